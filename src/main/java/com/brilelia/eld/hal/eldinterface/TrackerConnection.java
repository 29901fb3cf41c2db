/*
 * Adapts a Bluetooth tracker to the ELD connection interface. Name, address and signal strength
 * are read from the wrapped Tracker, and the link is opened through the shared TrackerService
 * singleton. connect first makes sure the service is initialized and then releases any existing
 * link. It then connects by MAC address and returns a new TrackerController on success or null on
 * failure.
 */
package com.brilelia.eld.hal.eldinterface;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.hal.controller.TrackerController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.util.LruCache;
import com.polidea.rxandroidble.RxBleDevice;
import com.pt.sdk.Tracker;
import com.pt.sdk.TrackerService;

import timber.log.Timber;

/**
 * ELD connection backed by a PT30 tracker reached over Bluetooth.
 */

public final class TrackerConnection implements ELDConnection {

    private Tracker tracker;

    public TrackerConnection(Tracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Builds the Tracker from the BLE scan result's underlying BluetoothDevice.
     */
    public TrackerConnection(RxBleDevice device) {
        this.tracker = new Tracker(device.getBluetoothDevice(), 0);
    }


    @Override
    public int getDeviceType() {
        return 2;
    }

    @Override
    public String getName() {
        return tracker.mDevice.getName();
    }

    @Override
    public int getRssi() {
        return tracker.mRssi;
    }

    @Override
    public String getMacAddress() {
        return tracker.mDevice.getAddress();
    }

    @Override
    public ELDController connect(final Context context, LruCache callback, ELDController currentElDController) {
        try {
            if (!TrackerService.getInstance().isInitialized()) {
                HTLService.getAccess(context).initTrackerService();
                Timber.w("Had to reinitialize PT30 TrackerService");
            }
            // With a live link, a device whose non-empty name matches the current controller's
            // device name is disconnected. Any other case (a different name, no device, an empty
            // name, or no link at all) closes the service instead.
            if (TrackerService.getInstance().isConnected()) {
                String currentIoControllerDeviceName = currentElDController.getDeviceName();
                BluetoothDevice tempDevice = TrackerService.getInstance().getDevice();
                // A null device yields an empty name, which the check below never treats as a
                // match.
                String tempDeviceName = !(tempDevice == null) ? tempDevice.getName() : "";
                if (tempDeviceName.equals(currentIoControllerDeviceName) && !tempDeviceName.equals("")) {
                    TrackerService.getInstance().disconnect();
                } else {
                    TrackerService.getInstance().close();
                }
            } else {
                TrackerService.getInstance().close();
            }
        } catch (Exception e) {
            // Failures while releasing the old link are only logged, so the connect attempt below
            // still runs.
            Timber.w("Couldn't close tracker: %s", e.getMessage());
        }

        try {
            TrackerService.getInstance().connect(getMacAddress());
        } catch (Exception e) {
            Timber.w("Failed to connect to PT30 at address %s for reason: %s", getMacAddress(), e.getMessage());
            e.printStackTrace();
            // Returning null tells the caller that no controller was created for this device.
            return null;
        }
        return new TrackerController(this, callback);
    }
}
