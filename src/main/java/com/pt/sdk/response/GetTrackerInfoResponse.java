package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.ws.TrackerInfo;
import com.pt.ws.VersionInfo;

/**
 * The tracker's identity ("SIF"): product, serial number, main and BLE firmware versions, IMEI.
 */
public class GetTrackerInfoResponse extends BaseResponse {
    public final TrackerInfo mTi;

    public GetTrackerInfoResponse(ControlFrame rs) {
        super(rs);
        // Arguments follow TrackerInfo's order: product, serial, main version, BLE version, IMEI.
        // Both versions are parsed by VersionInfo.fromString.
        mTi = new TrackerInfo(getValue(Key.PRODUCT), getValue(Key.SN),
                VersionInfo.fromString(getValue(Key.MVI)), VersionInfo.fromString(getValue(Key.BVI)),
                getValue(Key.IMEI));
    }
}
