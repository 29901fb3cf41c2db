/*
 * Queries the firmware service for releases that match a tracker by sending the model, serial,
 * main and boot versions and, when known, the Bluetooth address as a query string. A 200 reply is
 * parsed by Gson into a list; other replies fill the caller's PtError and return null.
 */
package com.pt.ws;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;

import java.lang.reflect.Type;
import java.util.List;

public class FirmwareMgt {
    public static final String TAG = "WS";
    public static final String SERVICE = "fw";

    public static List<Firmware> get(String mac, TrackerInfo trackerInfo, PtError error) {
        String apiKey = Sdk.getInstance().getApiKey();
        PtClient client = new PtClient.ParamsBuilder(apiKey)
                .build();
        StringBuilder query = new StringBuilder();
        query.append("model=");
        // The MAC is upper-cased with its colons removed, so "aa:bb:cc:dd:ee:ff" becomes
        // "AABBCCDDEEFF".
        String mac_ = TextUtils.isEmpty(mac) ? "000000000000" : mac.toUpperCase().replace(":", "");
        // When this configuration flag is set, the version taken from configuration replaces the
        // tracker's own main version in the query.
        Boolean override = Configuration.mBoolProps.get("service.override.version");
        String mvi = override ? Configuration.mStringProps.get("service.user.version") : trackerInfo.mvi.toString();
        query.append(trackerInfo.product).append("&serial=")
             .append(trackerInfo.SN).append("&mvi=")
             .append(mvi).append("&bvi=")
             .append(trackerInfo.bvi.toString());
        // bdMAC is added only for a non-empty MAC, so the placeholder value is never sent.
        if (!TextUtils.isEmpty(mac)) {
            query.append("&bdMAC=" + mac_);
        }
        PtResponse response =  client.get(SERVICE, query.toString());
        Gson gson = new Gson();
        if (response != null) {
            if (response.mStatusCode == 200) {
                Type type = new TypeToken<List<Firmware>>() {}.getType();
                return gson.fromJson(response.mJson, type);
            } else {
                error.statusCode = response.mStatusCode;
                error.error = "EC_FAIL";
                error.cause = response.mJson;
            }
        }
        // Null is returned both for a non-200 status and for no response. With no response, error
        // is left unchanged.
        return null;
    }
}
