/*
 * Holds the column key for each of the fifteen LocalDispatchDocument properties, so the proxy's
 * accessors can address a row's cells by key instead of by property name. The keys are filled once
 * by the proxy's createColumnInfo from the open schema. copy moves all fifteen keys from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("unused")
public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo extends ColumnInfo {
  /**
   * Each field holds a column key resolved from the open schema. Until createColumnInfo assigns
   * it, it stays at Java's default of 0.
   */
  public long uuidColKey;
  public long objectIdColKey;
  public long uploadedAtColKey;
  public long parseSavedColKey;
  public long typeColKey;
  public long filePathColKey;
  public long localDispatchItemColKey;
  public long localDispatchJobColKey;
  public long localDispatchTransferColKey;
  public long modifiedAtMillisColKey;
  public long uploadedAtMillisColKey;
  public long mostRecentUpdateTimeColKey;
  public long modifiedByObjectIdColKey;
  public long uploadedByObjectIdColKey;
  public long visibleToDriverColKey;

  /**
   * columnCount sizes the details kept by the base class; createColumnInfo passes 15, one per
   * persisted property.
   */
  public com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo(int columnCount, boolean withIndex) {
    super(columnCount, withIndex);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    // Both arguments must be this exact class, or these casts throw ClassCastException. Only the
    // key fields declared here are copied, one by one, in the same order as their declarations.
    final com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo src = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo) rawSrc;
    final com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo dst = (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo) rawDst;
    dst.uuidColKey = src.uuidColKey;
    dst.objectIdColKey = src.objectIdColKey;
    dst.uploadedAtColKey = src.uploadedAtColKey;
    dst.parseSavedColKey = src.parseSavedColKey;
    dst.typeColKey = src.typeColKey;
    dst.filePathColKey = src.filePathColKey;
    dst.localDispatchItemColKey = src.localDispatchItemColKey;
    dst.localDispatchJobColKey = src.localDispatchJobColKey;
    dst.localDispatchTransferColKey = src.localDispatchTransferColKey;
    dst.modifiedAtMillisColKey = src.modifiedAtMillisColKey;
    dst.uploadedAtMillisColKey = src.uploadedAtMillisColKey;
    dst.mostRecentUpdateTimeColKey = src.mostRecentUpdateTimeColKey;
    dst.modifiedByObjectIdColKey = src.modifiedByObjectIdColKey;
    dst.uploadedByObjectIdColKey = src.uploadedByObjectIdColKey;
    dst.visibleToDriverColKey = src.visibleToDriverColKey;
  }
}
