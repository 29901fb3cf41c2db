package com.pt.sdk;

import com.pt.ws.DeviceInfo;

/**
 * What TrackerService knows about the connected tracker: its identity once synched, the Device
 * Information Service strings, and the service settings.
 */
public class TrackerModel {
    public DeviceInfo mDevInfo = null;
    public boolean isSynched = false;
    public boolean mDevMode = false;
    public Logger logger = null;
    public String mManufacturer = null;
    public String mModelName = null;
    public String mFwRevision = null;

    /**
     * mDevInfo, mDevMode and logger are kept. Only the sync flag and the Device Information
     * strings are cleared.
     */
    void reset() {
        isSynched = false;
        mManufacturer = null;
        mModelName = null;
        mFwRevision = null;
    }
}
