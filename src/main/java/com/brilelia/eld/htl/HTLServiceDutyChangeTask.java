/*
 * Records one duty status change for the driver or co-driver as an event and then starts an
 * upload. The constructor stores every value the event needs, and run reads live engine, GPS and
 * session state from the shared service. A logged-in driver with a record gets an event under
 * their name. Otherwise an unidentified-driving event is written, and the service's
 * currentUDDutyStatus is kept so that repeated DRIVING calls add nothing. The event is saved with
 * timers read before it is created. The rule service is always reloaded and a forced upload
 * queued, whether or not an event was written.
 */
package com.brilelia.eld.htl;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLServiceDutyChangeTask implements Runnable {
    public final HTLService service;
    public final boolean isDriver;
    public final String driverObjectId;
    public final DutyStatusTypeEnum dutyStatus;
    public final Context context;
    public final String vehicleObjectId;
    public final String vehicleUnitId;
    public final String vin;
    public final String eldSerial;
    public final String cmvPowerUnit;
    public final String trailer;
    public final int recordOrigin;
    public final long eventDateTime;
    public final String annotation;
    public final String shippingDocument;
    public final String timezone;
    public final String locationName;
    public final double gpsAccuracy;
    public final boolean manualLocation;
    public final boolean fromEdit;
    public final String editReason;

    /**
     * Only copies its arguments; fields that run does not read from the service are fixed when the
     * task is built.
     */
    public HTLServiceDutyChangeTask(HTLService htlService, boolean isDriver, String driverObjectId, DutyStatusTypeEnum dutyStatus, Context context, String vehicleObjectId, String vehicleUnitId, String vin, String eldSerial, String cmvPowerUnit, String trailer, int recordOrigin, long eventDateTime, String annotation, String shippingDocument, String timezone, String locationName, double gpsAccuracy, boolean manualLocation, boolean fromEdit, String editReason) {
        this.service = htlService;
        this.isDriver = isDriver;
        this.driverObjectId = driverObjectId;
        this.dutyStatus = dutyStatus;
        this.context = context;
        this.vehicleObjectId = vehicleObjectId;
        this.vehicleUnitId = vehicleUnitId;
        this.vin = vin;
        this.eldSerial = eldSerial;
        this.cmvPowerUnit = cmvPowerUnit;
        this.trailer = trailer;
        this.recordOrigin = recordOrigin;
        this.eventDateTime = eventDateTime;
        this.annotation = annotation;
        this.shippingDocument = shippingDocument;
        this.timezone = timezone;
        this.locationName = locationName;
        this.gpsAccuracy = gpsAccuracy;
        this.manualLocation = manualLocation;
        this.fromEdit = fromEdit;
        this.editReason = editReason;
    }

    @Override
    public final void run() {
        IntermEvent intermEvent;
        HTLService htlService = this.service;
        boolean z = this.isDriver;
        // Co-driver events get this empty list, so only driver events carry the active job
        // actions.
        AbstractList emptyJobActions = new ArrayList<>();
        // The inverse of isDriver is what getTimers and addGeneralEvent expect.
        boolean isCoDriver = !z;
        // The Realm is closed at the end of this block, so the LocalDriver objects read here must
        // not be used by the reload and upload steps after it.
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            // Timers are read before the new event is added, so they show the state before this
            // change.
            ELDTimerInformation timers = htlService.getTimers(defaultInstance, isCoDriver);
            htlService.getHtlGPS();
            LocationUtil.LocationDescription latestLocationDescription = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(htlService.getHtlGPS());
            ParsePersistor instance = ParsePersistor.INSTANCE;
            boolean isLoggedIn = SwitchboardApplication.instance.isLoggedIn();
            LocalDriver eventDriver;
            LocalDriver otherDriver;
            AbstractList jobActions;
            if (z) {
                eventDriver = instance.getDriver(defaultInstance);
                if (eventDriver == null && this.driverObjectId != null) {
                    // No driver in the session: use the driver record given by the caller
                    eventDriver = RealmObjectManager.findByObjectId(defaultInstance, LocalDriver.class, this.driverObjectId);
                    // isLoggedIn is set even if findByObjectId returns null; in that case the
                    // eventDriver check below still sends the call to the unidentified-driving
                    // path.
                    isLoggedIn = true;
                }
                otherDriver = instance.getCoDriver(defaultInstance);
                jobActions = instance.getActiveJobActions(defaultInstance);
            } else {
                // For a co-driver event the roles swap: the co-driver is the event driver and the
                // main driver is the other one.
                eventDriver = instance.getCoDriver(defaultInstance);
                otherDriver = instance.getDriver(defaultInstance);
                jobActions = emptyJobActions;
            }
            Timber.Forest forest = Timber.Forest;
            forest.d("Last Valid Coordinate: ecm %s, odometerLastValidKm %s, difference %s", new Object[]{Double.valueOf(htlService.htlECM.getOdometer(false)), Double.valueOf(htlService.odometerLastValidKm), Double.valueOf(htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm)});
            // An event is tied to a driver only when there is both a login (or the fallback
            // record) and a driver record; every other case is treated as unidentified driving.
            if (isLoggedIn && eventDriver != null) {
                // OFF_DUTY and SLEEPER_BERTH both stamp lastIgnitionOffSbEvent with the current
                // valid system time; other statuses leave it as it was.
                if (this.dutyStatus == DutyStatusTypeEnum.OFF_DUTY || this.dutyStatus == DutyStatusTypeEnum.SLEEPER_BERTH) {
                    instance.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
                }
                forest.d("HtlECM Odometer is: %s, %s", new Object[]{Double.valueOf(htlService.htlECM.getOdometer(false)), Double.valueOf(htlService.htlECM.totalHours)});
                // The distance and hours are offsets from the service baselines: odometer 1250.0
                // with odometerStart 1200.0 gives 50.0. The distance since the last valid
                // coordinate uses odometerLastValidKm in the same way. Each event takes a new
                // sequence id, and the special status is always NONE.
                intermEvent = new IntermEvent(this.context, eventDriver, otherDriver, this.vehicleObjectId, this.vehicleUnitId, this.vin, this.eldSerial, this.cmvPowerUnit, this.trailer, LocalGeneral.getShippingId(), jobActions, instance.getUsername(), this.dutyStatus, this.recordOrigin, SwitchboardUtilKt.nextSequenceId(), this.eventDateTime, htlService.htlECM.getOdometer(false) - htlService.odometerStart, htlService.htlECM.totalHours - htlService.totalHoursStart, htlService.htlECM.speed, latestLocationDescription, htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm, this.annotation, htlService.htlECM.getOdometer(false), htlService.htlECM.totalHours, ELDSpecialStatusEnum.NONE, this.shippingDocument, this.timezone, this.locationName, this.gpsAccuracy, this.manualLocation, htlService.realOdometerIsZero, htlService.getLocationStatus(this.manualLocation), 0, this.fromEdit, this.editReason);
            } else if (htlService.currentUDDutyStatus == DutyStatusTypeEnum.DRIVING && this.dutyStatus == DutyStatusTypeEnum.DRIVING) {
                // Unidentified driving continues: no new event
                intermEvent = null;
            } else {
                // Saved before the event is built, so a following DRIVING request is skipped:
                // DRIVING, DRIVING writes one event, while DRIVING, ON_DUTY, DRIVING writes three.
                htlService.currentUDDutyStatus = this.dutyStatus;
                // This constructor takes no drivers, job actions, username, record origin or
                // shipping document; manualLocation is used only to pick the location status.
                intermEvent = new IntermEvent(this.context, this.vehicleObjectId, this.vehicleUnitId, this.vin, this.eldSerial, this.cmvPowerUnit, this.trailer, this.dutyStatus, SwitchboardUtilKt.nextSequenceId(), this.eventDateTime, htlService.htlECM.getOdometer(false) - htlService.odometerStart, htlService.htlECM.totalHours - htlService.totalHoursStart, htlService.htlECM.speed, latestLocationDescription, htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm, this.annotation, htlService.htlECM.getOdometer(false), htlService.htlECM.totalHours, this.timezone, this.locationName, this.gpsAccuracy, htlService.realOdometerIsZero, this.fromEdit, htlService.getLocationStatus(this.manualLocation));
            }
            if (intermEvent != null) {
                // Skipped when continued unidentified driving left intermEvent null.
                DatabaseUtil.addGeneralEvent(intermEvent, "Duty", timers, this.context, isCoDriver);
            }
        }
        // Runs after the Realm is closed and even when no event was written.
        RTLRuleService.INSTANCE.reload();
        ParseUploadsTracker instance2 = ParseUploadsTracker.INSTANCE;
        // The reason is recorded before the count upload, which is then called with its force flag
        // set to true.
        ParsePersistor.newReasonForUpload("HTLService -> newDutyChangeEvent() -> isForceUpdate TRUE");
        instance2.nonUserInitiatedCountUpload(null, true);
    }
}
