package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.VirtualDashboardParam;

/**
 * A virtual dashboard report sent by the tracker ("RVE"). vParam is null when the frame carries
 * no report; mSen is the event sequence number echoed in the acknowledgement.
 */
public class VDashboardEventRequest extends BaseRequest {
    public final VirtualDashboardParam vParam;
    public final int mSen;

    public VDashboardEventRequest(BaseRequest rq) {
        super(rq);
        String vdb = rq.getValue(Key.VDB);
        // An empty report still yields a param; pup then returns no changes.
        vParam = vdb != null ? new VirtualDashboardParam(vdb) : null;
        String seq = rq.getValue(Key.SEQ);
        // A missing or empty sequence number becomes 0; non-numeric text throws
        // NumberFormatException from the constructor.
        mSen = (seq == null || seq.isEmpty()) ? 0 : Integer.parseInt(seq);
    }
}
