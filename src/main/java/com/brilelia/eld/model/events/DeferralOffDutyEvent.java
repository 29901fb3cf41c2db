/*
 * Builds a deferral-of-off-duty record through two constructors: one that takes a driver and
 * co-driver, and one that takes no drivers. Both constructors copy vehicle, carrier, trailer,
 * odometer, engine-hour, GPS fix, speed and deferral values into the inherited GeneralELDEvent
 * fields. They then set the USA and Canada location descriptions from locDesc and fill the tablet
 * SIM serial as the last step. hasAllRequiredDataElements accepts a record that has a driver or
 * has the anonymous flag set, and it also requires the ids, counters and both deferral values to
 * be valid. Both gps and locDesc must be non-null, because each is dereferenced without a check.
 */
package com.brilelia.eld.model.events;

import android.content.Context;
import android.location.Location;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;

import java.util.AbstractList;

/**
 * Saving Deferral of Off Duty event for carriers
 *
 */
public final class DeferralOffDutyEvent extends GeneralELDEvent {


    /**
     * The constructor.
     *
     * @param context - Valid app context
     * @param driverA - Valid drivers
     * @param driverB - Valid co-drivers
     * @param vin - valid vin
     * @param vehicle - registered vehicle id
     * @param serialId - registered hardware serial
     * @param carrierId - registered carrier
     * @param carrierDOTNo - registered carrier
     * @param carrierName - registered carrier
     * @param shippingId - current shipping id
     * @param jobActions - current jobs
     * @param user - logged in driver
     * @param seqId - current sequence
     * @param eventCode - code of the event
     * @param localTime - local time of the event
     * @param accumKm - accumulated distance
     * @param elapsedEngHours - elapsed engine hours
     * @param gps - current coordinates
     * @param locDesc - description of the location
     * @param distanceSinceLastValidCoords - distance since last valid coords
     * @param obdSpeed - current speed
     * @param comment - the comment for this event
     * @param totalRawOdometerKm - current odometer value
     * @param totalEngineHours - current engine hours
     * @param trailerId1 - registered trailer
     * @param trailerId2 - registered trailer
     * @param deferralOffDutyTimeBoolStatus - was the event deferred or not?
     * @param deferralOffTime - deferred off duty time
     */
    public DeferralOffDutyEvent(Context context,
                                final LocalDriver driverA,
                                final LocalDriver driverB,
                                final String vin,
                                final String vehicle,
                                final String serialId,
                                final String carrierId, final String carrierDOTNo,
                                final String carrierName, final String shippingId,
                                final AbstractList jobActions,
                                final String user, final int seqId,
                                final int eventCode,
                                final long localTime,
                                final double accumKm, final double elapsedEngHours,
                                final HalGps gps,
                                final LocationUtil.LocationDescription locDesc,
                                final double distanceSinceLastValidCoords,
                                final double obdSpeed,
                                final String comment, final double totalRawOdometerKm,
                                final double totalEngineHours,
                                final String trailerId1,
                                final String trailerId2,
                                final int deferralOffDutyTimeBoolStatus,
                                long deferralOffTime
                                ) {
        super();
        this.driver =
                driverA;
        this.coDriver =
                driverB;
        this.localRecordOriginator =
                null;
        this.recordOriginator =
                1;
        this.vehicleVIN =
                vin;
        this.eldHardwareSerial =
                serialId;
        this.companyObjId =
                carrierId;
        this.companyDOTNum =
                carrierDOTNo;
        this.companyName =
                carrierName;
        this.jobActions =
                jobActions;
        this.vehicleUnitId =
                vehicle;
        this.userName =
                user;
        this.eventSequenceId =
                seqId;
        this.shippingId =
                shippingId;
        // Status and origin are fixed at 1 in both constructors; eventType is fixed at 20, while
        // eventCode comes from the caller.
        this.eventRecordStatus =
                1;
        this.eventRecordOrigin =
                1;
        this.eventType =
                20;

        this.eventCode =
                eventCode;
        this.eventDateTime =
                localTime;
        // The odometer comes straight from totalRawOdometerKm; unlike AuthenticationEvent, no ECM
        // is consulted, so rawTotalVehicleKm and validatedOdometer are not set here.
        this.totalVehicleKm =
                totalRawOdometerKm;
        this.totalEngineHours =
                totalEngineHours;
        this.accumulatedKm =
                accumKm;
        this.elapsedEngineHours =
                elapsedEngHours;
        // Latitude and longitude are read from the fix the caller passes in; a null gps throws
        // NullPointerException at this point.
        this.eventLatitude =
                gps.getLatitude();
        this.eventLongitude =
                gps.getLongitude();
        // Source, accuracy and staleness are read as fields, while DOP and fix time come through
        // getters, so all of them describe the same gps object at construction time.
        this.gpsSource = gps.source;
        this.gpsAccuracy = gps.accuracy;
        this.gpsDop = gps.getDop();
        this.gpsTimeMillis = gps.getTimeOfFix();
        gps.getHeading();
        this.gpsIsStale = gps.isStale;
        // Speed is taken from the obdSpeed argument, not from the GPS fix.
        this.speedKm = obdSpeed;

         this.distanceSinceLastValidCoordKm =
                distanceSinceLastValidCoords;
        this.malfunction =
                false;
        this.dataDiagnostic =
                false;
        this.commentAnnotation =
                comment;
        this.trailer1UnitId =
                trailerId1;
        this.trailer2UnitId =
                trailerId2;
        // The deferral status is stored as an int even though its parameter name says Bool;
        // hasAllRequiredDataElements requires it and offDutyTimeDeferred to be at least 0.
        this.offDutyTimeDeferredStatus =
                deferralOffDutyTimeBoolStatus;
        this.offDutyTimeDeferred =
                deferralOffTime;

        Location currentGPSLocation = new Location("");

        currentGPSLocation.setLongitude(eventLongitude);
        currentGPSLocation.setLatitude(eventLatitude);
        // An empty locDesc sets both descriptions to empty strings, so neither field is left
        // unassigned; otherwise each is looked up by its CountryCodeEnum key.
        if (!locDesc.isEmpty()) {
            driversLocationDescriptionUSA = locDesc.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = locDesc.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";

        }

        /* Fills in the tablet SIM serial */
        GeneralELDEvent.fillTabletSimSerial(context);
    }

