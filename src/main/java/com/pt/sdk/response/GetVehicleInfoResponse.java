package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.VehicleInfo;

/**
 * The vehicle identity read by the tracker from the vehicle bus.
 */
public class GetVehicleInfoResponse extends BaseResponse {
    public final VehicleInfo mVi;

    public GetVehicleInfoResponse(ControlFrame rs) {
        super(rs);
        // Arguments follow VehicleInfo's order: VIN, make, model, year, all passed as raw strings.
        mVi = new VehicleInfo(getValue(Key.VIN), getValue(Key.MAKE), getValue(Key.MODEL), getValue(Key.YEAR));
    }
}
