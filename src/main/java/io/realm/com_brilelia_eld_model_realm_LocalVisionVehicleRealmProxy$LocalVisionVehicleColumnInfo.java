/*
 * Holds one column key for each of the seven persisted LocalVisionVehicle properties, so that
 * proxies can read and write row cells by key rather than by name. The keys are filled in by
 * createColumnInfo and can be copied as a whole from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo extends ColumnInfo {
    public long belongsToCompanyColKey;
    public long lastCheckInColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleUnitIdColKey;

    public com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo(int i, boolean mutable) {
        super(i, mutable);
    }

    /**
     * Overwrites every key in dst with the one from src. Both arguments must be this exact type,
     * or the casts throw ClassCastException. Each key is assigned on its own, so the order of the
     * assignments does not matter.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo source = (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo) src;
        com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo target = (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo) dst;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.lastCheckInColKey = source.lastCheckInColKey;
        target.belongsToCompanyColKey = source.belongsToCompanyColKey;
        target.vehicleUnitIdColKey = source.vehicleUnitIdColKey;
    }
}
