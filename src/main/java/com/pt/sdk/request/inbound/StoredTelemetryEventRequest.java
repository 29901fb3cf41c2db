package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

/**
 * A telemetry event the tracker stored while no app was connected ("RSE").
 */
public class StoredTelemetryEventRequest extends BaseRequest {
    public final TelemetryEvent mTm;

    public StoredTelemetryEventRequest(BaseRequest rq) {
        super(rq);
        // The telemetry is decoded from rq, the same request super copied.
        mTm = new TelemetryEvent(rq);
    }
}
