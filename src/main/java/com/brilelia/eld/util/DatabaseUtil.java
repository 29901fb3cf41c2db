/*
 * Keeps ELD records in a local Realm store and keeps that store in step with the Parse backend.
 * Daily certifications come from getDailyCertification, which asks getNonDuplicateCert (cache
 * first, then a query that disables duplicate rows) and, when nothing covers the time,
 * getOrCreateCert, which writes the new certification and the duty-status events carried over from
 * the day before. Edits fetched from Parse are stored, checked against the logged-in driver, and
 * then applied by acceptEdit or announced by local broadcast; applying one recalculates rules
 * through RTLRuleService and queues an upload through UploadParseWorker. Many methods open and
 * close their own Realm in try-with-resources, while others use the caller's Realm and join its
 * write transaction when one is already open. The nested Realm.Transaction classes move
 * certification boundaries and events when the driver's day start hour changes.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.Constants;
import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.LoginActivityAction;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.events.GeneralELDEvent;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.events.MalfunctionEvent;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DriverModule;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.RTLRuleService$$ExternalSyntheticLambda0;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import kotlin.math.MathKt;
import com.brilelia.eld.model.realm.RealmInterface;

/**
 * Holds only static members and shared static state, and being abstract it cannot be instantiated.
 * Callers must keep in mind which methods open their own Realm and which work on the Realm they
 * pass in, because objects from a Realm closed inside a method are only safe to use when the
 * method returns a detached copy.
 */
public abstract class DatabaseUtil {

    /**
     * Process-wide cache that getNonDuplicateCert reads before it queries and fills after a query
     * finds a result. Nothing in this class removes entries from it, so both the list and the map
     * keep growing for as long as the process lives.
     */
    public static final CertCache certCache;
    /**
     * Returned as is by howLongSinceOFFDuty. Nothing in this class writes it apart from this
     * initializer, so its value is whatever other code stores here.
     */
    public static long elapsedOffDutyTimeSinceLastOnDuty = 0;
    static {
        // Initialize cache
        CertCache newCache = new CertCache();
        // The value 28 only sets the starting capacity of the list and the map; it puts no limit
        // on how many entries they can hold.
        newCache.val$data = new ArrayList<>(28);
        newCache.this$0 = new HashMap<>(28);
        certCache = newCache;
    }

    /**
     * Uses the caller's Realm and the driver id held by ParsePersistor. findFirst stops at the
     * first matching event, so the method answers whether any event of that driver has parseSaved
     * 0, 1 or 4 without counting them.
     */
    public static boolean driverHasUnuploadedEvents(Realm realm) {
        boolean hasUnparsedEvents = false;
        String driverId = ParsePersistor.INSTANCE.driverId;
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.equalTo("driver", driverId);
        query.in("parseSaved", new Integer[]{0, 1, 4});

        LocalELDEvent event = query.findFirst();
        if (event != null) {
            hasUnparsedEvents = true;
        }
        return hasUnparsedEvents;
    }