    @Override
    public boolean hasAllRequiredDataElements() {
        // Unlike the check in AuthenticationEvent, this one lets a missing driver pass when
        // anonymous is true and adds checks on record status, origin and both deferral fields. It
        // does not check totalVehicleKm or totalEngineHours. For example, offDutyTimeDeferred -1
        // returns false even when every id is valid.
        if (((this.driver != null) || (this.anonymous)) &&
                (this.vehicleUnitId != null)
                && ((!this.vehicleUnitId.isEmpty()))
                && (this.companyObjId != null)
                && ((!this.companyObjId.isEmpty()))
                && (this.eventSequenceId >= 0)
                && (this.eventRecordStatus >= 0)
                && (this.eventRecordOrigin >= 0)
                && (this.eventType >= 0)
                && (this.eventCode >= 0)
                && (this.eventDateTime >= 0)
                && (this.offDutyTimeDeferredStatus >= 0)
                && (this.offDutyTimeDeferred >= 0)
                ) {
            return true;
        }
        return false;
    }

    /**
     * The constructor for an event without drivers.
     */
    public DeferralOffDutyEvent(Context context,
                                final String vin,
                                final String vehicle,
                                final String serialId,
                                final String carrierId, final String carrierDOTNo,
                                final String carrierName, final String shippingId,
                                final AbstractList jobActions,
                                final String user, final int seqId,
                                final int eventCode,
                                final long localTime,
                                final double accumKm, final double elapsedEngHours,
                                final HalGps gps,
                                final LocationUtil.LocationDescription locDesc,
                                final double distanceSinceLastValidCoords,
                                final double obdSpeed,
                                final String comment, final double totalRawOdometerKm,
                                final double totalEngineHours,
                                final String trailerId1,
                                final String trailerId2,
                                final int deferralOffDutyTimeBoolStatus,
                                long deferralOffTime
                                ) {
        // Driverless form of the first constructor: every assignment matches except that driver
        // and coDriver are not assigned, so the driver test in hasAllRequiredDataElements passes
        // only if a driver is set elsewhere or anonymous is true.
        super();
        this.localRecordOriginator =
                null;
        this.recordOriginator =
                1;
        this.vehicleVIN =
                vin;
        this.eldHardwareSerial =
                serialId;
        this.companyObjId =
                carrierId;
        this.companyDOTNum =
                carrierDOTNo;
        this.companyName =
                carrierName;
        this.jobActions =
                jobActions;
        // The vehicle id is checked for null and emptiness by the validation, so an empty vehicle
        // argument makes the record incomplete.
        this.vehicleUnitId =
                vehicle;
        this.userName =
                user;
        this.eventSequenceId =
                seqId;
        this.shippingId =
                shippingId;
        this.eventRecordStatus =
                1;
        this.eventRecordOrigin =
                1;
        // Same fixed type 20 as the driver constructor, so records from either constructor carry
        // the same type and only their driver fields differ.
        this.eventType =
                20;

        this.eventCode =
                eventCode;
        this.eventDateTime =
                localTime;
        this.totalVehicleKm =
                totalRawOdometerKm;
        this.totalEngineHours =
                totalEngineHours;
        this.accumulatedKm =
                accumKm;
        this.elapsedEngineHours =
                elapsedEngHours;
        // As in the driver constructor, gps must be non-null, and its position, accuracy, DOP, fix
        // time and staleness are copied into the record.
        this.eventLatitude =
                gps.getLatitude();
        this.eventLongitude =
                gps.getLongitude();
        this.gpsSource = gps.source;
        this.gpsAccuracy = gps.accuracy;
        this.gpsDop = gps.getDop();
        this.gpsTimeMillis = gps.getTimeOfFix();
        gps.getHeading();
        this.gpsIsStale = gps.isStale;
        this.speedKm = obdSpeed;

        this.distanceSinceLastValidCoordKm =
                distanceSinceLastValidCoords;
        this.malfunction =
                false;
        this.dataDiagnostic =
                false;
        this.commentAnnotation =
                comment;
        this.trailer1UnitId =
                trailerId1;
        this.trailer2UnitId =
                trailerId2;
        // Deferral values pass through unchanged; a negative status or time is kept as given and
        // makes the validation return false.
        this.offDutyTimeDeferredStatus =
                deferralOffDutyTimeBoolStatus;
        this.offDutyTimeDeferred =
                deferralOffTime;

        Location currentGPSLocation = new Location("");

        currentGPSLocation.setLongitude(eventLongitude);
        currentGPSLocation.setLatitude(eventLatitude);
        // locDesc must be non-null here as well; an empty description gives empty strings for both
        // countries.
        if (!locDesc.isEmpty()) {
            driversLocationDescriptionUSA = locDesc.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = locDesc.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";

        }

        /* Fills in the tablet SIM serial */
        GeneralELDEvent.fillTabletSimSerial(context);
    }

}
