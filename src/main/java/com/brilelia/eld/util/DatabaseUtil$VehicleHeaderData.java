/*
 * Plain mutable holder for a vehicle's start, end and elapsed kilometres and engine hours, all
 * starting at zero; toString prints all six fields on one line.
 */
package com.brilelia.eld.util;

public final class DatabaseUtil$VehicleHeaderData {

    public double startKm = 0.0;
    public double endKm = 0.0;
    /**
     * Nothing in this class derives elapsedKm or elapsedHours from the start and end values, so
     * callers must fill each field themselves.
     */
    public double elapsedKm = 0.0;
    public double startHours = 0.0;
    public double endHours = 0.0;
    public double elapsedHours = 0.0;

    @Override
    public final String toString() {
        return "VehicleHeaderData{" +
                "startKm=" + startKm +
                ", endKm=" + endKm +
                ", elapsedKm=" + elapsedKm +
                ", startHours=" + startHours +
                ", endHours=" + endHours +
                ", elapsedHours=" + elapsedHours +
                '}';
    }
}
