/*
 * Runs one of many unrelated deferred jobs on a background or main-thread schedule, choosing the
 * job by an integer id fixed at construction. The jobs are: showing the soft keyboard or a
 * dropdown, refreshing a location description, pulling chat rooms and messages from Parse into
 * Realm, exporting one certification's ELD events to an uploaded file, recording vehicle trouble
 * codes, dismissing a dialog, running malfunction checks, and handling alarm ticks for the HTL
 * service. Shared state is kept in ParsePersistor and on the HTL service (reconnect counter,
 * stored alert coordinates, alarm limiter). Branches 6 and 7 schedule their own next alarm, so
 * each run sets up the following one.
 */
package com.brilelia.eld.util


import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilelia.eld.model.realm.ParseRealmBridge

import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.fragment.`ExportLogsDialogFragment$3` as ExportLogsDialogFragmentCallback
import com.brilelia.eld.fragment.`MalFunctionDiagnosticDialogFragment$1` as MalFunctionDiagnosticDialogFragmentListener
import com.brilelia.eld.fragment.PT30UpgradeDialogFragment
import com.brilelia.eld.fragment.`PT30UpgradeDialogFragment$2` as PT30UpgradeDialogFragmentListener
import com.brilelia.eld.hal.HalGps
import com.brilelia.eld.hal.bgService.TrackerService
import com.brilelia.eld.hal.bgService.TrackerTask
import com.brilelia.eld.htl.HTLService
import com.brilelia.eld.htl.HTLServiceScanCallback
import com.brilelia.eld.htl.`HTLService$$ExternalSyntheticLambda50`
import com.brilelia.eld.htl.HTLServiceAlarmReceiver
import com.brilelia.eld.malfunction.MalfunctionGenerator
import com.brilelia.eld.model.parse.ChatMessage
import com.brilelia.eld.model.parse.ChatRoom
import com.brilelia.eld.model.parse.Logcat
import com.brilelia.eld.model.parse.RegionalChatRoom
import com.brilelia.eld.model.realm.LocalChatMessage
import com.brilelia.eld.model.realm.LocalChatRoom
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalRegionalChatRoom
import com.brilelia.eld.model.realm.LocalVehicleLocation
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum
import com.brilelia.eld.noticeboard.fixables.DTCNotice
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker
import com.brilelia.eld.util.AppInfoLoader
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.view.EquipmentTextView
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseQuery
import com.parse.ParseUser
import com.pt.sdk.VehicleDiagTroubleCode

import io.sentry.cache.PersistingScopeObserver

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit


import timber.log.Timber

/**
 * f0 is the target of the job and classId picks the branch. Ids 1 to 13, 20 and 21 have their own
 * branches, and any other id falls into the else branch, which expects a PersistingScopeObserver.
 */
class LambdaRunnable14(@JvmField val f0: Any?, @JvmField val classId: Int) : Runnable {

