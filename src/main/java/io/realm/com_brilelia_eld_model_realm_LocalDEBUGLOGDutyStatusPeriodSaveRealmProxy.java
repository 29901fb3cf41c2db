/*
 * Backs LocalDEBUGLOGDutyStatusPeriodSave objects with rows of a seven-column Realm table whose
 * primary key is uuid. The static block declares the schema the table must match, and
 * createColumnInfo turns that schema into the column keys that every getter and setter reads.
 * copyOrUpdate either returns a proxy that already belongs to this realm, reuses a cached copy,
 * overwrites the row whose uuid matches (update) or inserts a new row (copy); createDetachedCopy
 * goes the other way and produces a plain object. A proxy is only usable when it is built while
 * BaseRealm.objectContext holds the realm, row and column info, so every construction site sets
 * that context first and clears it afterwards.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy extends LocalDEBUGLOGDutyStatusPeriodSave
        implements RealmObjectProxy {

    /**
     * Schema built once in the static block, listing the seven persisted properties with their
     * types and their primary-key, indexed and required flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys used by every accessor; filled from the thread-local object context by
     * realm$injectObjectContext.
     */
    public LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    static {
        // Seven persisted properties and no computed ones; the count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDEBUGLOGDutyStatusPeriodSave", 7, 0);

        // objectId is indexed but nullable and is not the primary key.
        metadata.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        // uuid is the primary key and is required, so it can never hold null.
        metadata.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        // The two integer columns are required, so they always hold a value and are never null.
        metadata.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        // The last three string columns are optional, which is why their setters have a null
        // branch.
        metadata.addPersistedProperty("androidUploadFrom", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("reqUser", RealmFieldType.STRING, false, false, false);

        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Dereferences proxyState directly, so it relies on realm$injectObjectContext having already
     * bound this instance before this body runs; it ends the phase in which setters take the
     * construction path.
     */
    public com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given input. A live proxy that already belongs to a realm
     * with the same canonical path is returned unchanged, while one from another thread is
     * rejected. Otherwise an earlier copy in the cache is reused, and if none exists the row is
     * found by uuid when update is true or inserted anew.
     */
    public static LocalDEBUGLOGDutyStatusPeriodSave copyOrUpdate(Realm realm, LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo columnInfo, LocalDEBUGLOGDutyStatusPeriodSave object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen proxies skip this shortcut and are always copied, because they cannot be handed
        // out as live objects of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objProxy.realmGet$proxyState().realm != null) {
                BaseRealm cachedRealm = (BaseRealm) objProxy.realmGet$proxyState().realm;
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already in this realm, so no copy is needed; a
                // proxy from a different file on the same thread falls through and is copied.
                if (cachedRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one call becomes a single row.
        RealmModel realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (LocalDEBUGLOGDutyStatusPeriodSave) realmObject;
        }

        com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = schema.getTable(LocalDEBUGLOGDutyStatusPeriodSave.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Looks up an existing row by primary key; for example, uuid "a" with no row holding
            // "a" gives NO_MATCH and the call falls back to inserting.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                    // The proxy constructor reads this thread-local context, so it must be set
                    // before the new call and cleared in finally so it cannot leak into a later
                    // construction.
                    objectContext.set(realm, uncheckedRow, columnInfo, false);
                    realmObjectCopy = new com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy();
                    // Cached before the fields are written so that any later lookup of the same
                    // source in this call finds the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all seven values of newObject and returns a proxy bound to it. If
     * the cache already has a copy of newObject, that copy is returned and no row is created.
     */
    public static LocalDEBUGLOGDutyStatusPeriodSave copy(Realm realm, LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo columnInfo, LocalDEBUGLOGDutyStatusPeriodSave newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (LocalDEBUGLOGDutyStatusPeriodSave) realmObject;
        }

        Table table = realm.schema.getTable(LocalDEBUGLOGDutyStatusPeriodSave.class);
        // The builder collects the values and writes them in one step, so the row never exists
        // half filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addString(columnInfo.androidUploadFromColKey, newObject.realmGet$androidUploadFrom());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addString(columnInfo.reqUserColKey, newObject.realmGet$reqUser());

        // Creates the row from the collected values, including the uuid primary key.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo rowColumnInfo = realm.schema.getColumnInfo(LocalDEBUGLOGDutyStatusPeriodSave.class);
        // acceptDefaultValue is false, so values assigned while the proxy is being constructed are
        // ignored and the row keeps what the builder wrote.
        objectContext.set(realm, row, rowColumnInfo, false);
        com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row that already holds newObject's uuid and returns
     * realmObject, the proxy copyOrUpdate bound to that row. uuid is written back unchanged, since
     * the row was found by that same value.
     */
    public static LocalDEBUGLOGDutyStatusPeriodSave update(Realm realm, LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo columnInfo, LocalDEBUGLOGDutyStatusPeriodSave realmObject, LocalDEBUGLOGDutyStatusPeriodSave newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(LocalDEBUGLOGDutyStatusPeriodSave.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addString(columnInfo.androidUploadFromColKey, newObject.realmGet$androidUploadFrom());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addString(columnInfo.reqUserColKey, newObject.realmGet$reqUser());

        // Applies the collected values to the existing row that has the same primary key instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Resolves the column key of each property against the realm's actual schema. The two names
     * passed to addColumnDetails are the same here because no field is renamed.
     */
    public static LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Seven columns, mutable so the keys can be refreshed later through ColumnInfo.copy.
        final LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo columnInfo = new LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo(7, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDEBUGLOGDutyStatusPeriodSave");
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.androidUploadFromColKey = columnInfo.addColumnDetails("androidUploadFrom", "androidUploadFrom", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.reqUserColKey = columnInfo.addColumnDetails("reqUser", "reqUser", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds a plain, unmanaged copy of a managed object. A null input gives null. Since the class
     * has no links, the depth is always 0: a cached entry whose minDepth is 0 or less is returned
     * as is, while an entry made at a greater depth is reused, marked 0 and refilled.
     */
    public static LocalDEBUGLOGDutyStatusPeriodSave createDetachedCopy(LocalDEBUGLOGDutyStatusPeriodSave realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalDEBUGLOGDutyStatusPeriodSave unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalDEBUGLOGDutyStatusPeriodSave();
            // Cached before the fields are copied so that a repeated reference to the same source
            // resolves to this one instance.
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (LocalDEBUGLOGDutyStatusPeriodSave) cachedObject.object;
            }
            unmanagedObject = (LocalDEBUGLOGDutyStatusPeriodSave) cachedObject.object;
            cachedObject.minDepth = 0;
        }

        // The source has to be a managed proxy belonging to a Realm instance
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        LocalDEBUGLOGDutyStatusPeriodSave realmSource  = realmObject;
        // Each getter reads through the managed row, so the source's realm must still be open
        // while these run.
        unmanagedObject.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedObject.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedObject.realmSet$parseSaved(realmSource.realmGet$parseSaved());
        unmanagedObject.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedObject.realmSet$androidUploadFrom(realmSource.realmGet$androidUploadFrom());
        unmanagedObject.realmSet$belongsToCompany(realmSource.realmGet$belongsToCompany());
        unmanagedObject.realmSet$reqUser(realmSource.realmGet$reqUser());

        return unmanagedObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copy, copyOrUpdate or the realm set just before this proxy was
        // constructed.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        // Copied here because the setters consult acceptDefaultValue while underConstruction is
        // still true.
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }

    @Override
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // the primary key is assigned while the object is created
            return;
        }
        // This is a primary key field and has already been set
        ((BaseRealm) proxyState.realm).checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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

    @Override
    public String realmGet$androidUploadFrom() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.androidUploadFromColKey);
    }

    @Override
    public void realmSet$androidUploadFrom(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.androidUploadFromColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.androidUploadFromColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.androidUploadFromColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.androidUploadFromColKey, value);
    }

    @Override
    public String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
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
    public String realmGet$reqUser() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.reqUserColKey);
    }

    @Override
    public void realmSet$reqUser(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.reqUserColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.reqUserColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.reqUserColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.reqUserColKey, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "LocalDEBUGLOGDutyStatusPeriodSave = proxy[" +
                "{objectId:" +
                (realmGet$objectId() != null ? realmGet$objectId() : "null") +
                "}," +
                "{uuid:" +
                (realmGet$uuid() != null ? realmGet$uuid() : "null") +
                "}," +
                "{parseSaved:" +
                realmGet$parseSaved() +
                "}," +
                "{uploadedAt:" +
                realmGet$uploadedAt() +
                "}," +
                "{androidUploadFrom:" +
                (realmGet$androidUploadFrom() != null ? realmGet$androidUploadFrom() : "null") +
                "}," +
                "{belongsToCompany:" +
                (realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null") +
                "}," +
                "{reqUser:" +
                (realmGet$reqUser() != null ? realmGet$reqUser() : "null") +
                "}]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy aLocalDEBUGLOGDutyStatusPeriodSave = (com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalDEBUGLOGDutyStatusPeriodSave.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file but at different versions, for example a frozen snapshot and
        // a later one, count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalDEBUGLOGDutyStatusPeriodSave.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalDEBUGLOGDutyStatusPeriodSave.proxyState.row).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // which narrows to 0, so high and low halves both affect the result.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Holds one column key per persisted property, filled by createColumnInfo and read on every
     * field access.
     */
    public static final class LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo extends ColumnInfo {
        public long objectIdColKey;
        public long uuidColKey;
        public long parseSavedColKey;
        public long uploadedAtColKey;
        public long androidUploadFromColKey;
        public long belongsToCompanyColKey;
        public long reqUserColKey;

        public LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo src = (LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo) rawSrc;
            final LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo dst = (LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.uuidColKey = src.uuidColKey;
            dst.parseSavedColKey = src.parseSavedColKey;
            dst.uploadedAtColKey = src.uploadedAtColKey;
            dst.androidUploadFromColKey = src.androidUploadFromColKey;
            dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
            dst.reqUserColKey = src.reqUserColKey;
        }
    }
}
