/*
 * Builds the ELD event records for intermediate logs, login and logout, cycle changes, off-duty
 * deferrals, duty and special status changes, engine power events and operating zone changes, by
 * filling fields inherited from GeneralELDEvent. Each constructor produces one record kind, with
 * or without a logged-in driver. It stamps a fixed classId and usually a fixed eventType, and
 * either takes eventCode from the caller or derives it from boolean or enum inputs. Several
 * constructors read shared process state while building: the ECM odometer through HTLService, sync
 * snapshots and the driver module from ParsePersistor.INSTANCE, per-app traffic counters from
 * TrafficStats, and a pending adverse driving reason in LocalGeneral that the duty constructor
 * consumes. Every constructor ends by calling GeneralELDEvent.fillTabletSimSerial.
 * hasAllRequiredDataElements later branches on the final classId to decide which fields must be
 * present.
 */
package com.brilelia.eld.model.events;

import android.content.Context;
import android.location.Location;
import android.net.TrafficStats;


import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;

import io.realm.RealmList;

import java.util.AbstractList;

import com.brilelia.eld.util.DataCostsUtil;

/**
 * Eleven overloaded constructors each build one complete record. The only field declared here is
 * classId and all other state is inherited, so the record kind is fixed by which constructor runs.
 */
public final class IntermEvent extends GeneralELDEvent {

    // selects which set of required data elements applies to this event
    public final int classId;

