/*
 * Holds the long column key for each persisted LocalELDHardware property, so that row accessors
 * can reach each column without looking it up by name. createColumnInfo in the proxy class fills
 * every key from a schema. copy lets one instance take over every key of another, and each key is
 * valid only for the schema it was looked up in.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key that addColumnDetails returned for the property of the same name,
     * and it stays 0 until createColumnInfo or copy assigns it.
     */
    public long aobrdEnabledColKey;
    public long belongsToCompanyColKey;
    public long bluetoothFirmwareVersionColKey;
    public long bluetoothNameColKey;
    public long createdAtColKey;
    public long forcedEldColKey;
    public long idlingMillisLimitColKey;
    public long idlingRpmLimitColKey;
    public long idlingRpmSecondsLimitColKey;
    public long isActiveColKey;
    public long lastCheckInColKey;
    public long lastUsedOnVehicleUnitIdColKey;
    public long mainFirmwareVersionColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long serialColKey;
    public long softwareVersionColKey;
    public long targetSoftwareVersionColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * The proxy passes 20 here, which matches the twenty key fields, together with true for
     * mutable; both values go to the base class unchanged.
     */
    public com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be this exact type, or these casts throw ClassCastException.
        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo src = (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo dst = (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo) rawDst;
        // All twenty keys are copied in the order the properties are declared in the schema, and
        // src is only read.
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.serialColKey = src.serialColKey;
        dst.aobrdEnabledColKey = src.aobrdEnabledColKey;
        dst.softwareVersionColKey = src.softwareVersionColKey;
        dst.targetSoftwareVersionColKey = src.targetSoftwareVersionColKey;
        dst.createdAtColKey = src.createdAtColKey;
        dst.isActiveColKey = src.isActiveColKey;
        dst.idlingMillisLimitColKey = src.idlingMillisLimitColKey;
        dst.idlingRpmSecondsLimitColKey = src.idlingRpmSecondsLimitColKey;
        dst.idlingRpmLimitColKey = src.idlingRpmLimitColKey;
        dst.forcedEldColKey = src.forcedEldColKey;
        dst.lastCheckInColKey = src.lastCheckInColKey;
        dst.lastUsedOnVehicleUnitIdColKey = src.lastUsedOnVehicleUnitIdColKey;
        dst.bluetoothNameColKey = src.bluetoothNameColKey;
        dst.bluetoothFirmwareVersionColKey = src.bluetoothFirmwareVersionColKey;
        dst.mainFirmwareVersionColKey = src.mainFirmwareVersionColKey;
    }
}