    override fun run() {
        // No branch checks the type before casting f0. Pairing an id with the wrong target throws
        // ClassCastException out of run.
        when (classId) {
            13 -> {
                val editText = (f0 as EditText)
                // Focus is requested first because showSoftInput acts on the view that currently
                // has input focus. A failure only gets logged, so a missing service never crashes
                // the caller.
                editText.requestFocus()
                try {
                    (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            12 -> {
                (f0 as EquipmentTextView).showDropDown()
            }
            11 -> {
                // The stored latest latitude and longitude are read back from the same tracker, so
                // the description is rebuilt from the last known fix and not from a new reading.
                val locationTracker = (f0 as CurrentLocationTracker)
                locationTracker.updateLocationDescription(locationTracker.latestLatitude, locationTracker.latestLongitude)
            }
            10 -> {
                (f0 as ExportLogsDialogFragmentCallback).done(null, null)
            }
            9 -> {
                // Order matters here. Rooms are synced first, then the local room ids are read,
                // and only then are messages fetched for those ids. A room that arrives in this
                // pass therefore gets its messages in the same pass.
                val currentUser = (f0 as ParseUser)
                val instance = RealmUtil.getDefaultInstance()
                instance.use {
                    val roomSyncer = ParseRealmBridge<LocalChatRoom, ChatRoom>(LocalChatRoom::class.java, ChatRoom::class.java)

                    val chatRoomsQuery = ParseQuery.getQuery(ChatRoom::class.java)
                    // Passing a one-element collection to whereContainsAll matches every room
                    // whose users array includes the current user.
                    chatRoomsQuery.whereContainsAll("users", Collections.singleton(currentUser))

                    // The first argument carries the user's objectId for rooms and messages but is
                    // fixed for regional rooms. Per-user syncs are therefore told apart, while
                    // regional rooms share one value for all users.
                    roomSyncer.syncFromParse(
                        "ChatRoomusers${currentUser.objectId}",
                        chatRoomsQuery,
                        null,
                        null,
                        false,
                    )
                    // This reads from Realm after the room sync, so the list holds both rooms
                    // pulled just now and rooms already stored. A room with a null roomId adds a
                    // null entry.
                    val localLatest = DatabaseUtil.getDriverChatRooms(instance, currentUser.objectId)
                    val localLatestIds = ArrayList<String?>()
                    for (chatRoom in localLatest) {
                        localLatestIds.add(chatRoom.roomId)
                    }

                    val regionalSyncer = ParseRealmBridge<LocalRegionalChatRoom, RegionalChatRoom>(LocalRegionalChatRoom::class.java, RegionalChatRoom::class.java)
                    // Regional rooms are fetched with an unfiltered query and no horizon. Unlike
                    // the other two syncs, the last argument is true.
                    regionalSyncer.syncFromParse(
                        "RegionalChatRoom",
                        ParseQuery.getQuery(RegionalChatRoom::class.java),
                        null,
                        { _, _ ->
                            val myLocalRoomIds = ArrayList<String?>()
                            for (myRoom in LocalRegionalChatRoom.getSyncedRooms()) {
                                myLocalRoomIds.add(myRoom.room?.roomId)
                            }

                            val query = ParseQuery<ChatMessage>(ChatMessage::class.java)
                            query.whereContainedIn("roomId", myLocalRoomIds)
                        },
                        true,
                    )
                    // The horizon is the current calendar with its time-of-day fields set to zero,
                    // moved back 60 days. For example, a run on day 70 of a year gives a date on
                    // day 10, and that date is passed as the lower bound for the message sync.
                    val cal = Calendar.getInstance()
                    cal[Calendar.HOUR] = 0
                    cal[Calendar.MINUTE] = 0
                    cal[Calendar.SECOND] = 0
                    cal[Calendar.MILLISECOND] = 0
                    cal.add(Calendar.DATE, (60) * -1)
                    val horizon = Date(cal.getTimeInMillis())
                    val messageSyncer = ParseRealmBridge<LocalChatMessage, ChatMessage>(LocalChatMessage::class.java, ChatMessage::class.java)

                    val messagesQuery = ParseQuery<ChatMessage>(ChatMessage::class.java)
                    messagesQuery.whereContainedIn("roomId", localLatestIds)
                    // The lambda adds the same roomId restriction to the query it receives. Any
                    // query the bridge builds is therefore limited to the driver's rooms, just
                    // like messagesQuery.
                    messageSyncer.syncFromParse(
                        "ChatMessageroomId${currentUser.objectId}",
                        messagesQuery,
                        horizon,
                        { query, _ ->
                            query.whereContainedIn("roomId", localLatestIds)
                        },
                        false,
                    )
                    // These run only after all three syncs, so merged notification messages and
                    // unread counts reflect everything stored in this pass.
                    LocalChatMessage.mergeNotificationChatMessages()
                    LocalChatRoom.updateUnreadCounts()
                }
            }
            8 -> {
                // f0 is the certification id. It selects the events and also ends the file name: a
                // valid time of 1234 and id C1 give "1234_events_C1".
                val certificationToLog = (f0 as String)

                try {
                    RealmUtil.getDefaultInstance().use { queryInstance ->
                        val logcatString = String.format(Locale.CANADA, "%d_events_%s", getValidSystemTime(), certificationToLog)

                        // Sorting by eventSequenceId writes the file lines in sequence order. A
                        // certification with no events still produces an empty file, which is
                        // uploaded.
                        val events = queryInstance.where(LocalELDEvent::class.java).equalTo("eldDailyCertification", certificationToLog).sort("eventSequenceId").findAll()
                        val context = SwitchboardApplication.instance
                        // If there is no application instance, nothing is written or uploaded and
                        // no error is reported.
                        if (context != null) {
                            val logcatFile = File(context.filesDir, logcatString)
                            val writer = FileWriter(logcatFile)
                            val bw = BufferedWriter(writer)

                            for (i in events.indices) {
                                val event: LocalELDEvent? = events.get(i)
                                if (event != null) {
                                    bw.append(event.toString())
                                    bw.newLine()
                                }
                            }

                            // The writers are closed before ParseFile reads the file, so the
                            // buffered lines are on disk when it is read.
                            bw.close()
                            writer.close()

                            // The file is saved before the Logcat object so the saved file can be
                            // put on it. Both saves block this thread.
                            val parseFile = ParseFile(logcatFile)
                            parseFile.save()
                            val logcat = Logcat()

                            logcat.put("file", parseFile)

                            val id = ParsePersistor.INSTANCE.driverId
                            // driverObjectId is added only when a driver id is known. Otherwise
                            // the Logcat is saved with just the file.
                            id?.let {
                                logcat.put("driverObjectId", id)
                            }
                            logcat.save()
                        }
                    }
                } catch (e: IOException) {
                    Timber.e(e)
                } catch (e: ParseException) {
                    Timber.e(e)
                }
            }
            7 -> {
                val service = ((f0 as HTLServiceAlarmReceiver).service)
                try {
                    // compareAndSet lets work go ahead only when the limiter is true, and turns it
                    // false in the same atomic step. Further ticks do nothing until something sets
                    // it true again.
                    if (service.loggedOutVehicleTrackingLimiter.compareAndSet(true, false)) {
                        if (ParsePersistor.INSTANCE.isTabletInternetConnected) {
                            val instance = RealmUtil.getDefaultInstance()
                            instance.use {
                                // The scan callback runs inside a Realm transaction, and only
                                // while the tablet reports internet.
                                instance.executeTransaction(HTLServiceScanCallback(service))
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "LoggedOutVehicleTrackingAlarmReceiver")
                }

                // This sits outside the try, so the next logged-out tracking alarm is always set,
                // even after an exception.
                service.setLoggedOutVehicleTrackingAlarm()
            }
            6 -> {
                val receiver = (this.f0 as HTLServiceAlarmReceiver)
                val DRIVING = DutyStatusTypeEnum.DRIVING
                val ON_DUTY_NOT_DRIVING = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING
                val service = receiver.service
                // When online, this timestamp limits forced uploads to one per 4 minutes. When
                // offline, it is switched between 0 and the current time.
                val lastForceVehicleLocationsUploadAttempt = ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime
                val currentSystemTime = getValidSystemTime()
                val application = SwitchboardApplication.instance
                if (application != null && application.isOnline()) {
                    Timber.d("Reupload CheckVehicleLocationsToUploadAlarmReceiver network okay")
                    // Example: with the last forced attempt 3 minutes ago, the check is skipped
                    // and the alarm is reset for 3 minutes. At 5 minutes ago, the check runs and
                    // the next alarm comes in 5 minutes.
                    if (lastForceVehicleLocationsUploadAttempt + TimeUnit.MINUTES.toMillis(4) < getValidSystemTime()) {
                        // Pending locations are looked for only while the driver is on duty or
                        // driving. In any other status, the online path just sets the alarm again.
                        if (service.currentDutyStatus == ON_DUTY_NOT_DRIVING || service.currentDutyStatus == DRIVING) {
                            Timber.d("CheckVehicleLocationsToUploadAlarmReceiver Checking VL")
                            val realm = RealmUtil.getDefaultInstance(true)

                            realm.use { validRealm ->
                                if (ParsePersistor.INSTANCE.driverId != null) {
                                    // parseSaved states 0, 1 and 4 mark locations that still need uploading
                                    val pending = validRealm.where(LocalVehicleLocation::class.java).`in`("parseSaved", arrayOf<Int>(0, 1, 4)).findFirst()
                                    // findFirst is used only as an existence test. A single
                                    // pending location is enough to start a full upload.
                                    if (pending != null) {
                                        Timber.d("CheckVehicleLocationsToUploadAlarmReceiver Has unuploaded VL")
                                        // The time is recorded before the upload starts, so ticks
                                        // in the next 4 minutes skip the check even if the upload
                                        // is still running.
                                        ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = getValidSystemTime()
                                        UploadParseEventsIntentService.upload()
                                        Timber.d("checkVehicleLocations uploading")
                                    }
                                }
                            }
                        }
                        service.setCheckVehicleLocationsToUploadAlarm(TimeUnit.MINUTES.toMillis(5))
                    } else {
                        service.setCheckVehicleLocationsToUploadAlarm(TimeUnit.MINUTES.toMillis(3))
                    }
                } else {
                    if (service.currentDutyStatus == ON_DUTY_NOT_DRIVING || service.currentDutyStatus == DRIVING) {
                        // Offline ticks while on duty or driving take turns. A stored 0 starts an
                        // upload and stores the time, and any stored time is reset to 0. So every
                        // second offline tick starts an upload, with 5 minutes between ticks.
                        if (lastForceVehicleLocationsUploadAttempt == 0.toLong()) {
                            ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = currentSystemTime
                            UploadParseEventsIntentService.upload()
                        } else {
                            ParsePersistor.INSTANCE.lastForceUploadVehicleLocationTime = 0L
                        }
                    }
                    Timber.d("Reupload CheckVehicleLocationsToUploadAlarmReceiver disconnected")
                    service.setCheckVehicleLocationsToUploadAlarm(TimeUnit.MINUTES.toMillis(5))
                }
            }
            5 -> {
                val service2 = ((f0 as HTLServiceAlarmReceiver).service)
                // Data counts as stale once 6 minutes pass since eldLastSyncDateTime. Each stale
                // tick raises alarmReconnectCounter and tries to reconnect.
                val currentTime = getValidSystemTime()

                val eldLastSyncDateTime = ParsePersistor.INSTANCE.eldLastSyncDateTime
                val timeSinceLastMessage = currentTime - eldLastSyncDateTime
                Timber.d("BTSCAN1: BTScanAlarmReceiver $eldLastSyncDateTime")
                // Example: a last sync 5 minutes 59 seconds ago takes the else branch and clears
                // the tracking state. At exactly 6 minutes, the counter goes up.
                if (timeSinceLastMessage >= TimeUnit.MINUTES.toMillis(6)) {
                    ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Lost connection from GNX and 6 mins past, now reconnect to strongest BT")
                    service2.alarmReconnectCounter++
                    Timber.d("RECONNECT_COUNTER: Alarm reconnect attempt #%d", service2.alarmReconnectCounter)

                    // Only counts 3 and 6 do extra work, and count 6 resets the counter to 0.
                    // Counts 1, 2, 4 and 5 only reconnect, so the cycle repeats for as long as
                    // data stays stale.
                    when (service2.alarmReconnectCounter) {
                        3 -> {
                            Timber.w("RECONNECT_ALERT: Maximum reconnection attempts reached")
                            ParsePersistor.INSTANCE.lastTimeReconnectionAlertShown = getValidSystemTime()

                            Timber.i("RECONNECT_ALERT: First occurrence - recording GPS location and showing alert")
                            // The GPS position at the third stale tick is kept on the service. At
                            // the sixth tick, it is the reference point for the distance check.
                            service2.alertShownLatitude = service2.htlGPS.latitude
                            service2.alertShownLongitude = service2.htlGPS.longitude
                            Timber.i("RECONNECT_ALERT: GPS location recorded - Lat: %.6f, Lon: %.6f", service2.alertShownLatitude, service2.alertShownLongitude)

                            val context = SwitchboardApplication.getContext()
                            if (context != null) {
                                // A local broadcast reaches only receivers registered in this
                                // process. Alert type 4 is also saved in ParsePersistor, so the
                                // value outlasts the broadcast until the else branch clears it.
                                val broadcastIntent = Intent("com.brilelia.eld.ACTION_DRIVER_VIEW_ALERT")
                                broadcastIntent.putExtra("type", 4)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
                                Timber.i("RECONNECT_ALERT: Broadcast sent to DriverViewActivity and alert type saved")
                            }

                            ParsePersistor.INSTANCE.pendingDriverViewAlertType = 4
                            Timber.d("setPendingDriverViewAlertType 4")

                            Timber.i("Lock screen notification creating")
                            var title : kotlin.String = "Roadline ELD Alert"
                            val text = "Unable to receive data from the ELD. Please perform power cycle and reconnect to the ELD."
                            // If the manager is null, only a warning is logged. The broadcast and
                            // the saved alert type still stand.
                            val notificationManager = service2.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                            if (notificationManager == null) {
                                Timber.w("NotificationManager is null, cannot show notification")
                            } else {
                                val intent = Intent(service2, HTLService::class.java)
                                // FLAG_IMMUTABLE is passed only from API 23 on. Older versions get
                                // no flags. Request code 0 with the same intent gives the same
                                // PendingIntent each time.
                                val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    PendingIntent.getActivity(service2, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                                } else {
                                    PendingIntent.getActivity(service2, 0, intent, 0)
                                }

                                // On Android 8 and later, a notification appears only on a channel
                                // that has been created with this id. High priority and public
                                // visibility let it show on the lock screen.
                                val builder = NotificationCompat.Builder(service2, "SB_ELD_DISCONNECT_ALERT")
                                        .setSmallIcon(R.drawable.login_logo)
                                        .setContentTitle(title)
                                        .setContentText(text)
                                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                        .setDefaults(NotificationCompat.DEFAULT_SOUND)
                                        .setAutoCancel(true)
                                        .setContentIntent(pendingIntent)

                                // Taking the time modulo Integer.MAX_VALUE keeps the value between
                                // 0 and 2147483646, so the Int conversion cannot overflow. Each
                                // alert usually gets a new id and adds a notification instead of
                                // replacing the last one.
                                val notificationId = (System.currentTimeMillis() % Integer.MAX_VALUE).toInt()
                                notificationManager.notify(notificationId, builder.build())

                                Timber.i("Lock screen notification shown: %s (ID: %d)", text, notificationId)
                            }
                        }
                        6 -> {
                            Timber.w("createDisconnectionViolation")
                            val currentLatitude = service2.htlGPS.latitude
                            val currentLongitude = service2.htlGPS.longitude
                            val currentLoc = HalGps("android")
                            currentLoc.latitude = currentLatitude
                            currentLoc.longitude = currentLongitude

                            val finalTargetLoc = HalGps("android")
                            finalTargetLoc.latitude = service2.alertShownLatitude
                            finalTargetLoc.longitude = service2.alertShownLongitude

                            // The distance is measured from the position stored at count 3 to the
                            // current position. Both are wrapped in HalGps because
                            // meterDistanceBetweenPoints takes that type.
                            val distanceToTarget = HTLService.meterDistanceBetweenPoints(finalTargetLoc, currentLoc)
                            Timber.i("RECONNECT_ALERT: Second occurrence - distance moved: %.1f meters", distanceToTarget)

                            // Under 200 m from the position recorded at the alert, only the
                            // tracking is reset. At 200 m or more, the lost-connection violation task is also
                            // started on its own thread, and only when a driver id is known. Both
                            // paths zero the counter and position, so the next stale alarm counts
                            // from 1 again.
                            if (distanceToTarget < 200.0) {
                                Timber.i("RECONNECT_ALERT: Vehicle moved %.1f meters (>100m) - resetting all counters", distanceToTarget)
                                service2.alertShownLatitude = 0.0
                                service2.alertShownLongitude = 0.0
                                service2.alarmReconnectCounter = 0
                                ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Vehicle moved %.1f meters - reset reconnection tracking".format(distanceToTarget))
                            } else {
                                Timber.w("RECONNECT_ALERT: Vehicle only moved %.1f meters (<100m) - creating HOS violation", distanceToTarget)
                                service2.alertShownLatitude = 0.0
                                service2.alertShownLongitude = 0.0
                                service2.alarmReconnectCounter = 0

                                // The time and driver id are captured now, before the thread
                                // starts, so the violation uses the moment the sixth stale tick
                                // happened.
                                val currentSysValidTime = getValidSystemTime()
                                val driverId = ParsePersistor.INSTANCE.driverId
                                if (driverId != null) {
                                    val recordTimer = Thread(`HTLService$$ExternalSyntheticLambda50`(currentSysValidTime, driverId))
                                    recordTimer.start()
                                }
                            }
                        }
                    }

                    // This runs on every stale tick, whatever the counter value, so each one
                    // records the attempt time and calls connectToStrongestBT.
                    ParsePersistor.INSTANCE.lastTimeAlarmReconnectCalled = getValidSystemTime()
                    service2.connectToStrongestBT()
                } else {
                    // Fresh data clears the counter and the saved alert type only if a count was
                    // running. The stored coordinates are zeroed on every fresh tick.
                    if (service2.alarmReconnectCounter > 0) {
                        Timber.d("RECONNECT_COUNTER: Alarm counter reset (receiving data)")
                        service2.alarmReconnectCounter = 0
                        ParsePersistor.INSTANCE.pendingDriverViewAlertType = -1
                        Timber.d("setPendingDriverViewAlertType -1")
                    }
                    service2.alertShownLatitude = 0.0
                    service2.alertShownLongitude = 0.0
                }
            }
            4 -> {
                // A dismiss failure, for example on a dialog whose window is gone, is only logged.
                try {
                    (f0 as androidx.appcompat.app.AlertDialog).dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            3 -> {
                val myDTCParam = (f0 as VehicleDiagTroubleCode).mDtc
                // The time is taken before the checks below, so a stored record carries the moment
                // this job started.
                val currentSystemTime = getValidSystemTime()
                // While company data is loading, the job returns before touching DTCNotice or
                // prevDtc, and this set of codes is dropped.
                if (AppInfoLoader.companyLoading.get()) return
                val codesFiltered = myDTCParam.codes
                // The issue list is cleared and refilled while holding its own lock, so code that
                // locks the same list never sees it half-filled. Null codes leave it empty.
                synchronized(DTCNotice.issues) {
                    DTCNotice.issues.clear()
                    if (codesFiltered != null) {
                        DTCNotice.issues.addAll(codesFiltered)
                    }
                }
                try {
                    // Codes identical to the previous set are not stored again. If dtcsMatch
                    // throws NullPointerException, the error is logged and the codes are treated
                    // as new.
                    if (TrackerService.dtcsMatch(TrackerService.prevDtc, myDTCParam)) {
                        TrackerService.prevDtc = myDTCParam
                        Timber.d("Ignoring DTC because it's identical to previous")
                        return
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e)
                }
                // prevDtc is updated before storing, so the next identical set is skipped even if
                // no vehicle is found here.
                TrackerService.prevDtc = myDTCParam
                val realm = RealmUtil.getDefaultInstance()
                realm.use { realmInstance ->
                    val vehicle = ParsePersistor.INSTANCE.getVehicle(realmInstance)
                    if (vehicle != null) {
                        // The codes are written through a transaction only when a vehicle is
                        // resolved from this Realm. With no vehicle, nothing is stored.
                        realmInstance.executeTransaction(TrackerTask(vehicle.uuid, currentSystemTime, myDTCParam.codes, myDTCParam.busType.name))
                    }
                }
            }
            2 -> {
                val countDownTimer: TextView? = ((f0 as PT30UpgradeDialogFragmentListener).fragment as PT30UpgradeDialogFragment).countDownTimer
                // If the fragment has no countdown view, the safe call skips this and the job does
                // nothing.
                countDownTimer?.text = "00:00"
            }
            1 -> {
                // Branches 1, 20 and 21 each run one MalfunctionGenerator check with the
                // fragment's activity and prefs, always passing true as the third argument.
                val fragment = (f0 as MalFunctionDiagnosticDialogFragmentListener).`this$0`
                MalfunctionGenerator.checkDataRecordingCompliance(fragment.activity, fragment.prefs, true)
            }
            20 -> {
                val fragment = (f0 as MalFunctionDiagnosticDialogFragmentListener).`this$0`
                MalfunctionGenerator.checkDataTransfer(fragment.activity, fragment.prefs, true)
            }
            21 -> {
                val fragment = (f0 as MalFunctionDiagnosticDialogFragmentListener).`this$0`
                MalfunctionGenerator.checkTime(fragment.activity, fragment.prefs, true)
            }
            else -> {
                val observer = (f0 as PersistingScopeObserver)
                // An empty collection makes the observer clear its breadcrumbs file queue (the
                // private body that R8 had inlined here is in LambdaRunnable14LibraryInternals.kt).
                observer.setBreadcrumbs(emptyList())
            }
        }
    }

}
