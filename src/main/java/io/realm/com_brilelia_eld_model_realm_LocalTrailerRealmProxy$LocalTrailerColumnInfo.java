/*
 * Holds the resolved column key for each of the twelve LocalTrailer properties as one long field
 * per property, on top of the ColumnInfo base. The proxy's getters and setters read these keys on
 * every access to find the column in the row. copy moves every key from one instance to another so
 * a target can take on keys resolved elsewhere. A key only has meaning for the schema it was
 * resolved from. Adding a property means adding a field here, a line in copy and a line in
 * createColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo extends ColumnInfo {
    public long belongsToCompanyColKey;
    public long enabledColKey;
    public long isHiddenColKey;
    public long isTemporaryColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long plateColKey;
    public long stateProvinceColKey;
    public long tripDefectTypeCategoryColKey;
    public long unitIdColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    public com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be this subclass, or these casts throw ClassCastException; all
        // twelve keys on the target are overwritten, so none keep an old value.
        com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo source = (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo target = (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) columnInfo2;
        target.uuidColKey = source.uuidColKey;
        target.objectIdColKey = source.objectIdColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.unitIdColKey = source.unitIdColKey;
        target.belongsToCompanyColKey = source.belongsToCompanyColKey;
        target.plateColKey = source.plateColKey;
        target.stateProvinceColKey = source.stateProvinceColKey;
        target.isTemporaryColKey = source.isTemporaryColKey;
        target.enabledColKey = source.enabledColKey;
        target.isHiddenColKey = source.isHiddenColKey;
        target.tripDefectTypeCategoryColKey = source.tripDefectTypeCategoryColKey;
    }
}
