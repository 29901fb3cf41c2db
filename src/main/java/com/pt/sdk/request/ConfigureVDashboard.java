package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Turns the tracker's virtual dashboard reports on or off; answered by ConfigureVDashboardResponse.
 */
public class ConfigureVDashboard extends BaseRequest {
    public ConfigureVDashboard(boolean enable) {
        super(Type.CONFIG_VDASH);
        // The flag is sent as text, "1" for on and "0" for off.
        setValue(Key.ENABLE, enable ? "1" : "0");
    }
}
