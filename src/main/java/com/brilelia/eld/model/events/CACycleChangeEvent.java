package com.brilelia.eld.model.events;

import android.content.Context;

import com.brilelia.eld.model.realm.LocalDriver;

import java.util.AbstractList;

/**
 * Used for saving a cycle change event.
 */
public final class CACycleChangeEvent extends GeneralELDEvent {

    /**
     * The constructor.
     *
     * @param context - Valid app context
     * @param driver - Valid drivers
     * @param codriver - Valid co-drivers
     * @param vin - valid vin
     * @param vehicleId - registered vehicle id
     * @param serial - registered hardware serial
     * @param carrierId - registered carrier
     * @param carrierDOTNo - registered carrier
     * @param carrierName - registered carrier
     * @param shippingId - current shipping id
     * @param jobActions - current jobs
     * @param user - logged in driver
     * @param sequenceId - current sequence
     * @param localTime - local time of the event
     * @param absoluteTime - current odometer value
     * @param engineHours - current engine hours
     * @param eventCode - code of the event
     * @param accumulatedKm - accumulated distance
     * @param elapsedEngineHours - elapsed engine hours
     * @param distance - distance since last coordinates
     * @param trailerId1 - registered trailer
     * @param trailerId2 - registered trailer
     * @param cycleUsed - cycle id used by the driver
     * @param origin - record origin of the event
     */
    public CACycleChangeEvent(Context context, final LocalDriver driver,
                              final LocalDriver codriver, final String vin,
                              final String vehicleId, final String serial,
                              final String carrierId, final String carrierDOTNo,
                              final String carrierName, final String shippingId,
                              final AbstractList jobActions,
                              final String user, final int sequenceId,
                              final long localTime, final double absoluteTime,
                              final double engineHours,
                              final int eventCode,
                              final double accumulatedKm,
                              final double elapsedEngineHours,
                              final double distance,
                              final String trailerId1,
                              final String trailerId2,
                              final int cycleUsed, final int origin) {
        // Unlike the authentication event, the event code and record origin are taken from the
        // caller instead of being fixed.
        super();
        this.driver =
                driver;
        this.coDriver =
                codriver;
        this.localRecordOriginator =
                null;
        this.recordOriginator =
                1;
        this.vehicleUnitId =
                vehicleId;
        this.vehicleVIN =
                vin;
        this.eldHardwareSerial =
                serial;
        this.companyObjId =
                carrierId;
        this.companyDOTNum =
                carrierDOTNo;
        this.companyName =
                carrierName;
        this.jobActions =
                jobActions;
        this.trailer1UnitId =
                trailerId1;
        this.trailer2UnitId =
                trailerId2;
        this.shippingId =
                shippingId;
        this.userName =
                user;
        this.eventSequenceId =
                sequenceId;
        this.eventRecordStatus =
                1;
        this.eventRecordOrigin =
                origin;
        // Event type 21 is fixed for every cycle change; the caller's event code tells the
        // variants apart.
        this.eventType =
                21;
        this.eventCode =
                eventCode;
        this.eventDateTime =
                localTime;
        // absoluteTime is the current odometer value, as the constructor docs state, and is stored
        // as total vehicle kilometres.
        this.totalVehicleKm =
                absoluteTime;
        this.totalEngineHours =
                engineHours;
        this.accumulatedKm =
                accumulatedKm;
        this.elapsedEngineHours =
                elapsedEngineHours;
        this.distanceSinceLastValidCoordKm =
                distance;
        this.malfunction =
                false;
        this.dataDiagnostic =
                false;
        // A negative cycle id makes hasAllRequiredDataElements fail, so callers must pass a real
        // cycle id of zero or more.
        this.cycleUsed =
                cycleUsed;
        /* Fills in the tablet SIM serial */
        GeneralELDEvent.fillTabletSimSerial(context);
    }

    /**
     * Same checks as the other event types plus a non-negative cycle id; the record origin is not
     * checked even though it comes from the caller.
     */
    @Override
    public boolean hasAllRequiredDataElements() {
        if ((this.driver != null) && (this.vehicleUnitId != null)
                && ((!this.vehicleUnitId.isEmpty()))
                && (this.companyObjId != null)
                && ((!this.companyObjId.isEmpty()))
                && (this.eventSequenceId >= 0) && (this.eventType >= 0)
                && (this.eventCode >= 0) && (this.eventDateTime >= 0)
                && (this.totalVehicleKm >= 0.0d)
                && (this.cycleUsed >= 0)
                && (this.totalEngineHours >= 0.0d)) {
            return true;
        }
        return false;
    }

}
