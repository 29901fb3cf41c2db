/*
 * Carries the data for one hours-of-service log event and, when run, writes it to the local Realm
 * database and then asks for an upload. Each constructor fixes a variant: the first builds a
 * logout, the second an intermediate event with a location. run() branches on that variant. It
 * reads the driver and co-driver from ParsePersistor, and the engine readings, start values and
 * timers from the shared HTLService. From these it builds IntermEvent records and hands them to
 * DatabaseUtil.addGeneralEvent. The Realm instance opened in each branch is closed before the
 * upload step, whether the branch finishes or throws.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Every field is final and set once in a constructor, so each run() call rebuilds the same event
 * from these values plus the current state of the service and singletons.
 */
public final class HTLServiceRunnable implements Runnable {
    // 0 = logout event, 1 = intermediate event
    public final int variant;
    /**
     * Supplies the live ECM readings, the start and last-valid values the deltas are measured
     * from, the timers, and the GPS location status.
     */
    public final HTLService service;
    /**
     * Holds a String for variant 0 and a LocationUtil.LocationDescription for variant 1. run()
     * casts it by variant, so each constructor must keep its variant and payload type paired.
     */
    public final Serializable payload;
    public final Context context;
    public final String eventDetail1;
    public final String eventDetail2;
    public final String eventDetail3;
    public final String eventDetail4;
    public final String eventDetail5;
    public final String eventDetail6;
    /**
     * Stamped on every record this runnable writes, instead of the time run() executes.
     */
    public final long eventTime;
    public final String extraDetail;

    /**
     * Builds a logout event (variant 0). payloadText becomes the payload and is passed into both
     * logout records.
     */
    public HTLServiceRunnable(HTLService service, Context context, String eventDetail1, String eventDetail2, String eventDetail3, String eventDetail4, String eventDetail5, String eventDetail6, long eventTime, String extraDetail, String payloadText) {
        this.variant = 0;
        this.service = service;
        this.context = context;
        this.eventDetail1 = eventDetail1;
        this.eventDetail2 = eventDetail2;
        this.eventDetail3 = eventDetail3;
        this.eventDetail4 = eventDetail4;
        this.eventDetail5 = eventDetail5;
        this.eventDetail6 = eventDetail6;
        this.eventTime = eventTime;
        this.extraDetail = extraDetail;
        this.payload = payloadText;
    }

