/*
 * Keeps, for each stored field of a daily certification record, a long key that locates its column
 * in a Realm table, and lets one set of keys overwrite another. The keys are public fields that
 * start at zero because the constructor assigns none of them, so other code fills them in and
 * reads them. The copy override moves every key from a source instance to a destination of this
 * same class, so both then point at identical columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Extending Realm's ColumnInfo lets this be passed wherever that base type is expected, but copy
 * accepts only this exact class on both sides.
 */
public final class com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo extends ColumnInfo {
    /**
     * Each of the 45 fields below holds a column key, not the field's value, and stays zero until
     * something assigns it. Any field added to this list also needs a line in copy, or a copied
     * instance keeps its old key for that column.
     */
    public long adverseDrivingColKey;
    public long caDriveTimeLeftColKey;
    public long caOilFieldBreakTimeColKey;
    public long caOnDutyCycleHoursColKey;
    public long caOnDutyTimeLeftColKey;
    public long caShiftDriveTimeLeftColKey;
    public long caShiftHoursColKey;
    public long caShiftOnDutyTimeLeftColKey;
    public long canDeferColKey;
    public long certifiedColKey;
    public long completedColKey;
    public long countMalfunctionColKey;
    public long creationReasonColKey;
    public long cycleResetIntColKey;
    public long dateOfCertifiedRecordColKey;
    public long debugHosDayColKey;
    public long deferDayColKey;
    public long disabledColKey;
    public long driveConsumedColKey;
    public long driverColKey;
    public long driverSoftwareVersionColKey;
    public long eldCertificationIDColKey;
    public long eldHardwareColKey;
    public long endTimeUTCColKey;
    public long engineModuleVersionColKey;
    public long idleTimeMillisColKey;
    public long imeiColKey;
    public long lastShortHaulExemptTimeColKey;
    public long localBelongsToCompanyColKey;
    public long objectIdColKey;
    public long offDutyTimeDeferredColKey;
    public long onDutyConsumedColKey;
    public long parseSavedColKey;
    public long rejectedUdTimeColKey;
    public long startTimeUTCColKey;
    public long timezoneOffsetFromUTCColKey;
    public long updatedFieldsColKey;
    public long uploadedAtColKey;
    public long usBreakTimeColKey;
    public long usDriveTimeLeftColKey;
    public long usOnDutyCycleHoursColKey;
    public long usOnDutyTimeLeftColKey;
    public long usShiftHoursColKey;
    public long uuidColKey;
    public long vehicleUnitIdsColKey;

    /**
     * Hands both arguments to ColumnInfo unchanged and leaves every key here at zero, so the keys
     * must be set before use.
     */
    public com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo(int columnCount, boolean isColumnAbsent) {
        super(columnCount, isColumnAbsent);
    }

    /**
     * Overwrites all 45 keys in dst with the ones in src and only reads src. State held by
     * ColumnInfo itself is not handled in this method.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // A ColumnInfo subclass other than this one makes either cast throw ClassCastException,
        // while a null argument passes the cast and then fails with NullPointerException at the
        // first field access.
        com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo srcCasted = (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) src;
        com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo dstCasted = (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) dst;
        // The assignments are independent, so their order has no effect: if src holds 7 for this
        // key and dst holds 3, dst holds 7 afterward and src still holds 7.
        dstCasted.startTimeUTCColKey = srcCasted.startTimeUTCColKey;
        dstCasted.endTimeUTCColKey = srcCasted.endTimeUTCColKey;
        dstCasted.dateOfCertifiedRecordColKey = srcCasted.dateOfCertifiedRecordColKey;
        dstCasted.idleTimeMillisColKey = srcCasted.idleTimeMillisColKey;
        dstCasted.offDutyTimeDeferredColKey = srcCasted.offDutyTimeDeferredColKey;
        dstCasted.rejectedUdTimeColKey = srcCasted.rejectedUdTimeColKey;
        dstCasted.certifiedColKey = srcCasted.certifiedColKey;
        dstCasted.completedColKey = srcCasted.completedColKey;
        dstCasted.disabledColKey = srcCasted.disabledColKey;
        dstCasted.canDeferColKey = srcCasted.canDeferColKey;
        dstCasted.adverseDrivingColKey = srcCasted.adverseDrivingColKey;
        dstCasted.deferDayColKey = srcCasted.deferDayColKey;
        dstCasted.driverColKey = srcCasted.driverColKey;
        dstCasted.creationReasonColKey = srcCasted.creationReasonColKey;
        dstCasted.localBelongsToCompanyColKey = srcCasted.localBelongsToCompanyColKey;
        dstCasted.engineModuleVersionColKey = srcCasted.engineModuleVersionColKey;
        dstCasted.driverSoftwareVersionColKey = srcCasted.driverSoftwareVersionColKey;
        dstCasted.timezoneOffsetFromUTCColKey = srcCasted.timezoneOffsetFromUTCColKey;
        dstCasted.uuidColKey = srcCasted.uuidColKey;
        dstCasted.objectIdColKey = srcCasted.objectIdColKey;
        dstCasted.onDutyConsumedColKey = srcCasted.onDutyConsumedColKey;
        dstCasted.driveConsumedColKey = srcCasted.driveConsumedColKey;
        dstCasted.usDriveTimeLeftColKey = srcCasted.usDriveTimeLeftColKey;
        dstCasted.usOnDutyTimeLeftColKey = srcCasted.usOnDutyTimeLeftColKey;
        dstCasted.usShiftHoursColKey = srcCasted.usShiftHoursColKey;
        dstCasted.usBreakTimeColKey = srcCasted.usBreakTimeColKey;
        dstCasted.usOnDutyCycleHoursColKey = srcCasted.usOnDutyCycleHoursColKey;
        dstCasted.caDriveTimeLeftColKey = srcCasted.caDriveTimeLeftColKey;
        dstCasted.caOnDutyTimeLeftColKey = srcCasted.caOnDutyTimeLeftColKey;
        dstCasted.caShiftDriveTimeLeftColKey = srcCasted.caShiftDriveTimeLeftColKey;
        dstCasted.caShiftOnDutyTimeLeftColKey = srcCasted.caShiftOnDutyTimeLeftColKey;
        dstCasted.caOnDutyCycleHoursColKey = srcCasted.caOnDutyCycleHoursColKey;
        dstCasted.caShiftHoursColKey = srcCasted.caShiftHoursColKey;
        dstCasted.caOilFieldBreakTimeColKey = srcCasted.caOilFieldBreakTimeColKey;
        dstCasted.cycleResetIntColKey = srcCasted.cycleResetIntColKey;
        dstCasted.uploadedAtColKey = srcCasted.uploadedAtColKey;
        dstCasted.parseSavedColKey = srcCasted.parseSavedColKey;
        dstCasted.lastShortHaulExemptTimeColKey = srcCasted.lastShortHaulExemptTimeColKey;
        dstCasted.eldCertificationIDColKey = srcCasted.eldCertificationIDColKey;
        dstCasted.debugHosDayColKey = srcCasted.debugHosDayColKey;
        dstCasted.eldHardwareColKey = srcCasted.eldHardwareColKey;
        dstCasted.imeiColKey = srcCasted.imeiColKey;
        dstCasted.countMalfunctionColKey = srcCasted.countMalfunctionColKey;
        dstCasted.vehicleUnitIdsColKey = srcCasted.vehicleUnitIdsColKey;
        dstCasted.updatedFieldsColKey = srcCasted.updatedFieldsColKey;
    }
}
