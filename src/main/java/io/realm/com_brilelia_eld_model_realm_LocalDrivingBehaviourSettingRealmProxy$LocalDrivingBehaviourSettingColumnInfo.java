/*
 * Holds the column keys for the seven LocalDrivingBehaviourSetting columns, so the proxy can reach
 * each field of a table row by key instead of by name. The proxy's createColumnInfo fills in the
 * keys from the schema, and copy overwrites every key of one instance with the keys of another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo extends ColumnInfo {
    /**
     * Each key is the value that addColumnDetails returns in createColumnInfo, and it stays at the
     * long default of zero until then.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long thresholdAcceleratingColKey;
    public long thresholdBrakingColKey;
    public long thresholdCorneringColKey;

    /**
     * columnCount and mutable go straight to ColumnInfo, and createColumnInfo passes 7 and true.
     */
    public com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo(int columnCount,
            boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo src = (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo dst = (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.thresholdAcceleratingColKey = src.thresholdAcceleratingColKey;
        dst.thresholdBrakingColKey = src.thresholdBrakingColKey;
        dst.thresholdCorneringColKey = src.thresholdCorneringColKey;
    }
}
