/*
 * Parse daily certification record with key constants and a timer setter; putTimer stores 0 as 0
 * but turns -5 into JSONObject.NULL.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import org.json.JSONObject;

@ParseClassName("ELDDailyCertification")
public class ELDDailyCertification extends ParseObject {
    public static final String DRIVER_UNCERTIFIED_EVENTS = "driverUncertifiedEvents";
    public static final String START_TIME_UTC = "startTimeUTC";

    /**
     * Missing or negative timers are stored as null.
     */
    public final void putTimer(String key, Long value) {
        put(key, (value == null || value < 0) ? JSONObject.NULL : value);
    }
}
