package com.pt.sdk;

/**
 * A tracker time stamp in UTC. On the wire it is "yyyyMMddHHmmss"; date holds "yyyyMMdd" and
 * time "HHmmss".
 */
public class DateTimeParam {
    public final String date;
    public final String time;

    public DateTimeParam(String wire) {
        // Only the length is checked, e.g. "20240101123000" gives date "20240101" and time
        // "123000".
        if (wire == null || wire.length() != 14)
            throw new IllegalArgumentException("Invalid date time: " + wire);
        date = wire.substring(0, 8);
        time = wire.substring(8);
    }

    /**
     * The wire form, as echoed back in acknowledgements.
     */
    public String toDateString() {
        return date + time;
    }

    /**
     * ISO 8601 form, e.g. "2024-01-01T12:30:00Z".
     */
    @Override
    public String toString() {
        // These index ranges rely on the 8- and 6-character parts the constructor enforces.
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8)
                + "T" + time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6) + "Z";
    }
}
