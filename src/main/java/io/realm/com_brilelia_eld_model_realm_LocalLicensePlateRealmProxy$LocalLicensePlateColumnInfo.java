/*
 * Holds, for one LocalLicensePlate table, the long column key of each of its 12 persisted fields.
 * The proxy reads and writes its row through these keys. copy lets one instance take over
 * another's keys field by field.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo extends ColumnInfo {
  public long uuidColKey;
  public long objectIdColKey;
  public long uploadedAtColKey;
  public long parseSavedColKey;
  public long localVehicleColKey;
  public long localBelongsToCompanyColKey;
  public long belongsToCompanyColKey;
  public long stateProvinceColKey;
  public long plateColKey;
  public long vehicleColKey;
  public long localTrailerColKey;
  public long trailerColKey;

  /**
   * Passes the column count and mutability straight to ColumnInfo. createColumnInfo in the proxy
   * passes 12 and true, which matches the 12 key fields.
   */
  public com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo(int columnCount, boolean mutable) {
    super(columnCount, mutable);
  }

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    final com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo) src;
    final com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo) dst;
    dstInfo.uuidColKey = srcInfo.uuidColKey;
    dstInfo.objectIdColKey = srcInfo.objectIdColKey;
    dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
    dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
    dstInfo.localVehicleColKey = srcInfo.localVehicleColKey;
    dstInfo.localBelongsToCompanyColKey = srcInfo.localBelongsToCompanyColKey;
    dstInfo.belongsToCompanyColKey = srcInfo.belongsToCompanyColKey;
    dstInfo.stateProvinceColKey = srcInfo.stateProvinceColKey;
    dstInfo.plateColKey = srcInfo.plateColKey;
    dstInfo.vehicleColKey = srcInfo.vehicleColKey;
    dstInfo.localTrailerColKey = srcInfo.localTrailerColKey;
    dstInfo.trailerColKey = srcInfo.trailerColKey;
  }
}
