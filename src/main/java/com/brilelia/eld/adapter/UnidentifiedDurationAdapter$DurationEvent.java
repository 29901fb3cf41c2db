/*
 * Holds one timed event (type, time, status, coordinates, location status, id and a motion flag)
 * as a plain mutable record. COMPARE_BY_DATE sorts such records by event time.
 */
package com.brilelia.eld.adapter;

import java.util.Comparator;

public final class UnidentifiedDurationAdapter$DurationEvent {
    public int type;
    public long eventTime;
    public int status;
    public double eventLatitude;
    public double eventLongitude;
    public String locationStatus;
    public String uuid;
    public boolean motionEvent;

    //region Comparators
    public static final Comparator<UnidentifiedDurationAdapter$DurationEvent> COMPARE_BY_DATE = new Comparator<UnidentifiedDurationAdapter$DurationEvent>() {
        @Override
        public int compare(UnidentifiedDurationAdapter$DurationEvent o1, UnidentifiedDurationAdapter$DurationEvent o2) {
            // Long.compare gives ascending order, earliest first, and cannot overflow the way
            // subtracting two long times could.
            return Long.compare(o1.eventTime, o2.eventTime);
        }
    };
    //endregion
}
