package com.pridatra.dto;

/**
 * One track point of a GPX file: latitude, longitude and time as written in the file, elevation
 * and speed.
 */
public class TrkptDto {
    /**
     * Coordinates and time stay as the file's text, so their formatting is kept as written; parse
     * them where numbers are needed.
     */
    private final String lat;
    private final String lon;
    private final String time;
    private final float elevation;
    private final float speed;

    public TrkptDto(String lat, String lon, String time, float elevation, float speed) {
        this.lat = lat;
        this.lon = lon;
        this.time = time;
        this.elevation = elevation;
        this.speed = speed;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTime() {
        return time;
    }

    public float getElevation() {
        return elevation;
    }

    public float getSpeed() {
        return speed;
    }
}
