package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/**
 * Acknowledges the tracker's file transfer end request.
 */
public class CompleteFileTransfer extends BaseResponse {
    /**
     * Carries only the status code; no key values are set.
     */
    public CompleteFileTransfer(int status) {
        super(Type.FT_END, status);
    }
}
