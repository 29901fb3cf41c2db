package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.VehicleDiagTroubleCode;

/**
 * The vehicle's diagnostic trouble codes (key "dtc", in the DTCParam format).
 */
public class GetDiagTroubleCodesResponse extends BaseResponse {
    public final VehicleDiagTroubleCode mDTC;

    public GetDiagTroubleCodesResponse(ControlFrame rs) {
        super(rs);
        // A missing or empty dtc value gives an empty DTCParam, so mDTC always holds one.
        mDTC = new VehicleDiagTroubleCode(getValue(Key.DTC));
    }
}
