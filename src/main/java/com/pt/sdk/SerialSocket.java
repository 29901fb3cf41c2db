/*
 * Owns one USB serial connection: connect registers the disconnect receiver, opens and configures
 * the port, then starts a reader thread that polls it and hands a copy of each chunk to the
 * listener; writes run on the caller's thread with a timeout, and disconnect tears everything
 * down.
 */
package com.pt.sdk;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import androidx.core.content.ContextCompat;

import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.pt.TLog;

import java.io.IOException;

/**
 * A USB serial link to a tracker: a reader thread hands every received chunk to the listener,
 * writes go straight to the port. A BleuManager.INTENT_ACTION_DISCONNECT broadcast closes the link.
 */
public class SerialSocket {
    public static final String TAG = "PT";
    private static final int WRITE_WAIT_MILLIS = 2000;
    private static final int READ_WAIT_MILLIS = 200;

    private final UsbDevice mDevice;
    /**
     * Class id 0 routes the broadcast to this socket, which reports a background disconnect to the
     * listener and then calls disconnect.
     */
    private final SerialSocket$1 disconnectBroadcastReceiver;

    private Context context;
    SerialIOCallbacks listener;
    private UsbDeviceConnection connection;
    private UsbSerialPort serialPort;
    private Thread readThread;
    /**
     * Volatile because the reader thread polls it while another thread clears it in disconnect.
     */
    private volatile boolean running;

    public SerialSocket(UsbDevice device) {
        mDevice = device;
        disconnectBroadcastReceiver = new SerialSocket$1(this, 0);
    }

    public UsbDevice getDevice() {
        return mDevice;
    }

    /**
     * Opens the port at the given baud rate (8N1) and starts reading. Throws when the port cannot
     * be opened or configured; the connection is then closed.
     */
    public void connect(Context context, SerialIOCallbacks listener, UsbDeviceConnection connection,
                        UsbSerialPort serialPort, int baudRate) throws IOException {
        // A non-null port marks a live connection, so a second connect fails until disconnect
        // clears it.
        if (this.serialPort != null)
            throw new IOException("already connected");
        this.context = context;
        this.listener = listener;
        this.connection = connection;
        this.serialPort = serialPort;
        // The disconnect broadcast comes from this app only.
        ContextCompat.registerReceiver(context, disconnectBroadcastReceiver,
                new IntentFilter(BleuManager.INTENT_ACTION_DISCONNECT), ContextCompat.RECEIVER_NOT_EXPORTED);
        try {
            serialPort.open(connection);
            serialPort.setParameters(baudRate, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
        } catch (IOException e) {
            // The receiver and fields are already set here, so disconnect unregisters the receiver
            // and closes the connection before the error is rethrown.
            disconnect();
            throw e;
        }
        running = true;
        readThread = new Thread(this::readLoop, "SerialSocket");
        readThread.start();
    }

    private void readLoop() {
        byte[] buffer = new byte[4096];
        try {
            while (running) {
                // Waits at most 200 ms per call, so the loop rechecks running at least that often;
                // a result of 0 or less delivers nothing.
                int len = serialPort.read(buffer, READ_WAIT_MILLIS);
                if (len > 0 && listener != null) {
                    // The buffer is overwritten by the next read, so the listener gets its own
                    // array of exactly len bytes.
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    listener.onSerialData(data);
                }
            }
        } catch (Exception e) {
            // Once disconnect has cleared running, an exception from the closing port ends the
            // loop without a report.
            if (running && listener != null)
                listener.onSerialIoError(e);
        }
    }

    public void disconnect() {
        // Cleared first so the reader stops delivering and reporting before the port closes; each
        // later step checks for null, so a repeated call is harmless.
        running = false;
        listener = null;
        if (serialPort != null) {
            try {
                serialPort.close();
            } catch (Exception ignored) {
            }
            serialPort = null;
        }
        if (connection != null) {
            connection.close();
            connection = null;
        }
        if (context != null) {
            try {
                context.unregisterReceiver(disconnectBroadcastReceiver);
            } catch (Exception ignored) {
            }
            context = null;
        }
    }

    public void write(byte[] data) throws IOException {
        if (serialPort == null)
            throw new IOException("not connected");
        serialPort.write(data, WRITE_WAIT_MILLIS);
    }

    /**
     * Writes a control frame; the outcome goes to the callbacks, either of which may be null.
     */
    public void write(ControlFrame frame, WriteSuccessCallback successCb, WriteFailCallback failCb) {
        try {
            write(frame.toBytes());
            // The success callback runs only after the write returned; a missing port or a write
            // failure goes to failCb instead.
            if (successCb != null)
                successCb.onUsbRequestCompleted(mDevice);
        } catch (IOException e) {
            TLog.e(TAG, "SS: write failed: " + frame, e.fillInStackTrace());
            if (failCb != null)
                failCb.onUsbRequestFailed(mDevice);
        }
    }
}
