/*
 * Builds an engine/ignition event record of type 6 from the caller's vehicle, company, odometer
 * and location values, encoding the ignition and engine-running flags as codes 1 to 4. The first
 * constructor stores driver, co-driver, job actions, user name and shipping id. The second leaves
 * these out and marks the record anonymous. Both fix origin and status at 1, read the ECM odometer
 * when available, call decideGPS and fillTabletSimSerial, and record traffic counters when the
 * driver module enables them. hasAllRequiredDataElements checks the result.
 */
package com.brilelia.eld.model.events;

import android.content.Context;
import android.net.TrafficStats;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DataCostsUtil;

import java.util.AbstractList;

public final class IgnitionEvent extends GeneralELDEvent {
    /**
     * genericLocationStatus is stored as given with no "X" override, and locationDescription must
     * be non-null.
     */
    public IgnitionEvent(
            Context mContext,
            LocalDriver driver,
            LocalDriver coDriver,
            String vehicleVIN,
            String vehicleUnitId,
            String eldHardwareSerial,
            String companyObjId,
            String companyDOTNum,
            String companyName,
            String shippingId,
            AbstractList jobActions,
            String userName,
            int eventSequenceId,
            boolean ignitionOn,
            long eventDateTime,
            double totalVehicleKm,
            double totalEngineHours,
            LocationUtil.LocationDescription locationDescription,
            double distanceFromLastValidCoordKm,
            boolean engineRunning,
            double accumulatedKm,
            double elapsedEngineHours,
            String trailer1UnitId,
            String trailer2UnitId,
            boolean enabledFixOdometer,
            String genericLocationStatus) {

        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyObjId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = jobActions;
        this.userName = userName;
        this.eventSequenceId = eventSequenceId;
        this.shippingId = shippingId;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.eventType = 6;

        // The four branches cover every flag pair: on and running gives 1, on and not running
        // gives 3, off and running gives 2, off and not running gives 4. The non-short-circuit &
        // evaluates both operands, which are plain booleans here.
        if (ignitionOn & engineRunning) {
            eventCode = 1;
        } else if (!engineRunning & ignitionOn) {
            eventCode = 3;
        } else if (!ignitionOn & engineRunning) {
            eventCode = 2;
        } else if (!engineRunning & !ignitionOn) {
            eventCode = 4;
        }

        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.eventDateTime = eventDateTime;
        this.totalVehicleKm = totalVehicleKm;
        // Raw and validated odometer are filled only when the HTL service exposes an ECM.
        HalEcm ecm = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (ecm != null) {
            this.rawTotalVehicleKm = ecm.getOdometer(true);
            this.validatedOdometer = ecm.validatedOdometer;
        }
        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.decideGPS(mContext);

        // Unlike DutyChangeEvent, a non-empty description stores a missing country entry as null.
        // hasAllRequiredDataElements here does not check these two fields.
        if (!locationDescription.isEmpty()) {
            this.driversLocationDescriptionUSA =
                    locationDescription.get(CountryCodeEnum.USA);
            this.driversLocationDescriptionCAN =
                    locationDescription.get(CountryCodeEnum.CANADA);
        } else {
            this.driversLocationDescriptionUSA = "";
            this.driversLocationDescriptionCAN = "";
        }
        this.distanceSinceLastValidCoordKm = distanceFromLastValidCoordKm;
        this.enabledFixOdometer = enabledFixOdometer;
        this.anonymous = false;
        this.locationStatus = genericLocationStatus;

        fillTabletSimSerial(mContext);

        // Per-UID send and receive byte totals, divided by 1024 with integer division, are kept
        // only when data-cost records are enabled.
        LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
        if (driverModule != null && driverModule.realmGet$enabledDataCostsRecords()) {
            int uid = DataCostsUtil.getUid(mContext);
            this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
            this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
        }
    }

    @Override
    public boolean hasAllRequiredDataElements() {
        // Uses the same driver, id, timestamp and coordinate checks as DutyChangeEvent, and also
        // requires non-negative odometer and engine hours. Record status, origin and location
        // descriptions are not checked.
        return !((driver == null && !anonymous) ||
                vehicleUnitId == null || vehicleUnitId.isEmpty() ||
                companyObjId == null || companyObjId.isEmpty() ||
                (eventSequenceId < 0) || // Unsigned
                (eventType < 0) || // Unsigned
                (eventCode < 0) || // Unsigned
                (eventDateTime < 0) || // Unsigned
                (totalVehicleKm < 0) || // Unsigned
                (totalEngineHours < 0) || //Unsigned
                (eventLatitude == 0 && eventLongitude == 0)
        );
    }

    /**
     * Anonymous variant: it stores no driver, co-driver, job actions, user name or shipping id,
     * and sets anonymous true, so validation waives the driver requirement.
     */
    public IgnitionEvent(
            Context mContext,
            String vehicleVIN,
            String vehicleUnitId,
            String eldHardwareSerial,
            String companyObjId,
            String companyDOTNum,
            String companyName,
            int eventSequenceId,
            boolean ignitionOn,
            long eventDateTime,
            double totalVehicleKm,
            double totalEngineHours,
            LocationUtil.LocationDescription locationDescription,
            double distanceFromLastValidCoordKm,
            boolean engineRunning,
            double accumulatedKm,
            double elapsedEngineHours,
            String trailer1UnitId,
            String trailer2UnitId,
            boolean enabledFixOdometer,
            String genericLocationStatus) {


        this.localRecordOriginator = null;
        this.recordOriginator = 1;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyObjId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.eventSequenceId = eventSequenceId;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.eventType = 6;

        // Same flag-to-code mapping as the driver constructor.
        if (ignitionOn & engineRunning) {
            eventCode = 1;
        } else if (!engineRunning & ignitionOn) {
            eventCode = 3;
        } else if (!ignitionOn & engineRunning) {
            eventCode = 2;
        } else if (!engineRunning & !ignitionOn) {
            eventCode = 4;
        }

        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.eventDateTime = eventDateTime;
        this.totalVehicleKm = totalVehicleKm;
        HalEcm ecm = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (ecm != null) {
            this.rawTotalVehicleKm = ecm.getOdometer(true);
            this.validatedOdometer = ecm.validatedOdometer;
        }
        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.decideGPS(mContext);

        this.distanceSinceLastValidCoordKm = distanceFromLastValidCoordKm;
        this.enabledFixOdometer = enabledFixOdometer;

        // Entries missing from a non-empty description are stored as null, while an empty
        // description gives empty strings for both countries.
        if (!locationDescription.isEmpty()) {
            this.driversLocationDescriptionUSA =
                    locationDescription.get(CountryCodeEnum.USA);
            this.driversLocationDescriptionCAN =
                    locationDescription.get(CountryCodeEnum.CANADA);
        } else {
            this.driversLocationDescriptionUSA = "";
            this.driversLocationDescriptionCAN = "";
        }
        this.anonymous = true;
        this.locationStatus = genericLocationStatus;

        fillTabletSimSerial(mContext);

        LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
        if (driverModule != null && driverModule.realmGet$enabledDataCostsRecords()) {
            int uid = DataCostsUtil.getUid(mContext);
            this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
            this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
        }
    }
}
