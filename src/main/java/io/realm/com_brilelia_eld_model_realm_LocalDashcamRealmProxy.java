/*
 * Backs a managed LocalDashcam with a database row, routing every field read and write through a
 * Row, using the column keys held in the column info class. realm$injectObjectContext binds the
 * proxy to the realm, row and column info held in the thread-local object context, so copyOrUpdate
 * sets that context before constructing a proxy and clears it afterwards. copyOrUpdate turns an
 * unmanaged or foreign object into a managed one, either by updating the row with the same uuid or
 * by inserting a new row. createDetachedCopy goes the other way, filling a plain LocalDashcam from
 * a managed one. The static schema and createColumnInfo declare and resolve the eleven columns.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDashcam;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalDashcamRealmProxy extends LocalDashcam
        implements RealmObjectProxy {
    /**
     * Column keys for this table, set only in realm$injectObjectContext; every accessor takes its
     * key from here.
     */
    public com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    /**
     * After construction is marked finished, setters write through the row and check validity
     * first, instead of taking the construction-time path.
     */
    public com_brilelia_eld_model_realm_LocalDashcamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the current binding rather than
        // rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones a caller on this
        // thread set just before, as copyOrUpdate does with context.set.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while construction is unfinished
        // are written to the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        ((BaseRealm) proxyState.realm).checkIfValid();
        // After construction, any assignment throws, even one equal to the stored uuid, so a
        // different uuid always means a different row.
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String value) {
        // Setters have two paths. During construction they write through the table using the row's
        // object key, with no validity check. Afterwards they call checkIfValid and then write
        // through the row.
        if (proxyState.underConstruction) {
            // copyOrUpdate always passes false for acceptDefaultValue, so values assigned during
            // its proxy construction are discarded and do not overwrite the row's stored data.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // A null value clears the column with setNull, which the schema allows because
            // objectId is declared not required.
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
    @SuppressWarnings("cast")
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt is stored in an INTEGER column and returned as a long, so no narrowing
        // happens.
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column holds a 64-bit value that is cast to int. A stored 4294967297 (2^32 + 1)
        // would read back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            // The int is widened to long for storage, so every int value round-trips unchanged
            // through the getter.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$modelName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.modelNameColKey);
    }

    @Override
    public final void realmSet$modelName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modelNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.modelNameColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.modelNameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.modelNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$macAddress() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.macAddressColKey);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.macAddressColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.macAddressColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.macAddressColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.macAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$ssid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.ssidColKey);
    }

    @Override
    public final void realmSet$ssid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ssidColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.ssidColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.ssidColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.ssidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$targetConfigVersion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Narrowed to int like parseSaved, so only values within int range come back intact.
        return (int) ((Row) proxyState.row).getLong(columnInfo.targetConfigVersionColKey);
    }

    @Override
    public final void realmSet$targetConfigVersion(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.targetConfigVersionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.targetConfigVersionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$currentConfigVersion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.currentConfigVersionColKey);
    }

    @Override
    public final void realmSet$currentConfigVersion(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.currentConfigVersionColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.currentConfigVersionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                // Unlike the other string setters, null is rejected, matching the required flag in
                // the schema; the throw comes before any write. With acceptDefaultValue false, a
                // null is dropped silently by the return above instead.
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // This check follows checkIfValid, so on an unusable realm that failure comes first, even
        // for a null value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
    }

    @Override
    public final void realmSet$vehicle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.vehicleColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.vehicleColKey, value);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns the field as it is, which is null before injection; copyOrUpdate uses it to find
        // the realm a source proxy belongs to.
        return proxyState;
    }

    /**
     * The table layout this proxy expects: the name, the types and the flags of each column.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The arguments are the table name, 11 persisted properties and 0 computed ones. The three
        // flags after each type are primary key, indexed and required: uuid is the required
        // primary key, objectId is indexed but nullable, and the four INTEGER columns and
        // belongsToCompany are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDashcam", 11, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("modelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("macAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ssid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("targetConfigVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentConfigVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("vehicle", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns a managed LocalDashcam for object. That is the object itself if it is a live proxy
     * of a realm with the same path, a result already in cache, the row with the same uuid updated
     * from object when update is true, or else a newly inserted row. The cache maps each source
     * object to its result, so an object reached twice in one copy yields one managed object.
     */
    public static LocalDashcam copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo columnInfo,
            LocalDashcam object, boolean update, HashMap cache, Set flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen proxies skip this shortcut and are copied field by field like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // A live proxy from another thread is rejected. One from this thread but with a
                // different canonical path falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A cache hit returns the earlier result without reading any fields.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDashcam) cachedRealmObject;
        }
        com_brilelia_eld_model_realm_LocalDashcamRealmProxy realmObject = null;
        if (update) {
            Table table = schema.getTable(LocalDashcam.class);
            // findFirstString returns -1 when no row has this uuid, and that turns the update into
            // an insert.
            long objectKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    List list = Collections.EMPTY_LIST;
                    // realm$injectObjectContext reads the values set here. Passing false for
                    // acceptDefaultValue keeps construction-time setter calls from changing the
                    // existing row.
                    context.set(realm, row, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalDashcamRealmProxy();
                    // The proxy is cached before the builder writes the fields, so later lookups
                    // of the same source object in this copy find it.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy.
                    context.clear();
                }
            }
        }
        // All eleven values, uuid included, are gathered from object and written over the matched
        // row. Null strings are passed on to the builder as they are.
        if (update) {
            Table table = schema.getTable(LocalDashcam.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
            builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
            builder.addString(columnInfo.modelNameColKey, object.realmGet$modelName());
            builder.addString(columnInfo.macAddressColKey, object.realmGet$macAddress());
            builder.addString(columnInfo.ssidColKey, object.realmGet$ssid());
            builder.addInteger(columnInfo.targetConfigVersionColKey, Integer.valueOf(object.realmGet$targetConfigVersion()));
            builder.addInteger(columnInfo.currentConfigVersionColKey, Integer.valueOf(object.realmGet$currentConfigVersion()));
            builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
            builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
            // The row is overwritten in place. The proxy built above already points at that row,
            // so it is returned.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (LocalDashcam) cachedCopy;
        }
        Table table = schema.getTable(LocalDashcam.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, object.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, Long.valueOf(object.realmGet$uploadedAt()));
        builder.addInteger(columnInfo.parseSavedColKey, Integer.valueOf(object.realmGet$parseSaved()));
        builder.addString(columnInfo.modelNameColKey, object.realmGet$modelName());
        builder.addString(columnInfo.macAddressColKey, object.realmGet$macAddress());
        builder.addString(columnInfo.ssidColKey, object.realmGet$ssid());
        builder.addInteger(columnInfo.targetConfigVersionColKey, Integer.valueOf(object.realmGet$targetConfigVersion()));
        builder.addInteger(columnInfo.currentConfigVersionColKey, Integer.valueOf(object.realmGet$currentConfigVersion()));
        builder.addString(columnInfo.belongsToCompanyColKey, object.realmGet$belongsToCompany());
        builder.addString(columnInfo.vehicleColKey, object.realmGet$vehicle());
        // createNewObject inserts one row holding all eleven values at once.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // This path binds the proxy with the column info looked up from the schema, not the
        // columnInfo argument used by the update path.
        ColumnInfo tableColumnInfo = schema.getColumnInfo(LocalDashcam.class);
        List list = Collections.EMPTY_LIST;
        newObjectContext.set(realm, row, tableColumnInfo, false);
        com_brilelia_eld_model_realm_LocalDashcamRealmProxy newObject = new com_brilelia_eld_model_realm_LocalDashcamRealmProxy();
        newObjectContext.clear();
        // Caching the new proxy makes further references to object in this copy resolve to the
        // same row.
        cache.put(object, newObject);
        return newObject;
    }

    /**
     * Builds a mutable column info for 11 columns and resolves each key by property name from the
     * schema's LocalDashcam entry. The internal and public names are identical for every property.
     */
    public static com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDashcam");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.modelNameColKey = columnInfo.addColumnDetails("modelName", "modelName", objectSchemaInfo);
        columnInfo.macAddressColKey = columnInfo.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
        columnInfo.ssidColKey = columnInfo.addColumnDetails("ssid", "ssid", objectSchemaInfo);
        columnInfo.targetConfigVersionColKey = columnInfo.addColumnDetails("targetConfigVersion", "targetConfigVersion", objectSchemaInfo);
        columnInfo.currentConfigVersionColKey = columnInfo.addColumnDetails("currentConfigVersion", "currentConfigVersion", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain LocalDashcam. A null input returns null. Cache entries
     * carry a minimum depth, and this type records every copy at depth 0. An entry already at
     * depth 0 or below is returned as it is. Otherwise its instance is reused, its depth is set to
     * 0 and its fields are filled again.
     */
    public static LocalDashcam createDetachedCopy(LocalDashcam realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LocalDashcam unmanagedObject;
        if (cachedObject == null) {
            // The empty instance is cached before its fields are filled.
            unmanagedObject = new LocalDashcam();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            RealmModel cached = cachedObject.object;
            if (cachedObject.minDepth <= 0) {
                return (LocalDashcam) cached;
            }
            unmanagedObject = (LocalDashcam) cached;
            cachedObject.minDepth = 0;
        }
        // The cast requires realmObject to be a proxy; an unmanaged LocalDashcam passed in would
        // throw ClassCastException here.
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // unmanagedObject is a plain LocalDashcam, so these calls go to the model's setters, not
        // to this proxy's overrides, such as the one that throws for uuid.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$uploadedAt(realmObject.realmGet$uploadedAt());
        unmanagedObject.realmSet$parseSaved(realmObject.realmGet$parseSaved());
        unmanagedObject.realmSet$modelName(realmObject.realmGet$modelName());
        unmanagedObject.realmSet$macAddress(realmObject.realmGet$macAddress());
        unmanagedObject.realmSet$ssid(realmObject.realmGet$ssid());
        unmanagedObject.realmSet$targetConfigVersion(realmObject.realmGet$targetConfigVersion());
        unmanagedObject.realmSet$currentConfigVersion(realmObject.realmGet$currentConfigVersion());
        unmanagedObject.realmSet$belongsToCompany(realmObject.realmGet$belongsToCompany());
        unmanagedObject.realmSet$vehicle(realmObject.realmGet$vehicle());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // RealmObject.isValid is false for a deleted object or a closed realm, and then no row is
        // read.
        if (!io.realm.RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDashcam = proxy[");
        stringBuilder.append("{uuid:");
        // uuid and belongsToCompany are appended with no null check, while the nullable fields
        // print the text null explicitly. Output looks like LocalDashcam =
        // proxy[{uuid:...},{objectId:null},...].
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
        stringBuilder.append("{modelName:");
        stringBuilder.append(realmGet$modelName() != null ? realmGet$modelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macAddress:");
        stringBuilder.append(realmGet$macAddress() != null ? realmGet$macAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssid:");
        stringBuilder.append(realmGet$ssid() != null ? realmGet$ssid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetConfigVersion:");
        stringBuilder.append(realmGet$targetConfigVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentConfigVersion:");
        stringBuilder.append(realmGet$currentConfigVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicle:");
        stringBuilder.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the realm path, the table name and the object key, which are values
        // that equals also compares, so equal proxies hash the same. Field contents play no part.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into an int. For object key 5, 5 ^ (5 >>> 32) is 5, so the
        // step adds 5 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged LocalDashcam never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalDashcamRealmProxy anotherLocalDashcam = (com_brilelia_eld_model_realm_LocalDashcamRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) anotherLocalDashcam.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions compare unequal. Version is not
        // part of hashCode, which only means unequal proxies may share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) anotherLocalDashcam.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last; values are never compared field by field.
        if (((Row) proxyState.row).getObjectKey() != ((Row) anotherLocalDashcam.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
