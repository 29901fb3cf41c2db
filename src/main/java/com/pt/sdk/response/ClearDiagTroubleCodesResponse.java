package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;

/**
 * Response carrying the tracker's answer to clearing the diagnostic trouble codes; getStatus() is 0 on success and the other values are read with getValue.
 */
public class ClearDiagTroubleCodesResponse extends BaseResponse {
    public ClearDiagTroubleCodesResponse(ControlFrame rs) {
        // Keeps the frame as BaseResponse parses it, adding no fields.
        super(rs);
    }
}
