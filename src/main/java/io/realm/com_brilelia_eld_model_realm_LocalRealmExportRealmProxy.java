/*
 * Backs a LocalRealmExport with a database row: each realmGet$ and realmSet$ method reads or
 * writes one of five columns through the row and the column keys in columnInfo. copyOrUpdate turns
 * a plain object into a managed one and records each result in the caller's cache. When update is
 * true and a row with the same uuid exists, it overwrites that row; otherwise it creates a new
 * row. Proxies are built after the realm, row and column info are placed in
 * BaseRealm.objectContext, and realm$injectObjectContext copies them into proxyState. The static
 * block describes the expected table schema, createColumnInfo resolves its column keys, and equals
 * and hashCode identify a proxy by realm path, table and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalRealmExport;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalRealmExportRealmProxy extends LocalRealmExport
        implements RealmObjectProxy {
    /**
     * Built once in the static block; lists the five persisted properties with their types and
     * flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every getter and setter; assigned only in realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo columnInfo;
    /**
     * Has no initializer, so it stays null until realm$injectObjectContext assigns it; every
     * getter and setter dereferences it.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalRealmExportRealmProxy() {
        // The setters check proxyState.underConstruction to choose between default-value handling
        // and normal checked writes, and this line needs proxyState to be non-null already.
        proxyState.setConstructionFinished();
    }

    /**
     * Order of checks: an object already managed by a realm at the same canonical path is returned
     * unchanged, and an object already in cache returns its earlier copy. With update true, a row
     * whose uuid matches is overwritten with all five field values; otherwise a new row is
     * created. Repeated copies of the same source instance give one managed object.
     */
    public static LocalRealmExport copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo columnInfo, LocalRealmExport unmanagedObject, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MutableRealmSchema schema = realm.schema;
        // Frozen objects skip this block, so a frozen object is copied like an unmanaged one.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) cachedRealmObject.realmGet$proxyState().realm;
                // The thread check runs before the path check, so even an object from the same
                // file is rejected if its realm is on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so copying the same instance twice returns the
        // first copy.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (LocalRealmExport) cachedRealmObject;
        }

        LocalRealmExport realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = schema.getTable(LocalRealmExport.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Searches the primary key column for the source's uuid to find a row to overwrite.
            long rowIndex = table.findFirstString(pkColumnKey, unmanagedObject.realmGet$uuid());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if construction throws, so a later
                // proxy construction cannot pick up this realm and row.
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    List list = Collections.EMPTY_LIST;
                    // acceptDefaultValue is false, so setter calls made while this proxy is
                    // constructed are ignored and cannot overwrite the existing row.
                    objectContext.set(realm, existingRow, columnInfo, false);
                    realmObject = new com_brilelia_eld_model_realm_LocalRealmExportRealmProxy();
                    // Cached before the fields are written, so the entry exists before the update
                    // below is applied.
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // On this path every column is written again, including uuid with its unchanged value.
        // updateExistingTopLevelObject then applies the values to the row found above.
        if (canUpdate) {
            Table table = schema.getTable(LocalRealmExport.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.uuidColKey, unmanagedObject.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, unmanagedObject.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, unmanagedObject.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, unmanagedObject.realmGet$parseSaved());
            builder.addString(columnInfo.driverColKey, unmanagedObject.realmGet$driver());

            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        // Reached when update is false or no row matched; the cache is checked again before a new
        // row is inserted.
        cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (LocalRealmExport) cachedRealmObject;
        }

        Table table = schema.getTable(LocalRealmExport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, unmanagedObject.realmGet$uuid());
        builder.addString(columnInfo.objectIdColKey, unmanagedObject.realmGet$objectId());
        builder.addInteger(columnInfo.uploadedAtColKey, unmanagedObject.realmGet$uploadedAt());
        builder.addInteger(columnInfo.parseSavedColKey, unmanagedObject.realmGet$parseSaved());
        builder.addString(columnInfo.driverColKey, unmanagedObject.realmGet$driver());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        List list = Collections.EMPTY_LIST;
        // Unlike the update path, the column info comes from the schema rather than the columnInfo
        // argument. acceptDefaultValue is false again, so constructor-time setter calls do not
        // overwrite the values just inserted.
        copyContext.set(realm, row, schema.getColumnInfo(LocalRealmExport.class), false);
        com_brilelia_eld_model_realm_LocalRealmExportRealmProxy realmObjectCopy = new com_brilelia_eld_model_realm_LocalRealmExportRealmProxy();
        // Cleared right after the proxy is built, so the context is not reused by a later
        // construction.
        copyContext.clear();
        cache.put(unmanagedObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Resolves the column keys by name from the LocalRealmExport object schema. The count 5
     * matches both the number of addColumnDetails calls and the number of properties in the static
     * block.
     */
    public static com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo(5, true);
        OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("LocalRealmExport");
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectInfo);
        return columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the existing proxyState and columnInfo.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the realm, then reads the cell through its column
     * key. uuid is a required column, so its value is returned without a null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String value) {
        // During construction any uuid value is discarded, so the primary key comes only from the
        // row. After construction every call throws, once checkIfValid has passed.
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
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String value) {
        // During construction the value is written only when acceptDefaultValue is true, and then
        // through the table using the row's object key. copyOrUpdate always passes false, so its
        // constructions skip these writes.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            // objectId is nullable in the schema, so null clears the cell instead of storing a
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction the same null rule applies, writing through the row after the
        // validity check.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.objectIdColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.objectIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (long) ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        // Follows the same construction rule as realmSet$objectId; uploadedAt is a primitive long,
        // so there is no null branch.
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

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The integer column is narrowed to int here, which keeps only the low 32 bits: a stored
        // 4294967297 reads back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        // The int is widened to long for storage, so every int value round-trips unchanged.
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
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public final void realmSet$driver(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = (Row) proxyState.row;
            // driver is nullable like objectId, so null maps to setNull in both branches.
            if (value == null) {
                row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.driverColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.driverColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String toString() {
        // An invalid object prints a fixed text instead of its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRealmExport = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // Nullable fields print the word null. For example, uuid a, no objectId, uploadedAt 0,
        // parseSaved 1 and no driver give LocalRealmExport =
        // proxy[{uuid:a},{objectId:null},{uploadedAt:0},{parseSaved:1},{driver:null}].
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
        stringBuilder.append("{driver:");
        stringBuilder.append(realmGet$driver() != null ? realmGet$driver() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes row identity, not field values, so the hash does not change when columns change.
        // The object key is folded from 64 to 32 bits; for key 5 the high bits are zero and the
        // last term adds 5.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two proxies are equal only when they point at the same object key in the same table, in
        // realms at the same path with the same frozen state and version. Field values are never
        // compared.
        if (o == null || getClass() != o.getClass()) return false;
        com_brilelia_eld_model_realm_LocalRealmExportRealmProxy aLocalRealmExport = (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy)o;

        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aLocalRealmExport.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalRealmExport.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return ((Row) proxyState.row).getObjectKey() == ((Row) aLocalRealmExport.proxyState.row).getObjectKey();
    }

    static {
        // arguments: name, type, primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalRealmExport", 5, 0);
        // uuid is the required primary key, objectId is an indexed nullable string, uploadedAt and
        // parseSaved are required integers, and driver is a nullable string.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parseSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driver", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }
}
