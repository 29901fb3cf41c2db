/*
 * Holds one column key for each persisted LocalDutyStatusPeriodDebug property, so the proxy's
 * accessors can address table cells by key. The proxy's createColumnInfo fills these keys, and
 * copy moves them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo
  extends ColumnInfo
{
  /**
   * Each key stays at zero, the Java default, until createColumnInfo assigns the value that
   * addColumnDetails returns for the matching property.
   */
  public long debugHOSDayColKey;
  public long debugShiftValueColKey;
  public long driverColKey;
  public long driverSoftwareVersionColKey;
  public long driverStateColKey;
  public long eldDailyCertificationColKey;
  public long endMillisColKey;
  public long hosViolationsColKey;
  public long objectIdColKey;
  public long parseSavedColKey;
  public long ruleSetVerifierColKey;
  public long startMillisColKey;
  public long uploadedAtColKey;
  public long uuidColKey;
  
  /**
   * The proxy passes a count of 14, which matches the number of properties in its schema, and
   * passes true for mutable.
   */
  public com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo(int columnCount, boolean mutable)
  {
    super(columnCount, mutable);
  }
  
  @Override
  public final void copy(ColumnInfo source, ColumnInfo target)
  {
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo sourceInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo)source;
    com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo targetInfo = (com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo)target;
    targetInfo.uuidColKey = sourceInfo.uuidColKey;
    targetInfo.objectIdColKey = sourceInfo.objectIdColKey;
    targetInfo.uploadedAtColKey = sourceInfo.uploadedAtColKey;
    targetInfo.parseSavedColKey = sourceInfo.parseSavedColKey;
    targetInfo.driverColKey = sourceInfo.driverColKey;
    targetInfo.eldDailyCertificationColKey = sourceInfo.eldDailyCertificationColKey;
    targetInfo.startMillisColKey = sourceInfo.startMillisColKey;
    targetInfo.endMillisColKey = sourceInfo.endMillisColKey;
    targetInfo.debugShiftValueColKey = sourceInfo.debugShiftValueColKey;
    targetInfo.debugHOSDayColKey = sourceInfo.debugHOSDayColKey;
    targetInfo.driverStateColKey = sourceInfo.driverStateColKey;
    targetInfo.ruleSetVerifierColKey = sourceInfo.ruleSetVerifierColKey;
    targetInfo.driverSoftwareVersionColKey = sourceInfo.driverSoftwareVersionColKey;
    targetInfo.hosViolationsColKey = sourceInfo.hosViolationsColKey;
  }
}
