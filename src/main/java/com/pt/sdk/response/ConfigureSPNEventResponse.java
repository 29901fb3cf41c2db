package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;

/**
 * Response carrying the tracker's answer to configuring an SPN event; getStatus() is 0 on success and the other values are read with getValue.
 */
public class ConfigureSPNEventResponse extends BaseResponse {
    public ConfigureSPNEventResponse(ControlFrame rs) {
        // Keeps the frame as BaseResponse parses it, adding no fields.
        super(rs);
    }
}
