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
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import java.util.HashMap;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Shared capturing class: each constructor fills f$0 to f$2 for exactly one of the interfaces, and
 * only that interface's method may be called. Other methods would hit a ClassCastException.
 */
public final class HTLService$$ExternalSyntheticLambda54 implements Realm.Transaction, Realm.Transaction.OnSuccess, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation {
    public final long f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Used for the Realm.Transaction path: j is the violation time, str the hex string, and str2
     * the certification objectId.
     */
    public HTLService$$ExternalSyntheticLambda54(long j, String str, String str2) {
        this.f$0 = j;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        String logSource = (String) this.f$1;
        int reason = ((LogEventDropped.Reason) this.f$2).getNumber();
        String[] selectionArgs = {logSource, Integer.toString(reason)};
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // The query only checks whether a row exists for this log source and reason.
        Cursor rawQuery = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs);
        boolean exists;
        try {
            exists = rawQuery.getCount() > 0;
        } finally {
            // The cursor is closed even if getCount throws.
            rawQuery.close();
        }
        long droppedCount = this.f$0;
        // The first drop for a source and reason inserts a row, and later drops add to its count.
        // For example, an existing 3 plus 2 gives 5.
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason));
            values.put("events_dropped_count", Long.valueOf(droppedCount));
            db.insert("log_event_dropped", null, values);
            return null;
        }
        // droppedCount is a long, so concatenating it into the SQL cannot inject text, while the
        // strings stay bound as parameters.
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason)});
        return null;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        SettingsController settingsController = (SettingsController) this.f$1;
        AutoValue_TransportContext transportContext = (AutoValue_TransportContext) this.f$2;
        EventStore settingsJsonParser = (EventStore) settingsController.settingsJsonParser;
        // The time is the current clock reading plus the delay in f$0. For example, 1000 plus 500
        // gives 1500.
        long nextCallTime = ((Clock) settingsController.dataCollectionArbiter).getTime() + this.f$0;
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) settingsJsonParser;
        sqliteEventStore.recordNextCallTime(transportContext, nextCallTime);
        return null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        String sessionId = (String) this.f$1;
        AutoValue_StaticSessionData sessionData = (AutoValue_StaticSessionData) this.f$2;
        ((CrashlyticsNativeComponentDeferredProxy) provider.get()).prepareNativeSession(sessionId, this.f$0, sessionData);
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        MainMenuActivity mainMenuActivity = (MainMenuActivity) this.f$1;
        LocalELDDailyCertification certification = (LocalELDDailyCertification) this.f$2;
        // The Day 2 defer dialog is checked only when the captured value is positive.
        if (this.f$0 > 0) {
            mainMenuActivity.checkDay2DeferDialog(certification);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.f$1;
        HashMap authHeaders = (HashMap) this.f$2;
        return configFetchHandler.fetchIfCacheExpiredAndNotThrottled(task, this.f$0, authHeaders);
    }

    /**
     * Argument order distinguishes this overload from the one below, since both take two objects
     * and a long.
     */
    public HTLService$$ExternalSyntheticLambda54(Object obj, long j, Object obj2) {
        this.f$1 = obj;
        this.f$0 = j;
        this.f$2 = obj2;
    }

    public HTLService$$ExternalSyntheticLambda54(Object obj, Object obj2, long j) {
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$0 = j;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String hexString = (String) this.f$1;
        String certObjectId = (String) this.f$2;
        long j = this.f$0;
        // Regulation code 100005 matches the code that the duplicate check in Lambda50 queries.
        LocalHOSViolation sde = new LocalHOSViolation(100005, hexString, j);
        sde.eldDailyCertificationObjectId = certObjectId;
        RealmObjectManager.manage(realm, sde);
        Timber.Forest.w("RECONNECT_ALERT: HOS violation created for ELD connection lost", new Object[0]);
        // Records when the last disconnection violation was created, using the violation's own
        // time rather than the current time.
        ParsePersistor.INSTANCE.lastTimeDisconnectionViolationCreated = j;
    }
}
