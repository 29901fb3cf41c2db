/*
 * Holds the column keys of the LocalVisionEvent table, one long per persisted property, so the
 * proxy's accessors can reach a row's values without looking columns up by name. createColumnInfo
 * in the proxy class fills the keys from the opened schema, and copy moves them from one instance
 * to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field holds the key that addColumnDetails returned for the property of the same
     * name, and stays 0 until createColumnInfo sets it.
     */
    public long belongsToCompanyColKey;
    public long configFileVersionColKey;
    public long dashcamHardwareVersionColKey;
    public long dateTimeColKey;
    public long driverColKey;
    public long filePathColKey;
    public long latestFileNameColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleColKey;
    public long vehicleLocationColKey;
    public long visionImageColKey;

    /**
     * The proxy passes 14, one slot per persisted property, and true so the keys can be filled in
     * after construction.
     */
    public com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    /**
     * Overwrites every key in the target with the source's key. Both arguments must be this class,
     * or the casts throw ClassCastException. All fourteen keys are copied here, so a new property
     * needs a line here as well as in createColumnInfo.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo source = (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo target = (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo) columnInfo2;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.dateTimeColKey = source.dateTimeColKey;
        target.driverColKey = source.driverColKey;
        target.vehicleColKey = source.vehicleColKey;
        target.visionImageColKey = source.visionImageColKey;
        target.vehicleLocationColKey = source.vehicleLocationColKey;
        target.latestFileNameColKey = source.latestFileNameColKey;
        target.configFileVersionColKey = source.configFileVersionColKey;
        target.filePathColKey = source.filePathColKey;
        target.belongsToCompanyColKey = source.belongsToCompanyColKey;
        target.dashcamHardwareVersionColKey = source.dashcamHardwareVersionColKey;
    }
}
