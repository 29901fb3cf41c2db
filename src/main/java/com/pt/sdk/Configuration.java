package com.pt.sdk;

import java.util.HashMap;

/**
 * SDK properties, set through TrackerService.setProp. Every property read by the SDK has a
 * default here, so reading one never unboxes a null.
 */
public class Configuration {
    /**
     * These maps are static, so one setProp call changes the value seen by every user in the
     * process.
     */
    public static final HashMap<String, String> mStringProps = new HashMap<>();
    public static final HashMap<String, Integer> mIntProps = new HashMap<>();
    public static final HashMap<String, Boolean> mBoolProps = new HashMap<>();

    static {
        // When true, the firmware query sends service.user.version instead of the tracker's mvi.
        mBoolProps.put("service.override.version", false);
        // This value is only used when service.override.version is true.
        mStringProps.put("service.user.version", "");
        // Pause in ms after every 4 binary frames on old Android BLE stacks (4.4 and 5.0-5.1).
        mIntProps.put("uart.kk.throttle", 50);
        mIntProps.put("uart.lp.throttle", 20);
    }
}
