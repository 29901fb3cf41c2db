/*
 * Holds the resolved column keys for the ten LocalVisionImage properties, so the proxy reads and
 * writes a table row by key rather than by property name. createColumnInfo in the proxy class
 * fills each key once, and copy transfers all ten keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo
        extends ColumnInfo {
    /**
     * Each key is set once from addColumnDetails and then read by every matching getter and setter
     * of the proxy.
     */
    public long belongsToCompanyColKey;
    public long coDriverColKey;
    public long dateTimeColKey;
    public long driverColKey;
    public long filePathColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleColKey;

    /**
     * Both arguments are cast without a check, so passing a ColumnInfo of another model class
     * throws ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo destination) {
        com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo src = (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo) source;
        com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo dst = (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo) destination;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.dateTimeColKey = src.dateTimeColKey;
        dst.driverColKey = src.driverColKey;
        dst.coDriverColKey = src.coDriverColKey;
        dst.vehicleColKey = src.vehicleColKey;
        dst.filePathColKey = src.filePathColKey;
        dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
    }

    /**
     * createColumnInfo passes 10 and true.
     */
    public com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo(int maxColumnCount, boolean isMutable) {
        super(maxColumnCount, isMutable);
    }
}
