/*
 * Holds the column key of each LocalTripDefectType property, so the proxy's accessors can reach
 * row cells by key instead of by name. The proxy's createColumnInfo fills these keys from the
 * opened schema, and copy moves all eight keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo extends ColumnInfo {
  /**
   * Each key is the value addColumnDetails returned for the property of the same name.
   */
  public long uuidColKey;
  
  public long objectIdColKey;
  
  public long uploadedAtColKey;
  
  public long parseSavedColKey;
  
  public long referenceIntColKey;
  
  public long descriptionColKey;
  
  public long tripDefectTypeCategoriesColKey;
  
  public long belongsToCompanyColKey;
  
  public com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo(int columnCount, boolean mutable) {
    // The count and the mutable flag go straight to ColumnInfo; createColumnInfo passes 8 and
    // true.
    super(columnCount, mutable);
  }
  
  @Override
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    // Both arguments must be this exact type, because any other ColumnInfo fails the cast with a
    // ClassCastException.
    com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo src = (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo)rawSrc;
    com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo dst = (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo)rawDst;
    dst.uuidColKey = src.uuidColKey;
    dst.objectIdColKey = src.objectIdColKey;
    dst.uploadedAtColKey = src.uploadedAtColKey;
    dst.parseSavedColKey = src.parseSavedColKey;
    dst.referenceIntColKey = src.referenceIntColKey;
    dst.descriptionColKey = src.descriptionColKey;
    dst.tripDefectTypeCategoriesColKey = src.tripDefectTypeCategoriesColKey;
    dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
  }
}
