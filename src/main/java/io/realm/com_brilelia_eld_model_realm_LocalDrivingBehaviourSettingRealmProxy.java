/*
 * Backs a LocalDrivingBehaviourSetting with a Realm table row: every realmGet$/realmSet$ override
 * reads or writes one column of proxyState.row, found by a key held in columnInfo. copyOrUpdate
 * turns an unmanaged object into a managed one, either rewriting the row whose uuid matches or
 * inserting a new row. createDetachedCopy goes the other way and copies the column values into a
 * plain object. createExpectedObjectSchemaInfo describes the table, and createColumnInfo resolves
 * the keys that the accessors use. A new proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which copyOrUpdate sets before each constructor call and
 * clears afterwards.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy extends LocalDrivingBehaviourSetting
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, and describes the seven persisted columns the table is
     * expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext copies them from the thread-local context,
     * and every accessor dereferences them.
     */
    public com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * Ends the construction phase: from then on the setters write through to the row, and the uuid
     * setter throws instead of returning quietly.
     */
    public com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for setting and records it in cache under the source object. update
     * asks for an upsert keyed on the uuid primary key, and flags are handed to each
     * OsObjectBuilder.
     */
    public static LocalDrivingBehaviourSetting copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo info,
            LocalDrivingBehaviourSetting setting, boolean update, Map cache, Set flags) {
        // A live managed proxy is returned unchanged when its Realm has the same canonical file
        // path. A frozen proxy skips this block and is copied like an unmanaged object.
        if (setting instanceof RealmObjectProxy && !RealmObject.isFrozen(setting)) {
            RealmObjectProxy proxy = (RealmObjectProxy) setting;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm sourceRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Objects from another thread's Realm are rejected before any row is touched.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return setting;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit means this source was already copied in the same operation, so the existing
        // managed object is returned and no second row is written.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(setting);
        if (cachedObject != null) {
            return (LocalDrivingBehaviourSetting) cachedObject;
        }
        com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy realmObject = null;
        if (update) {
            // Look for an existing row with the same primary key
            Table table = realm.schema.getTable(LocalDrivingBehaviourSetting.class);
            // findFirstString returns -1 when no row has this uuid. update is then switched off,
            // so control falls through to the insert path.
            long rowKey = table.findFirstString(info.uuidColKey, setting.realmGet$uuid());
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowKey);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The context must hold the row before the constructor runs, because the new
                    // proxy binds itself to whatever the thread-local context holds. A false
                    // acceptDefaultValue makes the setters drop writes during construction.
                    context.set(realm, uncheckedRow, info, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy();
                    cache.put(setting, realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even when construction throws.
                    context.clear();
                }
            }
        }
        // Every column, uuid included, is rewritten on the matched row. realmObject is already
        // bound to that row and its getters read the row on each call, so it reflects these
        // writes.
        if (update) {
            Table table = realm.schema.getTable(LocalDrivingBehaviourSetting.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(info.uuidColKey, setting.realmGet$uuid());
            builder.addString(info.objectIdColKey, setting.realmGet$objectId());
            builder.addInteger(info.parseSavedColKey, Integer.valueOf(setting.realmGet$parseSaved()));
            builder.addInteger(info.uploadedAtColKey, Long.valueOf(setting.realmGet$uploadedAt()));
            builder.addInteger(info.thresholdAcceleratingColKey,
                    Integer.valueOf(setting.realmGet$thresholdAccelerating()));
            builder.addInteger(info.thresholdBrakingColKey, Integer.valueOf(setting.realmGet$thresholdBraking()));
            builder.addInteger(info.thresholdCorneringColKey, Integer.valueOf(setting.realmGet$thresholdCornering()));
            builder.updateExistingTopLevelObject();
            // Returns the proxy built during the lookup; it went into cache before the values were
            // written.
            return realmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(setting);
        if (cachedCopy != null) {
            return (LocalDrivingBehaviourSetting) cachedCopy;
        }
        // Insert path: the builder receives all seven values and createNewObject makes the row
        // from them, so the proxy's setters play no part in filling it.
        Table table = realm.schema.getTable(LocalDrivingBehaviourSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(info.uuidColKey, setting.realmGet$uuid());
        builder.addString(info.objectIdColKey, setting.realmGet$objectId());
        builder.addInteger(info.parseSavedColKey, Integer.valueOf(setting.realmGet$parseSaved()));
        builder.addInteger(info.uploadedAtColKey, Long.valueOf(setting.realmGet$uploadedAt()));
        builder.addInteger(info.thresholdAcceleratingColKey, Integer.valueOf(setting.realmGet$thresholdAccelerating()));
        builder.addInteger(info.thresholdBrakingColKey, Integer.valueOf(setting.realmGet$thresholdBraking()));
        builder.addInteger(info.thresholdCorneringColKey, Integer.valueOf(setting.realmGet$thresholdCornering()));
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The column info comes from the schema here rather than from the info argument, and the
        // context is cleared right after the constructor binds the new proxy to the inserted row.
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalDrivingBehaviourSetting.class);
        List excludeFields = Collections.EMPTY_LIST;
        newContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy();
        newContext.clear();
        cache.put(setting, newProxy);
        return newProxy;
    }

    /**
     * Copies a managed object into a new unmanaged LocalDrivingBehaviourSetting, and returns null
     * when setting is null or minDepth exceeds maxDepth. cache maps each source to a CacheData
     * that records the shallowest depth at which it was copied.
     */
    public static LocalDrivingBehaviourSetting createDetachedCopy(LocalDrivingBehaviourSetting setting, int minDepth,
            int maxDepth, Map cache) {
        if (minDepth <= maxDepth && setting != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(setting);
            LocalDrivingBehaviourSetting unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LocalDrivingBehaviourSetting();
                cache.put(setting, new RealmObjectProxy.CacheData(minDepth, unmanagedObject));
            } else {
                RealmModel object = cachedObject.object;
                // A copy already made at the same or a shallower depth is reused as is. For
                // example, with a cached minDepth of 1, a call with 2 returns the cached object,
                // while a call with 0 refills that same instance and lowers the recorded depth to
                // 0.
                if (minDepth >= cachedObject.minDepth) {
                    return (LocalDrivingBehaviourSetting) object;
                }
                unmanagedObject = (LocalDrivingBehaviourSetting) object;
                cachedObject.minDepth = minDepth;
            }
            // The cast needs setting to be a managed proxy; an unmanaged object throws
            // ClassCastException here.
            Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) setting).realmGet$proxyState().realm;
            unmanagedObject.realmSet$uuid(setting.realmGet$uuid());
            unmanagedObject.realmSet$objectId(setting.realmGet$objectId());
            unmanagedObject.realmSet$parseSaved(setting.realmGet$parseSaved());
            unmanagedObject.realmSet$uploadedAt(setting.realmGet$uploadedAt());
            unmanagedObject.realmSet$thresholdAccelerating(setting.realmGet$thresholdAccelerating());
            unmanagedObject.realmSet$thresholdBraking(setting.realmGet$thresholdBraking());
            unmanagedObject.realmSet$thresholdCornering(setting.realmGet$thresholdCornering());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first checks that the owning Realm is still usable and then reads the column by
     * key on every call, so the proxy never holds a copy of a value.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        // During construction the write is dropped so that the primary key the builder stored
        // stays in place. Afterwards every call throws RealmException, once the validity check has
        // run.
        if (proxyState.underConstruction) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // This is a primary key field, cannot be changed after object was created.
        ((BaseRealm) proxyState.realm).checkIfValid();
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
        // Under construction, a value is stored only when acceptDefaultValue is set, and it goes
        // through the table using the row's object key. After construction the Realm is validated
        // and the value is written through the row. A null clears the column, which the schema
        // permits because objectId is not required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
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
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Integer columns are 64-bit, and this int getter narrows with a cast, so a stored
        // 4294967297 would read back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        // The int argument widens to long on write, so any int value comes back unchanged from the
        // getter.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // uploadedAt keeps the full 64-bit value, unlike the int-typed fields.
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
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

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$thresholdAccelerating() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.thresholdAcceleratingColKey);
    }

    @Override
    public final void realmSet$thresholdAccelerating(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.thresholdAcceleratingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.thresholdAcceleratingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$thresholdBraking() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.thresholdBrakingColKey);
    }

    @Override
    public final void realmSet$thresholdBraking(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.thresholdBrakingColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.thresholdBrakingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$thresholdCornering() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.thresholdCorneringColKey);
    }

    @Override
    public final void realmSet$thresholdCornering(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.thresholdCorneringColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.thresholdCorneringColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState realmGet$proxyState() {
        // Exposes the binding state that copyOrUpdate and createDetachedCopy read to find an
        // object's owning Realm.
        return this.proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 7 persisted and 0 computed properties. The flags after each
        // type mark primary key, indexed and required: uuid is the required primary key, objectId
        // is indexed and nullable, and the five integers are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDrivingBehaviourSetting", 7, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thresholdAccelerating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thresholdBraking", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thresholdCornering", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        // Resolves each column's key from the table schema by name, where the field name and the
        // column name are the same. The count of 7 equals the number of addColumnDetails calls
        // below.
        com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo info = new com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo(7,
                true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDrivingBehaviourSetting");
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.thresholdAcceleratingColKey = info.addColumnDetails("thresholdAccelerating", "thresholdAccelerating", objectSchemaInfo);
        info.thresholdBrakingColKey = info.addColumnDetails("thresholdBraking", "thresholdBraking", objectSchemaInfo);
        info.thresholdCorneringColKey = info.addColumnDetails("thresholdCornering", "thresholdCornering", objectSchemaInfo);
        return info;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any object of another class, including an unmanaged LocalDrivingBehaviourSetting, is
        // unequal. Two proxies are equal only when they share the Realm file path, frozen state,
        // Realm version, table name and row object key.
        if (o == null || getClass() != o.getClass()) return false;
        com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy object = (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) object.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, the same row read at two different Realm versions
        // compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) object.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) object.proxyState.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        String realmName = realm.configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowObjectKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted row or closed Realm gives "Invalid object" here, rather than an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDrivingBehaviourSetting = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // objectId is the only nullable field and prints as null; the other fields are required
        // columns.
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parseSaved:");
        stringBuilder.append(realmGet$parseSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thresholdAccelerating:");
        stringBuilder.append(realmGet$thresholdAccelerating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thresholdBraking:");
        stringBuilder.append(realmGet$thresholdBraking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thresholdCornering:");
        stringBuilder.append(realmGet$thresholdCornering());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
