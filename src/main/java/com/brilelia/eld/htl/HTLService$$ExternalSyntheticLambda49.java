/*
 * Runnable that, when no driver is logged in, writes an engine motion event to Realm with the
 * captured type, vehicle, time, plate and company. After that, whether or not an event was
 * written, it marks the app as logged out in shared preferences, leaves a Sentry breadcrumb and
 * queues an upload. The Realm instance is opened and closed inside run, so the event is written on
 * whatever thread runs it.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalEngineMotionEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.util.TimeZone;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService$$ExternalSyntheticLambda49 implements Runnable {
    public final HTLService service;
    public final int eventType;
    public final String vehicleUnitId;
    public final long eventDateTime;
    public final String plate;
    public final String company;

    public HTLService$$ExternalSyntheticLambda49(HTLService service, Context context, int eventType, String vehicleUnitId, long eventDateTime, String plate, String company) {
        this.service = service;
        this.eventType = eventType;
        this.vehicleUnitId = vehicleUnitId;
        this.eventDateTime = eventDateTime;
        this.plate = plate;
        this.company = company;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int eventType = this.eventType;
        String vehicleUnitId = this.vehicleUnitId;
        long eventDateTime = this.eventDateTime;
        String plate = this.plate;
        String company = this.company;
        // try-with-resources closes the Realm even if building the event throws. The steps after
        // the block run only when it completes without throwing.
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            if (!SwitchboardApplication.instance.isLoggedIn()) {
                LocalEngineMotionEvent eme = new LocalEngineMotionEvent();
                DatabaseUtil.getDailyCertification(defaultInstance, null, SwitchboardUtilKt.getValidSystemTime(), true, "Create Engine Motion Event", false);
                RealmObjectManager.generateUUID(eme);
                eme.eventStatus = 1;
                eme.eventType = eventType;
                eme.vehicleUnitId = vehicleUnitId;
                eme.eventDateTime = eventDateTime;
                // The description is rendered in the PST zone whatever the device's own zone is,
                // while eventDateTime keeps the raw millis.
                eme.eventDateTimeDesc = SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("PST"), eventDateTime);
                eme.plate = plate;
                eme.company = company;
                eme.uuid = RealmObjectManager.generateUUID();
                eme.parseSaved = 1;
                RealmObjectManager.manage(defaultInstance, eme);
            }
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so this line does not block.
        PreferenceManager.getDefaultSharedPreferences(this.service).edit().putBoolean("pref_logged_in", false).apply();
        LogUtils.addBreadcrumb("set isLoggedIn to false in createEngineMotionEvent", SentryLevel.INFO);
        UploadParseWorker.enqueueUpload(false, false);
    }
}
