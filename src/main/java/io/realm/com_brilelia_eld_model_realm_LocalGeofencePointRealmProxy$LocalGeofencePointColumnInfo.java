/*
 * Holds the Realm column keys for the eight persisted LocalGeofencePoint properties, so the proxy
 * can read and write row cells by key instead of looking columns up by name. The proxy's
 * createColumnInfo fills the keys from the schema, and copy lets one info object take over
 * another's keys.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo extends ColumnInfo {
    /**
     * Each key stays at the long default of zero until createColumnInfo or copy assigns it.
     */
    public long geofenceObjectIdColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long objectIdColKey;
    public long orderIndexColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo source = (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo target = (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo) columnInfo2;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.orderIndexColKey = source.orderIndexColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.latitudeColKey = source.latitudeColKey;
        target.longitudeColKey = source.longitudeColKey;
        target.geofenceObjectIdColKey = source.geofenceObjectIdColKey;
    }

    /**
     * columnCount sizes the base ColumnInfo (createColumnInfo passes 8, one per persisted
     * property), and mutable is passed through unchanged.
     */
    public com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
