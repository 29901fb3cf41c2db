package com.priratia.wqlib;

import android.bluetooth.BluetoothDevice;

/**
 * A simple wrapper class for Whereqube.
 */
public final class Whereqube implements Comparable {
    /**
     * Final, so a wrapper stays bound to the device it was created with.
     */
    public final BluetoothDevice mDevice;

    /**
     * Create a wrapper for a Whereqube.
     *
     * @param device A valid Bluetooth device.
     */
    public Whereqube(BluetoothDevice device) {
        mDevice = device;
    }

    /**
     * Signal strength of the last advertisement seen; 0 while no scan data is known.
     */
    public int mRssi;

    public int getRssi() {
        return mRssi;
    }

    /**
     * Compare two Whereqube wrapper objects. All Wherequbes compare as equal.
     *
     * @param obj A Whereqube object.
     * @return always 0.
     */
    @Override
    public int compareTo(Object obj) {
        // The cast rejects objects that are not Wherequbes.
        Whereqube other = (Whereqube) obj;
        // Every Whereqube compares equal, so sorting keeps the original order and sorted sets keep
        // only one.
        return 0;
    }
}
