/*
 * Builds and stores a deferred off-duty event when run. It opens a Realm instance, looks up the
 * driver and co-driver, and picks between two IntermEvent constructors: one that names the driver
 * and co-driver when a user is logged in and a driver exists, and one without them otherwise. Both
 * get the same vehicle, company, GPS, location, ECM and trailer values. The event is saved through
 * DatabaseUtil.addGeneralEvent with a label built from the request code.
 */
package com.brilelia.eld.htl;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DeferOffDutyEventRunnable implements Runnable {
    public final String vin;
    public final String vehicleUnitId;
    public final String eldSerial;
    public final String companyObjectId;
    public final String companyDOTNumber;
    public final String companyName;
    public final String shippingId;
    /**
     * The request code goes into the event twice, in two argument positions, and into the log
     * label.
     */
    public final int requestCode;
    public final long time;
    public final HalGps gps;
    public final HTLService service;
    public final String trailer2UnitId;
    public final String trailer1UnitId;
    public final Context context;

    /**
     * Deferred off-duty time, passed as the last constructor argument in both branches.
     */
    public final long offDutyTimeDeferred;

    public final LocationUtil.LocationDescription locationDescription;

    public DeferOffDutyEventRunnable(HTLService htlService, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, String shippingId, int requestCode, long time, HalGps gps, LocationUtil.LocationDescription locationDescription, String trailer1UnitId, String trailer2UnitId, long offDutyTimeDeferred) {
        this.service = htlService;
        this.context = context;
        this.vin = vin;
        this.vehicleUnitId = vehicleUnitId;
        this.eldSerial = eldSerial;
        this.companyObjectId = companyObjectId;
        this.companyDOTNumber = companyDOTNumber;
        this.companyName = companyName;
        this.shippingId = shippingId;
        this.requestCode = requestCode;
        this.time = time;
        this.gps = gps;
        this.locationDescription = locationDescription;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.offDutyTimeDeferred = offDutyTimeDeferred;
    }

    @Override
    public void run() {
        // The Realm instance stays open until the event has been handed to addGeneralEvent, with
        // timers read from the same instance.
        try (Realm realm = RealmUtil.getDefaultInstance()) {

            ParsePersistor parsePersist = ParsePersistor.INSTANCE;
            // Driver and co-driver are read once here; the logged-in branch passes coDriver but
            // fetches the driver again from the persistor.
            LocalDriver driver = parsePersist.getDriver(realm);
            LocalDriver coDriver = parsePersist.getCoDriver(realm);
            boolean hasCoDriver = coDriver != null;

            IntermEvent intermEvent;

            // Stays empty without a co-driver; with one it becomes "Has codriver", and it travels
            // in the event in both branches.
            String coDriverText = "";
            if (hasCoDriver) {
                coDriverText = "Has codriver";
            }

            // Both conditions are needed for the driver-bearing constructor; a logged-out session
            // or a missing driver record falls back to the variant without driver fields.
            if (SwitchboardApplication.instance.isLoggedIn() && driver != null) {

                // Odometer and hours deltas are differences from the service's start values, e.g.
                // 1250 minus an odometerStart of 1200 gives 50; speed and absolute odometer and
                // hours are read live from the ECM.
                intermEvent = new IntermEvent(
                    context,
                    parsePersist.getDriver(realm),
                    coDriver,
                    vin,
                    vehicleUnitId,
                    eldSerial,
                    companyObjectId,
                    companyDOTNumber,
                    companyName,
                    shippingId,
                    parsePersist.getActiveJobActions(realm),
                    parsePersist.getUsername(),
                    SwitchboardUtilKt.nextSequenceId(),
                    requestCode,
                    time,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    gps,
                    locationDescription,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    service.htlECM.speed,
                    coDriverText,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    trailer1UnitId,
                    trailer2UnitId,
                    requestCode,
                        offDutyTimeDeferred
                );
            } else {
                // Same arguments as above minus the driver and co-driver, so the event is still
                // recorded when no driver is known.
                intermEvent = new IntermEvent(
                    context,
                    vin,
                    vehicleUnitId,
                    eldSerial,
                    companyObjectId,
                    companyDOTNumber,
                    companyName,
                    shippingId,
                    parsePersist.getActiveJobActions(realm),
                    parsePersist.getUsername(),
                    SwitchboardUtilKt.nextSequenceId(),
                    requestCode,
                    time,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    gps,
                    locationDescription,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    service.htlECM.speed,
                    coDriverText,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    trailer1UnitId,
                    trailer2UnitId,
                    requestCode,
                    offDutyTimeDeferred
                );
            }

            // The label carries the request code, so request code 1 is logged as "Defer Off Duty 1".
            DatabaseUtil.addGeneralEvent(intermEvent, "Defer Off Duty " + requestCode, service.getTimers(realm, false), context, false);
        }
    }
}
