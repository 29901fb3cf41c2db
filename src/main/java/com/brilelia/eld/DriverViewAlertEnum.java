/*
 * Kinds of alert the driver view can report: one generic ERROR and six specific conditions.
 */
package com.brilelia.eld;

public enum DriverViewAlertEnum {
    ERROR,
    STUCK_SPEED,
    GPS_MOVING_NO_CONNECTION,
    NO_SPEED_BAD_ODO_EH,
    MAX_RECONNECT_ATTEMPTS,
    NO_SPEED_BUT_MOVING,
    CONNECTED_NO_DATA
}
