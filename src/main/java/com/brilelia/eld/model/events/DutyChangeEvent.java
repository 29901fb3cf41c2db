/*
 * Builds a duty-status event record from the caller's driver, vehicle, company, odometer and
 * location values, turning the duty status or special status into an event type and code, and the
 * origin and status numbers into the record's origin fields. The driver constructor also handles
 * record origin, record status, manual location and a stored adverse-driving reason. The anonymous
 * constructor fixes origin and status at 1 and stores no driver. Both constructors read the ECM
 * odometer when one is available, call decideGPS and fillTabletSimSerial, optionally record
 * traffic counters, and copy the last sync values from ParsePersistor. hasAllRequiredDataElements
 * then checks the filled fields.
 */
package com.brilelia.eld.model.events;

import android.content.Context;
import android.location.Location;
import android.net.TrafficStats;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DataCostsUtil;

import java.util.AbstractList;

@SuppressWarnings("unused")
public final class DutyChangeEvent extends GeneralELDEvent {

    /**
     * Constructor for a record tied to a driver. originInt and statusInt must be 1 to 4.
     * genericLocationStatus must be non-null because it is compared with "E" before any null
     * check.
     */
    public DutyChangeEvent(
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
            DutyStatusTypeEnum dutyStatus,
            int statusInt,
            int originInt,
            int eventSequenceId,
            long eventDateTime,
            double accumulatedKm,
            double elapsedEngineHours,
            double speedKm,
            LocationUtil.LocationDescription locationDescription,
            double distanceFromLastValidCoordKm,
            String comment,
            double totalVehicleKm,
            double totalEngineHours,
            ELDSpecialStatusEnum eldSpecialStatusEnum,
            String driversLocationDescriptionUSA,
            String trailer1UnitId,
            String trailer2UnitId,
            double userOdometer,
            boolean isManualLocation,
            boolean enabledFixOdometer,
            String genericLocationStatus,
            int clearedSpecialStatusValue,
            boolean unableToCalculatePosition,
            String reason) {

        super();

        // A NONE special status gives event type 1, with a code taken from the duty status. CLEAR,
        // PERSONAL and YARD give type 3 with codes 0, 1 and 2. Any other special status assigns
        // neither field here.
        if (eldSpecialStatusEnum == ELDSpecialStatusEnum.NONE) {
            this.eventType = 1; // RODS duty status change event
            // Event code follows the declaration order of the duty status
            switch (dutyStatus.ordinal()) {
                case 0: {
                    this.eventCode = 1;
                    break;
                }
                case 1: {
                    this.eventCode = 2;
                    break;
                }
                case 2: {
                    this.eventCode = 3;
                    break;
                }
                case 3: {
                    this.eventCode = 4;
                    break;
                }
            }
        } else if (eldSpecialStatusEnum == ELDSpecialStatusEnum.CLEAR) {
            this.eventType = 3;
            this.eventCode = 0;
        } else if (eldSpecialStatusEnum == ELDSpecialStatusEnum.PERSONAL) {
            this.eventType = 3;
            this.eventCode = 1;
        } else if (eldSpecialStatusEnum == ELDSpecialStatusEnum.YARD) {
            this.eventType = 3;
            this.eventCode = 2;
        }

        // For type 1 code 3 (duty status ordinal 2), a pending adverse-driving reason saved in
        // LocalGeneral is used up. It is cleared first so it attaches to only this one event, then
        // appended after a comma: comment "Late" with reason "Snow" gives "Late, Snow".
        if (this.eventType == 1 && this.eventCode == 3) {
            String adverseConditionReason = LocalGeneral.getString(
                    "ADVERSE_DRIVING_REASON", "");
            if (adverseConditionReason != null && !adverseConditionReason.isEmpty()) {
                LocalGeneral.putString(
                        "ADVERSE_DRIVING_REASON", "");
                comment += ", " + adverseConditionReason;
            }
        }

        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;

        // An origin of 0 is rejected with NullPointerException before the switch. Values outside 1
        // to 4 pass through and leave the three originator fields unassigned by this constructor.
        if (originInt == 0) {
            throw new NullPointerException();
        }
        // Origins 1 and 4 record originator 1, and origins 2 and 3 record originator 2. Only
        // origin 2 keeps the driver's local user as originator, so driver must be non-null in that
        // case.
        switch (originInt) {
            case 1: {
                this.localRecordOriginator = null;
                this.recordOriginator = 1;
                this.eventRecordOrigin = 1;
                break;
            }
            case 2: {
                this.recordOriginator = 2;
                this.eventRecordOrigin = 2;
                this.localRecordOriginator = driver.getLocalUser();
                break;
            }
            case 3: {
                this.localRecordOriginator = null;
                this.recordOriginator = 2;
                this.eventRecordOrigin = 3;
                break;
            }
            case 4: {
                this.localRecordOriginator = null;
                this.recordOriginator = 1;
                this.eventRecordOrigin = 4;
                break;
            }
        }

        // Status 0 throws. Statuses 1 to 4 are copied unchanged, and any other value leaves
        // eventRecordStatus unassigned here.
        if (statusInt == 0) {
            throw new NullPointerException();
        }
        switch (statusInt) {
            case 1: {
                this.eventRecordStatus = 1;
                break;
            }
            case 2: {
                this.eventRecordStatus = 2;
                break;
            }
            case 3: {
                this.eventRecordStatus = 3;
                break;
            }
            case 4: {
                this.eventRecordStatus = 4;
                break;
            }
        }

        this.driver = driver;
        this.coDriver = coDriver;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyObjId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = jobActions;
        this.userName = userName;
        this.eventSequenceId = eventSequenceId;
        this.eventDateTime = eventDateTime;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.speedKm = speedKm;
        // Called after speedKm is assigned. The event coordinates copied into prevValidLocation
        // below are read after this call.
        this.decideGPS(mContext);
        this.distanceSinceLastValidCoordKm = distanceFromLastValidCoordKm;
        this.malfunction = false;
        this.dataDiagnostic = false;
        this.commentAnnotation = comment;
        this.shippingId = shippingId;
        this.userOdometer = userOdometer;
        this.enabledFixOdometer = enabledFixOdometer;

        Location prevValidLocation = new Location("");
        prevValidLocation.setLongitude(this.eventLongitude);
        prevValidLocation.setLatitude(this.eventLatitude);

        // A manual location wins unless the generic status is "E": the status becomes "M" and the
        // supplied USA description is reused for both countries.
        if (isManualLocation && !genericLocationStatus.equals("E")) {
            this.locationStatus = "M";
            this.driversLocationDescriptionCAN = driversLocationDescriptionUSA;
            this.driversLocationDescriptionUSA = driversLocationDescriptionUSA;
        } else if (genericLocationStatus.equals("E")) {
            this.locationStatus = genericLocationStatus;
            if(driversLocationDescriptionUSA != null && !driversLocationDescriptionUSA.isEmpty()) {
                this.driversLocationDescriptionCAN = driversLocationDescriptionUSA;
                this.driversLocationDescriptionUSA = driversLocationDescriptionUSA;
            } else {
                String USA = locationDescription.get(CountryCodeEnum.USA);
                String CAN = locationDescription.get(CountryCodeEnum.CANADA);
                this.driversLocationDescriptionUSA = USA != null ? USA : "";
                this.driversLocationDescriptionCAN = CAN != null ? CAN : "";
            }
        } else {
            // Any other generic status is stored as is and the per-country descriptions are used,
            // so locationDescription must be non-null on this path.
            this.locationStatus = genericLocationStatus;
            String USA = locationDescription.get(CountryCodeEnum.USA);
            String CAN = locationDescription.get(CountryCodeEnum.CANADA);
            this.driversLocationDescriptionUSA = USA != null ? USA : "";
            this.driversLocationDescriptionCAN = CAN != null ? CAN : "";
        }
        // A failed position replaces the status with "X", including a manual "M". Only "E" is
        // kept.
        if (unableToCalculatePosition && !this.locationStatus.equals("E")) {
            this.locationStatus = "X";
        }
        this.totalVehicleKm = totalVehicleKm;

        // Raw and validated odometer are set only when the HTL service exposes an ECM; otherwise
        // this constructor leaves them untouched.
        HalEcm ecm = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (ecm != null) {
            this.rawTotalVehicleKm = ecm.getOdometer(true);
            this.validatedOdometer = ecm.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        this.anonymous = false;
        this.clearedSpecialStatus = clearedSpecialStatusValue;

        fillTabletSimSerial(mContext);

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalDriverModule driverModule = persistor.getDriverModule();
        // Traffic counters are recorded only when the driver module enables data-cost records.
        // Android's per-UID byte totals are divided by 1024 with integer division, so 5000 bytes
        // gives 4 and the unsupported value -1 gives 0.
        if (driverModule != null && driverModule.realmGet$enabledDataCostsRecords()) {
            int uid = DataCostsUtil.getUid(mContext);
            this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
            this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
        }

        // Last sync time, sync values and engine info are the ParsePersistor values at the moment
        // of construction.
        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;
        this.eldLastEngineInfo = persistor.eldLastEngineInfo;
        this.reason = reason;
    }

    @Override
    public boolean hasAllRequiredDataElements() {
        // Valid only when every check passes. A driver is required unless the record is anonymous,
        // and the vehicle unit and company object ids must be non-empty. The ids, codes and
        // timestamp must not be negative, and coordinates at exactly 0,0 fail. Both location
        // descriptions must be non-null.
        return !((driver == null && !anonymous) ||
                vehicleUnitId == null || vehicleUnitId.isEmpty() ||
                companyObjId == null || companyObjId.isEmpty() ||
                (eventSequenceId < 0) || // Unsigned
                (eventRecordStatus < 0) || // Unsigned
                (eventRecordOrigin < 0) || // Unsigned
                (eventType < 0) || // Unsigned
                (eventCode < 0) || // Unsigned
                (eventDateTime < 0) || // Unsigned
                (eventLatitude == 0 && eventLongitude == 0) ||
                driversLocationDescriptionCAN == null || driversLocationDescriptionUSA == null
        );
    }

    /**
     * Anonymous constructor: it stores no driver, co-driver, job actions, shipping id or user
     * name. Origin and status are fixed at 1 with no local originator. Special statuses are not
     * handled, so the type is always 1.
     */
    public DutyChangeEvent(
            Context mContext,
            String vehicleVIN,
            String vehicleUnitId,
            String eldHardwareSerial,
            String companyObjId,
            String companyDOTNum,
            String companyName,
            DutyStatusTypeEnum dutyStatus,
            int eventSequenceId,
            long eventDateTime,
            double accumulatedKm,
            double elapsedEngineHours,
            double speedKm,
            LocationUtil.LocationDescription locationDescription,
            double distanceFromLastValidCoordKm,
            String comment,
            double totalVehicleKm,
            double totalEngineHours,
            String trailer1UnitId,
            String trailer2UnitId,
            double userOdometer,
            boolean enabledFixOdometer,
            boolean unableToCalculatePosition,
            String genericLocationStatus) {

        this.eventType = 1; // RODS duty status change event
        // Same ordinal-plus-one mapping as the driver constructor, without the special-status or
        // adverse-reason handling.
        switch (dutyStatus.ordinal()) {
            case 0: {
                this.eventCode = 1;
                break;
            }
            case 1: {
                this.eventCode = 2;
                break;
            }
            case 2: {
                this.eventCode = 3;
                break;
            }
            case 3: {
                this.eventCode = 4;
                break;
            }
        }

        this.localRecordOriginator = null;
        this.recordOriginator = 1;
        this.eventRecordOrigin = 1;
        this.eventRecordStatus = 1;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.vehicleVIN = vehicleVIN;
        this.vehicleUnitId = vehicleUnitId;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyObjId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.eventSequenceId = eventSequenceId;
        this.eventDateTime = eventDateTime;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.speedKm = speedKm;
        this.decideGPS(mContext);
        this.distanceSinceLastValidCoordKm = distanceFromLastValidCoordKm;
        this.malfunction = false;
        this.dataDiagnostic = false;
        this.commentAnnotation = comment;
        this.userOdometer = userOdometer;
        this.enabledFixOdometer = enabledFixOdometer;

        String driversLocationDescriptionUSA = "";
        String driversLocationDescriptionCAN = "";

        Location prevValidLocation = new Location("");
        prevValidLocation.setLongitude(this.eventLongitude);
        prevValidLocation.setLatitude(this.eventLatitude);

        // A non-empty description fills both countries, using empty strings for missing entries.
        // An empty one stores the two empty locals, so neither description field is null after
        // this step.
        if (!locationDescription.isEmpty()) {
            this.driversLocationDescriptionUSA =
                    locationDescription.get(CountryCodeEnum.USA) != null ?
                            locationDescription.get(CountryCodeEnum.USA) : "";
            this.driversLocationDescriptionCAN =
                    locationDescription.get(CountryCodeEnum.CANADA) != null ?
                            locationDescription.get(CountryCodeEnum.CANADA) : "";
        } else {
            this.driversLocationDescriptionUSA = driversLocationDescriptionUSA;
            this.driversLocationDescriptionCAN = driversLocationDescriptionCAN;
        }
        // Unlike the driver constructor, a failed position always gives "X", even when the generic
        // status is "E".
        if (unableToCalculatePosition) {
            this.locationStatus = "X";
        } else {
            this.locationStatus = genericLocationStatus;
        }
        this.totalVehicleKm = totalVehicleKm;

        HalEcm ecm = HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (ecm != null) {
            this.rawTotalVehicleKm = ecm.getOdometer(true);
            this.validatedOdometer = ecm.validatedOdometer;
        }

        this.totalEngineHours = totalEngineHours;
        // Set true so hasAllRequiredDataElements accepts the missing driver.
        this.anonymous = true;

        fillTabletSimSerial(mContext);

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalDriverModule driverModule = persistor.getDriverModule();
        if (driverModule != null && driverModule.realmGet$enabledDataCostsRecords()) {
            int uid = DataCostsUtil.getUid(mContext);
            this.dataCostsSent = TrafficStats.getUidTxBytes(uid) / 1024;
            this.dataCostsReceived = TrafficStats.getUidRxBytes(uid) / 1024;
        }

        this.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
        this.eldLastSyncValues = persistor.eldLastSyncValues;
        this.eldLastEngineInfo = persistor.eldLastEngineInfo;
    }
}