    /**
     * Cycle change record.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final int local_eventCode,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final double distanceSinceLastValidCoordKm,
                       final String trailer1Id,
                       final String trailer2Id,
                       final int cycleUsed) {
        super();
        // classId 2 selects the cycle-change check, which needs a non-null driver and a
        // non-negative cycleUsed but no position, so this constructor sets no latitude, longitude
        // or location description.
        this.classId = 2;
        this.driver = driver;
        this.coDriver = coDriver;
        // No local user is attached as originator; localRecordOriginator is filled only by the
        // duty status constructor when recordOrigin is 2.
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleUnitId = vehicleUnitId;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        // The shipping document list is stored by reference as jobActions, so later changes to the
        // caller's list are seen through this record.
        this.jobActions = shippingDocs;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        this.shippingId = shippingId;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        // Status and origin are fixed at 1 for this automatic record. eventType 21 marks the cycle
        // change kind, and eventCode is taken from the caller without any mapping.
        this.eventRecordStatus = 1;
        this.eventRecordOrigin = 1;
        this.eventType = 21;
        this.eventCode = local_eventCode;
        this.eventDateTime = local_eventDateTime;
        this.totalVehicleKm = totalVehicleKm;
        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        // malfunction is forced false here, whatever the caller or the ECM reports.
        this.malfunction = false;

        // cycleUsed is checked only in the class 2 branch, and only for being zero or more; a
        // caller passing -1 produces a record that fails hasAllRequiredDataElements.
        this.cycleUsed = cycleUsed;

        // Every constructor in this class ends with this static call, after all of its own fields
        // are filled.
        GeneralELDEvent.fillTabletSimSerial(context);
    }

    @Override
    public final boolean hasAllRequiredDataElements() {
        // The branch depends on classId alone, not on eventType or eventCode; a record from the
        // login constructor (classId 1) is checked by case 1 whatever eventCode it carries.
        switch (classId) {
            case 0: // intermediate log
                // An anonymous record passes without a driver. Only vehicleUnitId and companyObjId
                // are tested for emptiness; other strings are not checked. The position test
                // rejects only the exact pair 0.0, 0.0: latitude 0.0 with longitude -80.5 passes.
                return (driver != null || anonymous)
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventRecordStatus >= 0 && eventRecordOrigin >= 0
                        && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && (eventLatitude != 0.0 || eventLongitude != 0.0);
            case 1: // login / logout
                // Login and logout need a real driver even when anonymous is set, plus
                // non-negative odometer and engine hours; record status, origin and position are
                // not examined in this branch.
                return driver != null
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && totalVehicleKm >= 0.0 && totalEngineHours >= 0.0;
            case 2: // cycle change
                // Same as case 1 with cycleUsed added; a cycle change built with totalVehicleKm of
                // -1.0 fails even when every identifier is present.
                return driver != null
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && totalVehicleKm >= 0.0 && cycleUsed >= 0 && totalEngineHours >= 0.0;
            case 3: // off-duty time deferral
                // A deferral needs offDutyTimeDeferredStatus and offDutyTimeDeferred both at zero
                // or above. Position is not part of this check, although the deferral constructors
                // copy a GPS fix.
                return (driver != null || anonymous)
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventRecordStatus >= 0 && eventRecordOrigin >= 0
                        && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && offDutyTimeDeferredStatus >= 0 && offDutyTimeDeferred >= 0L;
            case 4: // duty status / special status
                // Both location description fields must be non-null, but empty strings pass, so
                // the empty-string fallbacks used by the constructors satisfy this test.
                return (driver != null || anonymous)
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventRecordStatus >= 0 && eventRecordOrigin >= 0
                        && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && (eventLatitude != 0.0 || eventLongitude != 0.0)
                        && driversLocationDescriptionCAN != null && driversLocationDescriptionUSA != null;
            case 5: // engine power events
                // Engine power records accept the anonymous flag in place of a driver, matching
                // the anonymous engine constructor, which sets it true. Odometer, engine hours and
                // a non-zero position are required.
                return (driver != null || anonymous)
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && totalVehicleKm >= 0.0 && totalEngineHours >= 0.0
                        && (eventLatitude != 0.0 || eventLongitude != 0.0);
            default: // operating zone change
                // Reached for classId 6 and for any value outside 0 to 5. It also requires an
                // operatingZone of zero or more, which the zone constructor copies from the event
                // code.
                return driver != null
                        && vehicleUnitId != null && !vehicleUnitId.isEmpty()
                        && companyObjId != null && !companyObjId.isEmpty()
                        && eventSequenceId >= 0 && eventType >= 0 && eventCode >= 0 && eventDateTime >= 0L
                        && totalVehicleKm >= 0.0 && totalEngineHours >= 0.0
                        && (eventLatitude != 0.0 || eventLongitude != 0.0)
                        && operatingZone >= 0;
        }
    }

    /**
     * Off-duty time deferral record.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final int local_eventCode,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final HalGps gpsData,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final double speed,
                       final String comment,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final String trailer1Id,
                       final String trailer2Id,
                       final int offDutyTimeDeferredStatus,
                       final long offDutyTimeDeferred) {
        super();
        // classId 3 selects the deferral check. Unlike the constructors that call decideGPS, this
        // one reads its position from the passed HalGps.
        this.classId = 3;
        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;

        this.vehicleUnitId = vehicleUnitId;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        this.shippingId = shippingId;

        this.eventRecordStatus = 1;

        this.eventRecordOrigin = 1;
        // eventType 20 with the caller's eventCode unchanged; the deferral status and duration are
        // stored in their own fields further down.
        this.eventType = 20;
        this.eventCode = local_eventCode;
        this.eventDateTime = local_eventDateTime;

        this.totalVehicleKm = totalVehicleKm;
        this.totalEngineHours = totalEngineHours;

        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        // GPS data
        this.eventLatitude = gpsData.getLatitude();
        // gpsData is dereferenced without a null test, so it must not be null. Latitude,
        // longitude, DOP and fix time are read through getters, while source, accuracy and isStale
        // are read as public fields.
        this.eventLongitude = gpsData.getLongitude();

        this.gpsSource = gpsData.source;
        this.gpsAccuracy = gpsData.accuracy;
        this.gpsDop = gpsData.getDop();
        this.gpsTimeMillis = gpsData.getTimeOfFix();
        gpsData.getHeading();
        this.gpsIsStale = gpsData.isStale;

        this.speedKm = speed;

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;

        this.malfunction = false;

        this.commentAnnotation = comment;

        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        // Both deferral values are stored unchanged; the class 3 check later requires each to be
        // zero or more.
        this.offDutyTimeDeferredStatus = offDutyTimeDeferredStatus;
        this.offDutyTimeDeferred = offDutyTimeDeferred;

        Location location = new Location("");
        location.setLongitude(eventLongitude);
        location.setLatitude(eventLatitude);

        // lds must not be null. When it is non-empty, each country's text is copied as returned,
        // which can be null for a country lds lacks; when it is empty, both fields become the
        // empty string.
        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Operating zone change record; the event code is the new operating zone.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final HalGps gpsData,
                       final LocationUtil.LocationDescription lds,
                       final double speed,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final int local_eventCode,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final double distanceSinceLastValidCoordKm,
                       final String trailer1Id,
                       final String trailer2Id,
                       final boolean enabledFixOdometer) {
        super();
        // classId 6 has no case of its own, so hasAllRequiredDataElements uses the default branch,
        // which demands a driver, odometer, engine hours, a non-zero position and a non-negative
        // operatingZone.
        this.classId = 6;
        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleUnitId = vehicleUnitId;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        this.shippingId = shippingId;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        this.eventRecordStatus = 1;


        // eventType 22; the eventCode passed in is also the new operating zone and is copied to
        // operatingZone further down.
        this.eventType = 22;
        this.eventCode = local_eventCode;
        this.eventDateTime = local_eventDateTime;
        this.totalVehicleKm = totalVehicleKm;
        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.malfunction = false;
        this.eventRecordOrigin = 1;
        // GPS data
        this.eventLatitude = gpsData.getLatitude();
        // Only latitude and longitude are taken from gpsData here; its source, accuracy, DOP and
        // fix time are not copied into this record.
        this.eventLongitude = gpsData.getLongitude();

        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        // Zone changes carry an empty comment, not null.
        this.commentAnnotation = "";
        this.speedKm = speed;
        this.enabledFixOdometer = enabledFixOdometer;
        // operatingZone mirrors eventCode, so code 2 gives zone 2; a negative code makes the
        // default validity branch fail.
        this.operatingZone = local_eventCode;

        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Engine power event of a logged in driver.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final boolean previousPowerComplianceStatus,
                       final long local_eventDateTime,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final boolean isMalfunction,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final String trailer1Id,
                       final String trailer2Id,
                       final boolean enabledFixOdometer,
                       final String locationMode,
                       final String locationReason) {
        super();
        // classId 5 selects the engine power check, which accepts either a driver or the anonymous
        // flag; this constructor sets anonymous false, so only a non-null driver lets the record
        // pass.
        this.classId = 5;
        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        this.shippingId = shippingId;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;

        this.eventType = 6;
        // The two flags map to eventCode: previous status true with malfunction true gives 1, true
        // with false gives 3, false with true gives 2, false with false gives 4. The four branches
        // cover every combination, so eventCode is always set. The single & evaluates both boolean
        // operands.
        if ((previousPowerComplianceStatus & isMalfunction)) {
            this.eventCode = 1;
        } else if ((previousPowerComplianceStatus & !isMalfunction)) {
            this.eventCode = 3;
        } else if ((!previousPowerComplianceStatus & isMalfunction)) {
            this.eventCode = 2;
        } else if ((!previousPowerComplianceStatus & !isMalfunction)) {
            this.eventCode = 4;
        }
        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.eventDateTime = local_eventDateTime;
        this.totalVehicleKm = totalVehicleKm;

        // The ECM handle is fetched from the HTL service through the application instance. When it
        // is null, rawTotalVehicleKm and validatedOdometer keep the values they held after
        // super(), while totalVehicleKm still comes from the caller.
        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            // The raw reading from getOdometer(true) and the validatedOdometer field are read one
            // after the other from the same HalEcm object and stored beside the caller-supplied
            // totalVehicleKm.
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        // No fix is passed to this constructor; decideGPS(context) is called instead, after the
        // odometer and hours fields and before the location descriptions are filled.
        decideGPS(context);

        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.enabledFixOdometer = enabledFixOdometer;

        // With anonymous false, the class 5 check depends on driver being non-null.
        this.anonymous = false;

        this.locationStatus = locationMode;
        // A null locationReason leaves reason as it was instead of overwriting it with null,
        // whereas locationMode is stored even when null.
        if (locationReason != null) {
            this.reason = locationReason;
        }

        GeneralELDEvent.fillTabletSimSerial(context);

        // data costs

        final LocalDriverModule localDriverModule = ParsePersistor.INSTANCE.getDriverModule();
        // Data costs are recorded only when a driver module exists and has enabledDataCostsRecords
        // set; otherwise dataCostsSent and dataCostsReceived are not touched.
        if (localDriverModule != null && localDriverModule.enabledDataCostsRecords) {
            final int uid = DataCostsUtil.getUid(context);
            // TrafficStats returns the bytes counted for the app's uid since device boot, and
            // integer division by 1024 turns them into whole kilobytes, so 5,000,000 bytes gives
            // 4882. If the platform reports TrafficStats.UNSUPPORTED (-1), the division yields 0.
            this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
            this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
        }
    }

    /**
     * Login / logout record.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final boolean isLogin,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final double distanceSinceLastValidCoordKm,
                       final String trailer1Id,
                       final String trailer2Id,
                       final String comment,
                       final boolean enabledFixOdometer) {
        super();
        // classId 1 selects the login check, which needs a driver and non-negative odometer and
        // hours but no position; this constructor neither calls decideGPS nor reads a fix.
        this.classId = 1;
        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleUnitId = vehicleUnitId;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        this.shippingId = shippingId;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        this.eventRecordStatus = 1;
        this.eventRecordOrigin = 1;
        this.eventType = 5;
        // Under eventType 5, isLogin true gives eventCode 1 and false gives 2.
        if (isLogin) {
            this.eventCode = 1;
        } else {
            this.eventCode = 2;
        }

        this.eventDateTime = local_eventDateTime;
        this.totalVehicleKm = totalVehicleKm;

        // As in the engine power constructor, a null ECM handle leaves the raw and validated
        // odometer fields as they were.
        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.malfunction = false;

        // The caller's comment is stored as passed; no location description or location status is
        // set by this constructor.
        this.commentAnnotation = comment;

        this.enabledFixOdometer = enabledFixOdometer;

        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Intermediate log of a logged in driver.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final RealmList shippingDocs,
                       final String userName,
                       final int eld_event_seq_id,
                       final boolean conventionalLocation,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final double speed,
                       final String comment,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final boolean coDriverIntermELDEvent,
                       final boolean enabledFixOdometer,
                       final String locationMode) {
        super();
        // classId 0 selects the intermediate log check, which requires a non-zero position; that
        // position can come only from decideGPS, since no fix is passed in.
        this.classId = 0;
        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;

        this.vehicleUnitId = vehicleUnitId;
        this.userName = userName;

        this.eventSequenceId = eld_event_seq_id;
        this.shippingId = shippingId;

        this.eventType = 2;
        this.eventRecordStatus = 1;
        this.eventRecordOrigin = 1;
        // conventionalLocation true gives eventCode 1 and false gives 2; the anonymous
        // intermediate constructor always uses 1.
        if (conventionalLocation) {
            this.eventCode = 1;
        } else {
            this.eventCode = 2;
        }
        this.eventDateTime = local_eventDateTime;

        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        decideGPS(context);

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.speedKm = speed;
        this.malfunction = false;
        this.commentAnnotation = comment;
        // Marks whether the entry belongs to the co-driver; the flag is only stored, and no check
        // in this class reads it.
        this.coDriverIntermELDEvent = coDriverIntermELDEvent;
        this.enabledFixOdometer = enabledFixOdometer;

        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        // totalVehicleKm is the caller's figure; the ECM reading below is kept separately as
        // rawTotalVehicleKm.
        this.totalVehicleKm = totalVehicleKm;

        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        this.anonymous = false;
        // Copies the last sync time, values and engine info held by the ParsePersistor singleton
        // at the moment of construction.
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;
        this.eldLastEngineInfo = persistor.eldLastEngineInfo;
        this.locationStatus = locationMode;

        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Duty status change, or special status (personal use, yard moves) entered or cleared.
     */
    public IntermEvent(final Context context,
                       final LocalDriver driver,
                       final LocalDriver coDriver,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList shippingDocs,
                       final String userName,
                       final DutyStatusTypeEnum dutyStatusType,
                       final int recordOrigin,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final double vehicleSpeed,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final String comment,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final ELDSpecialStatusEnum specialStatus,
                       final String manualLocation,
                       final String trailer1Id,
                       final String trailer2Id,
                       final double userOdometer,
                       final boolean isGPSManual,
                       final boolean enabledFixOdometer,
                       final String locationMode,
                       final int clearedSpecialStatus,
                       final boolean isGPSUnknown,
                       final String locationReason) {
        super();
        // classId 4 selects the duty/special status check, which on top of the common fields
        // requires a non-zero position and both location description fields to be non-null.
        this.classId = 4;
        this.driver = driver;
        this.coDriver = coDriver;

        // specialStatus picks the event type. NONE gives a duty status event (type 1) coded from
        // dutyStatusType, while CLEAR, PERSONAL and YARD give type 3 with codes 0, 1 and 2. For
        // any other specialStatus value, eventType and eventCode keep their values from super().
        if (specialStatus == ELDSpecialStatusEnum.NONE) {
            // duty status
            this.eventType = 1;
            // Ordinals 0 to 3 map to codes 1 to 4, so ordinal 2 gives code 3. dutyStatusType must
            // be non-null whenever specialStatus is NONE, and an ordinal above 3 leaves eventCode
            // unchanged.
            switch (dutyStatusType.ordinal()) {
                case 0:
                    this.eventCode = 1;
                    break;
                case 1:
                    this.eventCode = 2;
                    break;
                case 2:
                    this.eventCode = 3;
                    break;
                case 3:
                    this.eventCode = 4;
                    break;
                default:
            }
        } else if (specialStatus == ELDSpecialStatusEnum.CLEAR) {
            // special status
            this.eventType = 3;
            this.eventCode = 0;
        } else if (specialStatus == ELDSpecialStatusEnum.PERSONAL) {
            // special status
            this.eventType = 3;
            this.eventCode = 1;
        } else if (specialStatus == ELDSpecialStatusEnum.YARD) {
            // special status
            this.eventType = 3;
            this.eventCode = 2;
        }


        // a pending adverse driving reason is appended to the comment once, then cleared
        String annotation = comment;
        // Only a duty status event with code 3 (dutyStatusType ordinal 2) picks up the stored
        // reason; special status events never do, because their eventType is 3.
        if (this.eventType == 1 && this.eventCode == 3) {
            final String adwReason = LocalGeneral.getString("ADVERSE_DRIVING_REASON", "");
            if (adwReason != null && !adwReason.isEmpty()) {
                // The stored reason is cleared before it is appended, so a later status change
                // does not attach it again. With comment Delay and stored reason Snow, the
                // annotation becomes Delay, Snow.
                LocalGeneral.putString("ADVERSE_DRIVING_REASON", "");
                annotation = comment + ", " + adwReason;
            }
        }

        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;

        // recordOrigin is shifted down by one. 1 gives originator 1 and origin 1; 2 gives
        // originator 2, origin 2 and the driver's local user; 3 gives originator 2 and origin 3; 4
        // gives originator 1 and origin 4. Any other value leaves all three fields as they were
        // after super().
        switch (recordOrigin - 1) {
            case 0:
                this.localRecordOriginator = null;
                this.recordOriginator = 1;
                this.eventRecordOrigin = 1;
                break;
            case 1:
                // This case dereferences driver, so recordOrigin 2 requires a non-null driver.
                this.localRecordOriginator = driver.getLocalUser();
                this.recordOriginator = 2;
                this.eventRecordOrigin = 2;
                break;
            case 2:
                this.localRecordOriginator = null;
                this.recordOriginator = 2;
                this.eventRecordOrigin = 3;
                break;
            case 3:
                this.localRecordOriginator = null;
                this.recordOriginator = 1;
                this.eventRecordOrigin = 4;
                break;
            default:
        }

        // The selector is the constant 0, so this switch always sets eventRecordStatus to 1.
        switch (0) {
            case 0:
                this.eventRecordStatus = 1;
                break;
            case 1:
                this.eventRecordStatus = 2;
                break;
            case 2:
                this.eventRecordStatus = 3;
                break;
            case 3:
                this.eventRecordStatus = 4;
                break;
            default:
        }

        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = shippingDocs;
        this.userName = userName;
        this.eventSequenceId = eld_event_seq_id;
        this.eventDateTime = local_eventDateTime;

        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.speedKm = vehicleSpeed;

        // decideGPS(context) runs after speedKm has been set from vehicleSpeed and before
        // locationStatus and the location descriptions are chosen below.
        decideGPS(context);

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.malfunction = false;

        // The annotation built above is used here, so it includes any adverse driving reason
        // consumed for this record.
        this.commentAnnotation = annotation;

        this.shippingId = shippingId;
        this.userOdometer = userOdometer;
        this.enabledFixOdometer = enabledFixOdometer;

        Location location = new Location("");
        location.setLongitude(eventLongitude);
        location.setLatitude(eventLatitude);

        // "M": location entered manually
        if (isGPSManual && !locationMode.equals("E")) {
            // A manual location applies only when locationMode is not E; both country descriptions
            // then get the same manualLocation text, which may be null. locationMode must be
            // non-null because equals is called on it.
            this.locationStatus = "M";
            this.driversLocationDescriptionUSA = manualLocation;
            this.driversLocationDescriptionCAN = manualLocation;
        } else if (locationMode.equals("E")) {
            this.locationStatus = locationMode;
            if (manualLocation == null || manualLocation.isEmpty()) {
                final String locDescUSA = lds.get(CountryCodeEnum.USA);
                final String locDescCAN = lds.get(CountryCodeEnum.CANADA);
                this.driversLocationDescriptionUSA = locDescUSA == null ? "" : locDescUSA;
                this.driversLocationDescriptionCAN = locDescCAN == null ? "" : locDescCAN;
            } else {
                this.driversLocationDescriptionUSA = manualLocation;
                this.driversLocationDescriptionCAN = manualLocation;
            }
        } else {
            // When the location is neither manual nor mode E, the caller's mode is stored and the
            // descriptions come from lds, with nulls turned into empty strings. lds is read here
            // without an isEmpty test, so it must be non-null.
            this.locationStatus = locationMode;

            final String locDescUSA = lds.get(CountryCodeEnum.USA);
            final String locDescCAN = lds.get(CountryCodeEnum.CANADA);
            this.driversLocationDescriptionUSA = locDescUSA == null ? "" : locDescUSA;
            this.driversLocationDescriptionCAN = locDescCAN == null ? "" : locDescCAN;
        }

        // An unknown GPS state overrides M and every other mode except E. With isGPSManual true,
        // mode A and isGPSUnknown true, the status ends as X while the descriptions stay as the
        // manual text.
        if (isGPSUnknown && !this.locationStatus.equals("E")) {
            this.locationStatus = "X";
        }

        this.totalVehicleKm = totalVehicleKm;

        // As in the other constructors, a null ECM handle leaves rawTotalVehicleKm and
        // validatedOdometer unchanged.
        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;

        this.anonymous = false;
        // The cleared special status value is stored as given; nothing in this class reads it.
        this.clearedSpecialStatus = clearedSpecialStatus;
        GeneralELDEvent.fillTabletSimSerial(context);

        // data costs

        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        final LocalDriverModule localDriverModule = persistor.getDriverModule();
        // The data cost counters follow the same rule as in the engine power constructor: they are
        // recorded only when the driver module exists and has them enabled.
        if (localDriverModule != null) {
            if (localDriverModule.enabledDataCostsRecords) {
                final int uid = DataCostsUtil.getUid(context);
                this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
                this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
            }
        }

        // The sync snapshot is taken after the data cost counters, from the same persistor
        // instance fetched above.
        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;
        this.eldLastEngineInfo = persistor.eldLastEngineInfo;

        // Unlike the engine power constructors, reason is assigned here even when locationReason
        // is null.
        this.reason = locationReason;
    }

