package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds one column key per persisted field of the LocalDriverModule model, so that proxy accessors
 * can read and write a row's cells directly by key rather than by column name. Each field is a
 * plain long that the copy method overwrites.
 */
public final class com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo extends ColumnInfo {
    /**
     * This key is declared first but is copied in the middle of the copy method. Field order and
     * copy order are independent, so a new field needs both a declaration and its own copy line.
     */
    public long amplitudeLoggingColKey;
    public long logsViewViolationsColKey;
    public long logEveryTelemetryEventColKey;
    public long logEveryELDConnectionColKey;
    public long testPT30ConnResetColKey;
    public long filterOdometersColKey;
    public long showFifteenMinutePreTripViolationColKey;
    public long enabledCTPATReminderColKey;
    public long enabledDashcamColKey;
    public long enabledSeptemberMandateColKey;
    public long disabledELDEditColKey;
    public long enabledDefaultELDIntermEventFrequencyColKey;
    public long enabledBluetoothReconnectColKey;
    public long connectionDebugColKey;
    public long disabledCACycleHourSelectColKey;
    public long enabledDebugIntermAlarmTestingColKey;
    public long enabledSplitSleeperModuleOneColKey;
    public long disabledELDSingleEditColKey;
    public long enabledECMLogColKey;
    public long ctpatInspectionRequiredColKey;
    public long disabledUSCycleHourSelectColKey;
    public long enabledLowDutyHoursAlertColKey;
    public long enabledParseUploadDataReductionColKey;
    public long enableDutyStatusPeriodDebugColKey;
    public long debugLogDutyStatusPeriodSaveEnabledColKey;
    public long debugLogEldDailyCertificationSaveEnabledColKey;
    public long enabledDataCostsRecordsColKey;
    public long enabledUserInputCAColKey;
    public long hasOwnPretripInspectionColKey;
    public long enabledDataSavingQueryColKey;
    public long enabledAutoLoginColKey;
    public long enabledPlmMenuColKey;
    public long disabledSplitSleeperDisplayColKey;
    public long disabledAgriculturalExceptionColKey;
    public long disabledOnDutyPromptColKey;
    public long manualUpgradePtFirmwareColKey;
    public long enabledAutoAcceptEditColKey;
    public long allowDisableBTScanColKey;
    public long enabledValidateOdometerColKey;
    public long disableTestOnDutySwitchingColKey;
    public long objectIdColKey;
    public long driverColKey;
    public long uploadedAtColKey;
    public long loggingRateMillisColKey;
    public long ecmLogRateMillisColKey;
    public long parseSavedColKey;
    public long disableYMCountryIntColKey;
    public long disablePCCountryIntColKey;
    public long odndToOffDurationColKey;
    public long enabledUnifiedFirmwareUpdateColKey;
    public long allowIgnoreAgdtEditColKey;
    public long sentryRateColKey;
    public long uuidColKey;

    /**
     * The capacity and isChanged arguments are passed straight to ColumnInfo unchanged. This
     * constructor sets none of the keys, so every key stays zero until a later step assigns it.
     */
    public com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo(int capacity, boolean isChanged) {
        super(capacity, isChanged);
    }

