/*
 * Takes push messages as queued background work and routes each one by its integer "type" extra. A
 * branch may refresh a Realm record from Parse, send a local broadcast to the UI, change logging,
 * or mark stored ELD events for upload again. receivePush queues the intent, and onHandleWork
 * later runs it on the JobIntentService worker thread, so every branch may block on network
 * queries and Realm transactions. While no user is logged in, only the log upload and log level
 * types run. The event re-upload branches write a snapshot of the matched events to a
 * LocalMobileDebugLog row before they change the events' parseSaved state.
 */
package com.brilelia.eld.service.intentService;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.hal.controller.TrackerController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.parse.ChatMessage;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.dispatch.DispatchDocument;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.BeepUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.realm.Realm;
import io.realm.RealmResults;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.util.JsonObjectWriter;
import com.brilelia.eld.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.regex.Pattern;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.LogcatUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * JobIntentService hands queued intents to onHandleWork one at a time on one background thread, so
 * two branches of this class never run at the same time for this service.
 */
public class PushReceiverIntentService extends JobIntentService {


    /**
     * Queues the intent under job id 2. JobIntentService expects one fixed job id for each service
     * class, so callers go through this method instead of enqueueing the class with another id.
     */
    public static void receivePush(Context context, Intent intent) {
        enqueueWork(context, PushReceiverIntentService.class, 2, intent);
    }

    @Override
    public final void onHandleWork(Intent intent) {

        // A null intent leaves type at 0. No branch matches 0, so such work ends after the login
        // check and does nothing.
        Integer type = 0;

        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }

        Timber.d("ReceiverIntentService class called, type: %s", type);

        // Types 5 (current log upload) and 6 (log level) are the only types processed with no
        // logged-in user. Every other type is dropped here before any Realm or Parse access.
        if (!SwitchboardApplication.getInstance().isLoggedIn() && type != 6 && type != 5) {
            return;
        }
        /*
          type==1   : message, fence update
          type==2   : message, edit update
          type==20  : message, clear engine DTCs
          type==40  : message, upload stored events for a specific cert to Parse
          type==100 : message, tablet update requested
          type=101  : message, Canada hour cycle 1
          type=102  : message, Canada hour cycle 2
          type=105  : message, Document Updated
          type=107  : message, UD edit updated
          type=108  : message, Canada hour cycle 3
          type=1001 : message, reupload events in time range
          type=1002 : message, record remote log to Crashlytics
          type=1003 : message, force reupload events in time range
          type=1004 : message, reupload events to parse, but keep original objectId
          type=1005 : message, upload day range of logs
          type=1006 : message, force upload day range as new uploads
          type=1007 : message, upload specific time range with upload type flags
        */

