package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.VirtualDashboardParam;

/**
 * The tracker's answer to ConfigureVDashboard; when reports are on it carries the current
 * engine report (vParam), else vParam is null.
 */
public class ConfigureVDashboardResponse extends BaseResponse {
    public final VirtualDashboardParam vParam;

    public ConfigureVDashboardResponse(ControlFrame rs) {
        super(rs);
        String vdb = getValue(Key.VDB);
        // Only a null value gives a null vParam; an empty report still yields a param that pup
        // treats as empty.
        vParam = vdb != null ? new VirtualDashboardParam(vdb) : null;
    }
}
