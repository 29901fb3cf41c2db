/*
 * Holds the column keys for the eleven persisted LocalDutyStatusPeriod properties, one long per
 * property, so proxy getters and setters can reach table columns without looking names up. The
 * proxy's createColumnInfo fills the keys, and copy moves every key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo extends ColumnInfo {
  public long uuidColKey;
  public long objectIdColKey;
  public long uploadedAtColKey;
  public long parseSavedColKey;
  public long startMillisColKey;
  public long endMillisColKey;
  public long eldTypeCodeColKey;
  public long inactiveColKey;
  public long fixedColKey;
  public long eldDailyCertificationColKey;
  public long driverColKey;

  /**
   * The proxy builds this with capacity 11, one per key field, and passes mutable as true; both
   * arguments go straight to ColumnInfo.
   */
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo(int initialCapacity, boolean mutable) {
    super(initialCapacity, mutable);
  }

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    // Both arguments must be this concrete type, or the casts throw ClassCastException. Every key
    // field is copied, so a new column needs a field above, a line in the proxy's createColumnInfo
    // and a line here.
    final com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo) src;
    final com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo) dst;
    dstInfo.uuidColKey = srcInfo.uuidColKey;
    dstInfo.objectIdColKey = srcInfo.objectIdColKey;
    dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
    dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
    dstInfo.startMillisColKey = srcInfo.startMillisColKey;
    dstInfo.endMillisColKey = srcInfo.endMillisColKey;
    dstInfo.eldTypeCodeColKey = srcInfo.eldTypeCodeColKey;
    dstInfo.inactiveColKey = srcInfo.inactiveColKey;
    dstInfo.fixedColKey = srcInfo.fixedColKey;
    dstInfo.eldDailyCertificationColKey = srcInfo.eldDailyCertificationColKey;
    dstInfo.driverColKey = srcInfo.driverColKey;
  }
}
