package com.pt.ws;

/**
 * Identity of a tracker as the firmware and telemetry services take it: product name, serial
 * number, main (mvi) and BLE (bvi) firmware versions and the modem IMEI.
 */
public class TrackerInfo {
    public final String product;
    public final String SN;
    public final VersionInfo mvi;
    public final VersionInfo bvi;
    public final String imei;

    public TrackerInfo(String product, String SN, VersionInfo mvi, VersionInfo bvi, String imei) {
        this.product = product;
        this.SN = SN;
        this.mvi = mvi;
        this.bvi = bvi;
        this.imei = imei;
    }

    @Override
    public String toString() {
        // Versions print through VersionInfo.toString, so only their labels show; a null version
        // prints as "null".
        return product + ",SN=" + SN + ",mvi=" + mvi + ",bvi=" + bvi + ",imei=" + imei;
    }
}
