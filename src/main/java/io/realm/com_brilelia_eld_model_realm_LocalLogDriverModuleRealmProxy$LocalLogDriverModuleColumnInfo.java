/*
 * Holds the numeric column keys that proxy accessors use to reach cells of a LocalLogDriverModule
 * row without looking columns up by name. The proxy's createColumnInfo fills all seven keys from
 * the schema, and copy moves every key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo extends ColumnInfo {
    public long driverColKey;
    public long moduleGps_MovementColKey;
    public long moduleOdnd_AutoColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * The proxy's createColumnInfo passes 7 here, one per key field in this class, and true for
     * mutable.
     */
    public com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo src = (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo dst = (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.driverColKey = src.driverColKey;
        dst.moduleOdnd_AutoColKey = src.moduleOdnd_AutoColKey;
        dst.moduleGps_MovementColKey = src.moduleGps_MovementColKey;
    }
}
