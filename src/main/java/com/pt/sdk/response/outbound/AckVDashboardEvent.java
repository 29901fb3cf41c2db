package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/**
 * Acknowledges a virtual dashboard report to the tracker, echoing its sequence number.
 */
public class AckVDashboardEvent extends BaseResponse {
    /**
     * The sequence number is sent as its decimal text, so 42 becomes "42".
     */
    public AckVDashboardEvent(int status, int seq) {
        super(Type.ACK_VDASH_EVENT, status);
        setValue(Key.SEQ, Integer.toString(seq));
    }
}
