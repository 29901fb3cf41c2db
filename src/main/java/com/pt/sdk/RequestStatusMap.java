package com.pt.sdk;

import java.util.HashMap;

/**
 * Maps each request type the app sends over the TrackerService link to the status type that
 * answers it ("Rxy" is answered by "Sxy").
 */
public class RequestStatusMap {
    public static final HashMap<String, String> REQ_STATUS_MAP = new HashMap<>();

    static {
        for (BaseRequest.Type t : BaseRequest.Type.values()) {
            // This replaces the leading "R", e.g. "RDT" maps to "SDT"; tracker-sent types get
            // entries too.
            REQ_STATUS_MAP.put(t.value(), "S" + t.value().substring(1));
        }
    }
}
