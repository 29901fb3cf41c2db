/*
 * Binder handed to clients that bind to the tracker service. It exposes the service and its
 * TrackerManager, and lets a client end the BLE link: a connection that is already dropped is
 * closed, and any other is asked to disconnect.
 */
package com.brilelia.eld.hal.bgService;

import android.bluetooth.BluetoothGatt;

import com.pt.sdk.TrackerManager;

import no.nordicsemi.android.ble.BleManager;

public final class TrackerService$TrackerBinder extends BleProfileService.LocalBinder {
    public final TrackerService trackerService;

    public final TrackerService service;

    public TrackerService$TrackerBinder(final TrackerService service) {
        super(service);
        trackerService = service;
        this.service = trackerService;
    }

    public TrackerService getTrackerService() {
        return trackerService;
    }

    public TrackerManager getTracker() {
        return trackerService.mTracker;
    }

    /**
     * Disconnects from the sensor.
     */
    public void disconnect() {
        final BleManager mBleManager = this.service.mBleManager;
        if (mBleManager != null) {
            final int state = mBleManager.getConnectionState();
            // A link that is already down or going down is closed outright. Any other state gets a
            // disconnect request queued through the manager.
            if (state == BluetoothGatt.STATE_DISCONNECTED || state == BluetoothGatt.STATE_DISCONNECTING) {
                this.service.mBleManager.close();
            } else {
                this.service.mBleManager.disconnect().enqueue();
            }
        }
    }
}
