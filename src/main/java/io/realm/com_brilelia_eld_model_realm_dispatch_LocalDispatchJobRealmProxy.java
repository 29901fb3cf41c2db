/*
 * Backs the LocalDispatchJob model with a row in a Realm table. The static block declares the
 * expected twelve-property schema, createColumnInfo maps those properties to column keys, and each
 * realmGet$/realmSet$ override reads or writes the row through those keys. copyOrUpdate, copy and
 * update move an unmanaged object into a Realm, either inserting a new row or overwriting the row
 * whose uuid matches, while createDetachedCopy goes the other way into a plain LocalDispatchJob. A
 * proxy gets its realm, row and column info from the thread's BaseRealm.objectContext through
 * realm$injectObjectContext, so copy and copyOrUpdate set that context immediately before
 * constructing a proxy and clear it right after. Identity in equals and hashCode is the Realm file
 * path, table and object key, not field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Extends the model so it can be used wherever a LocalDispatchJob is expected; columnInfo and
 * proxyState stay null until realm$injectObjectContext runs, and every accessor dereferences both.
 */
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy extends LocalDispatchJob implements RealmObjectProxy {

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * Schema this class expects to find in the Realm, built once when the class is loaded and
     * shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 12 is the number of persisted properties and equals the count of
        // addPersistedProperty calls below and the size createColumnInfo reserves; 0 is the number
        // of computed properties.
        OsObjectSchemaInfo.Builder realmObjectSchema = new OsObjectSchemaInfo.Builder("LocalDispatchJob", 12, 0);
        // The three booleans are primary key, indexed and required: uuid is the required primary
        // key, objectId is an indexed nullable string, the three integer fields and hidden are
        // required, and every other string and both dates accept null.
        realmObjectSchema.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        realmObjectSchema.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        realmObjectSchema.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.addPersistedProperty("batchId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.addPersistedProperty("startDateTimeUTC", RealmFieldType.DATE, false, false, false);
        realmObjectSchema.addPersistedProperty("endDateTimeUTC", RealmFieldType.DATE, false, false, false);
        realmObjectSchema.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.addPersistedProperty("referenceNumber", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = realmObjectSchema.build();
    }

    /**
     * Expects proxyState to be set already by realm$injectObjectContext from the thread's object
     * context; setter calls made before this line, such as from the model's field initializers,
     * fall under the underConstruction branch, and marking construction finished makes later
     * setter calls write to the row.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalDispatchJob property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Reserves 12 columns; each addColumnDetails call looks up the property by name in the
        // LocalDispatchJob object schema and returns its column key, which is stored in the
        // matching field for the accessors to use.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchJob");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.batchIdColKey = columnInfo.addColumnDetails("batchId", "batchId", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        columnInfo.hiddenColKey = columnInfo.addColumnDetails("hidden", "hidden", objectSchemaInfo);
        columnInfo.startDateTimeUTCColKey = columnInfo.addColumnDetails("startDateTimeUTC", "startDateTimeUTC", objectSchemaInfo);
        columnInfo.endDateTimeUTCColKey = columnInfo.addColumnDetails("endDateTimeUTC", "endDateTimeUTC", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.referenceNumberColKey = columnInfo.addColumnDetails("referenceNumber", "referenceNumber", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalDispatchJob for object: the object itself, the managed object already
     * produced for it in this same operation, or a proxy from update or copy; update chooses
     * whether a row with the same uuid is overwritten instead of a new row being inserted.
     */
    public static LocalDispatchJob copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo columnInfo, LocalDispatchJob object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from an instance on another thread is rejected, and one already
        // managed by a Realm with the same canonical path is returned unchanged; frozen objects
        // and objects managed in a different file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local context used to hand the realm, row and column info to the proxy
        // constructor.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects made for them in this operation, so a
        // source object reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDispatchJob) cachedRealmObject;
        }

        LocalDispatchJob realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalDispatchJob.class);
            // Looks up the row by the uuid primary key; NO_MATCH, for example a uuid not yet
            // stored in this table, turns the call into a plain insert through copy.
            long pkColumnKey = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false so any setter calls during construction leave
                    // the existing row untouched; the finally block clears the context even if
                    // construction throws, so a later proxy on this thread cannot pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Either overwrite the found row with every field of object, or insert a new row holding
        // them.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all twelve field values of newObject and returns a proxy bound to
     * it, unless the cache already holds a result for newObject; no lookup by uuid happens here,
     * copyOrUpdate does that when update is requested.
     */
    public static LocalDispatchJob copy(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo columnInfo, LocalDispatchJob newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalDispatchJob) cachedRealmObject;
        }

        Table table = realm.schema.getTable(LocalDispatchJob.class);
        // Values are gathered in the builder and applied when createNewObject runs; flags are
        // handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.batchIdColKey, newObject.realmGet$batchId());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        // Both dates may be null here because their columns are nullable.
        builder.addDate(columnInfo.startDateTimeUTCColKey, newObject.realmGet$startDateTimeUTC());
        builder.addDate(columnInfo.endDateTimeUTCColKey, newObject.realmGet$endDateTimeUTC());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addString(columnInfo.referenceNumberColKey, newObject.realmGet$referenceNumber());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo proxyColumnInfo = realm.schema.getColumnInfo(LocalDispatchJob.class);
        // The new proxy takes the column info held by realm.schema rather than the columnInfo
        // argument; acceptDefaultValue false keeps field initializers in the model constructor
        // from overwriting the values just written.
        objectContext.set(realm, row, proxyColumnInfo, false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy();
        // Cleared right after construction so the context does not leak into the next proxy
        // created on this thread.
        objectContext.clear();
        // Cached under the source object so later references to it in the same operation reuse
        // this proxy instead of inserting again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, including
     * uuid, which equals the stored key because copyOrUpdate found the row by it; a null in a
     * nullable field of newObject becomes null in the row, so no field is kept from the old row.
     * Returns realmObject itself, not a new proxy.
     */
    public static LocalDispatchJob update(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo columnInfo, LocalDispatchJob realmObject, LocalDispatchJob newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(LocalDispatchJob.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.batchIdColKey, newObject.realmGet$batchId());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        builder.addDate(columnInfo.startDateTimeUTCColKey, newObject.realmGet$startDateTimeUTC());
        builder.addDate(columnInfo.endDateTimeUTCColKey, newObject.realmGet$endDateTimeUTC());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addString(columnInfo.referenceNumberColKey, newObject.realmGet$referenceNumber());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed object into a new unmanaged LocalDispatchJob; cache maps each managed
     * object to CacheData holding the unmanaged copy and the smallest depth at which it was
     * reached. A null realmObject yields null.
     */
    @SuppressWarnings("cast")
    public static LocalDispatchJob createDetachedCopy(LocalDispatchJob realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            cachedObject = new RealmObjectProxy.CacheData(currentDepth, new LocalDispatchJob());
            cache.put(realmObject, cachedObject);
        } else {
            // A copy already made at the same or a shallower depth is reused; reached again at a
            // shallower depth, for example first at depth 3 and now at depth 1, minDepth drops to
            // 1 and the fields are copied again into the same unmanaged instance.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalDispatchJob) cachedObject.object;
            }
            cachedObject.minDepth = currentDepth;
        }
        LocalDispatchJob unmanagedObject = (LocalDispatchJob) cachedObject.object;
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Deep copy of uuid
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        // Deep copy of objectId
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());

        // Deep copy of uploadedAt
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());

        // Deep copy of parseSaved
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());

        // Deep copy of batchId
        unmanagedObject.realmSet$batchId(realmObject.realmGet$batchId());

        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of notes
        unmanagedObject.realmSet$notes(realmObject.realmGet$notes());

        // Deep copy of hidden
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());

        // Deep copy of startDateTimeUTC
        unmanagedObject.realmSet$startDateTimeUTC(realmObject.realmGet$startDateTimeUTC());

        // Deep copy of endDateTimeUTC
        unmanagedObject.realmSet$endDateTimeUTC(realmObject.realmGet$endDateTimeUTC());

        // Deep copy of belongsToCompany
        unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());

        // Deep copy of referenceNumber
        unmanagedObject.realmSet$referenceNumber(realmObject.realmGet$referenceNumber());

        // Every property is a string, number, boolean or date with no links to other objects, so
        // currentDepth affects only the cache here.
        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} inside "LocalDispatchJob = proxy[...]", separated by
     * commas, writing "null" for nullable strings and dates that are null, for example
     * {notes:null}; an object that is no longer valid gives "Invalid object" without reading any
     * field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDispatchJob = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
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
        stringBuilder.append("{batchId:");
        stringBuilder.append(realmGet$batchId() != null ? realmGet$batchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTimeUTC:");
        stringBuilder.append(realmGet$startDateTimeUTC() != null ? realmGet$startDateTimeUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTimeUTC:");
        stringBuilder.append(realmGet$endDateTimeUTC() != null ? realmGet$endDateTimeUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceNumber:");
        stringBuilder.append(realmGet$referenceNumber() != null ? realmGet$referenceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state filled in by realm$injectObjectContext, which is null before that runs.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key with the 17/31 scheme, folding the
     * 64-bit key by xor of its halves, so key 5 contributes 5; field values are left out, so
     * editing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this class on the same file path, with the same frozen state,
     * Realm version, table and object key; two proxies of one row read at different versions
     * compare unequal although they hash the same, which still keeps equal objects with equal
     * hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy aLocalDispatchJob = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalDispatchJob.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDispatchJob.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDispatchJob.proxyState.row).getObjectKey()) return false;

        return true;
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
     * placed in the thread-local context; it returns early once proxyState is set, so only the
     * first call has effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first validates the Realm instance, then reads the row through the column key
     * resolved by createColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    /**
     * Writes to uuid during construction are dropped whatever acceptDefaultValue holds; after
     * construction any call throws RealmException once the validity check passes, even when the
     * value equals the stored one.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    /**
     * During construction the value is written through the table by object key only when
     * acceptDefaultValue is set and is dropped otherwise; after construction the Realm is
     * validated, then null maps to setNull and any other value to setString.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }

        ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    /**
     * uploadedAt is required, so there is no null branch; the same construction rule as the other
     * setters applies.
     */
    @Override
    public void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    /**
     * Stored in a 64-bit integer column and narrowed to int, so a stored value outside int range
     * such as 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * The int widens to long for the integer column, so every int value stored here reads back
     * unchanged.
     */
    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$batchId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.batchIdColKey);
    }

    /**
     * Same construction rule and null handling as realmSet$objectId; null clears the cell because
     * batchId is nullable.
     */
    @Override
    public void realmSet$batchId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.batchIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.batchIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.batchIdColKey);
            return;
        }

        ((Row) proxyState.row).setString(columnInfo.batchIdColKey, value);
    }

    /**
     * Narrowed from the 64-bit column in the same way as parseSaved.
     */
    @Override
    public int realmGet$status() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.notesColKey);
    }

    /**
     * Same construction rule and null handling as realmSet$objectId, applied to the nullable notes
     * column.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.notesColKey);
            return;
        }

        ((Row) proxyState.row).setString(columnInfo.notesColKey, value);
    }

    @Override
    public boolean realmGet$hidden() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (boolean) ((Row) proxyState.row).getBoolean(columnInfo.hiddenColKey);
    }

    /**
     * hidden is a required boolean, so there is no null branch; during construction the write goes
     * through the table by object key only when acceptDefaultValue is set.
     */
    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setBoolean(columnInfo.hiddenColKey, value);
    }

    /**
     * Checks for null first so a null cell returns null instead of being read as a date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startDateTimeUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.startDateTimeUTCColKey)) {
            return null;
        }
        return (java.util.Date) ((Row) proxyState.row).getDate(columnInfo.startDateTimeUTCColKey);
    }

    /**
     * Null clears the cell, since both date columns are nullable; otherwise the same construction
     * rule as the string setters applies.
     */
    @Override
    public void realmSet$startDateTimeUTC(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeUTCColKey, row.getObjectKey());
            } else {
                row.getTable().setDate(columnInfo.startDateTimeUTCColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.startDateTimeUTCColKey);
            return;
        }

        ((Row) proxyState.row).setDate(columnInfo.startDateTimeUTCColKey, value);
    }

    /**
     * Same null check as realmGet$startDateTimeUTC, for the end column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endDateTimeUTC() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.endDateTimeUTCColKey)) {
            return null;
        }
        return (java.util.Date) ((Row) proxyState.row).getDate(columnInfo.endDateTimeUTCColKey);
    }

    @Override
    public void realmSet$endDateTimeUTC(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeUTCColKey, row.getObjectKey());
            } else {
                row.getTable().setDate(columnInfo.endDateTimeUTCColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.endDateTimeUTCColKey);
            return;
        }

        ((Row) proxyState.row).setDate(columnInfo.endDateTimeUTCColKey, value);
    }

    /**
     * The column is nullable, so the stored value comes back as is, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    /**
     * Same construction rule and null handling as realmSet$objectId, applied to belongsToCompany.
     */
    @Override
    public void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.belongsToCompanyColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.belongsToCompanyColKey);
            return;
        }

        ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$referenceNumber() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.referenceNumberColKey);
    }

    /**
     * Same construction rule and null handling as realmSet$objectId, applied to referenceNumber.
     */
    @Override
    public void realmSet$referenceNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceNumberColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.referenceNumberColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.referenceNumberColKey);
            return;
        }

        ((Row) proxyState.row).setString(columnInfo.referenceNumberColKey, value);
    }
}