    /**
     * Goes through every class in the Realm schema that has a parseSaved field and returns true at
     * the first class with at least one row whose parseSaved is 0, 1 or 4. It returns false only
     * after all such classes have been checked with no match, or were skipped because their class
     * could not be loaded.
     */
    public static boolean deviceHasUnsyncedData() {
        String[] modelPackages = {"com.brilelia.eld.model.realm", "com.brilelia.eld.model.realm.dispatch"};
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            for (RealmObjectSchema schema : realm.getSchema().getAll()) {
                if (!schema.hasField("parseSaved")) {
                    continue;
                }
                // The model class may live in either package; try each until one resolves
                for (String modelPackage : modelPackages) {
                    String className = modelPackage + "." + schema.getClassName();
                    try {
                        // Class.forName fails when the model class is not in the package being
                        // tried; the catch below logs that and the loop moves on to the next
                        // package. The cast to a RealmModel class is not checked.
                        Class<? extends RealmModel> modelClass = (Class<? extends RealmModel>) Class.forName(className);
                        RealmQuery<? extends RealmModel> query = realm.where(modelClass);
                        query.in("parseSaved", new Integer[]{0, 1, 4});
                        if (query.count() > 0L) {
                            Timber.d("Found unsaved instance(s) of %s", className);
                            return true;
                        }
                        // Once a class has loaded and been queried with no match, the other
                        // package is not tried for the same schema name.
                        break;
                    } catch (Exception e) {
                        // This also catches failures from the query itself, so an error on one
                        // package only leads to the other package being tried.
                        Timber.d("Class not found: %s -- %s", className, e.getMessage());
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null id returns false at once. Otherwise the window runs from 1814400000 ms (21 ×
     * 86400000, so 21 days) before the valid system time up to that time. The answer is true when
     * at least one certification kept by getUnidentifiedCertsWithEvents falls in the window.
     */
    public static boolean hasUnidentifiedDriverEvents(String driverObjectId) {
        if (driverObjectId == null) {
            return false;
        }
        boolean hasUnidentifiedDriverEvents = false;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // getValidSystemTime is called once here and once more for the end, so the window can
            // be a little longer than exactly 21 days.
            long start = SwitchboardUtilKt.getValidSystemTime() - 1814400000L;
            long end = SwitchboardUtilKt.getValidSystemTime();

            ArrayList<LocalELDDailyCertification> certs = getUnidentifiedCertsWithEvents(realm, start, end);
            if (certs.size() > 0) {
                hasUnidentifiedDriverEvents = true;
            }
        }
        return hasUnidentifiedDriverEvents;
    }

    /**
     * Uses the same 21-day window as hasUnidentifiedDriverEvents, but with the wider code list of
     * getUnidentifiedCertsWithPowerUpDownEvents. Because excludeEventsWithNotes is true,
     * unidentified events that already have a note do not count.
     */
    public static boolean hasUnidentifiedDriverPowerUpDownEvents(String driverObjectId) {
        boolean hasUnidentifiedDriverEvents = false;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            long start = SwitchboardUtilKt.getValidSystemTime() - 1814400000L;
            long end = SwitchboardUtilKt.getValidSystemTime();

            ArrayList<LocalELDDailyCertification> certs = getUnidentifiedCertsWithPowerUpDownEvents(realm, start, end, true);
            if (certs.size() > 0) {
                hasUnidentifiedDriverEvents = true;
            }
        }
        return hasUnidentifiedDriverEvents;
    }

    //Check for presence of Driver Edits
    public static boolean areNewEdits(LocalDriver driver) {
        // Each open edit (completed 0) on one of the driver's certifications, requested in the
        // last 14 days, is checked in turn. If LocalELDEdit.findEditAfterTime finds a later edit
        // for the same certification, the open edit is closed with completed 1 and a note, and the
        // loop goes on. The first edit with no later one makes the result true and stops the loop,
        // so edits after it are neither checked nor closed. The driver must not be null.
        String driverID = driver.realmGet$objectId();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            boolean areNewEdits = false;

            // Requested edits of the last 14 days
            RealmQuery<LocalELDEdit> editsQuery = realm.where(LocalELDEdit.class);
            editsQuery.equalTo("completed", 0);
            editsQuery.isNotNull("requestedAt");
            // 1209600000 ms is 14 × 86400000, so only edits requested in the last 14 days are
            // considered.
            editsQuery.greaterThan("requestedAt", SwitchboardUtilKt.getValidSystemTime() - 1209600000L);
            // The driver filter follows the link to the certification, so edits with no linked
            // certification never match.
            editsQuery.equalTo("localDailyCertification.driver", driverID);
            RealmResults<LocalELDEdit> results = editsQuery.findAll();

            // Check results
            for (LocalELDEdit edit : results) {
                Long requestedAt = edit.realmGet$requestedAt();
                // Despite the name, the value found here is an edit. A non-null result means a
                // newer edit exists for the same certification after this one's requestedAt.
                LocalELDEdit cert = LocalELDEdit.findEditAfterTime(edit.realmGet$localDailyCertification(), requestedAt);
                if (cert != null) {
                    // This edit is no longer relevant
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            edit.realmSet$completed(1); // Reject the out-of-date edit
                            edit.realmSet$note("This edit is no longer relevant");
                        }
                    });
                } else {
                    areNewEdits = true;
                    break;
                }
            }
            return areNewEdits;
        }
    }

    //Check for presence of Co-Driver Edits
    public static boolean areNewCodriverEdits(LocalDriver driver) {
        // Works like areNewEdits, but only for edits of type 5, with no 14-day limit on
        // requestedAt, and without writing a note on the edits it closes.
        String driverID = driver.realmGet$objectId();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            boolean areNewCodriverEdits = false;
            RealmQuery<LocalELDEdit> editsQuery = realm.where(LocalELDEdit.class);
            editsQuery.isNotNull("requestedAt");
            editsQuery.equalTo("editType", 5);
            editsQuery.equalTo("completed", 0);
            editsQuery.equalTo("localDailyCertification.driver", driverID);
            RealmResults<LocalELDEdit> results = editsQuery.findAll();
            // This logs the text form of the whole result set, not a count.
            Timber.d("Found this many edits %s", results.toString());
            // Check results
            for (LocalELDEdit edit : results) {
                Long requestedAt = edit.realmGet$requestedAt();
                LocalELDEdit cert = LocalELDEdit.findEditAfterTime(edit.realmGet$localDailyCertification(), requestedAt);
                if (cert != null) {
                    // This edit is no longer relevant
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            edit.realmSet$completed(1); // Reject the out-of-date edit
                        }
                    });
                } else {
                    areNewCodriverEdits = true;
                    break;
                }
            }
            return areNewCodriverEdits;
        }
    }

    /**
     * Gathers the requested, inactive, unidentified-driver and to-hide event lists, each an empty
     * list when the edit has none. It then runs the sequencing step for the edit's type, applies
     * the events, hides events, stores status 0 through DatabaseUtilEditStatusTransaction,
     * decertifies the linked certification and recalculates rules. The last two lines sit outside
     * the null check, so a null edit still records an upload reason and queues an upload. Only the
     * hide step checks isInTransaction; the other steps call executeTransaction directly.
     */
    public static void acceptEdit(LocalELDEdit incomingEdit, Realm realm) {
        if (incomingEdit != null) {
            List<LocalELDEvent> events = new ArrayList<>();
            if (incomingEdit.realmGet$requestedEvents() != null) {
                // For a stored edit, the edit's own RealmList is used as is, not copied, so the
                // later steps work on the lists stored with the edit.
                events = incomingEdit.realmGet$requestedEvents();
            }
            List<LocalELDEvent> inactiveEvents = new ArrayList<>();
            if (incomingEdit.realmGet$inactiveEvents() != null) {
                inactiveEvents = incomingEdit.realmGet$inactiveEvents();
            }
            List<LocalELDEvent> udELDevents = new ArrayList<>();
            if (incomingEdit.realmGet$udELDEvents() != null) {
                udELDevents = incomingEdit.realmGet$udELDEvents();
            }
            List<LocalELDEvent> eventsToHide = new ArrayList<>();
            if (incomingEdit.realmGet$agdtELDEventsToBeHidden() != null) {
                eventsToHide = incomingEdit.realmGet$agdtELDEventsToBeHidden();
            }
            // Type 6 accepts the unidentified-driver events. Type 5 gives sequence ids only to its
            // requested events. Any other type gives them to the active and inactive events
            // together, in date order.
            if (incomingEdit.realmGet$editType() != 6) {
                int editType = incomingEdit.realmGet$editType();
                Comparator<LocalELDEvent> comp = LocalELDEvent.COMPARE_BY_DATE;

                if (editType != 5) {
                    ArrayList<LocalELDEvent> combinedList = new ArrayList<>();
                    combinedList.addAll(events);
                    combinedList.addAll(inactiveEvents);
                    Collections.sort(combinedList, comp);
                    // Both branches use the same transaction class; the trailing argument, 2 here
                    // and 3 below, selects what it does with the sorted list.
                    realm.executeTransaction(new RTLRuleService$$ExternalSyntheticLambda0(combinedList, 2));
                } else {
                    ArrayList<LocalELDEvent> events1 = new ArrayList<>();
                    events1.addAll(events);
                    Collections.sort(events1, comp);
                    realm.executeTransaction(new RTLRuleService$$ExternalSyntheticLambda0(events1, 3));
                }
            } else {
                // The unidentified-driver events are accepted only for type 6, and before the
                // requested events. For every other type that list is not used.
                LocalELDEvent.acceptRequestedEdits(realm, udELDevents);
            }
            LocalELDEvent.acceptRequestedEdits(realm, events);
            LocalELDEvent.acceptInactiveEdits(realm, inactiveEvents);
            Realm.Transaction hideEventsTransaction = LocalELDEvent.executeHideEvents(eventsToHide);
            // Runs inline when the caller already holds a write transaction. Otherwise it opens
            // its own, after RealmUtil.setCurrentRealmTransaction, in the same order used
            // elsewhere in this class.
            if (realm.isInTransaction()) {
                hideEventsTransaction.execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(hideEventsTransaction);
            }
            // Mark the edit as accepted
            realm.executeTransaction(new DatabaseUtilEditStatusTransaction(incomingEdit, 0));
            //Decertify DailyCert
            LocalELDDailyCertification cert = incomingEdit.realmGet$localDailyCertification();
            // Only a linked certification is decertified. Applying an edit changes the day, so any
            // earlier certification of that day no longer holds.
            if (cert != null) {
                cert.decertify();
            }
            // Recalculate Violations After Edit
            RTLRuleService.INSTANCE.recalculateAfterEdit(incomingEdit);
        }
        // Runs for every call, including a null edit, so the upload worker is queued even when
        // nothing was applied.
        ParsePersistor.newReasonForUpload("DatabaseUtil -> auto Accept edit");
        UploadParseWorker.Companion.enqueueUpload(false, false);
    }

    /**
     * Runs only while logged in. It collects every edit of the current driver whose completed
     * value is not 1, 2, 4, 5, 6 or 7 (so 0, 3 and any other value pass), newest certification
     * start first, and applies each through acceptEdit in that order.
     */
    public static void autoAcceptEdit(Realm realm) {
        if (SwitchboardApplication.instance.isLoggedIn()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            String driverId = persistor.driverId;
            RealmQuery<LocalELDEdit> query = realm.where(LocalELDEdit.class);
            query.not().in("completed", new Integer[]{1, 2, 4, 5, 6, 7})
                    .equalTo("localDailyCertification.driver", driverId).sort("localDailyCertification.startTimeUTC", Sort.DESCENDING);
            // Detached copies are used, so the changes acceptEdit stores do not change the list
            // being walked. acceptEdit then reads each edit's lists and certification as they were
            // when the copy was made.
            List<LocalELDEdit> edits = new ArrayList<>(realm.copyFromRealm(query.findAll()));
            if (!edits.isEmpty()) {
                for (LocalELDEdit thisEdit : edits) {
                    //Accept Edit
                    acceptEdit(thisEdit, realm);
                }
            }
        }
    }

    /**
     * Does nothing unless logged in, with a non-empty id and a non-zero state, and only when an
     * edit with that objectId is stored locally. State 4 accepts the edit unless its local
     * completed value is already 6. State 5 rejects it unless the value is already 7. For any
     * stored edit, an upload is queued even when neither branch ran.
     */
    public static void updateEditAobrdLocalFromParse(int newCompletedState, String editObjectId) {
        if (!SwitchboardApplication.instance.isLoggedIn() ||
                editObjectId == null || editObjectId.length() == 0 ||
                newCompletedState == 0) {
            return;
        }

        try (Realm realm = RealmUtil.getDefaultInstance();) {
            final RealmQuery<LocalELDEdit> singleEditQuery = realm.where(LocalELDEdit.class);
            singleEditQuery.equalTo("objectId", editObjectId);
            final LocalELDEdit aobrdEdit = singleEditQuery.findFirst();
            if (aobrdEdit == null) {
                return;
            }

            final RealmList<LocalELDEvent> events = aobrdEdit.realmGet$requestedEvents();
            final RealmList<LocalELDEvent> inactiveEvents = aobrdEdit.realmGet$inactiveEvents();

            if (newCompletedState == 4 &&
                    aobrdEdit.realmGet$completed() != 6) {
                // Accept AOBRD edit
                realm.executeTransaction(new DatabaseUtilities.ExecuteAccept(events, aobrdEdit));
            } else if (newCompletedState == 5 &&
                    aobrdEdit.realmGet$completed() != 7) {
                // Reject AOBRD edit
                String comments = null;
                // getFirst is a blocking Parse request, so this method blocks its calling thread.
                // If the request fails, comments stays null and the reject still goes ahead
                // without the note.
                ParseQuery<ELDEdit> query = ParseQuery.getQuery(ELDEdit.class);
                query.whereEqualTo("objectId", editObjectId);
                try {
                    ELDEdit parseEdit = query.getFirst();
                    comments = parseEdit.getString("note");
                } catch (ParseException e) {
                    Timber.e("ParseException pulling edit: %s", e.getMessage());
                }
                realm.executeTransaction(new DatabaseUtilities.ExecuteReject(events, inactiveEvents, aobrdEdit, comments));

                // Recalculate Violations After Edit
                RTLRuleService.INSTANCE.recalculateAfterEdit(aobrdEdit);
            }
            ParsePersistor.newReasonForUpload("DataVaseUtil -> updateEditAobrdLocalFromParse()");
            UploadParseWorker.Companion.enqueueUpload(false, false);
        }
    }

    /**
     * Returns early when not logged in, when the id is null or empty, or when an edit with this
     * objectId is already stored, so a second notification for the same edit does nothing.
     * Otherwise it fetches the edit from Parse and stores it. It then applies or announces it only
     * when the edit's driver matches the logged-in driver. Parse and null-pointer failures are
     * logged and sent to Crashlytics, not thrown.
     */
    public static void downloadEditLocalFromParse(Context context, String editObjectId, boolean newEditNotification) {
        if (!SwitchboardApplication.instance.isLoggedIn()) {
            return;
        }
        try (Realm realm = RealmUtil.getDefaultInstance(true)) {
            if (editObjectId != null) {
                if (editObjectId.length() > 0) {
                    // Check whether edit already exists (and therefore, no need to refetch it)
                    RealmQuery<LocalELDEdit> editQuery = realm.where(LocalELDEdit.class);
                    editQuery.equalTo("objectId", editObjectId);
                    if (editQuery.count() > 0) {
                        return;
                    }
                    ParseQuery<ELDEdit> query = new ParseQuery<>(ELDEdit.class);
                    query.whereEqualTo("objectId", editObjectId);
                    // include has Parse return the objects behind these pointers with their data
                    // in the same response, not just their ids.
                    query.include("requestedBy");
                    query.include("eldDailyCertification");
                    query.include("requestedELDEvents");
                    query.include("eldEventsToBeInactive");
                    try {
                        ELDEdit parseObject = query.getFirst();
                        // Save the downloaded edit locally
                        LocalELDEdit edit;
                        if (parseObject == null) {
                            edit = null;
                        } else {
                            ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalELDEdit.class, parseObject.getClass()).new LoadTransaction(parseObject, LocalELDEdit.class);
                            // Same pattern as in acceptEdit: run inline when a write transaction
                            // is already open, otherwise open one after marking the current
                            // transaction.
                            if (realm.isInTransaction()) {
                                saveTransaction.execute(realm);
                            } else {
                                RealmUtil.setCurrentRealmTransaction();
                                realm.executeTransaction(saveTransaction);
                            }
                            edit = (LocalELDEdit) saveTransaction.local;
                        }
                        ParsePersistor persistor = ParsePersistor.INSTANCE;
                        LocalDriver driver = persistor.getDriver(realm);
                        ParseObject parseDriver = parseObject.getDriver();
                        boolean isAOBRDDriver = persistor.isAobrd;

                        boolean validEdit = false;
                        // validEdit stays false when either driver is missing or the object ids
                        // differ. Such an edit stays stored but is neither applied nor announced.
                        if (driver != null && parseDriver != null) {
                            if (driver.realmGet$objectId() != null &&
                                    driver.realmGet$objectId().equals(parseDriver.getObjectId())) {
                                validEdit = true;
                            } else {
                                validEdit = false;
                            }
                        }

                        if (validEdit) {
                            RealmQuery<LocalDriverModule> driverModuleQuery = realm.where(LocalDriverModule.class);
                            driverModuleQuery.equalTo("driver", driver.realmGet$objectId());
                            LocalDriverModule driverModule = driverModuleQuery.findFirst();

                            // An enabled auto-accept setting on the driver's module takes
                            // precedence over both the AOBRD path and the notification path.
                            if (driverModule != null && driverModule.realmGet$enabledAutoAcceptEdit()) {
                                //AutoAccept Edit
                                acceptEdit(edit, realm);
                            } else {
                                // AOBRD drivers get the edit applied here, with no notification:
                                // the odometer is filled in, the events are applied, the rules are
                                // recalculated, the edit is marked with status 0 and an upload is
                                // queued. Edits with completed 1 or 2 are left alone.
                                if (isAOBRDDriver) {
                                    if (edit == null) {
                                        return;
                                    } else if (edit.realmGet$completed() == 1 || edit.realmGet$completed() == 2) {
                                        //do nothing
                                        return;
                                    } else if (edit.realmGet$completed() == 1 &&
                                            edit.realmGet$completed() == 2) {
                                        Timber.e("Somehow Incoming Edit is NULL somehow");
                                    } else {
                                        RealmList<LocalELDEvent> events = edit.realmGet$requestedEvents();
                                        RealmList<LocalELDEvent> inactiveEvents = edit.realmGet$inactiveEvents();
                                        // Runs before the events are accepted, so the first and
                                        // last requested events already carry their odometer and
                                        // location when they are applied.
                                        addOdoToInboundEdit(realm, events);
                                        LocalELDEvent.acceptInactiveEdits(realm, inactiveEvents);
                                        LocalELDEvent.acceptRequestedEdits(realm, events);
                                        //Recalculate Violations After Edit
                                        RTLRuleService.INSTANCE.recalculateAfterEdit(edit);
                                        realm.executeTransaction(new DatabaseUtilEditStatusTransaction(edit, 0));

                                        ParsePersistor.newReasonForUpload("DataVaseUtil -> downloadEditLocalFromParse()");
                                        UploadParseWorker.Companion.enqueueUpload(false, false);
                                    }
                                } else {
                                    // Non-AOBRD drivers only get a broadcast carrying the edit
                                    // uuid. Accepting or rejecting the edit is left to whoever
                                    // receives it.
                                    if (edit != null && edit.realmGet$completed() != 1 && edit.realmGet$completed() != 2) {
                                        if (edit.realmGet$localDailyCertification() != null) {
                                            // New Edit Received: Send Edit Notification; a co-driver's edit (type 5, as
                                            // areNewCodriverEdits counts them) goes to the co-driver edit confirmation.
                                            if (!newEditNotification) {
                                                String editUuid = edit.realmGet$uuid();
                                                Intent intent = new Intent();
                                                if (edit.realmGet$editType() == 5) {
                                                    intent.putExtra("singleCodriverEdit", editUuid);
                                                    intent.setAction("com.brilelia.eld.NEW_CODRIVER_EDIT_NOTIFICATION");
                                                } else {
                                                    intent.putExtra("singleEdit", editUuid);
                                                    intent.setAction("com.brilelia.eld.NEW_EDIT_NOTIFICATION");
                                                }
                                                // LocalBroadcastManager delivers the intent only to
                                                // receivers registered inside this app process.
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Logged even when the edit was not for this driver or nothing was
                        // applied.
                        Timber.d("Uploaded New Edit Notification");
                    } catch (ParseException e) {
                        Timber.e("Parse Exception for Edit Notification");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (NullPointerException e) {
                        Timber.e("Null Pointer Exception for Edit");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    /**
     * Truth table: with no driver the answer is false. For a driver with its own authority it is
     * true if the driver has a company or ParsePersistor has one. Otherwise it is true only if the
     * driver has a company and ParsePersistor also has one. For example, a driver without own
     * authority whose company is set, while ParsePersistor has none, gets false.
     */
    public static boolean transportNumberIsEditable() {
        boolean isEditable = false;

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriver driver = persistor.getDriver(realm);

            if (driver != null) {
                if (driver.realmGet$isOwnAuthority()) {
                    if (driver.getDriverCompany() != null) {
                        isEditable = true;
                    } else {
                        LocalCompany parentCompany = persistor.getCompany(realm);
                        isEditable = parentCompany != null;
                    }
                } else {
                    if (driver.getDriverCompany() != null) {
                        LocalCompany parentCompany = persistor.getCompany(realm);
                        isEditable = parentCompany != null;
                    } else {
                        isEditable = false;
                    }
                }
            } else {
                isEditable = false;
            }
            return isEditable;
        }
    }

    /**
     * Returns the driver's own company when one is set, and otherwise the company from
     * ParsePersistor. Both isOwnAuthority branches, and a null driver, end in the same choice. The
     * result can be null when neither company exists.
     */
    public static LocalCompany getDisplayOnlyTransportNumberCompany(Realm realm) {
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalDriver driver = persistor.getDriver(realm);
        if (driver != null) {
            if (driver.realmGet$isOwnAuthority()) {
                if (driver.getDriverCompany() != null) {
                    return driver.getDriverCompany();
                }
                return persistor.getCompany(realm);
            }
            if (driver.getDriverCompany() != null) {
                return driver.getDriverCompany();
            }
            return persistor.getCompany(realm);
        }
        return persistor.getCompany(realm);
    }

    /**
     * Among the active events of the certification (status 1) that have a vehicle location, in
     * ascending time order, it picks the one nearest eventTime, and a tie goes to the earlier
     * event. With events at 100 and 160: eventTime 130 gives 30 against 30, so the event at 100
     * wins; eventTime 140 gives 40 against 20, so the event at 160 wins. An event at or after
     * eventTime that comes first is returned at once.
     */
    public static LocationUtil.LocationDescription getClosestTripLocation(Realm realm, String cert, long eventTime) {
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.equalTo("localEldDailyCertification.uuid", cert)
                .isNotNull("vehicleLocation")
                .equalTo("eldEventRecordStatusInt", 1)
                .sort("eventDateTime", Sort.ASCENDING);
        RealmResults<LocalELDEvent> results = query.findAll();
        LocationUtil.LocationDescription closestLocation = new LocationUtil.LocationDescription();
        for (int count = 0; count < results.size(); count++) {
            LocalELDEvent event = results.get(count);
            if (event != null) {
                if (event.realmGet$eventDateTime() >= eventTime) {
                    // This event is after the given time
                    closestLocation.put(CountryCodeEnum.CANADA, event.realmGet$locationDescriptionCA());
                    closestLocation.put(CountryCodeEnum.USA, event.realmGet$locationDescriptionUS());
                    return closestLocation;
                }
                long diff = eventTime - event.realmGet$eventDateTime();
                // When the next event is also at or before eventTime, neither inner branch returns
                // and the loop moves on, so the search walks forward to the last event before
                // eventTime.
                if (results.size() > count + 1) {
                    LocalELDEvent event1 = results.get(count + 1);
                    if (event1 != null && event1.realmGet$eventDateTime() > eventTime) {
                        long diff1 = event1.realmGet$eventDateTime() - eventTime;
                        if (diff <= diff1) {
                            closestLocation.put(CountryCodeEnum.CANADA, event.realmGet$locationDescriptionCA());
                            closestLocation.put(CountryCodeEnum.USA, event.realmGet$locationDescriptionUS());
                            return closestLocation;
                        } else if (diff > diff1) {
                            // Use event after
                            closestLocation.put(CountryCodeEnum.CANADA, event1.realmGet$locationDescriptionCA());
                            closestLocation.put(CountryCodeEnum.USA, event1.realmGet$locationDescriptionUS());
                            return closestLocation;
                        }
                    }
                } else {
                    // This is the same event as above, since the index is unchanged. When the last
                    // event is still before eventTime, that latest earlier event supplies the
                    // location.
                    LocalELDEvent event1 = results.get(count);
                    if (event1 != null) {
                        // There are no more events to check after, use previous
                        closestLocation.put(CountryCodeEnum.CANADA, event1.realmGet$locationDescriptionCA());
                        closestLocation.put(CountryCodeEnum.USA, event1.realmGet$locationDescriptionUS());
                        return closestLocation;
                    }
                }
            }
        }
        // Reached only when no event matched, so the caller gets an empty description rather than
        // null.
        return closestLocation;
    }

    /**
     * The same nearest-event search as getClosestTripLocation, over active events of the
     * certification with an odometer above 0. With 1000 km at time 100 and 1040 km at time 160,
     * eventTime 150 returns 1040 (10 against 50) and eventTime 120 returns 1000. It returns 0 when
     * no event qualifies.
     */
    public static double getClosestOdometerValue(Realm realm, String cert, long eventTime) {
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.equalTo("localEldDailyCertification.uuid", cert)
                .greaterThan("totalVehicleKm", 0.0)
                .equalTo("eldEventRecordStatusInt", 1)
                .sort("eventDateTime", Sort.ASCENDING);
        RealmResults<LocalELDEvent> results = query.findAll();
        if (results.size() != 0) {
            for (int count = 0; count < results.size(); count++) {
                LocalELDEvent event = results.get(count);
                if (event != null) {
                    long diff;
                    if (event.realmGet$eventDateTime() >= eventTime) {
                        return event.realmGet$totalVehicleKm(); // This event is after the given time
                    }
                    diff = eventTime - event.realmGet$eventDateTime();
                    if (results.size() > count + 1) {
                        LocalELDEvent event1 = results.get(count + 1);
                        if (event1 != null && event1.realmGet$eventDateTime() > eventTime) {
                            long diff1 = event1.realmGet$eventDateTime() - eventTime;
                            if (diff <= diff1) {
                                return event.realmGet$totalVehicleKm();
                            } else if (diff > diff1) {
                                return event1.realmGet$totalVehicleKm(); // Use event after
                            }
                        }
                    } else {
                        LocalELDEvent event1 = results.get(count);
                        if (event1 != null) {
                            return event1.realmGet$totalVehicleKm(); // There are no more events to check after, use previous
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Starts from the non-duplicate certifications in the window that have no driver, newest
     * first. It keeps only those with at least one active unidentified-driver event of code 13, 21
     * or 22. Matching goes through the event's eldDailyCertification string, which is compared
     * with the certification's objectId.
     */
    public static ArrayList<LocalELDDailyCertification> getUnidentifiedCertsWithEvents(Realm realm, long start, long end) {
        Integer[] eventTypes = new Integer[3];
        eventTypes[0] = 13;
        eventTypes[1] = 21;
        eventTypes[2] = 22;

        // copyFromRealm gives detached copies, so removing entries with the iterator only shortens
        // this list and changes nothing in storage.
        ArrayList<LocalELDDailyCertification> certs = (ArrayList<LocalELDDailyCertification>) realm.copyFromRealm(DatabaseUtil.getNonDuplicateCerts(realm, null, start, end, true));
        Iterator<LocalELDDailyCertification> iterator = certs.iterator();
        while (iterator.hasNext()) {
            LocalELDDailyCertification cert = iterator.next();
            RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
            query.equalTo("unidentifiedDriver", true)
                    .equalTo("eldEventRecordStatusInt", 1)
                    .equalTo("eldDailyCertification", cert.realmGet$objectId())
                    .in("eldEventTypeCodeInt", eventTypes);

            if (query.findAll().isEmpty()) {
                iterator.remove();
            }
        }
        return certs;
    }

    /**
     * Same filter as getUnidentifiedCertsWithEvents, but over eight codes: 13, 21 and 22 plus 61
     * to 64 and 14. With excludeEventsWithNotes, an event counts only if its note is empty or
     * null.
     */
    public static ArrayList<LocalELDDailyCertification> getUnidentifiedCertsWithPowerUpDownEvents(Realm realm, long start, long end, boolean excludeEventsWithNotes) {
        Integer[] eventTypes = new Integer[8];
        eventTypes[0] = 13;
        eventTypes[1] = 21;
        eventTypes[2] = 22;
        eventTypes[3] = 61;
        eventTypes[4] = 62;
        eventTypes[5] = 63;
        eventTypes[6] = 64;
        eventTypes[7] = 14;

        ArrayList<LocalELDDailyCertification> certs = (ArrayList<LocalELDDailyCertification>) realm.copyFromRealm(DatabaseUtil.getNonDuplicateCerts(realm, null, start, end, true));
        Iterator<LocalELDDailyCertification> iterator = certs.iterator();
        while (iterator.hasNext()) {
            LocalELDDailyCertification cert = iterator.next();
            RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
            query.equalTo("unidentifiedDriver", true)
                    .equalTo("eldEventRecordStatusInt", 1)
                    .equalTo("eldDailyCertification", cert.realmGet$objectId())
                    .in("eldEventTypeCodeInt", eventTypes);

            if (excludeEventsWithNotes) {
                // The group keeps the or between the two note tests from combining with the
                // earlier and conditions, so the note test only narrows the query.
                query.beginGroup().isEmpty("note").or().isNull("note").endGroup();
            }

            if (query.findAll().isEmpty()) {
                iterator.remove();
            }
        }
        return certs;
    }

    public static ArrayList<LocalELDDailyCertification> getCertsFromUDEdits(Realm realm, String driverID, long start, long end) {
        // First keeps the driver's non-duplicate certifications in the window that have at least
        // one active identified event.
        ArrayList<LocalELDDailyCertification> certs = getNonDuplicateCerts(realm, driverID, start, end, true);
        // Removes certs that have no active identified events
        Iterator<LocalELDDailyCertification> iterator = certs.iterator();
        while (iterator.hasNext()) {
            LocalELDDailyCertification cert = iterator.next();
            RealmQuery<LocalELDEvent> eventQuery = realm.where(LocalELDEvent.class);
            eventQuery.equalTo("unidentifiedDriver", false)
                    .equalTo("eldEventRecordStatusInt", 1)
                    .equalTo("eldDailyCertification", cert.realmGet$objectId());
            RealmResults<LocalELDEvent> events = eventQuery.findAll();
            if (events.isEmpty()) {
                iterator.remove();
            }
        }
        // The returned list is built from this map, so it holds each certification once per start
        // time. Since it comes from HashMap.values, its order is not defined.
        HashMap<Long, LocalELDDailyCertification> certIntermediate = new HashMap<>();

        // UD edits of the last 14 days; certs are keyed by start time since one cert can have multiple edits
        RealmQuery<LocalELDEdit> query = realm.where(LocalELDEdit.class);
        // Only edits of type 3 with completed 2 count here. They must belong to the driver id held
        // by ParsePersistor, which can differ from the driverID parameter, be non-RUD, and be
        // requested in the last 14 days (1209600000 ms).
        query.isNotNull("localDailyCertification")
                .equalTo("completed", 2)
                .equalTo("editType", 3)
                .equalTo("driver", ParsePersistor.INSTANCE.driverId)
                .equalTo("isRUDEdit", false)
                .sort("requestedAt", Sort.DESCENDING)
                .greaterThan("requestedAt", SwitchboardUtilKt.getValidSystemTime() - 1209600000L);
        RealmResults<LocalELDEdit> udEdits = query.findAll();

        try {
            ArrayList<LocalELDEdit> copiedUDEdits = new ArrayList<>(realm.copyFromRealm(udEdits));
            for (LocalELDEdit thisUDEdit : copiedUDEdits) {
                if (thisUDEdit != null && thisUDEdit.realmGet$objectId() != null) {
                    LocalELDDailyCertification cert = thisUDEdit.realmGet$localDailyCertification();
                    if (cert != null) {
                        // Certifications with start time 0 are skipped. Because the edits are
                        // sorted by requestedAt descending, the first certification stored for a
                        // start time comes from the newest edit; for two edits on day T requested
                        // at 9 and 10, the one requested at 10 supplies the entry.
                        if (cert.realmGet$startTimeUTC() != 0 && !certIntermediate.containsKey(cert.realmGet$startTimeUTC())) {
                            certIntermediate.put(cert.realmGet$startTimeUTC(), cert);
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            Timber.e("Null Pointer Exception for Certification");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new ArrayList<>(certIntermediate.values());
    }

    /**
     * Sends the int notifType in a local broadcast with the debug action. Only receivers inside
     * this process registered for that action get it.
     */
    public static void sendBroadcastDebugNotification(Context context, int notifType) {
        Intent editIntent = new Intent();
        editIntent.putExtra("notifType", notifType);
        editIntent.setAction("com.brilelia.eld.DEBUG_NOTIFICATION");
        LocalBroadcastManager.getInstance(context).sendBroadcast(editIntent);
    }

    /**
     * Stores a type 3 edit for the certification, applies the unidentified and archived events in
     * one transaction with ExecuteUDEditAccept, recalculates rules, queues an upload and asks the
     * HOS graph to refresh. The broadcast uses the application context, so a short-lived context
     * passed in is not held by the broadcast manager.
     */
    public static void saveLocalUDEdit(Realm realm, Context context, ArrayList<LocalELDEvent> unidentifiedEvents, List<LocalELDEvent> archivedEvents, LocalELDDailyCertification cert) {
        // generateLocalEdit commits its own transaction when none is open, so the edit is already
        // stored before the accept transaction runs.
        LocalELDEdit edit = DatabaseUtil.generateLocalEdit(cert, realm, false, 3);
        String certId = null;
        if (cert != null) {
            certId = cert.realmGet$objectId();
        }

        realm.executeTransaction(new DatabaseUtilities.ExecuteUDEditAccept(unidentifiedEvents, cert, certId, archivedEvents, edit));
        // Recalculate Violations After Edit
        RTLRuleService.INSTANCE.recalculateAfterEdit(edit);

        ParsePersistor.newReasonForUpload("DataVaseUtil -> saveLocalUDEdit()");
        UploadParseWorker.Companion.enqueueUpload(false, false);
        Intent hosGraphIntent = new Intent();
        hosGraphIntent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(hosGraphIntent);
    }

    /**
     * Order of steps: clone the given events for the co-driver, look the master events up again by
     * uuid, set certification and location on the unidentified events and the clones, create a
     * type 5 edit for each certification, save each side's edit and events, link the two edits,
     * queue uploads and refresh the HOS graph. The rules are recalculated only for the master
     * driver's edit.
     */
    public static void saveLocalCodriverEdit(Realm realm, Context context, RealmResults<LocalELDEvent> unidentifiedEvents, ArrayList<LocalELDEvent> events,
                                             LocalELDDailyCertification masterDriverCert, LocalELDDailyCertification codriverCert, String uuidMasterDriver, String uuidCoDriver) {
        // Clone the events for the co-driver
        ArrayList<LocalELDEvent> clonedCodriverEvents = new ArrayList<>();
        // clonedCodriverEvents starts empty and is passed into this transaction. Every later step
        // that reads it depends on it having been filled here.
        realm.executeTransaction(new LoginActivityAction(events, uuidCoDriver, codriverCert, clonedCodriverEvents, 3));
        UploadParseWorker.Companion.enqueueUpload(false, false);
        Timber.d("Cloned events after upload %s", clonedCodriverEvents.toString());
        Timber.d("Driver B requested events %s", clonedCodriverEvents.toString());
        Timber.d("Requested events in database %s", clonedCodriverEvents.toString());

        // The master events are looked up again by uuid, so the later save works on the stored
        // rows that carry these uuids.
        String[] masterDriverUuids = new String[events.size()];
        for (int i = 0; i < events.size(); i++) {
            masterDriverUuids[i] = events.get(i).realmGet$uuid();
        }
        RealmQuery<LocalELDEvent> masterDriverQuery = realm.where(LocalELDEvent.class);
        masterDriverQuery.in("uuid", masterDriverUuids);
        RealmResults<LocalELDEvent> masterDriverEvents = masterDriverQuery.findAll();

        // The strings Start Location and End Location are passed as the trip labels for both
        // countries. This step applies to unidentifiedEvents, not to the events parameter.
        setELDEventCertAndLocation(unidentifiedEvents, masterDriverCert, "Start Location", "End Location", realm, context.getString(R.string.location_status_manual), new ArrayList<>());
        LocalELDEdit masterDriverEdit = DatabaseUtil.generateLocalEdit(masterDriverCert, realm, false, 5);
        String masterDriverEditId = masterDriverEdit.realmGet$objectId();

        String[] codriverUuids = new String[clonedCodriverEvents.size()];
        for (int i = 0; i < clonedCodriverEvents.size(); i++) {
            codriverUuids[i] = clonedCodriverEvents.get(i).realmGet$uuid();
        }
        RealmQuery<LocalELDEvent> codriverQuery = realm.where(LocalELDEvent.class);
        codriverQuery.in("uuid", codriverUuids);
        codriverQuery.findAll();

        setELDEventCertAndLocation(clonedCodriverEvents, codriverCert, "Start Location", "End Location", realm, context.getString(R.string.location_status_manual), new ArrayList<>());
        LocalELDEdit codriverEdit = DatabaseUtil.generateLocalEdit(codriverCert, realm, false, 5);
        String codriverEditId = codriverEdit.realmGet$objectId();

        //Save MD edit and events
        realm.executeTransaction(new LoginActivityAction(masterDriverEdit, masterDriverEvents, uuidMasterDriver, uuidCoDriver, 4));

        //Save CD edit and events
        realm.executeTransaction(new LoginActivity.SaveCloneCoDriver(clonedCodriverEvents, uuidCoDriver, uuidMasterDriver, codriverEdit, masterDriverEdit));

        realm.executeTransaction(new DatabaseUtilities.ExecuteCDEditUUID(masterDriverEdit, codriverEdit));
        Timber.d("Driver A uuid is : %s", masterDriverEdit.realmGet$uuid());
        Timber.d("Driver B uuid is : %s", codriverEdit.realmGet$uuid());
        UploadParseWorker.Companion.enqueueUpload(false, false);
        Intent hosGraphIntent = new Intent();
        hosGraphIntent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(hosGraphIntent);

        // Recalculate Violations After Edit
        RTLRuleService.INSTANCE.recalculateAfterEdit(masterDriverEdit);
    }


    /**
     * The certification covering the current valid time for the driver held by ParsePersistor. It
     * is created when missing, with no day-before origin event, unless a driver load is in
     * progress.
     */
    public static LocalELDDailyCertification getCurrentDailyCertification(Realm realm, String methodName) {
        long nowTimestamp = SwitchboardUtilKt.getValidSystemTime();
        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

        return getDailyCertification(realm, driver, nowTimestamp, true, methodName, false);
    }

    /**
     * Picks the company's job running at the current valid time whose status is not 0, 1 or -1 and
     * that is not hidden; of several, the one with the earliest start wins. A detached copy is
     * returned because this Realm closes when the try block ends.
     */
    public static LocalDispatchJob getCurrentUserDispatchJob(String companyObjectId) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            Date now = new Date(SwitchboardUtilKt.getValidSystemTime());
            RealmQuery<LocalDispatchJob> query = realm.where(LocalDispatchJob.class);
            query.equalTo("belongsToCompany", companyObjectId);
            query.notEqualTo("status", 0);
            query.notEqualTo("status", 1);
            query.notEqualTo("status", -1);
            // notEqualTo true also keeps jobs whose hidden value is null.
            query.notEqualTo("hidden", true);
            query.greaterThanOrEqualTo("endDateTimeUTC", now);
            query.lessThanOrEqualTo("startDateTimeUTC", now);
            query.sort("startDateTimeUTC", Sort.ASCENDING);
            LocalDispatchJob job = query.findFirst();
            if (job == null) {
                return null;
            }
            return realm.copyFromRealm(job);
        }
    }

    /**
     * Looks up the certification covering the time by range, not by exact start. It creates one
     * only if none is found, canCreate is set and no driver load is running; otherwise null can
     * come back. Before creating, it resets two per-user values kept in LocalGeneral to 0.0.
     */
    public static LocalELDDailyCertification getDailyCertification(Realm realm, LocalDriver driver, long timeInMillis, boolean canCreate, String methodName, boolean toYesterday) {
        // Query for cert that fits the timestamp
        LocalELDDailyCertification todaysCert;
        // The loading flag is read once, so a load that starts after this line does not stop
        // creation.
        boolean loadingDriver = AppInfoLoader.driverLoading.get();
        if (driver != null) {
            todaysCert = getNonDuplicateCert(realm, driver.realmGet$objectId(), timeInMillis, false);
        } else {
            todaysCert = getNonDuplicateCert(realm, null, timeInMillis, false);
        }
        // Create one if none exist
        if (todaysCert == null && canCreate && !loadingDriver) {
            Timber.d("WE ARE CREATING A DAILY CERT RIGHT HERE IN DATABASE UTILS");
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                // The keys are the username followed by a fixed suffix, so each user has their own
                // pair of values. They are reset only when a certification is about to be created
                // and a user is logged in.
                LocalGeneral.putDouble(currentUser.getUsername() + "CADMAN_CA_PC", 0.0);
            }
            currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                LocalGeneral.putDouble(currentUser.getUsername() + "CADMAN_CA_LAST_DISTANCE", 0.0);
            }

            todaysCert = getOrCreateCert(realm, driver, timeInMillis, methodName, toYesterday);
        }
        return todaysCert;
    }

    /**
     * Runs 15 times: for now, then for the same clock time on each of the 14 days before. Only the
     * first call, day 0, passes toYesterday false. Days 1 to 14 get the single day-before origin
     * event from getOrCreateCert instead of events carried over from the previous day. Days that
     * already have a certification are left as they are.
     */
    public static void createDailyCertificationsLast14Days(LocalDriver driver, Realm realm, String reason) {
        String timezoneOffsetFromUTC = LocalGeneral.getTimezoneOffsetFromUTC();
        Calendar dayCal;
        // The stored timezone string is used when it is non-empty; otherwise the calendar runs in
        // UTC.
        if (timezoneOffsetFromUTC.length() > 0) {
            dayCal = Calendar.getInstance(TimeZone.getTimeZone(timezoneOffsetFromUTC));
        } else {
            dayCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        }
        for (int day = 0; day < 15; day++) {
            long dayEnd = dayCal.getTimeInMillis();
            Timber.d("dayEnd time: %s", DateUtil.getFormattedTime(dayEnd, TimeZone.getTimeZone(timezoneOffsetFromUTC)));
            getDailyCertification(realm, driver, dayEnd, true, reason, day > 0);
            dayCal.add(Calendar.DAY_OF_YEAR, -1);
        }
    }

    /**
     * For the current driver, every certification that started more than 86400000 ms (one day) ago
     * and is neither disabled nor certified is certified in its own transaction. A certification
     * event is then added to it. ParsePersistor's uncertified flag is cleared and recalculated
     * after each one, and one upload is queued after the Realm closes.
     */
    public static void certifyAllUncertifiedCertifications() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            long dayAgo = SwitchboardUtilKt.getValidSystemTime() - 86400000L;
            RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
            query.equalTo("driver", driverId);
            query.lessThan("startTimeUTC", dayAgo);
            query.notEqualTo("disabled", true);
            query.notEqualTo("certified", true);
            RealmResults<LocalELDDailyCertification> certs = query.findAll();
            Timber.d("DAILY CERT COUNT IS: %s", certs.size());
            for (LocalELDDailyCertification cert : certs) {
                // Highest certification event code already recorded for this cert
                RealmQuery<LocalELDEvent> eventQuery = realm.where(LocalELDEvent.class);
                eventQuery.equalTo("driver", driverId);
                eventQuery.equalTo("eldEventRecordStatusInt", 1);
                eventQuery.equalTo("eventType", 4);
                eventQuery.equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid());
                // Realm returns null for max when no event matches, which the next lines treat the
                // same as 0.
                Number maxTypeCode = eventQuery.max("eldEventTypeCodeInt");
                realm.executeTransaction(new DatabaseUtilCertificationTransaction(cert, 0));
                // The new code is one above the highest existing certification code, capped at 49,
                // or 41 when there is none. Max 41 gives 42, max 48 gives 49, max 49 stays 49, and
                // no event gives 41.
                int eventTypeCode = maxTypeCode != null && maxTypeCode.intValue() != 0 ? Math.min(maxTypeCode.intValue() + 1, 49) : 41;
                LocalELDEvent certEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                        SwitchboardUtilKt.getValidSystemTime(), false, eventTypeCode, false, false, false);
                certEvent.setEldDailyCertification(cert.realmGet$objectId());
                certEvent.setLocalEldDailyCertification(cert);
                // Only an event without sync values takes them from ParsePersistor.
                // eldLastSyncDateTime is copied even when ParsePersistor has no values to give.
                if (certEvent.eldLastSyncValues == null || (certEvent.eldLastSyncValues != null && certEvent.eldLastSyncValues.isEmpty())) {
                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    if (persistor.eldLastSyncValues != null) {
                        certEvent.eldLastSyncValues = persistor.eldLastSyncValues;
                    }
                    certEvent.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
                }
                realm.executeTransaction(r -> RealmObjectManager.manage(r, certEvent));
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // The cached flag is cleared first and recalculated only while RealmUtil reports
                // the Realm open, so when it is closed the flag stays null.
                persistor.hasUncertified = null;
                if (RealmUtil.isOpen()) {
                    persistor.updateHasUncertified();
                }
            }
        }
        ParsePersistor.newReasonForUpload("DataVaseUtil -> certifyAllUncertifiedCertifications()");
        UploadParseWorker.Companion.enqueueUpload(false, false);
    }

    /**
     * Returns the existing certification for the driver and time, or creates one and writes its
     * opening duty-status events. For a driver with an object id it may also create the
     * co-driver's certification. It returns null before the driver's registration and on any
     * exception. The work joins the caller's write transaction when one is open; otherwise it
     * opens, commits or cancels its own.
     */
    public static LocalELDDailyCertification getOrCreateCert(
            final Realm realm,
            LocalDriver driver,
            final long baseTimestamp,
            String createCertCreationReason,
            boolean createForDayBefore) {

        Timber.d("getOrCreateCert for %s", DateFormat.getDateTimeInstance().format(new Date(baseTimestamp)));
        if (driver != null) {
            // This calendar uses the device's default timezone. Only the 12-hour field is cleared:
            // minutes, seconds and AM/PM stay, so 15:30:20 becomes 12:30:20 and 09:10:05 becomes
            // 00:10:05.
            final Calendar compareCal = Calendar.getInstance();
            compareCal.setTimeInMillis(driver.realmGet$createdAt());
            compareCal.set(Calendar.HOUR, 0); // 12 hour clock

            // Times before that adjusted creation time, or before the driver's start date when one
            // is set, get null. A null driver skips both checks.
            if ((baseTimestamp < compareCal.getTimeInMillis()) || (driver.realmGet$startDate() != null && baseTimestamp < driver.realmGet$startDate().getTime())) {
                // Do not create certs before driver's created at day
                Timber.i("Skipping daily cert creation for day before driver's registration");
                return null;
            }
        }

        // Ownership rule: this method commits or cancels only a transaction it began itself.
        // Inside a caller's transaction, the new certification and events are committed, or lost,
        // together with the caller's other writes.
        boolean wasAlreadyInTransaction = realm.isInTransaction();
        try {
            if (!wasAlreadyInTransaction) {
                realm.beginTransaction();
                RealmUtil.setCurrentRealmTransaction();
            }

            String driverId = null;
            if (driver != null)
                driverId = driver.realmGet$objectId();

            // Get or create certification.
            final LocalELDDailyCertification todaysCertCached = getNonDuplicateCert(realm, driverId, baseTimestamp, false);

            if (todaysCertCached != null) {
                // Nothing was written, so cancelling the transaction this method opened costs
                // nothing and leaves the store unchanged.
                if (!wasAlreadyInTransaction)
                    realm.cancelTransaction();
                return todaysCertCached;
            }

            // A null driver gives the empty string here, so the previous-day query below only
            // matches certifications stored with an empty driver, not with a null one.
            String driverIdOriginal = "";
            if (driver != null)
                driverIdOriginal = driver.realmGet$objectId();

            //Cert for Previous Day
            final RealmQuery<LocalELDDailyCertification> previousDayCert = realm.where(LocalELDDailyCertification.class);
            // The previous certification is the one ending within the day before baseTimestamp,
            // from baseTimestamp − 86400000 up to baseTimestamp; the latest end wins.
            previousDayCert.greaterThanOrEqualTo("endTimeUTC", baseTimestamp - 86400000L);
            previousDayCert.lessThanOrEqualTo("endTimeUTC", baseTimestamp);
            previousDayCert.equalTo("driver", driverIdOriginal);
            previousDayCert.equalTo("disabled", false);
            previousDayCert.sort("endTimeUTC", Sort.DESCENDING);
            LocalELDDailyCertification previousDayCertification = previousDayCert.findFirst();

            // The generated UUID is the primary key passed to createObject, so the object exists
            // in the transaction from this line on.
            final LocalELDDailyCertification dailyCertification = realm.createObject(LocalELDDailyCertification.class, RealmObjectManager.generateUUID());
            dailyCertification.setEldCertificationID("6T54");
            // parseSaved 1 is one of the values that driverHasUnuploadedEvents and
            // deviceHasUnsyncedData look for.
            dailyCertification.realmSet$parseSaved(1);

            // A null reason is replaced, so every created certification has a creation reason.
            if (createCertCreationReason == null) {
                createCertCreationReason = "UNKNOWN!";
            }
            dailyCertification.setCreationReason(createCertCreationReason);
            dailyCertification.setDisabled(false);
            Timber.d("Creating cert for reason: [%s]", createCertCreationReason);

            if (driver != null && driver.realmGet$objectId() != null) {
                if (driver.realmGet$objectId().length() > 0) {
                    dailyCertification.setDriver(driver.realmGet$objectId());
                    String localSoftwareVersion = driver.realmGet$currentELDVersion();
                    dailyCertification.setDriverSoftwareVersion(localSoftwareVersion);
                    dailyCertification.setLocalBelongsToCompany(driver.realmGet$localBelongsToCompany());
                }
            }

            // The engine module version is the hardware's softwareVersion as text, and is set only
            // when hardware settings exist.
            LocalELDHardware hw = HardwareSettings.getLocalELDHardware();
            if (hw != null) {
                String localMalfunctionsVersion = String.valueOf(hw.realmGet$softwareVersion());
                dailyCertification.setEngineModuleVersion(localMalfunctionsVersion);
            }

            Calendar driversCal;

            //Setting Start and End Time
            if (driver != null &&
                    driver.realmGet$timezoneOffsetFromUTC() != null &&
                    driver.realmGet$timezoneOffsetFromUTC().length() > 0) {
                // The driver's own timezone is preferred and the stored general timezone is the
                // fallback. The calendar is then moved to midnight of baseTimestamp in that zone.
                driversCal = Calendar.getInstance(TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC()), Locale.ENGLISH);
            } else {
                driversCal = Calendar.getInstance(TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC()), Locale.ENGLISH);
            }
            driversCal.setTimeInMillis(baseTimestamp);
            Timber.d("in millis: %s", driversCal.getTimeInMillis());
            Timber.d("TimeInMillisSystem: %s", SwitchboardUtilKt.getValidSystemTime());
            driversCal.set(Calendar.MINUTE, 0);
            driversCal.set(Calendar.HOUR_OF_DAY, 0);
            driversCal.set(Calendar.SECOND, 0);
            driversCal.set(Calendar.MILLISECOND, 0);
            int currentDay = driversCal.get(Calendar.DAY_OF_MONTH);

            long offset = 0;
            if (driver != null)
                offset = driver.realmGet$eldStartTimeUTC();

            // The start is that midnight plus the driver's eldStartTimeUTC. An offset of 10800000
            // (3 h) makes the day start at 03:00; a null driver uses no offset.
            dailyCertification.setStartTimeUTC(driversCal.getTimeInMillis() + offset);

            Calendar nextDayCal = Calendar.getInstance(driversCal.getTimeZone());
            nextDayCal.setTimeInMillis(driversCal.getTimeInMillis() + offset);
            // The end is one calendar day after the start in the same zone, so 03:00 runs to 03:00
            // the next day. On a daylight-saving change day the certification lasts 23 or 25
            // hours.
            nextDayCal.add(Calendar.DAY_OF_MONTH, 1); // Going to next day/not end of current day
            dailyCertification.setEndTimeUTC(nextDayCal.getTimeInMillis());

            // Align the new cert with the end of the previous cert
            if (previousDayCertification != null) {
                // timeDifference is the previous end minus the new start, and differences within
                // 10 ms are ignored. A positive difference means overlap, a negative one a gap,
                // and both move the new start to the previous end. A previous end of 02:00 against
                // a new start of 03:00 gives −3600000, so the day runs from 02:00 to 03:00 the
                // next day.
                long timeDifference = previousDayCertification.realmGet$endTimeUTC() - dailyCertification.realmGet$startTimeUTC();

                if (timeDifference > 0) {
                    if (timeDifference > 10) {
                        // Force new start time to equal end time of previous cert
                        dailyCertification.setStartTimeUTC(previousDayCertification.realmGet$endTimeUTC());

                        Calendar calGetEnd = Calendar.getInstance(driversCal.getTimeZone());
                        calGetEnd.setTimeInMillis(previousDayCertification.realmGet$startTimeUTC());
                        if (currentDay == driversCal.get(Calendar.DAY_OF_MONTH)) {
                            calGetEnd.setTimeInMillis(driversCal.getTimeInMillis() + offset);
                            calGetEnd.add(Calendar.DAY_OF_MONTH, 1);
                            dailyCertification.setEndTimeUTC(calGetEnd.getTimeInMillis());
                        }
                        dailyCertification.setStartTimeUTC(previousDayCertification.realmGet$endTimeUTC());
                    }
                } else if (timeDifference < 0) {
                    if (timeDifference < -10) {
                        // Force new start time to equal end time of previous cert
                        dailyCertification.setStartTimeUTC(previousDayCertification.realmGet$endTimeUTC());
                    }
                }
            }
            // The stored offset is always the general timezone, even when the calendar above used
            // the driver's own zone.
            String tzOffsetUTC = LocalGeneral.getTimezoneOffsetFromUTC();
            dailyCertification.setTimezoneOffsetFromUTC(tzOffsetUTC);

            // Opening events are written only for a driver with an object id. Otherwise the
            // certification is created with no events.
            if ((driver != null ? driver.realmGet$objectId() : null) != null) {
                // Certifications for past days get a single origin event of code 11 at their
                // start, with reason 19, rather than events carried over from the previous day.
                if (createForDayBefore) {
                    final LocalELDEvent previousDayOrigin = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, dailyCertification.realmGet$startTimeUTC(), false, 11, false, false, true);

                    // Each generated event follows this rule: with an odometer above 5.0 km it
                    // keeps its reading and takes the vehicle odometer offset from ParsePersistor,
                    // otherwise both are set to 0.0.
                    if (previousDayOrigin.realmGet$totalVehicleKm() > 5.0)
                        previousDayOrigin.setOdometerOffset(ParsePersistor.INSTANCE.getVehicleOdometerOffset());
                    else {
                        previousDayOrigin.setTotalVehicleKm(0.0D);
                        previousDayOrigin.setOdometerOffset(0.0D);
                    }
                    previousDayOrigin.setReason("19");
                    previousDayOrigin.setLocalEldDailyCertification(dailyCertification);
                    RealmObjectManager.manage(realm, previousDayOrigin);
                } else {
                    // Read at the start of the branch, so the co-driver check below uses the id
                    // from before any nested calls.
                    String coDriverId = ParsePersistor.INSTANCE.coDriverId;

                    // Duty status events of the day before the start of this cert, newest first
                    final RealmQuery<LocalELDEvent> dutyEventQuery = realm.where(LocalELDEvent.class);
                    // Looks back one day (86400000 ms) from the new start for non-intermediate
                    // duty events. The newest of them gives the status to carry over into the new
                    // day.
                    dutyEventQuery.greaterThanOrEqualTo("eventDateTime", dailyCertification.realmGet$startTimeUTC() - 86400000L);
                    dutyEventQuery.in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES_NO_INTERM);
                    dutyEventQuery.lessThanOrEqualTo("eventDateTime", dailyCertification.realmGet$startTimeUTC());
                    dutyEventQuery.equalTo("driver", driverId);
                    dutyEventQuery.sort("eventDateTime", Sort.DESCENDING);
                    final RealmResults<LocalELDEvent> previousOriginEvents = dutyEventQuery.findAll();

                    // Last duty status event including intermediate ones
                    final RealmQuery<LocalELDEvent> dutyEventQueryEndOfLastday = realm.where(LocalELDEvent.class);
                    dutyEventQueryEndOfLastday.greaterThanOrEqualTo("eventDateTime", dailyCertification.realmGet$startTimeUTC() - 86400000L);
                    // This second query also takes intermediate codes. Its newest event can supply
                    // a later odometer and location than the status event above.
                    dutyEventQueryEndOfLastday.in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES);
                    dutyEventQueryEndOfLastday.lessThanOrEqualTo("eventDateTime", dailyCertification.realmGet$startTimeUTC());
                    dutyEventQueryEndOfLastday.equalTo("driver", driverId);
                    dutyEventQueryEndOfLastday.sort("eventDateTime", Sort.DESCENDING);
                    final LocalELDEvent lastDriverEvent = dutyEventQueryEndOfLastday.findFirst();

                    if (!previousOriginEvents.isEmpty()) {
                        Timber.d("Creating Daily Cert Event From Existing Event");
                        final LocalELDEvent potentialYesterdayOriginEvent = previousOriginEvents.first();
                        if (potentialYesterdayOriginEvent != null) {
                            int yeslastEventTypeCode = potentialYesterdayOriginEvent.realmGet$eldEventTypeCodeInt();
                            // A code of 0 skips all events, leaving the new certification with
                            // none. An empty window, by contrast, gets an off-duty event below.
                            if (yeslastEventTypeCode != 0) {
                                double lastOdoValue = potentialYesterdayOriginEvent.realmGet$totalVehicleKm();
                                LocalVehicleLocation lastLocationValue = potentialYesterdayOriginEvent.realmGet$vehicleLocation();

                                // Prefer the odometer of a later intermediate event
                                if (lastDriverEvent != null &&
                                        (lastDriverEvent.realmGet$eldEventTypeCodeInt() == 21 ||
                                        lastDriverEvent.realmGet$eldEventTypeCodeInt() == 22) &&
                                        lastDriverEvent.realmGet$totalVehicleKm() != 0 &&
                                        lastDriverEvent.realmGet$totalVehicleKm() > potentialYesterdayOriginEvent.realmGet$totalVehicleKm()) {
                                    lastOdoValue = lastDriverEvent.realmGet$totalVehicleKm();
                                    if (lastDriverEvent.realmGet$vehicleLocation() != null) {
                                        lastLocationValue = lastDriverEvent.realmGet$vehicleLocation();
                                    }
                                }
                                // With a previous certification, a closing copy of the status is
                                // written to it 10 seconds (10000 ms) before its end, marked
                                // origin 2, with reason 20 when the code is 11.
                                if (previousDayCertification != null) {
                                    // 10 seconds before the end of the previous cert
                                    final LocalELDEvent yesterdayOriginEventReplacement = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, previousDayCertification.realmGet$endTimeUTC() - 10000L, false, yeslastEventTypeCode, false, false, false, lastOdoValue, 0, 0, 0, 0, 0, false, false);
                                    if (yeslastEventTypeCode == 11) {
                                        yesterdayOriginEventReplacement.setReason("20");
                                    }

                                    if (yesterdayOriginEventReplacement.realmGet$totalVehicleKm() > 5.0)
                                        yesterdayOriginEventReplacement.setOdometerOffset(ParsePersistor.INSTANCE.getVehicleOdometerOffset());
                                    else {
                                        yesterdayOriginEventReplacement.setTotalVehicleKm(0.0D);
                                        yesterdayOriginEventReplacement.setOdometerOffset(0.0D);
                                    }
                                    yesterdayOriginEventReplacement.setLocalEldDailyCertification(previousDayCertification);
                                    yesterdayOriginEventReplacement.setEldDailyCertification(previousDayCertification.realmGet$objectId());
                                    if (lastLocationValue != null) {
                                        yesterdayOriginEventReplacement.setVehicleLocation(lastLocationValue);
                                        yesterdayOriginEventReplacement.setEventLatitude(lastLocationValue.realmGet$eventLatitude());
                                        yesterdayOriginEventReplacement.setEventLongitude(lastLocationValue.realmGet$eventLongitude());
                                        yesterdayOriginEventReplacement.setLocationDescriptionCA(lastLocationValue.getLocationDescriptionCA());
                                        yesterdayOriginEventReplacement.setLocationDescriptionUS(lastLocationValue.realmGet$locationDescriptionUS() == null ? "" : lastLocationValue.realmGet$locationDescriptionUS());
                                    }
                                    yesterdayOriginEventReplacement.setEldEventRecordOriginInt(2);
                                    RealmObjectManager.manage(realm, yesterdayOriginEventReplacement);
                                }

                                // Carry the duty status over to the start of the new cert
                                final LocalELDEvent currentDayOriginEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, dailyCertification.realmGet$startTimeUTC(), false, yeslastEventTypeCode, false, false, false, lastOdoValue, 0, 0, 0, 0, 0, false, false);
                                if (yeslastEventTypeCode == 11) {
                                    currentDayOriginEvent.setReason("21");
                                }

                                if (currentDayOriginEvent.realmGet$totalVehicleKm() > 5.0)
                                    currentDayOriginEvent.setOdometerOffset(ParsePersistor.INSTANCE.getVehicleOdometerOffset());
                                else {
                                    currentDayOriginEvent.setTotalVehicleKm(0.0D);
                                    currentDayOriginEvent.setOdometerOffset(0.0D);
                                }
                                currentDayOriginEvent.setLocalEldDailyCertification(dailyCertification);
                                currentDayOriginEvent.setEldDailyCertification(dailyCertification.realmGet$objectId());
                                if (lastLocationValue != null) {
                                    currentDayOriginEvent.setVehicleLocation(lastLocationValue);
                                    currentDayOriginEvent.setEventLatitude(lastLocationValue.realmGet$eventLatitude());
                                    currentDayOriginEvent.setEventLongitude(lastLocationValue.realmGet$eventLongitude());
                                    currentDayOriginEvent.setLocationDescriptionCA(lastLocationValue.getLocationDescriptionCA());
                                    currentDayOriginEvent.setLocationDescriptionUS(lastLocationValue.realmGet$locationDescriptionUS() != null ? lastLocationValue.realmGet$locationDescriptionUS() : "");
                                }
                                currentDayOriginEvent.setEldEventRecordOriginInt(2);
                                RealmObjectManager.manage(realm, currentDayOriginEvent);

                                // CoDriver Daily Cert Handling
                                if (ParsePersistor.INSTANCE.hasCoDriver() && coDriverId != null) {
                                    if (!coDriverId.equals(driverId)) {
                                        LocalDriver coDriver = ParsePersistor.INSTANCE.getCoDriver(realm);
                                        getOrCreateCert(realm, coDriver, baseTimestamp, "Creating CoDrivers Cert", createForDayBefore);
                                    }
                                }
                                // On duty carried over midnight: notify shortly after midnight
                                if (yeslastEventTypeCode == 14) {
                                    int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                    int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                                    if (currentHour < 1 && currentMinute < 6) {
                                        Intent editIntent = new Intent();
                                        editIntent.setAction("com.brilelia.eld.ODND_MIDNIGHT_NOTIFICATION");
                                        LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(editIntent);
                                    }
                                }
                            }
                        }
                    } else {
                        // No previous duty status event: start the day off duty
                        Timber.d("Creating Daily Cert Event For OFF DUTY");

                        // With no duty event in the look-back day, the new day opens off duty
                        // (code 11) with reason 22 and no carried location.
                        int yeslastEventTypeCode = 11;

                        final LocalELDEvent offDutyEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, dailyCertification.realmGet$startTimeUTC(), false, yeslastEventTypeCode, false, false, false);

                        if (offDutyEvent.realmGet$totalVehicleKm() > 5.0)
                            offDutyEvent.setOdometerOffset(ParsePersistor.INSTANCE.getVehicleOdometerOffset());
                        else {
                            offDutyEvent.setTotalVehicleKm(0.0D);
                            offDutyEvent.setOdometerOffset(0.0D);
                        }
                        offDutyEvent.setReason("22");
                        offDutyEvent.setLocalEldDailyCertification(dailyCertification);
                        offDutyEvent.setEldDailyCertification(dailyCertification.realmGet$objectId());
                        RealmObjectManager.manage(realm, offDutyEvent);
                    }
                }
            }

            if (!wasAlreadyInTransaction)
                realm.commitTransaction();
            return dailyCertification;
        } catch (Exception ex) {
            if (!wasAlreadyInTransaction && realm.isInTransaction())
                realm.cancelTransaction();
            Timber.e(ex);
        }
        return null;
    }

    /**
     * For a non-null driver: takes detached copies of all the driver's certifications, newest
     * start first, and reduces each run sharing a start time to the one getNonDuplicateCert
     * chooses. It keeps the uncertified ones that ended before now and after the driver's
     * creation, then queries those uuids again. The result is a live result set. A null driver
     * gets an empty result.
     */
    public static RealmResults<LocalELDDailyCertification> getUncertifiedRecordsQuery(Realm realm, LocalDriver driver) {
        if (driver != null) {
            long now = SwitchboardUtilKt.getValidSystemTime();
            long driverCreatedAt = driver.realmGet$createdAt();
            String driverObjectId = driver.realmGet$objectId();
            RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
            if (driverObjectId != null && driverObjectId.length() > 0) {
                query.equalTo("driver", driverObjectId);
            } else {
                // A driver without an id matches certifications whose driver is empty or null. No
                // group is needed, as only a sort follows.
                query.isEmpty("driver");
                query.or();
                query.isNull("driver");
            }
            query.sort("startTimeUTC", Sort.DESCENDING);
            List<LocalELDDailyCertification> certs = realm.copyFromRealm(query.findAll());
            // Keep only the non-duplicate cert of each run of certs sharing a start time
            int next;
            // duplicateCount ends as the run length minus one, and the inner loop removes each
            // entry whose uuid differs from the chosen certification, going back one step after
            // each removal. For run [A, B, C] with B chosen: A is removed, B is kept, C is
            // removed, leaving [B].
            for (int index = 0; index < certs.size(); index = next) {
                LocalELDDailyCertification cert = certs.get(index);
                next = index + 1;
                if (next < certs.size() && certs.get(next).realmGet$startTimeUTC() == cert.realmGet$startTimeUTC()) {
                    int scan = next;
                    int duplicateCount = 1;
                    while (scan < certs.size()) {
                        scan++;
                        if (scan >= certs.size() || certs.get(scan).realmGet$startTimeUTC() != cert.realmGet$startTimeUTC()) {
                            break;
                        }
                        duplicateCount++;
                    }
                    // Looked up by range at the run's start time, so getNonDuplicateCert may also
                    // disable the other stored certifications of that run while picking one.
                    LocalELDDailyCertification nonDuplicateCert = getNonDuplicateCert(realm, driverObjectId,
                            cert.realmGet$startTimeUTC(), false);
                    for (int offset = 0; offset < duplicateCount + 1; offset++) {
                        if (nonDuplicateCert == null || !nonDuplicateCert.realmGet$uuid()
                                .equals(certs.get(index + offset).realmGet$uuid())) {
                            certs.remove(index + offset);
                            duplicateCount--;
                            offset--;
                        }
                    }
                }
            }
            ArrayList<String> uncertifiedUuids = new ArrayList<>();
            for (LocalELDDailyCertification cert : certs) {
                // Keeps certifications that are not certified, whose end is already past, and
                // whose end is later than the driver's creation time.
                if (cert != null && !cert.realmGet$certified()
                        && cert.realmGet$endTimeUTC() < now
                        && cert.realmGet$endTimeUTC() > driverCreatedAt) {
                    uncertifiedUuids.add(cert.realmGet$uuid());
                }
            }
            String[] uuids = uncertifiedUuids.toArray(new String[uncertifiedUuids.size()]);
            RealmQuery<LocalELDDailyCertification> uncertifiedQuery = realm.where(LocalELDDailyCertification.class);
            uncertifiedQuery.in("uuid", uuids);
            uncertifiedQuery.notEqualTo("disabled", true);
            uncertifiedQuery.equalTo("certified", false);
            uncertifiedQuery.sort("startTimeUTC", Sort.DESCENDING);
            return uncertifiedQuery.findAll();
        }
        Timber.e("getUncertifiedRecordsQuery: driver object is null");
        RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
        query.alwaysFalse();
        return query.findAll();
    }

    /**
     * Returns the active, not timer-exempt duty-status events of all the given certifications,
     * excluding hidden status 1, merged into a single ascending time order. Certifications are
     * matched by uuid through the event's local link.
     */
    public static RealmResults<LocalELDEvent> getNonTimerExemptEventsForCerts(Realm realm, ArrayList<LocalELDDailyCertification> certs) {
        String[] uuids = new String[certs.size()];
        for (int i = 0; i < certs.size(); i++) {
            uuids[i] = certs.get(i).realmGet$uuid();
        }
        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
        query.in("localEldDailyCertification.uuid", uuids)
                .equalTo("eldEventRecordStatusInt", 1)
                .equalTo("isTimerExempt", false)
                .notEqualTo("hiddenStatusInt", 1)
                .in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES)
                .sort("eventDateTime", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * A snapshot of a certification's range, uuid and driver taken when it is cached. The longs
     * are copied then, so a certification whose times change later keeps its old range in the
     * cache.
     */
    public static class CertCacheItem {
        public String uuid;
        public long startTimeUTC;
        public long endTimeUTC;
        public String driverObjectId;

        public CertCacheItem(long startTimeUTC, long endTimeUTC, String uuid,
                             String driverObjectId) {
            this.uuid = uuid;
            this.driverObjectId = driverObjectId;
            this.startTimeUTC = startTimeUTC;
            this.endTimeUTC = endTimeUTC;
        }
    }

    /**
     * Moves the events to the certification and marks them for upload.
     */
    private static void moveEvents(Iterable<LocalELDEvent> events, LocalELDDailyCertification certification) {
        // Sets both the local link and the objectId string, so queries on either field find the
        // moved events. Each event gets parseSaved 4. Managed objects may only be changed inside a
        // write transaction, which every caller here provides.
        for (LocalELDEvent event : events) {
            event.realmSet$localEldDailyCertification(certification);
            event.realmSet$eldDailyCertification(certification.realmGet$objectId());
            event.realmSet$parseSaved(4);
        }
    }

    /**
     * Moves the start and end of the certification by the given milliseconds and marks it for
     * upload.
     */
    private static void shiftCertification(LocalELDDailyCertification certification, long startShift, long endShift) {
        // Shifts are added, so a negative value moves a boundary earlier. A certification from
        // 00:00 to 24:00 shifted by +2 h at both ends runs from 02:00 to 02:00 the next day.
        certification.realmSet$startTimeUTC(certification.realmGet$startTimeUTC() + startShift);
        certification.realmSet$endTimeUTC(certification.realmGet$endTimeUTC() + endShift);
        certification.setParseSaved(4);
    }

    /**
     * A later start hour: the events of the first hours of the current day go to the previous
     * day, which now ends where the current day starts.
     */
    public static class onMorningEvents implements Realm.Transaction {
        private final RealmResults<LocalELDEvent> morningEvents;
        private final LocalELDDailyCertification previous;
        private final LocalELDDailyCertification current;
        private final long shift;

        public onMorningEvents(RealmResults<LocalELDEvent> morningEvents, LocalELDDailyCertification previous,
                               LocalELDDailyCertification current, long shift, Context context, LocalDriver driver) {
            this.morningEvents = morningEvents;
            this.previous = previous;
            this.current = current;
            this.shift = shift;
        }

        @Override
        public void execute(Realm realm) {
            // Events are moved before the boundaries change. With a 2 h shift, the previous day
            // 00:00–24:00 becomes 00:00–02:00 next day, and the current day 24:00–48:00 becomes
            // 02:00–02:00 the day after. The events are copied into a list first, so changing
            // their certification cannot change the set being walked.
            RealmUtil.setCurrentRealmTransaction();
            moveEvents(new ArrayList<>(morningEvents), previous);
            shiftCertification(previous, 0, shift);
            shiftCertification(current, shift, shift);
        }
    }

    /**
     * A later start hour with no previous day: the current day moves by the shift.
     */
    public static class onAlertDialogPositiveButton implements Realm.Transaction {
        private final LocalELDDailyCertification current;
        private final long shift;

        public onAlertDialogPositiveButton(LocalELDDailyCertification current, long shift) {
            this.current = current;
            this.shift = shift;
        }

        @Override
        public void execute(Realm realm) {
            // Both ends move by the same shift, so the day keeps its length; with +2 h,
            // 00:00–24:00 becomes 02:00–26:00.
            RealmUtil.setCurrentRealmTransaction();
            shiftCertification(current, shift, shift);
        }
    }

    /**
     * An earlier start hour when the moved end of the current day has already passed: the
     * current day starts earlier and keeps its end, so the events logged so far stay in it.
     */
    public static class vcTimeMorningEvents implements Realm.Transaction {
        private final RealmResults<LocalELDEvent> currentEvents;
        private final LocalELDDailyCertification previous;
        private final LocalELDDailyCertification current;
        private final long logTime;

        public vcTimeMorningEvents(RealmResults<LocalELDEvent> currentEvents, LocalELDDailyCertification previous,
                                   LocalELDDailyCertification current, long logTime) {
            this.currentEvents = currentEvents;
            this.previous = previous;
            this.current = current;
            this.logTime = logTime;
        }

        @Override
        public void execute(Realm realm) {
            // The previous day's end and the current day's start both move by logTime, and the
            // current end stays. With logTime −2 h, the previous 00:00–24:00 becomes 00:00–22:00
            // and the current 24:00–48:00 becomes 22:00–48:00, so it runs 26 hours.
            RealmUtil.setCurrentRealmTransaction();
            moveEvents(new ArrayList<>(currentEvents), current);
            shiftCertification(previous, 0, logTime);
            shiftCertification(current, logTime, 0);
        }
    }

    /**
     * An earlier start hour: the events of the previous day from the new start on go to the
     * current day, and both days move by logTime (negative).
     */
    public static class onMorningEventsNegativeTime implements Realm.Transaction {
        private final RealmResults<LocalELDEvent> previousEvents;
        private final long newStart;
        private final long oldStart;
        private final LocalELDDailyCertification current;
        private final long logTime;
        private final LocalELDDailyCertification previous;

        public onMorningEventsNegativeTime(RealmResults<LocalELDEvent> previousEvents, long newStart, long oldStart,
                                           LocalELDDailyCertification current, long logTime, Context context,
                                           LocalDriver driver, LocalELDDailyCertification previous) {
            this.previousEvents = previousEvents;
            this.newStart = newStart;
            this.oldStart = oldStart;
            this.current = current;
            this.logTime = logTime;
            this.previous = previous;
        }

        @Override
        public void execute(Realm realm) {
            // Only events from newStart up to but not including oldStart move to the current day.
            // With newStart 22:00 and oldStart 24:00, an event at 22:30 moves, one at 21:59 stays,
            // and one at 24:00 is not counted.
            RealmUtil.setCurrentRealmTransaction();
            ArrayList<LocalELDEvent> moved = new ArrayList<>();
            for (LocalELDEvent event : previousEvents) {
                if (event.realmGet$eventDateTime() >= newStart && event.realmGet$eventDateTime() < oldStart) {
                    moved.add(event);
                }
            }
            moveEvents(moved, current);
            shiftCertification(previous, 0, logTime);
            shiftCertification(current, logTime, logTime);
        }
    }

    /**
     * An earlier start hour with no previous day, when the moved end has already passed: only the
     * start of the current day moves.
     */
    public static class onCurrentTimeToChangeTo implements Realm.Transaction {
        private final LocalELDDailyCertification current;
        private final long logTime;

        public onCurrentTimeToChangeTo(LocalELDDailyCertification current, long logTime) {
            this.current = current;
            this.logTime = logTime;
        }

        @Override
        public void execute(Realm realm) {
            // Only the start moves, so the current day grows or shrinks by logTime while keeping
            // its end.
            RealmUtil.setCurrentRealmTransaction();
            shiftCertification(current, logTime, 0);
        }
    }

    /**
     * An earlier start hour with no previous day: the current day moves by the shift (negative).
     */
    public static class onCurrentTimeToTodayAlertDialogPositiveButton implements Realm.Transaction {
        private final LocalELDDailyCertification current;
        private final long shift;

        public onCurrentTimeToTodayAlertDialogPositiveButton(LocalELDDailyCertification current, long shift) {
            this.current = current;
            this.shift = shift;
        }

        @Override
        public void execute(Realm realm) {
            // Both ends move together, keeping the day's length.
            RealmUtil.setCurrentRealmTransaction();
            shiftCertification(current, shift, shift);
        }
    }

    /**
     * Stores the driver's new day start, in milliseconds from midnight.
     */
    public static class onDriverChangeStartHour implements Realm.Transaction {
        private final LocalDriver driver;
        private final long startTime;

        public onDriverChangeStartHour(LocalDriver driver, long startTime) {
            this.driver = driver;
            this.startTime = startTime;
        }

        @Override
        public void execute(Realm realm) {
            // The stored value is the offset that getOrCreateCert adds to midnight, so it only
            // affects certifications created from now on.
            RealmUtil.setCurrentRealmTransaction();
            driver.realmSet$eldStartTimeUTC(startTime);
            driver.setParseSaved(4);
        }
    }

    /**
     * Certifications found by getNonDuplicateCert: val$data holds the entries for range lookups,
     * this$0 the entries for exact lookups keyed by driver id plus start time.
     */
    public static class CertCache {
        /**
         * Entries for range lookups, checked in insertion order; the first entry whose driver and
         * range match wins.
         */
        public ArrayList<CertCacheItem> val$data;
        /**
         * Entries for exact lookups. The key is the driver id with the start time appended (driver
         * D1 and start 5000 give D15000), or the start time alone for a null driver.
         */
        public HashMap<String, CertCacheItem> this$0;

        /**
         * A null certification is ignored. The list accepts the same certification more than once,
         * while the map replaces any entry with the same key.
         */
        public synchronized void put(LocalELDDailyCertification cert, boolean onlyExact) {
            if (cert == null) {
                return;
            }
            String driverObjectId = cert.realmGet$driver();
            CertCacheItem item = new CertCacheItem(cert.realmGet$startTimeUTC(), cert.realmGet$endTimeUTC(),
                    cert.realmGet$uuid(), driverObjectId);
            if (onlyExact) {
                this$0.put(driverObjectId != null ? driverObjectId + item.startTimeUTC
                        : String.valueOf(item.startTimeUTC), item);
            } else {
                val$data.add(item);
            }
        }
    }

    /**
     * Range mode finds the certification covering the time; exact mode finds the one starting at
     * that time. The cache is tried first, then a query over certifications that are not disabled.
     * A single match is cached and returned. Among several, the one with the most events wins and
     * is cached, and the others of the same driver with the same start and end are disabled. No
     * match returns null and caches nothing.
     */
    public static LocalELDDailyCertification getNonDuplicateCert(Realm realm, String driverObjectId, long eventTimeStamp, boolean onlyExact) {
        LocalELDDailyCertification latestCert = null;
        LocalELDDailyCertification resultReference = null;

        if (!onlyExact) {
            // Search the cache first
            for (CertCacheItem cacheItem : certCache.val$data) {
                if (cacheItem != null &&
                        Objects.equals(driverObjectId, cacheItem.driverObjectId) &&
                        cacheItem.startTimeUTC <= eventTimeStamp &&
                        eventTimeStamp < cacheItem.endTimeUTC) {
                    latestCert = SwitchboardUtilKt.getCertByUUID(realm, cacheItem.uuid);
                    break;
                }
            }
        } else {
            // Search for exact
            String searchKey = driverObjectId != null
                    ? driverObjectId + eventTimeStamp
                    : String.valueOf(eventTimeStamp);

            CertCacheItem cacheItem = certCache.this$0.get(searchKey);
            if (cacheItem != null)
                latestCert = SwitchboardUtilKt.getCertByUUID(realm, cacheItem.uuid);
        }

        if (latestCert != null)
            return latestCert;

        RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
        query.equalTo("disabled", false);
        // This branch combines "disabled == false" with a grouped isEmpty/or/isNull chain.
        if (driverObjectId != null && driverObjectId.length() > 0) {
            query.equalTo("driver", driverObjectId);
        } else {
            // Check both a null and an empty driver
            query.beginGroup();
            query.isEmpty("driver");
            query.or().isNull("driver");
            query.endGroup();
        }

        if (onlyExact) {
            query.equalTo("startTimeUTC", eventTimeStamp);
        } else {
            query.lessThanOrEqualTo("startTimeUTC", eventTimeStamp);
            query.and().greaterThan("endTimeUTC", eventTimeStamp);
        }
        // The description is logged and set as a Crashlytics custom key, so a crash report carries
        // the last certification query.
        String queryDescription = query.getDescription();
        Timber.i(queryDescription);
        if (CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics.getInstance().setCustomKey("nonDuplicateCertQuery", queryDescription);
        }

        RealmResults<LocalELDDailyCertification> certs = query.findAll();
        long certSize = certs.size();
        if (certSize != 0) {
            if (certSize == 1) {
                // Only found one. Same cert
                resultReference = certs.get(0);
                // Put into cache
                certCache.put(resultReference, onlyExact);
            } else {
                // Found multiple: keep the one with the most events
                int maxCertIndex = -1;
                // Because the counter starts at 0 and only a strictly larger count wins, the first
                // of tied certifications is kept. With event counts 0, 3 and 3, index 1 wins; if
                // all counts are 0, nothing is chosen and null is returned.
                long maxCertSize = 0;
                for (int x = 0; x < certSize; x++) {
                    LocalELDDailyCertification cert = certs.get(x);
                    long size = cert != null ? (cert.realmGet$events() != null ? cert.realmGet$events().size() : 0) : 0;
                    if (size > maxCertSize) {
                        maxCertSize = size;
                        maxCertIndex = x;
                    }
                }
                if (maxCertIndex >= 0 && maxCertIndex < certSize) {
                    resultReference = certs.get(maxCertIndex);
                    // Cache it
                    certCache.put(resultReference, onlyExact);

                    RealmQuery<LocalELDDailyCertification> query3 = realm.where(LocalELDDailyCertification.class);
                    // Only certifications with the winner's exact start and end are selected, and
                    // a zero start or end is left out of the filter. The driver is compared as
                    // given, so for a null id only rows with a null driver match.
                    query3.equalTo("disabled", false).equalTo("driver", driverObjectId);
                    if (resultReference != null) {
                        if (resultReference.realmGet$startTimeUTC() != 0)
                            query3.equalTo("startTimeUTC", resultReference.realmGet$startTimeUTC());
                        if (resultReference.realmGet$endTimeUTC() != 0)
                            query3.equalTo("endTimeUTC", resultReference.realmGet$endTimeUTC());

                        String theUUID = resultReference.realmGet$uuid();
                        RealmResults<LocalELDDailyCertification> rez = query3.findAll();
                        // ExecuteDisable gets the matching set and the winner's uuid. It runs
                        // inline inside an open transaction, or in its own transaction otherwise.
                        Realm.Transaction t = new DatabaseUtilities.ExecuteDisable(rez, theUUID);
                        if (realm.isInTransaction()) {
                            t.execute(realm);
                        } else {
                            realm.executeTransaction(t);
                        }
                    }
                }
            }
        }
        return resultReference;
    }

    /**
     * Walks the period day by day, starting at local midnight of fromTimeStamp in the stored
     * timezone, for as long as the day start plus 100 ms does not pass endTimeStamp. Each day, the
     * certification covering most of it is chosen. Its exact-start non-duplicate is added, and the
     * next day starts at that certification's end. With reverse, the list is newest first.
     */
    public static ArrayList<LocalELDDailyCertification> getNonDuplicateCerts(Realm realm, String driverObjectId, long fromTimeStamp, long endTimeStamp, boolean reverse) {
        ArrayList<LocalELDDailyCertification> certs = new ArrayList<>();

        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(fromTimeStamp);
        current.setTimeZone(TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC()));
        // This set call does not clear the millisecond field, so a fromTimeStamp ending in .437 s
        // gives day starts at 00:00:00.437.
        current.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DATE), 0, 0, 0);
        //Pull multiple certs for ELD day
        while (current.getTimeInMillis() + 100 <= endTimeStamp) {
            // Query cert that covers the most of the day
            long thisStartTimeStamp = current.getTimeInMillis();

            long maxSeconds = 0;
            int maxSecondsCert = -1;

            Calendar endCal = Calendar.getInstance(current.getTimeZone());
            endCal.setTimeInMillis(current.getTimeInMillis());
            endCal.add(Calendar.DAY_OF_MONTH, 1);

            long thisEndTimeStamp = endCal.getTimeInMillis();

            RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
            query.equalTo("driver", driverObjectId);
            query.notEqualTo("disabled", true);
            query.beginGroup();
            // between includes both ends, so a certification ending exactly at the day start
            // matches but overlaps by 0 and is never chosen.
            query.between("startTimeUTC", thisStartTimeStamp, thisEndTimeStamp);
            query.or();
            query.between("endTimeUTC", thisStartTimeStamp, thisEndTimeStamp);
            query.endGroup();

            RealmResults<LocalELDDailyCertification> rez = query.findAll();
            for (int i = 0; i < rez.size(); i++) {
                LocalELDDailyCertification cert = rez.get(i);
                if (cert != null) {
                    // The overlap is clamped to the day. For the day 00:00–24:00, a certification
                    // from 22:00 the day before to 22:00 overlaps 22 h, and one from 22:00 to
                    // 22:00 the next day overlaps 2 h, so the first is chosen.
                    long start = cert.realmGet$startTimeUTC() < thisStartTimeStamp ? thisStartTimeStamp : cert.realmGet$startTimeUTC();
                    long end = cert.realmGet$endTimeUTC() > thisEndTimeStamp ? thisEndTimeStamp : cert.realmGet$endTimeUTC();
                    long secondsDiff = end - start;
                    if (maxSeconds < secondsDiff) {
                        maxSeconds = secondsDiff;
                        maxSecondsCert = i;
                    }
                }
            }

            // No valid cert for this day: skip to next day
            if (maxSecondsCert == -1 || rez.get(maxSecondsCert) == null) {
                current.add(Calendar.DAY_OF_MONTH, 1);
                continue;
            }

            // The exact lookup may return a different certification with the same start, the one
            // with the most events, and may disable the others. If nothing comes back, the walk
            // moves on by one day.
            LocalELDDailyCertification certToAdd = getNonDuplicateCert(realm, driverObjectId, rez.get(maxSecondsCert).realmGet$startTimeUTC(), true);
            if (certToAdd != null) {
                certs.add(certToAdd);
                // Continue from the end of the cert we pulled
                current.setTimeInMillis(certToAdd.realmGet$endTimeUTC());
            } else {
                current.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        //Flipping order of results
        if (reverse) {
            Collections.reverse(certs);
        }

        return certs;
    }

    /**
     * Collects the objectIds of the certifications returned by getDailyCertifications for the
     * driver. The driver must not be null.
     */
    public static ArrayList<String> getDailyCertificationIds(Realm realm, int days, LocalDriver driver) {
        RealmResults<LocalELDDailyCertification> results = getDailyCertifications(days, realm, driver.realmGet$objectId());
        ArrayList<String> ids = new ArrayList<>(results.size());

        for (LocalELDDailyCertification dailyCertification : results) {
            ids.add(dailyCertification.realmGet$objectId());
        }
        return ids;
    }

    public static RealmResults<LocalELDDailyCertification> getDailyCertifications(int days, Realm realm, String driverObjectId) {
        // The cutoff is days × 86400000 ms before the valid system time. Certifications starting
        // at or after it, not disabled and with a non-empty objectId are returned.
        long daysAgoTimeStamp = SwitchboardUtilKt.getValidSystemTime() - TimeUnit.DAYS.toMillis(days);
        RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);

        query.equalTo("driver", driverObjectId)
                .greaterThanOrEqualTo("startTimeUTC", daysAgoTimeStamp)
                .isNotNull("objectId").isNotEmpty("objectId")
                .notEqualTo("disabled", true);

        return (query.findAll());
    }

    /**
     * A null id gives an empty list. Otherwise every chat room is scanned, and a room is kept when
     * its user list contains the user found by objectId. Managed user lists are copied through a
     * second Realm instance that closes before the next room. The rooms returned are live objects
     * of the caller's Realm.
     */
    public static ArrayList<LocalChatRoom> getDriverChatRooms(Realm realm, String userObjectId) {
        if (userObjectId == null) {
            return new ArrayList<>(0);
        }
        LocalParseUser user = RealmInterface.findFirstByField(realm, LocalParseUser.class, "objectId", userObjectId, Case.SENSITIVE);
        RealmResults<LocalChatRoom> rooms = realm.where(LocalChatRoom.class).findAll();
        ArrayList<LocalChatRoom> driverRooms = new ArrayList<>();
        for (LocalChatRoom room : rooms) {
            List<LocalParseUser> users;
            try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                users = room.realmGet$users().isManaged() ? defaultInstance.copyFromRealm(room.realmGet$users())
                        : room.realmGet$users();
            }
            if (users.contains(user)) {
                driverRooms.add(room);
            }
        }
        return driverRooms;
    }

    /**
     * Both ends of the trigger-time range are included. Disabled, potential and hidden violations
     * are left out, and the rest come in ascending trigger time.
     */
    public static RealmResults<LocalHOSViolation> getViolationsInPeriod(Realm realm, String driverObjectId, long startTimestamp, long endTimestamp) {
        RealmQuery<LocalHOSViolation> query = realm.where(LocalHOSViolation.class);
        query.equalTo("driver", driverObjectId);
        query.between("triggerTime", startTimestamp, endTimestamp);
        query.equalTo("disabled", false);
        query.equalTo("isPotential", false);
        query.equalTo("isHidden", false);
        query.sort("triggerTime", Sort.ASCENDING);

        return query.findAll();
    }

    /**
     * Returns a detached copy of the driver's latest non-intermediate duty event before the
     * certification's start minus 1 ms, with no lower limit on age. The copy stays usable after
     * this method's Realm closes. A null certification, or no such event, gives null.
     */
    public static LocalELDEvent getYesterdayEvent(LocalELDDailyCertification cert) {
        if (cert == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(cert.realmGet$startTimeUTC());
        long startOfCurrentDay = cal.getTimeInMillis() - 1;

        cal.add(Calendar.DATE, -1);

        String driverObjectId = cert.realmGet$driver();

        LocalELDEvent yesterdayEvent = null;
        try (Realm databaseRealm = RealmUtil.getDefaultInstance()) {
            final RealmQuery<LocalELDEvent> lastDutyStatusChangedEvent = databaseRealm.where(LocalELDEvent.class);
            lastDutyStatusChangedEvent.lessThan("eventDateTime", startOfCurrentDay)
                    .equalTo("driver", driverObjectId)
                    .in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES_NO_INTERM)
                    .sort("eventDateTime", Sort.DESCENDING);
            LocalELDEvent lastDutyStatusChanged = lastDutyStatusChangedEvent.findFirst();
            if (lastDutyStatusChanged != null) {
                yesterdayEvent = databaseRealm.copyFromRealm(lastDutyStatusChanged);
            }
        }
        return yesterdayEvent;
    }

    /**
     * Looks at active events of codes 11 to 14 in the last 24 hours, with both ends excluded, and
     * maps the newest one's code to its status. OFF_DUTY is the default for a driver with no id or
     * no such event. thisDriver itself must not be null.
     */
    public static DutyStatusTypeEnum getLastDutyStatus(LocalDriver thisDriver) {
        String driverObjectId = thisDriver.realmGet$objectId();
        DutyStatusTypeEnum lastDutyStatus = DutyStatusTypeEnum.OFF_DUTY;
        if (driverObjectId == null) {
            return lastDutyStatus;
        }
        // 60 × 60 × 24 × 1000 = 86400000 fits in an int, so the int product does not overflow
        // before it becomes a long.
        long millisecondsInDay = 60 * 60 * 24 * 1000;
        long millisecondsSystemTime = SwitchboardUtilKt.getValidSystemTime();
        long millisecondsYesterday = millisecondsSystemTime - millisecondsInDay;

        int thisEventTypeCode = -1;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Must grab last duty status change in the last 24 hours
            RealmQuery<LocalELDEvent> eventQuery = realm.where(LocalELDEvent.class);
            eventQuery.equalTo("driver", thisDriver.realmGet$objectId())
                    .greaterThan("eventDateTime", millisecondsYesterday)
                    .lessThan("eventDateTime", millisecondsSystemTime)
                    .equalTo("eldEventRecordStatusInt", 1)
                    .in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14}).sort("eventDateTime", Sort.DESCENDING);
            RealmResults<LocalELDEvent> events = eventQuery.findAll();
            if (events.isEmpty()) {
                return lastDutyStatus;
            }
            thisEventTypeCode = events.get(0).realmGet$eldEventTypeCodeInt();
            // The query only returns codes 11 to 14, and each of them has a case.
            switch (thisEventTypeCode) {
                case 11:
                    lastDutyStatus = DutyStatusTypeEnum.OFF_DUTY;
                    break;
                case 12:
                    lastDutyStatus = DutyStatusTypeEnum.SLEEPER_BERTH;
                    break;
                case 13:
                    lastDutyStatus = DutyStatusTypeEnum.DRIVING;
                    break;
                case 14:
                    lastDutyStatus = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
                    break;
            }
        }
        return lastDutyStatus;
    }

    /**
     * Runs one transaction per event through DatabaseUtilLocationTransaction, passing whether the
     * event is first or last in the list. An empty list does nothing, and a null certification
     * passes a null objectId.
     */
    public static void setELDEventCertAndLocation(List<LocalELDEvent> requestedELDEvents, LocalELDDailyCertification cert, String tripLabelCA, String tripLabelUS, Realm realm, String manualLabel, ArrayList<LocationUtil.LocationDescription> eventLocations) {
        String certObjectId = cert != null ? cert.realmGet$objectId() : null;
        for (int i = 0; i < requestedELDEvents.size(); i++) {
            //Getting each event requested in the edit
            final LocalELDEvent event = requestedELDEvents.get(i);
            Integer eventCode = event.realmGet$eldEventTypeCodeInt();

            long time = event.realmGet$eventDateTime();
            // The fixed zone only changes how the time appears in the log line.
            Timber.d("requestedEvent: %s, %s", eventCode, DateUtil.getFormattedTime(time, TimeZone.getTimeZone("America/Vancouver")));

            boolean isFirstEvent = (i == 0);
            boolean isLastEvent = (i == requestedELDEvents.size() - 1);

            realm.executeTransaction(new DatabaseUtilLocationTransaction(cert, event, certObjectId, eventLocations, realm, manualLabel, tripLabelCA, isFirstEvent, tripLabelUS, isLastEvent));
        }
    }

    /**
     * Builds an unmanaged edit and links it to the stored certification found by uuid, so a
     * detached certification passed in still gives a managed link. It then fills company,
     * requester and driver, and copies the edit into the Realm inside the caller's transaction or
     * its own. Callers must use the returned managed copy, since later changes to the local object
     * are not stored.
     */
    public static LocalELDEdit generateLocalEdit(final LocalELDDailyCertification cert, Realm realm, boolean isAOBRDEdit, int editType) {
        boolean wasAlreadyInTransaction = realm.isInTransaction();
        LocalELDEdit edit = new LocalELDEdit();
        edit.realmSet$editType(editType);
        RealmObjectManager.generateUUID(edit);
        LocalELDDailyCertification realmCert = null;
        if (cert != null) {
            RealmQuery<LocalELDDailyCertification> realmCertQuery = realm.where(LocalELDDailyCertification.class);
            realmCertQuery.equalTo("uuid", cert.realmGet$uuid());
            realmCert = realmCertQuery.findFirst();
        }

        // Link the edit to the daily certification
        if (realmCert != null) {
            edit.realmSet$localDailyCertification(realmCert);
            if (realmCert.realmGet$objectId() != null && realmCert.realmGet$objectId().length() > 0) {
                // The certification id and start time are recorded only when the stored
                // certification already has a non-empty objectId.
                edit.realmSet$eldDailyCertification(realmCert.realmGet$objectId());
                edit.realmSet$eldDailyCertificationStartTimeUTC(realmCert.realmGet$startTimeUTC());
            }
        }

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        LocalCompany company = persistor.getCompany(realm);
        if (company != null) {
            edit.setBelongsToCompany(company.realmGet$objectId());
        }
        edit.realmSet$requestedAt(SwitchboardUtilKt.getValidSystemTime());
        if (isAOBRDEdit) {
            //Edits resulting in interventions from AOBRD users are immediately marked as completed
            edit.setCompleted(3);
        } else {
            // Non-AOBRD edits get completed 2, the value that getCertsFromUDEdits looks for on
            // type 3 edits.
            edit.setCompleted(2);
        }
        edit.realmSet$parseSaved(1);
        LocalDriver parseObj = persistor.getDriver(realm);
        if (SwitchboardApplication.instance.isLoggedIn() && parseObj != null) {
            edit.realmSet$requestedBy(parseObj.realmGet$user());
            String firstName = parseObj.realmGet$firstName();
            if (firstName != null) {
                edit.realmSet$firstName(firstName);
            }
            String lastName = parseObj.realmGet$lastName();
            if (lastName != null) {
                edit.realmSet$lastName(lastName);
            }
        }
        if (parseObj != null) {
            if (parseObj.realmGet$objectId() != null) {
                edit.realmSet$driver(parseObj.realmGet$objectId());
            }
        }
        if (!wasAlreadyInTransaction) {
            realm.beginTransaction();
            RealmUtil.setCurrentRealmTransaction();
        }
        LocalELDEdit copy = realm.copyToRealm(edit);
        if (!wasAlreadyInTransaction) {
            realm.commitTransaction();
        }
        return copy;
    }

    public static void downloadUDEditLocalFromParse(final Context context, final String editObjectId) {
        if (null != editObjectId && !editObjectId.isEmpty()) {
            // Starts a new plain thread on each call with a non-empty id and returns at once; the
            // work runs in DatabaseUtilRunnable.
            Thread nthread = new Thread(new DatabaseUtilRunnable(editObjectId, context));
            nthread.start();
        }
    }

    /**
     * Both start and end may differ by up to 60000 ms (one minute) either way, ends included. A
     * stored period starting at 09:59:30 therefore matches a start of 10:00:00.
     */
    public static LocalDutyStatusPeriodDebug getDutyStatusPeriodDebugExist(Realm realm, String driverObjectId, long startTS, long endTS) {
        LocalDutyStatusPeriodDebug didFind = null;
        RealmQuery<LocalDutyStatusPeriodDebug> query = realm.where(LocalDutyStatusPeriodDebug.class);
        query.equalTo("driver", driverObjectId);
        query.between("startMillis", startTS - 60000, startTS + 60000);
        query.between("endMillis", endTS - 60000, endTS + 60000);
        didFind = query.findFirst();
        return didFind;
    }

    /**
     * The base is the start of the current certification, looked up without creating one, or local
     * midnight by the device calendar. The cutoff is 14 calendar days before that base.
     * Inspections of the given type where the driver is driver or co-driver come back newest
     * first, disabled ones excluded. A driver without an id gets an empty result.
     */
    public static RealmResults<LocalTripInspection> getLast14DaysTripInspections(Realm realm, int type, LocalDriver thisDriver) {
        RealmResults<LocalTripInspection> results = null;
        String currentActivityName = SwitchboardApplication.currentActivityName;
        LocalELDDailyCertification daily = getDailyCertification(realm, thisDriver, SwitchboardUtilKt.getValidSystemTime(), false, null, false);
        Calendar calStart = Calendar.getInstance();
        // Get millis of today's date if possible
        if (daily != null) {
            calStart.setTimeInMillis(daily.realmGet$startTimeUTC());
        } else {
            // This set call does not clear milliseconds, which the next line does.
            calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DATE), 0, 0, 0);
            calStart.set(Calendar.MILLISECOND, 0);
        }
        calStart.add(Calendar.DATE, -14);
        long millisTwoWeeksAgoDate = calStart.getTimeInMillis();

        String driverUserName = thisDriver.realmGet$objectId();
        RealmQuery<LocalTripInspection> query = realm.where(LocalTripInspection.class);
        if (driverUserName != null) {
            query.beginGroup().equalTo("driver", thisDriver.realmGet$objectId()).or().equalTo("coDriver", thisDriver.realmGet$objectId()).endGroup()
                    .greaterThanOrEqualTo("dateTime", millisTwoWeeksAgoDate)
                    .equalTo("type", type)
                    .sort("dateTime", Sort.DESCENDING);
        } else {
            query.alwaysFalse();
        }

        query.notEqualTo("disabled", true);
        results = query.findAll();

        return results;
    }

    /**
     * Works only when logged in, with a non-empty id, and with the trip inspection already stored
     * locally. The fresh copy comes from a blocking Parse request and is applied with
     * ExecuteDownloadTrip; a Parse failure is logged and leaves the local copy unchanged.
     */
    public static void updateTripInspectionLocalFromParse(String tripInspectionId) {
        if (!SwitchboardApplication.instance.isLoggedIn() || tripInspectionId == null || tripInspectionId.length() == 0) {
            return;
        }

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final RealmQuery<LocalTripInspection> singleTripQuery = realm.where(LocalTripInspection.class);
            singleTripQuery.equalTo("objectId", tripInspectionId);
            final LocalTripInspection trip = singleTripQuery.findFirst();

            if (trip == null) {
                return;
            }
            try {
                ParseQuery<TripInspection> query = ParseQuery.getQuery(TripInspection.class);
                query.whereEqualTo("objectId", tripInspectionId);
                TripInspection newTrip = query.getFirst();
                realm.executeTransaction(new DatabaseUtilities.ExecuteDownloadTrip(newTrip, trip));
            } catch (ParseException e) {
                Timber.e("Parse Exception downloading TripInspection: %s", e.getMessage());
            }
        }
    }

    public static long howLongSinceOFFDuty() {
        return elapsedOffDutyTimeSinceLastOnDuty;
    }

    /**
     * Turns the general event into a stored event and attaches it to the certification covering
     * the current valid time, not the event's own time, creating it when needed. It fills sync
     * values, timer country, mobile location flags, timezone offset and the AOBRD flag, then
     * stores the event. Incomplete data raises compliance malfunction 10 unless the driver is
     * exempt or the event is a MalfunctionEvent.
     */
    public static void addGeneralEvent(GeneralELDEvent event, String why, ELDTimerInformation timerInfo, Context context, boolean doAddCoDrivers) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent localParseObjEldEvent = new LocalELDEvent(event);

            if (localParseObjEldEvent.eldLastSyncValues == null || (localParseObjEldEvent.eldLastSyncValues != null && localParseObjEldEvent.eldLastSyncValues.isEmpty())) {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                if (persistor.eldLastSyncValues != null) {
                    localParseObjEldEvent.eldLastSyncValues = persistor.eldLastSyncValues;
                }
                localParseObjEldEvent.eldLastSyncDateTime = persistor.eldLastSyncDateTime;
            }

            long time = SwitchboardUtilKt.getValidSystemTime();
            // The reason string includes the why argument, so a certification created here records
            // which caller caused it.
            LocalELDDailyCertification dailyCert = DatabaseUtil.getDailyCertification(realm, event.driver, time, true, "DatabaseUtil.addGeneralEvent" + "[" + why + "]", false);
            if (dailyCert != null) {
                localParseObjEldEvent.setLocalEldDailyCertification(dailyCert); // corresponding daily cert
                localParseObjEldEvent.setEldDailyCertification(dailyCert.realmGet$objectId());
                if (timerInfo != null) {
                    dailyCert.updateTimerInfo(realm, timerInfo);
                }
            } else {
                Timber.d("Cert is null");
            }

            if (timerInfo != null && SwitchboardApplication.getInstance() != null && SwitchboardApplication.getInstance().isLoggedIn()) {
                localParseObjEldEvent.setHosActiveCountryCode(timerInfo.hosActiveCountryCode);
                if (dailyCert != null) {
                    dailyCert.updateTimerInfo(realm, timerInfo);
                }
            } else {
                Timber.d("TimerInfo is null");
            }

            // Mobile location data
            localParseObjEldEvent.setCountryCodeMobile(CurrentLocationTracker.INSTANCE.currentCountry);
            localParseObjEldEvent.setStateCodeMobile(CurrentLocationTracker.INSTANCE.currentState);
            localParseObjEldEvent.setChangedStateProvinceMobile(CurrentLocationTracker.INSTANCE.changedState);
            // The flag is the opposite of trustResult, so an untrusted location result marks the
            // description as interpreted.
            localParseObjEldEvent.setInterpretedLocationDescription(!CurrentLocationTracker.INSTANCE.trustResult);


            String timezone = LocalGeneral.getTimezoneOffsetFromUTC();
            // When co-drivers are requested and the co-driver has a timezone, that timezone
            // replaces the general one for the offset below.
            if (doAddCoDrivers) {
                LocalDriver coDriver = ParsePersistor.INSTANCE.getCoDriver(realm);
                if (coDriver != null && coDriver.realmGet$timezoneOffsetFromUTC() != null) {
                    timezone = coDriver.realmGet$timezoneOffsetFromUTC();
                    Timber.d("Found co-driver timezone " + timezone);
                }
            }
            TimeZone tz = TimeZone.getTimeZone(timezone);
            // The offset is rounded to the nearest half hour. For example, -9000000 ms (-2.5 h)
            // gives -2.5.
            localParseObjEldEvent.setTimezoneOffsetFromUTC(Math.rint((tz.getOffset(SwitchboardUtilKt.getValidSystemTime()) / 1800000.0)) / 2.0);

            localParseObjEldEvent.setAobrdEnabled(ParsePersistor.INSTANCE.isAobrd);

            RealmObjectManager.manage(realm, localParseObjEldEvent);

            //If ELD Event is a general malfunction we do not do anything here
            if (event instanceof MalfunctionEvent) {

            } else if (!event.hasAllRequiredDataElements() && !ParsePersistor.INSTANCE.isDriverExempt()) {
                MalfunctionGenerator.generateComplianceMalfunction(context, 10, false, 0L);
            }
        }
    }

    /**
     * Attaches the event to the certification covering its own date and time, creating it when
     * needed. The timezone offset is the general timezone's offset rounded to the nearest half
     * hour, or 0.0 when LocalGeneral or its timezone is null.
     */
    public static void addTestDutyChangemEvent(IntermEvent intermEvent) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent localEvent = new LocalELDEvent(intermEvent);
            long eventDateTime = intermEvent.eventDateTime;
            LocalELDDailyCertification dailyCert = getDailyCertification(realm, ParsePersistor.INSTANCE.getDriver(realm),
                    eventDateTime, true, "DatabaseUtil.addTestDutyChangemEvent", false);
            if (dailyCert != null) {
                localEvent.setLocalEldDailyCertification(dailyCert);
                localEvent.setEldDailyCertification(dailyCert.realmGet$objectId());
            }
            if (LocalGeneral.INSTANCE != null) {
                if (LocalGeneral.getTimezoneOffsetFromUTC() != null) {
                    TimeZone tz = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
                    localEvent.setTimezoneOffsetFromUTC(Math.rint((tz.getOffset(SwitchboardUtilKt.getValidSystemTime()) / 1800000.0)) / 2.0);
                } else {
                    localEvent.setTimezoneOffsetFromUTC(0.0);
                }
            } else {
                localEvent.setTimezoneOffsetFromUTC(0.0);
            }
            RealmObjectManager.manage(realm, localEvent);
        }
    }

    /**
     * Uses the first and last requested events. The first gets the odometer and location of the
     * first active event of the same certification with a reading above 0 that comes strictly
     * after it. The last gets them from the last such event strictly before it. For example, with
     * readings at 09:00 (500 km) and 15:00 (620 km) and requested events at 08:00 and 16:00, they
     * get 500 and 620. Both get eventSequenceId −1; an empty list does nothing.
     */
    public static void addOdoToInboundEdit(Realm realm, RealmList<LocalELDEvent> events) {
        if (!events.isEmpty()) {
            LocalELDEvent currentOriginEvent = events.get(0);
            LocalELDEvent currentOriginEventAfterHistory = events.get(events.size() - 1);
            RealmQuery<LocalELDEvent> odoQuery = realm.where(LocalELDEvent.class);
            odoQuery.equalTo("eldDailyCertification", currentOriginEvent.realmGet$eldDailyCertification())
                    .equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.ASCENDING);
            final RealmResults<LocalELDEvent> allEventsOfTheDay = odoQuery.findAll();

            // First event with an odometer after the start of the edit
            LocalELDEvent editStartEvent = null;
            LocalELDEvent editEndEvent = null;
            for (LocalELDEvent e : allEventsOfTheDay) {
                if (e.realmGet$totalVehicleKm() > 0.0 && e.realmGet$eventDateTime() > currentOriginEvent.realmGet$eventDateTime()) {
                    editStartEvent = e;
                    break;
                }
            }

            // Last event with an odometer before the end of the edit
            for (int i = allEventsOfTheDay.size() - 1; i > -1; i--) {
                LocalELDEvent e = allEventsOfTheDay.get(i);
                if (e != null) {
                    if (e.realmGet$totalVehicleKm() > 0.0
                            && e.realmGet$eventDateTime() < currentOriginEventAfterHistory.realmGet$eventDateTime()) {
                        editEndEvent = e;
                        break;
                    }
                }
            }
            if (editStartEvent != null) {
                final LocalELDEvent startOdoEvent = editStartEvent;
                Realm.Transaction startTransaction = new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The stored event is looked up by objectId inside the transaction, so the
                        // write changes the stored row with that id rather than the list element.
                        LocalELDEvent currentOriginEventTransaction = realm.where(LocalELDEvent.class)
                                .equalTo("objectId", currentOriginEvent.realmGet$objectId())
                                .findFirst();
                        currentOriginEventTransaction.realmSet$eventSequenceId(-1);
                        currentOriginEventTransaction.realmSet$totalVehicleKm(startOdoEvent.realmGet$totalVehicleKm());
                        currentOriginEventTransaction.realmSet$vehicleLocation(startOdoEvent.realmGet$vehicleLocation());
                    }
                };
                if (!realm.isInTransaction()) {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(startTransaction);
                } else {
                    startTransaction.execute(realm);
                }
            }

            if (editEndEvent != null) {
                final LocalELDEvent endOdoEvent = editEndEvent;
                Realm.Transaction endTransaction = new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        LocalELDEvent currentOriginEventAfterHistoryTransaction = realm.where(LocalELDEvent.class)
                                .equalTo("objectId", currentOriginEventAfterHistory.realmGet$objectId())
                                .findFirst();
                        currentOriginEventAfterHistoryTransaction.realmSet$eventSequenceId(-1);
                        currentOriginEventAfterHistoryTransaction.realmSet$totalVehicleKm(endOdoEvent.realmGet$totalVehicleKm());
                        currentOriginEventAfterHistoryTransaction.realmSet$vehicleLocation(endOdoEvent.realmGet$vehicleLocation());
                    }
                };
                if (!realm.isInTransaction()) {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(endTransaction);
                    // Returning here just ends the method after its own transaction. The inline
                    // call below is used only inside an open transaction.
                    return;
                }
                endTransaction.execute(realm);
            }
        }
    }


    /**
     * Syncs the driver's module from Parse through ParseRealmBridge and logs the stored result. It
     * clears ParsePersistor's cached module, refills it while the default configuration has a
     * Realm instance open, and refreshes this Realm so it sees the latest data.
     */
    public static void getDriverModuleUpdate(Driver user) {
        try (Realm realm = RealmUtil.getDefaultInstance(true)) {
            new ParseRealmBridge(LocalDriverModule.class, DriverModule.class).syncFromParse("driver", user, null, null, false);
            RealmQuery<LocalDriverModule> query = realm.where(LocalDriverModule.class);
            query.equalTo("driver", user.getObjectId());
            LocalDriverModule newModule = query.findFirst();
            Timber.d("The new module is: %s", newModule);
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            persistor.cachedDriverModule = null;
            RealmConfiguration defaultConfiguration = Realm.getDefaultConfiguration();
            if (defaultConfiguration != null && Realm.getLocalInstanceCount(defaultConfiguration) > 0) {
                persistor.updateCachedDriverModule();
            }
            realm.refresh();
        }
    }

    /** The stored certification starting in [start, end), as is (no creation, no copy), or null. */
    public static LocalELDDailyCertification getRawELDCertification(Realm realm, long start, long end) {
        // No sort is applied, so when several certifications start in the range, which one
        // findFirst returns is not set by this query.
        return realm.where(LocalELDDailyCertification.class)
                .greaterThanOrEqualTo("startTimeUTC", start)
                .lessThan("startTimeUTC", end)
                .findFirst();
    }
}
