package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Asks the tracker for its current status (position, time, odometer); answered by "SDS".
 */
public class GetDeviceStatus extends BaseRequest {
    public GetDeviceStatus() {
        // Carries no keys; the request type alone selects the answer.
        super(Type.GET_DEVICE_STATUS);
    }
}
