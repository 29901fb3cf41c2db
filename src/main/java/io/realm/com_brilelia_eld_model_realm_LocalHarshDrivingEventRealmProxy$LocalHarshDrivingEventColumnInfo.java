/*
 * Stores the column key of each of the eleven LocalHarshDrivingEvent fields, so accessors can
 * address a column by a stored long instead of looking it up by name. createColumnInfo in the
 * companion class sets the keys, and copy moves them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long codeColKey;
    public long dateTimeColKey;
    public long latitudeColKey;
    public long longitudeColKey;
    public long localBelongsToCompanyColKey;
    public long localELDDailyCertificationColKey;
    public long localVehicleColKey;

    /**
     * maxColumnCount sizes the base class for the number of columns that will be registered, which
     * is 11 in createColumnInfo. mutable is passed unchanged to ColumnInfo.
     */
    public com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both arguments must be instances of this class or the casts throw ClassCastException.
        // All eleven keys in dst are overwritten one by one, so afterwards dst addresses exactly
        // the same columns as src.
        final com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo src2 = (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo) src;
        final com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo dst2 = (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo) dst;
        dst2.uuidColKey = src2.uuidColKey;
        dst2.objectIdColKey = src2.objectIdColKey;
        dst2.parseSavedColKey = src2.parseSavedColKey;
        dst2.uploadedAtColKey = src2.uploadedAtColKey;
        dst2.codeColKey = src2.codeColKey;
        dst2.dateTimeColKey = src2.dateTimeColKey;
        dst2.latitudeColKey = src2.latitudeColKey;
        dst2.longitudeColKey = src2.longitudeColKey;
        dst2.localBelongsToCompanyColKey = src2.localBelongsToCompanyColKey;
        dst2.localELDDailyCertificationColKey = src2.localELDDailyCertificationColKey;
        dst2.localVehicleColKey = src2.localVehicleColKey;
    }
}
