/*
 * Writes a "SpecialStatus" general event for the logged-in driver, then forces a
 * non-user-initiated upload. run fetches the service timers first, then takes the driver,
 * co-driver, shipping id, job actions and username from ParsePersistor. It reads live ECM values
 * and the location status from the owning HTLService, derives trip and since-last-valid deltas
 * from the service's baselines, and passes all of it with the captured fields to
 * DatabaseUtil.addGeneralEvent. Unlike OperatingChangedTask.run, the upload request is made only
 * when logged in, and it happens inside the open Realm block.
 */
package com.brilelia.eld.htl;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.AbstractList;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class SpecialStatusTask implements Runnable {

    /**
     * Read at run time for ECM values, baselines, timers and location status, so these reflect
     * when the task executes.
     */
    public final HTLService service;
    public final DutyStatusTypeEnum dutyStatusTypeEnum;
    public final Context context;
    public final String vin;
    public final String vehicleUnitId;
    public final String eldSerial;
    public final String companyObjectId;
    public final String companyDOTNumber;
    public final String companyName;
    public final int requestCode;
    /**
     * Captured at construction and used as the event time. secondsOffset is passed separately,
     * unchanged.
     */
    public final long timestamp;
    public final LocationUtil.LocationDescription locationDescription;
    public final String pushMessage;
    public final ELDSpecialStatusEnum eldSpecialStatusEnum;
    public final String operator;
    public final String trailer1UnitId;
    public final String trailer2UnitId;
    /**
     * Passed through to the event as given, together with isSyncSource.
     */
    public final int secondsOffset;
    public final boolean isSyncSource;

    public SpecialStatusTask(HTLService service, DutyStatusTypeEnum dutyStatusTypeEnum, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, int requestCode, long timestamp, HalGps gps, LocationUtil.LocationDescription locationDescription, String pushMessage, ELDSpecialStatusEnum eldSpecialStatusEnum, String operator, String trailer1UnitId, String trailer2UnitId, int secondsOffset, boolean isSyncSource) {
        this.service = service;
        this.dutyStatusTypeEnum = dutyStatusTypeEnum;
        this.context = context;
        this.vin = vin;
        this.vehicleUnitId = vehicleUnitId;
        this.eldSerial = eldSerial;
        this.companyObjectId = companyObjectId;
        this.companyDOTNumber = companyDOTNumber;
        this.companyName = companyName;
        this.requestCode = requestCode;
        this.timestamp = timestamp;
        this.locationDescription = locationDescription;
        this.pushMessage = pushMessage;
        this.eldSpecialStatusEnum = eldSpecialStatusEnum;
        this.operator = operator;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.secondsOffset = secondsOffset;
        this.isSyncSource = isSyncSource;
    }

    @Override
    public final void run() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Logged-out runs write nothing and request no upload.
            if (SwitchboardApplication.instance.isLoggedIn()) {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // Timers are taken before any event field is read, unlike OperatingChangedTask,
                // which fetches them while making the call.
                ELDTimerInformation timers = service.getTimers(realm, false);
                // Only an OFF_DUTY status passes the string "18" as the event's off-duty value.
                // Every other status passes null.
                String offDutyValue = dutyStatusTypeEnum == DutyStatusTypeEnum.OFF_DUTY ? "18" : null;
                LocalDriver driver = persistor.getDriver(realm);
                LocalDriver coDriver = persistor.getCoDriver(realm);
                String shippingId = LocalGeneral.getShippingId();
                AbstractList activeJobActions = persistor.getActiveJobActions(realm);
                String username = persistor.getUsername();
                int sequenceId = SwitchboardUtilKt.nextSequenceId();
                // The trip delta is measured from the service's odometerStart baseline. For
                // example, an odometer of 500.0 against a start of 480.0 gives 20.0.
                double tripDistance = service.htlECM.getOdometer(false) - service.odometerStart;
                double tripHours = service.htlECM.totalHours - service.totalHoursStart;
                double speed = service.htlECM.speed;
                double distanceSinceLastValid = service.htlECM.getOdometer(false) - service.odometerLastValidKm;
                double odometer = service.htlECM.getOdometer(false);
                double totalHours = service.htlECM.totalHours;
                boolean realOdometerIsZero = service.realOdometerIsZero;
                // Called with false, the same flag value this class passes to getTimers and
                // getOdometer.
                String locationStatus = service.getLocationStatus(false);
                // The literals 0.0 and false are fixed inputs of this constructor form and are not
                // taken from any field.
                DatabaseUtil.addGeneralEvent(new IntermEvent(context, driver, coDriver, vin, vehicleUnitId, eldSerial, companyObjectId, companyDOTNumber, companyName,
                        shippingId, activeJobActions, username, dutyStatusTypeEnum, requestCode, sequenceId, timestamp,
                        tripDistance, tripHours, speed, locationDescription, distanceSinceLastValid, pushMessage, odometer,
                        totalHours, eldSpecialStatusEnum, operator, trailer1UnitId, trailer2UnitId, 0.0, false, realOdometerIsZero,
                        locationStatus, secondsOffset, isSyncSource, offDutyValue), "SpecialStatus", timers, context, false);
                ParseUploadsTracker tracker = ParseUploadsTracker.INSTANCE;
                // The reason is recorded before the tracker call so that this forced upload is
                // attributed to the special-status event.
                ParsePersistor.newReasonForUpload("HTLService -> newSpecialStatusEvent() -> isForceUpdate TRUE");
                // The true argument requests a forced upload, and null is passed for the first
                // argument.
                tracker.nonUserInitiatedCountUpload(null, true);
            }
        }
    }
}
