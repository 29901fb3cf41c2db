/*
 * Pairs a Realm model class with a Parse class and moves rows between them: it uploads new and
 * changed local rows, downloads Parse query results into Realm, and converts lists in either
 * direction. Each local row carries a parseSaved status and an uploadedAt time; the upload paths
 * set the status (2 while a first save is in flight, 3 after success, 1 or 4 when a before-hook
 * declines), and getUnsavedQuery and getModifiedQuery choose the next rows to send from these
 * fields. Each upload blocks on its Parse task behind a five-minute watchdog thread, then records
 * the result in a Realm transaction, opening one only when the caller has none. Downloads page
 * through a query 50 rows at a time in SyncFromParseThread, hand each page to LoadListTransaction,
 * and store the sync start time under a sync id. Failed Parse calls pass through
 * checkForSessionException, which logs in again after a session error.
 */
package com.brilelia.eld.model.realm;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bolts.Task;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.ParseSessionUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Provides ORM support for pairing a Realm class with a Parse class, including tools for managing
 * the classes simultaneously.
 */
public final class ParseRealmBridge<R extends RealmInterface, P extends ParseObject> {
    /**
     * The Realm model class whose rows are queried, created and filled; every lookup here matches
     * its objectId field case-sensitively.
     */
    public final Class<R> localClass;
    /**
     * The Parse class used to build queries and new or reference ParseObjects; its simple name
     * also picks the special cases in afterSaveFailure.
     */
    public final Class<P> parseClass;


    /**
     * Nothing checks that the two classes belong together; the caller decides the pairing.
     */
    public ParseRealmBridge(Class<R> localClass, Class<P> parseClass) {
        this.localClass = localClass;
        this.parseClass = parseClass;
    }

    /**
     * Copies the server's updatedAt and objectId onto the local row, sets parseSaved to 3, then
     * runs the row's afterParseSave hook with the saved object. The caller must already be inside
     * a write transaction, because both the setters on a managed row and copyToRealmOrUpdate need
     * one; saveToParse opens one when it has to.
     */
    public static void afterSaveSuccess(Realm realm, RealmInterface localObject, ParseObject saved) {
        // A null updatedAt leaves uploadedAt unchanged instead of failing.
        if (saved.getUpdatedAt() != null) {
            localObject.setUploadedAt(saved.getUpdatedAt().getTime());
        }
        localObject.setParseSaved(3);
        localObject.setObjectId(saved.getObjectId());
        localObject.afterParseSave(saved);
        // Don't run copyToRealmOrUpdate() if the object is already managed by Realm
        if (!(localObject instanceof RealmObjectProxy)) {
            // An unmanaged copy is inserted, or replaces the row with the same primary key; a
            // managed proxy has already written its changes through.
            realm.copyToRealmOrUpdate(localObject);
        }
    }

    /**
     * Reports a failed update and stores the local copy; an object that Parse reports as not
     * found (code 101) is marked as saved.
     *
     * @param realm   The Realm instance open at the time.
     * @param failed  The local copy that could not be updated on Parse.
     * @param failure The exception that prevented the update.
     */
    public static void afterUpdateFailure(Realm realm, RealmInterface failed, Exception failure) {
        // Failures that are not Parse errors get -100, which matches none of the codes checked
        // below, so they are reported and never marked as saved.
        int errorCode = (failure instanceof ParseException) ? ((ParseException) failure).getCode()
                : -100;
        if (CrashlyticsUtil.isInitialized()) {
            // Codes 209 and 100 go only to the log; any other failure is recorded in Crashlytics
            // with the row's class name and objectId as custom keys.
            if (failure instanceof ParseException && (errorCode == 209 || errorCode == 100)) {
                Timber.w(failure);
            } else {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("class", failed.getClass().getSimpleName());
                crashlytics.setCustomKey("objectId", failed.getObjectId());
                crashlytics.recordException(failure);
            }
        } else {
            Timber.w(failure);
        }
        // An unmanaged copy is stored on any failure. A managed row is rewritten only for code
        // 101, after being marked 3, a value getModifiedQuery does not select, so the update is
        // not retried.
        if (!(failed instanceof RealmObjectProxy) || errorCode == 101) {
            // Don't run copyToRealmOrUpdate() if the object is already managed by Realm
            RealmUtil.setCurrentRealmTransaction();
            // isValid skips a managed row that was deleted in the meantime; RealmObject.isValid is
            // true for an unmanaged object, so such a copy is also marked.
            if (errorCode == 101 && RealmObject.isValid(failed)) {
                failed.setParseSaved(3);
            }
            realm.copyToRealmOrUpdate(failed);
        }
        // Runs last, so a session error triggers a fresh login only after the local state has been
        // stored.
        checkForSessionException(failure);
    }

