/*
 * Records an "Operating changed" general event for the logged-in driver, then queues an upload.
 * run takes the driver, co-driver, shipping id, active job actions and username from
 * ParsePersistor and reads live ECM values from the owning HTLService. It derives trip and
 * since-last-valid deltas against baselines kept on that service. Everything goes, with the
 * captured vehicle, company, GPS and location data and the service's timers, to
 * DatabaseUtil.addGeneralEvent.
 */
package com.brilelia.eld.htl;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.AbstractList;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class OperatingChangedTask implements Runnable {

    /**
     * The ECM readings and baselines are read from this service when run executes, not when the
     * task is built.
     */
    public final HTLService service;
    public final long timestamp;
    public final Context context;
    public final String vin;
    public final String vehicleUnitId;
    public final String eldSerial;
    public final String companyObjectId;
    public final String companyDOTNumber;
    public final String companyName;
    public final HalGps gps;
    public final LocationUtil.LocationDescription locationDescription;
    public final int requestCode;
    public final String trailer1UnitId;
    public final String trailer2UnitId;

    public OperatingChangedTask(HTLService service, long timestamp, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, HalGps gps, LocationUtil.LocationDescription locationDescription, int requestCode, String trailer1UnitId, String trailer2UnitId) {
        this.service = service;
        // Fixed at construction, so the event keeps the time of the change even if the task runs
        // later.
        this.timestamp = timestamp;
        this.context = context;
        this.vin = vin;
        this.vehicleUnitId = vehicleUnitId;
        this.eldSerial = eldSerial;
        this.companyObjectId = companyObjectId;
        this.companyDOTNumber = companyDOTNumber;
        this.companyName = companyName;
        this.gps = gps;
        this.locationDescription = locationDescription;
        this.requestCode = requestCode;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
    }

    @Override
    public final void run() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            // Nothing is written while logged out, though the Realm is still opened and closed.
            if (SwitchboardApplication.instance.isLoggedIn()) {
                LocalDriver driver = persistor.getDriver(realm);
                LocalDriver coDriver = persistor.getCoDriver(realm);
                String shippingId = LocalGeneral.getShippingId();
                AbstractList activeJobActions = persistor.getActiveJobActions(realm);
                String username = persistor.getUsername();
                int sequenceId = SwitchboardUtilKt.nextSequenceId();
                double speed = service.htlECM.speed;
                double odometer = service.htlECM.getOdometer(false);
                double totalHours = service.htlECM.totalHours;
                // Trip values are deltas from the service's start baselines. For example, an
                // odometer of 10250.5 with odometerStart 10200.0 gives a tripDistance of 50.5.
                double tripDistance = service.htlECM.getOdometer(false) - service.odometerStart;
                double tripHours = service.htlECM.totalHours - service.totalHoursStart;
                // Measured from the service's last valid odometer baseline rather than from trip
                // start.
                double distanceSinceLastValid = service.htlECM.getOdometer(false) - service.odometerLastValidKm;
                boolean realOdometerIsZero = service.realOdometerIsZero;
                // The timers argument is fetched from the service here, after all the event fields
                // have been read.
                DatabaseUtil.addGeneralEvent(new IntermEvent(context, driver, coDriver, vin, vehicleUnitId, eldSerial, companyObjectId, companyDOTNumber, companyName,
                        shippingId, activeJobActions, username, sequenceId, timestamp, gps, locationDescription, speed,
                        odometer, totalHours, requestCode, tripDistance, tripHours, distanceSinceLastValid, trailer1UnitId, trailer2UnitId,
                        realOdometerIsZero), "Operating changed", service.getTimers(realm, false), context, false);
            }
        }
        // Runs after the Realm is closed and whatever the login state, so an upload is queued even
        // when no event was written.
        UploadParseWorker.enqueueUpload(false, false);
    }
}
