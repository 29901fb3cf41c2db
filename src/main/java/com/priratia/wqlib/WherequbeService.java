/*
 * A single shared instance binds WQSmartService and then drives its GATT connection directly
 * through the service's fields. mService arrives asynchronously through the service connection, so
 * connect throws until binding has completed.
 */
package com.priratia.wqlib;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Client side of the Whereqube library: binds WQSmartService (initialize) and connects it to a
 * Whereqube by its address. Received data reaches the handlers registered in mMHT.
 */
public final class WherequbeService {
    public static final WherequbeService instance = new WherequbeService();

    public WQSmartService mService = null;
    /**
     * Creating the instance starts the message thread, because the MsgHandlerThread constructor
     * starts itself.
     */
    public final MsgHandlerThread mMHT = new MsgHandlerThread();
    /**
     * Class id 0 selects the WherequbeService branch of the connection callbacks, which set and
     * clear mService.
     */
    final WherequbeService$1 mServiceConnection = new WherequbeService$1(this, 0);

    private WherequbeService() {
    }

    /**
     * Binds WQSmartService; mService is set once the service is connected.
     */
    public void initialize(Context context) {
        // Binds with the application context when there is one, and otherwise with the given
        // context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(app, WQSmartService.class);
        // bindService returning false means the service cannot be bound, and no connection
        // callback will follow.
        if (!app.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE))
            throw new IllegalStateException("Cannot bind WQSmartService");
        Wqa.instance.mIsInitialized = true;
    }

    public boolean isConnected() {
        return mService != null && mService.isConnected();
    }

    @SuppressWarnings("MissingPermission")
    public void connect(String address) {
        WQSmartService service = mService;
        if (service == null || service.mBtAdapter == null)
            throw new IllegalStateException("WQSmartService not initialized");
        BluetoothDevice device = service.mBtAdapter.getRemoteDevice(address);
        // Any earlier GATT client is closed first, so only one client is open at a time.
        if (service.mGattClient != null)
            service.mGattClient.close();
        // OBD assembly state is reset so that packets from a previous device are not mixed in.
        service.initOBDDataInfo();
        service.mBluetoothDeviceAddress = address;
        service.mConnectionState = 1;
        // autoConnect is false, so this is a direct connection attempt. Its outcome arrives in
        // mGattCallbacks.
        service.mGattClient = device.connectGatt(service, false, service.mGattCallbacks);
        Log.d("Priratia", "WherequbeService: connecting to " + address);
    }

    @SuppressWarnings("MissingPermission")
    public void disconnect() {
        WQSmartService service = mService;
        // Only disconnects and keeps the client, so the callback sees STATE_DISCONNECTED and
        // clears the request queue.
        if (service != null && service.mGattClient != null)
            service.mGattClient.disconnect();
    }
}
