/*
 * Backs a StateGeofence with a row in a Realm table: each getter and setter reads or writes one
 * cell of proxyState.row, using the column keys in columnInfo. The static block describes the
 * schema the table is expected to have, and createColumnInfo turns that schema into column keys.
 * copyOrUpdate writes an object's values into a new row and wraps that row in a proxy;
 * createDetachedCopy goes the other way and copies a row's values into a plain StateGeofence. A
 * new proxy takes its realm, row and column info from the thread's object context, which
 * copyOrUpdate sets just before construction and clears right after.
 */
package io.realm;

import com.brilelia.eld.singleton.location_tracker.StateGeofence;
import com.brilelia.eld.singleton.location_tracker.StateGeofencePoint;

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

public final class com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy extends StateGeofence implements RealmObjectProxy {
    /**
     * Holds the six persisted properties plus the computed points backlink, built once in the
     * static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Taken from the object context in realm$injectObjectContext; every getter and setter finds
     * its cell through these keys.
     */
    public com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo columnInfo;
    /**
     * Stays null until realmGet$points is first called, then holds that result and is reused.
     */
    public RealmResults pointsBacklinks;
    /**
     * Ties this proxy to its Realm and row; null until realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;

    public com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy() {
        // Dereferences proxyState, so it must already be filled from the object context when this
        // body runs. After this, setters write straight to the row instead of taking the
        // construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies an object into this Realm and returns the managed proxy for it. A live proxy that
     * already belongs to the same Realm file is returned unchanged. A proxy from a Realm on
     * another thread is rejected with IllegalArgumentException. The cache maps each source to the
     * proxy made for it, so an object reached twice in one copy gives one row, not two.
     */
    public static StateGeofence copyOrUpdate(Realm realm, com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo stateGeofenceColumnInfo, StateGeofence stateGeofence, HashMap cache, Set imports) {
        MutableRealmSchema mutableRealmSchema = realm.schema;
        // Frozen proxies skip these ownership checks and are copied like plain objects.
        if ((stateGeofence instanceof RealmObjectProxy) && !RealmObject.isFrozen(stateGeofence)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) stateGeofence;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this Realm file, so no
                // copy is needed.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return stateGeofence;
                }
            }
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(stateGeofence);
        if (cachedProxy != null) {
            return (StateGeofence) cachedProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) cache.get(stateGeofence);
        if (realmObjectProxy2 != null) {
            return (StateGeofence) realmObjectProxy2;
        }
        Table table = mutableRealmSchema.getTable(StateGeofence.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        // Values are read through the source's getters; for a proxy from another file, those
        // getters read its row.
        builder.addDouble(stateGeofenceColumnInfo.leftLongitudeColKey, stateGeofence.realmGet$leftLongitude());
        builder.addDouble(stateGeofenceColumnInfo.rightLongitudeColKey, stateGeofence.realmGet$rightLongitude());
        builder.addDouble(stateGeofenceColumnInfo.bottomLatitudeColKey, stateGeofence.realmGet$bottomLatitude());
        builder.addDouble(stateGeofenceColumnInfo.topLatitudeColKey, stateGeofence.realmGet$topLatitude());
        builder.addString(stateGeofenceColumnInfo.countryCodeColKey, stateGeofence.realmGet$countryCode());
        builder.addString(stateGeofenceColumnInfo.stateCodeColKey, stateGeofence.realmGet$stateCode());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ColumnInfo realmColumnInfo = mutableRealmSchema.getColumnInfo(StateGeofence.class);
        List emptyList = Collections.emptyList();
        // The new proxy's proxyState is filled from this context, so it must be set before
        // construction. The false flag turns acceptDefaultValue off. Clearing the context right
        // after keeps the next construction on this thread from picking up this row.
        realmObjectContext.set(realm, row, realmColumnInfo, false);
        com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy proxy = new com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy();
        realmObjectContext.clear();
        // Records the proxy, so later references to the same source in this copy resolve to it.
        cache.put(stateGeofence, proxy);
        return proxy;
    }

    public static com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Six column slots, one per stored property; the backlink is registered separately below.
        com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo columnInfo = new com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("StateGeofence");
        // Each call looks up the named property in the StateGeofence schema and returns its column
        // key.
        columnInfo.leftLongitudeColKey = columnInfo.addColumnDetails("leftLongitude", "leftLongitude", objectSchemaInfo);
        columnInfo.rightLongitudeColKey = columnInfo.addColumnDetails("rightLongitude", "rightLongitude", objectSchemaInfo);
        columnInfo.bottomLatitudeColKey = columnInfo.addColumnDetails("bottomLatitude", "bottomLatitude", objectSchemaInfo);
        columnInfo.topLatitudeColKey = columnInfo.addColumnDetails("topLatitude", "topLatitude", objectSchemaInfo);
        columnInfo.countryCodeColKey = columnInfo.addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
        columnInfo.stateCodeColKey = columnInfo.addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
        // Registers points as the inverse of StateGeofencePoint.stateGeofence, matching the
        // computed property in the static block.
        columnInfo.addBacklinkDetails(osSchemaInfo, "points", "StateGeofencePoint", "stateGeofence");
        return columnInfo;
    }

    /**
     * Copies a managed object's stored values into a new unmanaged StateGeofence, and a null
     * source gives null. For each source, map records the copy made and the smallest depth at
     * which it was reached. The source must be a proxy, because its Realm is read through a
     * RealmObjectProxy cast. Only the six stored fields are copied; points is not.
     */
    public static StateGeofence createDetachedCopy(StateGeofence stateGeofence, int currentDepth, HashMap map) {
        StateGeofence detachedCopy;
        if (currentDepth > Integer.MAX_VALUE || stateGeofence == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(stateGeofence);
        if (cacheData == null) {
            detachedCopy = new StateGeofence();
            map.put(stateGeofence, new RealmObjectProxy.CacheData(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (StateGeofence) cacheData.object;
        } else {
            // Now reached shallower than before, for example minDepth 3 with currentDepth 1:
            // minDepth drops to 1 and the same copy's fields are written again below.
            StateGeofence cachedCopy = (StateGeofence) cacheData.object;
            cacheData.minDepth = currentDepth;
            detachedCopy = cachedCopy;
        }
        Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) stateGeofence).realmGet$proxyState().realm;
        detachedCopy.realmSet$leftLongitude(stateGeofence.realmGet$leftLongitude());
        detachedCopy.realmSet$rightLongitude(stateGeofence.realmGet$rightLongitude());
        detachedCopy.realmSet$bottomLatitude(stateGeofence.realmGet$bottomLatitude());
        detachedCopy.realmSet$topLatitude(stateGeofence.realmGet$topLatitude());
        detachedCopy.realmSet$countryCode(stateGeofence.realmGet$countryCode());
        detachedCopy.realmSet$stateCode(stateGeofence.realmGet$stateCode());
        return detachedCopy;
    }

    /**
     * Two proxies are equal only when they hold the same object key, in the same-named table, in
     * the same Realm file, with both Realms at the same frozen state and version ID. An unmanaged
     * StateGeofence never equals a proxy, because the classes must match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy other = (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Different versions of one file can hold different data, so objects from different
        // versions compare as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) other.proxyState.row).getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
    }

    /**
     * Combines the same path, table name and object key that equals compares, so equal proxies get
     * the same hash. 527 is 17 times 31. With a null path and name and object key 5, the result is
     * 527*31*31 + 5 = 506452. The key is folded to an int by XORing its high and low 32 bits.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * The body runs only while proxyState is null, so a second call never rebinds a proxy that is
     * already attached. It copies the realm, row, column info and default-value flags from the
     * thread's object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo) realmObjectContext.columnInfo;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = realmObjectContext.realm;
            proxyState.row = realmObjectContext.row;
            proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before each row read here and in every other getter.
     */
    @Override
    public final double realmGet$bottomLatitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.bottomLatitudeColKey);
    }

    @Override
    public final String realmGet$countryCode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.countryCodeColKey);
    }

    @Override
    public final double realmGet$leftLongitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.leftLongitudeColKey);
    }

    /**
     * On the first call, builds the StateGeofencePoint rows whose stateGeofence field links to
     * this row and caches them in pointsBacklinks. checkIfAttached first requires that this row is
     * still attached.
     */
    @Override
    public final RealmResults realmGet$points() {
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        realm.checkIfValid();
        ((Row) this.proxyState.row).checkIfAttached();
        if (this.pointsBacklinks == null) {
            this.pointsBacklinks = RealmResults.createBacklinkResults(realm, (Row) this.proxyState.row, StateGeofencePoint.class, "stateGeofence");
        }
        return this.pointsBacklinks;
    }

    @Override
    public final double realmGet$rightLongitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.rightLongitudeColKey);
    }

    @Override
    public final String realmGet$stateCode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.stateCodeColKey);
    }

    @Override
    public final double realmGet$topLatitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.topLatitudeColKey);
    }

    /**
     * Outside construction, the Realm is checked and the row cell is written. During construction,
     * the value is written through the table by object key only if acceptDefaultValue is set;
     * otherwise nothing is written. The other setters follow the same two paths.
     */
    @Override
    public final void realmSet$bottomLatitude(double value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.bottomLatitudeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.bottomLatitudeColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$countryCode(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            // countryCode is nullable, so a null value clears the cell with setNull instead of
            // going to setString; the construction path does the same through the table.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.countryCodeColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.countryCodeColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryCodeColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.countryCodeColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$leftLongitude(double value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.leftLongitudeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.leftLongitudeColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$rightLongitude(double value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.rightLongitudeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.rightLongitudeColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final void realmSet$stateCode(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.stateCodeColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.stateCodeColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateCodeColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.stateCodeColKey, row.getObjectKey(), value);
            }
        }
    }

    @Override
    public final void realmSet$topLatitude(double value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.topLatitudeColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.topLatitudeColKey, row.getObjectKey(), value);
        }
    }

    @Override
    public final String toString() {
        // When RealmObject.isValid reports false, returns fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, StateGeofence =
        // proxy[{leftLongitude:1.5},{rightLongitude:2.5},{bottomLatitude:3.0},{topLatitude:4.0},{countryCode:null},{stateCode:AB}].
        StringBuilder sb = new StringBuilder("StateGeofence = proxy[");
        sb.append("{leftLongitude:");
        sb.append(realmGet$leftLongitude());
        sb.append("}");
        sb.append(",");
        sb.append("{rightLongitude:");
        sb.append(realmGet$rightLongitude());
        sb.append("}");
        sb.append(",");
        sb.append("{bottomLatitude:");
        sb.append(realmGet$bottomLatitude());
        sb.append("}");
        sb.append(",");
        sb.append("{topLatitude:");
        sb.append(realmGet$topLatitude());
        sb.append("}");
        sb.append(",");
        sb.append("{countryCode:");
        sb.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{stateCode:");
        sb.append(realmGet$stateCode() != null ? realmGet$stateCode() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        // The counts 6 and 1 match the persisted and computed properties declared below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("StateGeofence", 6, 1);
        // The last flag marks the four coordinates as required; the two codes are not, which is
        // why their setters accept null.
        metadata.addPersistedProperty("leftLongitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("rightLongitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("bottomLatitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("topLatitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        metadata.addPersistedProperty("stateCode", RealmFieldType.STRING, false, false, false);
        // points is computed, not stored: it holds the StateGeofencePoint objects whose
        // stateGeofence field links here.
        metadata.addComputedLinkProperty("points", "StateGeofencePoint", "stateGeofence");
        expectedObjectSchemaInfo = metadata.build();
    }
}
