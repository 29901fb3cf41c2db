/*
 * Holds the six column keys that locate each LocalVisionSetting property in its table, so row
 * reads and writes use a stored key instead of looking up a column name each time.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long belongsToCompanyColKey;
    public long configFileVersionColKey;

    public com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is a different ColumnInfo
        // subtype. Every key is then copied one by one, so a column added to this class needs its
        // own line below as well.
        final com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo src = (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo dst = (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.configFileVersionColKey = src.configFileVersionColKey;
    }
}
