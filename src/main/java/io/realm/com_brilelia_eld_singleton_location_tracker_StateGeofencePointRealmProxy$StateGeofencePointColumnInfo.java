/*
 * Holds the column keys for the four persisted StateGeofencePoint properties, so the proxy can
 * read and write row cells by key instead of by name. createColumnInfo in the proxy fills the keys
 * from the schema, and copy moves them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo extends ColumnInfo {
    /**
     * Each key is set by addColumnDetails in createColumnInfo and stays zero until then, so an
     * instance is only usable after that call.
     */
    public long latitudeColKey;
    public long longitudeColKey;
    public long orderIndexColKey;
    public long stateGeofenceColKey;

    /**
     * createColumnInfo passes 4, matching the four key fields declared above.
     */
    public com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Copies all four keys from the first argument into the second, so the target ends up keyed
     * exactly like the source. Both casts throw ClassCastException if either argument is some
     * other ColumnInfo subclass.
     */
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo = (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo) columnInfo;
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo2 = (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo) columnInfo2;
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo2.orderIndexColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.orderIndexColKey;
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo2.latitudeColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.latitudeColKey;
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo2.longitudeColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.longitudeColKey;
        com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo2.stateGeofenceColKey = com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy_StateGeofencePointColumnInfo.stateGeofenceColKey;
    }
}
