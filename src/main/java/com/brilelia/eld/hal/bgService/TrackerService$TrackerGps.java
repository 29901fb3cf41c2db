/*
 * Wraps one tracker geolocation and its event time as a HalGps tagged "pt30", reading position,
 * speed and dop straight from the GeolocParam. Heading and fix time are derived: heading consults
 * the service's per-serial map, and fix time subtracts the reported GPS age from the event time.
 */
package com.brilelia.eld.hal.bgService;

import com.brilelia.eld.hal.HalGps;
import com.pt.sdk.GeolocParam;

public final class TrackerService$TrackerGps extends HalGps {

    public final TrackerService trackerService;

    public final GeolocParam geoloc;

    public final long eventTime;

    public TrackerService$TrackerGps(TrackerService service, GeolocParam geoloc, long eventTime) {
        super("pt30");
        this.trackerService = service;
        this.geoloc = geoloc;
        this.eventTime = eventTime;
    }

    @Override
    public final double getDop() {
        return geoloc.dop;
    }

    /**
     * Once a non-zero heading has been seen for the current ELD serial, a heading of 0 is
     * reported as 360 instead.
     *
     * @return heading
     */
    @Override
    public final int getHeading() {
        // The map value may be absent, so the null check runs before the cast to boolean. An
        // absent or false value both mean no non-zero heading is recorded for this serial yet.
        final boolean isInHash = trackerService.eld_serials.get(trackerService.eldCurrentSerial) != null && (boolean) trackerService.eld_serials.get(trackerService.eldCurrentSerial);
        if (isInHash) {
            if (geoloc.heading == 0) {
                return 360;
            }
        } else { // if isInHash is false
            if (geoloc.heading != 0) {
                trackerService.eld_serials.put(trackerService.eldCurrentSerial, true);
            }
        }
        return geoloc.heading;
    }

    @Override
    public final double getLatitude() {
        return geoloc.latitude;
    }

    @Override
    public final double getLongitude() {
        return geoloc.longitude;
    }

    @Override
    public final int getSpeed() {
        return (int) geoloc.speed;
    }

    @Override
    public final long getTimeOfFix() {
        long age = 0;
        if (geoloc.gpsage != null) {
            // Example: event time 1,000,000 ms with gpsage 5 gives a fix time of 995,000 ms; a
            // null age leaves the event time unchanged.
            age = geoloc.gpsage * 1000;// from seconds to millis
        }
        return eventTime - age;
    }
}
