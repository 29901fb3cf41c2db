package com.brilelia.eld.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.hosChart.HosChartEditSaver;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Runs one HOS chart edit off the main thread by copying its fields into a new HosChartEditSaver
 * and saving through a Realm opened on the worker thread. The task ignores the result and returns
 * null.
 */
public final class SaveEditAsyncTask extends AsyncTask<Void, Void, Void> {
    public final long startTime;
    public final long endTime;
    public final int eventType;
    public final String comment;
    public final String location;
    public final String endLocation;
    public final boolean specialStatusEvent;
    public final LocalELDEvent yesterdayEvent;
    public final List<LocalELDEvent> editEvents;
    public final LocalELDDailyCertification currentCert;
    public final WeakReference<ProgressDialog> progressDialog;
    public final WeakReference<Context> weakContext;
    public final boolean isAobrdDrivingTimeEdit;
    public final String editComment;
    public final String driverId;
    public final boolean isAobrd;
    public final boolean isManualLocation;
    /**
     * -1.0 means no odometer value was given. The saver receives this value unchanged, so callers
     * that set no reading leave it at -1.0.
     */
    public double startOdometerKm = -1.0D;
    public double endOdometerKm = -1.0D;
    /**
     * Unlike the constructor fields, these can be set after construction. They are read only when
     * doInBackground runs, so set them before execute().
     */
    public String endComment;
    public boolean endLocationEdited;

public SaveEditAsyncTask(
            long startTime,
            long endTime,
            int eventType,
            String comment,
            String location,
            String endLocation,
            boolean specialStatusEvent,
            LocalELDEvent yesterdayEvent,
            LocalELDDailyCertification currentCert,
            List<LocalELDEvent> editEvents,
            boolean isAobrdDrivingTimeEdit,
            String editComment,
            Context context,
            boolean isDriver,
            boolean isAobrd,
            boolean isManualLocation
    ) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.eventType = eventType;
            this.comment = comment;
            this.location = location;
            this.endLocation = endLocation;
            this.specialStatusEvent = specialStatusEvent;
            this.yesterdayEvent = yesterdayEvent;
            this.editEvents = editEvents;
            this.currentCert = currentCert;
            // The dialog reference always starts out empty, and the constructor takes no dialog.
            // The saver therefore never gets a progressDialog from this task.
            this.progressDialog = new WeakReference<ProgressDialog>((ProgressDialog)null);
            // The context is held weakly so a pending save does not keep an Activity alive. It may
            // be cleared by the time the background work runs.
            this.weakContext = new WeakReference<Context>(context);
            this.isAobrdDrivingTimeEdit = isAobrdDrivingTimeEdit;
            this.editComment = editComment;
            // isDriver picks which driver id from ParsePersistor the edit belongs to: the driver's
            // when true, the co-driver's when false. The id is read at construction, not at
            // execution.
            this.driverId = isDriver ? ParsePersistor.INSTANCE.driverId : ParsePersistor.INSTANCE.coDriverId;
            this.isAobrd = isAobrd;
            this.isManualLocation = isManualLocation;
    }

@Override
public final void onPreExecute() {
        // An editEvents count of -1 in this log means the list was null, not empty.
        Timber.Forest.d("[SaveEditAsyncTask] onPreExecute(): startTime=%d endTime=%d eventType=%d driverId=%s editEvents=%d", Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.eventType), this.driverId, this.editEvents == null ? -1 : this.editEvents.size());
        super.onPreExecute();
    }

@Override
public final Void doInBackground(Void... voids) {
        Timber.Forest.d("[SaveEditAsyncTask] doInBackground() started on thread: %s", Thread.currentThread().getName());
        Timber.Forest.d("[SaveEditAsyncTask] context=%s currentCert=%s yesterdayEvent=%s", this.weakContext.get() != null ? "non-null" : "null", this.currentCert == null ? "null" : this.currentCert.realmGet$uuid(), this.yesterdayEvent == null ? "null" : this.yesterdayEvent.realmGet$uuid());
        ProgressDialog dialog = this.progressDialog.get();
        // Either value may be null here if it was collected since construction. The saver still
        // receives a WeakReference wrapping the possibly null context.
        Context context = this.weakContext.get();
        HosChartEditSaver saver = new HosChartEditSaver();
        saver.inactiveEvents = new ArrayList<>();
        saver.requestedEventsNew = new ArrayList<>();
        saver.agdtELDEventsToBeHidden = new ArrayList<>();
        saver.startOdometerKm = -1.0D;
        saver.endOdometerKm = -1.0D;
        saver.startTime = this.startTime;
        saver.endTime = this.endTime;
        saver.eventType = this.eventType;
        saver.comment = this.comment;
        saver.location = this.location;
        saver.endLocation = this.endLocation;
        saver.specialStatusEvent = this.specialStatusEvent;
        saver.yesterdayEvent = this.yesterdayEvent;
        saver.editEvents = this.editEvents;
        saver.currentCert = this.currentCert;
        // With no live dialog, saver.progressDialog is left at whatever HosChartEditSaver sets it
        // to by default.
        if (dialog != null) {
            saver.progressDialog = new WeakReference<>(dialog);
        }

        saver.weakContext = new WeakReference<>(context);
        saver.isAobrdDrivingTimeEdit = this.isAobrdDrivingTimeEdit;
        saver.editComment = this.editComment;
        saver.driverId = this.driverId;
        saver.isAobrd = this.isAobrd;
        saver.isManualLocation = this.isManualLocation;
        saver.startOdometerKm = this.startOdometerKm;
        saver.endOdometerKm = this.endOdometerKm;
        saver.endComment = this.endComment;
        saver.endLocationEdited = this.endLocationEdited;
        Timber.Forest.d("[SaveEditAsyncTask] HosChartEditSaver created, calling saveEdit()");
        Timber.Forest.d("[HosChartEditSaver] saveEdit() entered: startTime=%d endTime=%d eventType=%d driverId=%s currentCert=%s editEventsSize=%d", Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.eventType), this.driverId, this.currentCert != null ? this.currentCert.realmGet$uuid() : "null", Integer.valueOf(this.editEvents == null ? -1 : this.editEvents.size()));
        // The Realm is opened on this worker thread and is closed by try-with-resources even if
        // saveEditWithRealm throws. Realm instances are confined to the thread that opened them,
        // so it must not be used or passed elsewhere.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            Timber.Forest.d("[HosChartEditSaver] Realm obtained, calling saveEditWithRealm()");
            saver.saveEditWithRealm(realm);
            Timber.Forest.d("[HosChartEditSaver] saveEditWithRealm() completed");
        }
        Timber.Forest.d("[SaveEditAsyncTask] saver.saveEdit() completed");
        return null;
    }

@Override
public final void onPostExecute(Void aVoid) {
        Timber.Forest.d("[SaveEditAsyncTask] onPostExecute(): done");
    }
}
