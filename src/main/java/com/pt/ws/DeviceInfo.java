package com.pt.ws;

import com.pt.sdk.BaseStatus;

/**
 * Identity of a tracker connected through TrackerService, read from its device info status.
 */
public class DeviceInfo extends TrackerInfo {

    /**
     * Same fields as TrackerInfo; this class only adds a way to build them from a status.
     */
    public DeviceInfo(String product, String SN, VersionInfo mvi, VersionInfo bvi, String imei) {
        super(product, SN, mvi, bvi, imei);
    }

    /**
     * Each value is read by key; MVI and BVI pass through VersionInfo.fromString, so a null or
     * empty one gives a null version.
     */
    public DeviceInfo(BaseStatus status) {
        this(status.getValue(BaseStatus.Key.PRODUCT), status.getValue(BaseStatus.Key.SN),
                VersionInfo.fromString(status.getValue(BaseStatus.Key.MVI)),
                VersionInfo.fromString(status.getValue(BaseStatus.Key.BVI)),
                status.getValue(BaseStatus.Key.IMEI));
    }
}
