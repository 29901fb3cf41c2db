/*
 * Records a driver login when run. Inside a Realm instance it builds an IntermEvent from the
 * captured vehicle, company, shipping and trailer values, the driver and co-driver from the
 * persistor, and the ECM readings held by the HTLService. It then sets the login preference to
 * true, leaves a Sentry breadcrumb and stores the event labelled "Login". Last, it records an
 * upload reason and requests a non-user-initiated upload.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.SentryLoggingUtil;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class LoginEventRunnable implements Runnable {
    public final String vin;
    public final String vehicleUnitId;
    public final String eldSerial;
    public final String companyObjectId;
    public final String companyDOTNumber;
    public final String companyName;
    public final String shippingId;
    public final long time;
    public final HTLService service;
    public final String trailer1UnitId;
    public final String trailer2UnitId;
    public final Context context;

    public LoginEventRunnable(HTLService htlService, Context context, String vin, String vehicleUnitId, String eldSerial, String companyObjectId, String companyDOTNumber, String companyName, String shippingId, long time, String trailer1UnitId, String trailer2UnitId) {
        this.service = htlService;
        this.context = context;
        this.vin = vin;
        this.vehicleUnitId = vehicleUnitId;
        this.eldSerial = eldSerial;
        this.companyObjectId = companyObjectId;
        this.companyDOTNumber = companyDOTNumber;
        this.companyName = companyName;
        this.shippingId = shippingId;
        this.time = time;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer2UnitId = trailer2UnitId;
    }

    @Override
    public void run() {
        // No login or driver check guards this path; getDriver's result is passed to the event as
        // it is.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver coDriver;

            ParsePersistor parsePersist = ParsePersistor.INSTANCE;

            IntermEvent intermEvent;
            // coDriver is assigned inside the condition, so one lookup serves both the flag and
            // the constructor argument.
            boolean hasCoDriver = (coDriver = parsePersist.getCoDriver(realm)) != null;

            String coDriverText = "";
            if (hasCoDriver) {
                coDriverText = "Has codriver";
            }
            // Passes the fixed flag true and the service's realOdometerIsZero; deltas subtract the
            // service's start values, so odometer 1250 with odometerStart 1200 gives 50.
            intermEvent = new IntermEvent(
                context,
                parsePersist.getDriver(realm),
                coDriver,
                vin,
                vehicleUnitId,
                eldSerial,
                companyObjectId,
                companyDOTNumber,
                companyName,
                shippingId,
                parsePersist.getActiveJobActions(realm),
                parsePersist.getUsername(),
                SwitchboardUtilKt.nextSequenceId(),
                time,
                service.htlECM.getOdometer(false),
                service.htlECM.totalHours,
                true,
                service.htlECM.getOdometer(false) - service.odometerStart,
                service.htlECM.totalHours - service.totalHoursStart,
                service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                trailer1UnitId,
                trailer2UnitId,
                    coDriverText,
                service.realOdometerIsZero
            );
            // Written with apply, so the preference is saved asynchronously and is set before the
            // event is stored.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_logged_in", true).apply();
            SentryLoggingUtil.addBreadcrumb(
                "set isLoggedIn to true in newLoginEvent",
                SentryLevel.INFO
            );
                // Timers come from the same Realm instance used to build the event.
                DatabaseUtil.addGeneralEvent(intermEvent, "Login", service.getTimers(realm, false), context, false);

                // The upload reason is recorded before the upload is requested, and both happen
                // while the Realm is still open.
                ParsePersistor.newReasonForUpload("HTLService -> newLoginEvent() -> isForceUpdate TRUE");
                ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, true);
        }
    }
}
