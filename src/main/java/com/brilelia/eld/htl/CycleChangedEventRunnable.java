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

/**
 * Records a cycle-change event, but only while logged in; an upload is queued in every case.
 */
public final class CycleChangedEventRunnable implements Runnable {
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final int newCACycleCode;
    public final long time;
    public final HTLService service;
    public final String extra;
    public final String note;
    public final Context context;

    public CycleChangedEventRunnable(HTLService htlService, Context context, String text1, String text2, String text3, String text4, String text5, String text6, long time, int newCACycleCode, String extra, String note) {
        this.service = htlService;
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.time = time;
        this.newCACycleCode = newCACycleCode;
        this.extra = extra;
        this.note = note;
    }

    @Override
    public void run() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;

            if (SwitchboardApplication.instance.isLoggedIn()) {


                IntermEvent intermEvent = new IntermEvent(
                    context,
                    parsePersistor.getDriver(realm),
                    parsePersistor.getCoDriver(realm),
                    text1,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6,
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
                    extra,
                    note,
                    newCACycleCode == 1 ? 7 : 14
                );

                // The event is stored before the Realm closes, because the timers are read from
                // this open instance.
                DatabaseUtil.addGeneralEvent(intermEvent, "Cycle changed", service.getTimers(realm, false), context, false);
            }
        }
        // The upload is queued after the Realm is closed and runs even when no event was written.
        UploadParseWorker.enqueueUpload(false, false);
    }
}
