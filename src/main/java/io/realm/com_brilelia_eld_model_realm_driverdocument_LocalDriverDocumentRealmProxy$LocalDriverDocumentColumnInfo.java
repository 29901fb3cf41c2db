/*
 * Holds the native column key for each of the fourteen persisted LocalDriverDocument properties,
 * so proxy accessors can address a row's cells by key instead of looking columns up by name. The
 * proxy's createColumnInfo fills the keys from an opened schema, and copy moves them from one
 * instance to another field by field.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field holds a column key resolved from the schema; a key only has meaning for
     * the schema it was read from, and it stays at the Java default of zero until assigned.
     */
    public long allowedToDownloadColKey;
    public long alreadyDownloadedColKey;
    public long belongsToCompanyColKey;
    public long documentTypeColKey;
    public long fileNameColKey;
    public long filePathColKey;
    public long localBelongsToCompanyColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long uploadedAtColKey;
    public long uploadedAtMillisColKey;
    public long uploadedByObjectIdColKey;
    public long uuidColKey;
    public long visibleToDriverColKey;

    /**
     * Both arguments are cast to this type, so both must be LocalDriverDocument column info; all
     * fourteen keys are copied from the first argument into the second, and the first is left
     * unchanged.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo localDriverDocumentColumnInfo = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo localDriverDocumentColumnInfo2 = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo) columnInfo2;
        localDriverDocumentColumnInfo2.uuidColKey = localDriverDocumentColumnInfo.uuidColKey;
        localDriverDocumentColumnInfo2.objectIdColKey = localDriverDocumentColumnInfo.objectIdColKey;
        localDriverDocumentColumnInfo2.localBelongsToCompanyColKey = localDriverDocumentColumnInfo.localBelongsToCompanyColKey;
        localDriverDocumentColumnInfo2.belongsToCompanyColKey = localDriverDocumentColumnInfo.belongsToCompanyColKey;
        localDriverDocumentColumnInfo2.filePathColKey = localDriverDocumentColumnInfo.filePathColKey;
        localDriverDocumentColumnInfo2.fileNameColKey = localDriverDocumentColumnInfo.fileNameColKey;
        localDriverDocumentColumnInfo2.uploadedAtColKey = localDriverDocumentColumnInfo.uploadedAtColKey;
        localDriverDocumentColumnInfo2.parseSavedColKey = localDriverDocumentColumnInfo.parseSavedColKey;
        localDriverDocumentColumnInfo2.uploadedAtMillisColKey = localDriverDocumentColumnInfo.uploadedAtMillisColKey;
        localDriverDocumentColumnInfo2.visibleToDriverColKey = localDriverDocumentColumnInfo.visibleToDriverColKey;
        localDriverDocumentColumnInfo2.uploadedByObjectIdColKey = localDriverDocumentColumnInfo.uploadedByObjectIdColKey;
        localDriverDocumentColumnInfo2.documentTypeColKey = localDriverDocumentColumnInfo.documentTypeColKey;
        localDriverDocumentColumnInfo2.allowedToDownloadColKey = localDriverDocumentColumnInfo.allowedToDownloadColKey;
        localDriverDocumentColumnInfo2.alreadyDownloadedColKey = localDriverDocumentColumnInfo.alreadyDownloadedColKey;
    }

    /**
     * The int and boolean go unchanged to ColumnInfo; createColumnInfo passes 14, matching the
     * number of key fields here, and true.
     */
    public com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
