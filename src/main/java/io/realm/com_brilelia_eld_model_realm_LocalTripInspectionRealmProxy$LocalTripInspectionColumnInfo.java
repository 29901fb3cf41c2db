/*
 * Holds the native column keys of the LocalTripInspection properties, one long field per property,
 * so that accessors can address columns by key instead of by name. Both constructor arguments go
 * straight to ColumnInfo, and the fields start at Java's default of 0 until code outside this
 * class assigns them. copy lets ColumnInfo refresh one instance's keys from another instance of
 * this same class. Each field here has a matching assignment in copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Adding a persisted property means adding a key field here and a matching assignment in copy.
 * Without that assignment, the key of a refreshed instance would keep its old value while the
 * others change.
 */
public final class com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo extends ColumnInfo {
    public long coDriverColKey;
    public long containerPlateColKey;
    public long containerUnitIdColKey;
    public long ctpatHasBillColKey;
    public long ctpatHasCountPieceColKey;
    public long ctpatInspectionPlaceColKey;
    public long ctpatLoadingColKey;
    public long dateTimeColKey;
    public long defectsColKey;
    public long disabledColKey;
    public long driverColKey;
    public long eldDailyCertificationColKey;
    public long hasFoundAbnormalChangesColKey;
    public long hasFoundContaminantsColKey;
    public long hasMatchingSealNumberLocationBOLColKey;
    public long hasUnresolvedDefectsColKey;
    public long inspectionIsBeingDoneNoteColKey;
    public long localEldDailyCertificationColKey;
    public long locationDescriptionCAColKey;
    public long locationDescriptionUSColKey;
    public long locationLatitudeColKey;
    public long locationLongitudeColKey;
    public long noteBOLColKey;
    public long noteNoVisibleContaminantsColKey;
    public long noteSealLocationMatchesBOLColKey;
    public long notesColKey;
    public long objectIdColKey;
    public long odometerKmColKey;
    public long parseSavedColKey;
    public long replaceSealColKey;
    public long sealsColKey;
    public long shipmentIdColKey;
    public long signatureColKey;
    public long trailer1PlateColKey;
    public long trailer1UnitIdColKey;
    public long trailer2PlateColKey;
    public long trailer2UnitIdColKey;
    public long trailerFirstColKey;
    public long trailerSecondColKey;
    public long tripDefectAckIntColKey;
    public long typeColKey;
    public long typedSignatureCodriverColKey;
    public long typedSignatureColKey;
    public long uploadedAtColKey;
    public long uuidColKey;
    public long vehicleColKey;
    public long vehiclePlateColKey;
    public long vehicleUnitIdColKey;
    public long vehicleVINColKey;

    /**
     * Stores nothing itself; the column keys are filled in later by direct assignment to the
     * public fields.
     */
    public com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Overwrites all 49 keys of the target with the source's values, field for field. The
     * assignments do not follow the field declaration order, and their order carries no meaning,
     * because each line is independent of the others.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments are cast before any assignment. Passing the column info of another model
        // type therefore throws ClassCastException and leaves the target untouched.
        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo source = (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) columnInfo;
        com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo target = (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) columnInfo2;
        target.localEldDailyCertificationColKey = source.localEldDailyCertificationColKey;
        target.driverColKey = source.driverColKey;
        target.typedSignatureColKey = source.typedSignatureColKey;
        target.signatureColKey = source.signatureColKey;
        target.notesColKey = source.notesColKey;
        target.locationDescriptionUSColKey = source.locationDescriptionUSColKey;
        target.locationDescriptionCAColKey = source.locationDescriptionCAColKey;
        target.vehicleUnitIdColKey = source.vehicleUnitIdColKey;
        target.vehicleVINColKey = source.vehicleVINColKey;
        target.trailer1UnitIdColKey = source.trailer1UnitIdColKey;
        target.trailer2UnitIdColKey = source.trailer2UnitIdColKey;
        target.eldDailyCertificationColKey = source.eldDailyCertificationColKey;
        target.coDriverColKey = source.coDriverColKey;
        target.typedSignatureCodriverColKey = source.typedSignatureCodriverColKey;
        target.containerUnitIdColKey = source.containerUnitIdColKey;
        target.containerPlateColKey = source.containerPlateColKey;
        target.dateTimeColKey = source.dateTimeColKey;
        target.hasUnresolvedDefectsColKey = source.hasUnresolvedDefectsColKey;
        target.odometerKmColKey = source.odometerKmColKey;
        target.locationLatitudeColKey = source.locationLatitudeColKey;
        target.locationLongitudeColKey = source.locationLongitudeColKey;
        target.tripDefectAckIntColKey = source.tripDefectAckIntColKey;
        target.typeColKey = source.typeColKey;
        target.defectsColKey = source.defectsColKey;
        target.sealsColKey = source.sealsColKey;
        target.uploadedAtColKey = source.uploadedAtColKey;
        target.parseSavedColKey = source.parseSavedColKey;
        target.disabledColKey = source.disabledColKey;
        target.ctpatLoadingColKey = source.ctpatLoadingColKey;
        target.vehiclePlateColKey = source.vehiclePlateColKey;
        target.trailer1PlateColKey = source.trailer1PlateColKey;
        target.trailer2PlateColKey = source.trailer2PlateColKey;
        target.ctpatHasBillColKey = source.ctpatHasBillColKey;
        target.ctpatHasCountPieceColKey = source.ctpatHasCountPieceColKey;
        target.ctpatInspectionPlaceColKey = source.ctpatInspectionPlaceColKey;
        target.vehicleColKey = source.vehicleColKey;
        target.trailerFirstColKey = source.trailerFirstColKey;
        target.trailerSecondColKey = source.trailerSecondColKey;
        target.shipmentIdColKey = source.shipmentIdColKey;
        target.replaceSealColKey = source.replaceSealColKey;
        target.hasFoundContaminantsColKey = source.hasFoundContaminantsColKey;
        target.hasFoundAbnormalChangesColKey = source.hasFoundAbnormalChangesColKey;
        target.hasMatchingSealNumberLocationBOLColKey = source.hasMatchingSealNumberLocationBOLColKey;
        target.inspectionIsBeingDoneNoteColKey = source.inspectionIsBeingDoneNoteColKey;
        target.noteBOLColKey = source.noteBOLColKey;
        target.noteNoVisibleContaminantsColKey = source.noteNoVisibleContaminantsColKey;
        target.noteSealLocationMatchesBOLColKey = source.noteSealLocationMatchesBOLColKey;
        target.uuidColKey = source.uuidColKey;
        // This last assignment completes the set: with the lines above it, each of the 49 declared
        // fields is written, so no key from the target's earlier state survives the copy.
        target.objectIdColKey = source.objectIdColKey;
    }
}
