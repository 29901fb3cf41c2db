/*
 * Maps a LocalELDLocation onto a row of the "LocalELDLocation" table. A static schema lists six
 * columns, createColumnInfo resolves their keys, and each realmGet$/realmSet$ accessor reads or
 * writes the bound row through those keys. A proxy takes its realm, row and column info from the
 * thread's object context in realm$injectObjectContext, which copyOrUpdate fills just before it
 * builds a proxy for a newly inserted row. createDetachedCopy goes the other way and copies a
 * stored object's six values into a plain LocalELDLocation. Equality and hashing rest on the realm
 * file, the table and the object key rather than on field values.
 */
package io.realm;

import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;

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

public final class com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy extends LocalELDLocation
    implements RealmObjectProxy {

    /**
     * Expected shape of the table, built once in the static block; the six column names here must
     * match the ones createColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's table, taken from the object context; every accessor indexes
     * the row with these keys.
     */
    public com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it holds the realm, the row and the construction
     * flags that each setter checks.
     */
    public ProxyState proxyState;

    // Schema of the "LocalELDLocation" table: six persisted properties, no computed ones
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalELDLocation", 6, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        // The last argument marks latitude and longitude as required, which is why their setters
        // have no null branch, while the four string columns stay nullable.
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy() {
        // Marks construction as done, so later setter calls skip the construction branch and
        // validate the realm before writing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The caller that creates the proxy, such as copyOrUpdate, fills this thread-local context
        // with the realm, row and column info before construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The checkIfValid call above runs first, so a read on a closed or invalid realm fails
        // before the row is touched.
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        // While the object is still being constructed, writes go straight to the table by object
        // key and skip the realm check. With acceptDefaultValue false, as copyOrUpdate sets it,
        // they are dropped, so values already stored by the builder are kept.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // Null is stored as a null cell instead of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$stateCode() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.stateCodeColKey);
    }

    @Override
    public void realmSet$stateCode(java.lang.String value) {
        // Same construction and null handling as realmSet$name, applied to the stateCode column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateCodeColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(columnInfo.stateCodeColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.stateCodeColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.stateCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$state() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.stateColKey);
    }

    @Override
    public void realmSet$state(java.lang.String value) {
        // Same construction and null handling as realmSet$name, applied to the state column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.stateColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.stateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.latitudeColKey);
    }

    @Override
    public void realmSet$latitude(double value) {
        // The double columns are required, so unlike the string setters there is no null branch.
        // Writes made during construction are dropped or written by key, exactly as for strings.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setDouble(columnInfo.latitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (double) ((Row) proxyState.row).getDouble(columnInfo.longitudeColKey);
    }

    @Override
    public void realmSet$longitude(double value) {
        // Same rules as realmSet$latitude, applied to the longitude column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value);
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) proxyState.row).setDouble(columnInfo.longitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$country() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (java.lang.String) ((Row) proxyState.row).getString(columnInfo.countryColKey);
    }

    @Override
    public void realmSet$country(java.lang.String value) {
        // Same construction and null handling as realmSet$name, applied to the country column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value);
                return;
            }
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.countryColKey);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.countryColKey, value);
    }

    /**
     * Builds a mutable map of six column keys by resolving each property name in the
     * "LocalELDLocation" schema; the names must match those in the static schema.
     */
    public static com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo columnInfo = new com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalELDLocation");
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.stateCodeColKey = columnInfo.addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
        columnInfo.stateColKey = columnInfo.addColumnDetails("state", "state", objectSchemaInfo);
        columnInfo.latitudeColKey = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColKey = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.countryColKey = columnInfo.addColumnDetails("country", "country", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a stored object into a new plain LocalELDLocation that no longer reads from the
     * database. The cache maps each source to its copy and the depth it was copied at, so an
     * object met again is not copied twice. Every entry this method puts in the cache has depth 0.
     */
    public static LocalELDLocation createDetachedCopy(LocalELDLocation realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input gives a null copy.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        LocalELDLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalELDLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // An entry at depth 0 or less is already complete and is returned as it is.
                return (LocalELDLocation) cachedObject.object;
            }
            // An entry made at a greater depth is reused and refilled, and its depth is lowered to
            // 0.
            unmanagedObject = (LocalELDLocation) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter checks that the source realm is valid before reading, so copying from a
        // closed realm fails on the first field.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$stateCode(realmObject.realmGet$stateCode());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        return unmanagedObject;
    }

    /**
     * Inserts newObject as a new row in realm and returns a proxy for that row, unless it is
     * already a live object of this realm or the cache already holds its copy. No existing row is
     * looked up here, so each call that gets past the cache checks adds a row.
     */
    public static LocalELDLocation copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo columnInfo, LocalELDLocation newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags){
        // Frozen objects skip the thread and path checks and are copied like plain objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A live object from another thread cannot be read here, so it is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already managed by this realm, so it is
                // returned unchanged instead of being duplicated.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this operation gets the same proxy back, so one source
        // maps to one row.
        RealmObjectProxy proxy = cache.get(newObject);

        if (proxy != null) {
            return (LocalELDLocation) proxy;
        }

        proxy = cache.get(newObject);
        if (proxy != null) {
            return (LocalELDLocation) proxy;
        }

        Table table = realm.schema.getTable(LocalELDLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the accessors; for a managed source from another realm file,
        // these read that file's row.
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.stateCodeColKey, newObject.realmGet$stateCode());
        builder.addString(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addString(columnInfo.countryColKey, newObject.realmGet$country());

        UncheckedRow row = builder.createNewObject();
        List<String> excludeFields = Collections.<String>emptyList();
        // Supplies the realm, the new row and this table's column info, with acceptDefaultValue
        // false; realm$injectObjectContext copies these into the proxy's state.
        objectContext.set(realm, row, realm.schema.getColumnInfo(LocalELDLocation.class), false);
        com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy realmObjectToCache = new com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy();
        LocalELDLocation proxyObject = realmObjectToCache;
        // Cleared right after construction, so the context does not stay bound to this row on the
        // thread.
        objectContext.clear();
        // Caching by the source object lets later calls in the same operation reuse this proxy.
        cache.put(newObject, (RealmObjectProxy) proxyObject);
        return proxyObject;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's file path, the table name and the object key, all of which
        // equals also compares, so equal proxies hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves: key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy aLocalELDLocation = (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy)o;

        final BaseRealm realmName = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealmName = (BaseRealm) aLocalELDLocation.proxyState.realm;
        String path = realmName.configuration.canonicalPath;
        String otherPath = otherRealmName.configuration.canonicalPath;
        // Both proxies must come from the same realm file.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realmName.isFrozen() != otherRealmName.isFrozen()) return false;
        // Versions must also match, so two frozen snapshots of one row taken at different versions
        // differ.
        if (!realmName.sharedRealm.getVersionID().equals(otherRealmName.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aLocalELDLocation.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last comes the row itself, compared by object key; field values are never compared, so
        // two rows holding the same data are unequal.
        if (((Row) proxyState.row).getObjectKey() != ((Row) aLocalELDLocation.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
