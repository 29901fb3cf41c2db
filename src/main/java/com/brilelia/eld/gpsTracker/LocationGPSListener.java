package com.brilelia.eld.gpsTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.LruCache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Location listener. Each accurate fix updates the service's device GPS, checks for drift against
 * a stored fix, and broadcasts that a packet arrived.
 */
public final class LocationGPSListener implements LocationListener {
    public boolean isRunning;
    public HTLService listener;
    public LocationManager locationManager;

    /**
     * Called when the location has changed.
     *
     * <p> There are no restrictions on the use of the supplied Location object.
     *
     * @param location The new location, as a Location object.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Timber.d("Location received in onLocationChanged, lat: " + location.getLatitude() + "long: " + location.getLongitude());

        // Fixes with no accuracy, or with accuracy of 1000 m or worse, are dropped before any
        // state changes. The negated comparison also rejects NaN.
        if (!location.hasAccuracy() || !(location.getAccuracy() < 1000)) {
            return;
        }

        String eldCurrentSerial = listener.eldCurrentSerial;
        HashMap<String, Boolean> eldBearingZero = listener.eld_serials;

        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        LruCache locationAndroid10MinsCache = parsePersistor.locationAndroid10Mins;
        Location locationAndroid10Mins = locationAndroid10MinsCache != null ? (Location) locationAndroid10MinsCache.cache : null;

        //check if exist location for last 10 minutes
        if (locationAndroid10Mins == null || (SwitchboardUtilKt.getValidSystemTime() - locationAndroid10Mins.getTime() >= 10 * 60 * 1000L)) {
            SwitchboardUtilKt.getValidSystemTime();
            LruCache newCache = new LruCache(11, false);
            newCache.cache = location;
            parsePersistor.locationAndroid10Mins = newCache;
        }
        //location from the last 10 minutes is at least 5 minutes old
        else if ((SystemClock.elapsedRealtimeNanos() - locationAndroid10Mins.getElapsedRealtimeNanos()) / 1000000L >= 5 * 60 * 1000L) {

            HalGps newLocation = new HalGps("android");
            newLocation.latitude = location.getLatitude();
            newLocation.longitude = location.getLongitude();

            HalGps lastRecordedLocation = new HalGps("android");
            lastRecordedLocation.latitude = locationAndroid10Mins.getLatitude();
            lastRecordedLocation.longitude = locationAndroid10Mins.getLongitude();

            double distanceInMeter = HTLService.meterDistanceBetweenPoints(lastRecordedLocation, newLocation);

            long lastSycTime = parsePersistor.eldLastSyncDateTime;
            // This is true only when a sync time is set (above 1000 ms) and that sync is at most
            // 300000 ms old.
            boolean isRecentSync = (lastSycTime > 1000L) && (SwitchboardUtilKt.getValidSystemTime() - lastSycTime) <= 5 * 60000;

            // The alert (type 2) is sent only after moving more than 300 m and only while the
            // device is not connected.
            if (distanceInMeter > 300 && !isRecentSync) {
                if (!listener.isConnected() || !parsePersistor.btConnectionStatus) {
                    Context context = SwitchboardApplication.getContext();
                    if (context != null) {
                        Intent intent = new Intent("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT");
                        intent.putExtra("type", 2);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                }
            }
        }

        Timber.d("onNewLocationAvailable Method: Lat %s, Long %s", location.getLatitude(), location.getLongitude());
        Timber.d("my location is " + location.getLatitude() + " " + location.getLongitude());

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Canada/Pacific"));

        Date currentLocalTime = cal.getTime();
        DateFormat date = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        date.setTimeZone(cal.getTimeZone());

        String localTime = date.format(currentLocalTime);
        Timber.d("The Current Time is: %s", localTime);

        listener.gpsChanged = true;
        if (!listener.alarmStarted) {
            listener.startIntermAlarm();
        }

        HTLService.startDashcamAlarm();

        if (!listener.alarmStarted) {
            listener.startIntermAlarm();
        }

        HTLService.startDashcamAlarm();

        // A 0,0 fix, or the same position as before while in motion, counts as a repeat. It is
        // counted but does not replace the device GPS once one has been set.
        if ((location.getLatitude() == 0 && location.getLongitude() == 0)
                || (listener.inMotion
                        && location.getLatitude() == listener.deviceGPS.latitude
                        && location.getLongitude() == listener.deviceGPS.longitude)) {
            // No usable new position; only seed the device GPS if it was never set
            if (!listener.deviceGPSSet) {
                HalGps newGPS = new HalGps("android");
                newGPS.latitude = location.getLatitude();
                newGPS.longitude = location.getLongitude();
                newGPS.accuracy = location.getAccuracy();
                newGPS.receivedTime = location.getTime();
                newGPS.gpsAge = 0;
                int currentHeading = Math.round(location.getBearing());
                Boolean tmpValue = eldBearingZero.get(eldCurrentSerial);
                // Until a serial has reported a nonzero heading, a heading of 0 is kept as is.
                // After that, 0 is recorded as 360, so a true north heading is kept apart from a
                // blank one.
                if (tmpValue == null || !tmpValue) {
                    // GPS is devices has to come back at less once
                    // before being considered a good new GPS Heading Source
                    // e.g. every now & than some GPS will return 0 Degrees,
                    // which makes everyone think we are going NORTH
                    if (currentHeading != 0) {
                        eldBearingZero.put(eldCurrentSerial, true);
                    }
                } else {
                    if (currentHeading == 0) {
                        currentHeading = 360;
                    }
                }
                newGPS.heading = currentHeading;
                newGPS.interpolatedHeading = false;
                // Headings from 0 to 5 are recomputed from the last valid position toward this
                // fix. The reverse bearing is flipped by 180 degrees. For example, 30 becomes 210
                // and 200 becomes 20.
                if (newGPS.heading >= 0 && newGPS.heading < 6) {
                    // So Most of the GPS seem to do this,
                    // where their heading snaps to N with no real background taken
                    double startLat = LocalGeneral.getLastValidGpsLatitude();
                    double startLon = LocalGeneral.getLastValidGpsLongitude();
                    double endLat = location.getLatitude();
                    double endLon = location.getLongitude();
                    // With no stored last valid position (a coordinate of 0), the raw heading is
                    // kept and interpolatedHeading stays false.
                    if (startLat != 0 && startLon != 0) {
                        double degreeBearing = HTLService.bearing(endLat, endLon, startLat, startLon);
                        int interpolated = (int) degreeBearing;
                        if (degreeBearing > 180) {
                            interpolated = interpolated - 180;
                        } else {
                            interpolated = interpolated + 180;
                        }
                        newGPS.heading = Math.round(interpolated);
                        newGPS.interpolatedHeading = true;
                    }
                }
                listener.deviceGPSReceivedAt = location.getTime();
                listener.deviceGPS = newGPS;
                listener.deviceGPSSet = true;
                GpsCoordinateQueue.INSTANCE.addDeviceGpsIfNeeded(newGPS);
            }
            // Repeat count. More than 6 in a row triggers a GPS reset below.
            listener.deviceGpsSameCount++;
        } else {

            HalGps newGPS = new HalGps("android");
            int currentHeading = Math.round(location.getBearing());
            Boolean tmpValue = eldBearingZero.get(eldCurrentSerial);
            if (tmpValue == null || !tmpValue) {
                // GPS is devices has to come back at less once
                // before being considered a good new GPS Heading Source
                // e.g. every now & than some GPS will return 0 Degrees,
                // which makes everyone think we are going NORTH
                if (currentHeading != 0) {
                    eldBearingZero.put(eldCurrentSerial, true);
                }
            } else {
                if (currentHeading == 0) {
                    currentHeading = 360;
                }
            }
            newGPS.heading = currentHeading;
            newGPS.interpolatedHeading = false;
            // Same snapped-north handling as the repeat branch. It reads the last valid position
            // before this fix overwrites it below.
            if (newGPS.heading >= 0 && newGPS.heading < 6) {
                // So Most of the GPS seem to do this,
                // where their heading snaps to N with no real background taken
                double startLat = LocalGeneral.getLastValidGpsLatitude();
                double startLon = LocalGeneral.getLastValidGpsLongitude();
                double endLat = location.getLatitude();
                double endLon = location.getLongitude();
                if (startLat != 0 && startLon != 0) {
                    double degreeBearing = HTLService.bearing(endLat, endLon, startLat, startLon);
                    int interpolated = (int) degreeBearing;
                    if (degreeBearing > 180) {
                        interpolated = interpolated - 180;
                    } else {
                        interpolated = interpolated + 180;
                    }
                    newGPS.heading = Math.round(interpolated);
                    newGPS.interpolatedHeading = true;
                }
            }
            // These are saved only for fresh positions, so the next interpolation starts from the
            // last real move.
            LocalGeneral.putDouble("lastValidGpsLatitude", location.getLatitude());
            LocalGeneral.putDouble("lastValidGpsLongitude", location.getLongitude());
            newGPS.latitude = location.getLatitude();
            newGPS.longitude = location.getLongitude();
            newGPS.accuracy = location.getAccuracy();
            newGPS.receivedTime = location.getTime();
            newGPS.gpsAge = 0;
            listener.deviceGPSReceivedAt = location.getTime();
            listener.deviceGPS = newGPS;
            listener.deviceGPSSet = true;
            // A fresh position resets the repeat count, which also marks the broadcast below as a
            // changed location.
            listener.deviceGpsSameCount = 0;
            GpsCoordinateQueue.INSTANCE.addDeviceGpsIfNeeded(newGPS);
        }

        // Clears the aiding data and forces XTRA and time injection, which makes the GPS restart
        // from scratch. This runs on every fix while the count stays above 6.
        if (listener.deviceGpsSameCount > 6) {
            // Reset the GPS if the same position keeps coming back
            LocationManager svc = (LocationManager) listener.getSystemService(Context.LOCATION_SERVICE);

            // Force GPS Cold Restart
            svc.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
            Bundle bundle = new Bundle();
            svc.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
            svc.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
        }

        Intent packetReceived = new Intent();
        packetReceived.setAction("indicate packet");
        packetReceived.putExtra("hal_service_extra", 1);
        // True only when this fix was a fresh position.
        packetReceived.putExtra("extra_location_changed", listener.deviceGpsSameCount == 0);
        LocalBroadcastManager.getInstance(listener).sendBroadcast(packetReceived);
    }

    /**
     * Called when the provider status changes. This method is called when
     * a provider is unable to fetch a location or if the provider has recently
     * become available after a period of unavailability.
     *
     * @param provider the name of the location provider associated with this
     *                 update.
     * @param status   {@link LocationProvider#OUT_OF_SERVICE} if the
     *                 provider is out of service, and this is not expected to change in the
     *                 near future; {@link LocationProvider#TEMPORARILY_UNAVAILABLE} if
     *                 the provider is temporarily unavailable but is expected to be available
     *                 shortly; and {@link LocationProvider#AVAILABLE} if the
     *                 provider is currently available.
     * @param extras   an optional Bundle which will contain provider specific
     *                 status variables.
     *                 <p/>
     *                 <p> A number of common key/value pairs for the extras Bundle are listed
     *                 below. Providers that use any of the keys on this list must
     *                 provide the corresponding value as described below.
     *                 <p/>
     *                 <ul>
     *                 <li> satellites - the number of satellites used to derive the fix
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("--->", "onStatusChanged--->" + provider + "-->" + status);
    }

    /**
     * Called when the provider is enabled by the user.
     *
     * @param provider the name of the location provider associated with this
     *                 update.
     */
    @Override
    public final void onProviderEnabled(String provider) {
        Log.e("--->", "onProviderEnabled--->" + provider);
    }

