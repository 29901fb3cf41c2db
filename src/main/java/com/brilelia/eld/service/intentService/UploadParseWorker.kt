/*
 * Uploads locally stored Realm records to the Parse backend through WorkManager, as either a full
 * pass over a list of class pairs or a location-only pass. Callers go through enqueueUpload, which
 * decides whether the request is expedited, picks one of two unique work names and enqueues the
 * worker. doWork may promote the worker to a foreground notification when saves are overdue, then
 * runs uploadClassesToParse. That method takes the permit shared with
 * UploadParseEventsIntentService, sets the default Parse ACL and hands each Realm/Parse class pair
 * to update in order. It then gives lingering ELDEvent rows one more upload, and on exit releases
 * the permit if it took one, refreshes the pending flag and broadcasts a notice-board refresh.
 * Companion fields hold state read across these steps: the pending-events flag, the enable switch,
 * the excessive-upload alarm bookkeeping and weakly held progress listeners.
 */
package com.brilelia.eld.service.intentService

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.SystemClock
import android.preference.PreferenceManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.config.SwitchboardConfig
import com.brilelia.eld.model.parse.AOBRDSetting
import com.brilelia.eld.model.parse.Address
import com.brilelia.eld.model.parse.ChatMessage
import com.brilelia.eld.model.parse.Company
import com.brilelia.eld.model.parse.DEBUGLOGDutyStatusPeriodSave
import com.brilelia.eld.model.parse.DEBUGLOGELDDailyCertificationSave
import com.brilelia.eld.model.parse.Dashcam
import com.brilelia.eld.model.parse.Driver
import com.brilelia.eld.model.parse.DriverModule
import com.brilelia.eld.model.parse.DutyStatusPeriod
import com.brilelia.eld.model.parse.DutyStatusPeriodDebug
import com.brilelia.eld.model.parse.ECMLog
import com.brilelia.eld.model.parse.ELDDailyCertification
import com.brilelia.eld.model.parse.ELDDiagnosticData
import com.brilelia.eld.model.parse.ELDEdit
import com.brilelia.eld.model.parse.ELDEvent
import com.brilelia.eld.model.parse.ELDHardware
import com.brilelia.eld.model.parse.ELDSplitSleeper
import com.brilelia.eld.model.parse.EngineDTC
import com.brilelia.eld.model.parse.EngineModuleConnectivityStatus
import com.brilelia.eld.model.parse.FuelPurchase
import com.brilelia.eld.model.parse.GeofenceEvent
import com.brilelia.eld.model.parse.HOSViolation
import com.brilelia.eld.model.parse.HarshDrivingEvent
import com.brilelia.eld.model.parse.MobileDebugLog
import com.brilelia.eld.model.parse.RealmExport
import com.brilelia.eld.model.parse.SpeedViolation
import com.brilelia.eld.model.parse.Trailer
import com.brilelia.eld.model.parse.TripInspection
import com.brilelia.eld.model.parse.Vehicle
import com.brilelia.eld.model.parse.VehicleLocation
import com.brilelia.eld.model.parse.VisionEvent
import com.brilelia.eld.model.parse.VisionImage
import com.brilelia.eld.model.parse.dispatch.DispatchAction
import com.brilelia.eld.model.parse.dispatch.DispatchDocument
import com.brilelia.eld.model.parse.dispatch.DispatchDriver
import com.brilelia.eld.model.parse.dispatch.DispatchHistory
import com.brilelia.eld.model.parse.dispatch.DispatchItem
import com.brilelia.eld.model.parse.dispatch.DispatchJob
import com.brilelia.eld.model.parse.dispatch.DispatchJobNotes
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact
import com.brilelia.eld.model.parse.dispatch.DispatchReferenceNumber
import com.brilelia.eld.model.parse.dispatch.DispatchTrailer
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer
import com.brilelia.eld.model.parse.dispatch.DispatchVehicle
import com.brilelia.eld.model.parse.driverdocument.DriverDocument
import com.brilelia.eld.model.realm.LocalAOBRDSetting
import com.brilelia.eld.model.realm.LocalAddress
import com.brilelia.eld.model.realm.LocalChatMessage
import com.brilelia.eld.model.realm.LocalCompany
import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave
import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave
import com.brilelia.eld.model.realm.LocalDashcam
import com.brilelia.eld.model.realm.LocalDriver
import com.brilelia.eld.model.realm.LocalDriverModule
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug
import com.brilelia.eld.model.realm.LocalECMLog
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDDiagnosticData
import com.brilelia.eld.model.realm.LocalELDEdit
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalELDHardware
import com.brilelia.eld.model.realm.LocalELDSplitSleeper
import com.brilelia.eld.model.realm.LocalEngineDTC
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus
import com.brilelia.eld.model.realm.LocalFuelPurchase
import com.brilelia.eld.model.realm.LocalGeofenceEvent
import com.brilelia.eld.model.realm.LocalHOSViolation
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent
import com.brilelia.eld.model.realm.LocalMobileDebugLog
import com.brilelia.eld.model.realm.LocalRealmExport
import com.brilelia.eld.model.realm.LocalSpeedViolation
import com.brilelia.eld.model.realm.LocalTrailer
import com.brilelia.eld.model.realm.LocalTripInspection
import com.brilelia.eld.model.realm.LocalVehicle
import com.brilelia.eld.model.realm.LocalVehicleLocation
import com.brilelia.eld.model.realm.LocalVisionEvent
import com.brilelia.eld.model.realm.LocalVisionImage
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver
import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.update.UpdateActionReceiver
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.RealmUtil
import com.parse.ParseACL
import com.parse.ParseException
import com.parse.ParseUser
import io.realm.Realm
import com.brilelia.eld.util.JsonObjectWriter
import com.brilelia.eld.model.realm.ParseRealmBridge
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import com.brilelia.eld.util.CrashlyticsUtil.isInitialized
import com.brilelia.eld.util.res
import com.brilelia.eld.util.CloseableKt.Companion.becomeBackground
import com.brilelia.eld.util.getValidSystemTime

