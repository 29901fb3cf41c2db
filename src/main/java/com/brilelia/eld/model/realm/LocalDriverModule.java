/*
 * Keeps a local copy of a driver module's feature flags and numeric settings, filled from a Parse
 * DriverModule object and partly written back to one. loadFromParse copies every setting from the
 * remote object, turns the linked Driver pointer into its objectId string and sets the save-state
 * field. convertToParseObject writes back only two of those settings. All reads and writes of the
 * fields inside the class go through realmGet$/realmSet$ accessor pairs, which a RealmObjectProxy
 * subclass can override. The uuid, uploadedAt and parseSaved fields hold sync bookkeeping and are
 * reached through the RealmInterface methods.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DriverModule;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

/**
 * Every RealmInterface method here is final, and so is getEnabledAutoAcceptEdit, so a subclass
 * cannot change the Parse mapping or the bookkeeping. The realmGet$/realmSet$ accessors and the
 * getters at the bottom are not final and can be overridden.
 */
public class LocalDriverModule implements RealmInterface {
    /**
     * The fields are public, but the class's own methods reach them only through the matching
     * realmGet$/realmSet$ pair, never by direct access.
     */
    public boolean logEveryTelemetryEvent;
    /**
     * Parse objectId of the remote DriverModule, stored by loadFromParse through setObjectId
     * before any other field is copied.
     */
    public String objectId;
    public boolean filterOdometers;
    public boolean showFifteenMinutePreTripViolation;
    /**
     * Holds the objectId string of the linked Driver, not the Driver object. If the remote pointer
     * is absent, it keeps its previous value, which is null on a fresh instance.
     */
    public String driver;
    public boolean logEveryELDConnection;
    public boolean logsViewViolations;
    public boolean testPT30ConnReset;
    public boolean enabledDashcam;
    public boolean enabledSeptemberMandate;
    public boolean enabledCTPATReminder;
    public boolean disabledELDEdit;
    public boolean enabledBluetoothReconnect;
    public boolean enabledDefaultELDIntermEventFrequency;
    public boolean connectionDebug;
    public boolean disabledCACycleHourSelect;
    public boolean disabledUSCycleHourSelect;
    /**
     * Read from the remote object with getLong, so a missing key leaves 0 here rather than causing
     * an error.
     */
    public long loggingRateMillis;
    public boolean enabledDebugIntermAlarmTesting;
    public boolean enabledSplitSleeperModuleOne;
    public boolean disabledELDSingleEdit;
    public long ecmLogRateMillis;
    public boolean enabledUserInputCA;
    public boolean amplitudeLogging;
    public boolean enabledECMLog;
    public boolean enabledLowDutyHoursAlert;
    public boolean ctpatInspectionRequired;
    public boolean enabledParseUploadDataReduction;
    public boolean enableDutyStatusPeriodDebug;
    public boolean debugLogDutyStatusPeriodSaveEnabled;
    public boolean debugLogEldDailyCertificationSaveEnabled;
    public boolean enabledDataCostsRecords;
    /**
     * Plain int filled by getInt. It and disableYMCountryInt are the only int settings besides
     * odndToOffDuration, and all three become 0 when the key is missing remotely.
     */
    public int disablePCCountryInt;
    public int disableYMCountryInt;
    public boolean hasOwnPretripInspection;
    public boolean enabledDataSavingQuery;
    public boolean enabledAutoLogin;
    public boolean enabledPlmMenu;
    public boolean enabledAutoAcceptEdit;
    public boolean allowDisableBTScan;
    public boolean disabledSplitSleeperDisplay;
    public boolean enabledUnifiedFirmwareUpdate;
    public boolean allowIgnoreAgdtEdit;
    public boolean disabledAgriculturalException;
    public boolean disabledOnDutyPrompt;
    /**
     * The only double field. It is filled by getDouble, which converts any stored number, so a
     * server value of 1 arrives as 1.0.
     */
    public double sentryRate;
    public boolean manualUpgradePtFirmware;
    public boolean enabledValidateOdometer;
    public boolean disableTestOnDutySwitching;

    /**
     * The explicit 0 is also what getInt yields for a missing key, so a record loaded without this
     * key looks the same as a new one. It is one of the two fields that convertToParseObject
     * writes back.
     */
    public int odndToOffDuration = 0;

