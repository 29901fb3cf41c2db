/*
 * Drives the GATT link of WQSmartService. A connection triggers service discovery. Discovery
 * queues two requests, enabling OBD notifications and then reading the device address. The queue
 * advances one request at a time: each read, write or failed request calls finish, which reports
 * the result to the service and starts the next request. A disconnect empties the queue. OBD data
 * from reads and notifications is passed to WQSmartService.processOBDCharacteristic.
 */
package com.priratia.wqlib;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * GATT callbacks of WQSmartService (class id 0). The link state is announced with local broadcasts
 * ("com.priratia.WQ.*"). Once the services are discovered the OBD measurement notifications are
 * enabled (request 4; DEVICE_SYNC_OK or DEVICE_SYNC_FAIL) and the device address is read
 * (request 7); the requests run one at a time from the service's request queue.
 */
public final class WQSmartService$1 extends BluetoothGattCallback {
    public static final String ACTION_GATT_CONNECTED = "com.priratia.WQ.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.priratia.WQ.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.priratia.WQ.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String DEVICE_DOES_NOT_SUPPORT_OBD = "com.priratia.WQ.DEVICE_DOES_NOT_SUPPORT_OBD";
    public static final String DEVICE_SYNC_OK = "com.priratia.WQ.DEVICE_SYNC_OK";
    public static final String DEVICE_SYNC_FAIL = "com.priratia.WQ.DEVICE_SYNC_FAIL";

    /** Request ids of the sync steps. */
    static final int REQ_ENABLE_OBD = 4;
    static final int REQ_DEVICE_ADDRESS = 7;

    public final int $r8$classId;
    public final WQSmartService this$0;

    public WQSmartService$1(WQSmartService service, int classId) {
        this.$r8$classId = classId;
        this.this$0 = service;
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this$0.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        WQSmartService service = this$0;
        // The state becomes 2 (connected) here and 0 on a disconnect. WherequbeService.connect
        // sets 1 while the link is being made.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            service.mConnectionState = 2;
            Log.d("Priratia", "WQSS: connected to " + service.mBluetoothDeviceAddress);
            broadcast(new Intent(ACTION_GATT_CONNECTED));
            service.refreshDeviceCache();
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            service.mConnectionState = 0;
            // No GATT callbacks come for queued requests after a disconnect, so the queue and the
            // current request are dropped. This leaves currentRequest null, so the next discovery
            // starts its queue afresh.
            service.requestQueue.clear();
            service.currentRequest = null;
            Log.d("Priratia", "WQSS: disconnected, status " + status);
            broadcast(new Intent(ACTION_GATT_DISCONNECTED));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        WQSmartService service = this$0;
        broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
        // A failed discovery, or a device without the OBD service, is announced with
        // DEVICE_DOES_NOT_SUPPORT_OBD and the status code, and no requests are queued.
        if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(WQSmartService$WQSmartUuid.OBD_SERVICE.value) == null) {
            Intent in = new Intent(DEVICE_DOES_NOT_SUPPORT_OBD);
            in.putExtra("errorCode", status);
            in.putExtra("errorCause", "OBD service not found");
            broadcast(in);
            return;
        }
        // The notification request goes first, so its sync result is broadcast before the address
        // read runs.
        service.requestQueue.add(new WQSmartRequest(1, REQ_ENABLE_OBD, WQSmartService$WQSmartUuid.OBD_SERVICE.value,
                WQSmartService$WQSmartUuid.OBD_MEASUREMENT.value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
        service.requestQueue.add(new WQSmartRequest(REQ_DEVICE_ADDRESS, WQSmartService$WQSmartUuid.OBD_SERVICE.value,
                WQSmartService$WQSmartUuid.OBD_DEVICE_ADDRESS.value));
        // The queue is only started when idle. Otherwise finish on the running request moves on to
        // these requests.
        if (service.currentRequest == null)
            service.processNextRequest();
    }

    /**
     * A notification request first reads the CCC descriptor, then turns the notifications on and
     * writes the descriptor.
     */
    @Override
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        WQSmartService service = this$0;
        WQSmartRequest request = service.currentRequest;
        if (request == null)
            return;
        // A type-1 request with a pending characteristic enables notifications locally, then
        // writes the descriptor, and onDescriptorWrite finishes it. If writeDescriptor returns
        // false no write callback will come, so the request is finished here as a failure. Any
        // other request is finished by the read itself.
        if (request.type == 1 && service.mPendingCharacteristic != null) {
            gatt.setCharacteristicNotification(service.mPendingCharacteristic, true);
            descriptor.setValue(request.value);
            if (gatt.writeDescriptor(descriptor))
                return;
            status = BluetoothGatt.GATT_FAILURE;
        }
        finish(request, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        WQSmartRequest request = this$0.currentRequest;
        if (request != null)
            finish(request, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        WQSmartRequest request = this$0.currentRequest;
        // Data is parsed only after a successful read, but the request is finished either way so
        // the queue keeps moving.
        if (status == BluetoothGatt.GATT_SUCCESS)
            WQSmartService.processOBDCharacteristic(this$0, characteristic);
        if (request != null)
            finish(request, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications are not part of any request, so they are parsed without touching the
        // queue.
        WQSmartService.processOBDCharacteristic(this$0, characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        WQSmartRequest request = this$0.currentRequest;
        if (request != null)
            finish(request, status);
    }

    private void finish(WQSmartRequest request, int status) {
        boolean ok = status == BluetoothGatt.GATT_SUCCESS;
        // The service is sent the request id with 0 for success or 5 for failure.
        this$0.sendMessage(request.requestId, ok ? 0 : 5);
        // Only the OBD-enable request produces DEVICE_SYNC_OK or DEVICE_SYNC_FAIL.
        if (request.requestId == REQ_ENABLE_OBD)
            broadcast(new Intent(ok ? DEVICE_SYNC_OK : DEVICE_SYNC_FAIL));
        this$0.processNextRequest();
    }
}
