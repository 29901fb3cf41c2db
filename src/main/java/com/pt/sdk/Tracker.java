package com.pt.sdk;

import android.bluetooth.BluetoothDevice;

/**
 * A tracker found by a Bluetooth scan, with the signal strength it was seen at.
 */
public class Tracker {
    public final BluetoothDevice mDevice;
    /**
     * Not final, unlike mDevice, so it can change after construction.
     */
    public int mRssi;

    public Tracker(BluetoothDevice device, int rssi) {
        mDevice = device;
        mRssi = rssi;
    }
}