    /**
     * Overwrites every key on dst with the matching key from src. Both arguments must be this
     * exact class, or the casts throw ClassCastException. A field with no copy line here would
     * keep dst's old key after the copy.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // The casts are unchecked beyond the runtime type test. Passing the ColumnInfo of a
        // different model fails here, before any key is written.
        com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo srcInfo = (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo) src;
        com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo dstInfo = (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy$LocalDriverModuleColumnInfo) dst;
        dstInfo.logsViewViolationsColKey = srcInfo.logsViewViolationsColKey;
        dstInfo.logEveryTelemetryEventColKey = srcInfo.logEveryTelemetryEventColKey;
        dstInfo.logEveryELDConnectionColKey = srcInfo.logEveryELDConnectionColKey;
        dstInfo.testPT30ConnResetColKey = srcInfo.testPT30ConnResetColKey;
        dstInfo.filterOdometersColKey = srcInfo.filterOdometersColKey;
        dstInfo.showFifteenMinutePreTripViolationColKey = srcInfo.showFifteenMinutePreTripViolationColKey;
        dstInfo.enabledCTPATReminderColKey = srcInfo.enabledCTPATReminderColKey;
        dstInfo.enabledDashcamColKey = srcInfo.enabledDashcamColKey;
        dstInfo.enabledSeptemberMandateColKey = srcInfo.enabledSeptemberMandateColKey;
        dstInfo.disabledELDEditColKey = srcInfo.disabledELDEditColKey;
        dstInfo.enabledDefaultELDIntermEventFrequencyColKey = srcInfo.enabledDefaultELDIntermEventFrequencyColKey;
        dstInfo.enabledBluetoothReconnectColKey = srcInfo.enabledBluetoothReconnectColKey;
        dstInfo.connectionDebugColKey = srcInfo.connectionDebugColKey;
        dstInfo.disabledCACycleHourSelectColKey = srcInfo.disabledCACycleHourSelectColKey;
        dstInfo.enabledDebugIntermAlarmTestingColKey = srcInfo.enabledDebugIntermAlarmTestingColKey;
        dstInfo.enabledSplitSleeperModuleOneColKey = srcInfo.enabledSplitSleeperModuleOneColKey;
        dstInfo.disabledELDSingleEditColKey = srcInfo.disabledELDSingleEditColKey;
        // This key is copied here, out of declaration order. What matters is that each of the
        // fifty-three keys is copied exactly once, not the order of the lines.
        dstInfo.amplitudeLoggingColKey = srcInfo.amplitudeLoggingColKey;
        dstInfo.enabledECMLogColKey = srcInfo.enabledECMLogColKey;
        dstInfo.ctpatInspectionRequiredColKey = srcInfo.ctpatInspectionRequiredColKey;
        dstInfo.disabledUSCycleHourSelectColKey = srcInfo.disabledUSCycleHourSelectColKey;
        dstInfo.enabledLowDutyHoursAlertColKey = srcInfo.enabledLowDutyHoursAlertColKey;
        dstInfo.enabledParseUploadDataReductionColKey = srcInfo.enabledParseUploadDataReductionColKey;
        dstInfo.enableDutyStatusPeriodDebugColKey = srcInfo.enableDutyStatusPeriodDebugColKey;
        dstInfo.debugLogDutyStatusPeriodSaveEnabledColKey = srcInfo.debugLogDutyStatusPeriodSaveEnabledColKey;
        dstInfo.debugLogEldDailyCertificationSaveEnabledColKey = srcInfo.debugLogEldDailyCertificationSaveEnabledColKey;
        dstInfo.enabledDataCostsRecordsColKey = srcInfo.enabledDataCostsRecordsColKey;
        dstInfo.enabledUserInputCAColKey = srcInfo.enabledUserInputCAColKey;
        dstInfo.hasOwnPretripInspectionColKey = srcInfo.hasOwnPretripInspectionColKey;
        dstInfo.enabledDataSavingQueryColKey = srcInfo.enabledDataSavingQueryColKey;
        dstInfo.enabledAutoLoginColKey = srcInfo.enabledAutoLoginColKey;
        dstInfo.enabledPlmMenuColKey = srcInfo.enabledPlmMenuColKey;
        dstInfo.disabledSplitSleeperDisplayColKey = srcInfo.disabledSplitSleeperDisplayColKey;
        dstInfo.disabledAgriculturalExceptionColKey = srcInfo.disabledAgriculturalExceptionColKey;
        dstInfo.disabledOnDutyPromptColKey = srcInfo.disabledOnDutyPromptColKey;
        dstInfo.manualUpgradePtFirmwareColKey = srcInfo.manualUpgradePtFirmwareColKey;
        dstInfo.enabledAutoAcceptEditColKey = srcInfo.enabledAutoAcceptEditColKey;
        dstInfo.allowDisableBTScanColKey = srcInfo.allowDisableBTScanColKey;
        dstInfo.enabledValidateOdometerColKey = srcInfo.enabledValidateOdometerColKey;
        dstInfo.disableTestOnDutySwitchingColKey = srcInfo.disableTestOnDutySwitchingColKey;
        // The objectId, driver, uploadedAt and uuid keys are copied like all the others. Once copy
        // returns, dst refers to the same columns as src for every field.
        dstInfo.objectIdColKey = srcInfo.objectIdColKey;
        dstInfo.driverColKey = srcInfo.driverColKey;
        dstInfo.uploadedAtColKey = srcInfo.uploadedAtColKey;
        dstInfo.loggingRateMillisColKey = srcInfo.loggingRateMillisColKey;
        dstInfo.ecmLogRateMillisColKey = srcInfo.ecmLogRateMillisColKey;
        dstInfo.parseSavedColKey = srcInfo.parseSavedColKey;
        dstInfo.disableYMCountryIntColKey = srcInfo.disableYMCountryIntColKey;
        dstInfo.disablePCCountryIntColKey = srcInfo.disablePCCountryIntColKey;
        dstInfo.odndToOffDurationColKey = srcInfo.odndToOffDurationColKey;
        dstInfo.enabledUnifiedFirmwareUpdateColKey = srcInfo.enabledUnifiedFirmwareUpdateColKey;
        dstInfo.allowIgnoreAgdtEditColKey = srcInfo.allowIgnoreAgdtEditColKey;
        dstInfo.sentryRateColKey = srcInfo.sentryRateColKey;
        dstInfo.uuidColKey = srcInfo.uuidColKey;
    }
}
