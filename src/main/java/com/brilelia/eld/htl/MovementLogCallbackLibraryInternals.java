/*
 * Piece of the R8 hub MovementLogCallback that is a copy of a library internal: Crashlytics'
 * ReportQueue schedule callback (onSchedule) with its constructor. Nothing in the app builds it;
 * the file is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.htl;

import androidx.work.impl.Processor$$ExternalSyntheticLambda2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.AutoValue_CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Schedule callback for one report. It completes the task with either the report or the scheduling
 * failure, and never with both.
 */
public final class MovementLogCallbackLibraryInternals implements TransportScheduleCallback {

    public final Object arg0;
    public final Object arg1;
    public final boolean b;
    public final Object arg2;

    /**
     * Report-queue role: arg0 is the queue, arg1 the completion source and arg2 the report.
     */
    public MovementLogCallbackLibraryInternals(ReportQueue reportQueue, TaskCompletionSource taskCompletionSource, boolean b, AutoValue_CrashlyticsReportWithSessionId report) {
        this.arg0 = reportQueue;
        this.arg1 = taskCompletionSource;
        this.b = b;
        this.arg2 = report;
    }

    @Override
    public void onSchedule(Exception exception) {
        // Only the constructor sets these fields, so the casts always match its parameter types.
        ReportQueue reportQueue = (ReportQueue) arg0;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg1;
        AutoValue_CrashlyticsReportWithSessionId report = (AutoValue_CrashlyticsReportWithSessionId) arg2;
        // A scheduling failure is passed to the task and skips both the wait and the result.
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
            return;
        }
        // When b is set, up to two seconds are spent waiting for the background thread before the
        // result is set; the result is set even if the wait times out.
        if (b) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new Processor$$ExternalSyntheticLambda2(15, reportQueue, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService continuationExecutor = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE;
            // Wait up to two seconds, restoring the interrupt flag afterwards if the wait was interrupted
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                long end = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // A timeout is not retried and is not reported. A remainder that went
                        // negative after a late interrupt makes await return at once.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt the wait resumes with only the time left until the
                        // original deadline, so the total wait stays about two seconds.
                        remainingNanos = end - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // The flag is restored only after the loop ends. Restoring it inside the loop
                    // would make the next await throw at once and spin.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // trySetResult does nothing if the task was already completed.
        taskCompletionSource.trySetResult(report);
    }
}
