/*
 * Builds a telemetry record of an upgrade event from a tracker's position, time, odometer and
 * versions, serialises it with Gson and posts it to the telemetry service. The returned PtError
 * stays the default on success or when no response arrives. It becomes EC_FAIL with the status and
 * body on a non-200 reply. The second overload takes these inputs from a device status and
 * delegates to the first.
 */
package com.pt.ws;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pt.TLog;
import com.pt.sdk.BaseStatus;
import com.pt.sdk.DateTimeParam;
import com.pt.sdk.GeolocParam;
import com.pt.sdk.Sdk;

public class TelemeteryMgt {
    public static final String TAG = "WS";
    public static final String SERVICE = "tm";

    public static PtError post(String mac, GeolocParam geoloc, DateTimeParam txdateTime, String mileage, TrackerInfo trackerInfo) {
        PtError error = new PtError();
        String apiKey = Sdk.getInstance().getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            // Without an API key nothing is sent, and status 0 is returned.
            return new PtError(0,"EC_FAIL", "API key missing!");
        }
        PtClient client = new PtClient.ParamsBuilder(apiKey).build();
        String mac_ = mac.toUpperCase().replace(":", "");
        String serial = trackerInfo.SN;
        Long heading =  geoloc.heading.longValue();
        Long miles = 0L;

        try {
            // Only the whole part of the mileage is kept: "1234.7" and "1234" both give 1234. Text
            // that is not a number, such as ".5" (the dot at index 0 is not stripped), leaves
            // miles at 0.
            if (!mileage.isEmpty()) {
                int p = mileage.indexOf(".");
                String km = p > 0 ? mileage.substring(0, p) : mileage;
                miles = Long.parseLong(km);
            }
        } catch (NumberFormatException e) {}

        Telemetery telemetery = new Telemetery(
                0L,
                mac_,
                serial,
                geoloc.latitude,
                geoloc.longitude,
                heading,
                miles,
                txdateTime.toString(),
                "",
                "UPGRADE",
                trackerInfo.mvi.toString(),
                trackerInfo.bvi.toString());

        Gson gson = new Gson();
        TLog.d("WS", gson.toJson(telemetery));
        PtResponse response = client.post(SERVICE, null, gson.toJson(telemetery));
        if (response != null && response.mStatusCode != 200) {
            error = new PtError(response.mStatusCode, "EC_FAIL", response.mJson);
        }

        return error;
    }

    /**
     * Posts the position, time and odometer of a device status. Without a status nothing is sent
     * and EC_FAIL is returned.
     */
    public static PtError post(String mac, BaseStatus status, TrackerInfo trackerInfo) {
        if (status == null || trackerInfo == null) {
            return new PtError(0, "EC_FAIL", "No device status!");
        }
        // A missing odometer is passed on as an empty string, which the other overload turns into
        // 0 miles.
        String odometer = status.getValue(BaseStatus.Key.ODOMETER);
        return post(mac, new GeolocParam(status.getKV()), new DateTimeParam(status.getValue(BaseStatus.Key.DATE)),
                odometer != null ? odometer : "", trackerInfo);
    }
}
