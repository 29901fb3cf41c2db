package com.pt.sdk;

/**
 * The diagnostic trouble codes read from the vehicle bus.
 */
public class VehicleDiagTroubleCode {
    public final DTCParam mDtc;

    public VehicleDiagTroubleCode(String dtc) {
        // Null or empty input gives the no-arg DTCParam, so mDtc is never null.
        mDtc = (dtc == null || dtc.isEmpty()) ? new DTCParam() : new DTCParam(dtc);
    }

    @Override
    public String toString() {
        return mDtc.toString();
    }
}
