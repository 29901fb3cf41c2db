/*
 * Binds LocalTrailer objects to rows of the LocalTrailer table: the static block declares the
 * expected schema, createColumnInfo resolves each property's column key, and each proxy reads and
 * writes its row through those keys. A proxy takes its realm, row and column info from the
 * per-thread object context, so copyOrUpdate sets that context just before constructing a proxy
 * and clears it afterwards. copyOrUpdate turns an object into a row, either updating the row whose
 * uuid matches or inserting a new one. createDetachedCopy goes the other way, building plain
 * LocalTrailer copies down through the category link. Both pass a map along so that each source
 * object is copied only once per operation.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalTrailer;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

/**
 * Every getter checks the realm before reading. Every setter takes one of two paths chosen by
 * proxyState.underConstruction: a checked write to the live row, or, while construction is still
 * running, an unchecked write through the table that happens only when acceptDefaultValue is set.
 */
public class com_brilelia_eld_model_realm_LocalTrailerRealmProxy extends LocalTrailer implements RealmObjectProxy {
    /**
     * Built once in the static block and never reassigned; it describes the table layout this
     * proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor; assigned from the object context in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        // Twelve persisted properties and no computed ones; this count must agree with the calls
        // below and with the ColumnInfo size used in createColumnInfo.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalTrailer", 12, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required. uuid is the required primary key,
        // which is why realmSet$uuid refuses changes and why copyOrUpdate looks rows up by it.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed and nullable, so its setter stores null instead of rejecting it.
        // Compare belongsToCompany, which is required and whose setter throws on null.
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        metadata.addPersistedProperty("unitId", stringType, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", stringType, false, false, true);
        metadata.addPersistedProperty("plate", stringType, false, false, false);
        metadata.addPersistedProperty("stateProvince", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        metadata.addPersistedProperty("isTemporary", booleanType, false, false, true);
        metadata.addPersistedProperty("enabled", booleanType, false, false, true);
        metadata.addPersistedProperty("isHidden", booleanType, false, false, true);
        // A single-object link into the LocalTripDefectTypeCategory table; it has no required flag
        // and may be null.
        metadata.addPersistedLinkProperty("tripDefectTypeCategory", RealmFieldType.OBJECT, "LocalTripDefectTypeCategory");
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_LocalTrailerRealmProxy() {
        // proxyState must already be non-null here or this line throws NullPointerException.
        // Marking construction finished switches every setter from the default-value path to
        // checked writes on the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per proxy: a second call keeps the existing state rather than reading a
        // context that may since have been cleared or refilled for another object.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills with objectContext.set right before
        // constructing a proxy and clears right after. A call outside that window picks up
        // whatever the context holds at the time.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Same pattern in every scalar getter: checkIfValid runs first, so a realm that can no
        // longer be used stops the read before the row is touched.
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final boolean realmGet$enabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledColKey);
    }

    @Override
    public final boolean realmGet$isHidden() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isHiddenColKey);
    }

    @Override
    public final boolean realmGet$isTemporary() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isTemporaryColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column stores a long, which is narrowed to int here, keeping only the low 32 bits.
        // For example, a stored 4294967301 (2^32 + 5) comes back as 5.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final String realmGet$plate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.plateColKey);
    }

    @Override
    public final String realmGet$stateProvince() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.stateProvinceColKey);
    }

    @Override
    public final LocalTripDefectTypeCategory realmGet$tripDefectTypeCategory() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // An empty link yields null instead of an object.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.tripDefectTypeCategoryColKey)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        // Otherwise the linked row's object key is resolved through the realm into a managed
        // LocalTripDefectTypeCategory object.
        return (LocalTripDefectTypeCategory) ((BaseRealm) proxyState.realm).get(LocalTripDefectTypeCategory.class, ((Row) proxyState.row).getLink(this.columnInfo.tripDefectTypeCategoryColKey));
    }

    @Override
    public final String realmGet$unitId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.unitIdColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$belongsToCompany(String value) {
        // Normal path after construction: validate the realm, then write straight to the live row.
        // belongsToCompany is a required column, so null is rejected with IllegalArgumentException
        // before anything is written.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, value);
            return;
        }
        // During construction the value is written only when acceptDefaultValue is set; otherwise
        // the call does nothing and the row keeps what it already holds.
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            // Writes through the table by object key, with no checkIfValid on this path, because
            // the proxy is still being constructed.
            row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$enabled(boolean value) {
        // Booleans and numbers have no null case, so these setters only choose between the checked
        // row write and the construction-time table write.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$isHidden(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isHiddenColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isHiddenColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$isTemporary(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isTemporaryColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isTemporaryColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$objectId(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            // Nullable column: null clears the value with setNull instead of throwing, unlike
            // belongsToCompany.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        // The int widens to long for storage, so every int, negatives included, reads back
        // unchanged through realmGet$parseSaved.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$plate(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.plateColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.plateColKey, value);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.plateColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.plateColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$stateProvince(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.stateProvinceColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.stateProvinceColKey, value);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateProvinceColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.stateProvinceColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$tripDefectTypeCategory(LocalTripDefectTypeCategory localTripDefectTypeCategory) {
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!this.proxyState.underConstruction) {
            baseRealm.checkIfValid();
            // Null only clears the link; the LocalTripDefectTypeCategory row it pointed to is left
            // in its table.
            if (localTripDefectTypeCategory == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.tripDefectTypeCategoryColKey);
                return;
            } else {
                // After construction no unmanaged copy is made. checkValidObject vets the value
                // first, and the link is then stored as that object's row key, which requires a
                // proxy.
                this.proxyState.checkValidObject(localTripDefectTypeCategory);
                ((Row) this.proxyState.row).setLink(this.columnInfo.tripDefectTypeCategoryColKey, ((Row) ((RealmObjectProxy) localTripDefectTypeCategory).realmGet$proxyState().row).getObjectKey());
                return;
            }
        }
        // Besides the acceptDefaultValue rule the scalar setters follow, this link is also skipped
        // when its name is listed in excludeFields.
        if (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("tripDefectTypeCategory")) {
            // Unmanaged objects are copied into the Realm before being linked.
            if (localTripDefectTypeCategory != null && !(localTripDefectTypeCategory instanceof RealmObjectProxy)) {
                // The managed result replaces the reference, because the row key read below exists
                // only on a managed object.
                localTripDefectTypeCategory = (LocalTripDefectTypeCategory) realm.copyToRealmOrUpdate(localTripDefectTypeCategory);
            }
            ProxyState proxyState = this.proxyState;
            Row row = (Row) proxyState.row;
            if (localTripDefectTypeCategory == null) {
                row.nullifyLink(this.columnInfo.tripDefectTypeCategoryColKey);
            } else {
                proxyState.checkValidObject(localTripDefectTypeCategory);
                row.getTable().setLink(this.columnInfo.tripDefectTypeCategoryColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) localTripDefectTypeCategory).realmGet$proxyState().row).getObjectKey());
            }
        }
    }

    @Override
    public final void realmSet$unitId(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.unitIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.unitIdColKey, value);
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.unitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.unitIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$uuid(String value) {
        // During construction the primary key stays as the row already has it, and the value
        // passed in is ignored.
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction every call throws, even when the value equals the current uuid.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Resolves the column key for every LocalTrailer property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Twelve columns, created mutable so addColumnDetails can fill them in; each call below
        // looks its property up in the LocalTrailer object schema and records its key.
        com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTrailer");
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        columnInfo.isHiddenColKey = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        columnInfo.isTemporaryColKey = columnInfo.addColumnDetails("isTemporary", "isTemporary", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.plateColKey = columnInfo.addColumnDetails("plate", "plate", objectSchemaInfo);
        columnInfo.stateProvinceColKey = columnInfo.addColumnDetails("stateProvince", "stateProvince", objectSchemaInfo);
        columnInfo.tripDefectTypeCategoryColKey = columnInfo.addColumnDetails("tripDefectTypeCategory", "tripDefectTypeCategory", objectSchemaInfo);
        columnInfo.unitIdColKey = columnInfo.addColumnDetails("unitId", "unitId", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    public static LocalTrailer copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo info, LocalTrailer localTrailer, boolean update, Map map, Set set) {
        // A frozen proxy skips this shortcut and falls through to be copied as a new or updated
        // row.
        if (localTrailer instanceof RealmObjectProxy && !RealmObject.isFrozen(localTrailer)) {
            RealmObjectProxy otherProxy = (RealmObjectProxy) localTrailer;
            if (otherProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) otherProxy.realmGet$proxyState().realm;
                // A proxy owned by a realm on another thread is rejected outright, even when the
                // file paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored here, so it is
                // returned unchanged without any write.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localTrailer;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // For the whole operation the map ties each source object to its managed counterpart, so
        // an object reached twice, or through a chain of links, ends up as a single row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localTrailer);
        if (cachedProxy != null) {
            return (LocalTrailer) cachedProxy;
        }
        com_brilelia_eld_model_realm_LocalTrailerRealmProxy existingProxy = null;
        boolean canUpdate = false;
        // Updating is only possible when a row with the same primary key already exists.
        if (update) {
            Table table = realm.schema.getTable(LocalTrailer.class);
            long findFirstString = table.findFirstString(info.uuidColKey, localTrailer.realmGet$uuid());
            // -1 means no row holds this uuid; canUpdate stays false and the code below inserts a
            // new row even though update was requested.
            if (findFirstString == -1) {
                canUpdate = false;
                existingProxy = null;
            } else {
                try {
                    // The context is set only around the constructor so the new proxy binds to the
                    // found row. The finally clears it even if construction throws, so no later
                    // proxy on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(findFirstString), info, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalTrailerRealmProxy();
                    // Registered before any fields are written, so a later lookup of this trailer
                    // during the same operation returns existingProxy.
                    map.put(localTrailer, existingProxy);
                    canUpdate = update;
                } finally {
                    objectContext.clear();
                }
            }
        } else {
            existingProxy = null;
        }
        // True only when update was requested and a row with this uuid was found.
        if (canUpdate) {
            Table table = realm.schema.getTable(LocalTrailer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(info.uuidColKey, localTrailer.realmGet$uuid());
            builder.addString(info.objectIdColKey, localTrailer.realmGet$objectId());
            builder.addInteger(info.uploadedAtColKey, Long.valueOf(localTrailer.realmGet$uploadedAt()));
            builder.addInteger(info.parseSavedColKey, Integer.valueOf(localTrailer.realmGet$parseSaved()));
            builder.addString(info.unitIdColKey, localTrailer.realmGet$unitId());
            builder.addString(info.belongsToCompanyColKey, localTrailer.realmGet$belongsToCompany());
            builder.addString(info.plateColKey, localTrailer.realmGet$plate());
            builder.addString(info.stateProvinceColKey, localTrailer.realmGet$stateProvince());
            builder.addBoolean(info.isTemporaryColKey, localTrailer.realmGet$isTemporary());
            builder.addBoolean(info.enabledColKey, localTrailer.realmGet$enabled());
            builder.addBoolean(info.isHiddenColKey, localTrailer.realmGet$isHidden());
            LocalTripDefectTypeCategory tripDefectTypeCategory = localTrailer.realmGet$tripDefectTypeCategory();
            if (tripDefectTypeCategory == null) {
                builder.addNull(info.tripDefectTypeCategoryColKey);
            } else {
                LocalTripDefectTypeCategory cachedCategory = (LocalTripDefectTypeCategory) map.get(tripDefectTypeCategory);
                if (cachedCategory != null) {
                    builder.addObject(info.tripDefectTypeCategoryColKey, cachedCategory);
                } else {
                    // A category not yet in the map is copied or updated through its own proxy,
                    // sharing the same map and set; one already in the map is reused as it is.
                    builder.addObject(info.tripDefectTypeCategoryColKey, com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) realm.schema.getColumnInfo(LocalTripDefectTypeCategory.class), tripDefectTypeCategory, true, map, set));
                }
            }
            // Writes every added column onto the row whose primary key matches instead of
            // inserting a new one, then returns the proxy bound to that row.
            builder.updateExistingTopLevelObject();
            return existingProxy;
        }
        // Checked again before inserting: if the source already has a managed counterpart from
        // earlier in this operation, no second row is created.
        RealmObjectProxy copiedProxy = (RealmObjectProxy) map.get(localTrailer);
        if (copiedProxy != null) {
            return (LocalTrailer) copiedProxy;
        }
        Table table = realm.schema.getTable(LocalTrailer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(info.uuidColKey, localTrailer.realmGet$uuid());
        builder.addString(info.objectIdColKey, localTrailer.realmGet$objectId());
        builder.addInteger(info.uploadedAtColKey, Long.valueOf(localTrailer.realmGet$uploadedAt()));
        builder.addInteger(info.parseSavedColKey, Integer.valueOf(localTrailer.realmGet$parseSaved()));
        builder.addString(info.unitIdColKey, localTrailer.realmGet$unitId());
        builder.addString(info.belongsToCompanyColKey, localTrailer.realmGet$belongsToCompany());
        builder.addString(info.plateColKey, localTrailer.realmGet$plate());
        builder.addString(info.stateProvinceColKey, localTrailer.realmGet$stateProvince());
        builder.addBoolean(info.isTemporaryColKey, localTrailer.realmGet$isTemporary());
        builder.addBoolean(info.enabledColKey, localTrailer.realmGet$enabled());
        builder.addBoolean(info.isHiddenColKey, localTrailer.realmGet$isHidden());
        // The row is created with scalar columns only; the category link is not in the builder and
        // is set afterwards through the new proxy.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalTrailer.class);
        // Same bind, construct and clear sequence as the update path, this time binding the proxy
        // to the row just created.
        newObjectContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalTrailerRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalTrailerRealmProxy();
        newObjectContext.clear();
        // Entered in the map before the link is copied, so a chain of links leading back to this
        // trailer reuses newProxy rather than creating another row.
        map.put(localTrailer, newProxy);
        LocalTripDefectTypeCategory tripDefectTypeCategory = localTrailer.realmGet$tripDefectTypeCategory();
        if (tripDefectTypeCategory == null) {
            // newProxy has finished construction, so these calls take the checked path of
            // realmSet$tripDefectTypeCategory, which needs a managed category; the branches below
            // supply one.
            newProxy.realmSet$tripDefectTypeCategory(null);
        } else {
            LocalTripDefectTypeCategory cachedCategory = (LocalTripDefectTypeCategory) map.get(tripDefectTypeCategory);
            if (cachedCategory != null) {
                newProxy.realmSet$tripDefectTypeCategory(cachedCategory);
            } else {
                // Here the caller's update flag is passed on, so the category is updated rather
                // than inserted only when this copy was asked to update.
                newProxy.realmSet$tripDefectTypeCategory(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) realm.schema.getColumnInfo(LocalTripDefectTypeCategory.class), tripDefectTypeCategory, update, map, set));
            }
        }
        return newProxy;
    }

    public static LocalTrailer createDetachedCopy(LocalTrailer localTrailer, int depth, HashMap map) {
        LocalTrailer unmanagedCopy;
        // A null source yields null, which also ends the recursion when a category link is empty.
        if (depth > Integer.MAX_VALUE || localTrailer == null) {
            return null;
        }
        // CacheData records the shallowest depth at which a source was copied, together with the
        // copy made for it.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localTrailer);
        if (cacheData == null) {
            unmanagedCopy = new LocalTrailer();
            map.put(localTrailer, new RealmObjectProxy.CacheData(depth, unmanagedCopy));
        } else {
            // Reached again at the same or a greater depth: the existing copy already covers at
            // least as many levels of links, so it is reused. Example: copied first at depth 1 and
            // reached again at depth 3, the cached copy is returned.
            if (depth >= cacheData.minDepth) {
                return (LocalTrailer) cacheData.object;
            }
            LocalTrailer cachedCopy = (LocalTrailer) cacheData.object;
            // Reached at a shallower depth than before: the same copy object is refilled so its
            // links are copied further down. Example: cached at depth 3 and now reached at depth
            // 1, minDepth becomes 1 and every field below is rewritten.
            cacheData.minDepth = depth;
            unmanagedCopy = cachedCopy;
        }
        // The cast requires the source to be a managed proxy; a plain LocalTrailer throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) localTrailer).realmGet$proxyState().realm;
        unmanagedCopy.realmSet$uuid(localTrailer.realmGet$uuid());
        unmanagedCopy.realmSet$objectId(localTrailer.realmGet$objectId());
        unmanagedCopy.realmSet$uploadedAt(localTrailer.realmGet$uploadedAt());
        unmanagedCopy.realmSet$parseSaved(localTrailer.realmGet$parseSaved());
        unmanagedCopy.realmSet$unitId(localTrailer.realmGet$unitId());
        unmanagedCopy.realmSet$belongsToCompany(localTrailer.realmGet$belongsToCompany());
        unmanagedCopy.realmSet$plate(localTrailer.realmGet$plate());
        unmanagedCopy.realmSet$stateProvince(localTrailer.realmGet$stateProvince());
        unmanagedCopy.realmSet$isTemporary(localTrailer.realmGet$isTemporary());
        unmanagedCopy.realmSet$enabled(localTrailer.realmGet$enabled());
        unmanagedCopy.realmSet$isHidden(localTrailer.realmGet$isHidden());
        // The category is copied one level deeper through its own proxy with the same map, so a
        // category shared by several trailers becomes one shared copy.
        unmanagedCopy.realmSet$tripDefectTypeCategory(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createDetachedCopy(localTrailer.realmGet$tripDefectTypeCategory(), depth + 1, map));
        return unmanagedCopy;
    }

    @Override
    public final int hashCode() {
        // Combines the realm file path, the table name and the object key, so two proxies for the
        // same row in the same file hash alike whatever their field values.
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 17 times 31 gives the seed 527, and the long key is folded by XOR of its high and low
        // halves. Example: with null path and name and key 5, (527 * 31) * 31 + 5 = 506452; key
        // 2^32 + 1 folds to 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
}