/**
 * Each run is one upload pass; its input data holds a single boolean that selects location-only
 * mode, and an absent key means a full pass.
 */
class UploadParseWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        /** The upload service's permit: one pass at a time, whichever of the two started it. */
        @JvmField
        val available: Semaphore = UploadParseEventsIntentService.available

        /**
         * Enable switch read at the start of each pass; while false, passes end with
         * Result.failure, which WorkManager does not retry.
         */
        @JvmField
        val uploadEnabled = AtomicBoolean(true)

        /**
         * True from the moment a full pass holds the permit until releaseUpload clears it;
         * location-only passes never set or clear it.
         */
        @JvmField
        val fullUploadRunning = AtomicBoolean(false)

        /**
         * Listeners are held weakly, so a collected listener is simply skipped; the copy-on-write
         * list lets the worker thread iterate while other threads add or remove entries.
         */
        @JvmField
        val progressListeners = CopyOnWriteArrayList<WeakReference<ProgressListener>>()

        /**
         * Cached result of DatabaseUtil.driverHasUnuploadedEvents; enqueueUpload and doWork read
         * it to decide on expediting and foreground promotion, and each pass refreshes it on exit.
         */
        @JvmField
        @Volatile
        var driverHasUnuploadedEvents = false

        /**
         * Set when a pass finds the app offline and cleared as soon as a pass finds it online
         * again.
         */
        @JvmField
        @Volatile
        var hadInternetError = false

        /**
         * Refreshes the cached flag from the given Realm; the finally block of each pass calls
         * this through recheckUnuploaded.
         */
        @JvmStatic
        fun checkForUnuploadedEvents(realm: Realm) {
            driverHasUnuploadedEvents = DatabaseUtil.driverHasUnuploadedEvents(realm)
        }

        /**
         * Guards the receiver registration in enqueueUpload; setExcessiveUploadAlarm turns it
         * false when it cancels the alarm and true once a new one is set.
         */
        @JvmField
        val excessiveUploadAlarmRegistered = AtomicBoolean(false)

        /**
         * Incremented once for each enqueueUpload call that gets past the context check, whether
         * or not WorkManager keeps the request.
         */
        @JvmField
        val excessiveUploadCount = AtomicInteger(0)

        /**
         * The alarm's PendingIntent and the receiver filter both use this action, which is how the
         * alarm reaches the receiver registered in enqueueUpload.
         */
        @JvmField
        val excessiveUploadIntent = Intent("com.brilelia.eld.excessiveUploadIntent")

        /**
         * Default entry point: a full, non-expedited request, which the KEEP policy drops if a
         * full pass is already queued or running.
         */
        @JvmStatic
        fun upload() {
            enqueueUpload(false, false)
        }

        /**
         * Decides the expedite flag and the queue name, then enqueues. Expedite is forced on when
         * saves are overdue and dropped when nothing is pending, and location-only requests are
         * never expedited.
         */
        @JvmStatic
        fun enqueueUpload(expedite: Boolean, requireSpecificClassUpdateOnly: Boolean) {
            // In test mode nothing is registered or enqueued and the counter is not touched.
            if (SwitchboardApplication.inTest()) {
                Timber.v("In test \u2014 not uploading to Parse")
                return
            }

            try {
                // Registers the receiver and arms the alarm only while no alarm is recorded; any
                // exception here is swallowed and enqueueing still goes ahead.
                if (!excessiveUploadAlarmRegistered.get()) {
                    val app = SwitchboardApplication.instance
                    val receiver = UpdateActionReceiver(8)
                    val filter = IntentFilter().also { it.addAction(excessiveUploadIntent.action) }
                    // From Android 14 a context-registered receiver must state whether it is
                    // exported; not exported limits it to broadcasts sent by this app, which
                    // include the alarm's PendingIntent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        app.registerReceiver(receiver, filter)
                    }
                    setExcessiveUploadAlarm()
                }
            } catch (e: Exception) {
                // ignore
            }

            val context = SwitchboardApplication.getContext()
            // Without an application context WorkManager cannot be obtained, so the request is
            // dropped silently.
            if (context == null) return

            // update() stores here the newest record date of a full pass, not the wall-clock time
            // a pass ended; a value of 0 or less never counts as overdue.
            val lastSave = ParsePersistor.INSTANCE.lastSuccessfulSaveToParse
            val timeSinceLastSave = getValidSystemTime() - lastSave
            // Overdue means more than 12 minutes (720000 ms) since that save: a save 13 minutes
            // ago is overdue, one 11 minutes ago is not.
            val overdue = lastSave > 0 && timeSinceLastSave > 12 * 60 * 1000L

            var doExpedite = expedite

            if (!requireSpecificClassUpdateOnly) {
                // Opens a default Realm just for this check and closes it via use before
                // enqueueing.
                val hasLocations: Boolean = RealmUtil.getDefaultInstance().use { realm ->
                    hasUnuploadedLocations(realm)
                }

                // An overdue save with pending events or locations forces expediting even when the
                // caller did not ask for it.
                if (overdue && (driverHasUnuploadedEvents || hasLocations)) {
                    doExpedite = true
                }

                // Conversely, an expedite request, forced or passed in, becomes a normal KEEP
                // request when neither events nor locations are pending.
                if (doExpedite && !driverHasUnuploadedEvents && !hasLocations) {
                    Timber.i("[UploadWorker] Expedite downgraded \u2014 no unuploaded events or locations")
                    doExpedite = false
                }
            } else {
                // Location-only requests always take the normal KEEP path, whatever the caller
                // passed.
                doExpedite = false
            }

            // Both paths wait for any connected network before WorkManager starts the worker.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Two separate unique names, so a queued location-only request never blocks or
            // replaces a full one inside WorkManager; the shared semaphore orders them at run
            // time.
            val uniqueName = if (requireSpecificClassUpdateOnly) "upload_vehicle_locations_to_parse" else "upload_to_parse_switchboard"

            // Read back in uploadClassesToParse through keyValueMap, so the key string must match
            // there.
            val inputData = Data.Builder()
                .putBoolean("KEY_SPECIFIC_CLASS_UPDATE_REQUIRE", requireSpecificClassUpdateOnly)
                .build()

            Timber.i("[UploadWorker] upload() called | locationOnly=%b | expedite=%b | stale=%b (last save %ds ago)", requireSpecificClassUpdateOnly, doExpedite, overdue, (timeSinceLastSave / 1000))

            // Expedited requests use APPEND_OR_REPLACE, so they queue behind unfinished work of
            // the same name instead of being dropped, and they run as normal work once the
            // expedited quota is exhausted.
            if (doExpedite) {
                // The enqueue runs on a new thread, so this method returns before the request
                // reaches WorkManager, and the counter below may be bumped first.
                Thread {
                    val expeditedRequest = OneTimeWorkRequest.Builder(UploadParseWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()

                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, expeditedRequest)
                }.start()
            } else {
                // KEEP drops this request if work with the same unique name is still queued or
                // running, so repeated calls while a pass is pending collapse into one.
                Timber.i("[UploadWorker] Normal enqueue \u2014 policy: KEEP")
                val request = OneTimeWorkRequest.Builder(UploadParseWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .addTag("test-potato2")
                    .build()

                WorkManager.getInstance(SwitchboardApplication.getContext())
                    .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, request)
            }

            excessiveUploadCount.getAndIncrement()
        }

        /**
         * Cancels any pending excessive-upload alarm and arms a new one five minutes out; each
         * step has its own try, so a failed cancel still lets the new alarm be set.
         */
        @JvmStatic
        fun setExcessiveUploadAlarm() {
            try {
                val app = SwitchboardApplication.instance
                val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                // Request code 0 with the same intent yields a PendingIntent matching the one used
                // when arming, which lets cancel find the earlier alarm.
                alarmManager.cancel(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.getBroadcast(app, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    else
                        PendingIntent.getBroadcast(app, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                )

                // Cleared between cancel and set, so if arming throws below, the flag stays false
                // and the next enqueueUpload call registers and arms again.
                excessiveUploadAlarmRegistered.set(false)
            } catch (e: Exception) {
                // ignore
            }

            try {
                val app = SwitchboardApplication.instance
                val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Five minutes ahead on the elapsed-realtime clock: a call at 1000000 ms schedules
                // 1300000 ms. This clock keeps counting during sleep and ignores wall-clock
                // changes.
                val alarmTriggerTime = SystemClock.elapsedRealtime() + 5 * 60 * 1000L
                // From Android 12 every PendingIntent must declare mutability, so the immutable
                // flag is added there and omitted on older versions.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getBroadcast(app, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else
                    PendingIntent.getBroadcast(app, 0, excessiveUploadIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                // ELAPSED_REALTIME_WAKEUP wakes the device to deliver the broadcast; set() lets
                // the system batch delivery, so it may arrive somewhat after five minutes.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTriggerTime, pendingIntent)
                excessiveUploadAlarmRegistered.set(true)
            } catch (e: Exception) {
                // ignore
            }
        }

        /**
         * Returns true when any local vehicle location row has parseSaved 0, 1 or 4; findFirst
         * stops at the first match instead of loading the whole result.
         */
        @JvmStatic
        fun hasUnuploadedLocations(realm: Realm): Boolean {
            val driverId = ParsePersistor.INSTANCE.driverId

            // With no driver id stored, the answer is false even if such rows exist; the query
            // itself does not filter by driver.
            return if (driverId != null) {
                realm.where(LocalVehicleLocation::class.java)
                    .`in`("parseSaved", arrayOf<Int>(0, 1, 4))
                    .findFirst() != null
            } else false
        }

        /**
         * Class pairs uploaded in this order by a full pass that has a company ACL: 47 pairs, each
         * pairing a local Realm model with its Parse class.
         */
        @JvmField
        val classesToUpdate = arrayOf(
            ParseRealmBridge(LocalELDHardware::class.java, ELDHardware::class.java),
            ParseRealmBridge(LocalVehicle::class.java, Vehicle::class.java),
            ParseRealmBridge(LocalTrailer::class.java, Trailer::class.java),
            ParseRealmBridge(LocalAddress::class.java, Address::class.java),
            ParseRealmBridge(LocalAOBRDSetting::class.java, AOBRDSetting::class.java),
            ParseRealmBridge(LocalCompany::class.java, Company::class.java),
            ParseRealmBridge(LocalDriver::class.java, Driver::class.java),
            ParseRealmBridge(LocalVehicleLocation::class.java, VehicleLocation::class.java),
            ParseRealmBridge(LocalGeofenceEvent::class.java, GeofenceEvent::class.java),
            ParseRealmBridge(LocalELDDailyCertification::class.java, ELDDailyCertification::class.java),
            ParseRealmBridge(LocalELDEvent::class.java, ELDEvent::class.java),
            ParseRealmBridge(LocalELDEdit::class.java, ELDEdit::class.java),
            ParseRealmBridge(LocalTripInspection::class.java, TripInspection::class.java),
            ParseRealmBridge(LocalHOSViolation::class.java, HOSViolation::class.java),
            ParseRealmBridge(LocalSpeedViolation::class.java, SpeedViolation::class.java),
            ParseRealmBridge(LocalChatMessage::class.java, ChatMessage::class.java),
            ParseRealmBridge(LocalDutyStatusPeriod::class.java, DutyStatusPeriod::class.java),
            ParseRealmBridge(LocalEngineDTC::class.java, EngineDTC::class.java),
            ParseRealmBridge(LocalFuelPurchase::class.java, FuelPurchase::class.java),
            ParseRealmBridge(LocalDispatchJob::class.java, DispatchJob::class.java),
            ParseRealmBridge(LocalDispatchItem::class.java, DispatchItem::class.java),
            ParseRealmBridge(LocalDispatchAction::class.java, DispatchAction::class.java),
            ParseRealmBridge(LocalDispatchTransfer::class.java, DispatchTransfer::class.java),
            ParseRealmBridge(LocalDispatchDriver::class.java, DispatchDriver::class.java),
            ParseRealmBridge(LocalDispatchVehicle::class.java, DispatchVehicle::class.java),
            ParseRealmBridge(LocalDispatchHistory::class.java, DispatchHistory::class.java),
            ParseRealmBridge(LocalDispatchDocument::class.java, DispatchDocument::class.java),
            ParseRealmBridge(LocalHarshDrivingEvent::class.java, HarshDrivingEvent::class.java),
            ParseRealmBridge(LocalVisionImage::class.java, VisionImage::class.java),
            ParseRealmBridge(LocalDashcam::class.java, Dashcam::class.java),
            ParseRealmBridge(LocalVisionEvent::class.java, VisionEvent::class.java),
            ParseRealmBridge(LocalELDSplitSleeper::class.java, ELDSplitSleeper::class.java),
            ParseRealmBridge(LocalECMLog::class.java, ECMLog::class.java),
            ParseRealmBridge(LocalEngineModuleConnectivityStatus::class.java, EngineModuleConnectivityStatus::class.java),
            ParseRealmBridge(LocalDutyStatusPeriodDebug::class.java, DutyStatusPeriodDebug::class.java),
            ParseRealmBridge(LocalDriverDocument::class.java, DriverDocument::class.java),
            ParseRealmBridge(LocalDriverModule::class.java, DriverModule::class.java),
            ParseRealmBridge(LocalRealmExport::class.java, RealmExport::class.java),
            ParseRealmBridge(LocalDEBUGLOGELDDailyCertificationSave::class.java, DEBUGLOGELDDailyCertificationSave::class.java),
            ParseRealmBridge(LocalDEBUGLOGDutyStatusPeriodSave::class.java, DEBUGLOGDutyStatusPeriodSave::class.java),
            ParseRealmBridge(LocalELDDiagnosticData::class.java, ELDDiagnosticData::class.java),
            ParseRealmBridge(LocalDispatchOrganization::class.java, DispatchOrganization::class.java),
            ParseRealmBridge(LocalDispatchOrganizationContact::class.java, DispatchOrganizationContact::class.java),
            ParseRealmBridge(LocalDispatchTrailer::class.java, DispatchTrailer::class.java),
            ParseRealmBridge(LocalDispatchReferenceNumber::class.java, DispatchReferenceNumber::class.java),
            ParseRealmBridge(LocalDispatchJobNotes::class.java, DispatchJobNotes::class.java),
            ParseRealmBridge(LocalMobileDebugLog::class.java, MobileDebugLog::class.java)
        )

        /**
         * Twelve-pair list uploaded by a full pass when no company ACL could be set, so each class
         * there is 100/12 ≈ 8.33 percent of progress.
         */
        @JvmField
        val criticalClassesOnly = arrayOf(
            ParseRealmBridge(LocalELDHardware::class.java, ELDHardware::class.java),
            ParseRealmBridge(LocalVehicle::class.java, Vehicle::class.java),
            ParseRealmBridge(LocalDriver::class.java, Driver::class.java),
            ParseRealmBridge(LocalTrailer::class.java, Trailer::class.java),
            ParseRealmBridge(LocalVehicleLocation::class.java, VehicleLocation::class.java),
            ParseRealmBridge(LocalELDDailyCertification::class.java, ELDDailyCertification::class.java),
            ParseRealmBridge(LocalELDEvent::class.java, ELDEvent::class.java),
            ParseRealmBridge(LocalELDEdit::class.java, ELDEdit::class.java),
            ParseRealmBridge(LocalEngineModuleConnectivityStatus::class.java, EngineModuleConnectivityStatus::class.java),
            ParseRealmBridge(LocalECMLog::class.java, ECMLog::class.java),
            ParseRealmBridge(LocalELDDiagnosticData::class.java, ELDDiagnosticData::class.java),
            ParseRealmBridge(LocalMobileDebugLog::class.java, MobileDebugLog::class.java)
        )

        /**
         * Single pair used by location-only passes, so their progress goes from 0 straight to 100.
         */
        @JvmField
        val nonUserInitiatedUpload = arrayOf(
            ParseRealmBridge(LocalVehicleLocation::class.java, VehicleLocation::class.java)
        )

        /**
         * Installs a default ACL granting read and write to the role named by the company's object
         * id and returns true; returns false, leaving the default ACL as it was, when no company
         * id is found.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun setAcl(parseUser: ParseUser): Boolean {
            // The persisted company id is preferred; the user's belongsToCompany pointer is
            // consulted only when it is missing.
            var companyId = ParsePersistor.INSTANCE.companyId
            if (companyId == null) {
                // fetchIfNeeded may go to the server when the user's data is not loaded, and its
                // ParseException propagates to the caller.
                val company = parseUser.fetchIfNeeded().get("belongsToCompany") as Company?
                if (company != null) {
                    companyId = company.objectId
                } else if (isInitialized()) {
                    // A missing company is only recorded in Crashlytics, and only if Crashlytics
                    // was initialised.
                    FirebaseCrashlytics.getInstance().log("Tried to setAcl with user.belongsToCompany == null")
                }
            }

            if (companyId != null) {
                ParseACL().run {
                    setRoleReadAccess(companyId, true)
                    setRoleWriteAccess(companyId, true)
                    // Passing false means the current user is not added to the default ACL, so
                    // only the company role gets access to objects created from now on.
                    ParseACL.setDefaultACL(this, false)
                }
                return true
            }
            return false
        }

        /**
         * Reads the wall-clock end time of the last full pass from default shared preferences.
         * This is a different value from ParsePersistor's lastSuccessfulSaveToParse. With nothing
         * stored or no application instance it returns the current time, so a device that never
         * uploaded reads as just uploaded.
         */
        @JvmStatic
        fun getLastSuccessfulUploadTime(): Long {
            val app = SwitchboardApplication.instance
            return app?.let {
                val prefs = PreferenceManager.getDefaultSharedPreferences(it)
                prefs.getLong("KEY_LAST_SUCCESSFUL_UPLOAD", getValidSystemTime())
            } ?: getValidSystemTime()
        }

        /**
         * uploadClassesToParse calls this only after a full pass completes; apply() writes the
         * value asynchronously.
         */
        @JvmStatic
        fun setLastSuccessfulUploadToNow() {
            SwitchboardApplication.instance?.let {
                PreferenceManager.getDefaultSharedPreferences(it).edit()
                    .apply {
                        putLong("KEY_LAST_SUCCESSFUL_UPLOAD", getValidSystemTime())
                        apply()
                    }
            }
        }

        /**
         * Uploads one class pair, new rows first and then modified rows, through one
         * JsonObjectWriter. Each call returns a Date or null, and the later of the two becomes
         * lastSuccessfulSaveToParse when updateLastSuccessful is true.
         */
        @JvmStatic
        fun update(realm: Realm, localRealmClass: Class<*>, parseClass: Class<*>, updateLastSuccessful: Boolean) {
            val writer = JsonObjectWriter(11, localRealmClass, parseClass)
            val unsavedDate = writer.saveAllUnsavedToParse(realm)
            val modifiedDate = writer.saveAllModifiedToParse(realm)

            // Picks the later non-null date; equal dates give unsavedDate since before() is false,
            // and two nulls leave the stored value unchanged.
            val newestDate: Date? = if (unsavedDate != null && modifiedDate != null) {
                Timber.d("UploadParseWorker unsavedDate: %s, modifiedDate: %s", unsavedDate, modifiedDate)
                if (unsavedDate.before(modifiedDate)) modifiedDate else unsavedDate
            } else if (unsavedDate != null) {
                Timber.d("UploadParseWorker unsavedDate: %s", unsavedDate)
                unsavedDate
            } else if (modifiedDate != null) {
                Timber.d("UploadParseWorker modifiedDate: %s", modifiedDate)
                modifiedDate
            } else null

            // Location-only passes pass false, so only full passes move the timestamp that drives
            // the overdue and foreground checks.
            if (newestDate != null && updateLastSuccessful) {
                ParsePersistor.INSTANCE.lastSuccessfulSaveToParse = newestDate.time
            }
        }

        /**
         * Null is ignored; adding the same listener twice gives it two entries and two callbacks
         * per update.
         */
        @JvmStatic
        fun addListener(listener: ProgressListener?) {
            listener?.let { progressListeners.add(WeakReference(it)) }
        }

        /**
         * Removes every entry that equals this listener and also prunes entries whose listener was
         * already collected.
         */
        @JvmStatic
        fun removeListener(listener: ProgressListener?) {
            listener?.let { l ->
                progressListeners.removeAll(
                    progressListeners.filter {
                        val held = it.get()
                        held == null || held == l
                    }.toSet()
                )
            }
        }

        /**
         * Calls listeners on the calling thread, which during uploads is the worker thread, so
         * listeners that touch views must move to the main thread themselves.
         */
        @JvmStatic
        fun updateAllProgress(percentage: Int) =
            progressListeners.forEach { it.get()?.updateProgress(percentage) }

        /**
         * Same fan-out for errors; listeners written as a lambda keep the empty default of
         * uploadFailed and never see these messages.
         */
        @JvmStatic
        fun notifyUploadError(message: String) =
            progressListeners.forEach { it.get()?.uploadFailed(message) }
    }

    /**
     * Only updateProgress is abstract, which lets Kotlin callers pass a lambda.
     */
    fun interface ProgressListener {
        fun updateProgress(progress: Int)
        fun uploadFailed(errorMessage: String) {}
    }

    /**
     * Returns the permit taken in uploadClassesToParse. The caller invokes it only when acquired
     * is true, so releases never outnumber acquires. Only a full pass clears fullUploadRunning,
     * because only it set the flag.
     */
    private fun releaseUpload(isLocationUpload: Boolean) {
        available.release()
        if (!isLocationUpload) fullUploadRunning.set(false)
        Timber.d("[UploadWorker] Semaphore released")
    }

    /**
     * Exceptions are logged and not thrown, so they cannot replace the result or exception leaving
     * the finally block.
     */
    private fun recheckUnuploaded() {
        try {
            RealmUtil.getDefaultInstance(true).use { realm -> checkForUnuploadedEvents(realm) }
        } catch (e: Exception) {
            Timber.e(e, "[UploadWorker] Failed to check unuploaded events in finally block")
        }
    }

    /**
     * Builds the notification shown while the worker runs in the foreground; it starts at 0
     * percent and nothing here updates it afterwards.
     */
    fun createForegroundInfo(): ForegroundInfo {
        val notificationId = 1338
        val channelId = "UploadParseWorkerForegroundServiceChannel"

        // Notification channels exist only from Android 8; creating one with an existing id does
        // not add a second channel, so rebuilding this info each time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "My Foreground Service", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Foreground Service for my background task"
            }
            applicationContext.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("Uploading Switchboard Data")
            .setContentText("Upload progress\u2026 0%")
            .setSmallIcon(R.drawable.baseline_keyboard_arrow_up_24)
            .setOngoing(true)
            .setProgress(100, 0, false)
            .build()

        // From Android 14 a foreground service must declare its type, here data sync.
        return ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * Decides whether to run as a foreground worker, then runs the pass; an interrupt while
     * waiting for the permit is turned into a retry.
     */
    override fun doWork(): Result {
        val lastSave = ParsePersistor.INSTANCE.lastSuccessfulSaveToParse
        val timeSinceLastSave = getValidSystemTime() - lastSave
        var hasPendingUploads = false
        // A failure to read the pending state only logs and leaves hasPendingUploads false, so the
        // worker stays in the background.
        try {
            RealmUtil.getDefaultInstance().use { realm ->
                hasPendingUploads = driverHasUnuploadedEvents || hasUnuploadedLocations(realm)
            }
        } catch (e: Exception) {
            Timber.e(e, "[UploadWorker] Could not check unuploaded state")
        }
        // Foreground promotion needs a recorded save, more than 15 minutes since it, and pending
        // data. A last save 20 minutes ago with one unsent location gives true; a recorded value
        // of 0 never does.
        val isBackup = lastSave > 0 && timeSinceLastSave > 15 * 60 * 1000L && hasPendingUploads

        Timber.i("[UploadWorker] doWork() started | attempt=#%d | lastSave=%ds ago | foreground=%b", runAttemptCount + 1, timeSinceLastSave / 1000, isBackup)

        if (isBackup) {
            try {
                // An asynchronous refusal surfaces only through the returned future, which the
                // listener drains with runCatching so it is ignored; synchronous exceptions land
                // in the catch below.
                val foregroundFuture = setForegroundAsync(createForegroundInfo())
                // The second lambda is a direct executor, so the listener runs on whichever thread
                // completes the future.
                foregroundFuture.addListener({ runCatching { foregroundFuture.get() } }, { it.run() })
            } catch (e: Exception) {
                Timber.w(e, "[UploadWorker] Could not promote to foreground \u2014 continuing as background worker")
                if (isInitialized()) FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return try {
            val result = uploadClassesToParse()
            Timber.i("[UploadWorker] doWork() finished | result=%s", result)
            result
        } catch (e: InterruptedException) {
            // The backoff figure is only logged, and WorkManager applies its own backoff policy;
            // for example, runAttemptCount 2 logs 2^2 × 30 = 120 seconds.
            val backoffSeconds = (2.0.pow(runAttemptCount.toDouble()) * 30.0).toLong()
            Timber.e("[UploadWorker] Interrupted waiting for semaphore \u2014 will retry in ~%ds", backoffSeconds)
            notifyUploadError(res.getString(R.string.no_network, *emptyArray<Any>()))
            Result.retry()
        }
    }

    /**
     * WorkManager asks for this when it needs a notification for the worker, for example when
     * expedited work runs as a foreground service before Android 12; the future completes at once.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> =
        CallbackToFutureAdapter.getFuture { completer -> completer.set(createForegroundInfo()) }

    /**
     * Runs one upload pass and maps its outcome to a WorkManager Result. Every exit, early returns
     * included, passes through the finally block, which releases the permit only if it was taken.
     */
    @Throws(InterruptedException::class)
    fun uploadClassesToParse(): Result {
        // A missing key reads as null, which is not == true, so the worker defaults to a full
        // pass.
        val requireSpecificClassUpdateOnly = inputData.keyValueMap["KEY_SPECIFIC_CLASS_UPDATE_REQUIRE"] == true
        var acquired = false
        return try {
            // The test-mode and disabled checks return failure, which WorkManager does not retry,
            // and still report 100 percent to listeners.
            if (SwitchboardApplication.inTest()) {
                Timber.v("[UploadWorker] Skipped \u2014 in test mode")
                updateAllProgress(100)
                return Result.failure()
            }
            if (!uploadEnabled.get()) {
                Timber.w("[UploadWorker] Skipped \u2014 uploading temporarily disabled")
                updateAllProgress(100)
                return Result.failure()
            }
            // When offline, or with no application instance, the pass returns retry before any
            // permit is taken, so WorkManager runs it again under its backoff.
            if (SwitchboardApplication.instance?.isOnline != true) {
                Timber.w("[UploadWorker] Skipped \u2014 no network")
                hadInternetError = true
                notifyUploadError(res.getString(R.string.no_network, *emptyArray<Any>()))
                return Result.retry()
            }
            hadInternetError = false

            Timber.i("[UploadWorker] Acquiring semaphore...")
            // A full pass blocks until the permit is free, waiting behind any running pass; an
            // interrupt here is rethrown and doWork turns it into a retry.
            if (!requireSpecificClassUpdateOnly) {
                available.acquire()
                fullUploadRunning.set(true)
            } else {
                // A location-only pass never waits: if the permit is busy it reports success and
                // leaves the locations for a later request.
                if (!available.tryAcquire()) {
                    Timber.i("[UploadWorker] Location upload skipped \u2014 another upload in progress")
                    updateAllProgress(100)
                    return Result.success()
                }
            }
            // Set only once a permit is held; the finally block relies on it to avoid releasing a
            // permit this pass never took.
            acquired = true

            // Used only for the log line; the list actually uploaded is chosen below, after the
            // ACL step.
            val classesToProcess = if (requireSpecificClassUpdateOnly) nonUserInitiatedUpload else classesToUpdate
            Timber.i("[UploadWorker] Semaphore acquired \u2014 starting upload of %d classes", classesToProcess.size)

            var parseUser = ParseUser.getCurrentUser()
            SwitchboardConfig.isEmulator()
            // With no logged-in Parse user, becomeBackground is tried; if it returns false, the
            // pass fails with a not-logged-in error and is not retried.
            if (parseUser == null) {
                if (becomeBackground(applicationContext)) {
                    Timber.i("Became driver")
                    parseUser = ParseUser.getCurrentUser()
                } else {
                    notifyUploadError(res.getString(R.string.not_logged_in, *emptyArray<Any>()))
                    return Result.failure()
                }
            }
            // setAcl errors are logged and treated as no company ACL, and a null user also gives
            // false.
            val companyAclSet = parseUser?.let {
                try {
                    setAcl(it)
                } catch (e: ParseException) {
                    Timber.e("Couldn't set ACL: %s", e.message)
                    false
                }
            } ?: false

            // Fallback ACL: objects created from here on are readable and writable by this user
            // only.
            if (parseUser != null && !companyAclSet) {
                ParseACL().run {
                    setReadAccess(parseUser, true)
                    setWriteAccess(parseUser, true)
                    ParseACL.setDefaultACL(this, false)
                }
                Timber.e(Exception("Tried to setAcl with user.belongsToCompany == null"))
            }

            // Location-only passes upload just vehicle locations whatever the ACL; full passes
            // upload all 47 pairs with a company ACL and otherwise the 12 critical ones.
            val effectiveClasses = if (requireSpecificClassUpdateOnly) nonUserInitiatedUpload else if (!companyAclSet) {
                Timber.w("[UploadWorker] ACL not set \u2014 uploading critical classes only")
                criticalClassesOnly
            } else classesToUpdate

            val total = effectiveClasses.size
            // Progress sent before class i counts the classes already done: with 47 classes each
            // is 100/47 ≈ 2.13 percent, so before class 10 listeners see 21.28 truncated to 21.
            val percentagePerClass = 100.0 / total
            // Each pair gets its own Realm instance, closed by use after that pair, and an
            // exception from any pair aborts the remaining ones.
            effectiveClasses.forEachIndexed { i, requestDetails ->
                RealmUtil.getDefaultInstance(true).use { realm ->
                    updateAllProgress((i * percentagePerClass).toInt())
                    update(realm, requestDetails.localClass as Class<*>, requestDetails.parseClass as Class<*>, !requireSpecificClassUpdateOnly)
                }
            }

            // After a full pass, ELDEvent rows still unsettled get one extra upload within the
            // same pass.
            if (!requireSpecificClassUpdateOnly) {
                RealmUtil.getDefaultInstance(true).use { realm ->
                    val staleThreshold = getValidSystemTime() - 15 * 60 * 1000L
                    // Sums two counts of ELDEvent rows. The first counts parseSaved 0 or 1,
                    // parseSaved 2 uploaded before the threshold, or no objectId with parseSaved
                    // other than 2. The second counts parseSaved 4, 6 or 7, or parseSaved 5
                    // uploaded before the threshold. With the threshold 15 minutes back, a state-2
                    // row uploaded 20 minutes ago counts and one uploaded 10 minutes ago does not.
                    val remainingPending = realm.where(LocalELDEvent::class.java)
                        .`in`("parseSaved", arrayOf<Int>(0, 1))
                        .or()
                        .beginGroup().equalTo("parseSaved", 2).lessThan("uploadedAt", staleThreshold).endGroup()
                        .or()
                        .beginGroup().isNull("objectId").notEqualTo("parseSaved", 2).endGroup()
                        .count() + realm.where(LocalELDEvent::class.java)
                        .`in`("parseSaved", arrayOf<Int>(4, 6, 7))
                        .or()
                        .beginGroup().equalTo("parseSaved", 5).lessThan("uploadedAt", staleThreshold).endGroup()
                        .count()

                    // Any positive count triggers exactly one more ELDEvent update with the
                    // timestamp update enabled; no further check follows.
                    if (remainingPending > 0) {
                        Timber.w("[UploadWorker] %d ELDEvents still need uploading after main pass \u2014 retrying", remainingPending)
                        update(realm, LocalELDEvent::class.java, ELDEvent::class.java, true)
                    }
                }
            }

            updateAllProgress(100)
            Timber.i("[UploadWorker] Upload complete \u2014 all %d classes processed successfully", total)
            // Only full passes record the end time in preferences.
            if (!requireSpecificClassUpdateOnly) setLastSuccessfulUploadToNow()
            Result.success()
        } catch (e: InterruptedException) {
            // Rethrown so doWork can return retry; if the interrupt came during acquire, no permit
            // is held and acquired keeps the finally block from releasing one.
            Timber.e("[UploadWorker] Interrupted during semaphore acquire \u2014 rethrowing")
            notifyUploadError(res.getString(R.string.no_network, *emptyArray<Any>()))
            throw e
        } catch (e: Exception) {
            // runAttemptCount 0, 1 and 2 give attempts 1 to 3 and return retry, with logged waits
            // of 30, 60 and 120 seconds; runAttemptCount 3 gives attempt 4 and returns failure.
            val attempt = runAttemptCount + 1
            if (attempt < 4) {
                val backoffSeconds = (2.0.pow(runAttemptCount.toDouble()) * 30.0).toLong()
                Timber.w("[UploadWorker] Upload failed (attempt #%d/3) \u2014 will retry in ~%ds | error: %s", attempt, backoffSeconds, e.message)
                Result.retry()
            } else {
                Timber.e("[UploadWorker] Upload failed (attempt #%d) \u2014 giving up | error: %s", attempt, e.message)
                Result.failure()
            }
        } finally {
            // Runs on every path, skips included: release only if a permit was taken, then refresh
            // the pending flag and send the notice-board refresh within this process.
            if (acquired) releaseUpload(requireSpecificClassUpdateOnly)
            recheckUnuploaded()
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("BROADCAST_REFRESH_NOTICEBOARD"))
        }
    }
}
