package com.pridatra;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An exception raised by the Drive engine, built from its exception event (JSON with the keys
 * "type", "message" and "error").
 */
public class DriveException extends Exception {
    private final String exceptionType;
    private final int errorCode;

    public DriveException(String event) {
        this(parse(event));
    }

    private static JSONObject parse(String event) {
        try {
            // Text that is not a JSON object throws here and is kept whole as the message.
            return new JSONObject(event);
        } catch (JSONException | NullPointerException e) {
            // Not an event: the text itself is the message.
            JSONObject o = new JSONObject();
            try {
                o.put("message", event);
            } catch (JSONException ignored) {
            }
            return o;
        }
    }

    private DriveException(JSONObject event) {
        // Missing keys fall back to "" and 0, so a plain-text event gives an empty type and error
        // code 0.
        super(event.optString("message", ""));
        exceptionType = event.optString("type", "");
        errorCode = event.optInt("error", 0);
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
