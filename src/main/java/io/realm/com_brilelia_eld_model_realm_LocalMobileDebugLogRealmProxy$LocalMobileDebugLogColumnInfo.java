/*
 * Holds one table column key for each of the twelve persisted LocalMobileDebugLog properties. The
 * proxy's getters and setters pass these keys to the row to read or write a value, and
 * createColumnInfo fills them by property name.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo extends ColumnInfo {
    public long categoryColKey;
    public long contentColKey;
    public long driverColKey;
    public long eldHardwareColKey;
    public long logs1ColKey;
    public long logs2ColKey;
    public long objectIdColKey;
    public long parseSavedColKey;
    public long softwareVersionColKey;
    public long triggerTimeColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * createColumnInfo passes a capacity of 12, one slot per key field, and true for mutable.
     */
    public com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast without a check, so any other ColumnInfo subclass throws
        // ClassCastException. After the twelve assignments, dst resolves every column exactly as
        // src does.
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo src = (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo) rawSrc;
        com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo dst = (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo) rawDst;
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.driverColKey = src.driverColKey;
        dst.softwareVersionColKey = src.softwareVersionColKey;
        dst.eldHardwareColKey = src.eldHardwareColKey;
        dst.triggerTimeColKey = src.triggerTimeColKey;
        dst.contentColKey = src.contentColKey;
        dst.categoryColKey = src.categoryColKey;
        dst.logs1ColKey = src.logs1ColKey;
        dst.logs2ColKey = src.logs2ColKey;
    }
}