    // ====================================ANONYMOUS
    // Engine power event without a logged in driver
    public IntermEvent(final Context context,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final int eld_event_seq_id,
                       final boolean local_eventCode,
                       final long local_eventDateTime,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final boolean isMalfunction,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final String trailer1Id,
                       final String trailer2Id,
                       final boolean enabledFixOdometer,
                       final String locationMode,
                       final String locationReason) {
        super();
        // Anonymous engine power event: classId 5 again, but no driver, coDriver, shipping or user
        // fields are assigned, and anonymous is set true below.
        this.classId = 5;
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.eventSequenceId = eld_event_seq_id;


        this.eventType = 6;
        // local_eventCode takes the place of the previous power compliance status: true with
        // malfunction gives 1, true without gives 3, false with gives 2, false without gives 4.
        if (local_eventCode & isMalfunction) {
            this.eventCode = 1;
        } else if (local_eventCode & !isMalfunction) {
            this.eventCode = 3;
        } else if (!local_eventCode & isMalfunction) {
            this.eventCode = 2;
        } else if (!local_eventCode & !isMalfunction) {
            this.eventCode = 4;
        }
        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.eventDateTime = local_eventDateTime;
        this.totalVehicleKm = totalVehicleKm;

        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        // Position comes from decideGPS here as well, not from a passed fix.
        decideGPS(context);

        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.enabledFixOdometer = enabledFixOdometer;
        // With anonymous true, classes 0, 3, 4 and 5 pass the driver test with a null driver;
        // class 1, class 2 and the default branch still require a driver.
        this.anonymous = true;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;

        // As in the logged-in variant, reason is overwritten only by a non-null locationReason.
        this.locationStatus = locationMode;
        if (locationReason != null) {
            this.reason = locationReason;
        }


        GeneralELDEvent.fillTabletSimSerial(context);

        // data costs

        final LocalDriverModule localDriverModule = ParsePersistor.INSTANCE.getDriverModule();
        // Data costs are recorded only when a driver module exists and has enabledDataCostsRecords
        // set; the byte counts are turned into whole kilobytes by division by 1024.
        if (localDriverModule != null) {
            if (localDriverModule.enabledDataCostsRecords) {
                final int uid = DataCostsUtil.getUid(context);
                this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
                this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
            }
        }
    }

