package com.priratia.wqlib;

import java.io.Serializable;

/**
 * Data of one unidentified driving event.
 */
public final class UnidentifiedEvent implements Serializable {

    /**
     * Boxed fields, so any reading absent from an event stays null.
     */
    public Long timestamp;
    // event group
    public Integer reason;
    public Long gpsTimeStamp;
    public Double latitude;
    public Double longitude;

    public Double engTotalHours;
    public Double vehicleSpeed;
    public Double odometer;
}