    /**
     * Any additional changes to the local object after the update is called should be made in
     * RealmInterface#afterParseUpdate() in the concrete subclass.
     *
     * @param realm      The Realm instance open at the time.
     * @param oldCopy    The local copy of the object.
     * @param newCopy    The object that was saved to Parse.
     */
    public static void afterUpdateSuccess(Realm realm, RealmInterface oldCopy, ParseObject newCopy) {
        // A row that has been deleted, or whose Realm is closed, is skipped, so nothing is written
        // back.
        if (!RealmObject.isValid(oldCopy)) {
            return;
        }
        if (newCopy.getUpdatedAt() != null) {
            oldCopy.setUploadedAt(newCopy.getUpdatedAt().getTime());
        }
        oldCopy.setParseSaved(3);
        // afterParseUpdate runs before afterParseSave, so a subclass sees the update hook first;
        // both hooks receive the object that was sent.
        oldCopy.afterParseUpdate(newCopy);
        oldCopy.afterParseSave(newCopy);
        // Don't run copyToRealmOrUpdate() if the object is already managed by Realm
        if (!(oldCopy instanceof RealmObjectProxy)) {
            realm.copyToRealmOrUpdate(oldCopy);
        }
    }

    /**
     * Reacts to a failed Parse call. Code 209 triggers a blocking ParseUser.logIn with the stored
     * credentials and then a new background session; if the credentials are missing or the login
     * throws, the user is kicked out. Code 107 is also sent to Sentry, other Parse codes are only
     * logged, and exceptions that are not Parse errors are ignored.
     */
    public static void checkForSessionException(Exception e) {
        if (e instanceof ParseException && ((ParseException) e).getCode() == 209) {
            // Log in again to obtain a new session token
            Timber.w("INVALID SESSION TOKEN");
            SwitchboardApplication instance = SwitchboardApplication.instance;
            // Without an application instance nothing can be done, so the session error is
            // dropped.
            if (instance != null) {
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                String username = parsePersistor.getUsername();
                // reason stays null only when the login succeeded; otherwise it holds "username",
                // "pw" or the login exception's text, and is passed to kickUserOut.
                String reason;
                if (username == null) {
                    reason = "username";
                } else {
                    String password = parsePersistor.password;
                    if (password == null || password.isEmpty()) {
                        reason = "pw";
                    } else {
                        reason = null;
                        try {
                            ParseUser.logIn(username, password);
                            ParseSessionUtil.createBackgroundSession(SwitchboardApplication.instance);
                        } catch (Exception anotherException) {
                            reason = anotherException.toString();
                        }
                    }
                }
                if (reason != null) {
                    instance.kickUserOut(reason, true);
                }
                Timber.d("checkForSessionException successfully logged in");
            }
        } else if (e instanceof ParseException) {
            int code = ((ParseException) e).getCode();

            // Only code 107 reaches Sentry, at ERROR level, wrapped in a new exception whose
            // message includes the original's text.
            if (code == 107) {
                SentryLevel level = SentryLevel.ERROR;
                Sentry.captureException(new Exception("10116. Excp: " + e), scope -> scope.setLevel(level));
            }
            Timber.w("ParseException has code %d; message %s", code, e.getMessage());
        }
    }