	/**
	 * Local identifier read and written only through getUUID/setUUID. Neither loadFromParse nor
	 * convertToParseObject touches it, so it keeps its value across a reload from Parse.
	 */
	public String uuid;
    /**
     * Upload time in milliseconds, judging by setUploadedAt's parameter. It is likewise untouched
     * by both Parse mapping methods.
     */
    public long uploadedAt;

    /**
     * Starts at 0 on a new instance. loadFromParse replaces it with 0b11, and setParseSaved can
     * store any int.
     */
    public int parseSaved = 0;

    /**
     * Field initializers have already set odndToOffDuration and parseSaved to 0 when this body
     * runs. On a proxy subclass the Realm object context is injected here; on a plain instance the
     * check fails and nothing else happens.
     */
    public LocalDriverModule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // The cast throws ClassCastException if the caller passes a ParseObject that is not a
        // DriverModule. The caller must hand over the matching subclass.
        DriverModule driverModule = (DriverModule)parseObject;
        setObjectId(driverModule.getObjectId());
        // Only the pointer's objectId is kept, so the Driver itself need not be fetched. If the
        // pointer is null, the driver field keeps whatever it held before.
        Driver driver = (Driver) driverModule.getParseObject("driver");
        if (driver != null) {
            realmSet$driver(driver.getObjectId());
        }

        // Each setting is read with the Parse getter matching its field type, and a missing or
        // mismatched key gives false or 0 instead of an exception. For example, a server object
        // lacking logEveryTelemetryEvent leaves that flag false.
        realmSet$logEveryTelemetryEvent(driverModule.getBoolean("logEveryTelemetryEvent"));
        realmSet$logEveryELDConnection(driverModule.getBoolean("logEveryELDConnection"));
        realmSet$logsViewViolations(driverModule.getBoolean("logsViewViolations"));
        realmSet$testPT30ConnReset(driverModule.getBoolean("testPT30ConnReset"));
        // parseSaved is set midway through the copy. Every step is an independent setter, so
        // moving this call earlier or later within the method gives the same end state: parseSaved
        // equal to 3.
        setParseSaved(0b11);

