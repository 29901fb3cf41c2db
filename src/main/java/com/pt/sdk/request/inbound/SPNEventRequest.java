package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;

/**
 * A configured SPN value reported by the tracker ("RSD"): the SPN number and its value.
 */
public class SPNEventRequest extends BaseRequest {
    public final String mSpn;
    public final String mValue;

    public SPNEventRequest(BaseRequest rq) {
        super(rq);
        // Both values are kept as the raw strings of the request; neither is parsed.
        mSpn = rq.getValue(Key.SPN);
        mValue = rq.getValue(Key.VALUE);
    }
}
