/*
 * Holds the Realm column keys for one stored company table: each long field names one column, so
 * readers and writers of that table can address a column by key. Every field stays at Java's
 * default of zero until something assigns it. The constructor only forwards sizing and mutability
 * to Realm's ColumnInfo base. The copy override moves every key from one instance to another of
 * this same type, so a second instance can take over a full set of keys in a single call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo extends ColumnInfo {

    /**
     * Each ColKey field holds the key of the column its prefix names. The class itself reads these
     * fields only inside copy and writes them nowhere else.
     */
    public long uuidColKey;
    public long objectIdColKey;
    public long uploadedAtColKey;
    public long parseSavedColKey;
    public long ctpatColKey;
    public long eldCompliantColKey;
    public long noVehicleLoginColKey;
    public long driverELDEditingDisabledColKey;
    public long tripInspectionCustomPlaceRequiredColKey;
    public long driverCtpatInspectionRequiredColKey;
    public long ctpatPieceCountDisabledColKey;
    public long dotNumberColKey;
    public long nscNumberColKey;
    public long nameColKey;
    public long phoneNumberColKey;
    public long faxNumberColKey;
    public long loadNumberColKey;
    public long prefixColKey;
    public long softwareVersionColKey;
    public long promoCodeColKey;
    public long hourCycleCanadaIntColKey;
    public long hourCycleUSAIntColKey;
    public long inspectionViolationVersionColKey;
    public long disablePCYMCountryIntColKey;
    public long createdAtColKey;
    public long gpsFrequencyColKey;
    public long speedLimitKmColKey;
    public long addressColKey;
    public long localAddressColKey;
    public long localSubscriptionColKey;
    public long aobrdSettingColKey;
    public long localAOBRDSettingColKey;
    public long localDrivingBehaviourSettingColKey;
    public long useOdometerOffsetColKey;
    public long vehicleSelectLockedColKey;
    public long trailerSelectLockedColKey;
    public long ctpatCustomColKey;
    public long parseUploadDataReductionRateColKey;
    public long uploadAlarmThresholdColKey;
    public long doShowChatHeadsColKey;
    public long showDriverLogsViewViolationsColKey;

    /**
     * Both arguments go to ColumnInfo unchanged. columnCount should match the table the keys
     * describe, and this class adds no fields beyond the key longs.
     */
    public com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Overwrites all forty-one key fields of rawDst with those of rawSrc and leaves rawSrc
     * unchanged. The copy is field by field, so a src whose nameColKey is 7 leaves dst.nameColKey
     * at 7.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is a different ColumnInfo
        // subclass, and that happens before any field of dst is written.
        final com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo src = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) rawSrc;
        final com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo dst = (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) rawDst;
        // The assignments run in field declaration order. A field added to the class but missing
        // from this list would keep its old value in dst after copy.
        dst.uuidColKey = src.uuidColKey;
        dst.objectIdColKey = src.objectIdColKey;
        dst.uploadedAtColKey = src.uploadedAtColKey;
        dst.parseSavedColKey = src.parseSavedColKey;
        dst.ctpatColKey = src.ctpatColKey;
        dst.eldCompliantColKey = src.eldCompliantColKey;
        dst.noVehicleLoginColKey = src.noVehicleLoginColKey;
        dst.driverELDEditingDisabledColKey = src.driverELDEditingDisabledColKey;
        dst.tripInspectionCustomPlaceRequiredColKey = src.tripInspectionCustomPlaceRequiredColKey;
        dst.driverCtpatInspectionRequiredColKey = src.driverCtpatInspectionRequiredColKey;
        dst.ctpatPieceCountDisabledColKey = src.ctpatPieceCountDisabledColKey;
        dst.dotNumberColKey = src.dotNumberColKey;
        dst.nscNumberColKey = src.nscNumberColKey;
        dst.nameColKey = src.nameColKey;
        dst.phoneNumberColKey = src.phoneNumberColKey;
        dst.faxNumberColKey = src.faxNumberColKey;
        dst.loadNumberColKey = src.loadNumberColKey;
        dst.prefixColKey = src.prefixColKey;
        dst.softwareVersionColKey = src.softwareVersionColKey;
        dst.promoCodeColKey = src.promoCodeColKey;
        dst.hourCycleCanadaIntColKey = src.hourCycleCanadaIntColKey;
        dst.hourCycleUSAIntColKey = src.hourCycleUSAIntColKey;
        dst.inspectionViolationVersionColKey = src.inspectionViolationVersionColKey;
        dst.disablePCYMCountryIntColKey = src.disablePCYMCountryIntColKey;
        dst.createdAtColKey = src.createdAtColKey;
        dst.gpsFrequencyColKey = src.gpsFrequencyColKey;
        dst.speedLimitKmColKey = src.speedLimitKmColKey;
        dst.addressColKey = src.addressColKey;
        dst.localAddressColKey = src.localAddressColKey;
        dst.localSubscriptionColKey = src.localSubscriptionColKey;
        dst.aobrdSettingColKey = src.aobrdSettingColKey;
        dst.localAOBRDSettingColKey = src.localAOBRDSettingColKey;
        dst.localDrivingBehaviourSettingColKey = src.localDrivingBehaviourSettingColKey;
        dst.useOdometerOffsetColKey = src.useOdometerOffsetColKey;
        dst.vehicleSelectLockedColKey = src.vehicleSelectLockedColKey;
        dst.trailerSelectLockedColKey = src.trailerSelectLockedColKey;
        dst.ctpatCustomColKey = src.ctpatCustomColKey;
        dst.parseUploadDataReductionRateColKey = src.parseUploadDataReductionRateColKey;
        dst.uploadAlarmThresholdColKey = src.uploadAlarmThresholdColKey;
        dst.doShowChatHeadsColKey = src.doShowChatHeadsColKey;
        // The last field in the list is copied here as well, so afterwards dst matches src on
        // every key this class declares.
        dst.showDriverLogsViewViolationsColKey = src.showDriverLogsViewViolationsColKey;
    }
}
