/*
 * Sends one telemetry snapshot when run: the address, position, time, odometer and tracker
 * identity fixed at construction go to TelemeteryMgt.post in a single call.
 */
package com.pt.sdk;

import com.pt.TLog;
import com.pt.ws.PtError;
import com.pt.ws.TelemeteryMgt;
import com.pt.ws.TrackerInfo;

/**
 * Posts a tracker's last position, time and odometer to the telemetry service; run on its own
 * thread.
 */
public class PushTelemetry implements Runnable {
    final String mAddress;
    final GeolocParam mGeoloc;
    final DateTimeParam mDateTime;
    final Double mOdometer;
    final TrackerInfo mTrackerInfo;

    public PushTelemetry(String address, GeolocParam geoloc, DateTimeParam dateTime, Double odometer, TrackerInfo trackerInfo) {
        mAddress = address;
        mGeoloc = geoloc;
        mDateTime = dateTime;
        mOdometer = odometer;
        mTrackerInfo = trackerInfo;
    }

    @Override
    public void run() {
        // A null odometer goes out as an empty string; any result other than EC_NONE is only
        // logged as a warning, never retried or thrown.
        PtError err = TelemeteryMgt.post(mAddress, mGeoloc, mDateTime, mOdometer != null ? mOdometer.toString() : "", mTrackerInfo);
        if (!"EC_NONE".equals(err.error))
            TLog.w("PT", "TM: telemetry push failed: " + err);
    }
}
