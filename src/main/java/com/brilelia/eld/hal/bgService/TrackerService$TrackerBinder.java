package com.brilelia.eld.hal.bgService;

import android.bluetooth.BluetoothGatt;
import android.os.Binder;

import no.nordicsemi.android.ble.BleManager;

public final class TrackerService$TrackerBinder extends Binder {
    public final TrackerService trackerService;

    public final TrackerService service;

    public TrackerService$TrackerBinder(final TrackerService service) {
        super();
        trackerService = service;
        this.service = trackerService;
    }

    /**
     * Disconnects from the sensor.
     */
    public void disconnect() {
        // A connection that is already disconnected or disconnecting is closed directly. Otherwise
        // the disconnect is queued on the BLE manager.
        final BleManager mBleManager = this.service.mBleManager;
        if (mBleManager != null) {
            final int state = mBleManager.getConnectionState();
            if (state == BluetoothGatt.STATE_DISCONNECTED || state == BluetoothGatt.STATE_DISCONNECTING) {
                this.service.mBleManager.close();
            } else {
                this.service.mBleManager.disconnect().enqueue();
            }
        }
    }
}
