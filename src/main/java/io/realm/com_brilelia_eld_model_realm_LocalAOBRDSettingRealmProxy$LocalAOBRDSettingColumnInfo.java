/*
 * Holds the column keys of the six LocalAOBRDSetting columns so that the proxy can read and write
 * rows by key instead of by name. The proxy's createColumnInfo fills these keys, and copy moves
 * them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field is a column key resolved from the schema of an open file, so the values
     * only mean something for that schema.
     */
    public long aobrdEnabledColKey;
    public long minSpeedKmColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    public com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo(int initialCapacity, boolean mutable) {
        super(initialCapacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be of this exact class, or the casts throw ClassCastException. The
        // keys are copied from the first argument into the second, so the first is the source.
        com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo localAOBRDSettingColumnInfo = (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo localAOBRDSettingColumnInfo2 = (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) columnInfo2;
        localAOBRDSettingColumnInfo2.uuidColKey = localAOBRDSettingColumnInfo.uuidColKey;
        localAOBRDSettingColumnInfo2.objectIdColKey = localAOBRDSettingColumnInfo.objectIdColKey;
        localAOBRDSettingColumnInfo2.uploadedAtColKey = localAOBRDSettingColumnInfo.uploadedAtColKey;
        localAOBRDSettingColumnInfo2.parseSavedColKey = localAOBRDSettingColumnInfo.parseSavedColKey;
        localAOBRDSettingColumnInfo2.aobrdEnabledColKey = localAOBRDSettingColumnInfo.aobrdEnabledColKey;
        localAOBRDSettingColumnInfo2.minSpeedKmColKey = localAOBRDSettingColumnInfo.minSpeedKmColKey;
    }
}
