/*
 * Holds one telemetry record whose twelve fields are set once by the constructor and never
 * changed; the boxed types let any numeric value be null.
 */
package com.pt.ws;

/**
 * Telemetry record posted to the telemetry service (serialised with Gson).
 */
public class Telemetery {
    public final Long id;
    public final String bdMAC;
    public final String serial;
    public final Double latitude;
    public final Double longitude;
    public final Long heading;
    public final Long mileage;
    public final String datetime;
    public final String vin;
    public final String reason;
    public final String mvi;
    public final String bvi;

    /**
     * Stores the arguments in the given order with no checks, so callers must match the parameter
     * list exactly; swapping latitude and longitude would go unnoticed because both are Double.
     */
    public Telemetery(Long id, String bdMAC, String serial, Double latitude, Double longitude, Long heading,
                      Long mileage, String datetime, String vin, String reason, String mvi, String bvi) {
        this.id = id;
        this.bdMAC = bdMAC;
        this.serial = serial;
        this.latitude = latitude;
        this.longitude = longitude;
        this.heading = heading;
        this.mileage = mileage;
        this.datetime = datetime;
        this.vin = vin;
        this.reason = reason;
        this.mvi = mvi;
        this.bvi = bvi;
    }
}
