/*
 * Serializable record of one position fix plus vehicle readings, set and read directly through
 * public fields with no checks.
 */
package com.priratia.wqlib;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Position and vehicle data.
 */
public final class GeoData implements Serializable {

    // position

    public DateTime timeStamp;

    /**
     * Boxed, so each stays null until set, which a reader can tell apart from 0.
     */
    public Long gpsTime;
    public Double latitude;
    public Double longitude;

    // vehicle data

    public String vin;

    public Double engTotalHours;
    public Double engineRpm;
    public Double vehicleSpeed;
    public Double odometer;
    public Double fuelLevel;

    // unidentified driving events

    public Integer totalUdrvEvents;

    public ArrayList unidentifiedEventArrayList = null;
}
