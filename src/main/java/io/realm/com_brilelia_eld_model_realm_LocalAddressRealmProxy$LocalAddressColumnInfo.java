/*
 * Holds the column key of each of the eleven LocalAddress columns, one long per field, so the
 * proxy's getters and setters reach a column by key rather than by name. The proxy's
 * createColumnInfo fills these keys from the stored schema, and copy moves all eleven keys from
 * one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo extends ColumnInfo {
    public long addressColKey;
    public long cityColKey;
    public long countryColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long stateProvinceColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long zipPostalColKey;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both arguments must be this exact class; any other ColumnInfo subtype makes these casts
        // throw ClassCastException.
        com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo source = (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) src;
        com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo target = (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) dst;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.longitudeColKey = source.longitudeColKey;
        target.latitudeColKey = source.latitudeColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.addressColKey = source.addressColKey;
        target.cityColKey = source.cityColKey;
        target.stateProvinceColKey = source.stateProvinceColKey;
        target.zipPostalColKey = source.zipPostalColKey;
        target.countryColKey = source.countryColKey;
    }

    /**
     * columnCount sizes the base ColumnInfo; createColumnInfo passes 11, one per key field, with
     * mutable true.
     */
    public com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
