/*
 * A proxy stands in for a LocalTripDefectTypeCategory that is backed by a database row: its
 * getters and setters read and write cells through the column keys in columnInfo and the row in
 * proxyState. The static block describes the schema this class expects, and createColumnInfo
 * resolves the real keys from the opened schema. copyOrUpdate writes a plain object into a Realm,
 * either updating the row with the same uuid or creating a new one. createDetachedCopy goes the
 * other way and copies the field values into a plain object. A proxy built here takes its realm,
 * row and column info from the thread-local object context, which callers set just before
 * construction and clear afterwards.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalTripDefectTypeCategory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy extends LocalTripDefectTypeCategory
    implements RealmObjectProxy {

    /**
     * The schema this proxy expects for the class. The capacity of five given to the builder
     * matches the five addPersistedProperty calls below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set from the object context when the proxy is injected, and read by every accessor to find
     * the column key for a field.
     */
    public com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the underConstruction flag and acceptDefaultValue, which the
     * setters check before writing.
     */
    public ProxyState proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalTripDefectTypeCategory", 5, 0);
        // The flags are primary key, indexed and required. uuid is the required primary key,
        // objectId is indexed and nullable, the two integers are required, and type is a nullable
        // string with no index.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so proxyState must already be filled in, as
     * realm$injectObjectContext does from the object context. Before setConstructionFinished, the
     * setters below treat any write as a default value.
     */
    public com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalTripDefectTypeCategory property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Five matches the number of addColumnDetails calls below. The order of those calls is
        // irrelevant because each key goes into its own field.
        com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTripDefectTypeCategory");
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static LocalTripDefectTypeCategory copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo columnInfo, LocalTripDefectTypeCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that belongs to the same Realm file on the same thread is returned
        // unchanged. A proxy from another thread throws. Frozen proxies skip this check and are
        // copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if ((BaseRealm) cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it during this copy,
        // so a repeated reference reuses that proxy and no second row is written.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTripDefectTypeCategory) cachedRealmObject;
        }

        LocalTripDefectTypeCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalTripDefectTypeCategory.class);
            // The lookup is by the uuid primary key. If uuid "a" has no row, NO_MATCH switches to
            // the insert path below, even though update was requested.
            long rowIndex = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed, because injection
                    // reads the realm, row and column info from it. The finally block clears the
                    // context even if construction fails, so no later proxy on this thread picks
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Overwrite the existing row that has the same primary key.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalTripDefectTypeCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five fields are written, uuid included, and updateExistingTopLevelObject stores
            // them into the row that was found. The realmObject proxy already points at that row,
            // so it shows the new values once it is returned.
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            // The int is boxed and written to an integer column. The getter later reads it back as
            // a long and narrows it.
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addString(columnInfo.typeColKey, object.realmGet$type());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTripDefectTypeCategory) cachedRealmObject;
        }

        Table table = realm.schema.getTable(LocalTripDefectTypeCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
        builder.addString(columnInfo.typeColKey, object.realmGet$type());
        // The builder inserts a new row that already holds all five values. Because of this, the
        // proxy's setters never run for these fields, including the uuid setter that throws
        // outside construction.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The new proxy takes its column info from the realm's schema rather than from the
        // columnInfo argument.
        ColumnInfo tableColumnInfo = realm.schema.getColumnInfo(LocalTripDefectTypeCategory.class);
        newObjectContext.set(realm, row, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy newObject = new com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy();
        // The context is cleared right after construction, so that a later proxy on this thread
        // does not bind to this row.
        newObjectContext.clear();
        // The new proxy is cached under the source object, so later references to the same source
        // within this copy resolve to it.
        cache.put(object, newObject);
        return newObject;
    }

    public static LocalTripDefectTypeCategory createDetachedCopy(LocalTripDefectTypeCategory realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData> cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        LocalTripDefectTypeCategory unmanagedObject;
        // Suppose the object was cached at minDepth 2. Met again at depth 3, the cached copy is
        // returned as it is. Met at depth 1, the same plain object is refilled and minDepth drops
        // to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalTripDefectTypeCategory) cachedObject.object;
            }
            unmanagedObject = (LocalTripDefectTypeCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The plain object is registered in the cache before its fields are filled in.
            unmanagedObject = new LocalTripDefectTypeCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // unmanagedObject is a plain LocalTripDefectTypeCategory, not this proxy, so setting uuid
        // here does not go through the proxy's primary-key guard.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps an already injected proxy from being rebound to whatever row the
        // context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context's columnInfo to be this class's column info type.
        this.columnInfo = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<LocalTripDefectTypeCategory>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid on the realm runs first, before the row is read; every getter and every
        // setter outside construction does the same.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$uuid(String value) {
        // While under construction, an assignment to uuid is ignored because the row's key is
        // already fixed. Afterwards the setter always throws, once the realm passes its validity
        // check.
        if (proxyState.underConstruction) {
            // default value of the primary key field.
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$objectId(String value) {
        // During construction, a value is written only when acceptDefaultValue is set. The write
        // goes through the table with the row's object key, and a null value becomes a null cell,
        // since objectId is nullable.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction, null clears the cell directly on the row; any other value is
        // stored as a string.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$uploadedAt(long value) {
        // This follows the same construction rule as objectId. uploadedAt is a required integer,
        // so there is no null branch.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a long, and the cast narrows it to int.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // The int is widened to long for the integer column.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.typeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // type is nullable, so null is stored as a null cell, both during construction and
            // after it.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.typeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.typeColKey, value);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // copyOrUpdate reads this to find the proxy's realm, which it compares by thread and path.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the file path, the frozen state, the version,
        // the table and the object key. The same row seen at two different versions therefore
        // compares unequal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy aLocalTripDefectTypeCategory = (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy)o;

        final BaseRealm realm = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) aLocalTripDefectTypeCategory.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The ternary treats two null paths as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalTripDefectTypeCategory.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalTripDefectTypeCategory.proxyState.row).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only the path, the table name and the object key, all of which equal
        // proxies share, so equal objects hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high half into its low half. For
        // example, key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When isValid reports false, the method returns before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form LocalTripDefectTypeCategory =
        // proxy[{uuid:...},{objectId:...},...], with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("LocalTripDefectTypeCategory = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable fields print the word null explicitly, and each of these getters is called
        // twice.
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