    /**
     * Intermediate log without a logged in driver.
     */
    public IntermEvent(final Context context,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final boolean enabledFixOdometer,
                       final String locationMode) {

        super();
        // Anonymous intermediate log: classId 0, with no driver, comment or shipping fields taken
        // from the caller.
        this.classId = 0;

        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;

        this.vehicleUnitId = vehicleUnitId;

        this.eventSequenceId = eld_event_seq_id;

        this.eventType = 2;
        this.eventRecordStatus = 1;
        this.eventRecordOrigin = 1;
        // The code is always 1, the value the logged-in variant uses when conventionalLocation is
        // true.
        this.eventCode = 1;
        this.eventDateTime = local_eventDateTime;

        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        // Position comes only from decideGPS, and the class 0 check needs it to be other than
        // exactly 0.0, 0.0.
        decideGPS(context);

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.speedKm = speedKm;
        this.malfunction = false;
        // The comment is always empty rather than null for this record.
        this.commentAnnotation = "";

        this.enabledFixOdometer = enabledFixOdometer;

        if (!lds.isEmpty()) {

            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }
        this.totalVehicleKm = totalVehicleKm;

        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        // anonymous true lets the class 0 check accept the missing driver; a non-zero position is
        // still required.
        this.anonymous = true;
        // Only the persistor's last sync time and values are copied in this variant;
        // eldLastEngineInfo is not assigned here.
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;

        // locationMode is stored unchanged, with no unknown-GPS override in this variant.
        this.locationStatus = locationMode;

        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Duty status change without a logged in driver.
     */

    public IntermEvent(final Context context,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final DutyStatusTypeEnum dutyStatusType,
                       final int eld_event_seq_id,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final double speed,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final String comment,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final String trailer1Id,
                       final String trailer2Id,
                       final double userOdometer,
                       final boolean enabledFixOdometer,
                       final boolean isGPSUnknown,
                       final String locationMode) {

        super();
        // Anonymous duty status change: only a duty status event (type 1) can result, since there
        // is no special status parameter.
        this.classId = 4;

        // duty status
        this.eventType = 1;
        // Same ordinal mapping as the logged-in variant, ordinals 0 to 3 giving codes 1 to 4;
        // dutyStatusType must be non-null, and no adverse driving reason is consumed here.
        switch (dutyStatusType.ordinal()) {
            case 0:
                this.eventCode = 1;
                break;
            case 1:
                this.eventCode = 2;
                break;
            case 2:
                this.eventCode = 3;
                break;
            case 3:
                this.eventCode = 4;
                break;
            default:
        }

        // Origin and status are fixed at 1 because this variant takes no recordOrigin parameter.
        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;

        this.eventSequenceId = eld_event_seq_id;
        this.eventDateTime = local_eventDateTime;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.speedKm = speed;

        // decideGPS(context) supplies the position for this record; speedKm has already been set
        // from the caller's speed.
        decideGPS(context);

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;
        this.malfunction = false;
        this.commentAnnotation = comment;
        this.userOdometer = userOdometer;
        this.enabledFixOdometer = enabledFixOdometer;

        Location location = new Location("");
        location.setLongitude(eventLongitude);
        location.setLatitude(eventLatitude);

        // Each country description is read twice, once for the null test and once for the value,
        // and null is replaced by the empty string, which keeps the class 4 non-null test
        // satisfied for these fields.
        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA) != null ? lds.get(CountryCodeEnum.USA) : "";
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA) != null ? lds.get(CountryCodeEnum.CANADA) : "";
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        // isGPSUnknown forces status X whatever locationMode is, including E; in the logged-in
        // variant, mode E is exempt from this override.
        if (isGPSUnknown) {
            this.locationStatus = "X";
        } else {
            this.locationStatus = locationMode;
        }

