/*
 * Holds the fourteen column keys that the LocalEngineMotionEvent proxy uses to reach each
 * persisted field of its table row, one long per field. The proxy's createColumnInfo fills the
 * keys by looking each field name up in the schema. The copy method transfers every key from one
 * instance of this holder to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("all")
public final class com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo extends ColumnInfo {
  /**
   * Each key starts at Java's default of 0. createColumnInfo later assigns the key that
   * addColumnDetails returns for the field of the same name.
   */
  public long uuidColKey;
  public long objectIdColKey;
  public long vehicleUnitIdColKey;
  public long companyColKey;
  public long companyObjectIdColKey;
  public long plateColKey;
  public long driverColKey;
  public long eventDateTimeDescColKey;
  public long uploadedAtColKey;
  public long eventDateTimeColKey;
  public long parseSavedColKey;
  public long eventStatusColKey;
  public long eventTypeColKey;
  public long localEldDailyCertificationColKey;

  /**
   * createColumnInfo passes 14, one per key field, and mutable true.
   */
  public com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo(int columnCount, boolean mutable) {
    super(columnCount, mutable);
  }

  /**
   * Both arguments are cast to this class, so another ColumnInfo subclass throws
   * ClassCastException. All 14 keys are copied, leaving dst's keys identical to src's.
   */
  @Override
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    final com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo src = (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo) rawSrc;
    final com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo dst = (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo) rawDst;
    dst.uuidColKey = src.uuidColKey;
    dst.objectIdColKey = src.objectIdColKey;
    dst.vehicleUnitIdColKey = src.vehicleUnitIdColKey;
    dst.companyColKey = src.companyColKey;
    dst.companyObjectIdColKey = src.companyObjectIdColKey;
    dst.plateColKey = src.plateColKey;
    dst.driverColKey = src.driverColKey;
    dst.eventDateTimeDescColKey = src.eventDateTimeDescColKey;
    dst.uploadedAtColKey = src.uploadedAtColKey;
    dst.eventDateTimeColKey = src.eventDateTimeColKey;
    dst.parseSavedColKey = src.parseSavedColKey;
    dst.eventStatusColKey = src.eventStatusColKey;
    dst.eventTypeColKey = src.eventTypeColKey;
    dst.localEldDailyCertificationColKey = src.localEldDailyCertificationColKey;
  }
}
