/*
 * Keeps, for each of the 27 persisted LocalCompanyModule properties, the column key that the proxy
 * passes to Row getters and setters and to OsObjectBuilder when it reads or writes that property.
 * The proxy's createColumnInfo fills every field through addColumnDetails against the Realm
 * schema, so a field holds Java's default 0 until that call has run. copy moves all keys from one
 * instance to another, after which the destination resolves every property to the same column as
 * the source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Fields are public and mutable so the proxy can read a key directly on every property access,
 * with no getter call in between.
 */
public final class com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo
        extends ColumnInfo {
    /**
     * Each ColKey field is named after its property. Adding a property needs a matching field
     * here, an assignment in createColumnInfo and a line in copy; otherwise the new key stays 0 or
     * is not carried over.
     */
    public long belongsToCompanyColKey;
    public long disableLoggedOutVehicleTrackingColKey;
    public long disableMisLiveFixColKey;
    public long disablePCCountryIntColKey;
    public long disableYMCountryIntColKey;
    public long disabledPlatePromptColKey;
    public long enableCompleteCADMANColKey;
    public long enableTimingMalfunctionCheckColKey;
    public long enabledCTPATViolationColKey;
    public long enabledFaxOptionColKey;
    public long enabledIgnitionStabilityDelayColKey;
    public long enabledPlatePromptColKey;
    public long enabledShortHaulOptOutColKey;
    public long hasOwnPretripInspectionColKey;
    public long hideSoftwareUpdatePromptColKey;
    public long keepActivePreTripViolationColKey;
    public long maxSpeedThresholdKmColKey;
    public long maxStartDriveDurationColKey;
    public long objectIdColKey;
    public long odndToOffDurationColKey;
    public long onDutyNoShipmentViolationColKey;
    public long parseSavedColKey;
    public long pcWithTrailerViolationColKey;
    public long pretripShipmentIDViolationColKey;
    public long showFifteenMinutePreTripViolationColKey;
    public long uploadedAtColKey;
    public long uuidColKey;

    /**
     * Both arguments go straight to ColumnInfo; createColumnInfo passes 27, one slot per property,
     * and true.
     */
    public com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo(
            int initialCapacity, boolean mutable) {
        super(initialCapacity, mutable);
    }

    /**
     * Both arguments must be instances of this class, or the casts throw ClassCastException. All
     * 27 keys are assigned from src to dst; a property left out here would keep dst's old key for
     * that column.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo
                srcInfo = (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo) src;
        com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo
                dstInfo = (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo) dst;
        dstInfo.uuidColKey = srcInfo.uuidColKey;
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.disableYMCountryIntColKey = srcInfo.disableYMCountryIntColKey;
        dstInfo.disablePCCountryIntColKey = srcInfo.disablePCCountryIntColKey;
        dstInfo.pretripShipmentIDViolationColKey = srcInfo.pretripShipmentIDViolationColKey;
        dstInfo.pcWithTrailerViolationColKey = srcInfo.pcWithTrailerViolationColKey;
        dstInfo.onDutyNoShipmentViolationColKey = srcInfo.onDutyNoShipmentViolationColKey;
        dstInfo.enabledShortHaulOptOutColKey = srcInfo.enabledShortHaulOptOutColKey;
        dstInfo.showFifteenMinutePreTripViolationColKey = srcInfo.showFifteenMinutePreTripViolationColKey;
        dstInfo.hideSoftwareUpdatePromptColKey = srcInfo.hideSoftwareUpdatePromptColKey;
        dstInfo.disableLoggedOutVehicleTrackingColKey = srcInfo.disableLoggedOutVehicleTrackingColKey;
        dstInfo.hasOwnPretripInspectionColKey = srcInfo.hasOwnPretripInspectionColKey;
        dstInfo.enableCompleteCADMANColKey = srcInfo.enableCompleteCADMANColKey;
        dstInfo.enabledFaxOptionColKey = srcInfo.enabledFaxOptionColKey;
        dstInfo.disableMisLiveFixColKey = srcInfo.disableMisLiveFixColKey;
        dstInfo.enabledCTPATViolationColKey = srcInfo.enabledCTPATViolationColKey;
        dstInfo.maxSpeedThresholdKmColKey = srcInfo.maxSpeedThresholdKmColKey;
        dstInfo.enabledPlatePromptColKey = srcInfo.enabledPlatePromptColKey;
        dstInfo.disabledPlatePromptColKey = srcInfo.disabledPlatePromptColKey;
        dstInfo.keepActivePreTripViolationColKey = srcInfo.keepActivePreTripViolationColKey;
        dstInfo.maxStartDriveDurationColKey = srcInfo.maxStartDriveDurationColKey;
        dstInfo.odndToOffDurationColKey = srcInfo.odndToOffDurationColKey;
        dstInfo.enableTimingMalfunctionCheckColKey = srcInfo.enableTimingMalfunctionCheckColKey;
        dstInfo.enabledIgnitionStabilityDelayColKey = srcInfo.enabledIgnitionStabilityDelayColKey;
        dstInfo.belongsToCompanyColKey = srcInfo.belongsToCompanyColKey;
    }
}
