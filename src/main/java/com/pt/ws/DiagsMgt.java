/*
 * Uploads a diagnostics JSON document for one id with an HTTP PUT. A non-200 reply gives an
 * EC_FAIL error carrying the status; otherwise the default PtError is returned.
 */
package com.pt.ws;

public class DiagsMgt {
    public static final String TAG = "WS";
    public static final String SERVICE = "pt-diags";

    public static PtError put(String uuid, String json) {
        PtError ec = new PtError();
        String key = "";
        PtClient client = new PtClient.ParamsBuilder(key)
                .build();
        PtResponse response =  client.put("diags-api", "trial", "pt-diags/" + uuid, "", json);
        if (response != null && response.mStatusCode != 200) {
            ec = new PtError(response.mStatusCode, "EC_FAIL", "WS fail");
        }
        return ec;
    }
}
