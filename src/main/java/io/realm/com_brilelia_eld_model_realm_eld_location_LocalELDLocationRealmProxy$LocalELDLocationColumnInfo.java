/*
 * Holds the column keys for the six LocalELDLocation columns so the proxy's accessors can address
 * cells directly; createColumnInfo fills them from the schema, and copy overwrites every key in
 * one instance with another's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo extends ColumnInfo {
    /**
     * Each key is assigned by createColumnInfo from the column's name, and copy transfers all six
     * together.
     */
    public long countryColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long nameColKey;
    public long stateCodeColKey;
    public long stateColKey;

    /**
     * columnCount is the number of columns to track, which is six for this table; createColumnInfo
     * passes mutable as true.
     */
    public com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be instances of this class, or these casts throw ClassCastException.
        com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo src = (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo dst = (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo) rawDst;
        dst.nameColKey = src.nameColKey;
        dst.stateCodeColKey = src.stateCodeColKey;
        dst.stateColKey = src.stateColKey;
        dst.latitudeColKey = src.latitudeColKey;
        dst.longitudeColKey = src.longitudeColKey;
        dst.countryColKey = src.countryColKey;
    }
}
