/*
 * Static helpers for Realm model objects: giving them UUIDs, finding one by objectId or uuid with
 * an exact case-sensitive match, and inserting or updating one or many. manage and manageAll join
 * a transaction the caller already has open. Otherwise they open their own, mark it through
 * RealmUtil, and commit it. UUIDs are assigned before any copy into Realm, so every stored object
 * has one.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.brilelia.eld.util.RealmUtil;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.UUID;

public final class RealmObjectManager {


    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    public static <T extends RealmInterface> void generateUUID(final T item) {
        // Keeps an existing UUID and only fills in a missing one, so calling this again on the
        // same object never changes its id.
        if (item.getUUID() == null) {
            item.setUUID(generateUUID());
        }
    }

    @Nullable
    @WorkerThread
    public static <L extends RealmInterface> L findByObjectId(final Realm threadRealm, final Class<L> clazz, @Nullable final String objectId) {
        // A null id returns null without running a query. When several objects match, findFirst
        // returns the first one.
        if (objectId == null) {
            return null;
        }
        return threadRealm.where(clazz)
                .equalTo("objectId", objectId, Case.SENSITIVE)
                .findFirst();
    }

    @Nullable
    @WorkerThread
    public static <L extends RealmInterface> L findByUUID(final Realm threadRealm, final Class<L> clazz, @Nullable final String uuid) {
        if (uuid == null) {
            return null;
        }
        return threadRealm.where(clazz)
                .equalTo("uuid", uuid, Case.SENSITIVE)
                .findFirst();
    }


    /**
     * Find the object of the given class that has the given UUID
     */
    @Nullable
    @WorkerThread
    public static RealmInterface getObjectByUUID(final Realm threadRealm, final Class clazz, @NonNull final String uuid) {
        return (RealmInterface) threadRealm.where(clazz)
                .equalTo("uuid", uuid, Case.SENSITIVE)
                .findFirst();
    }

    /**
     * Insert or update this one realmInterface into Realm
     */
    @WorkerThread
    public static void manage(final Realm threadRealm, RealmInterface realmInterface) {
        // If the caller already has a transaction open, this neither begins nor commits one, so
        // the write becomes part of the caller's commit or rollback.
        final boolean needsCommit = !threadRealm.isInTransaction();
        generateUUID(realmInterface);
        if (needsCommit) {
            threadRealm.beginTransaction();
            RealmUtil.setCurrentRealmTransaction();
        }
        realmInterface = threadRealm.copyToRealmOrUpdate(realmInterface);
        if (needsCommit) {
            threadRealm.commitTransaction();
        }
    }

    /**
     * Insert or update all items into Realm and return the managed copies
     */
    public static <T extends RealmInterface> ArrayList<T> manageAll(Realm threadRealm, ArrayList<T> realmObjects) {
        // An empty input returns a new empty list without touching Realm or opening a transaction.
        if (realmObjects.isEmpty()) {
            return new ArrayList<>(0);
        }
        final boolean needsCommit = !threadRealm.isInTransaction();
        for (T t : realmObjects) {
            generateUUID(t);
        }
        if (needsCommit) {
            threadRealm.beginTransaction();
            RealmUtil.setCurrentRealmTransaction();
        }
        // Returns the managed copies that Realm produces, not the unmanaged input objects.
        realmObjects = (ArrayList) threadRealm.copyToRealmOrUpdate((Iterable) realmObjects);
        if (needsCommit) {
            threadRealm.commitTransaction();
        }
        return realmObjects;
    }
}
