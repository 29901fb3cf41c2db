/*
 * Holds the column keys of the 16 persisted LocalEngineDTC fields, one long per field. The proxy's
 * createColumnInfo fills them from the schema, and every proxy accessor reads them to reach its
 * column in a row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo extends ColumnInfo {
    /**
     * A key only has meaning for the table it was looked up in. It must come from addColumnDetails
     * on the LocalEngineDTC schema, or accessors read and write the wrong column.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long malfunctionCodeColKey;
    public long setColKey;
    public long localVehicleColKey;
    public long busTypeColKey;
    public long belongsToCompanyColKey;
    public long driverObjectIdColKey;
    public long eldDailyCertificationObjectIdColKey;
    public long loggedAtUTCColKey;
    public long clearedManuallyAtUTCColKey;
    public long clearedAtUTCColKey;
    public long clearedDriverObjectIdColKey;
    public long clearedELDDailyCertificationObjectIdColKey;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo src = (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo dst = (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.malfunctionCodeColKey = src.malfunctionCodeColKey;
        dst.setColKey = src.setColKey;
        dst.localVehicleColKey = src.localVehicleColKey;
        dst.busTypeColKey = src.busTypeColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.driverObjectIdColKey = src.driverObjectIdColKey;
        dst.eldDailyCertificationObjectIdColKey = src.eldDailyCertificationObjectIdColKey;
        dst.loggedAtUTCColKey = src.loggedAtUTCColKey;
        dst.clearedManuallyAtUTCColKey = src.clearedManuallyAtUTCColKey;
        dst.clearedAtUTCColKey = src.clearedAtUTCColKey;
        dst.clearedDriverObjectIdColKey = src.clearedDriverObjectIdColKey;
        dst.clearedELDDailyCertificationObjectIdColKey = src.clearedELDDailyCertificationObjectIdColKey;
    }

    /**
     * createColumnInfo passes 16, one per key field, and mutable true; both are handed unchanged
     * to ColumnInfo.
     */
    public com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
