/*
 * Backs a StateGeofencePoint with a Realm row, so each getter and setter goes straight to a table
 * cell through the column keys in columnInfo. The static block declares the expected schema,
 * createColumnInfo turns it into column keys, and realm$injectObjectContext takes the realm, row
 * and column info from the thread's object context. copyOrUpdate writes an unmanaged point into a
 * Realm: it sets that context before building a proxy and clears it afterwards. createDetachedCopy
 * goes the other way and builds an unmanaged copy. Both walk the stateGeofence link while sharing
 * one cache with the linked type's proxy.
 */
package io.realm;

import com.brilelia.eld.singleton.location_tracker.StateGeofence;
import com.brilelia.eld.singleton.location_tracker.StateGeofencePoint;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy extends StateGeofencePoint implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the StateGeofencePoint table, built once when the class is
     * loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The count 4 matches the four properties added below.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("StateGeofencePoint", 4, 0);
        metadata.addPersistedProperty("orderIndex", RealmFieldType.INTEGER, false, false, true);
        metadata.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        metadata.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        // Link column to the StateGeofence table; unlike the three scalar columns it may hold no
        // target, which the link getter and setter handle as null.
        metadata.addPersistedLinkProperty("stateGeofence", RealmFieldType.OBJECT, "StateGeofence");
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * Uses proxyState right away, so it must already be set from the thread's object context,
     * which copyOrUpdate arranges before it constructs a proxy.
     */
    public com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed StateGeofencePoint for the given object, either the object itself, a proxy
     * already recorded in cache, or a new row. The flags are handed to OsObjectBuilder and to the
     * recursive copy of the linked StateGeofence.
     */
    public static StateGeofencePoint copyOrUpdate(Realm realm, com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo stateGeofencePointColumnInfo, StateGeofencePoint stateGeofencePoint, HashMap cache, Set flags) {
        // Only live (not frozen) managed objects can be returned unchanged; unmanaged and frozen
        // objects fall through to be copied.
        if (stateGeofencePoint instanceof RealmObjectProxy && !RealmObject.isFrozen(stateGeofencePoint)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) stateGeofencePoint;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm$realm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected outright, before any path
                // comparison.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return stateGeofencePoint;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made in this copy run, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy stateGeofencePoint2 = (RealmObjectProxy) cache.get(stateGeofencePoint);
        if (stateGeofencePoint2 != null) {
            return (StateGeofencePoint) stateGeofencePoint2;
        }
        RealmObjectProxy rowBuilder = (RealmObjectProxy) cache.get(stateGeofencePoint);
        if (rowBuilder != null) {
            return (StateGeofencePoint) rowBuilder;
        }
        Table table = realm.schema.getTable(StateGeofencePoint.class);
        // Only the three scalar columns go into the builder; the link is set afterwards through
        // the proxy because its target may itself need copying first.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(stateGeofencePointColumnInfo.orderIndexColKey, Integer.valueOf(stateGeofencePoint.realmGet$orderIndex()));
        builder.addDouble(stateGeofencePointColumnInfo.latitudeColKey, stateGeofencePoint.realmGet$latitude());
        builder.addDouble(stateGeofencePointColumnInfo.longitudeColKey, stateGeofencePoint.realmGet$longitude());
        UncheckedRow createNewObject = builder.createNewObject();
        // The context must be set before the proxy is constructed and cleared right after, because
        // the constructor reads proxyState that comes from this context.
        objectContext.set(realm, createNewObject, realm.schema.getColumnInfo(StateGeofencePoint.class), false);
        rowBuilder = new com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy();
        objectContext.clear();
        // Recorded before following the link, so a recursive copy that reaches this same point
        // again gets this proxy back instead of creating another row.
        cache.put(stateGeofencePoint, rowBuilder);
        // Three link cases: null clears the link, an already copied StateGeofence is reused from
        // cache, and any other StateGeofence is copied recursively with the same cache and flags.
        StateGeofence stateGeofence = ((StateGeofencePoint) stateGeofencePoint).realmGet$stateGeofence();
        if (stateGeofence == null) {
            ((StateGeofencePoint) rowBuilder).realmSet$stateGeofence(null);
        } else {
            StateGeofence stateGeofence2 = (StateGeofence) cache.get(stateGeofence);
            if (stateGeofence2 != null) {
                ((StateGeofencePoint) rowBuilder).realmSet$stateGeofence(stateGeofence2);
            } else {
                ((StateGeofencePoint) rowBuilder).realmSet$stateGeofence(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo) realm.schema.getColumnInfo(StateGeofence.class), stateGeofence, cache, flags));
            }
        }
        return (StateGeofencePoint) rowBuilder;
    }

    /**
     * Builds column keys by looking up each property of the StateGeofencePoint table in the given
     * schema; each Java name is the same as its column name.
     */
    public static com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Sized for the four columns looked up below.
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo = new com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("StateGeofencePoint");
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.orderIndexColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.addColumnDetails("orderIndex", "orderIndex", objectSchemaInfo);
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.latitudeColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.longitudeColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.stateGeofenceColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.addColumnDetails("stateGeofence", "stateGeofence", objectSchemaInfo);
        return com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo;
    }

    /**
     * Returns an unmanaged copy of a managed point and of its linked StateGeofence, reusing copies
     * already in cache. The input must be a managed proxy, since its proxyState is read through a
     * cast.
     */
    public static StateGeofencePoint createDetachedCopy(StateGeofencePoint stateGeofencePoint, HashMap cache) {
        if (stateGeofencePoint == null) {
            return null;
        }
        // cache entries pair a copied object with the smallest depth at which it was filled in;
        // this point is always copied at depth 0.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(stateGeofencePoint);
        StateGeofencePoint stateGeofencePoint2;
        // First visit: a fresh unmanaged object is stored at depth 0 before its fields are filled,
        // so a copy that reaches it again through the link finds it.
        if (cacheData == null) {
            stateGeofencePoint2 = new StateGeofencePoint();
            cache.put(stateGeofencePoint, new RealmObjectProxy.CacheData(0, stateGeofencePoint2));
        } else if (cacheData.minDepth <= 0) {
            return (StateGeofencePoint) cacheData.object;
        } else {
            // Reached before only at a deeper level, for example minDepth 1, so the same object is
            // reused, its depth is lowered to 0, and it is filled in again below.
            stateGeofencePoint2 = (StateGeofencePoint) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) stateGeofencePoint).realmGet$proxyState().realm;
        stateGeofencePoint2.realmSet$orderIndex(stateGeofencePoint.realmGet$orderIndex());
        stateGeofencePoint2.realmSet$latitude(stateGeofencePoint.realmGet$latitude());
        stateGeofencePoint2.realmSet$longitude(stateGeofencePoint.realmGet$longitude());
        // The linked StateGeofence is copied one level deeper, at depth 1, with the same cache; a
        // null link yields null here.
        stateGeofencePoint2.realmSet$stateGeofence(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.createDetachedCopy(stateGeofencePoint.realmGet$stateGeofence(), 1, cache));
        return stateGeofencePoint2;
    }

    /**
     * Two proxies are equal only if they point to the same row in the same file at the same Realm
     * version and frozen state; field values are never compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy com_brilelia_eld_singleton_location_tracker_stategeofencepointrealmproxy = (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy) obj;
        BaseRealm realm$realm = (BaseRealm) this.proxyState.realm;
        BaseRealm realm$realm2 = (BaseRealm) com_brilelia_eld_singleton_location_tracker_stategeofencepointrealmproxy.proxyState.realm;
        String path = realm$realm.configuration.canonicalPath;
        String path2 = realm$realm2.configuration.canonicalPath;
        // Paths are compared null-safely; a null path equals only another null path.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // A frozen and a live view of the same row, or two different versions, count as different
        // objects.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) com_brilelia_eld_singleton_location_tracker_stategeofencepointrealmproxy.proxyState.row).getTable().getName();
        // Same table name and same object key identify the same row.
        return (name == null ? name2 == null : name.equals(name2)) && ((Row) this.proxyState.row).getObjectKey() == ((Row) com_brilelia_eld_singleton_location_tracker_stategeofencepointrealmproxy.proxyState.row).getObjectKey();
    }

    /**
     * Hashes only the path, table name and object key; equal proxies share all three, so equal
     * objects get equal hashes.
     */
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) proxyState.row).getObjectKey();
        // Starts at 17 * 31 = 527. For example, a null path and name with object key 5 give 527 *
        // 31 = 16337, then 16337 * 31 = 506447, plus 5 = 506452. The key's high 32 bits are folded
        // into its low 32 bits.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Runs only once per proxy, while proxyState is still null, and copies the realm, row, column
     * info and construction options from the thread's current object context.
     */
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    public final double realmGet$latitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter first checks that the realm is still valid, then reads the cell through its
        // column key.
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.latitudeColKey);
    }

    public final double realmGet$longitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.longitudeColKey);
    }

    public final int realmGet$orderIndex() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The cell is stored as a long and narrowed to int, so values outside the int range would
        // wrap.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.orderIndexColKey);
    }

    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    public final StateGeofence realmGet$stateGeofence() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // An empty link reads as null instead of being looked up.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.stateGeofenceColKey)) {
            return null;
        }
        // Returns a managed StateGeofence from the same realm, found by the object key stored in
        // the link.
        return (StateGeofence) ((BaseRealm) this.proxyState.realm).get(StateGeofence.class, ((Row) this.proxyState.row).getLink(this.columnInfo.stateGeofenceColKey));
    }

    /**
     * While the proxy is under construction, a scalar setter writes only when acceptDefaultValue
     * is set, and then through the table with the row's object key; otherwise the value is
     * dropped. After construction it checks the realm and writes to the row directly.
     */
    public final void realmSet$latitude(double d) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                row$realm.getTable().setDouble(this.columnInfo.latitudeColKey, row$realm.getObjectKey(), d);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.latitudeColKey, d);
    }

    public final void realmSet$longitude(double d) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                row$realm.getTable().setDouble(this.columnInfo.longitudeColKey, row$realm.getObjectKey(), d);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.longitudeColKey, d);
    }

    /**
     * Stores the int as a long in the integer column.
     */
    public final void realmSet$orderIndex(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                row$realm.getTable().setLong(this.columnInfo.orderIndexColKey, row$realm.getObjectKey(), (long) i);
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.orderIndexColKey, (long) i);
    }

    /**
     * Points this row's stateGeofence link at the given object, or clears it for null. During
     * construction it follows the same acceptDefaultValue rule as the scalar setters and also
     * skips the field when it is in excludeFields.
     */
    public final void realmSet$stateGeofence(StateGeofence stateGeofence) {
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) this.proxyState.realm;
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                if (!((List) this.proxyState.excludeFields).contains("stateGeofence")) {
                    // An unmanaged StateGeofence is copied into this realm first, so the link can
                    // point at a row with an object key.
                    if (stateGeofence != null && !(stateGeofence instanceof RealmObjectProxy)) {
                        stateGeofence = (StateGeofence) realm.copyToRealm(stateGeofence);
                    }
                    Row row$realm = (Row) this.proxyState.row;
                    if (stateGeofence == null) {
                        row$realm.nullifyLink(this.columnInfo.stateGeofenceColKey);
                    } else {
                        // The target is checked with checkValidObject before its object key is
                        // written into the link.
                        this.proxyState.checkValidObject(stateGeofence);
                        row$realm.getTable().setLink(this.columnInfo.stateGeofenceColKey, row$realm.getObjectKey(), ((Row) ((RealmObjectProxy) stateGeofence).realmGet$proxyState().row).getObjectKey());
                    }
                } else {
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Outside construction, null clears the link; a non-null value is not copied, only
        // checked, before its key is written.
        if (stateGeofence == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.stateGeofenceColKey);
            return;
        }
        this.proxyState.checkValidObject(stateGeofence);
        ((Row) this.proxyState.row).setLink(this.columnInfo.stateGeofenceColKey, ((Row) ((RealmObjectProxy) stateGeofence).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Invalid objects print a fixed text instead of reading cells, because every getter checks
     * validity first. A valid point prints as, for example, StateGeofencePoint =
     * proxy[{orderIndex:2},{latitude:40.5},{longitude:-74.0},{stateGeofence:null}].
     */
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StateGeofencePoint = proxy[");
        stringBuilder.append("{orderIndex:");
        stringBuilder.append(realmGet$orderIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateGeofence:");
        // The link is shown only as its type name or null, so the linked object's own fields are
        // never printed.
        stringBuilder.append(realmGet$stateGeofence() != null ? "StateGeofence" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
