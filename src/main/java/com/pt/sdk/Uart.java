/*
 * Keeps one GATT link to a tracker and turns its notifications into requests and statuses for the
 * message thread. connect opens the link, and the GATT callback then reports the connection, runs
 * service discovery and calls sync. sync asks MsgHandlerThread to read the DIS strings one at a
 * time through readCharacteristic and onCharacteristicRead. setTXNotification(true) writes the
 * CCCD and, once that is confirmed, requests the device info whose status marks the model synched.
 * Writes are serialized on mOpLock: each one clears mOpDone, starts a single GATT operation and
 * blocks until opDone, called from the write callbacks, releases a permit or the timeout passes.
 */
package com.pt.sdk;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pt.TLog;
import com.pt.sdk.request.GetDeviceInfo;
import com.pt.ws.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The BLE link of TrackerService: a GATT client of the tracker's UART service. Control frames
 * are written to the RX characteristic and arrive as notifications of the TX characteristic;
 * binary (file) frames use the RX/TX binary characteristics. The link state is announced with
 * local broadcasts (ACTION_*), read by AbstractTrackerStateObserver.
 *
 * Sync: after the services are discovered the Device Information strings are read (the
 * MsgHandlerThread DIS chain), the TX notifications are enabled and the device info is requested;
 * its status marks the tracker synched.
 */
