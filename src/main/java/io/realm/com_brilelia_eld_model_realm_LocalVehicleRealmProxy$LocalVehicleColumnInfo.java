/*
 * Holds the numeric column key of each persisted LocalVehicle property, one public long per
 * property, so the proxy in this package can read and write row cells by key instead of by name.
 * The proxy's createColumnInfo fills these fields from the opened schema. copy moves all of them
 * from one holder to another, so a holder can take over keys that were resolved elsewhere.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo
  extends ColumnInfo
{
  /**
   * Each key is valid only against the schema it was resolved from. These fields are filled by
   * createColumnInfo in the proxy and afterwards replaced only as a set through copy.
   */
  public long belongsToCompanyColKey;
  public long descriptionColKey;
  public long enabledColKey;
  public long isHiddenColKey;
  public long isShipmentIdHiddenColKey;
  public long licensePlateColKey;
  public long localBelongsToCompanyColKey;
  public long localLicensePlateColKey;
  public long lockVinColKey;
  public long milStatusColKey;
  public long notesColKey;
  public long objectIdColKey;
  public long odometerOffsetColKey;
  public long odometerOffsetLastUpdatedColKey;
  public long parseSavedColKey;
  public long plateColKey;
  public long stateProvinceColKey;
  public long trailerHideTypeColKey;
  public long tripDefectTypeCategoryColKey;
  public long tripInspectionTypeIntColKey;
  public long typeColKey;
  public long unitIdColKey;
  public long uploadedAtColKey;
  public long uuidColKey;
  public long vinColKey;
  public long visionVehicleColKey;
  public long weighStationBypassVehicleColKey;
  
  /**
   * maxColumnCount is the capacity passed to the superclass; the proxy passes 27, one per
   * persisted property, together with true for mutable, before it adds column details.
   */
  public com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo(int maxColumnCount, boolean mutable)
  {
    super(maxColumnCount, mutable);
  }
  
  @Override
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
  {
    // Both arguments are cast to this type, so a column info for another model throws
    // ClassCastException before any field is touched. Then all 27 keys are copied. A property
    // added to the model needs a matching line here, or dst keeps its old key for that column.
    com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo src = (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo)rawSrc;
    com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo dst = (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo)rawDst;
    dst.uuidColKey = src.uuidColKey;
    dst.objectIdColKey = src.objectIdColKey;
    dst.uploadedAtColKey = src.uploadedAtColKey;
    dst.parseSavedColKey = src.parseSavedColKey;
    dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
    dst.localBelongsToCompanyColKey = src.localBelongsToCompanyColKey;
    dst.vinColKey = src.vinColKey;
    dst.descriptionColKey = src.descriptionColKey;
    dst.notesColKey = src.notesColKey;
    dst.typeColKey = src.typeColKey;
    dst.unitIdColKey = src.unitIdColKey;
    dst.stateProvinceColKey = src.stateProvinceColKey;
    dst.enabledColKey = src.enabledColKey;
    dst.isHiddenColKey = src.isHiddenColKey;
    dst.odometerOffsetColKey = src.odometerOffsetColKey;
    dst.odometerOffsetLastUpdatedColKey = src.odometerOffsetLastUpdatedColKey;
    dst.plateColKey = src.plateColKey;
    dst.visionVehicleColKey = src.visionVehicleColKey;
    dst.licensePlateColKey = src.licensePlateColKey;
    dst.localLicensePlateColKey = src.localLicensePlateColKey;
    dst.weighStationBypassVehicleColKey = src.weighStationBypassVehicleColKey;
    dst.tripDefectTypeCategoryColKey = src.tripDefectTypeCategoryColKey;
    dst.milStatusColKey = src.milStatusColKey;
    dst.lockVinColKey = src.lockVinColKey;
    dst.tripInspectionTypeIntColKey = src.tripInspectionTypeIntColKey;
    dst.trailerHideTypeColKey = src.trailerHideTypeColKey;
    dst.isShipmentIdHiddenColKey = src.isShipmentIdHiddenColKey;
  }
}
