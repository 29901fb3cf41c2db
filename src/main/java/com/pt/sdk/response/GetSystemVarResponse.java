package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;

/**
 * Response carrying the value of a tracker system variable; getStatus() is 0 on success and the other values are read with getValue.
 */
public class GetSystemVarResponse extends BaseResponse {
    public GetSystemVarResponse(ControlFrame rs) {
        // Keeps the frame as BaseResponse parses it, adding no fields.
        super(rs);
    }
}
