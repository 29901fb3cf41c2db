package com.pridatra.model;

/**
 * A position fix handed to the Drive engine: time in ms since the epoch, latitude and longitude
 * in degrees, speed in m/s, bearing in degrees, accuracy in metres and altitude in metres.
 */
public class Location {
    /**
     * Mean Earth radius in kilometres; it is why distanceTo returns kilometres.
     */
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private final long time;
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final float bearing;
    private final float accuracy;
    private final float altitude;

    public Location(long time, double latitude, double longitude, float speed, float bearing, float accuracy, float altitude) {
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.altitude = altitude;
    }

    public long getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getAltitude() {
        return altitude;
    }

    /**
     * Great-circle (haversine) distance to other, in kilometres.
     */
    public double distanceTo(Location other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(other.longitude - longitude);
        // a is the haversine term, from 0 to 1. Example: (0,0) to (0,1) gives dLon 0.01745 rad, a
        // about 7.6e-5, distance about 111.2 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // atan2 of the two roots keeps the result accurate both for very close points and for
        // nearly opposite ones.
        return 2 * EARTH_RADIUS_KM * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Initial bearing towards other, in degrees from north, 0 to 360.
     */
    public float bearingTo(Location other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        // atan2 returns -180 to 180; adding 360 and taking the remainder gives 0 up to but not
        // including 360, so -90 becomes 270 (due west).
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);
    }
}