    /**
     * Reports a failed first save and stores the local row. Unlike afterUpdateFailure, it never
     * marks the row as saved: the row keeps the parseSaved value 2 that saveToParse set, so
     * getUnsavedQuery selects it again once its uploadedAt is more than 15 minutes old. The caller
     * must be inside a write transaction.
     */
    public void afterSaveFailure(Realm realm, R localObject, Exception e) {
        // Any Parse error other than 209 on the two engine classes resets the
        // HAS_REMOVED_ENGINE_DTC flag to false.
        if (e instanceof ParseException && ((ParseException) e).getCode() != 209) {
            if (parseClass.getSimpleName().equals("EngineDTC") || parseClass.getSimpleName().equals
                    ("EngineModuleConnectivityStatus")) {
                LocalGeneral.putBoolean("HAS_REMOVED_ENGINE_DTC", false);
            }
        }

        if (CrashlyticsUtil.isInitialized()) {
            boolean shouldLog;
            // A Parse failure is reported unless its code is 209 or 100; a watchdog interruption
            // or any other failure that is not a Parse error is reported only for
            // DutyStatusPeriod.
            if (!(e instanceof InterruptedException) && e instanceof ParseException) {
                int code = ((ParseException) e).getCode();
                shouldLog = code != 209 && code != 100;
            } else {
                // Other failures are only reported for duty status periods
                shouldLog = parseClass.getSimpleName().equals("DutyStatusPeriod");
            }
            // if must log, use Crashlytics
            if (shouldLog) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("class", localObject.getClass().getSimpleName());
                // A row that never received an objectId is keyed with an empty string instead of
                // null.
                if (localObject.getObjectId() != null) {
                    crashlytics.setCustomKey("objectId", localObject.getObjectId());
                } else {
                    crashlytics.setCustomKey("objectId", "");
                }
                crashlytics.recordException(e);
            } else {
                Timber.w(e);
            }
        } else {
            Timber.w(e);
        }
        // Don't run copyToRealmOrUpdate() if the object is already managed by Realm
        if (!(localObject instanceof RealmObjectProxy)) {
            RealmUtil.setCurrentRealmTransaction();
            realm.copyToRealmOrUpdate(localObject);
        }
        checkForSessionException(e);
    }

    /**
     * Maps each Parse object to the Realm row with the same objectId, creating a row with a fresh
     * UUID key when none exists, and fills the row from Parse after fetching any missing data.
     * With deepClean true, an existing row is returned as it is, without a fetch, and only new
     * rows are filled. A row whose fetch fails is left out of the result, though a newly created
     * one stays in Realm. The caller must be inside a write transaction. A null list gives null.
     */
    public ArrayList<R> convertListFromParse(Realm realm, List<P> list, boolean deepClean) {
        if (list == null) {
            return null;
        }
        ArrayList<R> returnAdapted = new ArrayList<>(list.size());
        for (P po : list) {
            RealmQuery<R> query = realm.where(localClass);
            query = query.equalTo("objectId", po.getObjectId(), Case.SENSITIVE);
            R ro = query.findFirst();
            if (ro == null) {
                ro = realm.createObject(localClass, RealmObjectManager.generateUUID());
            } else if (deepClean) {
                returnAdapted.add(ro);
                continue;
            }
            ro.setObjectId(po.getObjectId());
            try {
                po.fetchIfNeeded();
                // uploadedAt takes the server's updatedAt, the value getLocalObject later compares
                // to decide whether to reload.
                ro.setUploadedAt(po.getUpdatedAt().getTime());
                ro.loadFromParse(realm, po);
                returnAdapted.add(ro);
            } catch (ParseException e) {
                Timber.e("Couldn't fetch data for %s of class %s: %s", po.getObjectId(),
                        po.getClassName(), e.getMessage());
            }
        }
        return returnAdapted;
    }

    @SuppressLint("CreateWithoutData")
    @NonNull
    public ArrayList<P> convertListFromRealm(@Nullable RealmList<R> realmList) throws ParseRealmBridgeException {
        // A null list yields an empty list rather than null, as @NonNull promises.
        if (realmList == null) {
            return new ArrayList<>(0);
        }

        ArrayList<P> arrayList = new ArrayList<>(realmList.size());
        // A row with an objectId becomes an unfetched reference filled with local values. A row
        // without one is first uploaded through saveToParse, which blocks on the network and can
        // return null, and whatever it returns is added.
        for (R re : realmList) {
            P po;
            if (re.getObjectId() != null && !re.getObjectId().isEmpty()) {
                po = ParseObject.createWithoutData(parseClass, re.getObjectId());
                re.convertToParseObject(po);
            } else {
                po = saveToParse(re, RealmObject.getRealm(re));
            }
            arrayList.add(po);
        }

        return arrayList;
    }

    /**
     * Returns the Realm row for a Parse object, reloading it from Parse only when the server's
     * updatedAt is newer than the row's uploadedAt. A missing row counts as time 0, so it is
     * loaded whenever the server time is known. When updatedAt is not in the object, a second
     * query fetches only that key. A failed query keeps the local row, which may be null, as the
     * result. Example: local 1000 and server 1500 reloads the row; equal times keep it as it is.
     */
    public R getLocalObject(Realm realm, P po) {
        if (po == null) {
            return null;
        }

        long updatedAt;
        long remoteUpdatedAt;
        RealmQuery<R> query = realm.where(localClass);
        query = query.equalTo("objectId", po.getObjectId(), Case.SENSITIVE);
        R local = query.findFirst();
        if (local != null) {
            updatedAt = local.getUploadedAt();
        } else {
            updatedAt = 0;
        }
        try {
            if (po.isDataAvailable("updatedAt")) {
                remoteUpdatedAt = po.getUpdatedAt().getTime();
            } else {
                remoteUpdatedAt = ParseQuery.getQuery(parseClass).selectKeys(Collections.singleton
                        ("updatedAt")).get(po.getObjectId()).getUpdatedAt().getTime();
            }
            if (updatedAt < remoteUpdatedAt) {
                local = loadFromParse(realm, po);
            }
        } catch (ParseException e) {
            // Keep the local copy when the remote timestamp can't be read
        }
        return local;
    }

    /**
     * Selects rows to send as updates: parseSaved 4, 6 or 7, or parseSaved 5 with uploadedAt more
     * than 15 minutes before the current valid system time. Example: at 2,000,000 ms the cutoff is
     * 2,000,000 − 900,000 = 1,100,000, so a row at 5 uploaded at 1,000,000 is selected and one
     * uploaded at 1,500,000 is not.
     */
    public RealmQuery<R> getModifiedQuery(Realm realm) {
        RealmQuery<R> realmQuery = realm.where(localClass);
        long nowMinus15min = SwitchboardUtilKt.getValidSystemTime() - 15 * 60 * 1000;
        realmQuery = realmQuery.in("parseSaved", new Integer[]{4, 6, 7});
        // or() joins this group to the in() clause, so a row matching either condition is
        // selected.
        realmQuery = realmQuery.or().beginGroup().equalTo("parseSaved", 5).lessThan
                ("uploadedAt", nowMinus15min).endGroup();
        return realmQuery;
    }

    /**
     * Selects rows for a first save: parseSaved 0 or 1, parseSaved 2 with uploadedAt older than
     * the same 15-minute cutoff, or any row with a null objectId whatever its status. A row left
     * at 2 by a save that never finished is retried after the window.
     */
    public RealmQuery<R> getUnsavedQuery(Realm realm) {
        RealmQuery<R> realmQuery = realm.where(localClass);
        long nowMinus15min = SwitchboardUtilKt.getValidSystemTime() - 15 * 60 * 1000;
        realmQuery = realmQuery.in("parseSaved", new Integer[]{0, 1});
        realmQuery = realmQuery.or().beginGroup().equalTo("parseSaved", 2).lessThan
                ("uploadedAt", nowMinus15min).endGroup();
        // A row that matches here but already has an objectId is routed by saveToParse to
        // updateOnParse.
        realmQuery = realmQuery.or().isNull("objectId");
        return realmQuery;
    }

    /**
     * Given a list of objects from Parse, loads them into the default Realm instance.
     *
     * @param parseList The list of objects from Parse.
     */
    public void loadFromParse(List<P> parseList) {
        if (parseList == null || parseList.isEmpty()) {
            return;
        }

        // The Realm is opened here and closed by try-with-resources. If this thread already has a
        // transaction open on it, the load joins that transaction, because Realm refuses nested
        // transactions.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            if (realm.isInTransaction()) {
                new LoadListTransaction(parseList, localClass).execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(new LoadListTransaction(parseList, localClass));
            }
        }
    }

    /**
     * Loads one Parse object into the given Realm through LoadTransaction and returns the row that
     * was written, or null for a null object. It joins a transaction already open on the Realm and
     * otherwise runs its own; the returned row is bound to that Realm and thread.
     */
    public R loadFromParse(Realm realm, P parseObject) {
        if (parseObject == null) {
            return null;
        }
        LoadTransaction transaction = new LoadTransaction(parseObject, localClass);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            RealmUtil.setCurrentRealmTransaction();
            realm.executeTransaction(transaction);
        }
        return transaction.local;
    }

    /**
     * Sends every row chosen by getModifiedQuery through updateOnParse, one blocking upload at a
     * time. ELD events are sorted by eventDateTime in ascending order, so older events reach the
     * server first. The first exception, including a ParseRealmBridgeException for a Parse code
     * other than 101, is logged and ends the loop, leaving the remaining rows for a later run.
     */
    public void saveAllModifiedToParse(Realm realm) {
        try {
            RealmQuery<R> realmQuery = getModifiedQuery(realm);
            if (localClass.equals(LocalELDEvent.class)) {
                realmQuery = realmQuery.sort("eventDateTime", Sort.ASCENDING);
            }

            RealmResults<R> realmResults = realmQuery.findAll();
            Iterator<R> iterator = realmResults.iterator();
            while (iterator.hasNext()) {
                R r = iterator.next();
                if (r != null) {
                    updateOnParse(r, realm);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Opens the default Realm for the upload and closes it when done.
     */
    public void saveAllUnsavedToParse() {
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            saveAllUnsavedToParse(defaultInstance);
        }
    }

    /**
     * Same loop as saveAllModifiedToParse, but over getUnsavedQuery rows, each sent through
     * saveToParse; the first thrown exception ends the run.
     */
    public void saveAllUnsavedToParse(Realm realm) {
        try {
            RealmQuery<R> realmQuery = getUnsavedQuery(realm);
            if (localClass.equals(LocalELDEvent.class)) {
                realmQuery = realmQuery.sort("eventDateTime", Sort.ASCENDING);
            }

            RealmResults<R> realmResults = realmQuery.findAll();
            Iterator<R> iterator = realmResults.iterator();
            while (iterator.hasNext()) {
                R r = iterator.next();
                if (r != null) {
                    saveToParse(r, realm);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Nullable
    public P saveToParse(R localObject, Realm realm) throws ParseRealmBridgeException {
        if (!RealmObject.isValid(localObject)) {
            return null;
        }
        P saved = null;
        // An object that already has an objectId is only sent as an update. No new object is
        // created for it.
        if (localObject.getObjectId() != null && !localObject.getObjectId().isEmpty()) {
            String objectId = localObject.getObjectId();
            updateOnParse(localObject, realm);
            return ParseObject.createWithoutData(parseClass, objectId);
        }

        // Transactions are opened and committed here only when the caller has none open. Inside a
        // caller's transaction every write joins it and nothing is committed, even around the
        // network wait.
        final boolean localTransaction = !realm.isInTransaction();
        try {
            if (!localObject.isForCurrentCompany()) {
                // Rows of another company are never uploaded: they leave this Realm.
                Realm.Transaction transaction = r -> RealmObject.deleteFromRealm(localObject);
                if (localTransaction) {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(transaction);
                } else {
                    transaction.execute(realm);
                }
                return null;
            }

            // The value 2 is committed before the upload starts, so a save that never finishes
            // leaves the row for getUnsavedQuery's 15-minute retry.
            if (localTransaction) {
                realm.beginTransaction();
            }
            localObject.setParseSaved(2);
            if (localTransaction) {
                realm.commitTransaction();
            }
            // A new object without an objectId, so Parse creates a new record when it is saved.
            saved = ParseObject.create(parseClass);
            localObject.convertToParseObject(saved);
            // If beforeParseSave returns false, the upload is skipped and the row is marked 1,
            // which getUnsavedQuery selects on the next run.
            if (localObject.beforeParseSave(saved)) {
                try {
                    Task<Void> task = saved.saveInBackground();
                    // Watchdog: after 300000 ms (5 minutes) the waiting thread is interrupted.
                    // waitForCompletion() then throws InterruptedException, which lands in the
                    // catch below. Once the save completes, timer.interrupt() ends the sleep so
                    // the watchdog stops.
                    final Thread mainThread = Thread.currentThread();
                    final Thread timer = new Thread(() -> {
                        try {
                            // interrupt the waiting thread if the save hangs
                            Thread.sleep(300000L);
                            mainThread.interrupt();
                        } catch (InterruptedException interruptException) {
                        }
                    });
                    timer.start();
                    task.waitForCompletion();
                    timer.interrupt();
                    //checks whether there is an exception
                    Exception exception = task.getError();
                    // Rethrowing the task's error lets the single catch below handle both Parse
                    // failures and the watchdog interruption.
                    if (exception != null) {
                        throw exception;
                    }
                    // The result is written in a new transaction, because the earlier one was
                    // committed before the network wait.
                    if (localTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterSaveSuccess(realm, localObject, saved);
                    if (localTransaction) {
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    if (localTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterSaveFailure(realm, localObject, e);
                    if (localTransaction) {
                        realm.commitTransaction();
                    }
                    String message = String.format("Saving an instance of %s gave %s", localObject
                            .getClass().getSimpleName(), e.getMessage());
                    // Only code 101 is swallowed; any other Parse code is rethrown, so loops such
                    // as saveAllUnsavedToParse stop.
                    if (e instanceof ParseException && ((ParseException) e).getCode() != 101) {
                        throw new ParseRealmBridgeException(message);
                    } else {
                        Timber.w(message);
                        Timber.w(e);
                    }
                }
            } else {
                if (localTransaction) {
                    realm.beginTransaction();
                    RealmUtil.setCurrentRealmTransaction();
                }
                localObject.setParseSaved(1);
                if (localTransaction) {
                    realm.commitTransaction();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            // An unexpected failure rolls back only a transaction opened here; a caller's
            // transaction is left for the caller.
            if (localTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (e instanceof ParseRealmBridgeException) {
                throw (ParseRealmBridgeException) e;
            } else {
                return null;
            }
        } finally {
            // Commits any transaction still open that this call started, so none outlives the
            // call.
            if (localTransaction && realm.isInTransaction()) {
                realm.commitTransaction();
            }
        }
        return saved;
    }

    /**
     * The string is used as the column name that must equal object, with no lower date bound.
     */
    public Thread syncFromParse(String syncId, ParseObject object, ParseQueryUpdater<P>
            queryUpdater, boolean async) {
        return syncFromParse(syncId, object, null, queryUpdater, async);
    }

    /**
     * Wraps the single column name in a one-element collection and returns the one thread that is
     * created.
     */
    @SuppressWarnings("unused")
    public Thread syncFromParse(String syncId, ParseObject object, Date earliestDate,
                                 ParseQueryUpdater<P> queryUpdater, boolean async) {
        return syncFromParse(Collections.singleton(syncId), object, earliestDate, queryUpdater,
                async).get(0);
    }

    /**
     * For each column name in key, queries parseClass rows whose column equals source and syncs
     * them under the id made of parseClass's simple name, the column and source's objectId, so
     * each pairing keeps its own last-sync time. Each element must be a String, or the cast fails.
     * When async is false, a default Realm stays open across the synchronous syncs and is closed
     * afterwards.
     */
    @SuppressLint("UnclosedRealm")
    public ArrayList<Thread> syncFromParse(Collection key, ParseObject source, Date
            earliestDate, ParseQueryUpdater<P> queryUpdater, boolean async) {
        Realm realm = null;
        if (!async) {
            realm = RealmUtil.getDefaultInstance();
        }
        ArrayList<Thread> returnList = new ArrayList<>();
        for (Object s : key) {
            ParseQuery<P> query = new ParseQuery<>(parseClass);
            query.whereEqualTo((String) s, source);
            Thread t = syncFromParse(parseClass.getSimpleName() + s + source.getObjectId(),
                    query, earliestDate, queryUpdater, async);
            returnList.add(t);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        return returnList;
    }

    /**
     * Builds the paging thread. With async it starts on its own thread; otherwise run() executes
     * on the caller's thread before this returns. The thread object is returned in both cases, so
     * an async caller can join it.
     */
    public SyncFromParseThread syncFromParse(String syncId, ParseQuery<P> query, Date earliestDate,
                                             ParseQueryUpdater<P> queryUpdater, boolean async) {
        SyncFromParseThread thread = new SyncFromParseThread(syncId, query, earliestDate, queryUpdater);
        if (async) {
            thread.start();
        } else {
            thread.run();
        }
        return thread;
    }

    /**
     * Synchronously syncs rows whose columnName value is one of values; no date bound other than
     * the stored last-sync time applies.
     */
    public void syncFromParse(String columnName, ArrayList values, String syncId, ParseQueryUpdater<P> queryUpdater) {
        ParseQuery<P> query = new ParseQuery<>(parseClass);
        query.whereContainedIn(columnName, values);
        syncFromParse(syncId, query, null, queryUpdater, false);
    }

    /**
     * Syncs all objects whose "users" list contains the given user.
     *
     * @param parseUser   The user to find elements for.
     */
    public void syncFromParseByContains(ParseUser parseUser) {
        // The sync id combines the class name, "users" and the user's objectId, so each user's
        // last-sync time is kept separately.
        ParseQuery<P> query = new ParseQuery<>(parseClass);
        Collection<ParseUser> userSet = Collections.singleton(parseUser);
        query.whereContainsAll("users", userSet);
        syncFromParse(parseClass.getSimpleName() + "users" + parseUser.getObjectId(), query, null,
                null, false);
    }

    /**
     * Looks up one object by id on Parse and passes it to getLocalObject, which reloads the row
     * only when the server copy is newer. getFirst throws a ParseException when nothing matches,
     * so a missing id also reaches checkForSessionException.
     */
    public void updateFromParseByObjectId(String id) {
        ParseQuery<P> query = ParseQuery.getQuery(parseClass);
        try {
            P object = query.whereEqualTo("objectId", id).getFirst();
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                getLocalObject(realm, object);
            }
        } catch (ParseException e) {
            checkForSessionException(e);
        }
    }

    /**
     * Sends a row's current values to its existing Parse record and records the outcome, following
     * saveToParse: another company's row is deleted, and beforeParseUpdate decides between
     * uploading and marking the row 4. The result is written through afterUpdateSuccess or
     * afterUpdateFailure. A Parse error other than 101 is thrown as ParseRealmBridgeException;
     * other exceptions are logged and swallowed.
     */
    public void updateOnParse(RealmInterface localObject, Realm realm) throws
            ParseRealmBridgeException {
        if (!RealmObject.isValid(localObject)) {
            return;
        }
        if (localObject.getObjectId() == null || localObject.getObjectId().isEmpty()) {
            saveToParse((R) localObject, realm);
        }
        boolean localTransaction = !realm.isInTransaction();
        try {
            if (!localObject.isForCurrentCompany()) {
                // Rows of another company are never uploaded: they leave this Realm.
                Realm.Transaction transaction = r -> RealmObject.deleteFromRealm(localObject);
                if (localTransaction) {
                    realm.executeTransaction(transaction);
                } else {
                    transaction.execute(realm);
                }
                return;
            }
            // createWithoutData makes a reference to the existing record, so the save updates it
            // instead of creating a new one.
            ParseObject newCopy = ParseObject.createWithoutData(parseClass, localObject
                    .getObjectId());
            localObject.convertToParseObject(newCopy);
            // If the hook returns false, the row is marked 4, one of the values getModifiedQuery
            // selects, so the update is tried again on the next run.
            if (localObject.beforeParseUpdate(newCopy)) {
                try {
                    Task<Void> task = newCopy.saveInBackground();
                    final Thread mainThread = Thread.currentThread();
                    final Thread timer = new Thread(() -> {
                        try {
                            // interrupt the waiting thread if the save hangs
                            Thread.sleep(300000L);
                            mainThread.interrupt();
                        } catch (InterruptedException interruptException) {
                        }
                    });
                    timer.start();
                    task.waitForCompletion();
                    timer.interrupt();
                    //checks whether there is an exception
                    Exception exception = task.getError();
                    if (exception != null) {
                        throw exception;
                    }

                    // The result gets its own transaction after the network wait, as in
                    // saveToParse.
                    if (localTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterUpdateSuccess(realm, localObject, newCopy);
                    if (localTransaction) {
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    if (localTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterUpdateFailure(realm, localObject, e);
                    if (localTransaction) {
                        realm.commitTransaction();
                    }
                    String message = String.format("Updating an instance of %s gave %s", localObject
                            .getClass().getSimpleName(), e.getMessage());
                    if (e instanceof ParseException && ((ParseException) e).getCode() != 101) {
                        throw new ParseRealmBridgeException(message);
                    }
                }
            } else {
                if (localTransaction) {
                    realm.beginTransaction();
                    RealmUtil.setCurrentRealmTransaction();
                }
                localObject.setParseSaved(4);
                if (localTransaction) {
                    realm.commitTransaction();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            if (localTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (e instanceof ParseRealmBridgeException) {
                throw (ParseRealmBridgeException) e;
            }
        } finally {
            if (localTransaction && realm.isInTransaction()) {
                realm.commitTransaction();
            }
        }
    }

    /**
     * Thrown by saveToParse and updateOnParse when Parse rejects a row with a code other than 101;
     * the message names the row's class and carries the Parse message.
     */
    public static class ParseRealmBridgeException extends Exception {
        public ParseRealmBridgeException(String s) {
            super(s);
        }
    }

    /**
     * Lets a caller add constraints to a sync query after its updatedAt lower bound is set;
     * earliestDate is the bound actually applied.
     */
    public interface ParseQueryUpdater<P1 extends ParseObject> {
        void updateQuery(ParseQuery<P1> query, Date earliestDate);
    }

    /**
     * Finds or creates the row for one Parse object inside a transaction and keeps it in local for
     * the caller. A new row gets a fresh UUID key, and the Parse object is fetched if needed; an
     * existing row is filled only from data already present. Without available data, the row
     * receives just the objectId, and parseSaved and uploadedAt stay as they were.
     */
    public final class LoadTransaction implements Realm.Transaction {
        public final Class<R> clazz;
        public final P parseObject;
        public R local = null;

        public LoadTransaction(ParseObject parseObject, Class clazz) {
            this.parseObject = (P) parseObject;
            this.clazz = clazz;
        }

        @Override
        public void execute(Realm realm) {
            RealmQuery<R> query = realm.where(clazz);
            query = query.equalTo("objectId", parseObject.getObjectId(), Case.SENSITIVE);
            local = query.findFirst();
            if (local == null) {
                local = realm.createObject(clazz, RealmObjectManager.generateUUID());
                try {
                    parseObject.fetchIfNeeded();
                } catch (ParseException e) {
                    Timber.e("Couldn't fetch data for %s of class %s: %s", parseObject
                            .getObjectId(), parseObject.getClassName(), e.getMessage());
                }
            }
            if (local != null) {
                local.setObjectId(parseObject.getObjectId());
                // isDataAvailable is false for an unfetched reference, for example after the fetch
                // above failed, so fields that Parse would refuse to read are not touched.
                if (parseObject.isDataAvailable()) {
                    local.setParseSaved(3);
                    local.setUploadedAt(parseObject.getUpdatedAt().getTime());
                    local.loadFromParse(realm, parseObject);
                }
                RealmObjectManager.generateUUID(local);
            }
        }
    }

    /**
     * Loads a page of Parse objects into Realm within one transaction; a null list is treated as
     * empty.
     */
    public final class LoadListTransaction implements Realm.Transaction {
        public final Class<R> clazz;
        public final List<P> parseObjects;

        public LoadListTransaction(List parseObjects, Class clazz) {
            if (parseObjects == null) {
                this.parseObjects = new ArrayList<>(0);
            } else {
                this.parseObjects = parseObjects;
            }
            this.clazz = clazz;
        }


        @Override
        public void execute(Realm realm) {
            ArrayList<R> returnList = new ArrayList<>(parseObjects.size());
            for (ParseObject po : parseObjects) {
                R object = null;
                // A first load throws when fields are not fetched; the object is then fetched and
                // loaded once more, and a fetch failure drops only that object.
                try {
                    object = loadObject(realm, (P) po);
                } catch (Exception e) {
                    //Something's missing. Fetch it.
                    Timber.d("Missing data: %s   %s  ", e.getMessage(), po.getClassName());
                    try {
                        po = po.fetchIfNeeded();
                        object = loadObject(realm, (P) po);
                    } catch (ParseException parseException) {
                        Timber.e("Couldn't fetch data for %s of class %s: %s", po.getObjectId(),
                                po.getClassName(), parseException.getMessage());
                    }
                }
                if (object != null) {
                    returnList.add(object);
                }
            }
            Timber.d("Loading " + returnList.size() + " instances of " + clazz.getSimpleName());
            realm.copyToRealmOrUpdate(returnList);
        }

        /**
         * Finds or creates the row by objectId and fills it, marking it 3 with the server's
         * updatedAt. It reads fields without checking availability, so unfetched data throws to
         * execute, which then fetches and retries.
         */
        public R loadObject(Realm realm, P po) {
            RealmQuery<R> query = realm.where(clazz);
            query = query.equalTo("objectId", po.getObjectId(), Case.SENSITIVE);
            R local = query.findFirst();
            if (local == null) {
                local = realm.createObject(clazz, RealmObjectManager.generateUUID());
            }
            local.setObjectId(po.getObjectId());
            local.setParseSaved(3);
            local.setUploadedAt(po.getUpdatedAt().getTime());
            local.loadFromParse(realm, po);
            RealmObjectManager.generateUUID(local);
            return local;
        }
    }

    /**
     * Pages through syncQuery from a start date and loads each page into the default Realm, then
     * stores the start time as the new last-sync time for syncId. It can run on its own thread, or
     * directly on the caller's thread through run().
     */
    public final class SyncFromParseThread extends Thread {
        /**
         * Key for the stored last-sync time; when it is null, no time is read or stored.
         */
        public final String syncId;
        public final ParseQuery<P> syncQuery;
        /**
         * Lower bound the start date may not fall below, even when the stored time is earlier.
         */
        public final Date earliestDate;
        public final ParseQueryUpdater<P> queryUpdater;

        public SyncFromParseThread(String syncId, ParseQuery<P> syncQuery, Date earliestDate,
                                   ParseQueryUpdater<P> queryUpdater) {
            this.syncId = syncId;
            this.syncQuery = syncQuery;
            this.earliestDate = earliestDate;
            this.queryUpdater = queryUpdater;
        }

        /**
         * Broadcasts a loading message naming the table that is syncing and logs the elapsed
         * time the sync took.
         */
        public void identifyWhichTableIsSyncing(long elapsed) {
            String message;

            // Classes not listed fall back to a generic message.
            switch (localClass.getSimpleName()) {
                case "LocalDispatchJob":
                    message = "Loading Dispatch Jobs";
                    break;
                case "LocalDriver":
                    message = "Loading Driver information";
                    break;
                case "LocalVehicle":
                    message = "Loading Vehicles";
                    break;
                case "LocalDriverModule":
                    message = "Loading Modules";
                    break;
                case "LocalELDDailyCertification":
                    message = "Loading Daily Logs";
                    break;
                case "LocalELDEvent":
                    message = "Loading HOS Logs";
                    break;
                case "LocalELDEdit":
                    message = "Loading HOS Edits";
                    break;
                case "LocalSubscription":
                    message = "Loading Subscription";
                    break;
                case "LocalHOSViolation":
                    message = "Loading Violations";
                    break;
                case "LocalCompany":
                    message = "Syncing company information with the server";
                    break;
                case "LocalVisionEvent":
                    message = "Loading DashCam Logs";
                    break;
                case "LocalVehicleLocation":
                    message = "Loading GPS Locations";
                    break;
                case "LocalGeofencePoint":
                    message = "Loading GPS Helper";
                    break;
                case "LocalChatMessage":
                    message = "Loading Chatting System";
                    break;
                case "LocalChatRoom":
                    message = "Loading Chat Room";
                    break;
                case "LocalDashcam":
                    message = "Loading DashCams";
                    break;
                case "LocalTrailer":
                    message = "Loading Trailers";
                    break;
                case "LocalTripInspection":
                    message = "Loading Trip Inspections";
                    break;
                case "LocalAddress":
                    message = "Loading Addresses";
                    break;
                default:
                    message = "Setting the ELD";
                    break;
            }

            // Sent through LocalBroadcastManager, so only receivers in this app that registered
            // for this action get it.
            Intent intent = new Intent("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE");
            intent.putExtra("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE", message);
            LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(intent);

            Timber.d("syncing " + localClass.getSimpleName() + "takes " + elapsed + "ms");
        }

        @Override
        public void run() {
            // No Runnable was passed to the constructor, so super.run() does nothing here.
            super.run();

            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Taken before the first query, so rows changed during the download fall inside
                // the next sync's range.
                long startTime = SwitchboardUtilKt.getValidSystemTime();

                Date earliestDateToPull;
                // The start bound is the stored time for syncId, raised to earliestDate when that
                // is later, or time 0 when neither exists. Example: stored 5,000 ms and
                // earliestDate 3,000 keeps 5,000; stored 2,000 becomes 3,000.
                if (syncId != null) {
                    earliestDateToPull = LocalUpdatedAt.getLastUpdatedAt(localClass, syncId);
                } else {
                    earliestDateToPull = earliestDate;
                }

                if (earliestDate != null && earliestDateToPull.before(earliestDate)) {
                    earliestDateToPull = earliestDate;
                }
                if (earliestDateToPull == null) {
                    earliestDateToPull = new Date(0);
                }
                syncQuery.setLimit(50);
                // The bound is inclusive, so rows stamped exactly at the last sync start are
                // fetched again rather than missed.
                syncQuery.whereGreaterThanOrEqualTo("updatedAt", earliestDateToPull);
                if (queryUpdater != null) {
                    // The updater runs after the bound is set, so it can add constraints to the
                    // query or override the bound.
                    queryUpdater.updateQuery(syncQuery, earliestDateToPull);
                }
                boolean stillData = true;
                List<P> data;
                int dataSetsDownloaded = 0;
                int count = 0;
                while (stillData) {
                    // Page n skips n × 50 rows, so the third request skips 100. A page shorter
                    // than 50 ends the loop, so an exact multiple of 50 costs one extra, empty
                    // request.
                    syncQuery.setSkip(dataSetsDownloaded++ * 50);
                    try {
                        data = syncQuery.find();
                    } catch (Exception e) {
                        // Leave the last sync time unchanged so the next sync starts over
                        if (e instanceof ParseException && ((ParseException) e).getCode() ==
                                100) {
                            Timber.w("Failed to sync %s from parse: %s", parseClass.getSimpleName(),
                                    e.getMessage());
                            return;
                        }
                        Timber.e(e, "Failed to sync %s from parse: %s", parseClass
                                .getSimpleName(), e.getMessage());
                        return;
                    }
                    stillData = data.size() == 50;
                    count += data.size();
                    // Each page is written in its own transaction before the next one is
                    // requested.
                    loadFromParse(data);
                    data.clear();
                }
                long elapsed = SwitchboardUtilKt.getValidSystemTime() - startTime;
                // A sync slower than 60 seconds is noted; for example, 75,500 ms is logged as
                // 75.500000 seconds.
                if (elapsed > 60 * 1000) {
                    String message = String.format(Locale.CANADA, "Downloading %d instances of %s " +
                            "took %f seconds", count, parseClass.getSimpleName(), (double)
                            elapsed / 1000);
                    if (CrashlyticsUtil.isInitialized()) {
                        FirebaseCrashlytics.getInstance().log(message);
                    } else {
                        Timber.w(message);
                    }
                }
                // Reached only after every page has loaded, so a partial sync never advances the
                // stored time.
                if (syncId != null) {
                    LocalUpdatedAt.setLastUpdatedAt(localClass, syncId, startTime);
                }

                identifyWhichTableIsSyncing(elapsed);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
