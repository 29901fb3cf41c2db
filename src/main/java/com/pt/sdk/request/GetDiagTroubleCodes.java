package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Asks the tracker for the vehicle's diagnostic trouble codes; answered by GetDiagTroubleCodesResponse.
 */
public class GetDiagTroubleCodes extends BaseRequest {
    public GetDiagTroubleCodes() {
        // Carries no keys; the request type alone selects the answer.
        super(Type.GET_DTC);
    }
}
