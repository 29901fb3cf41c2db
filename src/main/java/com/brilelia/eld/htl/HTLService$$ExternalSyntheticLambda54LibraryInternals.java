/*
 * Pieces of the R8 hub HTLService$$ExternalSyntheticLambda54 that are copies of library internals:
 * datatransport's dropped-event counter (SQLiteEventStore.Function) and next-call-time critical
 * section, Crashlytics' native session handler and Remote Config's fetch continuation. Nothing in
 * the app builds the hub for these; the file is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.htl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.AutoValue_StaticSessionData;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.HashMap;

/**
 * One object for four callbacks that share its three fields: f$0 is always the long argument and
 * f$1 and f$2 the two objects, each cast to the type the called method needs.
 */
public final class HTLService$$ExternalSyntheticLambda54LibraryInternals implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation {
    public final long f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Argument order differs from field order: the first object goes to f$1, the second to f$2 and
     * the long to f$0.
     */
    public HTLService$$ExternalSyntheticLambda54LibraryInternals(Object obj, Object obj2, long j) {
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$0 = j;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // Here f$1 is the log source, f$2 the drop reason and f$0 the number of events dropped.
        String logSource = (String) this.f$1;
        int reason = ((LogEventDropped.Reason) this.f$2).getNumber();
        String[] selectionArgs = {logSource, Integer.toString(reason)};
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Only the existence of a row for this source and reason is checked, to choose between
        // insert and update.
        Cursor rawQuery = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs);
        boolean exists;
        try {
            exists = rawQuery.getCount() > 0;
        } finally {
            rawQuery.close();
        }
        long droppedCount = this.f$0;
        // First drop for this pair: the new row starts at the count itself.
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason));
            values.put("events_dropped_count", Long.valueOf(droppedCount));
            db.insert("log_event_dropped", null, values);
            return null;
        }
        // Existing row: the count is added in SQL, so a row at 5 with f$0 of 3 ends at 8; the long
        // is written into the statement as digits, while source and reason stay bound parameters.
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason)});
        return null;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        SettingsController settingsController = (SettingsController) this.f$1;
        AutoValue_TransportContext transportContext = (AutoValue_TransportContext) this.f$2;
        EventStore settingsJsonParser = (EventStore) settingsController.settingsJsonParser;
        // Next call time is the clock's time plus f$0, stored for the transport context in f$2;
        // the controller's settingsJsonParser and dataCollectionArbiter serve as event store and
        // clock.
        long nextCallTime = ((Clock) settingsController.dataCollectionArbiter).getTime() + this.f$0;
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) settingsJsonParser;
        sqliteEventStore.recordNextCallTime(transportContext, nextCallTime);
        return null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // f$1 is the session id, f$0 the long passed to prepareNativeSession and f$2 the static
        // session data; the proxy is taken from the provider given to this handler.
        String sessionId = (String) this.f$1;
        AutoValue_StaticSessionData sessionData = (AutoValue_StaticSessionData) this.f$2;
        ((CrashlyticsNativeComponentDeferredProxy) provider.get()).prepareNativeSession(sessionId, this.f$0, sessionData);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the finished task, f$0 and the header map in f$2 to
        // fetchIfCacheExpiredAndNotThrottled and returns its result as this continuation's result.
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.f$1;
        HashMap authHeaders = (HashMap) this.f$2;
        return configFetchHandler.fetchIfCacheExpiredAndNotThrottled(task, this.f$0, authHeaders);
    }
}