public class Uart {
    public static final String TAG = "PT";

    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_BIN_CHAR_UUID = UUID.fromString("6e400004-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_BIN_CHAR_UUID = UUID.fromString("6e400005-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID DIS_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID MAUNF_NAME_CHAR_UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public static final UUID MODEL_CHAR_UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID FW_REV_CHAR_UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");

    public static final String ACTION_CONNECTED = "com.pt.sdk.ACTION_GATT_CONNECTED";
    public static final String ACTION_DISCOVERED = "com.pt.sdk.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_SYNCED = "com.pt.sdk.ACTION_SYNCED";
    public static final String ACTION_DISCONNECTED = "com.pt.sdk.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_ERROR = "com.pt.sdk.ACTION_ERROR";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_ERROR_CAUSE = "errorCause";

    /** Data bytes per write with the default ATT MTU. */
    static final int CHUNK = 20;
    /**
     * How long awaitOp blocks for each chunk or descriptor write confirmation; after that the
     * operation counts as failed.
     */
    static final long GATT_OP_TIMEOUT_MS = 2000;

    TrackerService mTS;
    Service mService;
    BluetoothAdapter mBluetoothAdapter;
    public BluetoothGatt mBluetoothGatt = null;
    public String mBluetoothDeviceAddress = null;
    /**
     * connect sets CONNECTING, only the GATT callback sets CONNECTED or DISCONNECTED, and close
     * forces DISCONNECTED; connect refuses any state but DISCONNECTED.
     */
    public int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    /** Addresses connected to since the service started, the last one at the end. */
    public final ArrayList<String> mRecentDevices = new ArrayList<>();

    /**
     * Collects notification bytes across packets until a frame is complete; it is reset on every
     * connect, disconnect and frame error so a partial frame never joins later data.
     */
    private final TrackerManager.Framer mFramer = new TrackerManager.Framer();
    /**
     * Held for a whole multi-chunk write or descriptor write so the chunks of two callers cannot
     * interleave and each confirmation matches the operation that waits for it.
     */
    private final Object mOpLock = new Object();
    /**
     * Starts with no permits; opDone adds one per write confirmation and awaitOp takes it.
     */
    private final Semaphore mOpDone = new Semaphore(0);
    /**
     * Set by opDone before it releases the permit and read by awaitOp after it acquires the
     * permit, so the waiter sees the status of the confirmation it received.
     */
    private volatile boolean mOpOk;

    /**
     * Must run before connect; with no adapter, connect returns false instead of throwing.
     */
    void init(TrackerService ts, Service service) {
        mTS = ts;
        mService = service;
        BluetoothManager bm = (BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bm != null ? bm.getAdapter() : null;
        if (mBluetoothAdapter == null)
            TLog.e(TAG, "UART: no Bluetooth adapter");
    }

    public boolean isConnected() {
        return mConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Checks run in this order: no adapter returns false, a link that is not DISCONNECTED throws
     * TrackerAlreadyConnectedException, and a malformed address throws TrackerNotFoundException.
     * For example, reconnecting to A with recent list [A, B] leaves [B, A]. True only means
     * connectGatt returned a handle; the actual connection is reported later by
     * onConnectionStateChange.
     */
    public boolean connect(String address) throws TrackerAlreadyConnectedException, TrackerNotFoundException {
        if (mBluetoothAdapter == null)
            return false;
        if (mConnectionState != BluetoothProfile.STATE_DISCONNECTED) {
            throw new TrackerAlreadyConnectedException("Tracker " + mBluetoothDeviceAddress + " is connected or connecting");
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address))
            throw new TrackerNotFoundException("Invalid address: " + address);
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null)
            throw new TrackerNotFoundException("Device not found: " + address);
        // Any handle left from an earlier link is closed before the new one replaces it.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        // Clearing the framer and the model keeps bytes and identity strings from the previous
        // tracker out of the new link.
        mFramer.reset();
        mTS.mModel.reset();
        mBluetoothGatt = device.connectGatt(mService, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        mRecentDevices.remove(address);
        mRecentDevices.add(address);
        TLog.d(TAG, "UART: connecting to " + address);
        return mBluetoothGatt != null;
    }

    /**
     * Only asks the stack to disconnect; state, model and pending requests change when the
     * callback reports DISCONNECTED, and the handle stays open until close.
     */
    public void disconnect() {
        if (mBluetoothGatt != null)
            mBluetoothGatt.disconnect();
    }

    /**
     * Unlike disconnect, this drops the handle and resets state and model at once, without waiting
     * for a callback.
     */
    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        mTS.mModel.reset();
    }

    /**
     * Starts the sync with the tracker: the Device Information strings are read again and the
     * device info is requested once notifications are on.
     */
    public void sync() {
        // Cleared first so the model reads unsynched until a new device info status arrives.
        mTS.mModel.isSynched = false;
        if (mTS.mMHT != null)
            mTS.mMHT.mHandler.sendEmptyMessage(MsgHandlerThread.MSG_READ_DIS);
    }

    /**
     * Marks the tracker as no longer synched, e.g. after new firmware was pushed to it; it is
     * synched again when it reports a power-on or BLE-on event.
     */
    public void invalidate() {
        mTS.mModel.isSynched = false;
    }

    /**
     * Control frames go to the RX characteristic and binary data to RX binary; both are chunked
     * and confirmed by write.
     */
    public boolean writeControlFrame(byte[] data) {
        return write(RX_CHAR_UUID, data);
    }

    public boolean writeBinaryData(byte[] data) {
        return write(RX_BIN_CHAR_UUID, data);
    }

    /**
     * Returns null when there is no link or the service or characteristic is missing; callers
     * treat null as unsupported.
     */
    private BluetoothGattCharacteristic characteristic(UUID service, UUID uuid) {
        if (mBluetoothGatt == null)
            return null;
        BluetoothGattService s = mBluetoothGatt.getService(service);
        return s != null ? s.getCharacteristic(uuid) : null;
    }

    /**
     * Writes data in chunks of 20 bytes, each one waiting for its write confirmation; false when
     * the characteristic is missing or a chunk fails.
     */
    @SuppressWarnings("deprecation")
    private boolean write(UUID uuid, byte[] data) {
        BluetoothGattCharacteristic ch = characteristic(RX_SERVICE_UUID, uuid);
        if (ch == null) {
            TLog.w(TAG, "UART: characteristic not found " + uuid);
            return false;
        }
        synchronized (mOpLock) {
            // For example, 45 bytes go out as bytes 0–19, 20–39 and 40–44, three confirmed writes.
            // Empty data writes nothing and returns true.
            for (int offset = 0; offset < data.length; offset += CHUNK) {
                ch.setValue(Arrays.copyOfRange(data, offset, Math.min(data.length, offset + CHUNK)));
                // A permit left by a late confirmation is dropped so awaitOp waits for this
                // chunk's own callback.
                mOpDone.drainPermits();
                // A refused start, a failed status or a timeout stops the remaining chunks; chunks
                // already written stay sent.
                if (!mBluetoothGatt.writeCharacteristic(ch) || !awaitOp())
                    return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public void readCharacteristic(UUID service, UUID uuid) {
        BluetoothGattCharacteristic ch = characteristic(service, uuid);
        // When the characteristic is missing or the read is refused, no read callback will come,
        // so the DIS chain is advanced here instead.
        if (ch == null || !mBluetoothGatt.readCharacteristic(ch)) {
            TLog.w(TAG, "UART: cannot read " + uuid);
            // go on with the next string of the chain
            mTS.mMHT.onRxChar();
        }
    }

    @SuppressWarnings("deprecation")
    public void setTXNotification(boolean enable) {
        BluetoothGattCharacteristic ch = characteristic(RX_SERVICE_UUID, TX_CHAR_UUID);
        if (ch == null) {
            // Error code 2 covers a missing TX characteristic or CCCD, and code 3 a failed or
            // timed-out descriptor write.
            broadcastError(2, "UART service not supported");
            return;
        }
        synchronized (mOpLock) {
            // Local routing of the notifications is turned on before the CCCD write asks the
            // tracker to send them.
            mBluetoothGatt.setCharacteristicNotification(ch, enable);
            BluetoothGattDescriptor d = ch.getDescriptor(CCCD);
            if (d == null) {
                broadcastError(2, "TX notifications not supported");
                return;
            }
            d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mOpDone.drainPermits();
            if (!mBluetoothGatt.writeDescriptor(d) || !awaitOp()) {
                broadcastError(3, "Cannot set TX notifications");
                return;
            }
        }
        // Device info is requested only after the CCCD write is confirmed, so its status
        // notification can reach onFrameData.
        if (enable)
            requestDeviceInfo();
    }

    private void requestDeviceInfo() {
        // A status reply builds DeviceInfo, marks the model synched and broadcasts ACTION_SYNCED;
        // no reply within DEFAULT_REQ_TIME_OUT gives error 4.
        mTS.sendRequest(new GetDeviceInfo(), new StatusHandler() {
            @Override
            public void onRecv(Context context, BaseStatus status) {
                mTS.mModel.mDevInfo = new DeviceInfo(status);
                mTS.mModel.isSynched = true;
                TLog.i(TAG, "UART: synched with " + mTS.mModel.mDevInfo);
                broadcast(new Intent(ACTION_SYNCED));
            }

            @Override
            public void onError(Context context) {
                broadcastError(4, "No device info from tracker");
            }
        }, TrackerService.DEFAULT_REQ_TIME_OUT);
    }

    /**
     * True only when a permit arrives within the timeout and the confirmed status was success; an
     * interrupt counts as a failure.
     */
    private boolean awaitOp() {
        try {
            return mOpDone.tryAcquire(GATT_OP_TIMEOUT_MS, TimeUnit.MILLISECONDS) && mOpOk;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private void opDone(int status) {
        mOpOk = status == BluetoothGatt.GATT_SUCCESS;
        mOpDone.release();
    }

    void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(mService.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Logs the error and broadcasts ACTION_ERROR with code and cause extras; the link is left as
     * it is.
     */
    void broadcastError(int code, String cause) {
        TLog.w(TAG, "UART: error " + code + ": " + cause);
        Intent in = new Intent(ACTION_ERROR);
        in.putExtra(EXTRA_ERROR_CODE, code);
        in.putExtra(EXTRA_ERROR_CAUSE, cause);
        broadcast(in);
    }

    /**
     * One notification can carry part of a frame or several frames, so the loop drains every
     * complete frame. Types starting with R go to the thread as requests from the tracker, and
     * types starting with S go as statuses.
     */
    private void onFrameData(byte[] value) {
        mFramer.append(value);
        try {
            ControlFrame fr = mFramer.getFrame();
            while (fr != null) {
                if (fr.mType.startsWith("R"))
                    mTS.mMHT.onRxRequest(new BaseRequest(fr));
                else if (fr.mType.startsWith("S"))
                    mTS.mMHT.onRxStatus(new BaseStatus(fr));
                else
                    TLog.w(TAG, "UART: Unexpected control frame: " + fr.mType);
                fr = mFramer.getFrame();
            }
        } catch (Exception e) {
            TLog.e(TAG, "UART: Frame processing exception", e.fillInStackTrace());
            // After any exception all buffered bytes are dropped, including those of frames that
            // followed the bad one.
            mFramer.reset();
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionState = BluetoothProfile.STATE_CONNECTED;
                TLog.i(TAG, "UART: connected to " + mBluetoothDeviceAddress);
                broadcast(new Intent(ACTION_CONNECTED));
                // Service discovery starts right after the connection; its result arrives in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop clears the model and framer and cancels pending requests on the message
                // thread before listeners hear ACTION_DISCONNECTED.
                mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                mTS.mModel.reset();
                mFramer.reset();
                if (mTS.mMHT != null)
                    mTS.mMHT.cancelAllRequests();
                TLog.i(TAG, "UART: disconnected, status " + status);
                broadcast(new Intent(ACTION_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed status or a missing UART service sends error 2, and sync is not started.
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(RX_SERVICE_UUID) == null) {
                broadcastError(2, "UART service not found, status " + status);
                return;
            }
            broadcast(new Intent(ACTION_DISCOVERED));
            sync();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic ch, int status) {
            // The string is stored according to which DIS characteristic answered; a failed read
            // or another UUID leaves the model as it is, but the chain advances in every case.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String value = ch.getStringValue(0);
                if (MAUNF_NAME_CHAR_UUID.equals(ch.getUuid()))
                    mTS.mModel.mManufacturer = value;
                else if (MODEL_CHAR_UUID.equals(ch.getUuid()))
                    mTS.mModel.mModelName = value;
                else if (FW_REV_CHAR_UUID.equals(ch.getUuid()))
                    mTS.mModel.mFwRevision = value;
            }
            mTS.mMHT.onRxChar();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic ch, int status) {
            // Both write callbacks end the same pending operation through opDone, which works
            // because mOpLock lets only one write or descriptor write be outstanding at a time.
            opDone(status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            opDone(status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
            // Only TX control notifications feed the framer; notifications from any other
            // characteristic are ignored here.
            if (TX_CHAR_UUID.equals(ch.getUuid()) && ch.getValue() != null)
                onFrameData(ch.getValue());
        }
    };
}
