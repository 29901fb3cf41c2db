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

/**
 * Runnable that records an "Operating changed" general event from the current engine readings,
 * then always queues an upload.
 */
public final class OperatingChangedTask implements Runnable {

    public final HTLService service;
    public final long timestamp;
    public final Context context;
    public final String p1;
    public final String p2;
    public final String p3;
    public final String p4;
    public final String p5;
    public final String p6;
    public final HalGps gps;
    public final LocationUtil.LocationDescription locationDescription;
    public final int p7;
    public final String p8;
    public final String p9;

    public OperatingChangedTask(HTLService service, long timestamp, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, HalGps gps, LocationUtil.LocationDescription locationDescription, int requestCode, String trailer1UnitId, String trailer2UnitId) {
        this.service = service;
        this.timestamp = timestamp;
        this.context = context;
        this.p1 = vin;
        this.p2 = vehicleUnitId;
        this.p3 = eldSerial;
        this.p4 = companyObjectId;
        this.p5 = companyDOTNumber;
        this.p6 = companyName;
        this.gps = gps;
        this.locationDescription = locationDescription;
        this.p7 = requestCode;
        this.p8 = trailer1UnitId;
        this.p9 = trailer2UnitId;
    }

    @Override
    public final void run() {
        // The Realm is closed when the block ends, so every query result is used only inside it
        // and nothing read here may outlive the block.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            // When no one is logged in no event is written, but the upload below is still
            // enqueued.
            if (SwitchboardApplication.instance.isLoggedIn()) {
                LocalDriver driver = persistor.getDriver(realm);
                LocalDriver coDriver = persistor.getCoDriver(realm);
                String shippingId = LocalGeneral.getShippingId();
                AbstractList activeJobActions = persistor.getActiveJobActions(realm);
                String username = persistor.getUsername();
                // Each event takes a fresh sequence id, so building a task without running it
                // consumes no id.
                int sequenceId = SwitchboardUtilKt.nextSequenceId();
                double speed = service.htlECM.speed;
                double odometer = service.htlECM.getOdometer(false);
                double totalHours = service.htlECM.totalHours;
                // Trip values are deltas from the start marks held by the service; for example an
                // odometer of 1250.5 against a start of 1200.0 gives a trip distance of 50.5.
                double tripDistance = service.htlECM.getOdometer(false) - service.odometerStart;
                double tripHours = service.htlECM.totalHours - service.totalHoursStart;
                // Distance since the last valid odometer is measured the same way, from the
                // service's last valid reading.
                double distanceSinceLastValid = service.htlECM.getOdometer(false) - service.odometerLastValidKm;
                boolean realOdometerIsZero = service.realOdometerIsZero;
                DatabaseUtil.addGeneralEvent(new IntermEvent(context, driver, coDriver, p1, p2, p3, p4, p5, p6,
                        shippingId, activeJobActions, username, sequenceId, timestamp, gps, locationDescription, speed,
                        odometer, totalHours, p7, tripDistance, tripHours, distanceSinceLastValid, p8, p9,
                        realOdometerIsZero), "Operating changed", service.getTimers(realm, false), context, false);
            }
        }
        // Runs after the Realm is closed and outside the login check, so an upload is queued
        // whether or not an event was added.
        UploadParseWorker.enqueueUpload(false, false);
    }
}
