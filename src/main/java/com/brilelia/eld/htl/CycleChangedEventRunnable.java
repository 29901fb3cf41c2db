/*
 * Records a cycle-change event for the logged-in driver. On run it opens a Realm instance and
 * builds an IntermEvent from the captured vehicle, company and trailer values, the driver,
 * co-driver and job actions from the persistor, and the live ECM readings held by the HTLService.
 * It stores the event through DatabaseUtil.addGeneralEvent labelled "Cycle changed", then enqueues
 * an upload whether or not an event was written.
 */
package com.brilelia.eld.htl;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class CycleChangedEventRunnable implements Runnable {
    public final String vin;
    public final String vehicleUnitId;
    public final String eldSerial;
    public final String companyObjectId;
    public final String companyDOTNumber;
    public final String companyName;
    /**
     * New cycle code; code 1 maps to 7 in the event's last argument, and any other code maps to
     * 14.
     */
    public final int newCACycleCode;
    public final long time;
    public final HTLService service;
    public final String trailer1UnitId;
    public final String trailer2UnitId;
    public final Context context;

    public CycleChangedEventRunnable(HTLService htlService, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, long time, int newCACycleCode, String trailer1UnitId, String trailer2UnitId) {
        this.service = htlService;
        this.context = context;
        this.vin = vin;
        this.vehicleUnitId = vehicleUnitId;
        this.eldSerial = eldSerial;
        this.companyObjectId = companyObjectId;
        this.companyDOTNumber = companyDOTNumber;
        this.companyName = companyName;
        this.time = time;
        this.newCACycleCode = newCACycleCode;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
    }

    @Override
    public void run() {
        // The Realm instance is closed when the block ends; the driver, co-driver, job-action and
        // timer lookups all read from it.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;

            // When no one is logged in, nothing is written, but the upload below still runs.
            if (SwitchboardApplication.instance.isLoggedIn()) {


                // Distance and hours are differences from the service's start values, e.g.
                // odometer 1250 with odometerStart 1200 gives 50; the last-valid-km delta is taken
                // the same way.
                IntermEvent intermEvent = new IntermEvent(
                    context,
                    parsePersistor.getDriver(realm),
                    parsePersistor.getCoDriver(realm),
                    vin,
                    vehicleUnitId,
                    eldSerial,
                    companyObjectId,
                    companyDOTNumber,
                    companyName,
                    LocalGeneral.getShippingId(),
                    parsePersistor.getActiveJobActions(realm),
                    parsePersistor.getUsername(),
                    SwitchboardUtilKt.nextSequenceId(),
                    time,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    newCACycleCode,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    trailer1UnitId,
                    trailer2UnitId,
                    newCACycleCode == 1 ? 7 : 14
                );

                DatabaseUtil.addGeneralEvent(intermEvent, "Cycle changed", service.getTimers(realm, false), context, false);
            }
        }
        // Sits outside the try block, so the Realm is already closed when the upload is queued.
        UploadParseWorker.enqueueUpload(false, false);
    }
}
