/*
 * Holds two untyped fields whose meaning depends on which constructor built the instance and on
 * the classId it stores; each method casts the fields to the types it expects, so only methods
 * that match the construction may be called. In the sync role, jsonWriter is a Realm model class
 * and jsonObjectSerializer a Parse class. In that role the query builders pick unsaved or modified
 * rows, saveToParse and updateOnParse push each row while blocking, and the after-save and
 * after-update callbacks write parseSaved and uploadedAt back so the rows leave or re-enter those
 * queries. getLocalObject, loadFromParse and the syncFromParse overloads pull server data the
 * other way. Other constructions hold a chat view and activity for the drawer-close listener, a
 * file channel and lock for a cross-process lock, or gradient colors and positions.
 */
package com.brilelia.eld.util;


import android.content.Context;
import android.graphics.Rect;
import android.util.Log;



import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.chat.ChatManager$2;
import com.brilelia.eld.chat.ChatView;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.model.parse.ChatRoomUser;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import bolts.Task;
import com.sileria.android.view.SlidingTray;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import io.realm.Sort;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;




import com.brilelia.eld.config.ParseConstants;

import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

public final class JsonObjectWriter implements SlidingTray.OnDrawerCloseListener {
    /**
     * Of the methods, only toString reads this value; the rest rely on the construction having put
     * the right types in the two fields.
     */
    public final int $r8$classId;
    /**
     * Holds the Parse model Class in the sync role, the BaseSwitchboardActivity in the chat role,
     * the FileLock in the lock role and the float stop positions in the gradient role.
     */
    public Object jsonObjectSerializer;
    /**
     * Holds the Realm model Class in the sync role, the ChatView in the chat role, the FileChannel
     * in the lock role, the int colors in the gradient role and the String that toString prints
     * for classId 15.
     */
    public Object jsonWriter;

    /**
     * jsonWriter is the second argument and jsonObjectSerializer the third, so acquire passes
     * (channel, lock) to put the channel in jsonWriter.
     */
    public JsonObjectWriter(int classId, Object jsonWriter, Object jsonObjectSerializer) {
        this.$r8$classId = classId;
        this.jsonWriter = jsonWriter;
        this.jsonObjectSerializer = jsonObjectSerializer;
    }

    /**
     * Runs after a first save succeeds, inside either the caller's write transaction or one that
     * saveToParse opens. It copies the server's updatedAt and newly assigned objectId into the row
     * and then runs the row's afterParseSave hook.
     */
    public static void afterSaveSuccess(Realm realm, RealmInterface item, ParseObject saveObject) {
        if (saveObject.getUpdatedAt() != null) {
            item.setUploadedAt(saveObject.getUpdatedAt().getTime());
        }
        // Value 3 is matched by neither getUnsavedQuery nor getModifiedQuery once objectId is set,
        // so the row drops out of both retry passes.
        item.setParseSaved(3);
        item.setObjectId(saveObject.getObjectId());
        item.afterParseSave(saveObject);
        // Managed proxies already write through to Realm; only a detached copy has to be copied
        // in.
        if (!(item instanceof RealmObjectProxy)) {
            realm.copyToRealmOrUpdate(item);
        }
    }

