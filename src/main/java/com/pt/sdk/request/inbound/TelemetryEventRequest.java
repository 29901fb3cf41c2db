package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

/**
 * A live telemetry event sent by the tracker ("REV"); acknowledged with response.outbound.AckEvent.
 */
public class TelemetryEventRequest extends BaseRequest {
    public final TelemetryEvent mTm;

    public TelemetryEventRequest(BaseRequest rq) {
        super(rq);
        // The telemetry is decoded from rq, the same request super copied.
        mTm = new TelemetryEvent(rq);
    }
}
