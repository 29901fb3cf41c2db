/*
 * Backs a LocalVisionVehicle with a Realm row, and each realmGet$/realmSet$ override reads or
 * writes one cell of that row through the column keys in columnInfo. Proxies are not filled in by
 * hand. copyOrUpdate stores the realm, the row and the column info in the thread-local
 * BaseRealm.objectContext, then constructs the proxy, whose realm$injectObjectContext copies them
 * into proxyState, and then clears the context. The static block declares the expected table
 * schema, and createColumnInfo maps its property names to column keys. equals and hashCode take
 * identity from the realm path, the table name and the row key, not from the field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalVisionVehicle;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy extends LocalVisionVehicle implements RealmObjectProxy {
    /**
     * Schema this class expects: seven persisted properties, with uuid as the required primary
     * key. It is built once, in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys resolved for the opened realm. Every getter and setter uses them, so they must
     * be set before the first access.
     */
    public com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext, or this line throws
        // NullPointerException. Marking construction as finished switches the setters from the
        // default-value path to direct writes with validity checks.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first context.
     * Otherwise it copies the realm, row, column info, acceptDefaultValue and excludeFields from
     * the thread-local context. The caller must have set that context just before constructing the
     * proxy, as copyOrUpdate does.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * After construction, the write first checks that the realm is still valid and then goes
     * straight to the row. During construction it writes only when acceptDefaultValue is true, and
     * it addresses the cell through the table and the object key. Otherwise the value is ignored.
     */
    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$lastCheckIn(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.lastCheckInColKey, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.lastCheckInColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$objectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // objectId is declared nullable, so null clears the cell instead of being rejected.
            // The default-value path below makes the same split.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$parseSaved(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, i);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), i);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$belongsToCompany(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // belongsToCompany is a required column, so null throws IllegalArgumentException in
            // both paths before anything is written.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, str);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belongsToCompany' to null.");
            }
            row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), str);
        }
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$vehicleUnitId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // vehicleUnitId is nullable, so null becomes setNull here and in the default-value
            // branch.
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleUnitIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleUnitIdColKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleUnitIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleUnitIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * uuid is the primary key. After construction any set throws RealmException, even with the
     * current value, and during construction the call does nothing. The key is written only when
     * copyOrUpdate creates the row.
     */
    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final void realmSet$uuid(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Two proxies are equal only when they point at the same row key of the same table in the same
     * realm file, with the same frozen state and the same version. Field values are never
     * compared, so equal data in different rows is unequal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.class != o.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy other = (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy) o;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version IDs keep snapshots of one file apart, for example two frozen copies taken at
        // different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) other.proxyState.row).getTable().getName();
        if (name != null ? !name.equals(otherName) : otherName != null) {
            return false;
        }
        // The row key is compared last, after the checks that make keys from different tables or
        // files comparable.
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }

    /**
     * Every getter checks that the realm is still valid and then reads the cell by column key. No
     * field is cached, so each call returns the stored value.
     */
    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final long realmGet$lastCheckIn() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.lastCheckInColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column holds 64-bit values, so a stored value outside the int range would be
        // truncated by this cast.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final String realmGet$vehicleUnitId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleUnitIdColKey);
    }

    @Override // com.brilelia.eld.model.realm.LocalVisionVehicle
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * Uses only the path, the table name and the row key, which are part of what equals compares,
     * so equal proxies hash alike. With a null path, a null name and key 5, the result is
     * (0+527)*31 = 16337, then 16337*31 = 506447, plus 5 = 506452, because the high 32 bits of the
     * key are zero.
     */
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        return (((((str != null ? str.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    public final String toString() {
        // Checked first because the getters would throw on a deleted object or a closed realm.
        // Null objectId and vehicleUnitId are printed as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "LocalVisionVehicle = proxy[{uuid:" + realmGet$uuid() + "},{objectId:" + (realmGet$objectId() != null ? realmGet$objectId() : "null") + "},{uploadedAt:" + realmGet$uploadedAt() + "},{parseSaved:" + realmGet$parseSaved() + "},{lastCheckIn:" + realmGet$lastCheckIn() + "},{belongsToCompany:" + realmGet$belongsToCompany() + "},{vehicleUnitId:" + (realmGet$vehicleUnitId() != null ? realmGet$vehicleUnitId() : "null") + "}]";
    }

    /**
     * Resolves the column key for every LocalVisionVehicle property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity 7 matches the seven columns added below, and true makes the info mutable.
        // Each addColumnDetails looks up the key of the named property in the opened
        // LocalVisionVehicle schema.
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo columnInfo = new com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo(7, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVisionVehicle");
        columnInfo.belongsToCompanyColKey = columnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        columnInfo.lastCheckInColKey = columnInfo.addColumnDetails("lastCheckIn", "lastCheckIn", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.vehicleUnitIdColKey = columnInfo.addColumnDetails("vehicleUnitId", "vehicleUnitId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed LocalVisionVehicle for the given object. A live proxy from the same realm
     * file comes back unchanged, and one from another thread is rejected. map is keyed by the
     * source object, so repeated occurrences reuse one proxy. With update true, the row whose uuid
     * matches has all its fields overwritten. Otherwise a new row is inserted.
     */
    public static LocalVisionVehicle copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo localVisionVehicleColumnInfo, LocalVisionVehicle localVisionVehicle, boolean update, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if ((localVisionVehicle instanceof RealmObjectProxy) && !RealmObject.isFrozen(localVisionVehicle)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) localVisionVehicle;
            ProxyState proxyState = existingProxy.realmGet$proxyState();
            // A proxy with a null realm has no row yet, so it falls through to the copy path.
            if (proxyState.realm != null) {
                BaseRealm baseRealm = (BaseRealm) proxyState.realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localVisionVehicle;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source object was already copied or updated in this operation, so no
        // second row is touched.
        RealmModel realmModel = (RealmObjectProxy) map.get(localVisionVehicle);
        if (realmModel != null) {
            return (LocalVisionVehicle) realmModel;
        }
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy proxy = null;
        if (update) {
            long findFirstString = realm.schema.getTable(LocalVisionVehicle.class).findFirstString(localVisionVehicleColumnInfo.uuidColKey, localVisionVehicle.realmGet$uuid());
            // -1 means no row has this uuid, so the call falls back to inserting a new row.
            if (findFirstString == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow row = realm.schema.getTable(LocalVisionVehicle.class).getUncheckedRow(findFirstString);
                    Collections.emptyList();
                    // The proxy constructor reads this thread-local context through
                    // realm$injectObjectContext, so set must come before new. The context is
                    // cleared in finally so that a failed construction leaves no stale context.
                    realmObjectContext.set(realm, row, localVisionVehicleColumnInfo, false);
                    proxy = new com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy();
                    map.put(localVisionVehicle, proxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Writes all seven values again, uuid included, and the builder updates the existing row
        // that matches the primary key. The import flags in set are passed to the builder.
        if (update) {
            Table table = realm.schema.getTable(LocalVisionVehicle.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(localVisionVehicleColumnInfo.uuidColKey, localVisionVehicle.realmGet$uuid());
            osObjectBuilder.addString(localVisionVehicleColumnInfo.objectIdColKey, localVisionVehicle.realmGet$objectId());
            osObjectBuilder.addInteger(localVisionVehicleColumnInfo.uploadedAtColKey, Long.valueOf(localVisionVehicle.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localVisionVehicleColumnInfo.parseSavedColKey, Integer.valueOf(localVisionVehicle.realmGet$parseSaved()));
            osObjectBuilder.addInteger(localVisionVehicleColumnInfo.lastCheckInColKey, Long.valueOf(localVisionVehicle.realmGet$lastCheckIn()));
            osObjectBuilder.addString(localVisionVehicleColumnInfo.belongsToCompanyColKey, localVisionVehicle.realmGet$belongsToCompany());
            osObjectBuilder.addString(localVisionVehicleColumnInfo.vehicleUnitIdColKey, localVisionVehicle.realmGet$vehicleUnitId());
            osObjectBuilder.updateExistingTopLevelObject();
            // Returns the proxy bound to the existing row, which now shows the new values.
            return proxy;
        }
        RealmModel realmModel2 = (RealmObjectProxy) map.get(localVisionVehicle);
        if (realmModel2 != null) {
            return (LocalVisionVehicle) realmModel2;
        }
        Table table2 = realm.schema.getTable(LocalVisionVehicle.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table2, set);
        osObjectBuilder2.addString(localVisionVehicleColumnInfo.uuidColKey, localVisionVehicle.realmGet$uuid());
        osObjectBuilder2.addString(localVisionVehicleColumnInfo.objectIdColKey, localVisionVehicle.realmGet$objectId());
        osObjectBuilder2.addInteger(localVisionVehicleColumnInfo.uploadedAtColKey, Long.valueOf(localVisionVehicle.realmGet$uploadedAt()));
        osObjectBuilder2.addInteger(localVisionVehicleColumnInfo.parseSavedColKey, Integer.valueOf(localVisionVehicle.realmGet$parseSaved()));
        osObjectBuilder2.addInteger(localVisionVehicleColumnInfo.lastCheckInColKey, Long.valueOf(localVisionVehicle.realmGet$lastCheckIn()));
        osObjectBuilder2.addString(localVisionVehicleColumnInfo.belongsToCompanyColKey, localVisionVehicle.realmGet$belongsToCompany());
        osObjectBuilder2.addString(localVisionVehicleColumnInfo.vehicleUnitIdColKey, localVisionVehicle.realmGet$vehicleUnitId());
        // Creates the row with all seven values at once. This is the only point where uuid is
        // written, since its setter refuses changes.
        UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        Collections.emptyList();
        // Binds a new proxy to the fresh row through the thread-local context and then clears the
        // context. The map entry lets later references to the same source object reuse this proxy.
        realmObjectContext2.set(realm, createNewObject, realm.schema.getColumnInfo(LocalVisionVehicle.class), false);
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy();
        realmObjectContext2.clear();
        map.put(localVisionVehicle, newProxy);
        return newProxy;
    }

    static {
        // The arguments are the class name, seven persisted properties and no computed ones. The
        // three flags of addPersistedProperty are primary key, indexed and required. uuid is the
        // required primary key, objectId is indexed and nullable, vehicleUnitId is nullable, and
        // the other four are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalVisionVehicle", 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("uuid", realmFieldType, true, false, true);
        builder.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        builder.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        builder.addPersistedProperty("lastCheckIn", realmFieldType2, false, false, true);
        builder.addPersistedProperty("belongsToCompany", realmFieldType, false, false, true);
        builder.addPersistedProperty("vehicleUnitId", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }
}