    /**
     * Called when the provider is disabled by the user. If requestLocationUpdates
     * is called on an already disabled provider, this method is called
     * immediately.
     *
     * @param provider the name of the location provider associated with this
     *                 update.
     */
    @Override
    public final void onProviderDisabled(String provider) {
        Log.e("--->", "onProviderDisabled--->" + provider);
    }

    /**
     * Registers for GPS updates at most every 120000 ms or 5 m. It returns without registering if
     * already running, if GPS is disabled, or if fine-location permission is missing. isRunning is
     * set only after a successful request.
     */
    @SuppressLint("MissingPermission")
    public final void start() {
        final LocationManager manager = locationManager;
        if (isRunning) {
            Timber.d("Already Running If statement");
            return;
        }
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Intent GPSIntent = new Intent();
        GPSIntent.setAction("NEW_LOCATION_BROADCAST");
        if (!gpsEnabled) {
            Timber.w("Can't get GPS update because we don't have a gps provider?");
            return;
        }
        if (ContextCompat.checkSelfPermission(SwitchboardApplication.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Timber.d("ACCESS_FINE_LOCATION permission not granted, cannot request location updates");
            return;
        }
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 120000, 5, this);
            isRunning = true;
            SwitchboardUtilKt.getValidSystemTime();
        } catch (SecurityException se) {
            Timber.i(se);
        }
    }
}
