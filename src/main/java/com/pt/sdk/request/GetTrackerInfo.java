package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Asks the tracker for its identity; answered by "SIF" (GetTrackerInfoResponse).
 */
public class GetTrackerInfo extends BaseRequest {
    public GetTrackerInfo() {
        // Carries no keys; the request type alone selects the answer.
        super(Type.GET_TRACKER_INFO);
    }
}
