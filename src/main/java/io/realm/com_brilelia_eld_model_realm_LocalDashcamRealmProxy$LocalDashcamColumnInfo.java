/*
 * Holds the column key for each persisted LocalDashcam property, one long per property, and copies
 * all of them from one instance of itself to another. createColumnInfo in the proxy file fills
 * these keys from the schema. Every getter and setter of the proxy then reads its key from here to
 * address a column in the row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("unsupported")
public final class com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo extends ColumnInfo {
    /**
     * Each key is assigned from addColumnDetails for the property of the same name and passed to
     * Row and Table accessors. Until createColumnInfo sets it, each key keeps Java's default of 0.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long modelNameColKey;
    public long macAddressColKey;
    public long ssidColKey;
    public long targetConfigVersionColKey;
    public long currentConfigVersionColKey;
    public long belongsToCompanyColKey;
    public long vehicleColKey;

    /**
     * createColumnInfo passes 11, one for each key field, and true for mutable; both values go to
     * the base class unchanged.
     */
    public com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo src = (com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo dst = (com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.modelNameColKey = src.modelNameColKey;
        dst.macAddressColKey = src.macAddressColKey;
        dst.ssidColKey = src.ssidColKey;
        dst.targetConfigVersionColKey = src.targetConfigVersionColKey;
        dst.currentConfigVersionColKey = src.currentConfigVersionColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
        dst.vehicleColKey = src.vehicleColKey;
    }
}
