/*
 * Holds the column keys of the LocalRealmExport table, so proxies can read and write row cells by
 * key instead of by name. copy transfers every key from one instance to another of the same type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo extends ColumnInfo {
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long driverColKey;

    public com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast unchecked, so passing any other ColumnInfo subclass throws
        // ClassCastException. Only the five key fields are copied here.
        com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo src = (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo dst = (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.driverColKey = src.driverColKey;
    }
}
