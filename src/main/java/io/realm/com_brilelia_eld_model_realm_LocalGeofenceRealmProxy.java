/*
 * Backs LocalGeofence objects with rows of a Realm table: the static block declares the
 * fourteen-column schema, createColumnInfo resolves each property to a column key, and the getters
 * and setters read or write the current row through those keys. copyOrUpdate copies an unmanaged
 * or foreign object into a Realm, inserting a new row or, when update is set, overwriting the row
 * with the same uuid. createDetachedCopy goes the other way and fills a plain LocalGeofence from a
 * managed one. Proxies are built under a thread-local object context holding realm, row and column
 * info, which realm$injectObjectContext copies into proxyState.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalGeofence;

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
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalGeofenceRealmProxy extends LocalGeofence implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the LocalGeofence table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by the accessors, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * runs, and the accessors dereference it.
     */
    public ProxyState proxyState;

    static {
        // Builder arguments are the class name, 14 persisted properties and 0 computed ones; 14
        // must match the addPersistedProperty calls below and the count in createColumnInfo. Each
        // call passes name, type, then the primary key, indexed and required flags.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalGeofence", 14, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // uuid is the required primary key, which is why copyOrUpdate looks rows up by it and
        // realmSet$uuid refuses changes.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed but nullable; the other strings are neither indexed nor required, so
        // they may hold null.
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        metadata.addPersistedProperty("name", stringType, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", stringType, false, false, false);
        metadata.addPersistedProperty("dispatchAction", stringType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        // The doubles, booleans and integers are all required, matching the primitive types their
        // getters return.
        metadata.addPersistedProperty("topLat", doubleType, false, false, true);
        metadata.addPersistedProperty("bottomLat", doubleType, false, false, true);
        metadata.addPersistedProperty("rightLong", doubleType, false, false, true);
        metadata.addPersistedProperty("leftLong", doubleType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        metadata.addPersistedProperty("enabled", booleanType, false, false, true);
        metadata.addPersistedProperty("getPoints", booleanType, false, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("speedLimitKm", doubleType, false, false, true);
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * This line dereferences proxyState, so realm$injectObjectContext must have filled it first;
     * copyOrUpdate sets the thread-local context before each construction and clears it after.
     * Once construction is finished the setters stop taking their underConstruction branch.
     */
    public com_brilelia_eld_model_realm_LocalGeofenceRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed LocalGeofence for localGeofence in realm. hashMap maps source objects to
     * proxies already made for them, so a source met twice in one copy yields one row; set goes
     * unchanged to each OsObjectBuilder. Example: with update true and a uuid found at row key 7,
     * row 7 is overwritten and a proxy on it is returned; with no match the method falls through
     * to inserting a new row.
     */
    public static LocalGeofence copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo geofenceColumnInfo, LocalGeofence localGeofence, boolean update, HashMap hashMap, Set set) {
        // A live managed proxy may need no copy at all; a frozen object skips this check and is
        // copied below.
        if ((localGeofence instanceof RealmObjectProxy) && !RealmObject.isFrozen(localGeofence)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localGeofence;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread's Realm is rejected before anything is
                // written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this Realm file, so
                // it is returned as is; one from a different file is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localGeofence;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source already copied during this operation gets its earlier proxy back.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(localGeofence);
        if (cachedProxy != null) {
            return (LocalGeofence) cachedProxy;
        }
        com_brilelia_eld_model_realm_LocalGeofenceRealmProxy existingProxy = null;
        if (update) {
            Table table = realm.schema.getTable(LocalGeofence.class);
            // Looks up the row by the uuid primary key; -1 means no row holds this uuid.
            long findFirstString = table.findFirstString(geofenceColumnInfo.uuidColKey, localGeofence.realmGet$uuid());
            // With no existing row, update is cleared so the insert path below runs instead.
            if (findFirstString == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(findFirstString);
                    Collections.emptyList();
                    // The context has to be set before the proxy constructor runs because
                    // realm$injectObjectContext reads it; the finally clears it even if
                    // construction throws, so a later proxy cannot pick up this row.
                    realmObjectContext.set(realm, uncheckedRow, geofenceColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalGeofenceRealmProxy();
                    // Registering the proxy before the write makes repeated references to the same
                    // source resolve to this row.
                    hashMap.put(localGeofence, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (update) {
            Table updateTable = realm.schema.getTable(LocalGeofence.class);
            // Every column is written, including nulls from the nullable strings, so the existing
            // row ends up matching the source object.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(updateTable, set);
            osObjectBuilder.addString(geofenceColumnInfo.uuidColKey, localGeofence.realmGet$uuid());
            osObjectBuilder.addString(geofenceColumnInfo.objectIdColKey, localGeofence.realmGet$objectId());
            osObjectBuilder.addString(geofenceColumnInfo.nameColKey, localGeofence.realmGet$name());
            osObjectBuilder.addString(geofenceColumnInfo.belongsToCompanyColKey, localGeofence.realmGet$belongsToCompany());
            osObjectBuilder.addString(geofenceColumnInfo.dispatchActionColKey, localGeofence.realmGet$dispatchAction());
            osObjectBuilder.addDouble(geofenceColumnInfo.topLatColKey, Double.valueOf(localGeofence.realmGet$topLat()));
            osObjectBuilder.addDouble(geofenceColumnInfo.bottomLatColKey, Double.valueOf(localGeofence.realmGet$bottomLat()));
            osObjectBuilder.addDouble(geofenceColumnInfo.rightLongColKey, Double.valueOf(localGeofence.realmGet$rightLong()));
            osObjectBuilder.addDouble(geofenceColumnInfo.leftLongColKey, Double.valueOf(localGeofence.realmGet$leftLong()));
            osObjectBuilder.addBoolean(geofenceColumnInfo.enabledColKey, Boolean.valueOf(localGeofence.realmGet$enabled()));
            osObjectBuilder.addBoolean(geofenceColumnInfo.getPointsColKey, Boolean.valueOf(localGeofence.realmGet$getPoints()));
            // parseSaved is boxed as Integer and uploadedAt as Long; both go to integer columns.
            osObjectBuilder.addInteger(geofenceColumnInfo.parseSavedColKey, Integer.valueOf(localGeofence.realmGet$parseSaved()));
            osObjectBuilder.addInteger(geofenceColumnInfo.uploadedAtColKey, Long.valueOf(localGeofence.realmGet$uploadedAt()));
            osObjectBuilder.addDouble(geofenceColumnInfo.speedLimitKmColKey, Double.valueOf(localGeofence.realmGet$speedLimitKm()));
            // Writes the collected values into the row found by uuid; the proxy made above already
            // points at that row.
            osObjectBuilder.updateExistingTopLevelObject();
            return existingProxy;
        }
        RealmObjectProxy copiedProxy = (RealmObjectProxy) hashMap.get(localGeofence);
        if (copiedProxy != null) {
            return (LocalGeofence) copiedProxy;
        }
        Table newTable = realm.schema.getTable(LocalGeofence.class);
        OsObjectBuilder newObjectBuilder = new OsObjectBuilder(newTable, set);
        // The same fourteen values in the same order as the update path, so a new property must be
        // added to both lists.
        newObjectBuilder.addString(geofenceColumnInfo.uuidColKey, localGeofence.realmGet$uuid());
        newObjectBuilder.addString(geofenceColumnInfo.objectIdColKey, localGeofence.realmGet$objectId());
        newObjectBuilder.addString(geofenceColumnInfo.nameColKey, localGeofence.realmGet$name());
        newObjectBuilder.addString(geofenceColumnInfo.belongsToCompanyColKey, localGeofence.realmGet$belongsToCompany());
        newObjectBuilder.addString(geofenceColumnInfo.dispatchActionColKey, localGeofence.realmGet$dispatchAction());
        newObjectBuilder.addDouble(geofenceColumnInfo.topLatColKey, Double.valueOf(localGeofence.realmGet$topLat()));
        newObjectBuilder.addDouble(geofenceColumnInfo.bottomLatColKey, Double.valueOf(localGeofence.realmGet$bottomLat()));
        newObjectBuilder.addDouble(geofenceColumnInfo.rightLongColKey, Double.valueOf(localGeofence.realmGet$rightLong()));
        newObjectBuilder.addDouble(geofenceColumnInfo.leftLongColKey, Double.valueOf(localGeofence.realmGet$leftLong()));
        newObjectBuilder.addBoolean(geofenceColumnInfo.enabledColKey, Boolean.valueOf(localGeofence.realmGet$enabled()));
        newObjectBuilder.addBoolean(geofenceColumnInfo.getPointsColKey, Boolean.valueOf(localGeofence.realmGet$getPoints()));
        newObjectBuilder.addInteger(geofenceColumnInfo.parseSavedColKey, Integer.valueOf(localGeofence.realmGet$parseSaved()));
        newObjectBuilder.addInteger(geofenceColumnInfo.uploadedAtColKey, Long.valueOf(localGeofence.realmGet$uploadedAt()));
        newObjectBuilder.addDouble(geofenceColumnInfo.speedLimitKmColKey, Double.valueOf(localGeofence.realmGet$speedLimitKm()));
        // Inserts the row; the proxy's column info is then taken from the realm's schema instead
        // of geofenceColumnInfo.
        UncheckedRow createNewObject = newObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        ColumnInfo rowColumnInfo = realm.schema.getColumnInfo(LocalGeofence.class);
        Collections.emptyList();
        // The context is set only long enough for the constructor to capture realm, row and column
        // info, then cleared.
        newObjectContext.set(realm, createNewObject, rowColumnInfo, false);
        com_brilelia_eld_model_realm_LocalGeofenceRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalGeofenceRealmProxy();
        newObjectContext.clear();
        // Caching the new proxy lets later references to the same source in this copy reuse the
        // row.
        hashMap.put(localGeofence, newProxy);
        return newProxy;
    }

    /**
     * Resolves each property name in the stored LocalGeofence schema to its column key. The 14
     * given to the constructor equals the number of key fields, and both name arguments agree
     * because no property has a separate internal name.
     */
    public static com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo geofenceColumnInfo = new com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo(14, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalGeofence");
        geofenceColumnInfo.uuidColKey = geofenceColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        geofenceColumnInfo.objectIdColKey = geofenceColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        geofenceColumnInfo.nameColKey = geofenceColumnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        geofenceColumnInfo.belongsToCompanyColKey = geofenceColumnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        geofenceColumnInfo.dispatchActionColKey = geofenceColumnInfo.addColumnDetails("dispatchAction", "dispatchAction", objectSchemaInfo);
        geofenceColumnInfo.topLatColKey = geofenceColumnInfo.addColumnDetails("topLat", "topLat", objectSchemaInfo);
        geofenceColumnInfo.bottomLatColKey = geofenceColumnInfo.addColumnDetails("bottomLat", "bottomLat", objectSchemaInfo);
        geofenceColumnInfo.rightLongColKey = geofenceColumnInfo.addColumnDetails("rightLong", "rightLong", objectSchemaInfo);
        geofenceColumnInfo.leftLongColKey = geofenceColumnInfo.addColumnDetails("leftLong", "leftLong", objectSchemaInfo);
        geofenceColumnInfo.enabledColKey = geofenceColumnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        geofenceColumnInfo.getPointsColKey = geofenceColumnInfo.addColumnDetails("getPoints", "getPoints", objectSchemaInfo);
        geofenceColumnInfo.parseSavedColKey = geofenceColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        geofenceColumnInfo.uploadedAtColKey = geofenceColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        geofenceColumnInfo.speedLimitKmColKey = geofenceColumnInfo.addColumnDetails("speedLimitKm", "speedLimitKm", objectSchemaInfo);
        return geofenceColumnInfo;
    }

    /**
     * Builds an unmanaged LocalGeofence holding the current values of a managed one. hashMap maps
     * each source to CacheData with the copy and the smallest depth it was reached at. Example: a
     * source cached at depth 3 and met again at depth 1 is refilled and its minDepth becomes 1;
     * met again at depth 3 or 5, the cached copy is returned unchanged.
     */
    public static LocalGeofence createDetachedCopy(LocalGeofence localGeofence, int currentDepth, HashMap hashMap) {
        LocalGeofence detachedGeofence;
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || localGeofence == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(localGeofence);
        // On the first visit a fresh unmanaged object is created and cached before its fields are
        // filled.
        if (cacheData == null) {
            detachedGeofence = new LocalGeofence();
            hashMap.put(localGeofence, new RealmObjectProxy.CacheData(currentDepth, detachedGeofence));
        } else {
            int cachedDepth = cacheData.minDepth;
            RealmModel realmModel = cacheData.object;
            // Already copied at this depth or a shallower one, so the existing copy is returned as
            // it is.
            if (currentDepth >= cachedDepth) {
                return (LocalGeofence) realmModel;
            }
            cacheData.minDepth = currentDepth;
            detachedGeofence = (LocalGeofence) realmModel;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) localGeofence).realmGet$proxyState().realm;
        // Each value is read through the managed getters, which check that the source Realm is
        // still valid.
        detachedGeofence.realmSet$uuid(localGeofence.realmGet$uuid());
        detachedGeofence.realmSet$objectId(localGeofence.realmGet$objectId());
        detachedGeofence.realmSet$name(localGeofence.realmGet$name());
        detachedGeofence.realmSet$belongsToCompany(localGeofence.realmGet$belongsToCompany());
        detachedGeofence.realmSet$dispatchAction(localGeofence.realmGet$dispatchAction());
        detachedGeofence.realmSet$topLat(localGeofence.realmGet$topLat());
        detachedGeofence.realmSet$bottomLat(localGeofence.realmGet$bottomLat());
        detachedGeofence.realmSet$rightLong(localGeofence.realmGet$rightLong());
        detachedGeofence.realmSet$leftLong(localGeofence.realmGet$leftLong());
        detachedGeofence.realmSet$enabled(localGeofence.realmGet$enabled());
        detachedGeofence.realmSet$getPoints(localGeofence.realmGet$getPoints());
        detachedGeofence.realmSet$parseSaved(localGeofence.realmGet$parseSaved());
        detachedGeofence.realmSet$uploadedAt(localGeofence.realmGet$uploadedAt());
        detachedGeofence.realmSet$speedLimitKm(localGeofence.realmGet$speedLimitKm());
        return detachedGeofence;
    }

    @Override
    public final int hashCode() {
        // Combines canonical path, table name and object key, so proxies on the same row of the
        // same Realm file hash alike; a null string adds 0. Example: both strings hashing to 0 and
        // object key 5 give (0 + 527) * 31 = 16337, times 31 is 506447, plus 5 is 506452.
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // objectKey ^ (objectKey >>> 32) folds the 64-bit key into an int the way Long.hashCode
        // does.
        return ((((str != null ? str.hashCode() : 0) + 527) * 31 + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: an existing proxyState means the context was already
        // injected.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller set on this thread just before construction, as
        // copyOrUpdate does.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // excludeFields is carried over as given.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Getters first check that the owning Realm is still valid, then read the row, so each
        // value reflects the row at call time.
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final double realmGet$bottomLat() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.bottomLatColKey);
    }

    @Override
    public final String realmGet$dispatchAction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.dispatchActionColKey);
    }

    @Override
    public final boolean realmGet$enabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledColKey);
    }

    @Override
    public final boolean realmGet$getPoints() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.getPointsColKey);
    }

    @Override
    public final double realmGet$leftLong() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.leftLongColKey);
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.nameColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The stored integer is read as a long and narrowed to int, so only its low 32 bits
        // survive; for example 4294967297 reads back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Unlike the property getters this does no validity check; copyOrUpdate and
        // createDetachedCopy use it to reach an object's realm.
        return this.proxyState;
    }

    @Override
    public final double realmGet$rightLong() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.rightLongColKey);
    }

    @Override
    public final double realmGet$speedLimitKm() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.speedLimitKmColKey);
    }

    @Override
    public final double realmGet$topLat() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.topLatColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // uploadedAt keeps the full long with no narrowing.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$belongsToCompany(String value) {
        ProxyState proxyState = this.proxyState;
        // Outside construction the Realm is validated and the row written directly, with null
        // stored as a null cell.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.belongsToCompanyColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, value);
                return;
            }
        }
        // During construction the value is written through the table by object key only when
        // acceptDefaultValue is set; otherwise the call leaves the row untouched.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.belongsToCompanyColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$bottomLat(double value) {
        ProxyState proxyState = this.proxyState;
        // Same two paths as the string setters, with no null case since the column is required.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.bottomLatColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.bottomLatColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$dispatchAction(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.dispatchActionColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.dispatchActionColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dispatchActionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.dispatchActionColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$enabled(boolean value) {
        ProxyState proxyState = this.proxyState;
        // Outside construction the boolean is written to the row at once after the validity check.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$getPoints(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.getPointsColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.getPointsColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$leftLong(double value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.leftLongColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.leftLongColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$name(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.nameColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.nameColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        // The int widens to long for the integer column, so every int value fits.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$rightLong(double value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.rightLongColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.rightLongColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$speedLimitKm(double value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.speedLimitKmColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.speedLimitKmColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$topLat(double value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.topLatColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.topLatColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        // Stored as the full long, matching the getter, which does not narrow it.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$uuid(String value) {
        // uuid is the primary key: during construction the call is ignored because the builder
        // already supplied the value when the row was made, and afterwards the setter throws.
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Throwing after the validity check means a closed or invalid Realm reports its own error
        // before the primary key one.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String toString() {
        // An object whose Realm or row is no longer valid prints a fixed marker instead of calling
        // getters that would fail their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalGeofence = proxy[{uuid:");
        // uuid is appended without a null check because its column is required.
        sb.append(realmGet$uuid());
        sb.append("},{objectId:");
        // Nullable strings print as the text null; numeric and boolean columns are required and
        // print their values directly.
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("},{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("},{belongsToCompany:");
        sb.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        sb.append("},{dispatchAction:");
        sb.append(realmGet$dispatchAction() != null ? realmGet$dispatchAction() : "null");
        sb.append("},{topLat:");
        sb.append(realmGet$topLat());
        sb.append("},{bottomLat:");
        sb.append(realmGet$bottomLat());
        sb.append("},{rightLong:");
        sb.append(realmGet$rightLong());
        sb.append("},{leftLong:");
        sb.append(realmGet$leftLong());
        sb.append("},{enabled:");
        sb.append(realmGet$enabled());
        sb.append("},{getPoints:");
        sb.append(realmGet$getPoints());
        sb.append("},{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("},{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("},{speedLimitKm:");
        sb.append(realmGet$speedLimitKm());
        sb.append("}]");
        return sb.toString();
    }
}
