package com.pt.sdk.status;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.BaseStatus;
import com.pt.sdk.RequestStatusMap;

/**
 * Acknowledges a telemetry event on the TrackerService link, echoing its sequence number and date.
 */
public class AckEvent extends BaseStatus {
    /**
     * The status type is looked up from the EVENT request type, so this answers an event request;
     * seq and date are echoed as strings.
     */
    public AckEvent(int code, String seq, String date) {
        super(RequestStatusMap.REQ_STATUS_MAP.get(BaseRequest.Type.EVENT.value()), code);
        setValue(Key.SEQ, seq);
        setValue(Key.DATE, date);
    }
}
