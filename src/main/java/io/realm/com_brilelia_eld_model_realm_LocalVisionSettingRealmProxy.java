/*
 * Maps LocalVisionSetting objects onto rows of a Realm table. createColumnInfo resolves the column
 * keys once per schema. copyOrUpdate then does one of three things: returns an object unchanged,
 * overwrites the existing row whose uuid matches through update, or inserts a new row through
 * copy. Each managed proxy is built while the thread-local object context holds a realm, a row and
 * column info, and realm$injectObjectContext moves these into proxyState. The accessors then read
 * and write that row directly, checking the realm's validity first, while equals and hashCode
 * compare by realm path, table and object key rather than by field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalVisionSetting;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy
        extends LocalVisionSetting implements RealmObjectProxy {

    /**
     * Built once, when the class loads, and describes the table shape that the name lookups in
     * createColumnInfo expect to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both, so a proxy used before injection throws NullPointerException.
     */
    public com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo columnInfo;
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy() {
        // proxyState must already be set when this runs. Clearing the construction flag makes
        // later setter calls write through the row with validity checks instead of taking the
        // underConstruction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalVisionSetting property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the six columns registered below; the count must grow with any added property.
        com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo(6, true);
        // Looked up by the same table name that createExpectedObjectSchemaInfo declares.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVisionSetting");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.configFileVersionColKey = columnInfo.addColumnDetails("configFileVersion", "configFileVersion", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalVisionSetting for object. With update true and an existing row whose
     * uuid equals object's, that row is wrapped and overwritten. Otherwise a new row is inserted.
     * For example, if findFirstString returns 3, row 3 is wrapped and passed to update; if it
     * returns -1, canUpdate becomes false and copy inserts a fresh row.
     */
    public static LocalVisionSetting copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo columnInfo, LocalVisionSetting object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MutableRealmSchema realmSchema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unmanaged objects have no realm here and skip both checks. Frozen objects skip the
            // whole block and go on to be copied like unmanaged ones.
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from the same thread but a different realm file falls through and is
                // copied into this realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one import, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalVisionSetting) cachedRealmObject;
        }

        LocalVisionSetting realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realmSchema.getTable(LocalVisionSetting.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Matches on the uuid primary-key column; -1 means no row has this uuid, so the object
            // is inserted instead.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext is a per-thread slot that the proxy constructor reads through
                    // realm$injectObjectContext. The finally clears it so a later proxy built on
                    // this thread never picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this import resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, cache, flags);
    }

    // Creates a new managed row holding the values of newObject.
    static LocalVisionSetting copy(Realm realm, com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo columnInfo, LocalVisionSetting newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this import returns its existing managed copy instead
        // of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalVisionSetting) cachedRealmObject;
        }
        Table table = realm.schema.getTable(LocalVisionSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All six values are collected first and written together when createNewObject runs, so
        // the row is never stored with only some of its columns set.
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addInteger(columnInfo.configFileVersionColKey, newObject.realmGet$configFileVersion());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Wraps the new row using the schema's column info. acceptDefaultValue false makes setter
        // calls made during construction return without writing, so the values just stored are not
        // overwritten.
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalVisionSetting.class), false);
        com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy managedCopy = new com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy();
        // Cleared right after construction so the slot does not carry this row into the next proxy
        // built on this thread.
        objectContext.clear();
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every one of newObject's six values to the existing row, uuid included. Since
     * copyOrUpdate found that row by this same uuid, realmObject already wraps it and is returned
     * as is.
     */
    static LocalVisionSetting update(Realm realm, com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo columnInfo, LocalVisionSetting realmObject, LocalVisionSetting newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(LocalVisionSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, newObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, newObject.realmGet$parseSaved());
        builder.addString(columnInfo.belongsToCompanyColKey, newObject.realmGet$belongsToCompany());
        builder.addInteger(columnInfo.configFileVersionColKey, newObject.realmGet$configFileVersion());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect; later calls keep the realm and row the proxy was built
        // with.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the caller set just before construction. acceptDefaultValue and
        // excludeFields copied here are what the setters consult while underConstruction is true.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'uuid' cannot be changed after object was created.
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs first, so on an invalid realm its error is thrown instead of this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        // During construction the value comes from object setup. It is dropped unless
        // acceptDefaultValue is set; when kept, it is written through the table by object key
        // rather than through the row.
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
        // objectId is nullable, so null clears the column instead of failing.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Returned without conversion, since the column and the property are both long.
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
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
    public int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Narrows the stored long to int. A stored value outside int range, such as 4294967297
        // (2^32 + 1), reads back as 1 because only the low 32 bits remain.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public void realmSet$parseSaved(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;

            // The int widens to long for storage, so any int written here reads back unchanged
            // through realmGet$parseSaved.
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public void realmSet$belongsToCompany(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                // belongsToCompany is required, so null is rejected even for a value given during
                // construction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }

            row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // This null check follows checkIfValid, so an invalid realm fails before the argument is
        // examined.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$configFileVersion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Same narrowing as parseSaved: only the low 32 bits of the stored long are returned.
        return (int) ((Row) proxyState.row).getLong(columnInfo.configFileVersionColKey);
    }

    @Override
    public void realmSet$configFileVersion(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;

            row.getTable().setLong(columnInfo.configFileVersionColKey, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setLong(columnInfo.configFileVersionColKey, value);
    }

    /**
     * Declares six persisted properties and no computed ones. The three flags per property mark
     * primary key, indexed and required: uuid is the required primary key, objectId is an optional
     * indexed string, and the other four are required. This matches belongsToCompany's setters
     * rejecting null and objectId's setters accepting it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalVisionSetting", 6, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("belongsToCompany", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("configFileVersion", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text rather than letting the getters below fail their
        // validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalVisionSetting = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Only objectId is nullable, so only it gets a null check; its getter is called twice
        // here.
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
        stringBuilder.append("{belongsToCompany:");
        stringBuilder.append(realmGet$belongsToCompany());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configFileVersion:");
        stringBuilder.append(realmGet$configFileVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the realm path, table name and object key, all of which equals also compares, so
        // equal proxies always hash alike. Version and frozen state are left out, which keeps the
        // hash the same across realm versions.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives (int)(0x100000002 ^
        // 0x1) = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so only another proxy of this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy aLocalVisionSetting = (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalVisionSetting.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal, as are proxies that see
        // different versions of the realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalVisionSetting.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path, frozen state, version, table and object key mean both proxies point at
        // the same row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalVisionSetting.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
