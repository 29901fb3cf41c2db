/*
 * Holds the column keys for the LocalParseUser table, one public long per stored string property,
 * so the proxy can reach each column by key instead of by name. createColumnInfo in the proxy
 * fills these keys, and copy carries them from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

@SuppressWarnings("unused")
public final class com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo extends ColumnInfo {
  public long uuidColKey;
  public long firstNameColKey;
  public long lastNameColKey;
  public long emailColKey;
  public long phoneNumberColKey;
  public long usernameColKey;
  public long belongsToCompanyColKey;
  public long objectIdColKey;
  public long driverObjectIdColKey;
  public long userTypeColKey;
  public long chatNameColKey;

  /**
   * columnCount sizes the base class for that many columns, and mutable says whether the keys may
   * change after creation; createColumnInfo passes 11 and true.
   */
  public com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo(int columnCount, boolean mutable) {
    super(columnCount, mutable);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    final com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo src = (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) rawSrc;
    final com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo dst = (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) rawDst;
    dst.uuidColKey = src.uuidColKey;
    dst.firstNameColKey = src.firstNameColKey;
    dst.lastNameColKey = src.lastNameColKey;
    dst.emailColKey = src.emailColKey;
    dst.phoneNumberColKey = src.phoneNumberColKey;
    dst.usernameColKey = src.usernameColKey;
    dst.belongsToCompanyColKey = src.belongsToCompanyColKey;
    dst.objectIdColKey = src.objectIdColKey;
    dst.driverObjectIdColKey = src.driverObjectIdColKey;
    dst.userTypeColKey = src.userTypeColKey;
    dst.chatNameColKey = src.chatNameColKey;
  }
}
