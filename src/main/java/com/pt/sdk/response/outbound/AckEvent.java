package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/**
 * Acknowledges a telemetry event to the tracker, echoing its sequence number and date.
 */
public class AckEvent extends BaseResponse {
    /**
     * seq and date are echoed as the given strings, with no check on their format.
     */
    public AckEvent(int status, String seq, String date) {
        super(Type.ACK_EVENT, status);
        setValue(Key.SEQ, seq);
        setValue(Key.DATE, date);
    }
}
