/*
 * Holds the nine column keys for the LocalDispatchReferenceNumber table and lets Realm copy them
 * between two ColumnInfo instances of this type. The proxy's static createColumnInfo fills the
 * fields from the opened schema, and every proxy getter and setter reads them to find its column.
 * Each long is a key that the store resolved; it is not a position computed here.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo
  extends ColumnInfo
{
  public long customNameColKey;
  public long localDispatchJobColKey;
  public long localDispatchTransferColKey;
  public long objectIdColKey;
  public long parseSavedColKey;
  public long typeColKey;
  public long uploadedAtColKey;
  public long uuidColKey;
  public long valueColKey;
  
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo(int columnCount, boolean mutable)
  {
    super(columnCount, mutable);
  }
  
  /**
   * Copies all nine keys from src into dst field by field. Both arguments are cast to this class,
   * so passing a ColumnInfo of any other table type throws ClassCastException before anything is
   * copied.
   */
  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst)
  {
    com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo source = (com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo)src;
    com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo destination = (com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo)dst;
    destination.uuidColKey = source.uuidColKey;
    destination.objectIdColKey = source.objectIdColKey;
    destination.uploadedAtColKey = source.uploadedAtColKey;
    destination.parseSavedColKey = source.parseSavedColKey;
    destination.valueColKey = source.valueColKey;
    destination.customNameColKey = source.customNameColKey;
    destination.typeColKey = source.typeColKey;
    destination.localDispatchTransferColKey = source.localDispatchTransferColKey;
    destination.localDispatchJobColKey = source.localDispatchJobColKey;
  }
}