    // The two trailing strings are accepted but not stored.
    public HTLServiceRunnable(HTLService service, long eventTime, Context context, String eventDetail1, String eventDetail2, String eventDetail3, String eventDetail4, String eventDetail5, String eventDetail6, String extraDetail, LocationUtil.LocationDescription locationDescription, String ignoredText, String ignoredExtraText) {
        // Selects the intermediate-event branch and stores the location description as the
        // payload.
        this.variant = 1;
        this.service = service;
        this.eventTime = eventTime;
        this.context = context;
        this.eventDetail1 = eventDetail1;
        this.eventDetail2 = eventDetail2;
        this.eventDetail3 = eventDetail3;
        this.eventDetail4 = eventDetail4;
        this.eventDetail5 = eventDetail5;
        this.eventDetail6 = eventDetail6;
        this.extraDetail = extraDetail;
        this.payload = locationDescription;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                String payloadText = (String) this.payload;
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                try {
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    if (SwitchboardApplication.instance.isLoggedIn()) {
                        // The driver's logout record pairs the driver with the co-driver and uses
                        // the driver's active job actions and the driver timers (getTimers with
                        // false). It also gets three deltas from the service: odometer since
                        // odometerStart, engine hours since totalHoursStart, and odometer since
                        // odometerLastValidKm. For example, an odometer of 1250 with odometerStart
                        // 1200 gives 50.
                        DatabaseUtil.addGeneralEvent(new IntermEvent(this.context, parsePersistor.getDriver(defaultInstance), parsePersistor.getCoDriver(defaultInstance), this.eventDetail1, this.eventDetail2, this.eventDetail3, this.eventDetail4, this.eventDetail5, this.eventDetail6, LocalGeneral.getShippingId(), parsePersistor.getActiveJobActions(defaultInstance), parsePersistor.getUsername(), SwitchboardUtilKt.nextSequenceId(), this.eventTime, this.service.htlECM.getOdometer(false), this.service.htlECM.totalHours, false, this.service.htlECM.getOdometer(false) - this.service.odometerStart, this.service.htlECM.totalHours - this.service.totalHoursStart, this.service.htlECM.getOdometer(false) - this.service.odometerLastValidKm, this.extraDetail, payloadText, "", this.service.realOdometerIsZero), "Logout", this.service.getTimers(defaultInstance, false), this.context, false);
                    }
                    // This check does not depend on the login check above, so a co-driver found in
                    // the database always gets a CodriverLogout record. That record swaps the
                    // roles, takes an empty job-action list and co-driver timers, and passes true
                    // as the last argument.
                    if (parsePersistor.getCoDriver(defaultInstance) != null) {
                        DatabaseUtil.addGeneralEvent(new IntermEvent(this.context, parsePersistor.getCoDriver(defaultInstance), parsePersistor.getDriver(defaultInstance), this.eventDetail1, this.eventDetail2, this.eventDetail3, this.eventDetail4, this.eventDetail5, this.eventDetail6, LocalGeneral.getShippingId(), new ArrayList<>(), parsePersistor.getUsername(), SwitchboardUtilKt.nextSequenceId(), this.eventTime, this.service.htlECM.getOdometer(false), this.service.htlECM.totalHours, false, this.service.htlECM.getOdometer(false) - this.service.odometerStart, this.service.htlECM.totalHours - this.service.totalHoursStart, this.service.htlECM.getOdometer(false) - this.service.odometerLastValidKm, this.extraDetail, payloadText, "", this.service.realOdometerIsZero), "CodriverLogout", this.service.getTimers(defaultInstance, true), this.context, true);
                    }
                } catch (Throwable th) {
                    // On failure the Realm is closed before rethrowing. An error from close is
                    // attached as suppressed, so the original error is the one that propagates.
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                // Normal path: the Realm is closed here, because the catch only runs on thrown
                // errors.
                if (defaultInstance != null) {
                    defaultInstance.close();
                }
                // Runs after the Realm is closed and uses the service as the Context. apply()
                // writes the preference asynchronously.
                PreferenceManager.getDefaultSharedPreferences(this.service).edit().putBoolean("pref_logged_in", false).apply();
                LogUtils.addBreadcrumb("set isLoggedIn to false in newLogoutEvent", SentryLevel.INFO);
                // The upload reason is recorded before the upload is queued.
                ParsePersistor.newReasonForUpload("HTLService -> newLogoutEvent()");
                UploadParseWorker.enqueueUpload(false, false);
                return;
            }
            default: {
                LocationUtil.LocationDescription locationDescription = (LocationUtil.LocationDescription) this.payload;
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                try {
                    // Driver timers are read before any event is built and are reused for the
                    // driver's record. The co-driver's timers are fetched later with true.
                    ELDTimerInformation timers = this.service.getTimers(defaultInstance, false);
                    HTLService htlService = this.service;
                    htlService.getHtlGPS();
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = parsePersistor.getDriver(defaultInstance);
                    IntermEvent intermEvent = null;
                    IntermEvent coDriverEvent = null;
                    // Full events need both a login and a stored driver. Otherwise only the
                    // ignition-on fallback below can write an event.
                    if (SwitchboardApplication.instance.isLoggedIn() && driver != null) {
                        Object parseConstants = SwitchboardConfig.parseConstants;
                        double speed = htlService.htlECM.speed;
                        // Speeds above 40 count as driving and exactly 0 counts as stopped.
                        // Anything between, such as 25, counts as neither and never triggers the
                        // zero-odometer report.
                        boolean isDriving = speed > 40.0d;
                        boolean isStopped = speed == 0.0d;
                        boolean connected = HTLService.getAccess(this.context).isConnected();
                        boolean odometerIsZero = htlService.htlECM.getOdometer(false) == 0.0d;
                        // Report a connected device whose odometer reads zero
                        if (connected && isDriving && odometerIsZero || connected && isStopped && odometerIsZero) {
                            TimeZone timeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
                            String message = "Interm Event Creation: Connected & Driving, but Odo zero: Speed: " + htlService.htlECM.speed + " Odometer: " + htlService.htlECM.getOdometer(false) + " Engine Hours: " + htlService.htlECM.totalHours + " Rpm: " + htlService.htlECM.rpm + " Date: " + DateUtil.getFormattedTime((long) htlService.htlECM.totalHours, timeZone);
                            Timber.Forest.e(message, new Object[0]);
                            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                            instance.setCustomKey("zeroOdometerIssue", message);
                            instance.log(message);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("Code 900010: Connected to Device while driving but zero Odometers"));
                            // The flag is written in a transaction only while it is still false,
                            // so repeated reports skip the write.
                            if (!driver.realmGet$eldOdometerIssue()) {
                                defaultInstance.executeTransaction(realm -> driver.realmSet$eldOdometerIssue(true));
                            }
                        } else {
                            // Clearing the key stops an older zero-odometer message from staying
                            // attached to later crash reports.
                            FirebaseCrashlytics.getInstance().setCustomKey("zeroOdometerIssue", null);
                        }
                        LocalDriver coDriver = parsePersistor.getCoDriver(defaultInstance);
                        String driverNote;
                        if (coDriver != null) {
                            // Missing first names become empty strings. With driver Ana and
                            // co-driver Ben, the notes read "Ana drives; coDriver Ben" for the
                            // driver and "coDriver Ben; Ana drives" for the co-driver.
                            String driverFirstName = driver.realmGet$firstName() != null ? driver.realmGet$firstName() : "";
                            if (driver.realmGet$lastName() != null) {
                                driver.realmGet$lastName();
                            }
                            String coDriverFirstName = coDriver.realmGet$firstName() != null ? coDriver.realmGet$firstName() : "";
                            if (coDriver.realmGet$lastName() != null) {
                                coDriver.realmGet$lastName();
                            }
                            driverNote = driverFirstName + " drives; coDriver " + coDriverFirstName;
                            String coDriverNote = "coDriver " + coDriverFirstName + "; " + driverFirstName + " drives";
                            // The co-driver record takes the co-driver's own job actions and
                            // username, swaps the roles and passes true in the co-driver flag
                            // position. Unlike the driver's record, it is built only when a
                            // co-driver exists.
                            coDriverEvent = new IntermEvent(this.context, coDriver, driver, this.eventDetail1, this.eventDetail2, this.eventDetail3, this.eventDetail4, this.eventDetail5, this.eventDetail6, this.extraDetail, coDriver.realmGet$jobActions(), coDriver.realmGet$username(), SwitchboardUtilKt.nextSequenceId(), htlService.conventionalPrecision, this.eventTime, htlService.htlECM.getOdometer(false) - htlService.odometerStart, htlService.htlECM.totalHours - htlService.totalHoursStart, locationDescription, htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm, htlService.htlECM.speed, coDriverNote, htlService.htlECM.getOdometer(false), htlService.htlECM.totalHours, true, htlService.realOdometerIsZero, htlService.getLocationStatus(false));
                        } else {
                            driverNote = "";
                        }
                        // The driver record takes its username from ParsePersistor rather than
                        // from the driver object. Its note is empty when there is no co-driver.
                        intermEvent = new IntermEvent(this.context, driver, coDriver, this.eventDetail1, this.eventDetail2, this.eventDetail3, this.eventDetail4, this.eventDetail5, this.eventDetail6, this.extraDetail, driver.realmGet$jobActions(), parsePersistor.getUsername(), SwitchboardUtilKt.nextSequenceId(), htlService.conventionalPrecision, this.eventTime, htlService.htlECM.getOdometer(false) - htlService.odometerStart, htlService.htlECM.totalHours - htlService.totalHoursStart, locationDescription, htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm, htlService.htlECM.speed, driverNote, htlService.htlECM.getOdometer(false), htlService.htlECM.totalHours, false, htlService.realOdometerIsZero, htlService.getLocationStatus(false));
                    } else if (htlService.htlGeneral.getIgnition()) {
                        // With no logged-in driver and the ignition on, an event without driver,
                        // job actions or note is still built. With the ignition off, intermEvent
                        // stays null and nothing is written.
                        intermEvent = new IntermEvent(this.context, this.eventDetail1, this.eventDetail2, this.eventDetail3, this.eventDetail4, this.eventDetail5, this.eventDetail6, SwitchboardUtilKt.nextSequenceId(), this.eventTime, htlService.htlECM.getOdometer(false) - htlService.odometerStart, htlService.htlECM.totalHours - htlService.totalHoursStart, locationDescription, htlService.htlECM.getOdometer(false) - htlService.odometerLastValidKm, htlService.htlECM.getOdometer(false), htlService.htlECM.totalHours, htlService.realOdometerIsZero, htlService.getLocationStatus(false));
                    }
                    if (intermEvent != null) {
                        // The driver's event is stored before the co-driver's, and both use the
                        // label Interm.
                        DatabaseUtil.addGeneralEvent(intermEvent, "Interm", timers, this.context, false);
                    }
                    if (coDriverEvent != null) {
                        DatabaseUtil.addGeneralEvent(coDriverEvent, "Interm", this.service.getTimers(defaultInstance, true), this.context, true);
                    }
                } catch (Throwable th) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                if (defaultInstance != null) {
                    defaultInstance.close();
                }
                // Runs even when no event was written. The upload is counted as
                // non-user-initiated, and the second argument true matches the forced-update
                // reason recorded just before it.
                ParseUploadsTracker parseUploadsTracker = ParseUploadsTracker.INSTANCE;
                ParsePersistor.newReasonForUpload("HTLService -> newIntermediateEvent() -> isForceUpdate TRUE");
                parseUploadsTracker.nonUserInitiatedCountUpload(null, true);
                return;
            }
        }
    }
}
