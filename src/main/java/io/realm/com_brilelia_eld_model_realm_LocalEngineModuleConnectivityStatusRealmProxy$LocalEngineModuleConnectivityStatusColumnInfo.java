/*
 * Maps each of the nineteen persisted properties of the LocalEngineModuleConnectivityStatus table
 * to the long key of its column. The proxy's createColumnInfo fills the keys by looking each
 * property up in the opened schema, and every proxy getter and setter then reads its key from here
 * instead of looking the column up again. copy moves all nineteen keys from one instance to
 * another of the same class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo
  extends ColumnInfo
{
  /**
   * The fields are declared in alphabetical order, while copy and createColumnInfo assign them in
   * schema order; the order has no effect because each key is assigned by name.
   */
  public long bluetoothNameColKey;
  public long btScanListColKey;
  public long connectedBTNameColKey;
  public long dateTimeColKey;
  public long driverColKey;
  public long eldDailyCertificationColKey;
  public long enabledConnectionStatusColKey;
  public long engineModuleConnectivityStatusColKey;
  public long macAddressColKey;
  public long manualConnectBtTimeColKey;
  public long manualDisconnectBtTimeColKey;
  public long objectIdColKey;
  public long parseSavedColKey;
  public long serialNumberColKey;
  public long totalVehicleKmColKey;
  public long uploadedAtColKey;
  public long uuidColKey;
  public long vehicleColKey;
  public long vehicleUnitIdColKey;
  
  /**
   * createColumnInfo passes 19, the same count as the key fields, together with true for mutable.
   */
  public com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo(int columnCount, boolean mutable)
  {
    super(columnCount, mutable);
  }
  
  @Override
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
  {
    com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo src = (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo)rawSrc;
    com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo dst = (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo)rawDst;
    dst.objectIdColKey = src.objectIdColKey;
    dst.uuidColKey = src.uuidColKey;
    dst.parseSavedColKey = src.parseSavedColKey;
    dst.uploadedAtColKey = src.uploadedAtColKey;
    dst.engineModuleConnectivityStatusColKey = src.engineModuleConnectivityStatusColKey;
    dst.driverColKey = src.driverColKey;
    dst.dateTimeColKey = src.dateTimeColKey;
    dst.eldDailyCertificationColKey = src.eldDailyCertificationColKey;
    dst.totalVehicleKmColKey = src.totalVehicleKmColKey;
    dst.enabledConnectionStatusColKey = src.enabledConnectionStatusColKey;
    dst.macAddressColKey = src.macAddressColKey;
    dst.serialNumberColKey = src.serialNumberColKey;
    dst.bluetoothNameColKey = src.bluetoothNameColKey;
    dst.vehicleUnitIdColKey = src.vehicleUnitIdColKey;
    dst.vehicleColKey = src.vehicleColKey;
    dst.manualDisconnectBtTimeColKey = src.manualDisconnectBtTimeColKey;
    dst.manualConnectBtTimeColKey = src.manualConnectBtTimeColKey;
    dst.btScanListColKey = src.btScanListColKey;
    dst.connectedBTNameColKey = src.connectedBTNameColKey;
  }
}
