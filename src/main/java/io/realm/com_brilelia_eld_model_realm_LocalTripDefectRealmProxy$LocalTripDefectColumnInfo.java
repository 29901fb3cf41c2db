/*
 * Holds one column key per LocalTripDefect property, seventeen in all, which the proxy's getters
 * and setters pass to a row to reach each column. The proxy's createColumnInfo fills these keys
 * from the opened schema. copy lets one instance take over every key of another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo extends ColumnInfo {
  public long uuidColKey;
  public long objectIdColKey;
  public long localTripInspectionColKey;
  public long notesColKey;
  public long chassisColKey;
  public long fixedNotesColKey;
  public long vehicleVINColKey;
  public long typeDescriptionColKey;
  public long sectionIdColKey;
  public long severityColKey;
  public long typeColKey;
  public long stateColKey;
  public long sectionTypeColKey;
  public long fixedColKey;
  public long uploadedAtColKey;
  public long parseSavedColKey;
  public long forShowOnlyColKey;

  public com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo(
      int capacity, boolean mutable) {
    // capacity is the number of columns to expect, and mutable says whether keys may be changed
    // later, as copy does.
    super(capacity, mutable);
  }

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    final com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo raw = (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) src;
    final com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo rawDst = (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) dst;
    rawDst.uuidColKey = raw.uuidColKey;
    rawDst.objectIdColKey = raw.objectIdColKey;
    rawDst.localTripInspectionColKey = raw.localTripInspectionColKey;
    rawDst.notesColKey = raw.notesColKey;
    rawDst.chassisColKey = raw.chassisColKey;
    rawDst.fixedNotesColKey = raw.fixedNotesColKey;
    rawDst.vehicleVINColKey = raw.vehicleVINColKey;
    rawDst.typeDescriptionColKey = raw.typeDescriptionColKey;
    rawDst.sectionIdColKey = raw.sectionIdColKey;
    rawDst.severityColKey = raw.severityColKey;
    rawDst.typeColKey = raw.typeColKey;
    rawDst.stateColKey = raw.stateColKey;
    rawDst.sectionTypeColKey = raw.sectionTypeColKey;
    rawDst.fixedColKey = raw.fixedColKey;
    rawDst.uploadedAtColKey = raw.uploadedAtColKey;
    rawDst.parseSavedColKey = raw.parseSavedColKey;
    rawDst.forShowOnlyColKey = raw.forShowOnlyColKey;
  }
}
