/*
 * Holds one numeric column key for each stored field of a local driver record, so that Realm's
 * column-info machinery can find each column by key instead of by name. The class adds no lookup
 * of its own. It only declares the key fields, forwards construction to the Realm ColumnInfo base
 * class, and copies every key from one instance into another. The copy method keeps a second
 * instance in step with the first.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo extends ColumnInfo {
    /**
     * Each key is a plain public long. Java starts it at 0 until something outside this class
     * assigns it. copy lists all 48 keys by hand, so any key added here must also get an
     * assignment in copy.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long timezoneOffsetFromUTCColKey;
    public long notesColKey;
    public long driversLicenseColKey;
    public long user_fullNameColKey;
    public long phoneNumberColKey;
    public long driversLicenseCountryColKey;
    public long driversLicenseJurisdictionColKey;
    public long exemptionReasonColKey;
    public long eldCountryColKey;
    public long currentELDVersionColKey;
    public long dotNumberColKey;
    public long nscNumberColKey;
    public long usernameColKey;
    public long userColKey;
    public long vehicleColKey;
    public long belongsToCompanyColKey;
    public long firstNameColKey;
    public long lastNameColKey;
    public long localVehicleColKey;
    public long localBelongsToCompanyColKey;
    public long exemptColKey;
    public long personalUseCMVColKey;
    public long yardMovesColKey;
    public long isOwnAuthorityColKey;
    public long eldOdometerIssueColKey;
    public long personalUseCMVChangeAcknowledgedColKey;
    public long yardMovesChangeAcknowledgedColKey;
    public long hourCycleUSAIntColKey;
    public long hourCycleCanadaIntColKey;
    public long pendingCaCycleIntColKey;
    public long pendingUsaCycleIntColKey;
    public long eldStartTimeUTCColKey;
    public long aobrdSelfEditHoursColKey;
    public long createdAtColKey;
    public long startDateColKey;
    public long registrationSourceColKey;
    public long weighStationBypassDriverColKey;
    public long jobActionsColKey;
    public long driverCompanyColKey;
    public long onDataPlanColKey;
    public long freshchatRestoreIdColKey;
    public long inViolationColKey;
    public long deviceIMEIColKey;
    public long eldIdentifierColKey;

    /**
     * Both arguments go unchanged to the ColumnInfo constructor. This class does not inspect or
     * store either of them.
     */
    public com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo(int capacity, boolean isChanged) {
        super(capacity, isChanged);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both downcasts run before any assignment. If src or dst is some other ColumnInfo
        // subclass, a ClassCastException is thrown and dst is left untouched. A null src or dst
        // passes the cast and then fails on the first field access.
        com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) src;
        com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) dst;
        // The assignments are independent of each other, so their order does not matter. Each one
        // reads only srcInfo and writes only the field of the same name in dstInfo.
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.timezoneOffsetFromUTCColKey = srcInfo.timezoneOffsetFromUTCColKey;
        dstInfo.notesColKey = srcInfo.notesColKey;
        dstInfo.driversLicenseColKey = srcInfo.driversLicenseColKey;
        dstInfo.user_fullNameColKey = srcInfo.user_fullNameColKey;
        dstInfo.phoneNumberColKey = srcInfo.phoneNumberColKey;
        dstInfo.driversLicenseCountryColKey = srcInfo.driversLicenseCountryColKey;
        dstInfo.driversLicenseJurisdictionColKey = srcInfo.driversLicenseJurisdictionColKey;
        dstInfo.exemptionReasonColKey = srcInfo.exemptionReasonColKey;
        dstInfo.eldCountryColKey = srcInfo.eldCountryColKey;
        dstInfo.currentELDVersionColKey = srcInfo.currentELDVersionColKey;
        dstInfo.dotNumberColKey = srcInfo.dotNumberColKey;
        dstInfo.nscNumberColKey = srcInfo.nscNumberColKey;
        dstInfo.usernameColKey = srcInfo.usernameColKey;
        dstInfo.userColKey = srcInfo.userColKey;
        dstInfo.vehicleColKey = srcInfo.vehicleColKey;
        dstInfo.belongsToCompanyColKey = srcInfo.belongsToCompanyColKey;
        dstInfo.firstNameColKey = srcInfo.firstNameColKey;
        dstInfo.lastNameColKey = srcInfo.lastNameColKey;
        // The key-valued pairs such as vehicle and localVehicle, or belongsToCompany and
        // localBelongsToCompany, are separate columns. Each one is copied on its own line, and a
        // slip between two similar names would silently point a column at the wrong key.
        dstInfo.localVehicleColKey = srcInfo.localVehicleColKey;
        dstInfo.localBelongsToCompanyColKey = srcInfo.localBelongsToCompanyColKey;
        dstInfo.exemptColKey = srcInfo.exemptColKey;
        dstInfo.personalUseCMVColKey = srcInfo.personalUseCMVColKey;
        dstInfo.yardMovesColKey = srcInfo.yardMovesColKey;
        dstInfo.isOwnAuthorityColKey = srcInfo.isOwnAuthorityColKey;
        dstInfo.eldOdometerIssueColKey = srcInfo.eldOdometerIssueColKey;
        dstInfo.personalUseCMVChangeAcknowledgedColKey = srcInfo.personalUseCMVChangeAcknowledgedColKey;
        dstInfo.yardMovesChangeAcknowledgedColKey = srcInfo.yardMovesChangeAcknowledgedColKey;
        dstInfo.hourCycleUSAIntColKey = srcInfo.hourCycleUSAIntColKey;
        dstInfo.hourCycleCanadaIntColKey = srcInfo.hourCycleCanadaIntColKey;
        dstInfo.pendingCaCycleIntColKey = srcInfo.pendingCaCycleIntColKey;
        dstInfo.pendingUsaCycleIntColKey = srcInfo.pendingUsaCycleIntColKey;
        dstInfo.eldStartTimeUTCColKey = srcInfo.eldStartTimeUTCColKey;
        dstInfo.aobrdSelfEditHoursColKey = srcInfo.aobrdSelfEditHoursColKey;
        dstInfo.createdAtColKey = srcInfo.createdAtColKey;
        dstInfo.startDateColKey = srcInfo.startDateColKey;
        dstInfo.registrationSourceColKey = srcInfo.registrationSourceColKey;
        dstInfo.weighStationBypassDriverColKey = srcInfo.weighStationBypassDriverColKey;
        dstInfo.jobActionsColKey = srcInfo.jobActionsColKey;
        dstInfo.driverCompanyColKey = srcInfo.driverCompanyColKey;
        dstInfo.onDataPlanColKey = srcInfo.onDataPlanColKey;
        dstInfo.freshchatRestoreIdColKey = srcInfo.freshchatRestoreIdColKey;
        dstInfo.inViolationColKey = srcInfo.inViolationColKey;
        dstInfo.deviceIMEIColKey = srcInfo.deviceIMEIColKey;
        // This is the last key. A key that is declared above but left out of this list keeps its
        // old destination value after a copy, and no error is raised.
        dstInfo.eldIdentifierColKey = srcInfo.eldIdentifierColKey;
    }
}
