/*
 * Asks a fixed firmware update service whether a newer application build exists for the tracker's
 * current version, by posting a JSON request with the model, the version text and account fields.
 * A 200 reply is first read as a JSON object to look for Error or Info members; only when neither
 * is present is the body parsed by Gson as a list of Firmware. The outcome goes into the caller's
 * PtError. The returned list is null on failure and empty when the service reports no update.
 */
package com.pt.ws;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pt.sdk.Sdk;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CHFirmwareMgt {
    public static final String TAG = "WS";

    public static List<Firmware> get(TrackerInfo trackerInfo, PtError error) {
        String key = Sdk.getInstance().getApiKey();
        PtClient client = new PtClient.ParamsBuilder(key).build();
        Uri uri;
        try {
            URL url = new URL("https://reports.firmware-updates.example:8443/app/UpdateDeviceAppServlet");
            uri = Uri.parse(url.toString());
        } catch (MalformedURLException e) {
            error.error = "EC_FAIL";
            error.statusCode = -1;
            error.cause = e.getMessage();
            return null;
        }
        JSONObject reqJson = new JSONObject();
        try {
            reqJson.put("deviceModel", "atlas")
                   .put("deviceAppVersion", trackerInfo.mvi.text)
                   .put("accountID", "ACCOUNT_ID")
                   .put("accountPassword", "ACCOUNT_PASSWORD");
        } catch (JSONException e) {
            // A JSON failure while building the request returns null without setting error, so
            // error keeps whatever values the caller passed in.
            return null;
        }
        PtResponse response = client.post(uri, reqJson.toString());
        // Preset to failure; each success path sets EC_NONE itself.
        error.error = "EC_FAIL";
        if (response != null) {
            error.statusCode = response.mStatusCode;
            if (error.statusCode == 200) {
                try {
                    Object parsed = new JSONTokener(response.mJson).nextValue();
                    // A reply whose top level is not an object, such as a JSON array of firmware
                    // entries, is replaced by an empty object. The Error and Info checks then find
                    // nothing, and parsing falls through to Gson.
                    JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
                    if (!json.isNull("Error")) {
                        error.cause = response.mJson;
                        // An Error reply whose text contains "No update" counts as success with an
                        // empty list. Any other Error reply returns null with the raw body as the
                        // cause.
                        if (error.cause.contains("No update")) {
                            error.error = "EC_NONE";
                            return new ArrayList<>();
                        } else {
                            return null;
                        }
                    }
                    if (!json.isNull("Info")) {
                        error.cause = response.mJson;
                        return null;
                    }
                    error.error = "EC_NONE";
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Firmware>>() {}.getType();
                    return gson.fromJson(response.mJson, type);
                } catch (JSONException e) {
                    error.cause = e.getMessage();
                    error.statusCode = -1;
                    error.error = "EC_FAIL";
                    error.cause = "POST Failed";
                } catch (JsonSyntaxException e) {
                    error.cause = e.getMessage();
                    error.statusCode = -1;
                    error.error = "EC_FAIL";
                    error.cause = "POST Failed";

                } catch (JsonIOException e) {
                    error.cause = e.getMessage();
                    error.statusCode = -1;
                    error.error = "EC_FAIL";
                    error.cause = "POST Failed";
                }
            } else {
                error.statusCode = response.mStatusCode;
                error.error = "EC_FAIL";
                error.cause = response.mJson;
                return null;
            }
        }
        // Reached when there was no response at all or when parsing threw.
        error.statusCode = -1;
        error.error = "EC_FAIL";
        error.cause = "POST Failed";
        return null;
    }
}