        this.totalVehicleKm = totalVehicleKm;

        final HalEcm odometerSource = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (odometerSource != null) {
            this.rawTotalVehicleKm = odometerSource.getOdometer(true);
            this.validatedOdometer = odometerSource.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        // anonymous true lets the class 4 check accept the missing driver; a non-zero position and
        // both descriptions are still required.
        this.anonymous = true;

        GeneralELDEvent.fillTabletSimSerial(context);

        // data costs

        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Data costs are recorded only when a driver module exists and has enabledDataCostsRecords
        // set; the counts are whole kilobytes of the app uid's traffic since boot.
        final LocalDriverModule localDriverModule = persistor.getDriverModule();
        if (localDriverModule != null) {
            if (localDriverModule.enabledDataCostsRecords) {
                final int uid = DataCostsUtil.getUid(context);
                this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
                this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
            }

        }

        // Unlike the anonymous intermediate log, this variant also copies eldLastEngineInfo from
        // the persistor.
        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;
        this.eldLastEngineInfo = persistor.eldLastEngineInfo;
    }

    /**
     * Off-duty time deferral record without driver references.
     */
    public IntermEvent(final Context context,
                       final String vehicleVIN,
                       final String vehicleUnitId,
                       final String eldHardwareSerial,
                       final String companyId,
                       final String companyDOTNum,
                       final String companyName,
                       final String shippingId,
                       final AbstractList jobActions,
                       final String userName,
                       final int eld_event_seq_id,
                       final int local_eventCode,
                       final long local_eventDateTime,
                       final double accumulatedKm,
                       final double elapsedEngineHours,
                       final HalGps gpsData,
                       final LocationUtil.LocationDescription lds,
                       final double distanceSinceLastValidCoordKm,
                       final double speed,
                       final String comment,
                       final double totalVehicleKm,
                       final double totalEngineHours,
                       final String trailer1Id,
                       final String trailer2Id,
                       final int offDutyTimeDeferredStatus,
                       final long offDutyTimeDeferred) {
        super();
        // Deferral record built without driver or coDriver arguments: classId 3, with the same
        // GPS, location and deferral fields as the logged-in deferral constructor.
        this.classId = 3;

        this.localRecordOriginator = null;
        // automatically recorded: record originator is 1
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = jobActions;

        this.vehicleUnitId = vehicleUnitId;
        this.userName = userName;
        this.eventSequenceId = eld_event_seq_id;
        this.shippingId = shippingId;

        this.eventRecordStatus = 1;

        this.eventRecordOrigin = 1;
        // eventType 20 with the caller's eventCode unchanged, as in the logged-in deferral record.
        this.eventType = 20;
        this.eventCode = local_eventCode;
        this.eventDateTime = local_eventDateTime;

        this.totalVehicleKm = totalVehicleKm;
        this.totalEngineHours = totalEngineHours;

        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;

        // GPS data
        this.eventLatitude = gpsData.getLatitude();
        // gpsData must not be null; latitude, longitude, DOP and fix time come from getters, while
        // source, accuracy and isStale are read as public fields.
        this.eventLongitude = gpsData.getLongitude();

        this.gpsSource = gpsData.source;
        this.gpsAccuracy = gpsData.accuracy;
        this.gpsDop = gpsData.getDop();
        this.gpsTimeMillis = gpsData.getTimeOfFix();
        gpsData.getHeading();
        this.gpsIsStale = gpsData.isStale;

        this.speedKm = speed;

        this.distanceSinceLastValidCoordKm = distanceSinceLastValidCoordKm;

        this.malfunction = false;

        this.commentAnnotation = comment;

        this.trailer1UnitId = trailer1Id;
        this.trailer2UnitId = trailer2Id;
        // Both deferral values are stored unchanged; the class 3 check requires each to be zero or
        // more.
        this.offDutyTimeDeferredStatus = offDutyTimeDeferredStatus;
        this.offDutyTimeDeferred = offDutyTimeDeferred;

        Location location = new Location("");
        location.setLongitude(eventLongitude);
        location.setLatitude(eventLatitude);

        // lds must not be null; a non-empty lds is copied as returned, possibly null per country,
        // while an empty one gives empty strings for both fields.
        if (!lds.isEmpty()) {
            driversLocationDescriptionUSA = lds.get(CountryCodeEnum.USA);
            driversLocationDescriptionCAN = lds.get(CountryCodeEnum.CANADA);
        } else {
            driversLocationDescriptionUSA = "";
            driversLocationDescriptionCAN = "";
        }

        // Ends with the same static call as every other constructor, after all fields are set.
        GeneralELDEvent.fillTabletSimSerial(context);

    }

}
