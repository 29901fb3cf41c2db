/*
 * Builds a driver log-in or log-out record by copying driver, vehicle, carrier, trailer, odometer
 * and engine-hour values into the inherited GeneralELDEvent fields, choosing the event code from
 * the login flag. When HTLService exposes an ECM, the raw odometer and its validated flag are read
 * from it as well. The constructor ends by filling the tablet SIM serial through the base class,
 * and hasAllRequiredDataElements then decides whether the built record is complete.
 */
package com.brilelia.eld.model.events;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;

import java.util.AbstractList;

/**
 * The class that is used for saving the Log in and Log out events.
 *
 */
public final class AuthenticationEvent extends GeneralELDEvent {

    /**
     * Used for driver Authentication.
     */
    public AuthenticationEvent(Context context, final LocalDriver driver,
                               final LocalDriver coDriver,
                               final String vin,
                               final String vehicleId, final String serial,
                               final String carrierId, final String carrierDOTNo,
                               final String carrierName,
                               final String shippingId,
                               final AbstractList jobActions,
                               final String user, final int sequenceId,
                               final long localTime,
                               final double absoluteTime, final double engineHours,
                               final boolean login,
                               final double accumulatedKm,
                               final double elapsedEngineHours,
                               final double distance,
                               final String trailerId1, final String trailerId2,
                               final String comment,
                               final boolean enabledFixOdometer) {
        super();
        this.driver =
                driver;
        this.coDriver =
                coDriver;
        // Originator fields are fixed rather than taken from arguments: no local originator, and
        // recordOriginator 1 for every event built here.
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
        // Record status and origin are both fixed at 1; unlike CACycleChangeEvent, the origin is
        // not a parameter.
        this.eventRecordStatus =
                1;
        this.eventRecordOrigin =
                1;
        this.eventType =
                5;
        // A true login flag gives eventCode 1 and false gives 2, so the non-negative eventCode
        // check below always passes for these events.
        if (login) {
            eventCode = 1;
        } else {
            eventCode = 2;
        }
        this.eventDateTime =
                localTime;
        // The absoluteTime argument becomes totalVehicleKm, the value hasAllRequiredDataElements
        // requires to be at least 0.0.
        this.totalVehicleKm =
                absoluteTime;
        // The ECM comes from the application instance, not from the context parameter; when it is
        // null, rawTotalVehicleKm and validatedOdometer are not assigned here.
        HalEcm ECM =
                HTLService.getAccess(SwitchboardApplication.instance).htlECM;
        if (ECM != null) {
            rawTotalVehicleKm = ECM.getOdometer(true);
            validatedOdometer = ECM.validatedOdometer;
        }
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
        this.commentAnnotation =
                comment;
        this.enabledFixOdometer =
                enabledFixOdometer;
        /* Fills in the tablet SIM serial */
        GeneralELDEvent.fillTabletSimSerial(context);
    }

    @Override
    public boolean hasAllRequiredDataElements() {
        // A record is complete only with a driver, non-empty vehicle and carrier ids, and
        // non-negative sequence, type, code, time, km and engine hours; coDriver, VIN and comment
        // are not checked. For example, sequenceId -1 or an empty carrierId makes it return false.
        if ((this.driver != null) && (this.vehicleUnitId != null)
                && ((!this.vehicleUnitId.isEmpty()))
                && (this.companyObjId != null)
                && ((!this.companyObjId.isEmpty()))
                && (this.eventSequenceId >= 0) && (this.eventType >= 0)
                && (this.eventCode >= 0) && (this.eventDateTime >= 0)
                && (this.totalVehicleKm >= 0.0d)
                && (this.totalEngineHours >= 0.0d)) {
            return true;
        }
        return false;
    }

}
