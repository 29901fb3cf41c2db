/*
 * Builds an operating-zone change record of type 22 whose event code and operatingZone field both
 * hold the zone number passed in. Coordinates come straight from the supplied HalGps instead of
 * decideGPS. Origin and status are fixed at 1 and the comment is empty. Unlike the ignition and
 * duty-status classes, it reads no ECM odometer or traffic counters and has no anonymous form, so
 * validation always requires a driver.
 */
package com.brilelia.eld.model.events;

import android.content.Context;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;

import java.util.AbstractList;

@SuppressWarnings("unused")
public final class OperatingZoneChangeEvent extends GeneralELDEvent {

    //	This event will be recorded when operating zone changes.
    public OperatingZoneChangeEvent(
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
            long eventDateTime,
            HalGps gps,
            LocationUtil.LocationDescription locationDescription,
            double speedKm,
            double totalVehicleKm,
            double totalEngineHours,
            int operatingZone,
            double accumulatedKm,
            double elapsedEngineHours,
            double distanceFromLastValidCoordKm,
            String trailer1UnitId,
            String trailer2UnitId,
            boolean enabledFixOdometer) {

        this.driver = driver;
        this.coDriver = coDriver;
        this.localRecordOriginator = null;
        this.recordOriginator = 1;
        this.vehicleUnitId = vehicleUnitId;
        this.vehicleVIN = vehicleVIN;
        this.eldHardwareSerial = eldHardwareSerial;
        this.companyObjId = companyObjId;
        this.companyDOTNum = companyDOTNum;
        this.companyName = companyName;
        this.jobActions = jobActions;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
        this.shippingId = shippingId;
        this.userName = userName;
        this.eventSequenceId = eventSequenceId;
        this.eventRecordStatus = 1;
        this.eventType = 22;
        // The zone number serves as the event code, so zone 2 gives code 2. A negative zone fails
        // validation through both the code check and the zone check.
        this.eventCode = operatingZone;
        this.eventDateTime = eventDateTime;
        this.totalVehicleKm = totalVehicleKm;
        this.totalEngineHours = totalEngineHours;
        this.accumulatedKm = accumulatedKm;
        this.elapsedEngineHours = elapsedEngineHours;
        this.distanceSinceLastValidCoordKm = distanceFromLastValidCoordKm;
        this.malfunction = false;
        this.dataDiagnostic = false;
        this.eventRecordOrigin = 1;

        // gps and locationDescription must be non-null. A non-empty description may still leave a
        // missing country entry as null.
        eventLatitude = gps.getLatitude();
        eventLongitude = gps.getLongitude();
        if (!locationDescription.isEmpty()) {

            this.driversLocationDescriptionUSA =
                    locationDescription.get(CountryCodeEnum.USA);
            this.driversLocationDescriptionCAN =
                    locationDescription.get(CountryCodeEnum.CANADA);
        } else {
            this.driversLocationDescriptionUSA = "";
            this.driversLocationDescriptionCAN = "";
        }
        this.commentAnnotation = "";
        this.speedKm = speedKm;
        this.enabledFixOdometer = enabledFixOdometer;
        this.operatingZone = operatingZone;
        fillTabletSimSerial(mContext);
    }

    @Override
    public boolean hasAllRequiredDataElements() {
        // A driver is always required here. A negative zone fails, and so do coordinates at
        // exactly 0,0.
        return !(
                driver == null ||
                        vehicleUnitId == null || vehicleUnitId.isEmpty() ||
                        companyObjId == null || companyObjId.isEmpty() ||
                        (eventSequenceId < 0) || // Unsigned
                        (eventType < 0) || // Unsigned
                        (eventCode < 0) || // Unsigned
                        (eventDateTime < 0) || // Unsigned
                        (totalVehicleKm < 0) || // Unsigned
                        (totalEngineHours < 0) || // Unsigned
                        (eventLatitude == 0 && eventLongitude == 0) ||
                        (operatingZone < 0) // Unsigned
        );
    }
}
