/*
 * Holds the column keys for the sixteen columns of the LocalELDSplitSleeper table, one public long
 * per persisted property. The proxy's createColumnInfo fills them by looking each property up in
 * the schema. The proxy's getters and setters read them to address cells in a row. copy moves
 * every key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo extends ColumnInfo {
    /**
     * Each key keeps Java's default 0 until createColumnInfo assigns it from the schema.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long eldDailyCertificationColKey;
    public long eldDailyCertificationSecondBreakColKey;
    public long driverColKey;
    public long firstBreakStartDateTimeColKey;
    public long firstBreakEndDateTimeColKey;
    public long secondBreakStartDateTimeColKey;
    public long secondBreakEndDateTimeColKey;
    public long enabledNoSplitSleeperColKey;
    public long isDisabledColKey;
    public long isDisabledByELDEditsColKey;
    public long eldTypeCodeFirstBreakColKey;
    public long eldTypeCodeSecondBreakColKey;

    /**
     * The proxy calls this with capacity 16, one slot per column, and mutable true; both values go
     * straight to the ColumnInfo base class.
     */
    public com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must really be this class, or these casts throw ClassCastException.
        final com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo src = (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo dst = (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo) rawDst;
        // Every key in dst is overwritten from src; a key field added to the class and not copied
        // here would keep its old value in dst.
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.eldDailyCertificationColKey = src.eldDailyCertificationColKey;
        dst.eldDailyCertificationSecondBreakColKey = src.eldDailyCertificationSecondBreakColKey;
        dst.driverColKey = src.driverColKey;
        dst.firstBreakStartDateTimeColKey = src.firstBreakStartDateTimeColKey;
        dst.firstBreakEndDateTimeColKey = src.firstBreakEndDateTimeColKey;
        dst.secondBreakStartDateTimeColKey = src.secondBreakStartDateTimeColKey;
        dst.secondBreakEndDateTimeColKey = src.secondBreakEndDateTimeColKey;
        dst.enabledNoSplitSleeperColKey = src.enabledNoSplitSleeperColKey;
        dst.isDisabledColKey = src.isDisabledColKey;
        dst.isDisabledByELDEditsColKey = src.isDisabledByELDEditsColKey;
        dst.eldTypeCodeFirstBreakColKey = src.eldTypeCodeFirstBreakColKey;
        dst.eldTypeCodeSecondBreakColKey = src.eldTypeCodeSecondBreakColKey;
    }
}