        if (type == 1) {
            // Type 1 refreshes one geofence. A missing or empty objectId ends the work before any
            // query is built or any watchdog thread is started.
            final String objectId = intent.getStringExtra("objectId");

            if (objectId == null || objectId.length() == 0) {
                return;
            }

            Timber.v("MessageFence: objectId: %s", objectId);
            // The company persisted for this session is read once here and used below to check who
            // owns the fetched fence.
            String companyId = ParsePersistor.INSTANCE.companyId;
            ParseQuery<Geofence> parseQuery = ParseQuery.getQuery(Geofence.class);
            parseQuery.whereEqualTo("objectId", objectId);
            // include makes the query return the related Company together with the geofence, so
            // its objectId can be read below without a second fetch.
            parseQuery.include("belongsToCompany");

            // Interrupt this thread if the geofence fetch has not finished within 30 seconds
            final Thread currentThread = Thread.currentThread();
            // Watchdog: it sleeps 30000 ms and then interrupts the worker thread, so a blocking
            // getFirst gives up with an exception instead of holding the work queue. When the
            // finally block interrupts it first, the sleep throws into the empty catch and the
            // thread ends without interrupting anything.
            Thread fenceTimeoutThread = new Thread(() -> {
                try {
                    Thread.sleep(30000);
                    currentThread.interrupt();
                } catch (InterruptedException e) {
                    // cancelled by finally block
                }
            });
            fenceTimeoutThread.start();
            try {
                Geofence parseGeofence = parseQuery.getFirst();
                // The ids of the two companies are compared. The local LocalGeofence is written
                // only when the fence belongs to the session's company. Any other owner is logged
                // and the push is dropped.
                String belongsToCompanyId = ((Company) parseGeofence.get("belongsToCompany")).getObjectId();
                if (belongsToCompanyId != null && belongsToCompanyId.equals(companyId)) {
                    Timber.v("Saving MessageFence");
                    // The writer loads the geofence by objectId into LocalGeofence. Debug
                    // notification code 1 is broadcast only after that call returns without
                    // throwing.
                    new JsonObjectWriter(11, LocalGeofence.class, Geofence.class).updateFromParseByObjectId(objectId);
                    DatabaseUtil.sendBroadcastDebugNotification(getBaseContext(), 1);
                } else {
                    Timber.e("Company ObjectId %s and Incoming Geofence Company %s not the same.", companyId, belongsToCompanyId);
                }
            } catch (Exception e) {
                // Thread.interrupted() both tests and clears the flag the watchdog set. A timeout
                // is therefore reported as one even when the blocked call threw some other
                // exception type, and the flag does not carry over to later work on this thread.
                if (e instanceof InterruptedException || Thread.interrupted()) {
                    Timber.e("[PushReceiver] Type 1 geofence fetch timed out \u2014 skipping");
                } else {
                    Timber.e("Error Finding GeoFence in Notification: %s", e.getMessage());
                }
            } finally {
                // Cancels the watchdog on success, failure and timeout alike. Without this, a
                // still-sleeping watchdog would interrupt this worker thread 30 seconds later,
                // while it handles unrelated work.
                fenceTimeoutThread.interrupt();
            }

        } else if (type == 2) {
            // Type 2 handles a log edit pushed for the driver. The objectId is passed on without a
            // null or empty check.
            final String objectId = intent.getStringExtra("objectId");

            Timber.v("MessageEdit NOTIFICATION: objectId: %s", objectId);

            String driverId = ParsePersistor.INSTANCE.driverId;
            // getAutoAccept reads the driver's LocalDriverModule. When auto-accept is enabled, the
            // debug notification with code 2 is skipped, but the edit is still downloaded on the
            // next line either way.
            boolean autoAccept = getAutoAccept(driverId);
            if (!autoAccept) {
                DatabaseUtil.sendBroadcastDebugNotification(getBaseContext(), 2);
            }
            DatabaseUtil.downloadEditLocalFromParse(getBaseContext(), objectId, false);

        } else if (type == 3) {
            // Type 3 answers a location ping. It broadcasts debug code 3 first and then asks
            // HTLService to record a new vehicle location.
            Timber.v("MessagePing: Location Ping");
            DatabaseUtil.sendBroadcastDebugNotification(getBaseContext(), 3);
            HTLService.getAccess(getBaseContext()).newVehicleLocation(getBaseContext());

        } else if (type == 4) {
            Timber.v("Message Chat: New Chat message");

            // Defaults apply before the extras are read. A missing message becomes an empty
            // string, and chatName stays null unless the extra is present.
            String chatMessage = "";
            String chatName = null;
            String timeSinceEpochId = "";
            String[] chatMessageFromParse = new String[2];
            String messageSender = "";
            String timeSinceEpoch = "";
            String roomId = "";

            if (intent.getStringExtra("message") != null) {
                chatMessage = intent.getStringExtra("message");
            }
            if (intent.hasExtra("chatName")) {
                chatName = intent.getStringExtra("chatName");
            }
            timeSinceEpochId = intent.getStringExtra("timeSinceEpochId");
            // timeSinceEpochId is split on "&" into a time part and a sender part. For example,
            // "12345&u7" becomes ["12345", "u7"], giving time 12345 and sender "u7". Without "&",
            // the array keeps its two initial null entries, so the sender and the time string are
            // null.
            if (timeSinceEpochId != null && timeSinceEpochId.contains("&")) {
                chatMessageFromParse = timeSinceEpochId.split(Pattern.quote("&"));
            }
            messageSender = chatMessageFromParse[1];
            timeSinceEpoch = chatMessageFromParse[0];
            long time = 0;
            // Only an all-digit time string is parsed. Anything else, including null or a value
            // with a sign, leaves time at 0.
            if (timeSinceEpoch != null && timeSinceEpoch.matches("\\d+")) {
                time = Long.parseLong(timeSinceEpoch);
            }
            roomId = intent.getStringExtra("roomId");

            Timber.d("message %s, sender %s, time %s, roomId %s", chatMessage, messageSender, time, roomId);
            // The parsed values are written back into the same intent, which is later broadcast
            // under a new action. Receivers then read sender, time and timeSinceEpochIdString from
            // it instead of parsing the raw id again.
            intent.putExtra("message", chatMessage);
            intent.putExtra("sender", messageSender);
            intent.putExtra("chatName", chatName);
            intent.putExtra("time", time);
            intent.putExtra("roomId", roomId);
            intent.putExtra("timeSinceEpochIdString", timeSinceEpochId);

            boolean hidden = intent.getBooleanExtra("hidden", false);
            // A hidden message is never rebroadcast or saved again. The matching local copy is
            // only marked hidden, and the method returns.
            if (hidden) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The local copy is found by the raw timeSinceEpochId string, so the hide
                    // applies only when a message was saved earlier with exactly that id. With no
                    // match, nothing changes.
                    LocalChatMessage localChatMessage = realm.where(LocalChatMessage.class).equalTo("timeSinceEpochId", timeSinceEpochId).findFirst();
                    if (localChatMessage != null) {
                        realm.executeTransaction(new com.brilelia.eld.model.realm.LocalChatMessageTransaction(localChatMessage,
                                com.brilelia.eld.model.realm.LocalChatMessageTransaction.HIDE_MESSAGE_TRANSACTION));
                    }
                }
                return;
            }

            // A message that is not hidden becomes a new LocalChatMessage marked as coming from a
            // notification. It is saved only if the current user belongs to its room.
            LocalChatMessage localChatMessage = new LocalChatMessage(time, chatMessage, messageSender, chatName, roomId);
            localChatMessage.setFromNotification();

            String currentUserID = ParsePersistor.INSTANCE.getCurrentUserId();
            // With no current user, nothing is saved and no sound plays, but the broadcast below
            // still goes out.
            if (currentUserID != null) {
                boolean driverIsMember = false;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    ArrayList<LocalChatRoom> localChatRooms = DatabaseUtil.getDriverChatRooms(realm, ParsePersistor.INSTANCE.getCurrentUserId());
                    // The loop stops at the first room whose id equals roomId. The message is
                    // therefore saved at most once, even if the room list holds the same room
                    // twice.
                    for (int i = 0; !driverIsMember && i < localChatRooms.size(); i++) {
                        LocalChatRoom localChatRoom = localChatRooms.get(i);
                        if (localChatRoom != null && roomId.equals(localChatRoom.getRoomId())) {
                            SwitchboardUtilKt.saveMessage(localChatMessage, true);
                            // The notification sound plays only for messages sent by someone other
                            // than the current user, and only when RTLRuleService allows it.
                            if (!currentUserID.equals(messageSender)) {
                                boolean playNotification = RTLRuleService.shouldPlayChatNotification(getApplicationContext());
                                if (playNotification) {
                                    BeepUtil.playNotification();
                                }
                            }
                            driverIsMember = true;
                        }
                    }

                }
                // Unread counts are recounted only when the message was saved. This runs after the
                // Realm instance above has been closed.
                if (driverIsMember) {
                    LocalChatRoom.updateUnreadCounts();
                }
            }

            // The rebroadcast intent keeps every original extra, including type and hidden, plus
            // the rewritten ones. It is delivered in-process through LocalBroadcastManager.
            intent.setAction("com.brilelia.com.eld.INBOUND_CHAT_MESSAGE_NOTIFICATION");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        } else if (type == 5) {
            Timber.d("Log Upload");

            // Type 5 uploads the current log through LogcatUtil and is one of the two types
            // allowed while logged out.
            LogcatUtil.uploadCurrentLogToParse();

        } else if (type == 6) {
            Timber.d("Log level");

            int level = intent.getIntExtra("level", -1);
            // Type 6 passes the requested level to LogcatUtil. A missing "level" extra is passed
            // on as -1.
            LogcatUtil.setLogLevel(getBaseContext(), level);

        } else if (type == 7) {
            Timber.d("New AOBRD Edit Update NOTIFICATION");
            int completed = intent.getIntExtra("completed", -1);
            String objectId = intent.getStringExtra("objectId");
            // A missing "completed" extra is passed on as -1, and a missing objectId as null.
            DatabaseUtil.updateEditAobrdLocalFromParse(completed, objectId);
        } else if (type == 8) {
            Timber.d("Updating Existing Pre-trip NOTIFICATION");
            String objectId = intent.getStringExtra("objectId");
            // Type 8 refreshes an existing trip inspection from Parse by the given objectId.
            DatabaseUtil.updateTripInspectionLocalFromParse(objectId);
        } else if (type == 9) {
            Timber.d("Pridatra Log Upload");
            // Type 9 hands a log upload to PridatraManager and does nothing else here.
            PridatraManager.INSTANCE.uploadLogToParse();
        } else if (type == 10) {
            Timber.d("DriverModule update --> Pushy");
            // createWithoutData builds an unfetched Driver pointer from the stored driverId, so
            // the driver is named without a network fetch.
            DatabaseUtil.getDriverModuleUpdate(ParseObject.createWithoutData(Driver.class, ParsePersistor.INSTANCE.driverId));
        } else if (type == 14) {

            // Interrupt this thread if the fetch has not finished within 30 seconds
            final Thread hosExceptionThread = Thread.currentThread();
            // The same 30-second watchdog pattern as type 1 guards the blocking ChatMessage query
            // below. The finally block that cancels it wraps the whole Realm block.
            Thread hosExceptionTimeoutThread = new Thread(() -> {
                try {
                    Thread.sleep(30000);
                    hosExceptionThread.interrupt();
                } catch (InterruptedException e) {
                    // cancelled by finally block
                }
            });
            hosExceptionTimeoutThread.start();
            try {
                try (Realm realm = RealmUtil.getDefaultInstance()) {

                    String currentUserId = ParsePersistor.INSTANCE.getCurrentUserId();
                    ParseQuery<ChatMessage> parseQuery = ParseQuery.getQuery(ChatMessage.class);
                    // Takes the first ChatMessage whose userId is the current user and loads it
                    // into LocalChatMessage through ParseRealmBridge.
                    parseQuery.whereEqualTo("userId", currentUserId);
                    ChatMessage hosPolicyException = parseQuery.getFirst();
                    if (hosPolicyException != null) {
                        ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalChatMessage.class, hosPolicyException.getClass()).new LoadTransaction(hosPolicyException, LocalChatMessage.class);
                        // Realm does not allow starting a transaction while one is already open on
                        // the same instance. If one is open, the load runs directly inside it;
                        // otherwise it gets its own transaction.
                        if (realm.isInTransaction()) {
                            saveTransaction.execute(realm);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            realm.executeTransaction(saveTransaction);
                        }
                    }
                } catch (Exception e) {
                    // Because this catch sits inside the outer try, even a timeout exception is
                    // handled here, and the outer finally still stops the watchdog.
                    if (e instanceof InterruptedException || Thread.interrupted()) {
                        Timber.e("[PushReceiver] Type 14 chat message fetch timed out \u2014 skipping");
                    } else {
                        e.printStackTrace();
                    }
                }
            }  finally {
                hosExceptionTimeoutThread.interrupt();
            }

        } else if (type == 20) {
            Timber.d("Clearing engine DTCs");
            // Type 20 clears engine diagnostic codes through TrackerController.
            TrackerController.clearEngineDTCs();
        } else if (type == 40) {
            String cert = intent.getStringExtra("cert");
            // A type 40 push without a "cert" extra is ignored without logging.
            if (cert != null) {
                Timber.d("Uploading events for cert: %s", cert);
                SwitchboardUtilKt.uploadEventsDumpForCert(cert);
            }
        } else if (type == 70) {
            // java.nio.file exists only from API 26, so older devices copy the file with
            // FileChannel in copyRealmFile instead. Both paths overwrite any earlier export file
            // in the app files directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Path c = Paths.get(SwitchboardApplication.getInstance().getFilesDir().getPath()+"/default.realm");
                Path d = Paths.get(SwitchboardApplication.getInstance().getFilesDir().getPath()+"/realmDBexport.realm");
                try {
                    Files.copy(c,d,StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception e) {
                    Timber.e("Realm export failed: " + e);
                }
            } else {
                copyRealmFile();
            }
            // The export row is written after the copy attempt whatever its result, because copy
            // errors are only logged.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
                // No export row is written when no driver is stored for the session.
                if (localDriver != null) {
                    String driCert = localDriver.getObjectId();
                    // Records the export for the driver; the uploader sends the exported file.
                    realm.executeTransaction(r -> {
                        com.brilelia.eld.model.realm.LocalRealmExport export = new com.brilelia.eld.model.realm.LocalRealmExport();
                        // Each export row gets a newly generated UUID and the driver's objectId.
                        export.realmSet$uuid(com.brilelia.eld.model.realm.RealmObjectManager.generateUUID());
                        export.realmSet$driver(driCert);
                        r.insert(export);
                    });
                }

            }
        } else if (type == 75) {
            Timber.d("Radio Log Upload");
            LogcatUtil.uploadCurrentRadioLogToParse();
        } else if (type == 99) {
            // Type 99 only logs the objectId extra.
            Timber.d("objectId: %s", intent.getStringExtra("objectId"));
        } else if (type == 100) {

            // Type 100 acts only when SwitchboardConfig reports an LG tablet. On other devices the
            // push is ignored.
            if (SwitchboardConfig.isLGTablet()) {

                // While the driver is driving, the update request is not broadcast. Instead, the
                // UPDATELG preference is set to true and applied asynchronously.
                if (HTLService.getAccess(getBaseContext()).getCurrentDutyStatus() != DutyStatusTypeEnum.DRIVING) {

                    Intent timedPreTripIntent = new Intent("DISPATCHER_ASKS_UPDATE_PT30");
                    LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(timedPreTripIntent);

                } else {
                    Timber.d("Dispatcher is asking user to update, but Driver is driving.");

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                    prefs.edit().putBoolean("UPDATELG", true).apply();
                }
            }
        } else if (type == 101 ||
                type == 102 ||
                type == 108 ||
                type == 109 ||
                type == 110) {

            // The required off-duty span is 72 or 36 hours in milliseconds, chosen by the driver's
            // current Canada cycle setting in checkRequiredOFFHours.
            long tStamp = checkRequiredOFFHours();
            Intent timedPreTripIntent;
            // This check runs before the requested cycle is looked at. Any of the five types gets
            // the not-enough intent when the off-duty time is below the required span. For
            // example, a current cycle of 1 needs 129,600,000 ms, so 100,000,000 ms off duty sends
            // the not-enough intent.
            if (DatabaseUtil.howLongSinceOFFDuty() < tStamp) {
                timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_CA_CYCLE_BUT_NO_ENOUGH_OGG_TIME");
            } else {
                if (type == 101) {
                    timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_1");
                } else if (type == 102) {
                    timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_2");
                } else if (type == 108) {
                    timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_3");
                } else if (type == 110) {
                    timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_6");
                } else {
                    timedPreTripIntent = new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_7");
                }
            }
            // Exactly one of these broadcasts is sent for each of the five types. No driver state
            // is changed here.
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(timedPreTripIntent);
        } else if (type == 107) {
            final String objectId = intent.getStringExtra("objectId");

            Timber.v("MessageEdit NOTIFICATION: objectId: %s", objectId);

            // Unlike type 2, type 107 always broadcasts debug code 2, with no auto-accept check,
            // before downloading the unidentified-driving edit.
            DatabaseUtil.sendBroadcastDebugNotification(getBaseContext(), 2);
            DatabaseUtil.downloadUDEditLocalFromParse(getBaseContext(), objectId);

        } else if (type == 105) {
            // The "class" extra selects the table. Only "DriverDocument" and "DispatchDocument"
            // are handled. Any other value, or a null class or objectId, does nothing except start
            // and stop the watchdog.
            final String className = intent.getStringExtra("class");
            final String objectId = intent.getStringExtra("objectId");
            Timber.d("objectId: %s, table: %s", objectId, className);
            // Interrupt this thread if the document fetch has not finished within 30 seconds
            final HTLService htlService = HTLService.getAccess(getBaseContext());
            final Thread currentThread = Thread.currentThread();
            // The same 30-second watchdog pattern guards the blocking document queries. Here the
            // try-with-resources and its catch share the finally that cancels it.
            Thread docTimeoutThread = new Thread(() -> {
                try {
                    Thread.sleep(30000);
                    currentThread.interrupt();
                } catch (InterruptedException e) {
                    // cancelled by finally block
                }
            });
            docTimeoutThread.start();
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                if (className != null && objectId != null && className.equals("DriverDocument")) {

                    ParseQuery<DriverDocument> parseQuery = ParseQuery.getQuery(DriverDocument.class);
                    parseQuery.whereEqualTo("objectId", objectId);
                    DriverDocument receivedDriverDocument = parseQuery.getFirst();

                    if (receivedDriverDocument != null) {
                        // The fetched document is loaded into LocalDriverDocument. The
                        // nested-transaction check matches the one in type 14.
                        ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalDriverDocument.class, receivedDriverDocument.getClass()).new LoadTransaction(receivedDriverDocument, LocalDriverDocument.class);
                        if (realm.isInTransaction()) {
                            saveTransaction.execute(realm);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            realm.executeTransaction(saveTransaction);
                        }
                    }
                    // The UI hears of the new document only when the driver is not driving. While
                    // driving, the DEFER_DOCUMENT_DOWNLOADED preference is set instead. Either
                    // happens even if the query returned null.
                    if (htlService.getCurrentDutyStatus() != DutyStatusTypeEnum.DRIVING) {
                        Intent documentDownloadedIntent = new Intent("NEW_DOCUMENT_DOWNLOADED");
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(documentDownloadedIntent);
                    } else {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        prefs.edit().putBoolean("DEFER_DOCUMENT_DOWNLOADED", true).apply();
                    }

                } else if (className != null && objectId != null && className.equals("DispatchDocument")) {

                    // Mirrors the DriverDocument branch above, but loads into
                    // LocalDispatchDocument.
                    ParseQuery<DispatchDocument> parseQuery = ParseQuery.getQuery(DispatchDocument.class);
                    parseQuery.whereEqualTo("objectId", objectId);
                    DispatchDocument receivedDriverDocument = parseQuery.getFirst();
                    if (receivedDriverDocument != null) {
                        ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalDispatchDocument.class, receivedDriverDocument.getClass()).new LoadTransaction(receivedDriverDocument, LocalDispatchDocument.class);
                        if (realm.isInTransaction()) {
                            saveTransaction.execute(realm);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            realm.executeTransaction(saveTransaction);
                        }
                    }

                    if (htlService.getCurrentDutyStatus() != DutyStatusTypeEnum.DRIVING) {
                        Intent documentDownloadedIntent = new Intent("NEW_DOCUMENT_DOWNLOADED");
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(documentDownloadedIntent);
                    } else {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        prefs.edit().putBoolean("DEFER_DOCUMENT_DOWNLOADED", true).apply();
                    }
                }
            } catch (Exception e) {
                // Timeouts are told apart from other failures as in type 1. Interrupted() also
                // clears the watchdog's flag here.
                if (e instanceof InterruptedException || Thread.interrupted()) {
                    Timber.e("[PushReceiver] Type 105 document fetch timed out \u2014 skipping");
                } else {
                    Timber.e(e.getMessage());
                }
            } finally {
                docTimeoutThread.interrupt();
            }

        } else if (type == 1001) {
            // Handle push notification for event reupload in a time range
            String startTimeStr = intent.getStringExtra("startTime");
            // Both bounds arrive as decimal text. A missing extra becomes 0, and text that does
            // not parse as a long ends the work with an error log.
            String endTimeStr = intent.getStringExtra("endTime");

            long startTime = 0;
            long endTime = 0;

            try {
                startTime = startTimeStr != null ? Long.parseLong(startTimeStr) : 0;
                endTime = endTimeStr != null ? Long.parseLong(endTimeStr) : 0;
            } catch (NumberFormatException e) {
                Timber.e("Reupload command: failed to parse time params: start=%s, end=%s", startTimeStr, endTimeStr);
                return;
            }

            Timber.d("Reupload events command: startTime=%d, endTime=%d", startTime, endTime);

            // 0 also stands for a missing bound, so a zero bound is refused, as is an empty or
            // reversed range. Start 500 with end 500 is refused; start 500 with end 501 is
            // accepted.
            if (startTime == 0 || endTime == 0 || startTime >= endTime) {
                Timber.e("Invalid time range for reupload command: startTime=%d, endTime=%d", startTime, endTime);
                return;
            }

            String companyId = ParsePersistor.INSTANCE.companyId;
            String driverId = ParsePersistor.INSTANCE.driverId;
            
            // The query keeps both bounds inclusive and takes only events whose driver is the
            // session driver.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Query events within time range
                RealmResults<LocalELDEvent> events = realm.where(LocalELDEvent.class)
                    .greaterThanOrEqualTo("eventDateTime", startTime)
                    .equalTo("driver", driverId)
                    .lessThanOrEqualTo("eventDateTime", endTime)
                    .findAll();

                Timber.d("Reupload command found %d events in range", events.size());

                // First write details to the mobile debug log (before modifying)
                StringBuilder builder = new StringBuilder();
                // The snapshot is built before any change, so the debug log keeps each event's
                // objectId and parseSaved value from before the reupload. It has one line per
                // event after a header line.
                builder.append(String.format("Reupload cmd: range [%d - %d], found %d events\n", 
                    startTime, endTime, events.size()));
                for (LocalELDEvent event : events) {
                    builder.append(String.format("objId=%s, ps=%d, co=%s, dr=%s, v=%s, dt=%d, t=%d, c=%d\n",
                            event.getObjectId(),
                            event.realmGet$parseSaved(),
                            event.getCompany(),
                            event.getDriver(),
                            event.getVehicle_unitId(),
                            event.getEventDateTime(),
                            event.realmGet$eventType(),
                            event.realmGet$eventCode()
                    ));
                }

                final String eventDetailsLog = builder.toString();
                // The debug log goes in its own transaction, committed before the events change.
                // It is kept even if the marking transaction below fails.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm innerRealm) {
                        RealmUtil.setCurrentRealmTransaction();
                        LocalMobileDebugLog log = new LocalMobileDebugLog();
                        RealmObjectManager.generateUUID(log);
                        // The category holds the push type, so the log row shows which command
                        // wrote it.
                        log.category = "1001";
                        log.parseSaved = 1;
                        log.triggerTime = System.currentTimeMillis();
                        log.driver = driverId;
                        log.content = eventDetailsLog;
                        innerRealm.copyToRealmOrUpdate(log);
                    }
                });

                // Mark events as PARSE_MODIFIED to trigger upload (preserve original objectId)
                realm.executeTransaction(r -> {
                    // events is a live result set. Each change keeps eventDateTime and sets driver
                    // to the same value the query filtered on, so the set being iterated does not
                    // shrink during the loop.
                    for (LocalELDEvent event : events) {
                        event.realmSet$parseSaved(4); // modified: the upload query takes 4, 6 and 7 as updates
                        // Do NOT clear objectId - keep it so Parse will UPDATE instead of INSERT
                        event.setCompany(companyId);
                        event.setDriver(driverId);
                    }
                });

                Timber.d("Reupload command: updated %d events to PARSE_MODIFIED", events.size());

                // Trigger upload
                UploadParseWorker.upload();
            }
        } else if (type == 1002) {
            // Record a non-fatal exception to Crashlytics for remote diagnostics
            Timber.d("Remote log upload - recording to Crashlytics");
            
            FirebaseCrashlytics crashlytics;
            // Crashlytics is used only once CrashlyticsUtil reports it initialized; otherwise the
            // push is ignored. The recorded Throwable carries only a fixed message and nothing
            // from the intent.
            if (CrashlyticsUtil.isInitialized()) {
                crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(new Throwable("Remote log upload"));
            }
        } else if (type == 1003) {
            // Handle force reupload events command - clear objectId and upload all events in range
            String startTimeStr = intent.getStringExtra("startTime");
            // Type 1003 parses and validates its bounds exactly as 1001 does.
            String endTimeStr = intent.getStringExtra("endTime");

            long startTime = 0;
            long endTime = 0;

            try {
                startTime = startTimeStr != null ? Long.parseLong(startTimeStr) : 0;
                endTime = endTimeStr != null ? Long.parseLong(endTimeStr) : 0;
            } catch (NumberFormatException e) {
                Timber.e("Force reupload command: failed to parse time params: start=%s, end=%s", startTimeStr, endTimeStr);
                return;
            }

            Timber.d("Force reupload events (unsaved) command: startTime=%d, endTime=%d", startTime, endTime);

            if (startTime == 0 || endTime == 0 || startTime >= endTime) {
                Timber.e("Invalid time range for force reupload command: startTime=%d, endTime=%d", startTime, endTime);
                return;
            }

            String driverId = ParsePersistor.INSTANCE.driverId;
            
            // The query uses the same inclusive, driver-filtered range as 1001, and the snapshot
            // is written before any change, as there.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Query events within time range - upload ALL events regardless of parseSaved status
                RealmResults<LocalELDEvent> events = realm.where(LocalELDEvent.class)
                    .greaterThanOrEqualTo("eventDateTime", startTime)
                    .equalTo("driver", driverId)
                    .lessThanOrEqualTo("eventDateTime", endTime)
                    .findAll();

                Timber.d("Force reupload command found %d events in range", events.size());

                // First write details to the mobile debug log (before modifying)
                StringBuilder builder = new StringBuilder();
                builder.append(String.format("Force reupload (unsaved) cmd: range [%d - %d], found %d events\n",
                    startTime, endTime, events.size()));
                for (LocalELDEvent event : events) {
                    builder.append(String.format("objId=%s, ps=%d, dr=%s, v=%s, dt=%d, t=%d, c=%d\n",
                            event.getObjectId(),
                            event.realmGet$parseSaved(),
                            event.getDriver(),
                            event.getVehicle_unitId(),
                            event.getEventDateTime(),
                            event.realmGet$eventType(),
                            event.realmGet$eventCode()
                    ));
                }

                final String eventDetailsLog = builder.toString();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm innerRealm) {
                        RealmUtil.setCurrentRealmTransaction();
                        LocalMobileDebugLog log = new LocalMobileDebugLog();
                        RealmObjectManager.generateUUID(log);
                        log.category = "1003";
                        log.parseSaved = 1;
                        log.triggerTime = System.currentTimeMillis();
                        log.driver = driverId;
                        log.content = eventDetailsLog;
                        innerRealm.copyToRealmOrUpdate(log);
                    }
                });

                // Force upload: clear objectId and set to PARSE_UNSAVED regardless of current parseSaved status
                realm.executeTransaction(r -> {
                    // Neither eventDateTime nor driver changes here, so the live result set stays
                    // the same while it is iterated.
                    for (LocalELDEvent event : events) {
                        event.realmSet$objectId(null);
                        event.realmSet$parseSaved(1); // unsaved: the upload query takes 0 and 1 as new rows
                    }
                });

                Timber.d("Force reupload command: cleared objectId and set %d events to PARSE_UNSAVED", events.size());

                // Enqueue upload
                UploadParseWorker.enqueueUpload(true, false);
            }
        } else if (type == 1004) {
            // Reupload events in time range but preserve existing objectId for updates instead of inserts
            String startTimeStr = intent.getStringExtra("startTime");
            // Type 1004 parses and validates its bounds exactly as 1001 does.
            String endTimeStr = intent.getStringExtra("endTime");

            long startTime = 0;
            long endTime = 0;

            try {
                startTime = startTimeStr != null ? Long.parseLong(startTimeStr) : 0;
                endTime = endTimeStr != null ? Long.parseLong(endTimeStr) : 0;
            } catch (NumberFormatException e) {
                Timber.e("Reupload (keep objectId) command: failed to parse time params: start=%s, end=%s", startTimeStr, endTimeStr);
                return;
            }

            Timber.d("Reupload (keep objectId) command: startTime=%d, endTime=%d", startTime, endTime);

            if (startTime == 0 || endTime == 0 || startTime >= endTime) {
                Timber.e("Invalid time range for reupload (keep objectId) command: startTime=%d, endTime=%d", startTime, endTime);
                return;
            }

            String driverId = ParsePersistor.INSTANCE.driverId;
            
            // The 1004 query has no driver filter. Unlike 1001 and 1003, it marks events of every
            // driver stored on the device within the range.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Query events within time range - upload ALL events regardless of parseSaved status
                RealmResults<LocalELDEvent> events = realm.where(LocalELDEvent.class)
                    .greaterThanOrEqualTo("eventDateTime", startTime)
                    .lessThanOrEqualTo("eventDateTime", endTime)
                    .findAll();

                Timber.d("Reupload (keep objectId) command found %d events in range", events.size());

                // First write details to the mobile debug log (before modifying)
                StringBuilder builder = new StringBuilder();
                builder.append(String.format("Reupload (keep objectId) cmd: range [%d - %d], found %d events\n",
                    startTime, endTime, events.size()));
                for (LocalELDEvent event : events) {
                    builder.append(String.format("objId=%s, ps=%d, dr=%s, v=%s, dt=%d, t=%d, c=%d\n",
                            event.getObjectId(),
                            event.realmGet$parseSaved(),
                            event.getDriver(),
                            event.getVehicle_unitId(),
                            event.getEventDateTime(),
                            event.realmGet$eventType(),
                            event.realmGet$eventCode()
                    ));
                }

                final String eventDetailsLog = builder.toString();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm innerRealm) {
                        RealmUtil.setCurrentRealmTransaction();
                        LocalMobileDebugLog log = new LocalMobileDebugLog();
                        RealmObjectManager.generateUUID(log);
                        log.category = "1004";
                        log.parseSaved = 1;
                        log.triggerTime = System.currentTimeMillis();
                        log.driver = driverId;
                        log.content = eventDetailsLog;
                        innerRealm.copyToRealmOrUpdate(log);
                    }
                });

                // Set events to PARSE_UNSAVED but PRESERVE existing objectId so Parse will UPDATE instead of INSERT
                realm.executeTransaction(r -> {
                    // Unlike 1001, parseSaved becomes 1 instead of 4, and company and driver are
                    // not overwritten. objectId is left as it was.
                    for (LocalELDEvent event : events) {
                        // Do NOT clear objectId - keep it so Parse will UPDATE instead of INSERT
                        event.realmSet$parseSaved(1); // unsaved: the upload query takes 0 and 1 as new rows
                    }
                });

                Timber.d("Reupload (keep objectId) command: set %d events to PARSE_UNSAVED", events.size());

                // Enqueue upload
                UploadParseWorker.enqueueUpload(true, false);
            }
        } else if (type == 1005) {
            // Handle upload day range of logs
            String startTimeStr = intent.getStringExtra("startTime");
            // Type 1005 parses and validates its bounds exactly as 1001 does.
            String endTimeStr = intent.getStringExtra("endTime");

            long startTime = 0;
            long endTime = 0;

            try {
                startTime = startTimeStr != null ? Long.parseLong(startTimeStr) : 0;
                endTime = endTimeStr != null ? Long.parseLong(endTimeStr) : 0;
            } catch (NumberFormatException e) {
                Timber.e("Day range upload command: failed to parse time params: start=%s, end=%s", startTimeStr, endTimeStr);
                return;
            }

            Timber.d("Day range upload command: startTime=%d, endTime=%d", startTime, endTime);

            if (startTime == 0 || endTime == 0 || startTime >= endTime) {
                Timber.e("Day range upload command: invalid time range: startTime=%d, endTime=%d", startTime, endTime);
                return;
            }

            // Type 1005 marks nothing locally; the validated range is handed whole to LogUtils.
            LogUtils.uploadDateRange(startTime, endTime);
        } else if (type == 1006) {
            // Force upload day range as new uploads
            String startTimeStr = intent.getStringExtra("startTime");
            // Type 1006 parses and validates its bounds exactly as 1005 does; only the LogUtils
            // call differs.
            String endTimeStr = intent.getStringExtra("endTime");

            long startTime = 0;
            long endTime = 0;

            try {
                startTime = startTimeStr != null ? Long.parseLong(startTimeStr) : 0;
                endTime = endTimeStr != null ? Long.parseLong(endTimeStr) : 0;
            } catch (NumberFormatException e) {
                Timber.e("Day range force-new upload command: failed to parse time params: start=%s, end=%s", startTimeStr, endTimeStr);
                return;
            }

            Timber.d("Day range force-new upload command: startTime=%d, endTime=%d", startTime, endTime);

            if (startTime == 0 || endTime == 0 || startTime >= endTime) {
                Timber.e("Day range force-new upload command: invalid time range: startTime=%d, endTime=%d", startTime, endTime);
                return;
            }

            LogUtils.forceUploadAsNewDateRange(startTime, endTime);
        } else if (type == 1007) {
            // Upload specific time range with upload type flags
            // intent extras: time (ms epoch), uploadType (1=events, 2=locations, 3=certs, 4=all)
            String timeStr = intent.getStringExtra("time");
            // Type 1007 carries one point in time instead of a range. Both extras are decimal
            // text.
            String uploadTypeStr = intent.getStringExtra("uploadType");

            long time = 0;
            // The default of 4 applies only when the uploadType extra is absent. Text that does
            // not parse ends the work.
            int uploadType = 4; // default to all if missing

            try {
                time = timeStr != null ? Long.parseLong(timeStr) : 0;
                uploadType = uploadTypeStr != null ? Integer.parseInt(uploadTypeStr) : 4;
            } catch (NumberFormatException e) {
                Timber.e("1007: failed to parse params: time=%s, uploadType=%s", timeStr, uploadTypeStr);
                return;
            }

            // A missing time or a time of 0 is refused. No other bound is checked.
            if (time == 0) {
                Timber.e("1007: missing or invalid time param");
                return;
            }

            // Mapping: 1 sets events, 2 sets locations, 3 sets certs, and 4 sets all three. Any
            // other value, such as 5, leaves all three false, and the upload call is still made.
            boolean forceEvents = (uploadType == 1 || uploadType == 4);
            boolean forceLocations = (uploadType == 2 || uploadType == 4);
            boolean forceCerts = (uploadType == 3 || uploadType == 4);

            // The window reaches 120000 ms, two minutes, on each side of time. For example, time
            // 1,000,000 gives rangeStart 880,000 and rangeEnd 1,120,000.
            long rangeStart = time - 120000L;
            long rangeEnd = time + 120000L;

            Timber.d("1007: time=%d, uploadType=%d, range=[%d, %d), events=%b locations=%b certs=%b",
                time, uploadType, rangeStart, rangeEnd, forceEvents, forceLocations, forceCerts);

            LogUtils.forceUploadAsNewDateRange(rangeStart, rangeEnd, forceEvents, forceLocations, forceCerts);
        }
    }

    /**
     * Reports auto-accept as off when no LocalDriverModule row exists for the driver. The Realm
     * instance is closed before the boolean is returned.
     */
    private boolean getAutoAccept(String driverId) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriverModule dM = realm.where(LocalDriverModule.class).equalTo("driver", driverId).findFirst();
            return (dM != null && dM.getEnabledAutoAcceptEdit());
        }
    }

    /**
     * Returns the off-duty span in milliseconds needed before a cycle change. Cycle values 2, 3, 5
     * and 6 need 72 h, or 259,200,000 ms. Every other value, including 0 and 1, needs 36 h, or
     * 129,600,000 ms.
     */
    public static long checkRequiredOFFHours()
    {
        int driverCycleInt = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
        long tStamp;

        if ((driverCycleInt == 2) || (driverCycleInt == 3) || (driverCycleInt == 5) || (driverCycleInt == 6))
        {
            tStamp = 72 * 60 * 60 * 1000L;
        }
        else
        {
            tStamp = 36 * 60 * 60 * 1000L;
        }

        return tStamp;
    }
    /**
     * Copies default.realm to realmDBexport.realm on devices below API 26. Opening the
     * FileOutputStream empties any earlier export file first.
     */
    public static void copyRealmFile() {
        File sourceFile = new File(SwitchboardApplication.getInstance().getFilesDir().getPath()+"/default.realm");
        File destFile = new File(SwitchboardApplication.getInstance().getFilesDir().getPath()+"/realmDBexport.realm");

        try (FileChannel source = new FileInputStream(sourceFile).getChannel(); FileChannel destination = new FileOutputStream(destFile).getChannel()) {
            // Copies the whole source file in one transferFrom call, starting at offset 0 of the
            // destination.
            destination.transferFrom(source, 0, source.size());
        } catch (Exception e) {
            // Failures are only logged and no exception escapes, so the type 70 branch goes on to
            // write its export row.
            Timber.e("Ferris Realm Export Error: " + e);
        }
    }

}
