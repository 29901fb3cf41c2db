/*
 * Runnable whose behaviour is chosen by which constructor built it. The (String, Context) form
 * looks up an edit by objectId in the local realm, or fetches it from Parse with its related
 * objects and stores it locally. It then checks the edit: if completed is neither 1 nor 2 and a
 * daily certification is attached, it syncs the events in the requested, inactive and ud lists
 * from Parse. It then broadcasts the edit's uuid locally under the NEW_EDIT_NOTIFICATION action.
 * The (SwitchboardApplication, String) form only shows editObjectId in a long toast.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseException;
import com.parse.ParseQuery;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

public final class DatabaseUtilRunnable implements Runnable {

    public final Context context;
    public final String editObjectId;
    public final int classId;

    public DatabaseUtilRunnable(String editObjectId, Context context) {
        this.classId = 0;
        this.editObjectId = editObjectId;
        this.context = context;
    }

    public DatabaseUtilRunnable(SwitchboardApplication context, String editObjectId) {
        this.classId = 1;
        this.context = context;
        this.editObjectId = editObjectId;
    }

    @Override
    public void run() {
        switch (classId) {
            case 0:
                // Load the edit locally or from Parse, sync its events and broadcast it
                try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                    String driverObjectId = ParsePersistor.INSTANCE.driverId;
                    RealmQuery<LocalELDEdit> query = realm.where(LocalELDEdit.class);
                    query.equalTo("objectId", editObjectId);
                    LocalELDEdit edit = query.findFirst();
                    RealmInterface fetchedEdit = null;
                    LocalELDEdit localEdit;
                    if (edit != null) {
                        // copyFromRealm returns a detached copy, so the reads below work on a
                        // snapshot rather than a live managed object.
                        localEdit = realm.copyFromRealm(edit);
                    } else {
                        localEdit = null;
                    }

                    if (localEdit == null) {
                        // The include calls make Parse return the pointed-to requester,
                        // certification and event objects in the same response, so the load step
                        // has their data.
                        ParseQuery<ELDEdit> parseQuery = new ParseQuery<>(ELDEdit.class);
                        parseQuery.whereEqualTo("objectId", editObjectId);
                        parseQuery.include("requestedBy");
                        parseQuery.include("eldDailyCertification");
                        parseQuery.include("requestedELDEvents");
                        parseQuery.include("eldEventsToBeInactive");
                        parseQuery.include("udELDEvents");

                        try {
                            // getFirst is a blocking network call, so this branch must not run on
                            // the main thread. It throws ParseException when no object matches,
                            // which is caught below and leaves localEdit null.
                            ELDEdit parseEdit = parseQuery.getFirst();
                            if (parseEdit != null) {
                                ParseRealmBridge.LoadTransaction transaction = new ParseRealmBridge(LocalELDEdit.class, parseEdit.getClass()).new LoadTransaction(parseEdit, LocalELDEdit.class);
                                // Running the load directly when a transaction is already open
                                // avoids nesting, which Realm rejects; otherwise the load runs in
                                // its own transaction.
                                if (realm.isInTransaction()) {
                                    transaction.execute(realm);
                                } else {
                                    RealmUtil.setCurrentRealmTransaction();
                                    realm.executeTransaction(transaction);
                                }
                                // transaction.local holds the object produced by the load; if
                                // parseEdit is null, fetchedEdit stays null and so does localEdit.
                                fetchedEdit = transaction.local;
                            }

                            localEdit = (LocalELDEdit) fetchedEdit;
                        } catch (ParseException parseException) {
                            String[] noArgs = new String[0];
                            Timber.Forest.e("Parse Exception for Edit Notification", noArgs);
                            FirebaseCrashlytics.getInstance().recordException(parseException);
                        } catch (NullPointerException nullPointerException) {
                            String[] noArgs = new String[0];
                            Timber.Forest.e("Null Pointer Exception for Edit", noArgs);
                            FirebaseCrashlytics.getInstance().recordException(nullPointerException);
                        }
                    }

                    // Edits with completed 1 or 2, or with no daily certification, get neither a
                    // sync nor a broadcast.
                    if (localEdit != null && localEdit.realmGet$completed() != 1 && localEdit.realmGet$completed() != 2 && localEdit.realmGet$localDailyCertification() != null) {
                        RealmList requestedEvents = localEdit.realmGet$requestedEvents();
                        RealmList inactiveEvents = localEdit.realmGet$inactiveEvents();
                        RealmList udEvents = localEdit.realmGet$udELDEvents();
                        // The sync runs only when all three lists are non-null; otherwise the
                        // broadcast still goes out without fetching events.
                        if (requestedEvents != null) {
                            if (inactiveEvents != null) {
                                if (udEvents != null) {

                                    // objectIds collects the ids from all three lists in order.
                                    // For example, 2 requested, 1 inactive and 0 ud events give 3
                                    // ids. Ids that appear in more than one list are kept each
                                    // time.
                                    ArrayList<String> objectIds = new ArrayList<String>(requestedEvents.size() + inactiveEvents.size() + udEvents.size());
                                    ArrayList<String> requestedEventIds = new ArrayList<String>(requestedEvents.size());
                                    ArrayList<String> inactiveEventIds = new ArrayList<String>(inactiveEvents.size());
                                    ArrayList<String> udEventIds = new ArrayList<String>(udEvents.size());

                                    LocalELDEvent event;
                                    Iterator iter;
                                    // The update clause adds each id to the per-list list after
                                    // the body adds it to objectIds, so both see the same ids in
                                    // the same order.
                                    for (iter = requestedEvents.iterator(); iter.hasNext(); requestedEventIds.add(event.realmGet$objectId())) {
                                        event = (LocalELDEvent) iter.next();
                                        objectIds.add(event.realmGet$objectId());
                                    }

                                    for (iter = inactiveEvents.iterator(); iter.hasNext(); inactiveEventIds.add(event.realmGet$objectId())) {
                                        event = (LocalELDEvent) iter.next();
                                        objectIds.add(event.realmGet$objectId());
                                    }

                                    for (iter = udEvents.iterator(); iter.hasNext(); udEventIds.add(event.realmGet$objectId())) {
                                        event = (LocalELDEvent) iter.next();
                                        objectIds.add(event.realmGet$objectId());
                                    }

                                    String[] requestedEventObjectIds = (String[]) ((ArrayList) requestedEventIds).toArray(new String[requestedEventIds.size()]);
                                    String[] inactiveEventObjectIds = (String[]) ((ArrayList) inactiveEventIds).toArray(new String[inactiveEventIds.size()]);
                                    String[] udEventObjectIds = (String[]) ((ArrayList) udEventIds).toArray(new String[udEventIds.size()]);

                                    ParseRealmBridge eventSync = new ParseRealmBridge(LocalELDEvent.class, ELDEvent.class);
                                    // The sync is keyed on objectId with the combined ids, and its
                                    // third argument joins the class name with the current
                                    // driver's id from ParsePersistor.
                                    eventSync.syncFromParse("objectId", objectIds, "LocalELDEvent" + driverObjectId, null);
                                }
                            }
                        }

                        // The broadcast carries the edit's uuid, not its objectId, under the
                        // singleEdit extra, and only receivers registered with
                        // LocalBroadcastManager in this process get it.
                        String updatedEditUuid = localEdit.realmGet$uuid();
                        Intent messageIntent = new Intent();
                        messageIntent.putExtra("singleEdit", updatedEditUuid);
                        messageIntent.setAction("com.brilelia.eld.NEW_EDIT_NOTIFICATION");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);
                    }
                }
                break;
            default:
                // Toast.show needs a thread with a Looper, so this branch must run on one, such as
                // the main thread.
                Toast.makeText(context, editObjectId, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
