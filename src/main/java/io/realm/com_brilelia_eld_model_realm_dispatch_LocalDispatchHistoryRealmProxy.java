/*
 * Maps a LocalDispatchHistory object onto a Realm database row. The static block declares the ten
 * stored properties, createColumnInfo resolves their column keys, and each realmGet$ or realmSet$
 * accessor reads or writes the row through those keys after a validity check. copyOrUpdate turns a
 * plain object into a managed one: it either overwrites the row that already has the same uuid or
 * creates a new row, and it shares a map of already-copied objects with the LocalDispatchJob copy,
 * so a linked job is handled once per operation. A proxy takes its Realm, row and column keys from
 * the thread's object context, which copyOrUpdate sets just before construction and clears just
 * after. equals and hashCode identify a proxy by database file, table and object key.
 */
package io.realm;


import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy extends LocalDispatchHistory implements RealmObjectProxy {
    /**
     * Column keys for this type, taken from the object context in realm$injectObjectContext and
     * read by every accessor.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it holds the Realm, the backing row, and the
     * construction flags that the setters check.
     */
    public ProxyState<LocalDispatchHistory> proxyState;
    /**
     * The schema this type expects the database to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Ten persisted properties and no computed ones; the count must match the addPersisted
        // calls below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchHistory", 10, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required. uuid is the required primary key,
        // objectId is indexed and nullable, the INTEGER columns are required, and the last three
        // strings allow null.
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        // A link column that points to at most one LocalDispatchJob row and may be empty.
        metadata.addPersistedLinkProperty("localDispatchJob", RealmFieldType.OBJECT, "LocalDispatchJob");
        metadata.addPersistedProperty("level", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("triggeredAtMillis", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("dispatchClass", realmFieldType, false, false, false);
        metadata.addPersistedProperty("dispatchClassObjectId", realmFieldType, false, false, false);
        metadata.addPersistedProperty("description", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * This reads proxyState, so the object context must already be injected when this body runs.
     * After construction is marked finished, the setters write straight to the row instead of
     * following the default-value rules.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalDispatchHistory property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Ten slots, one for each key field that is filled below.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchHistory");
        columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.dispatchClassColKey = columnInfo.addColumnDetails("dispatchClass", "dispatchClass", objectSchemaInfo);
        columnInfo.dispatchClassObjectIdColKey = columnInfo.addColumnDetails("dispatchClassObjectId", "dispatchClassObjectId", objectSchemaInfo);
        columnInfo.levelColKey = columnInfo.addColumnDetails("level", "level", objectSchemaInfo);
        columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.triggeredAtMillisColKey = columnInfo.addColumnDetails("triggeredAtMillis", "triggeredAtMillis", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalDispatchHistory for the given object. z allows a row that already has
     * the same uuid to be overwritten. map links each source object copied in this operation to
     * its managed result, and set is handed to every OsObjectBuilder. A managed, unfrozen object
     * of this same file and thread comes back unchanged, while one from another thread throws
     * IllegalArgumentException. A frozen proxy skips those checks and is copied like a plain
     * object.
     */
    public static LocalDispatchHistory copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo localDispatchHistoryColumnInfo, LocalDispatchHistory localDispatchHistory, boolean z, HashMap map, Set set) {
        MutableRealmSchema mutableRealmSchema = realm.schema;
        if (localDispatchHistory instanceof RealmObjectProxy && !RealmObject.isFrozen(localDispatchHistory)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) localDispatchHistory;
            if (managedProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = managedProxy.realmGet$proxyState().realm;
                // The thread test runs before the path test, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localDispatchHistory;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation, for example one reached again
        // through a link, returns the proxy made then rather than a second row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(localDispatchHistory);
        if (realmObjectProxy != null) {
            return (LocalDispatchHistory) realmObjectProxy;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy localDispatchHistoryRealmProxy = null;
        boolean canUpdate = z;
        if (canUpdate) {
            Table table = mutableRealmSchema.getTable(LocalDispatchHistory.class);
            // Looks up the existing row by the uuid primary key; -1 means no row has that uuid.
            // Example: a uuid not yet stored gives -1, canUpdate becomes false, and a new row is
            // inserted further down.
            long findFirstString = table.findFirstString(localDispatchHistoryColumnInfo.uuidColKey, localDispatchHistory.realmGet$uuid());
            if (findFirstString == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its realm, row and column info from this
                    // thread-local context. So the context is set just before construction and
                    // cleared right after, even when construction throws, which keeps it from
                    // reaching the next proxy built on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), localDispatchHistoryColumnInfo, false, Collections.EMPTY_LIST);
                    localDispatchHistoryRealmProxy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy();
                    realmObjectContext.clear();
                    // Registered before the job link is copied, so a path through the map that
                    // leads back to this object finds this proxy instead of copying again.
                    map.put(localDispatchHistory, localDispatchHistoryRealmProxy);
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            }
        }
        // Update path: every column, including the uuid and the job link, goes into the builder
        // and is then applied to the found row in one step.
        if (canUpdate) {
            Table table2 = mutableRealmSchema.getTable(LocalDispatchHistory.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(localDispatchHistoryColumnInfo.uuidColKey, localDispatchHistory.realmGet$uuid());
            osObjectBuilder.addString(localDispatchHistoryColumnInfo.objectIdColKey, localDispatchHistory.realmGet$objectId());
            osObjectBuilder.addInteger(localDispatchHistoryColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchHistory.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localDispatchHistoryColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchHistory.realmGet$parseSaved()));
            LocalDispatchJob realmGet$localDispatchJob = localDispatchHistory.realmGet$localDispatchJob();
            if (realmGet$localDispatchJob == null) {
                // A null job clears the link on the existing row instead of leaving the old link
                // in place.
                osObjectBuilder.addNull(localDispatchHistoryColumnInfo.localDispatchJobColKey);
            } else {
                LocalDispatchJob localDispatchJob = (LocalDispatchJob) map.get(realmGet$localDispatchJob);
                if (localDispatchJob == null) {
                    // The job was not yet copied in this operation, so it is copied or updated now
                    // with updating allowed, and the resulting managed job is linked.
                    osObjectBuilder.addObject(localDispatchHistoryColumnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) mutableRealmSchema.getColumnInfo(LocalDispatchJob.class), realmGet$localDispatchJob, true, map, set));
                } else {
                    osObjectBuilder.addObject(localDispatchHistoryColumnInfo.localDispatchJobColKey, localDispatchJob);
                }
            }
            osObjectBuilder.addInteger(localDispatchHistoryColumnInfo.levelColKey, Integer.valueOf(localDispatchHistory.realmGet$level()));
            osObjectBuilder.addInteger(localDispatchHistoryColumnInfo.triggeredAtMillisColKey, Long.valueOf(localDispatchHistory.realmGet$triggeredAtMillis()));
            osObjectBuilder.addString(localDispatchHistoryColumnInfo.dispatchClassColKey, localDispatchHistory.realmGet$dispatchClass());
            osObjectBuilder.addString(localDispatchHistoryColumnInfo.dispatchClassObjectIdColKey, localDispatchHistory.realmGet$dispatchClassObjectId());
            osObjectBuilder.addString(localDispatchHistoryColumnInfo.descriptionColKey, localDispatchHistory.realmGet$description());
            // Writes the collected values onto the row that already has this uuid.
            osObjectBuilder.updateExistingTopLevelObject();
            // The proxy built above already points at the updated row, so no second proxy is
            // needed.
            return localDispatchHistoryRealmProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(localDispatchHistory);
        if (realmObjectProxy2 != null) {
            return (LocalDispatchHistory) realmObjectProxy2;
        }
        // Insert path: only the plain columns go into the builder. The link is set after the row
        // exists, through the new proxy.
        Table table3 = mutableRealmSchema.getTable(LocalDispatchHistory.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addString(localDispatchHistoryColumnInfo.uuidColKey, localDispatchHistory.realmGet$uuid());
        osObjectBuilder2.addString(localDispatchHistoryColumnInfo.objectIdColKey, localDispatchHistory.realmGet$objectId());
        osObjectBuilder2.addInteger(localDispatchHistoryColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchHistory.realmGet$uploadedAt()));
        osObjectBuilder2.addInteger(localDispatchHistoryColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchHistory.realmGet$parseSaved()));
        osObjectBuilder2.addInteger(localDispatchHistoryColumnInfo.levelColKey, Integer.valueOf(localDispatchHistory.realmGet$level()));
        osObjectBuilder2.addInteger(localDispatchHistoryColumnInfo.triggeredAtMillisColKey, Long.valueOf(localDispatchHistory.realmGet$triggeredAtMillis()));
        osObjectBuilder2.addString(localDispatchHistoryColumnInfo.dispatchClassColKey, localDispatchHistory.realmGet$dispatchClass());
        osObjectBuilder2.addString(localDispatchHistoryColumnInfo.dispatchClassObjectIdColKey, localDispatchHistory.realmGet$dispatchClassObjectId());
        osObjectBuilder2.addString(localDispatchHistoryColumnInfo.descriptionColKey, localDispatchHistory.realmGet$description());
        // The new row gets the builder's values; the proxy for it is built below under the same
        // context set-and-clear pattern as the update path.
        UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        realmObjectContext2.set(realm, createNewObject, (ColumnInfo) mutableRealmSchema.getColumnInfo(LocalDispatchHistory.class), false, Collections.EMPTY_LIST);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy localDispatchHistoryRealmProxy2 = new com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy();
        realmObjectContext2.clear();
        // The map entry is added before the job is copied, so a copy that reaches this object
        // again through the map reuses this proxy.
        map.put(localDispatchHistory, localDispatchHistoryRealmProxy2);
        LocalDispatchJob realmGet$localDispatchJob2 = localDispatchHistory.realmGet$localDispatchJob();
        if (realmGet$localDispatchJob2 == null) {
            localDispatchHistoryRealmProxy2.realmSet$localDispatchJob(null);
        } else {
            LocalDispatchJob localDispatchJob2 = (LocalDispatchJob) map.get(realmGet$localDispatchJob2);
            if (localDispatchJob2 != null) {
                localDispatchHistoryRealmProxy2.realmSet$localDispatchJob(localDispatchJob2);
            } else {
                // Passes the caller's z on, so a job that already has a row is updated only when
                // the caller asked for updates.
                localDispatchHistoryRealmProxy2.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) mutableRealmSchema.getColumnInfo(LocalDispatchJob.class), realmGet$localDispatchJob2, z, map, set));
            }
        }
        return localDispatchHistoryRealmProxy2;
    }

    /**
     * Two proxies are equal only when they are on the same file, in the same frozen state, at the
     * same database version, in the same table and on the same object key. Two proxies for one row
     * read at different versions are therefore not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy localDispatchHistoryRealmProxy = (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = localDispatchHistoryRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        // Two null paths count as matching; a null path never matches a non-null one.
        if (str == null ? str2 == null : str.equals(str2)) {
            if (baseRealm.isFrozen() == baseRealm2.isFrozen() && baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                String name = ((Row) this.proxyState.row).getTable().getName();
                String name2 = ((Row) localDispatchHistoryRealmProxy.proxyState.row).getTable().getName();
                if (name == null ? name2 == null : name.equals(name2)) {
                    return ((Row) this.proxyState.row).getObjectKey() == ((Row) localDispatchHistoryRealmProxy.proxyState.row).getObjectKey();
                }
            }
        }
        return false;
    }

    /**
     * Mixes the file path, table name and object key, but not the version or frozen state, so
     * objects that are equal under equals always share a hash code. The seed 527 is 17 times 31,
     * and the key's two 32-bit halves are XORed together; for object key 5 the high half is 0 and
     * the key's part is 5.
     */
    @Override
    public final int hashCode() {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo) realmObjectContext.columnInfo;
        ProxyState<LocalDispatchHistory> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final String realmGet$description() {
        // The validity check comes before every read, so a read from a Realm that can no longer be
        // used fails with an exception instead of touching the row. The string getters return null
        // for a null column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionColKey);
    }

    @Override
    public final String realmGet$dispatchClass() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dispatchClassColKey);
    }

    @Override
    public final String realmGet$dispatchClassObjectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dispatchClassObjectIdColKey);
    }

    @Override
    public final int realmGet$level() {
        this.proxyState.realm.checkIfValid();
        // The column is a 64-bit INTEGER, and the cast to int keeps only the low 32 bits, so a
        // stored value outside the int range comes back changed.
        return (int) this.proxyState.row.getLong(this.columnInfo.levelColKey);
    }

    @Override
    public final LocalDispatchJob realmGet$localDispatchJob() {
        this.proxyState.realm.checkIfValid();
        // An empty link gives null. Otherwise the Realm wraps the linked row's object key as a
        // LocalDispatchJob, so compare results with equals, which matches by row.
        if (this.proxyState.row.isNullLink(this.columnInfo.localDispatchJobColKey)) {
            return null;
        }
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        return (LocalDispatchJob) proxyState.realm.get(LocalDispatchJob.class, proxyState.row.getLink(this.columnInfo.localDispatchJobColKey), Collections.EMPTY_LIST);
    }

    @Override
    public final String realmGet$objectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        this.proxyState.realm.checkIfValid();
        // Same narrowing as realmGet$level: only the low 32 bits of the stored long are returned.
        return (int) this.proxyState.row.getLong(this.columnInfo.parseSavedColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final long realmGet$triggeredAtMillis() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.triggeredAtMillisColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.uuidColKey);
    }

    /**
     * After construction, null clears the column and any other string is stored. During
     * construction, the value is written only when the context accepts default values.
     * copyOrUpdate always passes false, so any setter call made while it builds the proxy leaves
     * the row's values as they are.
     */
    @Override
    public final void realmSet$description(String str) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.descriptionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same construction rule and null handling as realmSet$description, applied to the
     * dispatchClass column.
     */
    @Override
    public final void realmSet$dispatchClass(String str) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.dispatchClassColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.dispatchClassColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.dispatchClassColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.dispatchClassColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same construction rule and null handling as realmSet$description, applied to the
     * dispatchClassObjectId column.
     */
    @Override
    public final void realmSet$dispatchClassObjectId(String str) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.dispatchClassObjectIdColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.dispatchClassObjectIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.dispatchClassObjectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.dispatchClassObjectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same construction rule as the string setters; the int widens to long without loss, and there
     * is no null case because the column is required.
     */
    @Override
    public final void realmSet$level(int i) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.levelColKey, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.levelColKey, row.getObjectKey(), i);
        }
    }

    /**
     * During construction, the link is written only when default values are accepted and
     * localDispatchJob is not among the excluded fields. In that case a plain job is first copied
     * into this Realm with copyToRealmOrUpdate so it has a row to link to. After construction,
     * checkValidObject examines the job before its object key is stored.
     */
    @Override
    public final void realmSet$localDispatchJob(LocalDispatchJob localDispatchJob) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("localDispatchJob")) {
                if (localDispatchJob != null && !(localDispatchJob instanceof RealmObjectProxy)) {
                    localDispatchJob = (LocalDispatchJob) realm.copyToRealmOrUpdate(localDispatchJob);
                }
                ProxyState<LocalDispatchHistory> proxyState2 = this.proxyState;
                Row row = proxyState2.row;
                if (localDispatchJob == null) {
                    row.nullifyLink(this.columnInfo.localDispatchJobColKey);
                    return;
                }
                proxyState2.checkValidObject(localDispatchJob);
                // The link stores the job row's object key, read from the job proxy's own state.
                row.getTable().setLink(this.columnInfo.localDispatchJobColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localDispatchJob).realmGet$proxyState().row).getObjectKey());
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (localDispatchJob == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.localDispatchJobColKey);
        } else {
            this.proxyState.checkValidObject(localDispatchJob);
            this.proxyState.row.setLink(this.columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy) localDispatchJob).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Same construction rule and null handling as realmSet$description; objectId is indexed but
     * nullable, so null is stored as a null column.
     */
    @Override
    public final void realmSet$objectId(String str) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.objectIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same construction rule as realmSet$level; the int is stored widened to long.
     */
    @Override
    public final void realmSet$parseSaved(int i) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.parseSavedColKey, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), i);
        }
    }

    /**
     * Same construction rule as the other integer setters; the long is stored as is.
     */
    @Override
    public final void realmSet$triggeredAtMillis(long j) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.triggeredAtMillisColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.triggeredAtMillisColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Same construction rule as realmSet$triggeredAtMillis, applied to the uploadedAt column.
     */
    @Override
    public final void realmSet$uploadedAt(long j) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.uploadedAtColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        }
    }

    /**
     * uuid is the primary key. During construction the call is ignored; afterwards it always
     * throws RealmException, after the validity check, for any value, including the current one.
     */
    @Override
    public final void realmSet$uuid(String str) {
        ProxyState<LocalDispatchHistory> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            return;
        }
        BaseRealm baseRealm = proxyState.realm;
        baseRealm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * An invalid object, such as one whose row was deleted or whose Realm was closed, prints a
     * fixed text without reading any column. Otherwise each property appears as {name:value} in
     * schema order; for example, a level of 2 shows as {level:2}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDispatchHistory = proxy[");
        sb.append("{uuid:");
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        // A null string is printed as the word null; the getter is called twice, once for the test
        // and once for the value.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{localDispatchJob:");
        // The link prints only the type name, so printing never reads the linked job's own fields.
        sb.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{level:");
        sb.append(realmGet$level());
        sb.append("}");
        sb.append(",");
        sb.append("{triggeredAtMillis:");
        sb.append(realmGet$triggeredAtMillis());
        sb.append("}");
        sb.append(",");
        sb.append("{dispatchClass:");
        sb.append(realmGet$dispatchClass() != null ? realmGet$dispatchClass() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{dispatchClassObjectId:");
        sb.append(realmGet$dispatchClassObjectId() != null ? realmGet$dispatchClassObjectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        return sb.append(realmGet$description() != null ? realmGet$description() : "null").append("}]").toString();
    }
}
