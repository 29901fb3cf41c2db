/*
 * Holds the column keys that LocalFuelPurchase proxies use to reach each cell of a row.
 * createColumnInfo in the proxy class fills the keys from the open schema. copy moves every key
 * from one instance to another, so a caller holding the destination sees the source's keys without
 * reallocating.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("unused")
public final class com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo extends ColumnInfo {
    /**
     * Each field is the key of one LocalFuelPurchase column, assigned by name in createColumnInfo.
     * The proxy getters and setters pass these keys to Row and Table, so a key swapped between two
     * fields would read or write the wrong column.
     */
    public long parseSavedColKey;
    public long objectIdColKey;
    public long uuidColKey;
    public long uploadedAtColKey;
    public long localDriverColKey;
    public long localVehicleColKey;
    public long localBelongsToCompanyColKey;
    public long localELDDailyCertificationColKey;
    public long receiptImagePathColKey;
    public long totalPaidColKey;
    public long volumePumpedColKey;
    public long volumeUnitsColKey;
    public long fuelTypeColKey;
    public long currencyColKey;
    public long timeColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long stateProvinceColKey;

    /**
     * columnCount is handed to the base class as is; createColumnInfo passes 18, one for each key
     * field below, and mutable true so the keys can be assigned after construction.
     */
    public com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Overwrites all 18 keys of rawDst with those of rawSrc. Both casts throw ClassCastException
     * if either argument is a ColumnInfo for another model class.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo src = (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo dst = (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.localBelongsToCompanyColKey = src.localBelongsToCompanyColKey;
        dst.localDriverColKey = src.localDriverColKey;
        dst.localELDDailyCertificationColKey = src.localELDDailyCertificationColKey;
        dst.localVehicleColKey = src.localVehicleColKey;
        dst.receiptImagePathColKey = src.receiptImagePathColKey;
        dst.currencyColKey = src.currencyColKey;
        dst.fuelTypeColKey = src.fuelTypeColKey;
        dst.stateProvinceColKey = src.stateProvinceColKey;
        dst.volumeUnitsColKey = src.volumeUnitsColKey;
        dst.timeColKey = src.timeColKey;
        dst.latitudeColKey = src.latitudeColKey;
        dst.longitudeColKey = src.longitudeColKey;
        dst.volumePumpedColKey = src.volumePumpedColKey;
        dst.totalPaidColKey = src.totalPaidColKey;
    }
}
