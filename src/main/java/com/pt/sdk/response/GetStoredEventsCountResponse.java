package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;

/**
 * Response carrying the number of events the tracker has stored; getStatus() is 0 on success and the other values are read with getValue.
 */
public class GetStoredEventsCountResponse extends BaseResponse {
    public GetStoredEventsCountResponse(ControlFrame rs) {
        // Keeps the frame as BaseResponse parses it, adding no fields.
        super(rs);
    }
}
