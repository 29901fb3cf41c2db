/*
 * Holds the four identity strings passed to the constructor; all fields are final, so an instance
 * never changes after it is created.
 */
package com.pt.sdk;

/**
 * Vehicle identity read from the vehicle bus.
 */
public class VehicleInfo {
    public final String VIN;
    public final String make;
    public final String model;
    public final String year;

    public VehicleInfo(String vin, String make, String model, String year) {
        this.VIN = vin;
        this.make = make;
        this.model = model;
        this.year = year;
    }
}
