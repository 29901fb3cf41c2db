/*
 * Pieces of the R8 hub TrackerTask that are copies of library internals: the datatransport
 * event-store critical section (classId 1, with SettingsController standing for the uploader) and
 * firebase's DelegatingScheduledExecutorService resolver (other ids), with the constructors only
 * they use. Nothing in the app constructs TrackerTask with these shapes; the file is kept out of
 * the build (pom.xml exclusion list).
 */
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
import io.sentry.JsonObjectSerializer;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One object serving two jobs, chosen by the constructor used: as a critical section it raises
 * retry counts of persisted events and records the next call time, and as a resolver it schedules
 * a command on a delegating executor's scheduler.
 */
public final class TrackerTaskLibraryInternals implements SynchronizationGuard.CriticalSection, DelegatingScheduledFuture.Resolver {
    /**
     * Added to the clock's current time in execute, or used as the schedule delay in addCompleter.
     */
    public final long delay;
    public final Object payload;
    public final Object extra;
    public final Object target;
    /**
     * In addCompleter, 2 schedules payload as a Runnable and every other id treats it as a
     * Callable; the execute constructor sets 1.
     */
    public final int classId;

    /**
     * Resolver form: the executor becomes target, the command payload, and the time unit goes in
     * extra.
     */
    public TrackerTaskLibraryInternals(final DelegatingScheduledExecutorService self, final Object command, final long delay, final TimeUnit unit, final int classId) {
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
        // The controller's settingsJsonParser field is used as the SQLite event store, and its
        // dataCollectionArbiter as the clock at the end.
        SQLiteEventStore eventStore = (SQLiteEventStore) (EventStore) controlller.settingsJsonParser;
        // With no events the database is not touched; only the next call time is written.
        if (persistedEvents.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(persistedEvents);
            SQLiteDatabase db = eventStore.getDb();
            // The increment, the dropped-event counts and the delete share one transaction, marked
            // successful only after the delete, so a failure at any step also rolls back the
            // attempt increments.
            db.beginTransaction();

            try {
                db.compileStatement(query).execute();
                // Rows with 16 or more attempts are counted per transport_name, and each group's
                // count is recorded as dropped with MAX_RETRIES_REACHED before those rows are
                // deleted.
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

        // Next call time is the clock's time plus delay; a clock reading of 1,000,000 with a delay
        // of 30,000 stores 1,030,000 for this transport context.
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
                // Each branch wraps the payload together with the delegate and the given
                // completer, schedules the wrapper on the delegate's scheduler after delay units,
                // and returns the scheduler's future.
                scheduled = delegate.scheduler.schedule(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda5(delegate, command, invoker, 1), delay, unit);
                break;
            default:
                Callable<?> callable = (Callable<?>) payload;
                scheduled = delegate.scheduler.schedule(new Processor$$ExternalSyntheticLambda0(delegate, callable, invoker, 1), delay, unit);
                break;
        }

        return scheduled;
    }

    /**
     * Critical-section form for execute: the controller becomes target, the events payload, the
     * transport context goes in extra and the added time in delay.
     */
    public TrackerTaskLibraryInternals(final SettingsController settingsController, final Iterable events, final AutoValue_TransportContext transportContext, final long nextCallTime) {
        classId = 1;
        this.target = settingsController;
        this.payload = events;
        this.extra = transportContext;
        this.delay = nextCallTime;
    }
}
