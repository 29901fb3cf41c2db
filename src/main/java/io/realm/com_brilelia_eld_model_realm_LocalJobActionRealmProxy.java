/*
 * Binds LocalJobAction objects to rows of a Realm table of the same name, whose layout is fixed in
 * expectedObjectSchemaInfo. copyOrUpdate writes a plain object into that table, either inserting a
 * new row or overwriting the row found by its uuid key, and returns a proxy built over that row.
 * createDetachedCopy goes the other way and fills a plain LocalJobAction from a managed one. A
 * proxy takes its Realm, row and column keys in realm$injectObjectContext from the thread's object
 * context, which callers set just before construction and clear afterwards. Every getter and
 * setter then reaches the row through the column keys held in columnInfo.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalJobAction;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalJobActionRealmProxy extends LocalJobAction
        implements RealmObjectProxy {
    /**
     * Column keys used by every accessor; assigned once in realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy; stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState proxyState;
    /**
     * Wrapper over the native dispatcher list, built on the first realmGet$dispatcher call and
     * reused afterwards.
     */
    public RealmList dispatcherRealmList;
    /**
     * Layout this proxy expects for the LocalJobAction table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 13 persisted properties and 0 computed ones. The three booleans after each type
        // mark, in order, primary key, indexed and required.
        OsObjectSchemaInfo.Builder osObjectSchemaInfo = new OsObjectSchemaInfo.Builder("LocalJobAction", 13,0);
        // uuid is the required primary key. That is why realmSet$uuid refuses changes and why
        // copyOrUpdate looks existing rows up by it.
        osObjectSchemaInfo.addPersistedProperty("uuid", RealmFieldType.STRING,
                true,false,true);
        // objectId is indexed but may be null.
        osObjectSchemaInfo.addPersistedProperty("objectId", RealmFieldType.STRING,
                false,true,false);
        // uploadedAt, parseSaved and completed are required, matching their primitive Java types.
        // The string and date properties accept null.
        osObjectSchemaInfo.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER,
                false,false,true);
        osObjectSchemaInfo.addPersistedProperty("parseSaved", RealmFieldType.INTEGER,
                false,false,true);
        osObjectSchemaInfo.addPersistedProperty("jobActionType", RealmFieldType.STRING,
                false,false,false);
        osObjectSchemaInfo.addPersistedProperty("jobDriver", RealmFieldType.STRING,
                false,false,false);
        osObjectSchemaInfo.addPersistedProperty("jobCarryType", RealmFieldType.STRING,
                false,false,false);
        osObjectSchemaInfo.addPersistedProperty("vendor", RealmFieldType.STRING,
                false,false,false);
        // dispatcher is a list of strings, stored as a native value list rather than a single
        // cell.
        osObjectSchemaInfo.addPersistedValueListProperty("dispatcher", RealmFieldType.STRING_LIST);
        osObjectSchemaInfo.addPersistedProperty("notes", RealmFieldType.STRING,
                false,false,false);
        osObjectSchemaInfo.addPersistedProperty("completed", RealmFieldType.BOOLEAN,
                false,false,true);
        osObjectSchemaInfo.addPersistedProperty("jobId", RealmFieldType.STRING,
                false,false,false);
        // Nullable date, which is why realmGet$jobActionDate tests for null before reading it.
        osObjectSchemaInfo.addPersistedProperty("jobActionDate", RealmFieldType.DATE,
                false,false,false);
        expectedObjectSchemaInfo = osObjectSchemaInfo.build();
    }

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext from the thread's
     * object context. Without it this line meets a null proxyState. Once construction is marked
     * finished, setters stop using their under-construction path.
     */
    public com_brilelia_eld_model_realm_LocalJobActionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed LocalJobAction for jobAction in realm. cache maps each source already
     * handled in the current copy to its proxy, so one source always yields one row. When update
     * is true and a row with the same uuid exists, every column of that row is overwritten;
     * otherwise a new row is inserted. flags goes unchanged to OsObjectBuilder.
     */
    public static LocalJobAction copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo columnInfo, LocalJobAction jobAction, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        RealmSchema realmSchema = realm.schema;
        // A frozen object counts as plain input here, so it is copied rather than handed back as
        // it is.
        boolean isManagedProxy = jobAction instanceof RealmObjectProxy && !RealmObject.isFrozen(jobAction);

        if (isManagedProxy && ((RealmObjectProxy) jobAction).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) jobAction).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm on another thread fails here, before anything is written.
            if (baseRealm.threadId != realm.threadId)
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            // If the object is already managed by this same Realm file, there is nothing to copy
            // and it is returned as is. A managed object from a different file falls through and
            // is copied.
            if (baseRealm.getPath().equals(realm.getPath()))
                return jobAction;
        }
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy localJobActionRealmProxy = null;

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this copy gets back the proxy made then.
        RealmObjectProxy realmObjectProxy = cache.get(jobAction);
        if (realmObjectProxy != null)
            return (LocalJobAction) realmObjectProxy;
        if (update) {
            Table table = realmSchema.getTable(LocalJobAction.class);
            // Looks the row up by the uuid primary key. A result of -1 means no row has that key,
            // so update turns false and the insert path below runs instead.
            long rowIndex = table.findFirstString(columnInfo.uuidColKey, jobAction.realmGet$uuid());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    List list = Collections.emptyList();
                    // The proxy constructor reads the realm, row and column info from this
                    // thread-local context. The finally block clears it so that no later
                    // construction on this thread picks up this row.
                    realmObjectContext.set(realm, existingRow, columnInfo, false);
                    localJobActionRealmProxy = new com_brilelia_eld_model_realm_LocalJobActionRealmProxy();
                    // The proxy is cached before the columns are written, so this source maps to
                    // the existing row for the rest of the copy.
                    cache.put(jobAction, localJobActionRealmProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Still true only when the uuid row was found; the proxy over that row already exists, so
        // only the column values remain to be written.
        if (update) {
            Table table = realmSchema.getTable(LocalJobAction.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            // All thirteen values, uuid included, are collected and then written in one step to
            // the row holding that uuid.
            osObjectBuilder.addString(columnInfo.uuidColKey, jobAction.realmGet$uuid());
            osObjectBuilder.addString(columnInfo.objectIdColKey, jobAction.realmGet$objectId());
            osObjectBuilder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(jobAction.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(jobAction.realmGet$parseSaved()));
            osObjectBuilder.addString(columnInfo.jobActionTypeColKey, jobAction.realmGet$jobActionType());
            osObjectBuilder.addString(columnInfo.jobDriverColKey, jobAction.realmGet$jobDriver());
            osObjectBuilder.addString(columnInfo.jobCarryTypeColKey, jobAction.realmGet$jobCarryType());
            osObjectBuilder.addString(columnInfo.vendorColKey, jobAction.realmGet$vendor());
            osObjectBuilder.addStringList(columnInfo.dispatcherColKey, jobAction.realmGet$dispatcher());
            osObjectBuilder.addString(columnInfo.notesColKey, jobAction.realmGet$notes());
            osObjectBuilder.addBoolean(columnInfo.completedColKey, jobAction.realmGet$completed());
            osObjectBuilder.addString(columnInfo.jobIdColKey, jobAction.realmGet$jobId());
            osObjectBuilder.addDate(columnInfo.jobActionDateColKey, jobAction.realmGet$jobActionDate());
            osObjectBuilder.updateExistingTopLevelObject();
            // Returns the proxy over the existing row, never jobAction itself.
            return localJobActionRealmProxy;
        }
        RealmObjectProxy cachedProxy = cache.get(jobAction);
        if (cachedProxy != null)
            return (LocalJobAction) cachedProxy;
        // Insert path: the same thirteen values go into a fresh row made by createNewObject.
        Table newTable = realmSchema.getTable(LocalJobAction.class);
        OsObjectBuilder newObjectBuilder = new OsObjectBuilder(newTable, flags);
        newObjectBuilder.addString(columnInfo.uuidColKey, jobAction.realmGet$uuid());
        newObjectBuilder.addString(columnInfo.objectIdColKey, jobAction.realmGet$objectId());
        newObjectBuilder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(jobAction.realmGet$uploadedAt()));
        newObjectBuilder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(jobAction.realmGet$parseSaved()));
        newObjectBuilder.addString(columnInfo.jobActionTypeColKey, jobAction.realmGet$jobActionType());
        newObjectBuilder.addString(columnInfo.jobDriverColKey, jobAction.realmGet$jobDriver());
        newObjectBuilder.addString(columnInfo.jobCarryTypeColKey, jobAction.realmGet$jobCarryType());
        newObjectBuilder.addString(columnInfo.vendorColKey, jobAction.realmGet$vendor());
        newObjectBuilder.addStringList(columnInfo.dispatcherColKey, jobAction.realmGet$dispatcher());
        newObjectBuilder.addString(columnInfo.notesColKey, jobAction.realmGet$notes());
        newObjectBuilder.addBoolean(columnInfo.completedColKey, jobAction.realmGet$completed());
        newObjectBuilder.addString(columnInfo.jobIdColKey, jobAction.realmGet$jobId());
        newObjectBuilder.addDate(columnInfo.jobActionDateColKey, jobAction.realmGet$jobActionDate());
        UncheckedRow uncheckedRow = newObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        ColumnInfo objectColumnInfo = realmSchema.getColumnInfo(LocalJobAction.class);
        List list = Collections.emptyList();
        // Binds the new proxy to the new row through the thread's context, which is cleared again
        // right after construction.
        newObjectContext.set(realm, uncheckedRow, objectColumnInfo, false);
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalJobActionRealmProxy();
        newObjectContext.clear();
        // Recorded so that later references to the same source in this copy reuse this row instead
        // of inserting another.
        cache.put(jobAction, newProxy);
        return (LocalJobAction) newProxy;
    }

    /**
     * Builds a mutable column info with room for the 13 properties and reads each key from the
     * LocalJobAction entry of schemaInfo. Both names given to addColumnDetails are identical for
     * every property.
     */
    public static com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo localJobActionColumnInfo = new com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo(13, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalJobAction");
        localJobActionColumnInfo.uuidColKey = localJobActionColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localJobActionColumnInfo.objectIdColKey = localJobActionColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localJobActionColumnInfo.uploadedAtColKey = localJobActionColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localJobActionColumnInfo.parseSavedColKey = localJobActionColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localJobActionColumnInfo.jobActionTypeColKey = localJobActionColumnInfo.addColumnDetails("jobActionType", "jobActionType", objectSchemaInfo);
        localJobActionColumnInfo.jobDriverColKey = localJobActionColumnInfo.addColumnDetails("jobDriver", "jobDriver", objectSchemaInfo);
        localJobActionColumnInfo.jobCarryTypeColKey = localJobActionColumnInfo.addColumnDetails("jobCarryType", "jobCarryType", objectSchemaInfo);
        localJobActionColumnInfo.vendorColKey = localJobActionColumnInfo.addColumnDetails("vendor", "vendor", objectSchemaInfo);
        localJobActionColumnInfo.dispatcherColKey = localJobActionColumnInfo.addColumnDetails("dispatcher", "dispatcher", objectSchemaInfo);
        localJobActionColumnInfo.notesColKey = localJobActionColumnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        localJobActionColumnInfo.completedColKey = localJobActionColumnInfo.addColumnDetails("completed", "completed", objectSchemaInfo);
        localJobActionColumnInfo.jobIdColKey = localJobActionColumnInfo.addColumnDetails("jobId", "jobId", objectSchemaInfo);
        localJobActionColumnInfo.jobActionDateColKey = localJobActionColumnInfo.addColumnDetails("jobActionDate", "jobActionDate", objectSchemaInfo);
        return localJobActionColumnInfo;
    }

    /**
     * Fills an unmanaged LocalJobAction with the current values of a managed one; a null jobAction
     * gives null. cache maps each source to its copy and to the smallest depth at which it was
     * reached.
     */
    public static LocalJobAction createDetachedCopy(LocalJobAction jobAction, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= 2147483647 && jobAction != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(jobAction);
            LocalJobAction detachedCopy;
            // First visit: the new copy is cached before its fields are filled.
            if (cacheData == null) {
                detachedCopy = new LocalJobAction();
                cache.put(jobAction, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detachedCopy));
            } else {
                // If the source was already copied at this depth or a shallower one, the existing
                // copy comes back unchanged. Otherwise the same copy is refilled and minDepth
                // lowers: for example, cached at depth 3 and met again at depth 1, the copy is
                // refilled and minDepth becomes 1.
                if (currentDepth >= cacheData.minDepth)
                    return (LocalJobAction) cacheData.object;
                detachedCopy = (LocalJobAction) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) jobAction).realmGet$proxyState().getRealm$realm();
            detachedCopy.realmSet$uuid(jobAction.realmGet$uuid());
            detachedCopy.realmSet$objectId(jobAction.realmGet$objectId());
            detachedCopy.realmSet$uploadedAt(jobAction.realmGet$uploadedAt());
            detachedCopy.realmSet$parseSaved(jobAction.realmGet$parseSaved());
            detachedCopy.realmSet$jobActionType(jobAction.realmGet$jobActionType());
            detachedCopy.realmSet$jobDriver(jobAction.realmGet$jobDriver());
            detachedCopy.realmSet$jobCarryType(jobAction.realmGet$jobCarryType());
            detachedCopy.realmSet$vendor(jobAction.realmGet$vendor());
            // A fresh unmanaged list receives the dispatcher strings, so the copy holds its own
            // list rather than the managed one.
            detachedCopy.realmSet$dispatcher((RealmList) new RealmList());
            detachedCopy.realmGet$dispatcher().addAll(jobAction.realmGet$dispatcher());
            detachedCopy.realmSet$notes(jobAction.realmGet$notes());
            detachedCopy.realmSet$completed(jobAction.realmGet$completed());
            detachedCopy.realmSet$jobId(jobAction.realmGet$jobId());
            detachedCopy.realmSet$jobActionDate(jobAction.realmGet$jobActionDate());
            return detachedCopy;
        }
        return null;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state and Realm
     * version, and point at the same object key in a table of the same name. Objects of any other
     * class, a plain LocalJobAction included, are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        com_brilelia_eld_model_realm_LocalJobActionRealmProxy localJobActionRealmProxy = (com_brilelia_eld_model_realm_LocalJobActionRealmProxy) other;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = localJobActionRealmProxy.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: a null path matches only another null. Table names are
        // compared the same way below.
        if (path == null) {
            if (otherPath != null)
                return false;
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // A frozen view and a live view of the same row are unequal, and so are two views at
        // different Realm versions.
        if (this.proxyState.getRealm$realm().isFrozen() != localJobActionRealmProxy.proxyState.getRealm$realm().isFrozen())
            return false;
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(localJobActionRealmProxy.proxyState.getRealm$realm().sharedRealm.getVersionID()))
            return false;
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = localJobActionRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null) {
            if (otherTableName != null)
                return false;
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Last test: the same object key in a table of the same name means the same row.
        if (this.proxyState.getRow$realm().getObjectKey() != localJobActionRealmProxy.proxyState.getRow$realm().getObjectKey())
            return false;
        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 scheme. Version and frozen
     * state are left out, which still gives any two proxies that equals accepts the same hash.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 0x100000002 the high word 1 is XORed with the
        // low word 2, giving 3.
        result = 31 * result + (int) (objectKey ^ objectKey >>> 32L);
        return result;
    }

    /**
     * Takes the Realm, row, column info, acceptDefaultValue flag and excluded field names from the
     * thread's object context, which whoever creates the proxy sets beforehand. Runs only once: a
     * proxy whose proxyState is already set keeps it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null)
            return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState();
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm((Row) realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so no getter reads the row of a Realm that can no
     * longer be used. The value then comes from the row by its column key.
     */
    @Override
    public boolean realmGet$completed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.completedColKey);
    }

    /**
     * Repeated calls return the same RealmList instance, created the first time over the row's
     * native string list.
     */
    @Override
    public RealmList realmGet$dispatcher() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.dispatcherRealmList != null)
            return this.dispatcherRealmList;
        this.dispatcherRealmList = new RealmList(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm().getValueList(this.columnInfo.dispatcherColKey, RealmFieldType.STRING_LIST), String.class);
        return this.dispatcherRealmList;
    }

    @Override
    public Date realmGet$jobActionDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is returned as null rather than read as a date.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.jobActionDateColKey))
            return null;
        return this.proxyState.getRow$realm().getDate(this.columnInfo.jobActionDateColKey);
    }

    @Override
    public String realmGet$jobActionType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jobActionTypeColKey);
    }

    @Override
    public String realmGet$jobCarryType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jobCarryTypeColKey);
    }

    @Override
    public String realmGet$jobDriver() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jobDriverColKey);
    }

    @Override
    public String realmGet$jobId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jobIdColKey);
    }

    @Override
    public String realmGet$notes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.notesColKey);
    }

    @Override
    public String realmGet$objectId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public int realmGet$parseSaved() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column holds a long, which is narrowed to int here to match the Java field.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * Returns the field without a validity check, so it can be read from a proxy of a Realm that
     * is no longer usable.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long realmGet$uploadedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
    }

    @Override
    public String realmGet$vendor() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vendorColKey);
    }

    /**
     * Setters follow two paths. While the proxy is under construction, the value goes straight to
     * the table by object key only if acceptDefaultValue is set, and is dropped otherwise; this
     * path makes no validity check. After construction, the Realm is checked and the row is
     * written through its column key.
     */
    @Override
    public void realmSet$completed(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.completedColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.completedColKey, value);
    }

    @Override
    public void realmSet$dispatcher(RealmList value) {
        // During construction the list is also left alone when dispatcher is among the excluded
        // field names.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            boolean excluded = this.proxyState.getExcludeFields$realm().contains("dispatcher");
            if (excluded)
                return;
        }
        // Both a construction call that got this far and a normal call reach this point, so the
        // validity check runs in either case.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.dispatcherColKey, RealmFieldType.STRING_LIST);
        // Replaces the whole list: clear, then append in order. A null value argument leaves the
        // list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> iterator = value.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            // Null entries are stored as null slots, so the stored list keeps the size and order
            // of value.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public void realmSet$jobActionDate(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            // Null clears the nullable date cell with setNull on both paths; any other Date is
            // stored as given.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobActionDateColKey, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.jobActionDateColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.jobActionDateColKey);
        } else {
            this.proxyState.getRow$realm().setDate(this.columnInfo.jobActionDateColKey, value);
        }
    }

    @Override
    public void realmSet$jobActionType(String value) {
        // Same two-path pattern as the date setter. Null goes through setNull because this string
        // column is nullable, and the remaining string setters below behave the same way.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobActionTypeColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.jobActionTypeColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.jobActionTypeColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.jobActionTypeColKey, value);
        }
    }

    @Override
    public void realmSet$jobCarryType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobCarryTypeColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.jobCarryTypeColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.jobCarryTypeColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.jobCarryTypeColKey, value);
        }
    }

    @Override
    public void realmSet$jobDriver(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobDriverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.jobDriverColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.jobDriverColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.jobDriverColKey, value);
        }
    }

    @Override
    public void realmSet$jobId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.jobIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.jobIdColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.jobIdColKey, value);
        }
    }

    @Override
    public void realmSet$notes(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.notesColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.notesColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.notesColKey, value);
        }
    }

    @Override
    public void realmSet$objectId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.objectIdColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.objectIdColKey, value);
        }
    }

    @Override
    public void realmSet$parseSaved(int value) {
        // The int widens to long for the INTEGER column. There is no null case, since the column
        // is required.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.parseSavedColKey, value);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        // uploadedAt is a required INTEGER column, so the long is stored directly with no null
        // branch.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.uploadedAtColKey, value);
    }

    /**
     * uuid is the primary key, so every call ends in RealmException. A proxy past construction is
     * first checked for validity, which can fail earlier with its own exception.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.isUnderConstruction())
            this.proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$vendor(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.vendorColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vendorColKey, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.vendorColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.vendorColKey, value);
        }
    }

    /**
     * An object for which RealmObject.isValid is false prints as "Invalid object". Otherwise each
     * property appears as {name:value}, nullable values print as null, and the dispatcher list
     * shows only its size, for example RealmList<String>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this))
            return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("LocalJobAction = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is required, so it is appended without a null check.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append((realmGet$objectId() != null) ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobActionType:");
        stringBuilder.append((realmGet$jobActionType() != null) ? realmGet$jobActionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobDriver:");
        stringBuilder.append((realmGet$jobDriver() != null) ? realmGet$jobDriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobCarryType:");
        stringBuilder.append((realmGet$jobCarryType() != null) ? realmGet$jobCarryType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendor:");
        stringBuilder.append((realmGet$vendor() != null) ? realmGet$vendor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatcher:");
        stringBuilder.append("RealmList<String>[").append(realmGet$dispatcher().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append((realmGet$notes() != null) ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobId:");
        stringBuilder.append((realmGet$jobId() != null) ? realmGet$jobId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobActionDate:");
        // A set date prints through Date.toString.
        stringBuilder.append((realmGet$jobActionDate() != null) ? realmGet$jobActionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
