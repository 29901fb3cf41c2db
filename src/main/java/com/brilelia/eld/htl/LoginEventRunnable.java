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

/**
 * Records a login event, sets the logged-in preference, and forces an upload.
 */
public final class LoginEventRunnable implements Runnable {
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final long time;
    public final HTLService service;
    public final String extra;
    public final String note;
    public final Context context;

    public LoginEventRunnable(HTLService htlService, Context context, String text1, String text2, String text3, String text4, String text5, String text6, String text7, long time, String extra, String note) {
        this.service = htlService;
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.time = time;
        this.extra = extra;
        this.note = note;
    }

    @Override
    public void run() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver coDriver;

            ParsePersistor parsePersist = ParsePersistor.INSTANCE;

            IntermEvent intermEvent;
            // The co-driver is looked up once and that same value sets both the event's co-driver
            // and the "Has codriver" marker.
            boolean hasCoDriver = (coDriver = parsePersist.getCoDriver(realm)) != null;

            String coDriverText = "";
            if (hasCoDriver) {
                coDriverText = "Has codriver";
            }
            intermEvent = new IntermEvent(
                context,
                parsePersist.getDriver(realm),
                coDriver,
                text1,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7,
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
                extra,
                note,
                    coDriverText,
                service.realOdometerIsZero
            );
            // The logged-in flag is written with apply(), which saves it asynchronously, before
            // the event is added.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_logged_in", true).apply();
            SentryLoggingUtil.addBreadcrumb(
                "set isLoggedIn to true in newLoginEvent",
                SentryLevel.INFO
            );
                // The timers are read from this open Realm, so the event must be stored before
                // try-with-resources closes it.
                DatabaseUtil.addGeneralEvent(intermEvent, "Login", service.getTimers(realm, false), context, false);

                // The upload reason is recorded first, then a forced, non-user-initiated upload is
                // started.
                ParsePersistor.newReasonForUpload("HTLService -> newLoginEvent() -> isForceUpdate TRUE");
                ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, true);
        }
    }
}
