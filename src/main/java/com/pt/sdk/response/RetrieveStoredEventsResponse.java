package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;

/**
 * Response carrying the tracker's answer to a request for its stored events; getStatus() is 0 on success and the other values are read with getValue.
 */
public class RetrieveStoredEventsResponse extends BaseResponse {
    /**
     * The frame goes to BaseResponse unchanged; the status and values are read from it there.
     */
    public RetrieveStoredEventsResponse(ControlFrame rs) {
        super(rs);
    }
}
