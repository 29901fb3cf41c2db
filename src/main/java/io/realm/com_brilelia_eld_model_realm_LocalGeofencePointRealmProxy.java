/*
 * Maps a LocalGeofencePoint onto a Realm table row. A static block declares the expected schema,
 * createColumnInfo resolves the column keys, and the getters and setters then read or write the
 * bound row through those keys. realm$injectObjectContext binds a proxy to its row using the
 * Realm, row and column info in the thread-local object context, which copyOrUpdate sets just
 * before creating a proxy and clears afterwards. copyOrUpdate inserts a plain object or overwrites
 * the row whose uuid matches. createDetachedCopy goes the other way, copying a managed row's
 * values into a plain object.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalGeofencePoint;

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

public final class com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy extends LocalGeofencePoint
        implements RealmObjectProxy {
    /**
     * The schema this class expects for the LocalGeofencePoint table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the column keys that every row accessor below uses. realm$injectObjectContext sets it
     * from the thread-local context.
     */
    public com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and that method returns early once the field is set.
     */
    public ProxyState proxyState;

    static {
        // The arguments give the table name, 8 persisted properties and 0 computed properties. The
        // eight addPersistedProperty calls below must match that count.
        OsObjectSchemaInfo.Builder id = new OsObjectSchemaInfo.Builder("LocalGeofencePoint", 8, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The flags are primary key, indexed and required, so uuid is the required primary key
        // that copyOrUpdate searches on.
        id.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed but nullable, so a null value is stored as null rather than
        // rejected.
        id.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The three integer columns and the two double columns are all required, so none of them
        // can hold null.
        id.addPersistedProperty("parseSaved", integerType, false, false, true);
        id.addPersistedProperty("orderIndex", integerType, false, false, true);
        id.addPersistedProperty("uploadedAt", integerType, false, false, true);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        id.addPersistedProperty("latitude", doubleType, false, false, true);
        id.addPersistedProperty("longitude", doubleType, false, false, true);
        // geofenceObjectId is the only column besides objectId that is neither key nor indexed and
        // still accepts null.
        id.addPersistedProperty("geofenceObjectId", stringType, false, false, false);
        expectedObjectSchemaInfo = id.build();
    }

    /**
     * proxyState must already be set when this line runs, or the call throws NullPointerException.
     * The proxy's state comes from the context set by whoever constructs it.
     */
    public com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for localGeofencePoint. It either inserts a new row, or, when
     * update is true and a row with the same uuid exists, overwrites that row. hashMap maps source
     * objects to proxies already produced in this pass, so a repeated source yields the same
     * proxy. set is handed unchanged to each OsObjectBuilder.
     */
    public static LocalGeofencePoint copyOrUpdate(
            Realm realm,
            com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo localGeofencePointColumnInfo,
            LocalGeofencePoint localGeofencePoint,
            boolean update,
            HashMap hashMap,
            Set set) {
        // Frozen proxies skip the ownership checks below and are copied like any other object.
        // Only live proxies that already belong to a Realm are tested.
        if (!(localGeofencePoint instanceof RealmObjectProxy) ||
                !RealmObject.isFrozen(localGeofencePoint)) {
            if ((localGeofencePoint instanceof RealmObjectProxy) &&
                    ((RealmObjectProxy) localGeofencePoint).realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) localGeofencePoint).realmGet$proxyState()
                        .realm;
                // A live object from a Realm on another thread is refused outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localGeofencePoint;
                }
            }
        }

        // This thread-local context carries the Realm, row and column info to a new proxy while it
        // is being constructed.
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source already converted earlier in this call chain returns its cached proxy, so no
        // row is written twice.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(localGeofencePoint);
        if (realmObjectProxy != null) {
            return (LocalGeofencePoint) realmObjectProxy;
        }
        com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy existingProxy = null;
        if (update) {
            Table table = realm.schema.getTable(LocalGeofencePoint.class);
            // Looks up the existing row by its uuid primary key. A result of -1 means no row
            // matched.
            long findFirstString = table.findFirstString(localGeofencePointColumnInfo.uuidColKey,
                    localGeofencePoint.realmGet$uuid());
            if (findFirstString != -1) {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    List emptyList = Collections.emptyList();
                    // The context must be set before the proxy is constructed, because
                    // realm$injectObjectContext reads its row and column info from it.
                    context.set(realm, uncheckedRow, localGeofencePointColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy();
                    // The proxy is cached before the row is overwritten, so later lookups of the
                    // same source reuse it.
                    hashMap.put(localGeofencePoint, existingProxy);
                } finally {
                    // Clearing in finally stops a later proxy on this thread from picking up this
                    // row, even if construction throws.
                    context.clear();
                }
            } else {
                // No row matched the uuid, so the update request falls through to a plain insert.
                update = false;
            }
        }
        if (!update) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(localGeofencePoint);
            if (cachedProxy != null) {
                return (LocalGeofencePoint) cachedProxy;
            }
            Table newTable = realm.schema.getTable(LocalGeofencePoint.class);
            // All eight columns are written in one builder, including the primary key, which is
            // why the uuid setter can refuse changes after creation.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(newTable, set);
            osObjectBuilder.addString(localGeofencePointColumnInfo.uuidColKey,
                    localGeofencePoint.realmGet$uuid());
            osObjectBuilder.addString(localGeofencePointColumnInfo.objectIdColKey,
                    localGeofencePoint.realmGet$objectId());
            osObjectBuilder.addInteger(localGeofencePointColumnInfo.parseSavedColKey,
                    Integer.valueOf(localGeofencePoint.realmGet$parseSaved()));
            osObjectBuilder.addInteger(localGeofencePointColumnInfo.orderIndexColKey,
                    Integer.valueOf(localGeofencePoint.realmGet$orderIndex()));
            osObjectBuilder.addInteger(localGeofencePointColumnInfo.uploadedAtColKey,
                    Long.valueOf(localGeofencePoint.realmGet$uploadedAt()));
            osObjectBuilder.addDouble(localGeofencePointColumnInfo.latitudeColKey,
                    Double.valueOf(localGeofencePoint.realmGet$latitude()));
            osObjectBuilder.addDouble(localGeofencePointColumnInfo.longitudeColKey,
                    Double.valueOf(localGeofencePoint.realmGet$longitude()));
            osObjectBuilder.addString(localGeofencePointColumnInfo.geofenceObjectIdColKey,
                    localGeofencePoint.realmGet$geofenceObjectId());
            // Creates the row in one step from the values gathered above.
            UncheckedRow createNewObject = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalGeofencePoint.class);
            List emptyList = Collections.emptyList();
            // Binds the new proxy to the row just created, using column info looked up from the
            // Realm's schema.
            newContext.set(realm, createNewObject, columnInfo, false);
            com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy newProxy =
                    new com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy();
            newContext.clear();
            // Records the new proxy so later references to the same source in this pass resolve to
            // it.
            hashMap.put(localGeofencePoint, newProxy);
            return newProxy;
        }

        // Only reached when a row with a matching uuid exists; existingProxy is already bound to
        // that row.
        Table updateTable = realm.schema.getTable(LocalGeofencePoint.class);
        OsObjectBuilder updateBuilder = new OsObjectBuilder(updateTable, set);
        updateBuilder.addString(localGeofencePointColumnInfo.uuidColKey,
                localGeofencePoint.realmGet$uuid());
        updateBuilder.addString(localGeofencePointColumnInfo.objectIdColKey,
                localGeofencePoint.realmGet$objectId());
        updateBuilder.addInteger(localGeofencePointColumnInfo.parseSavedColKey,
                Integer.valueOf(localGeofencePoint.realmGet$parseSaved()));
        updateBuilder.addInteger(localGeofencePointColumnInfo.orderIndexColKey,
                Integer.valueOf(localGeofencePoint.realmGet$orderIndex()));
        updateBuilder.addInteger(localGeofencePointColumnInfo.uploadedAtColKey,
                Long.valueOf(localGeofencePoint.realmGet$uploadedAt()));
        updateBuilder.addDouble(localGeofencePointColumnInfo.latitudeColKey,
                Double.valueOf(localGeofencePoint.realmGet$latitude()));
        updateBuilder.addDouble(localGeofencePointColumnInfo.longitudeColKey,
                Double.valueOf(localGeofencePoint.realmGet$longitude()));
        updateBuilder.addString(localGeofencePointColumnInfo.geofenceObjectIdColKey,
                localGeofencePoint.realmGet$geofenceObjectId());
        // Overwrites every column of the matched row with the source's values. For example, a new
        // latitude replaces the stored one while uuid stays the same.
        updateBuilder.updateExistingTopLevelObject();
        // The returned proxy reads the values just written, because it is bound to the same row.
        return existingProxy;
    }

    /**
     * Resolves the column key for each of the eight properties from the live LocalGeofencePoint
     * schema. Each addColumnDetails call returns the key that the matching field then stores.
     */
    public static com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo createColumnInfo(
            OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo info =
                new com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo(
                        8,
                        true);
        OsObjectSchemaInfo objectSchemaInfo =
                osSchemaInfo.getObjectSchemaInfo("LocalGeofencePoint");
        // The internal name and the column name are the same string for every property here.
        info.uuidColKey =
                info
                        .addColumnDetails("uuid", "uuid", objectSchemaInfo);
        info.objectIdColKey =
                info
                        .addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.parseSavedColKey =
                info
                        .addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.orderIndexColKey =
                info
                        .addColumnDetails("orderIndex", "orderIndex", objectSchemaInfo);
        info.uploadedAtColKey =
                info
                        .addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.latitudeColKey =
                info
                        .addColumnDetails("latitude", "latitude", objectSchemaInfo);
        info.longitudeColKey =
                info
                        .addColumnDetails("longitude", "longitude", objectSchemaInfo);
        info.geofenceObjectIdColKey =
                info
                        .addColumnDetails("geofenceObjectId", "geofenceObjectId", objectSchemaInfo);
        return info;
    }

    /**
     * Copies a managed object's current values into a plain, unmanaged LocalGeofencePoint. A null
     * input gives null. hashMap holds CacheData entries keyed by source, so the same source maps
     * to one detached object.
     */
    public static LocalGeofencePoint createDetachedCopy(LocalGeofencePoint localGeofencePoint, HashMap hashMap) {
        LocalGeofencePoint detachedCopy;
        if (localGeofencePoint == null) {
            return null;
        }
        // minDepth records the depth at which a cached copy was made. This method only ever writes
        // 0 into it.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(localGeofencePoint);
        if (cacheData == null) {
            LocalGeofencePoint newPoint = new LocalGeofencePoint();
            // The copy is cached before its fields are filled, so any later request for the same
            // source reuses this object.
            hashMap.put(localGeofencePoint, new RealmObjectProxy.CacheData(0, newPoint));
            detachedCopy = newPoint;
        } else if (cacheData.minDepth <= 0) {
            return (LocalGeofencePoint) cacheData.object;
        } else {
            // A cached copy made at a greater depth is reused and filled again, and its depth is
            // lowered to 0.
            detachedCopy = (LocalGeofencePoint) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) localGeofencePoint).realmGet$proxyState()
                .realm;
        // Each value is read through the proxy's getter, so reading from a closed or wrong-thread
        // Realm fails at this line.
        detachedCopy.realmSet$uuid(localGeofencePoint.realmGet$uuid());
        detachedCopy.realmSet$objectId(localGeofencePoint.realmGet$objectId());
        detachedCopy.realmSet$parseSaved(localGeofencePoint.realmGet$parseSaved());
        detachedCopy.realmSet$orderIndex(localGeofencePoint.realmGet$orderIndex());
        detachedCopy.realmSet$uploadedAt(localGeofencePoint.realmGet$uploadedAt());
        detachedCopy.realmSet$latitude(localGeofencePoint.realmGet$latitude());
        detachedCopy.realmSet$longitude(localGeofencePoint.realmGet$longitude());
        detachedCopy.realmSet$geofenceObjectId(localGeofencePoint.realmGet$geofenceObjectId());
        return detachedCopy;
    }

    /**
     * Two proxies are equal only if all of these match: canonical path, frozen state, Realm
     * version, table name and object key. The same row read through Realm instances at different
     * versions therefore compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy other = (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState
                .realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths count as matching when both are null or when they are equal strings.
        if (!(path == null ? otherPath == null :
                path.equals(otherPath)) ||
                realm.isFrozen() != otherRealm.isFrozen() ||
                !realm.sharedRealm.getVersionID().equals(
                        otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) other.proxyState
                .row).getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        // Within one table and version, the object key alone identifies the row.
        return ((Row) this.proxyState.row).getObjectKey() ==
                ((Row) other.proxyState.row)
                        .getObjectKey();
    }

    /**
     * Combines the same path, table name and object key that equals compares, so equal proxies
     * hash alike. Frozen state and version are left out, which only makes the hash coarser.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Example: with a null path, a null table name and object key 5, the result is
        // ((0+527)*31+0)*31+5 = 506452. The key's high and low 32 bits are XORed together before
        // the int cast.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) +
                (name != null ? name.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Binds this proxy to the row carried by the thread-local context. It runs once, because a
     * proxy that already has state returns at once.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo =
                (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo)
                        context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // acceptDefaultValue and excludeFields decide how the setters behave while the object is
        // still under construction.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter checks the Realm's validity first, then reads the bound row by its column key.
     */
    @Override
    public final String realmGet$geofenceObjectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row)
                .getString(this.columnInfo.geofenceObjectIdColKey);
    }

    @Override
    public final double realmGet$latitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row)
                .getDouble(this.columnInfo.latitudeColKey);
    }

    @Override
    public final double realmGet$longitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row)
                .getDouble(this.columnInfo.longitudeColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row)
                .getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$orderIndex() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The column stores a long, and the cast to int keeps only the low 32 bits. For example,
        // 4294967297 reads back as 1.
        return (int) ((Row) this.proxyState.row)
                .getLong(this.columnInfo.orderIndexColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row)
                .getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // uploadedAt is returned as a long, with no narrowing.
        return ((Row) this.proxyState.row)
                .getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row)
                .getString(this.columnInfo.uuidColKey);
    }

    /**
     * While the proxy is under construction, values are written only if acceptDefaultValue is set,
     * and they go through the table using the row's object key. Otherwise the value is dropped
     * silently.
     */
    @Override
    public final void realmSet$geofenceObjectId(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.geofenceObjectIdColKey, row.getObjectKey());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.geofenceObjectIdColKey, row.getObjectKey(), value);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction, null clears the nullable column and any other value stores the
        // string.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.geofenceObjectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.geofenceObjectIdColKey, value);
        }
    }

    /**
     * A primitive double cannot be null, so this setter has no null branch. The required column
     * always receives a number.
     */
    @Override
    public final void realmSet$latitude(double value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setDouble(this.columnInfo.latitudeColKey, row.getObjectKey(), value);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.latitudeColKey, value);
    }

    @Override
    public final void realmSet$longitude(double value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setDouble(this.columnInfo.longitudeColKey, row.getObjectKey(), value);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.longitudeColKey, value);
    }

    @Override
    public final void realmSet$objectId(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
        }
    }

    /**
     * An int argument widens to long for storage, and realmGet$orderIndex narrows it back.
     */
    @Override
    public final void realmSet$orderIndex(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setLong(this.columnInfo.orderIndexColKey, row.getObjectKey(), value);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.orderIndexColKey, value);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
    }

    /**
     * uuid is the primary key. During construction any value passed here is ignored, since the
     * builder in copyOrUpdate has already written the key.
     */
    @Override
    public final void realmSet$uuid(String value) {
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Any attempt to change uuid on a live object ends here, after the validity check, so the
        // key cannot be changed in place.
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Formats all eight properties in declaration order, for example LocalGeofencePoint =
     * proxy[{uuid:a},{objectId:null},...]. A deleted object or one from a closed Realm prints
     * Invalid object instead.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalGeofencePoint = proxy[{uuid:");
        sb.append(realmGet$uuid());
        sb.append("},{objectId:");
        // A null objectId prints as the text null, and geofenceObjectId below is handled the same
        // way.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("},{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("},{orderIndex:");
        sb.append(realmGet$orderIndex());
        sb.append("},{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("},{latitude:");
        sb.append(realmGet$latitude());
        sb.append("},{longitude:");
        sb.append(realmGet$longitude());
        sb.append("},{geofenceObjectId:");
        sb.append(
                realmGet$geofenceObjectId() != null ? realmGet$geofenceObjectId() :
                        "null");
        sb.append("}]");
        return sb.toString();
    }
}
