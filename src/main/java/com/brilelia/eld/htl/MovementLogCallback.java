package com.brilelia.eld.htl;

import androidx.work.impl.Processor$$ExternalSyntheticLambda2;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.AutoValue_CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * One class that serves two unrelated roles. Which constructor was used decides how arg0 to arg2
 * are cast, so calling onSchedule on an object built for movement logging, or execute on one built
 * for reports, throws ClassCastException.
 */
public final class MovementLogCallback implements TransportScheduleCallback, Realm.Transaction {

    public final Object arg0;
    public final Object arg1;
    public final boolean b;
    public final Object arg2;

    /**
     * Report-queue role: arg0 is the queue, arg1 the completion source and arg2 the report.
     */
    public MovementLogCallback(ReportQueue reportQueue, TaskCompletionSource taskCompletionSource, boolean b, AutoValue_CrashlyticsReportWithSessionId report) {
        this.arg0 = reportQueue;
        this.arg1 = taskCompletionSource;
        this.b = b;
        this.arg2 = report;
    }

    /**
     * Movement-log role: arg0 and arg1 are the two analyses and arg2 the reason text.
     */
    public MovementLogCallback(GpsCoordinateQueue.MovementAnalysis htlAnalysis, GpsCoordinateQueue.MovementAnalysis deviceAnalysis, String reason, boolean hasMoved) {
        this.arg0 = htlAnalysis;
        this.arg1 = deviceAnalysis;
        this.arg2 = reason;
        this.b = hasMoved;
    }

    @Override
    public void onSchedule(Exception exception) {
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
                    Thread.currentThread().interrupt();
                }
            }
        }
        taskCompletionSource.trySetResult(report);
    }

    @Override
    public void execute(final Realm r) {
        GpsCoordinateQueue.MovementAnalysis htlAnalysis = (GpsCoordinateQueue.MovementAnalysis) arg0;
        GpsCoordinateQueue.MovementAnalysis deviceAnalysis = (GpsCoordinateQueue.MovementAnalysis) arg1;
        String reason = (String) arg2;
        RealmUtil.setCurrentRealmTransaction();
        try {
            String eldHardwareSerial = LocalGeneral.INSTANCE.getEldHardwareSerial();
            String hardwareId = null;

            // With no stored serial, or with no hardware row for that serial, the hardware id
            // stays null.
            if (eldHardwareSerial != null) {
                LocalELDHardware eldHardware = LocalELDHardware.findHardwareBySerial(r, eldHardwareSerial);
                if (eldHardware != null) {
                    hardwareId = eldHardware.realmGet$objectId();
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GPS Movement Check:")
                    .append(" HTL_GPS[")
                    .append("Entries=").append(htlAnalysis.entryCount)
                    .append(" MaxPairDist=").append(String.format("%.0f", htlAnalysis.totalDistanceKm * 1000.0)).append("m")
                    .append(" HasMoved=").append(htlAnalysis.hasMovedSignificantly)
                    .append(" IsClose=").append(htlAnalysis.coordinatesAreClose)
                    .append("]")
                    .append(" DEVICE_GPS[")
                    .append("Entries=").append(deviceAnalysis.entryCount)
                    .append(" MaxPairDist=").append(String.format("%.0f", deviceAnalysis.totalDistanceKm * 1000.0)).append("m")
                    .append(" HasMoved=").append(deviceAnalysis.hasMovedSignificantly)
                    .append(" IsClose=").append(deviceAnalysis.coordinatesAreClose)
                    .append("]")
                    .append(" Decision='").append(reason).append("'")
                    .append(" FinalResult=");

            // The final result comes from the hasMoved flag given to the constructor, not from the
            // two analyses.
            if (b) {
                stringBuilder.append("MOVING");
            } else {
                stringBuilder.append("STATIONARY");
            }

            LocalMobileDebugLog localMobileDebugLog = new LocalMobileDebugLog();
            RealmObjectManager.generateUUID(localMobileDebugLog);
            localMobileDebugLog.category = "GPS_MOVEMENT";
            localMobileDebugLog.eldHardware = hardwareId;
            localMobileDebugLog.parseSaved = 1;
            localMobileDebugLog.triggerTime = SwitchboardUtilKt.getValidSystemTime();
            localMobileDebugLog.driver = ParsePersistor.INSTANCE.driverId;
            localMobileDebugLog.content = stringBuilder.toString();
            localMobileDebugLog.logs1 = htlAnalysis.description;
            localMobileDebugLog.logs2 = deviceAnalysis.description;
            localMobileDebugLog.softwareVersion = "2.2.10";
            // The row key comes from generateUUID, so this adds a row instead of updating an
            // existing one.
            r.copyToRealmOrUpdate(localMobileDebugLog);
        } catch (Exception e) {
            Timber.Forest.e(e, "Error creating GPS movement debug log", new Object[0]);
        }
    }
}
