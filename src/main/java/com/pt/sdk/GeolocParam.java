package com.pt.sdk;

import java.util.Map;

/**
 * GPS position reported by the tracker: latitude and longitude in degrees, heading in degrees,
 * speed in km/h, age of the fix in seconds and dilution of precision. A value the frame does not
 * carry reads 0.
 */
public class GeolocParam {
    public final Double latitude;
    public final Double longitude;
    public final Integer heading;
    public final Integer speed;
    public final Integer gpsage;
    public final Double dop;

    public GeolocParam(Double latitude, Double longitude, Integer heading, Integer speed, Integer gpsage, Double dop) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.heading = heading;
        this.speed = speed;
        this.gpsage = gpsage;
        this.dop = dop;
    }

    /**
     * Reads the position from the key/value pairs of a frame.
     */
    public GeolocParam(Map<String, String> kv) {
        // Values are looked up by the BaseRequest wire names, e.g. "lat" and "spd".
        this(toDouble(kv.get(BaseRequest.Key.LATITUDE.value())),
                toDouble(kv.get(BaseRequest.Key.LONGITUDE.value())),
                toInt(kv.get(BaseRequest.Key.HEADING.value())),
                toInt(kv.get(BaseRequest.Key.SPEED.value())),
                toInt(kv.get(BaseRequest.Key.GPSAGE.value())),
                toDouble(kv.get(BaseRequest.Key.DOP.value())));
    }

    static Double toDouble(String s) {
        // A missing or empty value gives 0, which cannot be told from a real 0.
        if (s == null || s.isEmpty())
            return 0d;
        // A non-numeric value throws NumberFormatException out of the constructor.
        return Double.parseDouble(s);
    }

    static Integer toInt(String s) {
        if (s == null || s.isEmpty())
            return 0;
        // The value is parsed as a double and then cast, so "12.7" gives 12; the fraction is
        // dropped, not rounded.
        return (int) Double.parseDouble(s);
    }

    @Override
    public String toString() {
        return "lat=" + latitude + ",lon=" + longitude + ",hd=" + heading + ",spd=" + speed
                + ",age=" + gpsage + ",dop=" + dop;
    }
}
