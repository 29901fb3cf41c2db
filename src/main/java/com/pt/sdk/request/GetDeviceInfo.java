package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Asks the tracker for its identity (product, serial, versions) and the VIN; answered by "SDI".
 */
public class GetDeviceInfo extends BaseRequest {
    public GetDeviceInfo() {
        // Carries no keys; the request type alone selects the answer.
        super(Type.GET_DEVICE_INFO);
    }
}
