/*
 * Abstract base that adds a USB serial link next to the Nordic BLE manager it extends, and copies
 * that library's log output to a log session and the Android log. usbConnect finds the device by
 * id and probes a driver, first with the default prober and then with CustomProber. It opens the
 * chosen port at 115200 baud through a SerialSocket and reports the outcome to the caller's
 * SerialManagerCallbacks. Serial IO errors clear the connected flag, notify the saved callbacks
 * and tear the link down through usbDisconnect. Subclasses supply onSerialData for incoming bytes.
 */
package com.pt.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.pt.TLog;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.LogContract;
import no.nordicsemi.android.log.Logger;

public abstract class BleuManager extends BleManager implements SerialIOCallbacks {

    public BleuManager(final Context context) {
        super(context);
    }

    private ILogSession mLogSession;

    public void setLogger(ILogSession l) {
        mLogSession = l;
    }

    @Override
    public void log(final int priority, final String message) {
        // The priority is a Log.X constant, while the Logger accepts it's log levels.
        Logger.log(mLogSession, LogContract.Log.Level.fromPriority(priority), message);
        // Each message goes both to the session above and to the Android log under the "nRF" tag
        // with the same priority.
        Log.println(priority, "nRF", message);
    }

    @Override
	public void onSerialIoError(final Exception e) {
        TLog.d(TAG, "Serial IO manager error:" + e.fillInStackTrace());

        isSerialConnected = false;

        // mSMCallbacks is set only after a successful usbConnect and nulled by usbDisconnect, so
        // the error must be reported before the disconnect below.
        mSMCallbacks.onSerialConnectError(e);

        // Closes the socket and clears the callbacks; mSerialSocket itself is kept, so
        // getUsbDevice still returns the last device.
        usbDisconnect(this.getContext());
	}

	protected SerialSocket mSerialSocket = null;

    protected boolean isSerialConnected = false;
    /**
     * Set true by a successful usbConnect and not cleared by usbDisconnect.
     */
    protected boolean isModeUsb = false;

    public boolean isSerialConnected() { return isSerialConnected; }

    public static final String INTENT_ACTION_GRANT_USB = "com.pt.android.intent.GRANT_USB";
    public static final String INTENT_ACTION_DISCONNECT = "com.pt.android.intent.DISCONNECT";
	public static final String TAG="PT";


    SerialManagerCallbacks mSMCallbacks = null;

    public UsbDevice getUsbDevice() {
        // Device of the last socket created, or null before any usbConnect reached that step.
        return (null != mSerialSocket)?mSerialSocket.getDevice():null;
    }

    public void usbConnect(Context c, Integer deviceId, int port, SerialManagerCallbacks callbacks) {

        UsbManager usbManager = (UsbManager) c.getSystemService(Context.USB_SERVICE);

        UsbDevice device = null;
        // deviceId is unboxed for the == comparison, so a null deviceId throws
        // NullPointerException as soon as any USB device is attached.
        for (UsbDevice v : usbManager.getDeviceList().values())
            if(v.getDeviceId() == deviceId)
                device = v;
        if(device == null) {
            TLog.e(TAG, "connection failed: device not found");
            return;
        }
        // CustomProber is consulted only when the default prober returns no driver for this
        // device.
        UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(device);

        if(driver == null) {
            driver = CustomProber.getCustomProber().probeDevice(device);
        }

        if(driver == null) {
            TLog.e(TAG, "connection failed: no driver for device");
            return;
        }
        // port is a zero-based index: a driver with 2 ports accepts 0 or 1 and rejects 2.
        if(driver.getPorts().size() <= port) {
            TLog.e(TAG, "connection failed: not enough ports at device");
            return;
        }

        TLog.i(TAG, "Available ports:" + driver.getPorts().size());

        UsbSerialPort serialPort = driver.getPorts().get(port);

        UsbDeviceConnection usbConnection = usbManager.openDevice(driver.getDevice());

        // The log text tells a missing permission apart from a failed open. This return and the
        // earlier ones only log and never call the callbacks.
        if (usbConnection == null) {
            String m = "connection failed:";
            if (!usbManager.hasPermission(driver.getDevice()))
                m +=  " permission denied";
            else
                m +=  " open failed";
            TLog.e(TAG, m);
            return;
        }

        try {
            mSerialSocket = new SerialSocket(device);

            // Passes this manager, which implements SerialIOCallbacks, together with the opened
            // connection and port, at 115200 baud.
            mSerialSocket.connect(c, this, usbConnection, serialPort, 115200);

            isModeUsb = true;
            isSerialConnected = true;

            // Saved only after connect succeeds; on failure mSMCallbacks keeps its previous value.
            mSMCallbacks = callbacks;

            TLog.d(TAG, "Serial USB connected. Serial IO manager running ...");

            callbacks.onSerialConnected(device);
        } catch (Exception e) {
            // Reached for exceptions from socket creation or connect; the flags stay as they were,
            // but mSerialSocket may already point to the new socket.
            callbacks.onSerialConnectError(e);
        }
    }

    public void usbDisconnect(Context c) {
        // Does nothing before the first socket exists; after that it runs on every call, even when
        // already disconnected.
        if (null != mSerialSocket) {
            mSerialSocket.disconnect();

            isSerialConnected = false;

            mSMCallbacks = null;

            TLog.d(TAG, "Serial USB disconnected.");
        }
    }

    @Override
    abstract public void onSerialData(byte[] data);

}
