package com.brilelia.eld.hal.bgService;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.Processor$$ExternalSyntheticLambda0;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService$$ExternalSyntheticLambda5;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.sentry.JsonObjectSerializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * One class serves three unrelated roles, chosen by constructor. Fields are reused per role:
 * target, payload, extra and delay mean different things in each. classId 0 is the DTC Realm
 * transaction and 1 is the event-store critical section. Any other id goes to addCompleter, where
 * 2 schedules a Runnable and anything else a Callable.
 */
public final class TrackerTask implements SynchronizationGuard.CriticalSection, DelegatingScheduledFuture.Resolver, Realm.Transaction {
    public final long delay;
    public final Object payload;
    public final Object extra;
    public final Object target;
    public final int classId;

    public TrackerTask(final String mac, final long timestamp, final List<String> activeDTCCodes, final String busType) {
        this.classId = 0;
        target = mac;
        // For the DTC role, delay holds the event timestamp, not a delay.
        delay = timestamp;
        extra = activeDTCCodes;
        payload = busType;
    }

    public void execute(Realm backgroundThreadRealm) {
        final String mac = (String) target;
        final long timestamp = delay;
        final List<String> activeDTCCodes = (List<String>) extra;
        final String busType = (String) payload;

        SimpleDateFormat dateFormat = TrackerService.dateFormat;
        RealmUtil.setCurrentRealmTransaction();

        try {
            LocalVehicle localVehicle = (LocalVehicle) RealmObjectManager.findByUUID(backgroundThreadRealm, LocalVehicle.class, mac);
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            String driverId = parsePersistor.getDriverId();
            // Nothing is written when no driver is logged in, so DTCs received then are neither
            // set nor cleared.
            if (driverId != null && !driverId.isEmpty()) {
                LocalCompany localCompany = parsePersistor.getCompany(backgroundThreadRealm);
                LocalELDDailyCertification localELDDailyCertification = DatabaseUtil.getNonDuplicateCert(backgroundThreadRealm, driverId, timestamp, false);
                String eldDailyCertificationId = null;
                if (localELDDailyCertification != null) {
                    eldDailyCertificationId = localELDDailyCertification.getObjectId();
                }
                // We keep DTCs that are already saved at local Realm
                List<String> existingLocalDTC = new ArrayList<>();
                RealmQuery<LocalEngineDTC> realmQuery = backgroundThreadRealm.where(LocalEngineDTC.class);
                realmQuery.equalTo("localVehicle.uuid", mac);
                realmQuery.equalTo("set", true);
                RealmResults<LocalEngineDTC> findAll = realmQuery.findAll();
                for (int qty = 0; qty < findAll.size(); qty++) {
                    LocalEngineDTC localEngineDTC = findAll.get(qty);
                    if (localEngineDTC != null) {
                        // Any stored active code missing from the new list is marked cleared with
                        // this timestamp, driver and certification. setParseSaved(4) queues the
                        // update for sync. An empty activeDTCCodes list clears all of them.
                        if (!activeDTCCodes.contains(localEngineDTC.getMalfunctionCode()) && localEngineDTC.isSet()) {
                            localEngineDTC.setClearedAtUTC(timestamp);
                            localEngineDTC.setClearedDriverObjectId(driverId);
                            localEngineDTC.setClearedELDDailyCertificationObjectId(eldDailyCertificationId);
                            localEngineDTC.setSet(false);
                            localEngineDTC.setParseSaved(4);
                        }
                        // Codes that were just cleared are still added here, so the loop below
                        // will not recreate a code that was active in the same batch.
                        existingLocalDTC.add(localEngineDTC.getMalfunctionCode());
                    }
                }
                if (!activeDTCCodes.isEmpty()) {
                    for (int qty = 0; qty < activeDTCCodes.size(); qty++) {
                        String code = activeDTCCodes.get(qty);
                        if (!existingLocalDTC.contains(code)) {
                            TrackerService.logEngineDTC(backgroundThreadRealm, localVehicle, busType, code, localCompany, driverId, eldDailyCertificationId, timestamp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            // Rethrown so the Realm transaction rolls back instead of committing a partial update.
            throw e;
        }
    }

    public TrackerTask(final DelegatingScheduledExecutorService self, final Object command, final long delay, final TimeUnit unit, final int classId) {
        target = self;
        payload = command;
        this.delay = delay;
        extra = unit;
        this.classId = classId;
    }

    @Override
    public Object execute() {
        SettingsController controlller = (SettingsController) target;
        Iterable persistedEvents = (Iterable) payload;
        AutoValue_TransportContext context = (AutoValue_TransportContext) extra;
        SQLiteEventStore eventStore = (SQLiteEventStore) (EventStore) controlller.settingsJsonParser;
        // The attempt count is increased for every event in this batch. Events reaching 16
        // attempts are reported as dropped, grouped by transport, then deleted. All of it happens
        // in one transaction.
        if (persistedEvents.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(persistedEvents);
            SQLiteDatabase db = eventStore.getDb();
            db.beginTransaction();

            try {
                db.compileStatement(query).execute();
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[]) null);

                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String backend = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, backend);
                    }
                } finally {
                    cursor.close();
                }

                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        // Here delay is the wait before the next call, added to the clock's current time to get
        // the next call time for this context.
        long timeSinceNow = ((Clock) controlller.dataCollectionArbiter).getTime() + delay;
        eventStore.recordNextCallTime(context, timeSinceNow);
        return null;
    }

    @Override
    public ScheduledFuture addCompleter(JsonObjectSerializer invoker) {
        DelegatingScheduledExecutorService delegate = (DelegatingScheduledExecutorService) target;
        TimeUnit unit = (TimeUnit) extra;
        ScheduledFuture scheduled;
        switch (classId) {
            case 2:
                Runnable command = (Runnable) payload;
                // classId 2 wraps a Runnable. Every other id is taken to carry a Callable, so the
                // payload type must match the id.
                scheduled = delegate.scheduler.schedule(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda5(delegate, command, invoker, 1), delay, unit);
                break;
            default:
                Callable<?> callable = (Callable<?>) payload;
                scheduled = delegate.scheduler.schedule(new Processor$$ExternalSyntheticLambda0(delegate, callable, invoker, 1), delay, unit);
                break;
        }

        return scheduled;
    }

    public TrackerTask(final SettingsController settingsController, final Iterable events, final AutoValue_TransportContext transportContext, final long nextCallTime) {
        classId = 1;
        this.target = settingsController;
        this.payload = events;
        this.extra = transportContext;
        this.delay = nextCallTime;
    }
}
