package com.pt.sdk;

/**
 * The event code carried by a telemetry event frame (key "ev").
 */
public enum EventParam {
    EV_PERIODIC("0"),
    EV_POWER_ON("1"),
    EV_POWER_OFF("2"),
    EV_IGNITION_ON("3"),
    EV_IGNITION_OFF("4"),
    EV_ENGINE_ON("5"),
    EV_ENGINE_OFF("6"),
    EV_BLE_ON("7"),
    EV_BLE_OFF("8"),
    EV_TRIP_START("9"),
    EV_TRIP_END("10"),
    EV_UNKNOWN("-1");

    final String value;

    EventParam(String val) {
        this.value = val;
    }

    /**
     * Matches the wire code; null or unknown codes give EV_UNKNOWN.
     */
    public static EventParam fromString(String str) {
        if (str != null) {
            for (EventParam e : values()) {
                // The input is trimmed, so " 3 " matches EV_IGNITION_ON.
                if (e.value.equals(str.trim()))
                    return e;
            }
        }
        return EV_UNKNOWN;
    }

    @Override
    public String toString() {
        // This returns the wire code, not the name, e.g. "10" for EV_TRIP_END.
        return value;
    }
}