    /**
     * Runs after a first save fails; clazz is the Parse class, and its simple name decides both
     * the engine flag reset and the reporting.
     */
    public void afterSaveFailure(Realm realm, RealmInterface item, Exception e) {
        Class clazz = (Class) this.jsonObjectSerializer;
        // For EngineDTC or EngineModuleConnectivityStatus, a ParseException with any code but 209
        // resets the HAS_REMOVED_ENGINE_DTC flag to false.
        boolean isEngineDTC = (e instanceof ParseException) && ((ParseException) e).getCode() != 209 && (clazz.getSimpleName().equals("EngineDTC") || clazz.getSimpleName().equals("EngineModuleConnectivityStatus"));
        if (isEngineDTC) {
            LocalGeneral.putBoolean("HAS_REMOVED_ENGINE_DTC", false);
        }
        if (CrashlyticsUtil.isInitialized()) {
            boolean shouldReport;
            // A non-Parse error, including the timeout InterruptedException built by saveToParse,
            // reaches Crashlytics only for DutyStatusPeriod. A ParseException is reported unless
            // its code is 209 or 100. Anything not reported is logged as a warning instead.
            if ((e instanceof InterruptedException) || !(e instanceof ParseException)) {
                shouldReport = clazz.getSimpleName().equals("DutyStatusPeriod");
            } else {
                int code = ((ParseException) e).getCode();
                shouldReport = (code == 209 || code == 100) ? false : true;
            }
            if (shouldReport) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("class", item.getClass().getSimpleName());
                // Rows that fail their first save usually have no objectId yet, so an empty string
                // is recorded instead.
                if (item.getObjectId() != null) {
                    crashlytics.setCustomKey("objectId", item.getObjectId());
                } else {
                    crashlytics.setCustomKey("objectId", "");
                }
                crashlytics.recordException(e);
            } else {
                Timber.Forest.w(e);
            }
        } else {
            Timber.Forest.w(e);
        }
        // parseSaved is still 2 from saveToParse. Stamping uploadedAt with the current time means
        // getUnsavedQuery picks the row up again only after 900000 ms (15 minutes). For example, a
        // failure at time T is retried from T+900001 onward.
        if (RealmObject.isValid(item)) {
            item.setUploadedAt(SwitchboardUtilKt.getValidSystemTime());
        }
        if (!(item instanceof RealmObjectProxy)) {
            // Marks the current transaction before copying in, as the other write paths here do
            // before their Realm writes.
            RealmUtil.setCurrentRealmTransaction();
            realm.copyToRealmOrUpdate(item);
        }
        // A code 209 here leads to the re-login attempt in checkForSessionException.
        checkForSessionException(e);
    }

    /**
     * Does nothing when the row is no longer valid. Otherwise it stores the server time, sets
     * parseSaved 3 so getModifiedQuery no longer matches, and runs afterParseUpdate before
     * afterParseSave.
     */
    public static void afterUpdateSuccess(Realm realm, RealmInterface item, ParseObject saveObject) {
        if (RealmObject.isValid(item)) {
            if (saveObject.getUpdatedAt() != null) {
                item.setUploadedAt(saveObject.getUpdatedAt().getTime());
            }
            item.setParseSaved(3);
            item.afterParseUpdate(saveObject);
            item.afterParseSave(saveObject);
            if (!(item instanceof RealmObjectProxy)) {
                realm.copyToRealmOrUpdate(item);
            }
        }
    }

    /**
     * Non-Parse errors get -100, which matches none of the 209, 100, 101 or 119 branches below.
     */
    public void afterUpdateFailure(Realm realm, RealmInterface item, Exception e) {
        Class clazz = (Class) this.jsonObjectSerializer;
        int code = e instanceof ParseException ? ((ParseException) e).getCode() : -100;
        if (CrashlyticsUtil.isInitialized()) {
            // Unlike afterSaveFailure, every failure except a ParseException with code 209 or 100
            // is reported, whatever the class. The objectId key is set straight from the row here.
            boolean shouldSkip = !(e instanceof InterruptedException) && (e instanceof ParseException) && (code == 209 || code == 100);
            if (shouldSkip) {
                Timber.Forest.w(e);
            } else {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("class", item.getClass().getSimpleName());
                crashlytics.setCustomKey("objectId", item.getObjectId());
                crashlytics.recordException(e);
            }
        } else {
            Timber.Forest.w(e);
        }
        // Managed rows normally need no write. Codes 101 and 119 still enter this block so
        // parseSaved can become 3, removing the row from getModifiedQuery. Any other code leaves
        // parseSaved as it was, so the row stays eligible for the next modified pass.
        if (!(item instanceof RealmObjectProxy) || code == 101 || code == 119) {
            RealmUtil.setCurrentRealmTransaction();
            if (code == 101) {
                if (RealmObject.isValid(item)) {
                    Timber.Forest.w("[ParseRealmBridge] OBJECT_NOT_FOUND for %s (objectId=%s)", clazz.getSimpleName(), item.getObjectId());
                    if (CrashlyticsUtil.isInitialized()) {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKey("objectNotFoundClass", clazz.getSimpleName());
                        // Crashlytics keys get the literal text "null" rather than a null value
                        // when objectId or username is missing.
                        String valueOf = item.getObjectId() != null ? item.getObjectId() : "null";
                        crashlytics.setCustomKey("objectNotFoundObjectId", valueOf);
                        String valueOf2 = ParsePersistor.INSTANCE.getUsername() != null ? ParsePersistor.INSTANCE.getUsername() : "null";
                        crashlytics.setCustomKey("objectNotFoundUsername", valueOf2);
                        crashlytics.recordException(new IllegalStateException("[ParseRealmBridge] OBJECT_NOT_FOUND — server object missing for " + clazz.getSimpleName()));
                    }
                    item.setParseSaved(3);
                }
            } else if (code == 119 && RealmObject.isValid(item)) {
                Timber.Forest.w("[ParseRealmBridge] OPERATION_FORBIDDEN (119) for %s (objectId=%s) — marking PARSE_SAVED to stop retry loop", clazz.getSimpleName(), item.getObjectId());
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.setCustomKey("operationForbiddenClass", clazz.getSimpleName());
                    String valueOf = item.getObjectId() != null ? item.getObjectId() : "null";
                    crashlytics.setCustomKey("operationForbiddenObjectId", valueOf);
                    crashlytics.log("[ParseRealmBridge] OPERATION_FORBIDDEN — server rejected update for " + clazz.getSimpleName());
                }
                item.setParseSaved(3);
            }
            // With code 101 or 119 this also runs for managed proxies, after parseSaved has been
            // changed.
            realm.copyToRealmOrUpdate(item);
        }
        checkForSessionException(e);
    }

    /**
     * Only ParseExceptions have any effect. Code 209 tries a blocking re-login with the stored
     * credentials. Code 107 is also sent to Sentry, and every code other than 209 is logged with
     * its number and message.
     */
    public static void checkForSessionException(Exception e) {
        if (e instanceof ParseException) {
            ParseException p = (ParseException) e;
            if (p.getCode() == 209) {
                String msg = null;
                Timber.Forest.w("INVALID SESSION TOKEN", new Object[0]);
                // Without an application instance the 209 case returns without trying to log in.
                SwitchboardApplication inst = SwitchboardApplication.instance;
                if (inst != null) {
                    ParsePersistor persistor = ParsePersistor.INSTANCE;
                    String username = persistor.getUsername();
                    // msg collects the reason passed to kickUserOut: "username" when no username
                    // is stored, "pw" when the password is null or empty, or the login exception's
                    // text. The user is kicked out only when msg is set.
                    if (username == null) {
                        msg = "username";
                    } else {
                        String password = persistor.password;
                        if (password == null) {
                            password = null;
                        }
                        if (password == null || password.isEmpty()) {
                            msg = "pw";
                        } else {
                            try {
                                // ParseUser.logIn is the synchronous variant, so this network call
                                // runs on the caller's thread.
                                ParseUser.logIn(username, password);
                                ParseSessionUtil.createBackgroundSession(SwitchboardApplication.instance);
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    if (msg != null) {
                        inst.kickUserOut(msg, true);
                    }
                    Timber.Forest.d("checkForSessionException successfully logged in", new Object[0]);
                    return;
                }
                return;
            }
            if (p.getCode() == 107) {
                Sentry.captureException(new Exception("10116. Excp: " + e), new DriverDocumentActivityDispatcher(SentryLevel.ERROR, 24));
            }
            Timber.Forest.w("ParseException has code %d; message %s", Integer.valueOf(p.getCode()), e.getMessage());
        }
    }

    /**
     * Maps Parse objects onto Realm rows by objectId and returns the rows, or null for a null
     * list. It creates and deletes Realm objects, so it has to run inside a write transaction.
     * Items whose fetch fails are left out, so the result can be shorter than the input.
     */
    public ArrayList convertListFromParse(Realm realm, List list, boolean leaveRealmUntouched) {
        Class realmClass = (Class) this.jsonWriter;
        if (list == null) {
            return null;
        }
        ArrayList out = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ParseObject parseObject = (ParseObject) it.next();
            RealmQuery realmQuery = realm.where(realmClass);
            realmQuery.equalTo("objectId", parseObject.getObjectId(), Case.SENSITIVE);
            RealmInterface realmObject = (RealmInterface) realmQuery.findFirst();
            // Remembers whether the row was created here, so that a failed fetch deletes only rows
            // this call made and leaves rows that already existed.
            boolean created = realmObject == null;
            if (realmObject == null) {
                // New rows get a generated UUID as primary key; objectId is stored separately on
                // the next step.
                realmObject = (RealmInterface) realm.createObject(realmClass, RealmObjectManager.generateUUID());
            } else if (leaveRealmUntouched) {
                out.add(realmObject);
                continue;
            }
            realmObject.setObjectId(parseObject.getObjectId());
            try {
                // fetchIfNeeded blocks on the network only when the object's data is not already
                // loaded.
                parseObject.fetchIfNeeded();
                realmObject.setUploadedAt(parseObject.getUpdatedAt().getTime());
                realmObject.loadFromParse(realm, parseObject);
                out.add(realmObject);
            } catch (ParseException e) {
                Timber.Forest.e("Couldn't fetch data for %s of class %s: %s", parseObject.getObjectId(), parseObject.getClassName(), e.getMessage());
                if (created) {
                    RealmObject.deleteFromRealm(realmObject);
                }
            }
        }
        return out;
    }

    /**
     * Maps Realm rows to Parse objects and returns an empty list for null, unlike
     * convertListFromParse. A row without objectId is first saved through saveToParse, which
     * blocks and writes Realm, and its result, possibly null, is added as is. A row with objectId
     * becomes a pointer object filled locally without a network call.
     */
    public ArrayList convertListFromRealm(RealmList realmList) throws ParseRealmBridge.ParseRealmBridgeException {
        if (realmList == null) {
            return new ArrayList(0);
        }
        ArrayList out = new ArrayList(realmList.size());
        Iterator it = realmList.iterator();
        while (it.hasNext()) {
            RealmInterface item = (RealmInterface) it.next();
            ParseObject parseObject = null;
            if (item.getObjectId() == null || item.getObjectId().isEmpty()) {
                parseObject = saveToParse(RealmObject.getRealm(item), item);
            } else {
                parseObject = ParseObject.createWithoutData((Class) this.jsonObjectSerializer, item.getObjectId());
                item.convertToParseObject(parseObject);
            }
            out.add(parseObject);
        }
        return out;
    }

    /**
     * Loads the whole list in one LoadListTransaction. It joins the caller's open transaction if
     * there is one, otherwise it runs its own. The Realm is closed on every path, and a close
     * failure during an exception is attached as suppressed before rethrowing.
     */
    public void loadFromParse(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            if (realm.isInTransaction()) {
                new ParseRealmBridge((Class) this.jsonWriter, ParseObject.class).new LoadListTransaction(list, (Class) this.jsonWriter).execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(new ParseRealmBridge((Class) this.jsonWriter, ParseObject.class).new LoadListTransaction(list, (Class) this.jsonWriter));
            }
        } catch (Throwable th) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        realm.close();
    }

    /**
     * Matches rows awaiting an update: parseSaved 4, 6 or 7, or 5 with uploadedAt older than 15
     * minutes. For example, at time 1000000 the cutoff is 100000, so a row at 5 uploaded at 99999
     * matches and one uploaded at 100000 does not.
     */
    public RealmQuery getModifiedQuery(Realm realm) {
        long cutoff = SwitchboardUtilKt.getValidSystemTime() - 900000;
        RealmQuery query = realm.where((Class) this.jsonWriter);
        query.in("parseSaved", new Integer[]{4, 6, 7});
        query.or();
        query.beginGroup();
        query.equalTo("parseSaved", 5);
        query.lessThan("uploadedAt", cutoff);
        query.endGroup();
        return query;
    }

    /**
     * Matches rows awaiting a first save: parseSaved 0 or 1, or 2 only once uploadedAt is more
     * than 15 minutes old. Because saveToParse sets 2 before its network call, a save in flight or
     * one that just failed is not picked up again within that window.
     */
    public RealmQuery getUnsavedQuery(Realm realm) {
        long cutoff = SwitchboardUtilKt.getValidSystemTime() - 900000;
        RealmQuery query = realm.where((Class) this.jsonWriter);
        query.in("parseSaved", new Integer[]{0, 1});
        query.or();
        query.beginGroup();
        query.equalTo("parseSaved", 2);
        query.lessThan("uploadedAt", cutoff);
        query.endGroup();
        query.or();
        query.beginGroup();
        // Also catches any row still lacking an objectId in another state, for example a row at 4
        // with null objectId, unless it is at 2. Such a row then gets a first save through
        // saveToParse.
        query.isNull("objectId");
        query.notEqualTo("parseSaved", 2);
        query.endGroup();
        return query;
    }

    /**
     * Returns whichever copy is newer. It compares the local uploadedAt with the remote updatedAt
     * and reloads from Parse only when the remote one is strictly larger. With no local row, down
     * stays 0, so any positive remote time triggers a load. A ParseException returns the local
     * row, which may be null.
     */
    public RealmInterface getLocalObject(Realm r, ParseObject o) {
        if (o == null) {
            return null;
        }

        Class realmClass = (Class) this.jsonWriter;

        RealmQuery query = r.where(realmClass);
        query.equalTo("objectId", o.getObjectId(), Case.SENSITIVE);
        RealmInterface local = (RealmInterface) query.findFirst();
        long down = 0L;

        if (local != null) {
            down = local.getUploadedAt();
        }

        try {
            // Determine the remote updatedAt timestamp
            long up;

            // Uses the timestamp already carried by the object when present, and otherwise falls
            // back to a one-key query by objectId.
            if (o.isDataAvailable("updatedAt")) {
                // Use remote updatedAt when available, skipping an extra Parse call
                up = o.getUpdatedAt().getTime();
            } else {
                ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                // Fallback: fetch only the updatedAt key from Parse
                up = ParseQuery
                        .getQuery((Class) this.jsonObjectSerializer)
                        .selectKeys(Collections.singleton("updatedAt"))
                        .get(o.getObjectId())
                        .getUpdatedAt()
                        .getTime();
            }

            // Equal times keep the local row: afterSaveSuccess and afterUpdateSuccess store the
            // server updatedAt as uploadedAt, so a row that has not changed since its last push
            // compares equal.
            if (down < up) {
                return loadFromParse(r, o);
            } else {
                return local;
            }
        } catch (ParseException parseException) {
            return local;
        }
    }

    /**
     * Reuses the caller's open transaction if there is one. The loaded object is read back from
     * transaction.local after execution.
     */
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // A null object returns null without touching Realm.
        if (parseObject == null) {
            return null;
        }
        // The bridge gets the Parse object's runtime class, whereas loadFromParse(List) always
        // passes ParseObject.class.
        ParseRealmBridge.LoadTransaction transaction = new ParseRealmBridge((Class) this.jsonWriter, parseObject.getClass()).new LoadTransaction(parseObject, (Class) this.jsonWriter);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            RealmUtil.setCurrentRealmTransaction();
            realm.executeTransaction(transaction);
        }
        return transaction.local;
    }

    /**
     * Runs a blocking getFirst for the objectId and passes the result to getLocalObject, which
     * reloads only if the server copy is newer. The Realm is closed by try-with-resources. Any
     * ParseException from the query, including one for no match, is handed to
     * checkForSessionException.
     */
    public void updateFromParseByObjectId(String objectId) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            getLocalObject(realm, ParseQuery.getQuery((Class) this.jsonObjectSerializer).whereEqualTo("objectId", objectId).getFirst());
        } catch (ParseException e) {
            checkForSessionException(e);
        }
    }

    /**
     * Pushes every row from getUnsavedQuery; LocalELDEvent rows are sorted by ascending
     * eventDateTime first. Per-row exceptions, including the rethrown ParseRealmBridgeException,
     * are logged and the loop continues. The method returns the latest server updatedAt among the
     * results, or null. For example, times 1000, 3000 and 2000 yield 3000.
     */
    public Date saveAllUnsavedToParse(Realm realm) {
        Date latestSaveDateToParse = null;
        Class clazz = (Class) this.jsonWriter;
        try {
            RealmQuery<? extends RealmInterface> query = getUnsavedQuery(realm);
            if (clazz.equals(LocalELDEvent.class)) {
                query.sort("eventDateTime", Sort.ASCENDING);
            }
            RealmResults<? extends RealmInterface> notSaved = query.findAll();
            Iterator iterator = notSaved.iterator();
            while (iterator.hasNext()) {
                RealmInterface item = (RealmInterface) iterator.next();
                if (item != null) {
                    try {
                        ParseObject saveObject = saveToParse(realm, item);
                        // Null results and results with a missing or non-positive updatedAt, such
                        // as an object held back by beforeParseSave, never affect the returned
                        // date.
                        if (!(saveObject == null || saveObject.getUpdatedAt() == null || saveObject.getUpdatedAt().getTime() <= 0)) {
                            if (latestSaveDateToParse == null || saveObject.getUpdatedAt().getTime() > latestSaveDateToParse.getTime()) {
                                latestSaveDateToParse = saveObject.getUpdatedAt();
                            }
                        }
                    } catch (Exception e) {
                        Timber.Forest.e("[ParseRealmBridge] Quarantined failed save for %s: %s", clazz.getSimpleName(), e.getMessage());
                    }
                }
            }
        } catch (Exception e2) {
            Timber.e(e2);
        }
        return latestSaveDateToParse;
    }

    /**
     * Performs a first save; rows that already have an objectId go to updateOnParse.
     * blockingTransaction records whether the caller holds a transaction. If so, all writes join
     * it and nothing here begins or commits. If not, each write gets its own short transaction,
     * and none is open while waiting on the network. Rows not for the current company are deleted
     * rather than sent, and null is returned.
     */
    public ParseObject saveToParse(Realm realm, RealmInterface item) {
        if (!RealmObject.isValid(item)) {
            return null;
        }
        if (item.getObjectId() != null && !item.getObjectId().isEmpty()) {
            return updateOnParse(realm, item);
        }
        boolean blockingTransaction = realm.isInTransaction();
        ParseObject saveObject = null;
        try {
            if (!item.isForCurrentCompany()) {
                Realm.Transaction invalidFilteredQueue = r -> RealmObject.deleteFromRealm(item);
                if (!blockingTransaction) {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(invalidFilteredQueue);
                    return saveObject;
                }
                invalidFilteredQueue.execute(realm);
                return saveObject;
            }
            if (!blockingTransaction) {
                realm.beginTransaction();
            }
            // Committing 2 before the upload leaves the row recognizable by getUnsavedQuery's
            // 15-minute rule if the save times out, fails or never returns.
            item.setParseSaved(2);
            if (!blockingTransaction) {
                realm.commitTransaction();
            }
            saveObject = ParseObject.create((Class) this.jsonObjectSerializer);
            item.convertToParseObject(saveObject);
            SwitchboardUtilKt.sanitizeParseObject(saveObject);
            // When beforeParseSave declines, parseSaved becomes 1, which getUnsavedQuery matches,
            // and the built but unsent object is returned.
            if (item.beforeParseSave(saveObject)) {
                try {
                    Task<Void> saveTask = saveObject.saveInBackground();
                    // Waits at most 300000 ms; a timeout becomes an InterruptedException and takes
                    // the same failure path as a server error.
                    boolean completed = saveTask.waitForCompletion(300000, TimeUnit.MILLISECONDS);
                    if (!completed) {
                        throw new InterruptedException("Save timed out after 300s");
                    }
                    Exception taskException = saveTask.getError();
                    if (taskException != null) {
                        throw taskException;
                    }
                    if (!blockingTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterSaveSuccess(realm, item, saveObject);
                    if (!blockingTransaction) {
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    if (!blockingTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterSaveFailure(realm, item, e);
                    if (!blockingTransaction) {
                        realm.commitTransaction();
                    }
                    String errorMessage = "Saving an instance of " + item.getClass().getSimpleName() + " gave " + e.getMessage();
                    // Non-Parse errors and code 101 are only logged, and the method goes on to
                    // return the object whose save failed. Every other Parse code is rethrown as
                    // ParseRealmBridgeException, and the outer catch throws it again.
                    if (!(e instanceof ParseException) || ((ParseException) e).getCode() == 101) {
                        Timber.Forest.w(errorMessage, new Object[0]);
                        Timber.Forest.w(e);
                    } else {
                        throw sneakyThrow(new ParseRealmBridge.ParseRealmBridgeException(errorMessage));
                    }
                }
            } else {
                if (!blockingTransaction) {
                    realm.beginTransaction();
                    RealmUtil.setCurrentRealmTransaction();
                }
                item.setParseSaved(1);
                if (!blockingTransaction) {
                    realm.commitTransaction();
                }
            }
        } catch (Exception e2) {
            Timber.e(e2);
            if (!blockingTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (e2 instanceof ParseRealmBridge.ParseRealmBridgeException) {
                throw sneakyThrow(e2);
            }
            saveObject = null;
        } catch (Throwable th) {
            if (!blockingTransaction && realm.isInTransaction()) {
                realm.commitTransaction();
            }
            throw th;
        }
        // Commits a transaction this method began if one is still open on the normal path.
        if (!blockingTransaction && realm.isInTransaction()) {
            realm.commitTransaction();
        }
        return saveObject;
    }

    /**
     * Opens the default Realm and records the latest server time in
     * ParsePersistor.lastSuccessfulSaveToParse only when at least one save produced one. The Realm
     * is closed on both paths.
     */
    public void saveAllUnsavedToParse() {
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            Date lastSave = saveAllUnsavedToParse(realm);
            if (lastSave != null) {
                ParsePersistor.INSTANCE.lastSuccessfulSaveToParse = lastSave.getTime();
            }
            if (realm != null) {
                realm.close();
            }
        } catch (Throwable th) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
    }

    /**
     * Same loop as saveAllUnsavedToParse, but over getModifiedQuery and updateOnParse. It returns
     * the latest updatedAt of successful updates, or null, and logs per-row failures while
     * continuing.
     */
    public Date saveAllModifiedToParse(Realm realm) {
        Date latestUpdateDateToParse = null;
        Class clazz = (Class) this.jsonWriter;
        try {
            RealmQuery<? extends RealmInterface> query = getModifiedQuery(realm);
            if (clazz.equals(LocalELDEvent.class)) {
                query.sort("eventDateTime", Sort.ASCENDING);
            }
            RealmResults<? extends RealmInterface> notUpdated = query.findAll();
            Iterator iterator = notUpdated.iterator();
            while (iterator.hasNext()) {
                RealmInterface item = (RealmInterface) iterator.next();
                try {
                    ParseObject updateObject = updateOnParse(realm, item);
                    if (!(updateObject == null || updateObject.getUpdatedAt() == null || updateObject.getUpdatedAt().getTime() <= 0)) {
                        if (latestUpdateDateToParse == null || updateObject.getUpdatedAt().getTime() > latestUpdateDateToParse.getTime()) {
                            latestUpdateDateToParse = updateObject.getUpdatedAt();
                        }
                    }
                } catch (Exception e) {
                    Timber.Forest.e("[ParseRealmBridge] Quarantined failed update for %s: %s", clazz.getSimpleName(), e.getMessage());
                }
            }
        } catch (Exception e2) {
            Timber.e(e2);
        }
        return latestUpdateDateToParse;
    }

    /**
     * Sends changed fields of a row that already has an objectId, through a pointer from
     * createWithoutData; without an objectId it falls back to saveToParse. Unlike saveToParse,
     * parseSaved is not changed before the network call. The same transaction rules apply: join
     * the caller's transaction, or open short ones around each write. The object is returned only
     * on success and null otherwise.
     */
    public ParseObject updateOnParse(Realm realm, RealmInterface realmObject) {
        if (!RealmObject.isValid(realmObject)) {
            return null;
        }
        if (realmObject.getObjectId() == null || realmObject.getObjectId().isEmpty()) {
            return saveToParse(realm, realmObject);
        }
        boolean blockingTransaction = realm.isInTransaction();
        ParseObject saveObject = null;
        try {
            if (!realmObject.isForCurrentCompany()) {
                Realm.Transaction invalidFilteredQueue = r -> RealmObject.deleteFromRealm(realmObject);
                if (blockingTransaction) {
                    invalidFilteredQueue.execute(realm);
                    return saveObject;
                }
                realm.executeTransaction(invalidFilteredQueue);
                return saveObject;
            }
            ParseObject updateObject = ParseObject.createWithoutData((Class) this.jsonObjectSerializer, realmObject.getObjectId());
            realmObject.convertToParseObject(updateObject);
            SwitchboardUtilKt.sanitizeParseObject(updateObject);
            // When beforeParseUpdate declines, parseSaved becomes 4, which getModifiedQuery
            // matches, so the row is offered again on the next pass.
            if (realmObject.beforeParseUpdate(updateObject)) {
                try {
                    Task<Void> saveTask = updateObject.saveInBackground();
                    boolean completed = saveTask.waitForCompletion(300000, TimeUnit.MILLISECONDS);
                    if (!completed) {
                        throw new InterruptedException("Update timed out after 300s");
                    }
                    Exception taskException = saveTask.getError();
                    if (taskException != null) {
                        throw taskException;
                    }
                    if (!blockingTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterUpdateSuccess(realm, realmObject, updateObject);
                    if (!blockingTransaction) {
                        realm.commitTransaction();
                    }
                    saveObject = updateObject;
                } catch (Exception e) {
                    if (!blockingTransaction) {
                        realm.beginTransaction();
                        RealmUtil.setCurrentRealmTransaction();
                    }
                    afterUpdateFailure(realm, realmObject, e);
                    if (!blockingTransaction) {
                        realm.commitTransaction();
                    }
                    String errorMessage = "Updating an instance of " + realmObject.getClass().getSimpleName() + " gave " + e.getMessage();
                    // Code 101 and non-Parse errors are swallowed after afterUpdateFailure has
                    // recorded them; other Parse codes are rethrown as ParseRealmBridgeException.
                    if ((e instanceof ParseException) && ((ParseException) e).getCode() != 101) {
                        throw sneakyThrow(new ParseRealmBridge.ParseRealmBridgeException(errorMessage));
                    }
                }
            } else {
                if (!blockingTransaction) {
                    realm.beginTransaction();
                    RealmUtil.setCurrentRealmTransaction();
                }
                realmObject.setParseSaved(4);
                if (!blockingTransaction) {
                    realm.commitTransaction();
                }
            }
        } catch (Exception e2) {
            Timber.e(e2);
            if (!blockingTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (e2 instanceof ParseRealmBridge.ParseRealmBridgeException) {
                throw sneakyThrow(e2);
            }
        } catch (Throwable th) {
            if (!blockingTransaction && realm.isInTransaction()) {
                realm.commitTransaction();
            }
            throw th;
        }
        // Commits a transaction this method opened if one is still open, then returns.
        if (blockingTransaction || !realm.isInTransaction()) {
            return saveObject;
        }
        realm.commitTransaction();
        return saveObject;
    }

    /**
     * classId 7 gets two fresh Rect objects; any other id leaves both fields null.
     */
    public JsonObjectWriter(int classId) {
        this.$r8$classId = classId;
        switch (classId) {
            case 7:
                this.jsonWriter = new Rect();
                this.jsonObjectSerializer = new Rect();
                return;
            default:
                this.jsonWriter = null;
                this.jsonObjectSerializer = null;
                return;
        }
    }

    /**
     * Valid only for the chat construction. On close it queries the ChatRoomUser rows of the
     * current user in the background, hides the keyboard, cancels a pending room registration and
     * drops its queued runnable, then hides the messages view. checkForUnreadMessages on the
     * activity runs even when the chat view is null.
     */
    @Override
    public void onDrawerClosed() {
        ChatView chatView = (ChatView) this.jsonWriter;
        if (chatView != null) {
            String currentUserId = ParsePersistor.INSTANCE.getCurrentUserId();
            if (currentUserId != null && !currentUserId.isEmpty()) {
                ParseObject createWithoutDataStayEmpty = ParseObject.createWithoutData(ParseUser.class, currentUserId);
                ParseQuery.getQuery(ChatRoomUser.class).whereEqualTo("user", createWithoutDataStayEmpty).findInBackground(new ChatManager$2());
            }
            SwitchboardApplication instance = SwitchboardApplication.instance;
            if (instance != null) {
                SwitchboardUtilKt.hideKeyboardFrom(instance, chatView);
            }
            Future future = chatView.registrationFuture;
            if (future != null) {
                // cancel(true) also interrupts the registration if it is already running.
                future.cancel(true);
            }
            ThreadPoolExecutor threadPoolExecutor = chatView.executor;
            if (threadPoolExecutor != null) {
                // remove only drops the runnable if it is still queued; a task that has already
                // started is covered by the future cancel above.
                threadPoolExecutor.remove(chatView.registerForRoomRunnable);
            }
            chatView.messagesView.setIsVisible(false);
        }
        ((BaseSwitchboardActivity) this.jsonObjectSerializer).checkForUnreadMessages();
    }

    /**
     * Matches Parse rows whose foreignKey is any value in the list and syncs them synchronously
     * with a null last-sync date. realmClassName is passed through as the thread's first argument.
     */
    public void syncFromParse(String foreignKey, ArrayList foreignRawParseListGenerator, String realmClassName, ParseRealmBridge.ParseQueryUpdater queryUpdater) {
        ParseQuery query = new ParseQuery((Class) this.jsonObjectSerializer);
        query.whereContainedIn(foreignKey, foreignRawParseListGenerator);
        syncFromParse(realmClassName, query, null, queryUpdater, false);
    }

    public Thread syncFromParse(String foreignKey, ParseObject foreignRawParseObject, Date lastSyncDateTime, ParseRealmBridge.ParseQueryUpdater queryUpdater, boolean runInBackground) {
        // Wraps the key in a one-element set, so the result list holds exactly one thread, which
        // is returned.
        return (Thread) syncFromParse(Collections.singleton(foreignKey), foreignRawParseObject, lastSyncDateTime, queryUpdater, runInBackground).get(0);
    }

    /**
     * Builds one query and one SyncFromParseThread per key, each matching key ==
     * foreignRawParseObject. Thread names join the Parse class name, the key and the objectId with
     * no separator. In the foreground case a default Realm instance stays open for the whole loop
     * and is closed afterwards.
     */
    public ArrayList syncFromParse(Collection foreignKeys, ParseObject foreignRawParseObject, Date lastSyncDateTime, ParseRealmBridge.ParseQueryUpdater queryUpdater, boolean runInBackground) {
        BaseRealm realmInstance;
        Class rawClazz = (Class) this.jsonObjectSerializer;
        if (!runInBackground) {
            realmInstance = RealmUtil.getDefaultInstance();
        } else {
            realmInstance = null;
        }
        ArrayList out = new ArrayList();
        for (String foreignKey : (Collection<String>) foreignKeys) {
            ParseQuery query = new ParseQuery(rawClazz);
            query.whereEqualTo(foreignKey, foreignRawParseObject);
            String threadName = rawClazz.getSimpleName() + foreignKey + foreignRawParseObject.getObjectId();
            out.add(syncFromParse(threadName, query, lastSyncDateTime, queryUpdater, runInBackground));
        }
        if (!(realmInstance == null || realmInstance.isClosed())) {
            realmInstance.close();
        }
        return out;
    }

    /**
     * In the background the thread is started and returned at once. Otherwise run() executes on
     * the caller's thread, and the object returns only after the sync has finished.
     */
    public ParseRealmBridge.SyncFromParseThread syncFromParse(String realmClassName, ParseQuery foreignRawParseQuery, Date lastSyncDateTime, ParseRealmBridge.ParseQueryUpdater queryUpdater, boolean runInBackground) {
        ParseRealmBridge.SyncFromParseThread thread = new ParseRealmBridge((Class) this.jsonWriter, (Class) this.jsonObjectSerializer).new SyncFromParseThread(realmClassName, foreignRawParseQuery, lastSyncDateTime, queryUpdater);
        if (runInBackground) {
            thread.start();
        } else {
            thread.run();
        }
        return thread;
    }

    /**
     * Leaves both fields null.
     */
    public JsonObjectWriter(int classId, boolean flag) {
        this.$r8$classId = classId;
    }

    /**
     * Lock role only. The lock is released before the channel is closed, and both sit in one try,
     * so an IOException from release skips the close; the error is logged and ignored.
     */
    public void releaseAndClose() {
        try {
            ((FileLock) this.jsonObjectSerializer).release();
            ((FileChannel) this.jsonWriter).close();
        } catch (IOException unlockException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", unlockException);
        }
    }

    /**
     * Creates or opens generatefid.lock in the app's files directory and blocks in lock() until it
     * holds an exclusive file lock shared across processes. The result stores the channel and lock
     * under classId 9 and must later be freed with releaseAndClose. On IOException, Error or
     * OverlappingFileLockException, anything already acquired is released with its errors ignored,
     * and null is returned, so callers must handle null.
     */
    public static JsonObjectWriter acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new JsonObjectWriter(9, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    /**
     * Chat construction used by onDrawerClosed; classId 10.
     */
    public JsonObjectWriter(BaseSwitchboardActivity activity, ChatView chatView) {
        this.$r8$classId = 10;
        this.jsonObjectSerializer = activity;
        this.jsonWriter = chatView;
    }

    /**
     * Two-color gradient with stops at 0 and 1.
     */
    public JsonObjectWriter(int startColor, int endColor) {
        this.$r8$classId = 2;
        this.jsonWriter = new int[]{startColor, endColor};
        this.jsonObjectSerializer = new float[]{0.0f, 1.0f};
    }

    /**
     * Three-color gradient with the center color at position 0.5.
     */
    public JsonObjectWriter(int startColor, int centerColor, int endColor) {
        this.$r8$classId = 2;
        this.jsonWriter = new int[]{startColor, centerColor, endColor};
        this.jsonObjectSerializer = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The size comes from colorList, so positionList needs at least as many entries. A null
     * element fails when unboxed, and empty lists give empty arrays.
     */
    public JsonObjectWriter(ArrayList colorList, ArrayList positionList) {
        this.$r8$classId = 2;
        int size = colorList.size();
        this.jsonWriter = new int[size];
        this.jsonObjectSerializer = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.jsonWriter)[i] = (Integer) colorList.get(i);
            ((float[]) this.jsonObjectSerializer)[i] = (Float) positionList.get(i);
        }
    }

    @Override
    public String toString() {
        // Only classId 15 has a custom form, and it requires jsonWriter to hold a String; every
        // other id uses the default Object text.
        switch (this.$r8$classId) {
            case 15:
                return "ScriptRecord[scriptTag=" + ((String) this.jsonWriter) + "]";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
