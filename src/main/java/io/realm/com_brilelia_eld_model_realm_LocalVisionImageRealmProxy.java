/*
 * Backs LocalVisionImage objects with rows of a Realm table, so every getter and setter reads or
 * writes the row through the column keys in columnInfo instead of Java fields. The static block
 * describes the expected table, createColumnInfo resolves the column keys against the opened
 * schema, and copyOrUpdate turns an unmanaged object into a managed proxy. copyOrUpdate either
 * inserts a new row or overwrites the row that has the same uuid. A new proxy takes its realm, row
 * and column info from the thread-local BaseRealm.objectContext through realm$injectObjectContext,
 * so that context must be set before the constructor runs and cleared afterwards. equals and
 * hashCode identify a proxy by file path, table name and object key.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalVisionImage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalVisionImageRealmProxy extends LocalVisionImage
        implements RealmObjectProxy {
    /**
     * Built once at class load. It describes the class "LocalVisionImage" with 10 persisted
     * properties and 0 computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled from the thread-local context in realm$injectObjectContext. It is a shared instance,
     * not a per-object copy.
     */
    public com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Its underConstruction flag decides which
     * path every setter takes.
     */
    public ProxyState proxyState;

    static {
        // The three flags of addPersistedProperty are primary key, indexed and required. So uuid
        // is the required primary key, objectId is indexed and nullable, the three integer columns
        // and belongsToCompany are required, and the other four strings may be null.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalVisionImage", 10, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        metadata.addPersistedProperty("dateTime", integerType, false, false, true);
        metadata.addPersistedProperty("driver", stringType, false, false, false);
        metadata.addPersistedProperty("coDriver", stringType, false, false, false);
        metadata.addPersistedProperty("vehicle", stringType, false, false, false);
        metadata.addPersistedProperty("filePath", stringType, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", stringType, false, false, true);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from the
     * thread-local context. Otherwise this line throws NullPointerException. After it, setters
     * write through the row normally instead of taking the construction path.
     */
    public com_brilelia_eld_model_realm_LocalVisionImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column key for every LocalVisionImage property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 10 matches the ten columns. The lookup order does not matter because each key
        // is stored in its own field. The class name passed to getObjectSchemaInfo must match the
        // one in the static block.
        com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVisionImage");
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.coDriverColKey = columnInfo.addColumnDetails("coDriver", "coDriver", objectSchemaInfo);
        columnInfo.dateTimeColKey = columnInfo.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        columnInfo.driverColKey = columnInfo.addColumnDetails("driver", "driver", objectSchemaInfo);
        columnInfo.filePathColKey = columnInfo.addColumnDetails("filePath", "filePath", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.vehicleColKey = columnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalVisionImage for image. The cache maps each source object to its
     * proxy, so an object met twice with the same cache is copied only once. With update true and
     * a row already holding the same uuid, that row's columns are overwritten and a proxy for it
     * is returned; otherwise a new row is inserted. excludeFields goes to OsObjectBuilder
     * unchanged.
     */
    public static LocalVisionImage copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo info,
            LocalVisionImage image, boolean update, HashMap cache, Set excludeFields) {
        MutableRealmSchema schema = realm.schema;
        // Frozen objects skip this check and are always copied as plain values.
        if (image instanceof RealmObjectProxy && !RealmObject.isFrozen(image)) {
            RealmObjectProxy proxy = (RealmObjectProxy) image;
            // A proxy whose state has no realm is treated like an unmanaged object and copied.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already managed by a realm on the same file is returned as is. One from
                // a different file on the same thread falls through and is copied into this realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return image;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit means this source object was already copied during the current operation, so the
        // earlier proxy is reused.
        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(image);
        if (proxy != null) {
            return (LocalVisionImage) proxy;
        }
        com_brilelia_eld_model_realm_LocalVisionImageRealmProxy updatingProxy = null;
        if (update) {
            Table table = schema.getTable(LocalVisionImage.class);
            // Primary key lookup: -1 means no stored row has this uuid, so update is switched off
            // and the object is inserted. For example, if uuid "a" is already stored, its object
            // key comes back and that row is overwritten below.
            long findFirstString = table.findFirstString(info.uuidColKey, image.realmGet$uuid());
            if (findFirstString == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    List list = Collections.EMPTY_LIST;
                    // The constructor reads the thread-local context through
                    // realm$injectObjectContext, so the context must point at the found row first.
                    // The finally block clears it so that the next proxy built on this thread does
                    // not pick up this row.
                    context.set(realm, uncheckedRow, info, false);
                    updatingProxy = new com_brilelia_eld_model_realm_LocalVisionImageRealmProxy();
                    cache.put(image, updatingProxy);
                } finally {
                    context.clear();
                }
            }
        }
        // Writes all ten values, uuid included, into the existing row with that primary key. It
        // returns the proxy created above, which already points at that row.
        if (update) {
            Table table = schema.getTable(LocalVisionImage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addString(info.uuidColKey, image.realmGet$uuid());
            builder.addString(info.objectIdColKey, image.realmGet$objectId());
            // Each integer getter result is boxed for addInteger: parseSaved as Integer, the two
            // timestamps as Long.
            builder.addInteger(info.uploadedAtColKey, Long.valueOf(image.realmGet$uploadedAt()));
            builder.addInteger(info.parseSavedColKey, Integer.valueOf(image.realmGet$parseSaved()));
            builder.addInteger(info.dateTimeColKey, Long.valueOf(image.realmGet$dateTime()));
            builder.addString(info.driverColKey, image.realmGet$driver());
            builder.addString(info.coDriverColKey, image.realmGet$coDriver());
            builder.addString(info.vehicleColKey, image.realmGet$vehicle());
            builder.addString(info.filePathColKey, image.realmGet$filePath());
            builder.addString(info.belongsToCompanyColKey, image.realmGet$belongsToCompany());
            builder.updateExistingTopLevelObject();
            return updatingProxy;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(image);
        if (cachedProxy != null) {
            return (LocalVisionImage) cachedProxy;
        }
        Table table = schema.getTable(LocalVisionImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.addString(info.uuidColKey, image.realmGet$uuid());
        builder.addString(info.objectIdColKey, image.realmGet$objectId());
        builder.addInteger(info.uploadedAtColKey, Long.valueOf(image.realmGet$uploadedAt()));
        builder.addInteger(info.parseSavedColKey, Integer.valueOf(image.realmGet$parseSaved()));
        builder.addInteger(info.dateTimeColKey, Long.valueOf(image.realmGet$dateTime()));
        builder.addString(info.driverColKey, image.realmGet$driver());
        builder.addString(info.coDriverColKey, image.realmGet$coDriver());
        builder.addString(info.vehicleColKey, image.realmGet$vehicle());
        builder.addString(info.filePathColKey, image.realmGet$filePath());
        builder.addString(info.belongsToCompanyColKey, image.realmGet$belongsToCompany());
        // Inserts the row with all ten values in one step, so no setter runs on a half-filled
        // object.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        ColumnInfo columnInfo = schema.getColumnInfo(LocalVisionImage.class);
        List list = Collections.EMPTY_LIST;
        // With acceptDefaultValue false, any setter the model's constructor calls while the proxy
        // is under construction returns without writing. This keeps the copied row values intact.
        newContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalVisionImageRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalVisionImageRealmProxy();
        newContext.clear();
        // Records the new proxy so a later hit in the same cache returns it instead of inserting
        // again.
        cache.put(image, newProxy);
        return newProxy;
    }

    /**
     * Two distinct proxies are equal only when all of these match: exact proxy class, canonical
     * path, frozen state, realm version, table name and object key. Anything else, including null
     * or a plain LocalVisionImage, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class clazz = o.getClass();
                if (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.class == clazz) {
                    com_brilelia_eld_model_realm_LocalVisionImageRealmProxy proxy = (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy) o;
                    BaseRealm realm = (BaseRealm) proxyState.realm;
                    BaseRealm otherRealm = (BaseRealm) proxy.proxyState.realm;
                    String canonicalPath = realm.configuration.canonicalPath;
                    String otherCanonicalPath = otherRealm.configuration.canonicalPath;
                    // The frozen and version checks mean a frozen copy and a live proxy of the
                    // same row are not equal.
                    if ((canonicalPath != null ? canonicalPath.equals(otherCanonicalPath) : otherCanonicalPath == null)
                            && realm.isFrozen() == otherRealm.isFrozen()
                            && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                        String tableName = ((Row) proxyState.row).getTable().getName();
                        String otherTableName = ((Row) proxy.proxyState.row).getTable().getName();
                        if ((tableName != null ? tableName.equals(otherTableName) : otherTableName == null)
                                && ((Row) proxyState.row).getObjectKey() == ((Row) proxy.proxyState.row).getObjectKey()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes only path, table name and object key, which equal proxies always share. Example: with
     * null path and name and object key 5, the result is (527·31)·31 + (0 ^ 5) = 506447 + 5 =
     * 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String canonicalPath = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        return ((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31
                + (name != null ? name.hashCode() : 0)) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * The early return keeps a second call from replacing realm and row once the proxy is set up.
     * Otherwise it copies realm, row, column info and the two construction settings from the
     * thread-local context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Every getter validates the realm before reading, then reads the row by the key resolved in
     * createColumnInfo.
     */
    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final String realmGet$coDriver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.coDriverColKey);
    }

    @Override
    public final long realmGet$dateTime() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.dateTimeColKey);
    }

    @Override
    public final String realmGet$driver() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.driverColKey);
    }

    @Override
    public final String realmGet$filePath() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.filePathColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column is stored as a 64-bit integer and narrowed by the cast. A stored value of
        // 2^32 + 1 would therefore read back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.parseSavedColKey);
    }

    /**
     * No validity check here, so copyOrUpdate can inspect the owning realm of any proxy.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getLong(columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.uuidColKey);
    }

    @Override
    public final String realmGet$vehicle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.vehicleColKey);
    }

    /**
     * During construction the value is written through the table by object key, and only when
     * acceptDefaultValue allows it. Afterwards the realm is validated and the value is written
     * through the row. Null is rejected on both paths because the column is required.
     */
    @Override
    public final void realmSet$belongsToCompany(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            row.getTable().setString(columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
        }
        ((Row) this.proxyState.row).setString(columnInfo.belongsToCompanyColKey, value);
    }

    /**
     * A nullable column: null clears the cell with setNull instead of throwing.
     */
    @Override
    public final void realmSet$coDriver(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coDriverColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.coDriverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.coDriverColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.coDriverColKey, value);
    }

    /**
     * Primitive value, so no null handling is needed on either path.
     */
    @Override
    public final void realmSet$dateTime(long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.dateTimeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.dateTimeColKey, value);
    }

    /**
     * Same two-path pattern as coDriver: null becomes setNull, and any other value is written as a
     * string.
     */
    @Override
    public final void realmSet$driver(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.driverColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.driverColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.driverColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.driverColKey, value);
    }

    @Override
    public final void realmSet$filePath(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.filePathColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.filePathColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.filePathColKey, value);
    }

    /**
     * objectId is nullable, so null clears the cell on both paths.
     */
    @Override
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.objectIdColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.objectIdColKey, value);
    }

    /**
     * The int is widened to long for the 64-bit integer column, so the getter's cast returns it
     * unchanged.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.parseSavedColKey, value);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(columnInfo.uploadedAtColKey, value);
    }

    /**
     * During construction the value is dropped silently, because copyOrUpdate already wrote uuid
     * through the builder. After construction the call always throws after checking the realm.
     */
    @Override
    public final void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-path pattern as the other nullable strings; null clears the cell.
     */
    @Override
    public final void realmSet$vehicle(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.vehicleColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.vehicleColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(columnInfo.vehicleColKey, value);
    }

    /**
     * A deleted or closed object prints "Invalid object" instead of throwing from a getter.
     * Nullable fields print the word null explicitly, giving output like "LocalVisionImage =
     * proxy[{uuid:a},{objectId:null},...]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("LocalVisionImage = proxy[{uuid:").append(realmGet$uuid()).append("},{objectId:")
                .append(realmGet$objectId() != null ? realmGet$objectId() : "null").append("},{uploadedAt:")
                .append(realmGet$uploadedAt()).append("},{parseSaved:").append(realmGet$parseSaved())
                .append("},{dateTime:").append(realmGet$dateTime()).append("},{driver:")
                .append(realmGet$driver() != null ? realmGet$driver() : "null").append("},{coDriver:")
                .append(realmGet$coDriver() != null ? realmGet$coDriver() : "null").append("},{vehicle:")
                .append(realmGet$vehicle() != null ? realmGet$vehicle() : "null").append("},{filePath:")
                .append(realmGet$filePath() != null ? realmGet$filePath() : "null").append("},{belongsToCompany:")
                .append(realmGet$belongsToCompany()).append("}]").toString();
    }
}