        realmSet$filterOdometers(driverModule.getBoolean("filterOdometers"));
        realmSet$showFifteenMinutePreTripViolation(driverModule.getBoolean("showFifteenMinutePreTripViolation"));
        realmSet$enabledDashcam(driverModule.getBoolean("enabledDashcam"));
        realmSet$enabledSeptemberMandate(driverModule.getBoolean("enabledSeptemberMandate"));
        realmSet$enabledCTPATReminder(driverModule.getBoolean("enabledCTPATReminder"));
        realmSet$disabledELDEdit(driverModule.getBoolean("disabledELDEdit"));
        realmSet$enabledBluetoothReconnect(driverModule.getBoolean("enabledBluetoothReconnect"));
        realmSet$enabledDefaultELDIntermEventFrequency(driverModule.getBoolean("enabledDefaultELDIntermEventFrequency"));
        realmSet$connectionDebug(driverModule.getBoolean("connectionDebug"));
        realmSet$disabledCACycleHourSelect(driverModule.getBoolean("disabledCACycleHourSelect"));
        realmSet$disabledUSCycleHourSelect(driverModule.getBoolean("disabledUSCycleHourSelect"));
        realmSet$enabledDebugIntermAlarmTesting(driverModule.getBoolean("enabledDebugIntermAlarmTesting"));
        // Both rate settings use getLong. A server value of 5000 becomes loggingRateMillis 5000,
        // and a missing key gives 0.
        realmSet$loggingRateMillis(driverModule.getLong("loggingRateMillis"));
        realmSet$enabledSplitSleeperModuleOne(driverModule.getBoolean("enabledSplitSleeperModuleOne"));
        realmSet$disabledELDSingleEdit(driverModule.getBoolean("disabledELDSingleEdit"));
        realmSet$ecmLogRateMillis(driverModule.getLong("ecmLogRateMillis"));
        realmSet$enabledUserInputCA(driverModule.getBoolean("enabledUserInputCA"));
        realmSet$amplitudeLogging(driverModule.getBoolean("amplitudeLogging"));
        realmSet$enabledECMLog(driverModule.getBoolean("enabledECMLog"));
        realmSet$enabledLowDutyHoursAlert(driverModule.getBoolean("enabledLowDutyHoursAlert"));
        realmSet$ctpatInspectionRequired(driverModule.getBoolean("ctpatInspectionRequired"));
        realmSet$enabledParseUploadDataReduction(driverModule.getBoolean("enabledParseUploadDataReduction"));
        realmSet$enableDutyStatusPeriodDebug(driverModule.getBoolean("enableDutyStatusPeriodDebug"));
        realmSet$debugLogDutyStatusPeriodSaveEnabled(driverModule.getBoolean("debugLogDutyStatusPeriodSaveEnabled"));
        realmSet$debugLogEldDailyCertificationSaveEnabled(driverModule.getBoolean("debugLogEldDailyCertificationSaveEnabled"));
        realmSet$enabledDataCostsRecords(driverModule.getBoolean("enabledDataCostsRecords"));
        // The two country settings are ints copied as-is, with no range check. Any value the
        // server holds, including a negative one, lands in the field.
        realmSet$disablePCCountryInt(driverModule.getInt("disablePCCountryInt"));
        realmSet$disableYMCountryInt(driverModule.getInt("disableYMCountryInt"));
        realmSet$hasOwnPretripInspection(driverModule.getBoolean("hasOwnPretripInspection"));
        realmSet$enabledDataSavingQuery(driverModule.getBoolean("enabledDataSavingQuery"));
        realmSet$enabledAutoLogin(driverModule.getBoolean("enabledAutoLogin"));
        realmSet$enabledPlmMenu(driverModule.getBoolean("enabledPlmMenu"));
        realmSet$enabledAutoAcceptEdit(driverModule.getBoolean("enabledAutoAcceptEdit"));
        realmSet$allowDisableBTScan(driverModule.getBoolean("allowDisableBTScan"));
        realmSet$disabledSplitSleeperDisplay(driverModule.getBoolean("disabledSplitSleeperDisplay"));
        realmSet$enabledUnifiedFirmwareUpdate(driverModule.getBoolean("enabledUnifiedFirmwareUpdate"));
        realmSet$allowIgnoreAgdtEdit(driverModule.getBoolean("allowIgnoreAgdtEdit"));
        realmSet$disabledAgriculturalException(driverModule.getBoolean("disabledAgriculturalException"));
        realmSet$disabledOnDutyPrompt(driverModule.getBoolean("disabledOnDutyPrompt"));
        // getDouble is used here because sentryRate is the one fractional setting.
        realmSet$sentryRate(driverModule.getDouble("sentryRate"));
        realmSet$manualUpgradePtFirmware(driverModule.getBoolean("manualUpgradePtFirmware"));
        realmSet$enabledValidateOdometer(driverModule.getBoolean("enabledValidateOdometer"));
        realmSet$disableTestOnDutySwitching(driverModule.getBoolean("disableTestOnDutySwitching"));
        // After the last field is copied, the same instance is returned, so the caller can use it
        // directly as the loaded RealmInterface.
        realmSet$odndToOffDuration(driverModule.getInt("odndToOffDuration"));
        return this;
    }

    @Override
    public final void setUploadedAt(long milliseconds) {
        // Goes through realmSet$ rather than assigning the field, so a proxy override of the
        // accessor receives the value.
        realmSet$uploadedAt(milliseconds);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        // Returns true without inspecting the ParseObject, so this class adds no condition before
        // a save.
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        // Returns true unconditionally, the same as beforeParseSave.
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
    }

    @Override
    public final boolean isForCurrentCompany() {
        // not specific to a driver, always belongs to current company
        return true;
    }


    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        // Same cast rule as loadFromParse: a non-DriverModule argument throws ClassCastException.
        DriverModule driverModule = (DriverModule) parseObject;

        // Only enabledAutoAcceptEdit and odndToOffDuration are put. All other keys on the passed
        // object keep the values it already carries, so local changes to other flags do not reach
        // the object through this method.
        driverModule.put("enabledAutoAcceptEdit", realmGet$enabledAutoAcceptEdit());
        driverModule.put("odndToOffDuration", realmGet$odndToOffDuration());
        // Returns the same object it was given after modifying it in place.
        return driverModule;
    }

    @Override
    public final String getUUID() {
        // Reads through realmGet$uuid, so it returns null until setUUID has been called on this
        // instance.
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Final convenience getter, unlike the non-final getters at the end of the class. It still
     * reads through realmGet$ so a proxy's value is returned.
     */
    public final boolean getEnabledAutoAcceptEdit() {
		return realmGet$enabledAutoAcceptEdit();
	}

	@Override
    public final String getObjectId() {
        // Returns null on a fresh instance until loadFromParse or setObjectId has run.
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }



	/**
	 * Each realmGet$/realmSet$ pair below is a plain field read or write with no validation. These
	 * pairs are the single path the other methods use to reach the fields.
	 */
	public int realmGet$disablePCCountryInt() {
		return disablePCCountryInt;
	}

	public void realmSet$disablePCCountryInt(int disablePCCountryInt) {
		this.disablePCCountryInt = disablePCCountryInt;
	}

	public int realmGet$disableYMCountryInt() {
		return disableYMCountryInt;
	}

	public void realmSet$disableYMCountryInt(int disableYMCountryInt) {
		this.disableYMCountryInt = disableYMCountryInt;
	}

	public boolean realmGet$logEveryTelemetryEvent() {
		return logEveryTelemetryEvent;
	}

	public void realmSet$logEveryTelemetryEvent(boolean logEveryTelemetryEvent) {
		this.logEveryTelemetryEvent = logEveryTelemetryEvent;
	}

	public String realmGet$objectId() {
		return objectId;
	}

	public void realmSet$objectId(String objectId) {
		this.objectId = objectId;
	}

	public boolean realmGet$filterOdometers() {
		return filterOdometers;
	}

	public void realmSet$filterOdometers(boolean filterOdometers) {
		this.filterOdometers = filterOdometers;
	}

	public boolean realmGet$showFifteenMinutePreTripViolation() {
		return showFifteenMinutePreTripViolation;
	}

	public void realmSet$showFifteenMinutePreTripViolation(boolean showFifteenMinutePreTripViolation) {
		this.showFifteenMinutePreTripViolation = showFifteenMinutePreTripViolation;
	}

	/**
	 * Returns the stored Driver objectId string, or null if no pointer was present in any load.
	 */
	public String realmGet$driver() {
		return driver;
	}

	public void realmSet$driver(String driver) {
		this.driver = driver;
	}

	public boolean realmGet$logEveryELDConnection() {
		return logEveryELDConnection;
	}

	public void realmSet$logEveryELDConnection(boolean logEveryELDConnection) {
		this.logEveryELDConnection = logEveryELDConnection;
	}

	public boolean realmGet$logsViewViolations() {
		return logsViewViolations;
	}

	public void realmSet$logsViewViolations(boolean logsViewViolations) {
		this.logsViewViolations = logsViewViolations;
	}

	public boolean realmGet$testPT30ConnReset() {
		return testPT30ConnReset;
	}

	public void realmSet$testPT30ConnReset(boolean testPT30ConnReset) {
		this.testPT30ConnReset = testPT30ConnReset;
	}

	public boolean realmGet$enabledDashcam() {
        return enabledDashcam;
    }

    public void realmSet$enabledDashcam(boolean enabledDashcam) {
        this.enabledDashcam = enabledDashcam;
    }

    public boolean realmGet$enabledSeptemberMandate() {
        return enabledSeptemberMandate;
    }

    public void realmSet$enabledSeptemberMandate(boolean enabledSeptemberMandate) {
        this.enabledSeptemberMandate = enabledSeptemberMandate;
    }

    public boolean realmGet$enabledCTPATReminder() {
        return enabledCTPATReminder;
    }

    public void realmSet$enabledCTPATReminder(boolean enabledCTPATReminder) {
        this.enabledCTPATReminder = enabledCTPATReminder;
    }

    public boolean realmGet$disabledELDEdit() {
        return disabledELDEdit;
    }

    public void realmSet$disabledELDEdit(boolean disabledELDEdit) {
        this.disabledELDEdit = disabledELDEdit;
    }
    public boolean realmGet$enabledBluetoothReconnect() {
        return enabledBluetoothReconnect;
    }

    public void realmSet$enabledBluetoothReconnect(boolean enabledBluetoothReconnect) {
        this.enabledBluetoothReconnect = enabledBluetoothReconnect;
    }

    public boolean realmGet$enabledDefaultELDIntermEventFrequency() {
        return enabledDefaultELDIntermEventFrequency;
    }

    public void realmSet$enabledDefaultELDIntermEventFrequency(boolean enabledDefaultELDIntermEventFrequency) {
        this.enabledDefaultELDIntermEventFrequency = enabledDefaultELDIntermEventFrequency;
    }

	public boolean realmGet$connectionDebug() {
		return connectionDebug;
	}

	public void realmSet$connectionDebug(boolean connectionDebug) {
		this.connectionDebug = connectionDebug;
	}

	public boolean realmGet$disabledCACycleHourSelect() {
        return disabledCACycleHourSelect;
    }

    public void realmSet$disabledCACycleHourSelect(boolean disabledCACycleHourSelect) {
        this.disabledCACycleHourSelect = disabledCACycleHourSelect;
    }

    public boolean realmGet$disabledUSCycleHourSelect() {
        return disabledUSCycleHourSelect;
    }

    public void realmSet$disabledUSCycleHourSelect(boolean disabledUsCycleHourSelect) {
        this.disabledUSCycleHourSelect = disabledUsCycleHourSelect;
    }

    public boolean realmGet$enabledDebugIntermAlarmTesting() {
        return enabledDebugIntermAlarmTesting;
    }

    public void realmSet$enabledDebugIntermAlarmTesting(boolean enabledDebugIntermAlarmTesting) {
        this.enabledDebugIntermAlarmTesting = enabledDebugIntermAlarmTesting;
    }

    /**
     * Returns the millisecond rate exactly as copied, with 0 meaning the key was absent or set to
     * 0 remotely.
     */
    public long realmGet$loggingRateMillis() {
        return loggingRateMillis;
    }

    public void realmSet$loggingRateMillis(long loggingRateMillis) {
        this.loggingRateMillis = loggingRateMillis;
    }

    public boolean realmGet$enabledSplitSleeperModuleOne() {
        return enabledSplitSleeperModuleOne;
    }

    public void realmSet$enabledSplitSleeperModuleOne(boolean enabledSplitSleeperModuleOne) {
        this.enabledSplitSleeperModuleOne = enabledSplitSleeperModuleOne;
    }

    public boolean realmGet$disabledELDSingleEdit() {
        return disabledELDSingleEdit;
    }

    public void realmSet$disabledELDSingleEdit(boolean disabledELDSingleEdit) {
        this.disabledELDSingleEdit = disabledELDSingleEdit;
    }

    public long realmGet$ecmLogRateMillis() {
        return ecmLogRateMillis;
    }

    public void realmSet$ecmLogRateMillis(long ecmLogRateMillis) {
        this.ecmLogRateMillis = ecmLogRateMillis;
    }

    public boolean realmGet$enabledUserInputCA() {
        return enabledUserInputCA;
    }

    public void realmSet$enabledUserInputCA(boolean enabledUserInputCA) {
        this.enabledUserInputCA = enabledUserInputCA;
    }

    public boolean realmGet$amplitudeLogging() {
        return amplitudeLogging;
    }

    public void realmSet$amplitudeLogging(boolean amplitudeLogging) {
        this.amplitudeLogging = amplitudeLogging;
    }

    public boolean realmGet$enabledECMLog() {
        return enabledECMLog;
    }

    public void realmSet$enabledECMLog(boolean enabledECMLog) {
        this.enabledECMLog = enabledECMLog;
    }

    public boolean realmGet$enabledLowDutyHoursAlert() {
        return enabledLowDutyHoursAlert;
    }

    public void realmSet$enabledLowDutyHoursAlert(boolean enabledLowDutyHoursAlert) {
        this.enabledLowDutyHoursAlert = enabledLowDutyHoursAlert;
    }

    public boolean realmGet$ctpatInspectionRequired() {
        return ctpatInspectionRequired;
    }

    public void realmSet$ctpatInspectionRequired(boolean ctpatInspectionRequired) {
        this.ctpatInspectionRequired = ctpatInspectionRequired;
    }

    public boolean realmGet$enabledParseUploadDataReduction() {
        return enabledParseUploadDataReduction;
    }

    public void realmSet$enabledParseUploadDataReduction(boolean enabledParseUploadDataReduction) {
        this.enabledParseUploadDataReduction = enabledParseUploadDataReduction;
    }

    public boolean realmGet$enableDutyStatusPeriodDebug() {
        return enableDutyStatusPeriodDebug;
    }

    public void realmSet$enableDutyStatusPeriodDebug(boolean enableDutyStatusPeriodDebug) {
        this.enableDutyStatusPeriodDebug = enableDutyStatusPeriodDebug;
    }

    public boolean realmGet$debugLogDutyStatusPeriodSaveEnabled() {
        return debugLogDutyStatusPeriodSaveEnabled;
    }

    public void realmSet$debugLogDutyStatusPeriodSaveEnabled(boolean debugLogDutyStatusPeriodSaveEnabled) {
        this.debugLogDutyStatusPeriodSaveEnabled = debugLogDutyStatusPeriodSaveEnabled;
    }

    public boolean realmGet$debugLogEldDailyCertificationSaveEnabled() {
        return debugLogEldDailyCertificationSaveEnabled;
    }

    public void realmSet$debugLogEldDailyCertificationSaveEnabled(boolean debugLogEldDailyCertificationSaveEnabled) {
        this.debugLogEldDailyCertificationSaveEnabled = debugLogEldDailyCertificationSaveEnabled;
    }

    public boolean realmGet$enabledDataCostsRecords() {
        return enabledDataCostsRecords;
    }

    public void realmSet$enabledDataCostsRecords(boolean enabledDataCostsRecords) { this.enabledDataCostsRecords = enabledDataCostsRecords; }

    public boolean realmGet$hasOwnPretripInspection() {
        return hasOwnPretripInspection;
    }

    public void realmSet$hasOwnPretripInspection(boolean hasOwnPretripInspection) {
        this.hasOwnPretripInspection = hasOwnPretripInspection;
    }

    public boolean realmGet$enabledDataSavingQuery() {
        return enabledDataSavingQuery;
    }

    public void realmSet$enabledDataSavingQuery(boolean enabledDataSavingQuery) {
        this.enabledDataSavingQuery = enabledDataSavingQuery;
    }

    public boolean realmGet$enabledAutoLogin() {
        return enabledAutoLogin;
    }

    public void realmSet$enabledAutoLogin(boolean enabledAutoLogin) {
        this.enabledAutoLogin = enabledAutoLogin;
    }

    public boolean realmGet$enabledPlmMenu() {
        return enabledPlmMenu;
    }

    public void realmSet$enabledPlmMenu(boolean enabledPlmMenu) {
        this.enabledPlmMenu = enabledPlmMenu;
    }

    /**
     * Read both by getEnabledAutoAcceptEdit and by convertToParseObject, so an override here
     * changes the value that is uploaded.
     */
    public boolean realmGet$enabledAutoAcceptEdit() {
        return enabledAutoAcceptEdit;
    }

    public void realmSet$enabledAutoAcceptEdit(boolean enabledAutoAcceptEdit) {
        this.enabledAutoAcceptEdit = enabledAutoAcceptEdit;
    }


    public boolean realmGet$allowDisableBTScan() {
        return allowDisableBTScan;
    }

    public void realmSet$allowDisableBTScan(boolean allowDisableBTScan) {
        this.allowDisableBTScan = allowDisableBTScan;
    }

	public boolean realmGet$disabledSplitSleeperDisplay() {
		return disabledSplitSleeperDisplay;
	}

	public void realmSet$disabledSplitSleeperDisplay(boolean disabledSplitSleeperDisplay) {
		this.disabledSplitSleeperDisplay = disabledSplitSleeperDisplay;
	}

	public boolean realmGet$enabledUnifiedFirmwareUpdate() {
		return enabledUnifiedFirmwareUpdate;
	}

	public void realmSet$enabledUnifiedFirmwareUpdate(boolean enabledUnifiedFirmwareUpdate) {
		this.enabledUnifiedFirmwareUpdate = enabledUnifiedFirmwareUpdate;
	}

	public boolean realmGet$allowIgnoreAgdtEdit() {
		return allowIgnoreAgdtEdit;
	}

	public void realmSet$allowIgnoreAgdtEdit(boolean allowIgnoreAgdtEdit) {
		this.allowIgnoreAgdtEdit = allowIgnoreAgdtEdit;
	}

	public boolean realmGet$disabledAgriculturalException() { return disabledAgriculturalException; }

	public void realmSet$disabledAgriculturalException(boolean disabledAgriculturalException) { this.disabledAgriculturalException = disabledAgriculturalException; }

	public boolean realmGet$disabledOnDutyPrompt() { return disabledOnDutyPrompt; }

	public void realmSet$disabledOnDutyPrompt(boolean disabledOnDutyPrompt) { this.disabledOnDutyPrompt = disabledOnDutyPrompt; }

	/**
	 * Returns the fractional rate as stored, with 0.0 for a missing remote key.
	 */
	public double realmGet$sentryRate() { return sentryRate; }

	public void realmSet$sentryRate(double sentryRate) { this.sentryRate = sentryRate; }

	public boolean realmGet$manualUpgradePtFirmware() { return manualUpgradePtFirmware; }

	public void realmSet$manualUpgradePtFirmware(boolean manualUpgradePtFirmware) { this.manualUpgradePtFirmware = manualUpgradePtFirmware; }

    public boolean realmGet$enabledValidateOdometer() { return enabledValidateOdometer; }

    public void realmSet$enabledValidateOdometer(boolean enabledValidateOdometer) { this.enabledValidateOdometer = enabledValidateOdometer; }

    public boolean realmGet$disableTestOnDutySwitching() { return disableTestOnDutySwitching; }

    public void realmSet$disableTestOnDutySwitching(boolean disableTestOnDutySwitching) { this.disableTestOnDutySwitching = disableTestOnDutySwitching; }

    /**
     * convertToParseObject uses this accessor, so an override changes the value written to the
     * remote object.
     */
    public int realmGet$odndToOffDuration() {
        return odndToOffDuration;
    }

    public void realmSet$odndToOffDuration(int odndToOffDuration) {
        this.odndToOffDuration = odndToOffDuration;
    }

	public String realmGet$uuid() {
		return uuid;
	}

	public void realmSet$uuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Backs getUploadedAt. It stays 0 until setUploadedAt is called, because no Parse mapping sets
	 * it.
	 */
	public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    /**
     * The only read access to parseSaved. RealmInterface exposes just the setter, so code outside
     * the class reads the value through this method.
     */
    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * The getters below are not final and each delegates to its realmGet$ accessor, so a proxy's
     * override supplies the returned value.
     */
    public boolean getAllowDisableBTScan() {
        return realmGet$allowDisableBTScan();
    }

    public boolean getDisableTestOnDutySwitching() {
        return realmGet$disableTestOnDutySwitching();
    }

    public boolean getDisabledCACycleHourSelect() {
        return realmGet$disabledCACycleHourSelect();
    }

    public boolean getDisabledOnDutyPrompt() {
        return realmGet$disabledOnDutyPrompt();
    }

    public boolean getDisabledSplitSleeperDisplay() {
        return realmGet$disabledSplitSleeperDisplay();
    }

    public boolean getDisabledUSCycleHourSelect() {
        return realmGet$disabledUSCycleHourSelect();
    }

    public boolean getEnabledPlmMenu() {
        return realmGet$enabledPlmMenu();
    }

    public boolean getEnabledUnifiedFirmwareUpdate() {
        return realmGet$enabledUnifiedFirmwareUpdate();
    }

    /**
     * Returns 0 on a new instance or after loading an object that lacks the key, because of the
     * field's default and getInt's missing-key result.
     */
    public int getOdndToOffDuration() {
        return realmGet$odndToOffDuration();
    }

    /**
     * Uses the "is" prefix, unlike its neighbours, but delegates through realmGet$ in the same
     * way.
     */
    public boolean isEnabledAutoLogin() {
        return realmGet$enabledAutoLogin();
    }
}
