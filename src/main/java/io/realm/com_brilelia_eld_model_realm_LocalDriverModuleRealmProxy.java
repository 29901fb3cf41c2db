/*
 * Binds the LocalDriverModule model to a row in the Realm table of that name. Each
 * realmGet$/realmSet$ accessor reads or writes one column through a Row, using a column key held
 * in LocalDriverModuleColumnInfo. The static block declares the 53-column schema, and
 * createColumnInfo resolves the column keys for that schema. copyOrUpdate, copy and update move a
 * plain object's values into the table, keyed by the uuid primary key, while createDetachedCopy
 * reads a row back into a plain object. A proxy takes its realm, row and keys from the
 * thread-local BaseRealm.objectContext, so callers must fill that context before constructing a
 * proxy and clear it afterwards.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalDriverModule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;

/**
 * Extends the model so code holding a LocalDriverModule reads and writes the stored row through
 * the overridden accessors. It implements RealmObjectProxy so copyOrUpdate and createDetachedCopy
 * can reach its realm and row through realmGet$proxyState.
 */
public final class com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy extends LocalDriverModule implements RealmObjectProxy {
    /**
     * Built once in the static block when the class loads, and shared by every proxy of this type.
     * It lists all 53 persisted properties with their types and flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext. Every accessor takes its column key from here,
     * so the field must hold a LocalDriverModuleColumnInfo resolved against the same file as the
     * row.
     */
    public LocalDriverModuleColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags the accessors consult. It stays null
     * until realm$injectObjectContext runs, and the constructor and every accessor dereference it.
     */
    public ProxyState proxyState;

    /**
     * Binds this proxy to the realm, row and column keys that the current thread's objectContext
     * holds at the moment of the call. copy and copyOrUpdate set that context just before
     * constructing a proxy and clear it right after.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once. Once proxyState is set, a later call cannot rebind the
        // proxy to another row or realm, even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a context set on one thread is not seen by a proxy
        // constructed on another.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast fails if the context carries column info for a different model class, so the
        // caller must pass this class's LocalDriverModuleColumnInfo.
        this.columnInfo = (LocalDriverModuleColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // Decides whether setter calls made while underConstruction is true reach the row. copy
        // and copyOrUpdate pass false, so such calls leave the stored values untouched.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Holds the column key Realm assigned to each persisted property in the open file.
     * createColumnInfo looks each key up by property name, so the keys follow the file's table
     * rather than the order of these fields.
     */
    static final class LocalDriverModuleColumnInfo extends ColumnInfo {
        /**
         * One key per property, 53 in all, matching the 53 addPersistedProperty calls in the
         * static block. Each is a plain long that the accessors pass to Row and Table.
         */
        long allowDisableBTScanColKey;
        long allowIgnoreAgdtEditColKey;
        long amplitudeLoggingColKey;
        long connectionDebugColKey;
        long ctpatInspectionRequiredColKey;
        long debugLogDutyStatusPeriodSaveEnabledColKey;
        long debugLogEldDailyCertificationSaveEnabledColKey;
        long disablePCCountryIntColKey;
        long disableTestOnDutySwitchingColKey;
        long disableYMCountryIntColKey;
        long disabledAgriculturalExceptionColKey;
        long disabledCACycleHourSelectColKey;
        long disabledELDEditColKey;
        long disabledELDSingleEditColKey;
        long disabledOnDutyPromptColKey;
        long disabledSplitSleeperDisplayColKey;
        long disabledUSCycleHourSelectColKey;
        long driverColKey;
        long ecmLogRateMillisColKey;
        long enableDutyStatusPeriodDebugColKey;
        long enabledAutoAcceptEditColKey;
        long enabledAutoLoginColKey;
        long enabledBluetoothReconnectColKey;
        long enabledCTPATReminderColKey;
        long enabledDashcamColKey;
        long enabledDataCostsRecordsColKey;
        long enabledDataSavingQueryColKey;
        long enabledDebugIntermAlarmTestingColKey;
        long enabledDefaultELDIntermEventFrequencyColKey;
        long enabledECMLogColKey;
        long enabledLowDutyHoursAlertColKey;
        long enabledParseUploadDataReductionColKey;
        long enabledPlmMenuColKey;
        long enabledSeptemberMandateColKey;
        long enabledSplitSleeperModuleOneColKey;
        long enabledUnifiedFirmwareUpdateColKey;
        long enabledUserInputCAColKey;
        long enabledValidateOdometerColKey;
        long filterOdometersColKey;
        long hasOwnPretripInspectionColKey;
        long logEveryELDConnectionColKey;
        long logEveryTelemetryEventColKey;
        long loggingRateMillisColKey;
        long logsViewViolationsColKey;
        long manualUpgradePtFirmwareColKey;
        /**
         * Key of the nullable, indexed string column. Its setter turns a null value into setNull.
         */
        long objectIdColKey;
        long odndToOffDurationColKey;
        long parseSavedColKey;
        long sentryRateColKey;
        long showFifteenMinutePreTripViolationColKey;
        long testPT30ConnResetColKey;
        long uploadedAtColKey;
        /**
         * Key of the primary-key column. copyOrUpdate searches it with findFirstString to decide
         * between update and copy.
         */
        long uuidColKey;

        /**
         * createColumnInfo calls this with 53 as the column count and true for mutable.
         */
        LocalDriverModuleColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Overwrites every key in the target with the source's key. Both arguments must be
         * LocalDriverModuleColumnInfo, or the casts below throw ClassCastException. A key left out
         * of this list would keep its old value in the target after the copy.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            LocalDriverModuleColumnInfo source = (LocalDriverModuleColumnInfo) columnInfo;
            LocalDriverModuleColumnInfo target = (LocalDriverModuleColumnInfo) columnInfo2;
            target.logsViewViolationsColKey = source.logsViewViolationsColKey;
            target.logEveryTelemetryEventColKey = source.logEveryTelemetryEventColKey;
            target.logEveryELDConnectionColKey = source.logEveryELDConnectionColKey;
            target.testPT30ConnResetColKey = source.testPT30ConnResetColKey;
            target.filterOdometersColKey = source.filterOdometersColKey;
            target.showFifteenMinutePreTripViolationColKey = source.showFifteenMinutePreTripViolationColKey;
            target.enabledCTPATReminderColKey = source.enabledCTPATReminderColKey;
            target.enabledDashcamColKey = source.enabledDashcamColKey;
            target.enabledSeptemberMandateColKey = source.enabledSeptemberMandateColKey;
            target.disabledELDEditColKey = source.disabledELDEditColKey;
            target.enabledDefaultELDIntermEventFrequencyColKey = source.enabledDefaultELDIntermEventFrequencyColKey;
            target.enabledBluetoothReconnectColKey = source.enabledBluetoothReconnectColKey;
            target.connectionDebugColKey = source.connectionDebugColKey;
            target.disabledCACycleHourSelectColKey = source.disabledCACycleHourSelectColKey;
            target.enabledDebugIntermAlarmTestingColKey = source.enabledDebugIntermAlarmTestingColKey;
            target.enabledSplitSleeperModuleOneColKey = source.enabledSplitSleeperModuleOneColKey;
            target.disabledELDSingleEditColKey = source.disabledELDSingleEditColKey;
            target.amplitudeLoggingColKey = source.amplitudeLoggingColKey;
            target.enabledECMLogColKey = source.enabledECMLogColKey;
            target.ctpatInspectionRequiredColKey = source.ctpatInspectionRequiredColKey;
            target.disabledUSCycleHourSelectColKey = source.disabledUSCycleHourSelectColKey;
            target.enabledLowDutyHoursAlertColKey = source.enabledLowDutyHoursAlertColKey;
            target.enabledParseUploadDataReductionColKey = source.enabledParseUploadDataReductionColKey;
            target.enableDutyStatusPeriodDebugColKey = source.enableDutyStatusPeriodDebugColKey;
            target.debugLogDutyStatusPeriodSaveEnabledColKey = source.debugLogDutyStatusPeriodSaveEnabledColKey;
            target.debugLogEldDailyCertificationSaveEnabledColKey = source.debugLogEldDailyCertificationSaveEnabledColKey;
            target.enabledDataCostsRecordsColKey = source.enabledDataCostsRecordsColKey;
            target.enabledUserInputCAColKey = source.enabledUserInputCAColKey;
            target.hasOwnPretripInspectionColKey = source.hasOwnPretripInspectionColKey;
            target.enabledDataSavingQueryColKey = source.enabledDataSavingQueryColKey;
            target.enabledAutoLoginColKey = source.enabledAutoLoginColKey;
            target.enabledPlmMenuColKey = source.enabledPlmMenuColKey;
            target.disabledSplitSleeperDisplayColKey = source.disabledSplitSleeperDisplayColKey;
            target.disabledAgriculturalExceptionColKey = source.disabledAgriculturalExceptionColKey;
            target.disabledOnDutyPromptColKey = source.disabledOnDutyPromptColKey;
            target.manualUpgradePtFirmwareColKey = source.manualUpgradePtFirmwareColKey;
            target.enabledAutoAcceptEditColKey = source.enabledAutoAcceptEditColKey;
            target.allowDisableBTScanColKey = source.allowDisableBTScanColKey;
            target.enabledValidateOdometerColKey = source.enabledValidateOdometerColKey;
            target.disableTestOnDutySwitchingColKey = source.disableTestOnDutySwitchingColKey;
            target.objectIdColKey = source.objectIdColKey;
            target.driverColKey = source.driverColKey;
            target.uploadedAtColKey = source.uploadedAtColKey;
            target.loggingRateMillisColKey = source.loggingRateMillisColKey;
            target.ecmLogRateMillisColKey = source.ecmLogRateMillisColKey;
            target.parseSavedColKey = source.parseSavedColKey;
            target.disableYMCountryIntColKey = source.disableYMCountryIntColKey;
            target.disablePCCountryIntColKey = source.disablePCCountryIntColKey;
            target.odndToOffDurationColKey = source.odndToOffDurationColKey;
            target.enabledUnifiedFirmwareUpdateColKey = source.enabledUnifiedFirmwareUpdateColKey;
            target.allowIgnoreAgdtEditColKey = source.allowIgnoreAgdtEditColKey;
            target.sentryRateColKey = source.sentryRateColKey;
            target.uuidColKey = source.uuidColKey;
        }
    }

    /**
     * proxyState must already be non-null when this body runs. realm$injectObjectContext is the
     * only method shown that assigns it, so it has to have run during construction. Ending
     * construction here switches every setter from the construction path to the checked Row path,
     * and makes realmSet$uuid throw.
     */
    public com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * checkIfValid fails if the realm is closed or used from the wrong thread, and it runs before
     * the row is read. The column is declared required, so the read always yields a plain boolean
     * and needs no null case.
     */
    @Override
    public final boolean realmGet$logsViewViolations() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.logsViewViolationsColKey);
    }

    /**
     * The setter has three cases. After construction, it checks validity and writes through the
     * Row. During construction with acceptDefaultValue set, it writes through the Table. During
     * construction without acceptDefaultValue, the value is dropped. For example, while
     * copyOrUpdate builds a proxy for an existing row it passes false, so a value set in that
     * phase never overwrites the stored flag.
     */
    @Override
    public final void realmSet$logsViewViolations(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.logsViewViolationsColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            // The construction-time path addresses the row through its table and object key and
            // skips checkIfValid. The value still lands in the same row the proxy is bound to.
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.logsViewViolationsColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the live column on each call, with no value cached on the proxy. If proxyState was
     * never injected, this dereference fails before any row is read.
     */
    @Override
    public final boolean realmGet$logEveryTelemetryEvent() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.logEveryTelemetryEventColKey);
    }

    /**
     * After construction the write changes the stored row at once, so it must happen inside a
     * Realm write transaction, which the library enforces. During construction the value reaches
     * the table only when acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$logEveryTelemetryEvent(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.logEveryTelemetryEventColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.logEveryTelemetryEventColKey, row.getObjectKey(), value);
        }
    }

    /**
     * toString calls this getter. copy, update and createDetachedCopy call the same-named method
     * on their source object, which lands here when that source is a proxy. Each call repeats the
     * validity check.
     */
    @Override
    public final boolean realmGet$logEveryELDConnection() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.logEveryELDConnectionColKey);
    }

    /**
     * If underConstruction is true and acceptDefaultValue is false, neither branch runs and the
     * method returns without touching the table.
     */
    @Override
    public final void realmSet$logEveryELDConnection(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.logEveryELDConnectionColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.logEveryELDConnectionColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The static block declares this column non-nullable, not indexed and not a primary key, which
     * matches the primitive return type.
     */
    @Override
    public final boolean realmGet$testPT30ConnReset() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.testPT30ConnResetColKey);
    }

    /**
     * Same three-way branch as the other boolean setters. Only the column key differs, taken from
     * columnInfo.testPT30ConnResetColKey.
     */
    @Override
    public final void realmSet$testPT30ConnReset(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.testPT30ConnResetColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.testPT30ConnResetColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Running the validity check first means a closed realm fails with the library's own error
     * instead of inside the native row read.
     */
    @Override
    public final boolean realmGet$filterOdometers() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.filterOdometersColKey);
    }

    /**
     * The value is stored exactly as passed. This class applies no default, range or consistency
     * rule to the column.
     */
    @Override
    public final void realmSet$filterOdometers(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.filterOdometersColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.filterOdometersColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Uses the key that createColumnInfo resolved under the literal name
     * showFifteenMinutePreTripViolation.
     */
    @Override
    public final boolean realmGet$showFifteenMinutePreTripViolation() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.showFifteenMinutePreTripViolationColKey);
    }

    /**
     * The property name also appears as a string in the static block, createColumnInfo and
     * toString. Renaming the accessors alone would leave those strings pointing at the old column
     * name.
     */
    @Override
    public final void realmSet$showFifteenMinutePreTripViolation(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.showFifteenMinutePreTripViolationColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.showFifteenMinutePreTripViolationColKey, row.getObjectKey(), value);
        }
    }

    /**
     * No value is kept on the proxy, so two calls return different results if the row changes
     * between them.
     */
    @Override
    public final boolean realmGet$enabledCTPATReminder() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledCTPATReminderColKey);
    }

    /**
     * The write after construction goes through the Row bound at injection. A proxy built for one
     * object key therefore always writes that same key.
     */
    @Override
    public final void realmSet$enabledCTPATReminder(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledCTPATReminderColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledCTPATReminderColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the enabledDashcam column. createDetachedCopy copies this value onto the plain object
     * through the model's own setter.
     */
    @Override
    public final boolean realmGet$enabledDashcam() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledDashcamColKey);
    }

    /**
     * During construction the Table path is taken only when acceptDefaultValue is true. Otherwise
     * the call is silently ignored rather than rejected.
     */
    @Override
    public final void realmSet$enabledDashcam(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledDashcamColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledDashcamColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The value comes from the bound row, not from any field on the LocalDriverModule superclass.
     * Fields set on that superclass are not read by this proxy.
     */
    @Override
    public final boolean realmGet$enabledSeptemberMandate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledSeptemberMandateColKey);
    }

    /**
     * A write after construction needs a live, valid realm. checkIfValid runs before setBoolean,
     * so a closed realm fails before the row is touched.
     */
    @Override
    public final void realmSet$enabledSeptemberMandate(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledSeptemberMandateColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledSeptemberMandateColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Required boolean: the row always holds true or false here, never null.
     */
    @Override
    public final boolean realmGet$disabledELDEdit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledELDEditColKey);
    }

    /**
     * Unlike realmSet$uuid, this property can be changed after construction. Only the primary-key
     * setter refuses changes.
     */
    @Override
    public final void realmSet$disabledELDEdit(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledELDEditColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledELDEditColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads through columnInfo, which is shared with every proxy injected from the same context,
     * so all of them resolve the same column key.
     */
    @Override
    public final boolean realmGet$enabledDefaultELDIntermEventFrequency() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledDefaultELDIntermEventFrequencyColKey);
    }

    /**
     * The construction path writes via the table by object key. This matters only when the
     * creating caller sets acceptDefaultValue to true.
     */
    @Override
    public final void realmSet$enabledDefaultELDIntermEventFrequency(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledDefaultELDIntermEventFrequencyColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledDefaultELDIntermEventFrequencyColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns the stored enabledBluetoothReconnect flag of the bound row, after the realm validity
     * check.
     */
    @Override
    public final boolean realmGet$enabledBluetoothReconnect() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledBluetoothReconnectColKey);
    }

    /**
     * Same branch structure as the other boolean setters. A value passed while construction is
     * under way and defaults are not accepted is discarded.
     */
    @Override
    public final void realmSet$enabledBluetoothReconnect(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledBluetoothReconnectColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledBluetoothReconnectColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Invoked by toString and by the copy paths whenever the source object is a proxy of this
     * class.
     */
    @Override
    public final boolean realmGet$connectionDebug() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.connectionDebugColKey);
    }

    /**
     * Once construction has finished, every call reaches the database, so repeated calls with the
     * same value still perform a write.
     */
    @Override
    public final void realmSet$connectionDebug(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.connectionDebugColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.connectionDebugColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Column declared without an index, so the table is never searched by this value in this
     * class. The value is only read per row.
     */
    @Override
    public final boolean realmGet$disabledCACycleHourSelect() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledCACycleHourSelectColKey);
    }

    /**
     * Writes disabledCACycleHourSelect on the bound row. The Table branch runs only during
     * construction with acceptDefaultValue set.
     */
    @Override
    public final void realmSet$disabledCACycleHourSelect(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledCACycleHourSelectColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledCACycleHourSelectColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the stored enabledDebugIntermAlarmTesting flag. The realm check precedes the read, as
     * in every getter here.
     */
    @Override
    public final boolean realmGet$enabledDebugIntermAlarmTesting() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledDebugIntermAlarmTestingColKey);
    }

    /**
     * The checked Row path and the unchecked Table path write the same column of the same object.
     * They differ only in whether validity is checked first.
     */
    @Override
    public final void realmSet$enabledDebugIntermAlarmTesting(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledDebugIntermAlarmTestingColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledDebugIntermAlarmTestingColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The value read here is what copy and update transfer into the new or existing row when a
     * proxy is the source.
     */
    @Override
    public final boolean realmGet$enabledSplitSleeperModuleOne() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledSplitSleeperModuleOneColKey);
    }

    /**
     * During construction without acceptDefaultValue, a call leaves whatever value the row already
     * holds.
     */
    @Override
    public final void realmSet$enabledSplitSleeperModuleOne(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledSplitSleeperModuleOneColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledSplitSleeperModuleOneColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Required boolean column; the getter cannot observe null.
     */
    @Override
    public final boolean realmGet$disabledELDSingleEdit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledELDSingleEditColKey);
    }

    /**
     * Changing this flag after construction affects the shared row, so other live proxies of the
     * same object key read the new value.
     */
    @Override
    public final void realmSet$disabledELDSingleEdit(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledELDSingleEditColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledELDSingleEditColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the amplitudeLogging column through the key resolved by name in createColumnInfo.
     */
    @Override
    public final boolean realmGet$amplitudeLogging() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.amplitudeLoggingColKey);
    }

    /**
     * No conversion is applied: the Java boolean is stored directly with setBoolean.
     */
    @Override
    public final void realmSet$amplitudeLogging(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.amplitudeLoggingColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.amplitudeLoggingColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Each read revalidates the realm, so reading many properties, as toString does, repeats the
     * check once per property.
     */
    @Override
    public final boolean realmGet$enabledECMLog() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledECMLogColKey);
    }

    /**
     * Follows the shared setter pattern. The column key is columnInfo.enabledECMLogColKey in both
     * branches.
     */
    @Override
    public final void realmSet$enabledECMLog(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledECMLogColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledECMLogColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns ctpatInspectionRequired from the row. The static block declares the column required,
     * so false is the only value ever stored in place of an absent one.
     */
    @Override
    public final boolean realmGet$ctpatInspectionRequired() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.ctpatInspectionRequiredColKey);
    }

    /**
     * A write attempted after the realm has been closed fails in checkIfValid, before setBoolean
     * runs.
     */
    @Override
    public final void realmSet$ctpatInspectionRequired(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.ctpatInspectionRequiredColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.ctpatInspectionRequiredColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads disabledUSCycleHourSelect. There is no companion logic tying it to
     * disabledCACycleHourSelect in this class.
     */
    @Override
    public final boolean realmGet$disabledUSCycleHourSelect() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledUSCycleHourSelectColKey);
    }

    /**
     * Stores the flag independently. This class enforces no rule across the two cycle-hour flags.
     */
    @Override
    public final void realmSet$disabledUSCycleHourSelect(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledUSCycleHourSelectColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledUSCycleHourSelectColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the live flag of the bound row after the validity check.
     */
    @Override
    public final boolean realmGet$enabledLowDutyHoursAlert() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledLowDutyHoursAlertColKey);
    }

    /**
     * Outside construction, the write is immediate and unconditional. Inside construction, it
     * depends on acceptDefaultValue.
     */
    @Override
    public final void realmSet$enabledLowDutyHoursAlert(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledLowDutyHoursAlertColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledLowDutyHoursAlertColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Uses columnInfo.enabledParseUploadDataReductionColKey. A ColumnInfo from another schema
     * would point the read at a different column.
     */
    @Override
    public final boolean realmGet$enabledParseUploadDataReduction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledParseUploadDataReductionColKey);
    }

    /**
     * Setter with the shared three-way branch. Nothing is returned, and a dropped
     * construction-time value is not reported.
     */
    @Override
    public final void realmSet$enabledParseUploadDataReduction(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledParseUploadDataReductionColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledParseUploadDataReductionColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The property name begins with "enable" rather than "enabled", and it is spelled that way in
     * every string here. Renaming must keep those strings in step.
     */
    @Override
    public final boolean realmGet$enableDutyStatusPeriodDebug() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enableDutyStatusPeriodDebugColKey);
    }

    /**
     * Writes enableDutyStatusPeriodDebug through the Row after construction, or through the Table
     * during construction when defaults are accepted.
     */
    @Override
    public final void realmSet$enableDutyStatusPeriodDebug(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enableDutyStatusPeriodDebugColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enableDutyStatusPeriodDebugColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the stored debugLogDutyStatusPeriodSaveEnabled flag of the bound row.
     */
    @Override
    public final boolean realmGet$debugLogDutyStatusPeriodSaveEnabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.debugLogDutyStatusPeriodSaveEnabledColKey);
    }

    /**
     * Construction-time writes without acceptDefaultValue are ignored, so copyOrUpdate's proxy
     * creation never alters this flag on an existing row.
     */
    @Override
    public final void realmSet$debugLogDutyStatusPeriodSaveEnabled(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.debugLogDutyStatusPeriodSaveEnabledColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.debugLogDutyStatusPeriodSaveEnabledColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns the debugLogEldDailyCertificationSaveEnabled flag after the realm validity check.
     */
    @Override
    public final boolean realmGet$debugLogEldDailyCertificationSaveEnabled() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.debugLogEldDailyCertificationSaveEnabledColKey);
    }

    /**
     * Same branch rules as the neighbouring setters; only the column key differs.
     */
    @Override
    public final void realmSet$debugLogEldDailyCertificationSaveEnabled(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.debugLogEldDailyCertificationSaveEnabledColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.debugLogEldDailyCertificationSaveEnabledColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Each call performs a fresh native read, so a loop over many objects pays one read per call.
     */
    @Override
    public final boolean realmGet$enabledDataCostsRecords() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledDataCostsRecordsColKey);
    }

    /**
     * The value goes straight to the column; there is no change detection, so setting the same
     * value still writes.
     */
    @Override
    public final void realmSet$enabledDataCostsRecords(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledDataCostsRecordsColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledDataCostsRecordsColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads enabledUserInputCA from the row bound at injection.
     */
    @Override
    public final boolean realmGet$enabledUserInputCA() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledUserInputCAColKey);
    }

    /**
     * After construction, writes require the realm to be valid and on its own thread, as
     * checkIfValid enforces.
     */
    @Override
    public final void realmSet$enabledUserInputCA(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledUserInputCAColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledUserInputCAColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads hasOwnPretripInspection; the column is required, so the value is always true or false.
     */
    @Override
    public final boolean realmGet$hasOwnPretripInspection() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.hasOwnPretripInspectionColKey);
    }

    /**
     * Follows the shared pattern. The Table path uses row.getObjectKey() so that it targets the
     * row bound at injection.
     */
    @Override
    public final void realmSet$hasOwnPretripInspection(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.hasOwnPretripInspectionColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasOwnPretripInspectionColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns enabledDataSavingQuery for the bound row after the validity check.
     */
    @Override
    public final boolean realmGet$enabledDataSavingQuery() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledDataSavingQueryColKey);
    }

    /**
     * Silently does nothing when called during construction with acceptDefaultValue false.
     */
    @Override
    public final void realmSet$enabledDataSavingQuery(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledDataSavingQueryColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledDataSavingQueryColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads enabledAutoLogin. The value is not cached, so it reflects the row as of this call.
     */
    @Override
    public final boolean realmGet$enabledAutoLogin() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledAutoLoginColKey);
    }

    /**
     * Writes enabledAutoLogin. After construction the value is visible to every proxy bound to
     * this object key.
     */
    @Override
    public final void realmSet$enabledAutoLogin(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledAutoLoginColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledAutoLoginColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the enabledPlmMenu flag through the resolved column key.
     */
    @Override
    public final boolean realmGet$enabledPlmMenu() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledPlmMenuColKey);
    }

    /**
     * Same branches as the other boolean setters; no extra validation applies.
     */
    @Override
    public final void realmSet$enabledPlmMenu(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledPlmMenuColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledPlmMenuColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads disabledSplitSleeperDisplay. It is a separate column from
     * enabledSplitSleeperModuleOne, and this class does not combine the two.
     */
    @Override
    public final boolean realmGet$disabledSplitSleeperDisplay() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledSplitSleeperDisplayColKey);
    }

    /**
     * Writes disabledSplitSleeperDisplay according to the construction state held in proxyState.
     */
    @Override
    public final void realmSet$disabledSplitSleeperDisplay(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledSplitSleeperDisplayColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledSplitSleeperDisplayColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns the stored disabledAgriculturalException flag after the realm validity check.
     */
    @Override
    public final boolean realmGet$disabledAgriculturalException() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledAgriculturalExceptionColKey);
    }

    /**
     * A value passed during construction without acceptDefaultValue is discarded rather than
     * buffered for later.
     */
    @Override
    public final void realmSet$disabledAgriculturalException(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledAgriculturalExceptionColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledAgriculturalExceptionColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads disabledOnDutyPrompt from the bound row.
     */
    @Override
    public final boolean realmGet$disabledOnDutyPrompt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disabledOnDutyPromptColKey);
    }

    /**
     * Follows the shared setter pattern with columnInfo.disabledOnDutyPromptColKey.
     */
    @Override
    public final void realmSet$disabledOnDutyPrompt(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disabledOnDutyPromptColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disabledOnDutyPromptColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the manualUpgradePtFirmware flag; the static block declares the column required.
     */
    @Override
    public final boolean realmGet$manualUpgradePtFirmware() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.manualUpgradePtFirmwareColKey);
    }

    /**
     * After construction the flag is written immediately, inside whatever write transaction the
     * caller holds.
     */
    @Override
    public final void realmSet$manualUpgradePtFirmware(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.manualUpgradePtFirmwareColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.manualUpgradePtFirmwareColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns enabledAutoAcceptEdit after the realm validity check.
     */
    @Override
    public final boolean realmGet$enabledAutoAcceptEdit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledAutoAcceptEditColKey);
    }

    /**
     * The same column key is used in both branches, so the construction-time and normal writes
     * reach one column.
     */
    @Override
    public final void realmSet$enabledAutoAcceptEdit(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledAutoAcceptEditColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledAutoAcceptEditColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads allowDisableBTScan through its resolved key.
     */
    @Override
    public final boolean realmGet$allowDisableBTScan() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.allowDisableBTScanColKey);
    }

    /**
     * Shared three-way setter. Only an injected proxy can reach the Row branch, since proxyState
     * must be non-null.
     */
    @Override
    public final void realmSet$allowDisableBTScan(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.allowDisableBTScanColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.allowDisableBTScanColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads the stored enabledValidateOdometer flag of the bound row.
     */
    @Override
    public final boolean realmGet$enabledValidateOdometer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledValidateOdometerColKey);
    }

    /**
     * The value is stored without any odometer logic. This class only persists the flag.
     */
    @Override
    public final void realmSet$enabledValidateOdometer(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledValidateOdometerColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledValidateOdometerColKey, row.getObjectKey(), value);
        }
    }

    /**
     * This is the last of the 40 consecutive boolean properties declared in the static block.
     */
    @Override
    public final boolean realmGet$disableTestOnDutySwitching() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.disableTestOnDutySwitchingColKey);
    }

    /**
     * Writes disableTestOnDutySwitching following the shared construction rules.
     */
    @Override
    public final void realmSet$disableTestOnDutySwitching(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.disableTestOnDutySwitchingColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.disableTestOnDutySwitchingColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns null when the nullable objectId column holds null. toString turns that into the text
     * "null".
     */
    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    /**
     * Unlike the primitive setters, this one must handle null: it maps null to setNull and any
     * other value to setString, in both the construction branch and the normal branch.
     */
    @Override
    public final void realmSet$objectId(String value) {
        // The construction branch is checked first here, the reverse of the primitive setters. The
        // outcome per case is the same.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
                    return;
                }
            }
            // During construction with acceptDefaultValue false, the call ends here and writes
            // nothing.
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction, null clears the column, which the static block declares as not
        // required.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
        }
    }

    /**
     * Returns the driver string, or null when the nullable column holds null.
     */
    @Override
    public final String realmGet$driver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driverColKey);
    }

    /**
     * Same null handling as realmSet$objectId. The static block declares driver nullable but,
     * unlike objectId, not indexed.
     */
    @Override
    public final void realmSet$driver(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.driverColKey, row.getObjectKey());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.driverColKey, row.getObjectKey(), value);
                    return;
                }
            }
            // A construction-time call without acceptDefaultValue is dropped here.
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After the validity check, a null value clears the column and any other value replaces
        // it.
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.driverColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.driverColKey, value);
        }
    }

    /**
     * Reads the full 64-bit value stored in the INTEGER column, with no narrowing.
     */
    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    /**
     * Stores the long unchanged, so negative values and Long.MAX_VALUE are kept as given.
     */
    @Override
    public final void realmSet$uploadedAt(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads loggingRateMillis as a long. No unit conversion or bound is applied in this class.
     */
    @Override
    public final long realmGet$loggingRateMillis() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.loggingRateMillisColKey);
    }

    /**
     * Stores the value as given. A zero or negative rate is not rejected here.
     */
    @Override
    public final void realmSet$loggingRateMillis(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.loggingRateMillisColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.loggingRateMillisColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads ecmLogRateMillis as a 64-bit long.
     */
    @Override
    public final long realmGet$ecmLogRateMillis() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.ecmLogRateMillisColKey);
    }

    /**
     * Writes ecmLogRateMillis unchanged, under the same construction rules as the other setters.
     */
    @Override
    public final void realmSet$ecmLogRateMillis(long value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.ecmLogRateMillisColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.ecmLogRateMillisColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The column is a 64-bit INTEGER, and the cast keeps only the low 32 bits. For example, a
     * stored 4294967297 reads back as 1. Values written through realmSet$parseSaved always fit.
     */
    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    /**
     * The int is widened to long before setLong, so -1 is stored as -1 and reads back as -1.
     */
    @Override
    public final void realmSet$parseSaved(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Narrowed to int like realmGet$parseSaved. A stored value outside the int range wraps on
     * read.
     */
    @Override
    public final int realmGet$disableYMCountryInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.disableYMCountryIntColKey);
    }

    /**
     * The int is widened to long for storage; the getter's cast reverses the widening exactly for
     * any int.
     */
    @Override
    public final void realmSet$disableYMCountryInt(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.disableYMCountryIntColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.disableYMCountryIntColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads disablePCCountryInt from the 64-bit column and casts it to int.
     */
    @Override
    public final int realmGet$disablePCCountryInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.disablePCCountryIntColKey);
    }

    /**
     * Stores the int as a long, following the shared construction rules.
     */
    @Override
    public final void realmSet$disablePCCountryInt(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.disablePCCountryIntColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.disablePCCountryIntColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads odndToOffDuration, narrowing the stored long to int.
     */
    @Override
    public final int realmGet$odndToOffDuration() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.odndToOffDurationColKey);
    }

    /**
     * Widens to long and stores. This class applies no check on the duration's sign or size.
     */
    @Override
    public final void realmSet$odndToOffDuration(int value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.odndToOffDurationColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setLong(this.columnInfo.odndToOffDurationColKey, row.getObjectKey(), value);
        }
    }

    /**
     * A boolean declared after the integer properties in the static block. Its position there does
     * not affect access, because its key is resolved by name.
     */
    @Override
    public final boolean realmGet$enabledUnifiedFirmwareUpdate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.enabledUnifiedFirmwareUpdateColKey);
    }

    /**
     * Shared boolean setter pattern using enabledUnifiedFirmwareUpdateColKey.
     */
    @Override
    public final void realmSet$enabledUnifiedFirmwareUpdate(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.enabledUnifiedFirmwareUpdateColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.enabledUnifiedFirmwareUpdateColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Reads allowIgnoreAgdtEdit, a required boolean declared after the integer block.
     */
    @Override
    public final boolean realmGet$allowIgnoreAgdtEdit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.allowIgnoreAgdtEditColKey);
    }

    /**
     * Writes allowIgnoreAgdtEdit according to the construction state.
     */
    @Override
    public final void realmSet$allowIgnoreAgdtEdit(boolean value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.allowIgnoreAgdtEditColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.allowIgnoreAgdtEditColKey, row.getObjectKey(), value);
        }
    }

    /**
     * The DOUBLE column is required, so the read always yields a number.
     */
    @Override
    public final double realmGet$sentryRate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.sentryRateColKey);
    }

    /**
     * Stores the double unchanged. This class does not check whether the value is a fraction, zero
     * or NaN.
     */
    @Override
    public final void realmSet$sentryRate(double value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(this.columnInfo.sentryRateColKey, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().setDouble(this.columnInfo.sentryRateColKey, row.getObjectKey(), value);
        }
    }

    /**
     * Returns the primary key. The static block declares it required, so every stored row has a
     * non-null uuid.
     */
    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    /**
     * During construction this does nothing, whatever acceptDefaultValue holds. After construction
     * it throws once the realm validity check passes. The only way the uuid reaches the table in
     * this class is through OsObjectBuilder in copy or update.
     */
    @Override
    public final void realmSet$uuid(String value) {
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Lets copyOrUpdate and createDetachedCopy read the realm and row of any proxy through the
     * RealmObjectProxy interface.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    static {
        // The counts are 53 persisted and 0 computed properties. The persisted count must equal
        // the addPersistedProperty calls below: 40 booleans, 2 strings, 7 integers, 2 more
        // booleans, 1 double and the uuid.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDriverModule", 53, 0);
        // In each call below, the three flags are primary key, indexed and required. All boolean
        // properties pass false, false, true: they are required and neither key nor index.
        RealmFieldType realmFieldType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("logsViewViolations", realmFieldType, false, false, true);
        builder.addPersistedProperty("logEveryTelemetryEvent", realmFieldType, false, false, true);
        builder.addPersistedProperty("logEveryELDConnection", realmFieldType, false, false, true);
        builder.addPersistedProperty("testPT30ConnReset", realmFieldType, false, false, true);
        builder.addPersistedProperty("filterOdometers", realmFieldType, false, false, true);
        builder.addPersistedProperty("showFifteenMinutePreTripViolation", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledCTPATReminder", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledDashcam", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledSeptemberMandate", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledELDEdit", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledDefaultELDIntermEventFrequency", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledBluetoothReconnect", realmFieldType, false, false, true);
        builder.addPersistedProperty("connectionDebug", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledCACycleHourSelect", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledDebugIntermAlarmTesting", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledSplitSleeperModuleOne", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledELDSingleEdit", realmFieldType, false, false, true);
        builder.addPersistedProperty("amplitudeLogging", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledECMLog", realmFieldType, false, false, true);
        builder.addPersistedProperty("ctpatInspectionRequired", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledUSCycleHourSelect", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledLowDutyHoursAlert", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledParseUploadDataReduction", realmFieldType, false, false, true);
        builder.addPersistedProperty("enableDutyStatusPeriodDebug", realmFieldType, false, false, true);
        builder.addPersistedProperty("debugLogDutyStatusPeriodSaveEnabled", realmFieldType, false, false, true);
        builder.addPersistedProperty("debugLogEldDailyCertificationSaveEnabled", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledDataCostsRecords", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledUserInputCA", realmFieldType, false, false, true);
        builder.addPersistedProperty("hasOwnPretripInspection", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledDataSavingQuery", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledAutoLogin", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledPlmMenu", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledSplitSleeperDisplay", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledAgriculturalException", realmFieldType, false, false, true);
        builder.addPersistedProperty("disabledOnDutyPrompt", realmFieldType, false, false, true);
        builder.addPersistedProperty("manualUpgradePtFirmware", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledAutoAcceptEdit", realmFieldType, false, false, true);
        builder.addPersistedProperty("allowDisableBTScan", realmFieldType, false, false, true);
        builder.addPersistedProperty("enabledValidateOdometer", realmFieldType, false, false, true);
        builder.addPersistedProperty("disableTestOnDutySwitching", realmFieldType, false, false, true);
        // The three STRING properties are objectId, driver and uuid, each declared with different
        // flags.
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        // objectId is indexed but not required, so it may hold null, as its setter's setNull
        // branch allows.
        builder.addPersistedProperty("objectId", realmFieldType2, false, true, false);
        // driver is neither indexed nor required, so null is allowed.
        builder.addPersistedProperty("driver", realmFieldType2, false, false, false);
        // Both long and int properties use INTEGER. The int getters narrow the 64-bit stored value
        // on read.
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("uploadedAt", realmFieldType3, false, false, true);
        builder.addPersistedProperty("loggingRateMillis", realmFieldType3, false, false, true);
        builder.addPersistedProperty("ecmLogRateMillis", realmFieldType3, false, false, true);
        builder.addPersistedProperty("parseSaved", realmFieldType3, false, false, true);
        builder.addPersistedProperty("disableYMCountryInt", realmFieldType3, false, false, true);
        builder.addPersistedProperty("disablePCCountryInt", realmFieldType3, false, false, true);
        builder.addPersistedProperty("odndToOffDuration", realmFieldType3, false, false, true);
        builder.addPersistedProperty("enabledUnifiedFirmwareUpdate", realmFieldType, false, false, true);
        builder.addPersistedProperty("allowIgnoreAgdtEdit", realmFieldType, false, false, true);
        // The one DOUBLE property, declared required.
        builder.addPersistedProperty("sentryRate", RealmFieldType.DOUBLE, false, false, true);
        // uuid is the primary key and required. copyOrUpdate relies on this to find an existing
        // row with findFirstString, and realmSet$uuid refuses changes after construction.
        builder.addPersistedProperty("uuid", realmFieldType2, true, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Lists all 53 properties in schema order as {name:value} pairs, using the getters. A proxy
     * whose object or realm is no longer valid yields "Invalid object" instead.
     */
    @Override
    public final String toString() {
        // Checking validity first avoids calling getters whose checkIfValid would throw on a
        // closed realm or deleted object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // objectId and driver are tested for null explicitly. uuid is concatenated directly and is
        // required in the schema.
        return "LocalDriverModule = proxy[{logsViewViolations:" + realmGet$logsViewViolations() + "},{logEveryTelemetryEvent:" + realmGet$logEveryTelemetryEvent() + "},{logEveryELDConnection:" + realmGet$logEveryELDConnection() + "},{testPT30ConnReset:" + realmGet$testPT30ConnReset() + "},{filterOdometers:" + realmGet$filterOdometers() + "},{showFifteenMinutePreTripViolation:" + realmGet$showFifteenMinutePreTripViolation() + "},{enabledCTPATReminder:" + realmGet$enabledCTPATReminder() + "},{enabledDashcam:" + realmGet$enabledDashcam() + "},{enabledSeptemberMandate:" + realmGet$enabledSeptemberMandate() + "},{disabledELDEdit:" + realmGet$disabledELDEdit() + "},{enabledDefaultELDIntermEventFrequency:" + realmGet$enabledDefaultELDIntermEventFrequency() + "},{enabledBluetoothReconnect:" + realmGet$enabledBluetoothReconnect() + "},{connectionDebug:" + realmGet$connectionDebug() + "},{disabledCACycleHourSelect:" + realmGet$disabledCACycleHourSelect() + "},{enabledDebugIntermAlarmTesting:" + realmGet$enabledDebugIntermAlarmTesting() + "},{enabledSplitSleeperModuleOne:" + realmGet$enabledSplitSleeperModuleOne() + "},{disabledELDSingleEdit:" + realmGet$disabledELDSingleEdit() + "},{amplitudeLogging:" + realmGet$amplitudeLogging() + "},{enabledECMLog:" + realmGet$enabledECMLog() + "},{ctpatInspectionRequired:" + realmGet$ctpatInspectionRequired() + "},{disabledUSCycleHourSelect:" + realmGet$disabledUSCycleHourSelect() + "},{enabledLowDutyHoursAlert:" + realmGet$enabledLowDutyHoursAlert() + "},{enabledParseUploadDataReduction:" + realmGet$enabledParseUploadDataReduction() + "},{enableDutyStatusPeriodDebug:" + realmGet$enableDutyStatusPeriodDebug() + "},{debugLogDutyStatusPeriodSaveEnabled:" + realmGet$debugLogDutyStatusPeriodSaveEnabled() + "},{debugLogEldDailyCertificationSaveEnabled:" + realmGet$debugLogEldDailyCertificationSaveEnabled() + "},{enabledDataCostsRecords:" + realmGet$enabledDataCostsRecords() + "},{enabledUserInputCA:" + realmGet$enabledUserInputCA() + "},{hasOwnPretripInspection:" + realmGet$hasOwnPretripInspection() + "},{enabledDataSavingQuery:" + realmGet$enabledDataSavingQuery() + "},{enabledAutoLogin:" + realmGet$enabledAutoLogin() + "},{enabledPlmMenu:" + realmGet$enabledPlmMenu() + "},{disabledSplitSleeperDisplay:" + realmGet$disabledSplitSleeperDisplay() + "},{disabledAgriculturalException:" + realmGet$disabledAgriculturalException() + "},{disabledOnDutyPrompt:" + realmGet$disabledOnDutyPrompt() + "},{manualUpgradePtFirmware:" + realmGet$manualUpgradePtFirmware() + "},{enabledAutoAcceptEdit:" + realmGet$enabledAutoAcceptEdit() + "},{allowDisableBTScan:" + realmGet$allowDisableBTScan() + "},{enabledValidateOdometer:" + realmGet$enabledValidateOdometer() + "},{disableTestOnDutySwitching:" + realmGet$disableTestOnDutySwitching() + "},{objectId:" + (realmGet$objectId() != null ? realmGet$objectId() : "null") + "},{driver:" + (realmGet$driver() != null ? realmGet$driver() : "null") + "},{uploadedAt:" + realmGet$uploadedAt() + "},{loggingRateMillis:" + realmGet$loggingRateMillis() + "},{ecmLogRateMillis:" + realmGet$ecmLogRateMillis() + "},{parseSaved:" + realmGet$parseSaved() + "},{disableYMCountryInt:" + realmGet$disableYMCountryInt() + "},{disablePCCountryInt:" + realmGet$disablePCCountryInt() + "},{odndToOffDuration:" + realmGet$odndToOffDuration() + "},{enabledUnifiedFirmwareUpdate:" + realmGet$enabledUnifiedFirmwareUpdate() + "},{allowIgnoreAgdtEdit:" + realmGet$allowIgnoreAgdtEdit() + "},{sentryRate:" + realmGet$sentryRate() + "},{uuid:" + realmGet$uuid() + "}]";
    }

    /**
     * Hashes identity, not content. It combines the realm file's canonical path, the table name
     * and the row's object key, so two proxies for the same row hash alike whatever their values.
     */
    @Override
    public final int hashCode() {
        String canonicalPath = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String name = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 527 is 17 × 31, and the 64-bit key is folded by XOR of its high and low halves. With a
        // null path, a null name and object key 5: (527 × 31) × 31 + 5 = 506452. A key of
        // 0x100000002 folds to 1 ^ 2 = 3.
        return ((((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Two proxies are equal when they refer to the same row of the same file at the same version.
     * Stored values are never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() must match exactly, so a plain LocalDriverModule never equals a proxy, even
        // with identical values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy proxy = (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) proxy.proxyState.realm;
        String canonicalPath = realm.configuration.canonicalPath;
        String otherCanonicalPath = otherRealm.configuration.canonicalPath;
        // Compares the paths null-safely: two null paths count as equal, and one null path does
        // not.
        if (canonicalPath == null ? otherCanonicalPath != null : !canonicalPath.equals(otherCanonicalPath)) {
            return false;
        }
        // A frozen proxy never equals a live one. Two proxies also differ when their realms are at
        // different versions, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String otherName = ((Row) proxy.proxyState.row).getTable().getName();
        // Table names are compared null-safely before the object keys. The keys decide only once
        // the realm checks above have passed.
        return (name == null ? otherName == null : name.equals(otherName)) && ((Row) this.proxyState.row).getObjectKey() == ((Row) proxy.proxyState.row).getObjectKey();
    }

    /**
     * Builds the key table for the file described by osSchemaInfo. It looks up the
     * LocalDriverModule object schema, then resolves each property's column key by name through
     * addColumnDetails.
     */
    public static LocalDriverModuleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The 53 passed here matches the field count of LocalDriverModuleColumnInfo and the
        // property count of the static block.
        LocalDriverModuleColumnInfo info = new LocalDriverModuleColumnInfo(53, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalDriverModule");
        // addColumnDetails takes the Java name and the stored name. They are the same for every
        // property here, since none is renamed.
        info.logsViewViolationsColKey = info.addColumnDetails("logsViewViolations", "logsViewViolations", objectSchemaInfo);
        info.logEveryTelemetryEventColKey = info.addColumnDetails("logEveryTelemetryEvent", "logEveryTelemetryEvent", objectSchemaInfo);
        info.logEveryELDConnectionColKey = info.addColumnDetails("logEveryELDConnection", "logEveryELDConnection", objectSchemaInfo);
        info.testPT30ConnResetColKey = info.addColumnDetails("testPT30ConnReset", "testPT30ConnReset", objectSchemaInfo);
        info.filterOdometersColKey = info.addColumnDetails("filterOdometers", "filterOdometers", objectSchemaInfo);
        info.showFifteenMinutePreTripViolationColKey = info.addColumnDetails("showFifteenMinutePreTripViolation", "showFifteenMinutePreTripViolation", objectSchemaInfo);
        info.enabledCTPATReminderColKey = info.addColumnDetails("enabledCTPATReminder", "enabledCTPATReminder", objectSchemaInfo);
        info.enabledDashcamColKey = info.addColumnDetails("enabledDashcam", "enabledDashcam", objectSchemaInfo);
        info.enabledSeptemberMandateColKey = info.addColumnDetails("enabledSeptemberMandate", "enabledSeptemberMandate", objectSchemaInfo);
        info.disabledELDEditColKey = info.addColumnDetails("disabledELDEdit", "disabledELDEdit", objectSchemaInfo);
        info.enabledDefaultELDIntermEventFrequencyColKey = info.addColumnDetails("enabledDefaultELDIntermEventFrequency", "enabledDefaultELDIntermEventFrequency", objectSchemaInfo);
        info.enabledBluetoothReconnectColKey = info.addColumnDetails("enabledBluetoothReconnect", "enabledBluetoothReconnect", objectSchemaInfo);
        info.connectionDebugColKey = info.addColumnDetails("connectionDebug", "connectionDebug", objectSchemaInfo);
        info.disabledCACycleHourSelectColKey = info.addColumnDetails("disabledCACycleHourSelect", "disabledCACycleHourSelect", objectSchemaInfo);
        info.enabledDebugIntermAlarmTestingColKey = info.addColumnDetails("enabledDebugIntermAlarmTesting", "enabledDebugIntermAlarmTesting", objectSchemaInfo);
        info.enabledSplitSleeperModuleOneColKey = info.addColumnDetails("enabledSplitSleeperModuleOne", "enabledSplitSleeperModuleOne", objectSchemaInfo);
        info.disabledELDSingleEditColKey = info.addColumnDetails("disabledELDSingleEdit", "disabledELDSingleEdit", objectSchemaInfo);
        info.amplitudeLoggingColKey = info.addColumnDetails("amplitudeLogging", "amplitudeLogging", objectSchemaInfo);
        info.enabledECMLogColKey = info.addColumnDetails("enabledECMLog", "enabledECMLog", objectSchemaInfo);
        info.ctpatInspectionRequiredColKey = info.addColumnDetails("ctpatInspectionRequired", "ctpatInspectionRequired", objectSchemaInfo);
        info.disabledUSCycleHourSelectColKey = info.addColumnDetails("disabledUSCycleHourSelect", "disabledUSCycleHourSelect", objectSchemaInfo);
        info.enabledLowDutyHoursAlertColKey = info.addColumnDetails("enabledLowDutyHoursAlert", "enabledLowDutyHoursAlert", objectSchemaInfo);
        info.enabledParseUploadDataReductionColKey = info.addColumnDetails("enabledParseUploadDataReduction", "enabledParseUploadDataReduction", objectSchemaInfo);
        info.enableDutyStatusPeriodDebugColKey = info.addColumnDetails("enableDutyStatusPeriodDebug", "enableDutyStatusPeriodDebug", objectSchemaInfo);
        info.debugLogDutyStatusPeriodSaveEnabledColKey = info.addColumnDetails("debugLogDutyStatusPeriodSaveEnabled", "debugLogDutyStatusPeriodSaveEnabled", objectSchemaInfo);
        info.debugLogEldDailyCertificationSaveEnabledColKey = info.addColumnDetails("debugLogEldDailyCertificationSaveEnabled", "debugLogEldDailyCertificationSaveEnabled", objectSchemaInfo);
        info.enabledDataCostsRecordsColKey = info.addColumnDetails("enabledDataCostsRecords", "enabledDataCostsRecords", objectSchemaInfo);
        info.enabledUserInputCAColKey = info.addColumnDetails("enabledUserInputCA", "enabledUserInputCA", objectSchemaInfo);
        info.hasOwnPretripInspectionColKey = info.addColumnDetails("hasOwnPretripInspection", "hasOwnPretripInspection", objectSchemaInfo);
        info.enabledDataSavingQueryColKey = info.addColumnDetails("enabledDataSavingQuery", "enabledDataSavingQuery", objectSchemaInfo);
        info.enabledAutoLoginColKey = info.addColumnDetails("enabledAutoLogin", "enabledAutoLogin", objectSchemaInfo);
        info.enabledPlmMenuColKey = info.addColumnDetails("enabledPlmMenu", "enabledPlmMenu", objectSchemaInfo);
        info.disabledSplitSleeperDisplayColKey = info.addColumnDetails("disabledSplitSleeperDisplay", "disabledSplitSleeperDisplay", objectSchemaInfo);
        info.disabledAgriculturalExceptionColKey = info.addColumnDetails("disabledAgriculturalException", "disabledAgriculturalException", objectSchemaInfo);
        info.disabledOnDutyPromptColKey = info.addColumnDetails("disabledOnDutyPrompt", "disabledOnDutyPrompt", objectSchemaInfo);
        info.manualUpgradePtFirmwareColKey = info.addColumnDetails("manualUpgradePtFirmware", "manualUpgradePtFirmware", objectSchemaInfo);
        info.enabledAutoAcceptEditColKey = info.addColumnDetails("enabledAutoAcceptEdit", "enabledAutoAcceptEdit", objectSchemaInfo);
        info.allowDisableBTScanColKey = info.addColumnDetails("allowDisableBTScan", "allowDisableBTScan", objectSchemaInfo);
        info.enabledValidateOdometerColKey = info.addColumnDetails("enabledValidateOdometer", "enabledValidateOdometer", objectSchemaInfo);
        info.disableTestOnDutySwitchingColKey = info.addColumnDetails("disableTestOnDutySwitching", "disableTestOnDutySwitching", objectSchemaInfo);
        info.objectIdColKey = info.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        info.driverColKey = info.addColumnDetails("driver", "driver", objectSchemaInfo);
        info.uploadedAtColKey = info.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        info.loggingRateMillisColKey = info.addColumnDetails("loggingRateMillis", "loggingRateMillis", objectSchemaInfo);
        info.ecmLogRateMillisColKey = info.addColumnDetails("ecmLogRateMillis", "ecmLogRateMillis", objectSchemaInfo);
        info.parseSavedColKey = info.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        info.disableYMCountryIntColKey = info.addColumnDetails("disableYMCountryInt", "disableYMCountryInt", objectSchemaInfo);
        info.disablePCCountryIntColKey = info.addColumnDetails("disablePCCountryInt", "disablePCCountryInt", objectSchemaInfo);
        info.odndToOffDurationColKey = info.addColumnDetails("odndToOffDuration", "odndToOffDuration", objectSchemaInfo);
        info.enabledUnifiedFirmwareUpdateColKey = info.addColumnDetails("enabledUnifiedFirmwareUpdate", "enabledUnifiedFirmwareUpdate", objectSchemaInfo);
        info.allowIgnoreAgdtEditColKey = info.addColumnDetails("allowIgnoreAgdtEdit", "allowIgnoreAgdtEdit", objectSchemaInfo);
        info.sentryRateColKey = info.addColumnDetails("sentryRate", "sentryRate", objectSchemaInfo);
        info.uuidColKey = info.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        // The returned object is the one whose keys accessors use once it reaches a proxy through
        // the object context.
        return info;
    }

    /**
     * Stores a model object in realm and returns the managed result. A live proxy already in the
     * same file on the same thread comes back unchanged. When update is true and a row with the
     * same uuid exists, that row is overwritten; otherwise a new row is created. map caches
     * source-to-proxy results within one call tree, and set is passed on to OsObjectBuilder.
     */
    public static LocalDriverModule copyOrUpdate(Realm realm, LocalDriverModuleColumnInfo localDriverModuleColumnInfo, LocalDriverModule localDriverModule, boolean update, HashMap map, Set set) {
        boolean existing;
        // Frozen objects skip this shortcut, so a frozen object is always copied into a live row
        // instead of being returned as is.
        if ((localDriverModule instanceof RealmObjectProxy) && !RealmObject.isFrozen(localDriverModule)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDriverModule;
            // A proxy without a realm reference falls through and is copied like a plain object.
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm objectRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // Copying a proxy owned by another thread's realm is refused with
                // IllegalArgumentException, before any other work.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this file, so nothing is
                // copied. A proxy from a different file is copied.
                if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return localDriverModule;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // If this source was already stored earlier in the same operation, the earlier proxy is
        // reused, so one source never produces two rows.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(localDriverModule);
        if (cachedProxy != null) {
            return (LocalDriverModule) cachedProxy;
        }
        // Only in update mode is the table searched by primary key. Otherwise the code goes
        // straight to inserting.
        if (update) {
            Table table = realm.schema.getTable(LocalDriverModule.class);
            // Looks up the source's uuid in the primary-key column. findFirstString returns -1
            // when no row has that value.
            long findFirstString = table.findFirstString(localDriverModuleColumnInfo.uuidColKey, localDriverModule.realmGet$uuid());
            if (findFirstString == -1) {
                existing = false;
            } else {
                try {
                    // Sets the thread context to the found row with acceptDefaultValue false, so
                    // the proxy constructed next binds to that row and ignores construction-time
                    // setter calls.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), localDriverModuleColumnInfo, false);
                    com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy proxy = new com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy();
                    // The new proxy is cached before its values are overwritten, so a later
                    // reference to the same source reuses it.
                    map.put(localDriverModule, proxy);
                    cachedProxy = proxy;
                    existing = true;
                } finally {
                    // Clearing in finally means a failure in the constructor cannot leave the row
                    // in the thread's context for the next proxy.
                    realmObjectContext.clear();
                }
            }
        } else {
            // update is false in this branch, so existing becomes false and the object is copied
            // as a new row.
            existing = update;
        }
        // existing is true only when update was requested and a matching uuid row was found. For
        // example, update=true with an unknown uuid takes the copy path and inserts a new row.
        return existing ? update(realm, localDriverModuleColumnInfo, (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy) cachedProxy, localDriverModule, map, set) : copy(realm, localDriverModuleColumnInfo, localDriverModule, update, map, set);
    }

    /**
     * Inserts a new row holding every property of the source and returns a proxy bound to it. The
     * map is checked again first, so a source already stored in this operation is returned without
     * a second insert.
     */
    private static LocalDriverModule copy(Realm realm, LocalDriverModuleColumnInfo localDriverModuleColumnInfo, LocalDriverModule localDriverModule, boolean update, HashMap map, Set set) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(localDriverModule);
        if (realmObjectProxy != null) {
            return (LocalDriverModule) realmObjectProxy;
        }
        // All 53 values are gathered in one builder and written together by createNewObject,
        // rather than through 53 separate setter calls on a proxy.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(LocalDriverModule.class), set);
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logsViewViolationsColKey, localDriverModule.realmGet$logsViewViolations());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logEveryTelemetryEventColKey, localDriverModule.realmGet$logEveryTelemetryEvent());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logEveryELDConnectionColKey, localDriverModule.realmGet$logEveryELDConnection());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.testPT30ConnResetColKey, localDriverModule.realmGet$testPT30ConnReset());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.filterOdometersColKey, localDriverModule.realmGet$filterOdometers());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.showFifteenMinutePreTripViolationColKey, localDriverModule.realmGet$showFifteenMinutePreTripViolation());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledCTPATReminderColKey, localDriverModule.realmGet$enabledCTPATReminder());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDashcamColKey, localDriverModule.realmGet$enabledDashcam());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledSeptemberMandateColKey, localDriverModule.realmGet$enabledSeptemberMandate());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledELDEditColKey, localDriverModule.realmGet$disabledELDEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDefaultELDIntermEventFrequencyColKey, localDriverModule.realmGet$enabledDefaultELDIntermEventFrequency());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledBluetoothReconnectColKey, localDriverModule.realmGet$enabledBluetoothReconnect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.connectionDebugColKey, localDriverModule.realmGet$connectionDebug());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledCACycleHourSelectColKey, localDriverModule.realmGet$disabledCACycleHourSelect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDebugIntermAlarmTestingColKey, localDriverModule.realmGet$enabledDebugIntermAlarmTesting());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledSplitSleeperModuleOneColKey, localDriverModule.realmGet$enabledSplitSleeperModuleOne());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledELDSingleEditColKey, localDriverModule.realmGet$disabledELDSingleEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.amplitudeLoggingColKey, localDriverModule.realmGet$amplitudeLogging());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledECMLogColKey, localDriverModule.realmGet$enabledECMLog());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.ctpatInspectionRequiredColKey, localDriverModule.realmGet$ctpatInspectionRequired());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledUSCycleHourSelectColKey, localDriverModule.realmGet$disabledUSCycleHourSelect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledLowDutyHoursAlertColKey, localDriverModule.realmGet$enabledLowDutyHoursAlert());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledParseUploadDataReductionColKey, localDriverModule.realmGet$enabledParseUploadDataReduction());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enableDutyStatusPeriodDebugColKey, localDriverModule.realmGet$enableDutyStatusPeriodDebug());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.debugLogDutyStatusPeriodSaveEnabledColKey, localDriverModule.realmGet$debugLogDutyStatusPeriodSaveEnabled());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.debugLogEldDailyCertificationSaveEnabledColKey, localDriverModule.realmGet$debugLogEldDailyCertificationSaveEnabled());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDataCostsRecordsColKey, localDriverModule.realmGet$enabledDataCostsRecords());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledUserInputCAColKey, localDriverModule.realmGet$enabledUserInputCA());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.hasOwnPretripInspectionColKey, localDriverModule.realmGet$hasOwnPretripInspection());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDataSavingQueryColKey, localDriverModule.realmGet$enabledDataSavingQuery());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledAutoLoginColKey, localDriverModule.realmGet$enabledAutoLogin());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledPlmMenuColKey, localDriverModule.realmGet$enabledPlmMenu());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledSplitSleeperDisplayColKey, localDriverModule.realmGet$disabledSplitSleeperDisplay());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledAgriculturalExceptionColKey, localDriverModule.realmGet$disabledAgriculturalException());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledOnDutyPromptColKey, localDriverModule.realmGet$disabledOnDutyPrompt());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.manualUpgradePtFirmwareColKey, localDriverModule.realmGet$manualUpgradePtFirmware());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledAutoAcceptEditColKey, localDriverModule.realmGet$enabledAutoAcceptEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.allowDisableBTScanColKey, localDriverModule.realmGet$allowDisableBTScan());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledValidateOdometerColKey, localDriverModule.realmGet$enabledValidateOdometer());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disableTestOnDutySwitchingColKey, localDriverModule.realmGet$disableTestOnDutySwitching());
        // A null objectId or driver is passed to the builder as is; both columns are declared
        // nullable.
        osObjectBuilder.addString(localDriverModuleColumnInfo.objectIdColKey, localDriverModule.realmGet$objectId());
        osObjectBuilder.addString(localDriverModuleColumnInfo.driverColKey, localDriverModule.realmGet$driver());
        // Long properties are boxed as Long, and the int properties below are boxed as Integer.
        // All of them target INTEGER columns.
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.uploadedAtColKey, Long.valueOf(localDriverModule.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.loggingRateMillisColKey, Long.valueOf(localDriverModule.realmGet$loggingRateMillis()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.ecmLogRateMillisColKey, Long.valueOf(localDriverModule.realmGet$ecmLogRateMillis()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.parseSavedColKey, Integer.valueOf(localDriverModule.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.disableYMCountryIntColKey, Integer.valueOf(localDriverModule.realmGet$disableYMCountryInt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.disablePCCountryIntColKey, Integer.valueOf(localDriverModule.realmGet$disablePCCountryInt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.odndToOffDurationColKey, Integer.valueOf(localDriverModule.realmGet$odndToOffDuration()));
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledUnifiedFirmwareUpdateColKey, localDriverModule.realmGet$enabledUnifiedFirmwareUpdate());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.allowIgnoreAgdtEditColKey, localDriverModule.realmGet$allowIgnoreAgdtEdit());
        osObjectBuilder.addDouble(localDriverModuleColumnInfo.sentryRateColKey, localDriverModule.realmGet$sentryRate());
        // The uuid is added as well, since the new row needs its primary key value at creation.
        // realmSet$uuid cannot set it after construction.
        osObjectBuilder.addString(localDriverModuleColumnInfo.uuidColKey, localDriverModule.realmGet$uuid());
        // Creates the row in the table and returns it. Everything after this only binds a proxy to
        // it.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Takes the column info from the realm's schema rather than from the parameter.
        // acceptDefaultValue false keeps construction-time setter calls from replacing the values
        // just inserted.
        realmObjectContext.set(realm, row, realm.schema.getColumnInfo(LocalDriverModule.class), false);
        com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy proxy = new com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy();
        // Cleared right after construction so no later proxy on this thread binds to this row by
        // accident.
        realmObjectContext.clear();
        // Caches the result so later references to the same source within this operation reuse the
        // proxy.
        map.put(localDriverModule, proxy);
        return proxy;
    }

    /**
     * Overwrites every column of an existing row with the source's values, then returns the proxy
     * that copyOrUpdate already bound to that row. It always writes all 53 columns, not only the
     * changed ones.
     */
    private static LocalDriverModule update(Realm realm, LocalDriverModuleColumnInfo localDriverModuleColumnInfo, com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy proxy, LocalDriverModule localDriverModule, HashMap map, Set set) {
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(LocalDriverModule.class), set);
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logsViewViolationsColKey, localDriverModule.realmGet$logsViewViolations());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logEveryTelemetryEventColKey, localDriverModule.realmGet$logEveryTelemetryEvent());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.logEveryELDConnectionColKey, localDriverModule.realmGet$logEveryELDConnection());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.testPT30ConnResetColKey, localDriverModule.realmGet$testPT30ConnReset());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.filterOdometersColKey, localDriverModule.realmGet$filterOdometers());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.showFifteenMinutePreTripViolationColKey, localDriverModule.realmGet$showFifteenMinutePreTripViolation());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledCTPATReminderColKey, localDriverModule.realmGet$enabledCTPATReminder());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDashcamColKey, localDriverModule.realmGet$enabledDashcam());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledSeptemberMandateColKey, localDriverModule.realmGet$enabledSeptemberMandate());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledELDEditColKey, localDriverModule.realmGet$disabledELDEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDefaultELDIntermEventFrequencyColKey, localDriverModule.realmGet$enabledDefaultELDIntermEventFrequency());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledBluetoothReconnectColKey, localDriverModule.realmGet$enabledBluetoothReconnect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.connectionDebugColKey, localDriverModule.realmGet$connectionDebug());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledCACycleHourSelectColKey, localDriverModule.realmGet$disabledCACycleHourSelect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDebugIntermAlarmTestingColKey, localDriverModule.realmGet$enabledDebugIntermAlarmTesting());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledSplitSleeperModuleOneColKey, localDriverModule.realmGet$enabledSplitSleeperModuleOne());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledELDSingleEditColKey, localDriverModule.realmGet$disabledELDSingleEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.amplitudeLoggingColKey, localDriverModule.realmGet$amplitudeLogging());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledECMLogColKey, localDriverModule.realmGet$enabledECMLog());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.ctpatInspectionRequiredColKey, localDriverModule.realmGet$ctpatInspectionRequired());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledUSCycleHourSelectColKey, localDriverModule.realmGet$disabledUSCycleHourSelect());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledLowDutyHoursAlertColKey, localDriverModule.realmGet$enabledLowDutyHoursAlert());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledParseUploadDataReductionColKey, localDriverModule.realmGet$enabledParseUploadDataReduction());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enableDutyStatusPeriodDebugColKey, localDriverModule.realmGet$enableDutyStatusPeriodDebug());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.debugLogDutyStatusPeriodSaveEnabledColKey, localDriverModule.realmGet$debugLogDutyStatusPeriodSaveEnabled());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.debugLogEldDailyCertificationSaveEnabledColKey, localDriverModule.realmGet$debugLogEldDailyCertificationSaveEnabled());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDataCostsRecordsColKey, localDriverModule.realmGet$enabledDataCostsRecords());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledUserInputCAColKey, localDriverModule.realmGet$enabledUserInputCA());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.hasOwnPretripInspectionColKey, localDriverModule.realmGet$hasOwnPretripInspection());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledDataSavingQueryColKey, localDriverModule.realmGet$enabledDataSavingQuery());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledAutoLoginColKey, localDriverModule.realmGet$enabledAutoLogin());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledPlmMenuColKey, localDriverModule.realmGet$enabledPlmMenu());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledSplitSleeperDisplayColKey, localDriverModule.realmGet$disabledSplitSleeperDisplay());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledAgriculturalExceptionColKey, localDriverModule.realmGet$disabledAgriculturalException());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disabledOnDutyPromptColKey, localDriverModule.realmGet$disabledOnDutyPrompt());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.manualUpgradePtFirmwareColKey, localDriverModule.realmGet$manualUpgradePtFirmware());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledAutoAcceptEditColKey, localDriverModule.realmGet$enabledAutoAcceptEdit());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.allowDisableBTScanColKey, localDriverModule.realmGet$allowDisableBTScan());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledValidateOdometerColKey, localDriverModule.realmGet$enabledValidateOdometer());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.disableTestOnDutySwitchingColKey, localDriverModule.realmGet$disableTestOnDutySwitching());
        osObjectBuilder.addString(localDriverModuleColumnInfo.objectIdColKey, localDriverModule.realmGet$objectId());
        osObjectBuilder.addString(localDriverModuleColumnInfo.driverColKey, localDriverModule.realmGet$driver());
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.uploadedAtColKey, Long.valueOf(localDriverModule.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.loggingRateMillisColKey, Long.valueOf(localDriverModule.realmGet$loggingRateMillis()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.ecmLogRateMillisColKey, Long.valueOf(localDriverModule.realmGet$ecmLogRateMillis()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.parseSavedColKey, Integer.valueOf(localDriverModule.realmGet$parseSaved()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.disableYMCountryIntColKey, Integer.valueOf(localDriverModule.realmGet$disableYMCountryInt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.disablePCCountryIntColKey, Integer.valueOf(localDriverModule.realmGet$disablePCCountryInt()));
        osObjectBuilder.addInteger(localDriverModuleColumnInfo.odndToOffDurationColKey, Integer.valueOf(localDriverModule.realmGet$odndToOffDuration()));
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.enabledUnifiedFirmwareUpdateColKey, localDriverModule.realmGet$enabledUnifiedFirmwareUpdate());
        osObjectBuilder.addBoolean(localDriverModuleColumnInfo.allowIgnoreAgdtEditColKey, localDriverModule.realmGet$allowIgnoreAgdtEdit());
        osObjectBuilder.addDouble(localDriverModuleColumnInfo.sentryRateColKey, localDriverModule.realmGet$sentryRate());
        // The uuid is included so the builder carries the primary key of the row being
        // overwritten. It equals the value copyOrUpdate matched with findFirstString.
        osObjectBuilder.addString(localDriverModuleColumnInfo.uuidColKey, localDriverModule.realmGet$uuid());
        // Applies every value collected above to the existing object in one step; no new row is
        // created.
        osObjectBuilder.updateExistingTopLevelObject();
        return proxy;
    }

    /**
     * Reads a managed object into a new plain LocalDriverModule, or returns the copy already made
     * for this source within the same operation. A null source yields null. Depth is always 0
     * here, since the model holds no links to other objects in this class.
     */
    public static LocalDriverModule createDetachedCopy(LocalDriverModule localDriverModule, HashMap map) {
        LocalDriverModule unmanagedCopy;
        if (localDriverModule == null) {
            return null;
        }
        // map holds CacheData entries of depth and copy, keyed by source, shared across one detach
        // operation.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(localDriverModule);
        if (cacheData == null) {
            unmanagedCopy = new LocalDriverModule();
            // A first-seen source gets a new plain object, recorded at depth 0 before its fields
            // are filled.
            map.put(localDriverModule, new RealmObjectProxy.CacheData(0, unmanagedCopy));
        } else {
            // A cached copy made at depth 0 or shallower is returned as it is. A cached entry with
            // minDepth 2, for example, fails this test, so its object is refilled and its depth
            // lowered to 0.
            if (0 >= cacheData.minDepth) {
                return (LocalDriverModule) cacheData.object;
            }
            unmanagedCopy = (LocalDriverModule) cacheData.object;
            cacheData.minDepth = 0;
        }
        // The cast requires the source to be a managed proxy. A plain LocalDriverModule passed
        // here throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) localDriverModule).realmGet$proxyState().realm;
        // Each value is read through the source proxy's getter, which checks validity, and written
        // through the plain object's own setter. No row is touched on the copy side.
        unmanagedCopy.realmSet$logsViewViolations(localDriverModule.realmGet$logsViewViolations());
        unmanagedCopy.realmSet$logEveryTelemetryEvent(localDriverModule.realmGet$logEveryTelemetryEvent());
        unmanagedCopy.realmSet$logEveryELDConnection(localDriverModule.realmGet$logEveryELDConnection());
        unmanagedCopy.realmSet$testPT30ConnReset(localDriverModule.realmGet$testPT30ConnReset());
        unmanagedCopy.realmSet$filterOdometers(localDriverModule.realmGet$filterOdometers());
        unmanagedCopy.realmSet$showFifteenMinutePreTripViolation(localDriverModule.realmGet$showFifteenMinutePreTripViolation());
        unmanagedCopy.realmSet$enabledCTPATReminder(localDriverModule.realmGet$enabledCTPATReminder());
        unmanagedCopy.realmSet$enabledDashcam(localDriverModule.realmGet$enabledDashcam());
        unmanagedCopy.realmSet$enabledSeptemberMandate(localDriverModule.realmGet$enabledSeptemberMandate());
        unmanagedCopy.realmSet$disabledELDEdit(localDriverModule.realmGet$disabledELDEdit());
        unmanagedCopy.realmSet$enabledDefaultELDIntermEventFrequency(localDriverModule.realmGet$enabledDefaultELDIntermEventFrequency());
        unmanagedCopy.realmSet$enabledBluetoothReconnect(localDriverModule.realmGet$enabledBluetoothReconnect());
        unmanagedCopy.realmSet$connectionDebug(localDriverModule.realmGet$connectionDebug());
        unmanagedCopy.realmSet$disabledCACycleHourSelect(localDriverModule.realmGet$disabledCACycleHourSelect());
        unmanagedCopy.realmSet$enabledDebugIntermAlarmTesting(localDriverModule.realmGet$enabledDebugIntermAlarmTesting());
        unmanagedCopy.realmSet$enabledSplitSleeperModuleOne(localDriverModule.realmGet$enabledSplitSleeperModuleOne());
        unmanagedCopy.realmSet$disabledELDSingleEdit(localDriverModule.realmGet$disabledELDSingleEdit());
        unmanagedCopy.realmSet$amplitudeLogging(localDriverModule.realmGet$amplitudeLogging());
        unmanagedCopy.realmSet$enabledECMLog(localDriverModule.realmGet$enabledECMLog());
        unmanagedCopy.realmSet$ctpatInspectionRequired(localDriverModule.realmGet$ctpatInspectionRequired());
        unmanagedCopy.realmSet$disabledUSCycleHourSelect(localDriverModule.realmGet$disabledUSCycleHourSelect());
        unmanagedCopy.realmSet$enabledLowDutyHoursAlert(localDriverModule.realmGet$enabledLowDutyHoursAlert());
        unmanagedCopy.realmSet$enabledParseUploadDataReduction(localDriverModule.realmGet$enabledParseUploadDataReduction());
        unmanagedCopy.realmSet$enableDutyStatusPeriodDebug(localDriverModule.realmGet$enableDutyStatusPeriodDebug());
        unmanagedCopy.realmSet$debugLogDutyStatusPeriodSaveEnabled(localDriverModule.realmGet$debugLogDutyStatusPeriodSaveEnabled());
        unmanagedCopy.realmSet$debugLogEldDailyCertificationSaveEnabled(localDriverModule.realmGet$debugLogEldDailyCertificationSaveEnabled());
        unmanagedCopy.realmSet$enabledDataCostsRecords(localDriverModule.realmGet$enabledDataCostsRecords());
        unmanagedCopy.realmSet$enabledUserInputCA(localDriverModule.realmGet$enabledUserInputCA());
        unmanagedCopy.realmSet$hasOwnPretripInspection(localDriverModule.realmGet$hasOwnPretripInspection());
        unmanagedCopy.realmSet$enabledDataSavingQuery(localDriverModule.realmGet$enabledDataSavingQuery());
        unmanagedCopy.realmSet$enabledAutoLogin(localDriverModule.realmGet$enabledAutoLogin());
        unmanagedCopy.realmSet$enabledPlmMenu(localDriverModule.realmGet$enabledPlmMenu());
        unmanagedCopy.realmSet$disabledSplitSleeperDisplay(localDriverModule.realmGet$disabledSplitSleeperDisplay());
        unmanagedCopy.realmSet$disabledAgriculturalException(localDriverModule.realmGet$disabledAgriculturalException());
        unmanagedCopy.realmSet$disabledOnDutyPrompt(localDriverModule.realmGet$disabledOnDutyPrompt());
        unmanagedCopy.realmSet$manualUpgradePtFirmware(localDriverModule.realmGet$manualUpgradePtFirmware());
        unmanagedCopy.realmSet$enabledAutoAcceptEdit(localDriverModule.realmGet$enabledAutoAcceptEdit());
        unmanagedCopy.realmSet$allowDisableBTScan(localDriverModule.realmGet$allowDisableBTScan());
        unmanagedCopy.realmSet$enabledValidateOdometer(localDriverModule.realmGet$enabledValidateOdometer());
        unmanagedCopy.realmSet$disableTestOnDutySwitching(localDriverModule.realmGet$disableTestOnDutySwitching());
        // objectId and driver may be null and are copied as null.
        unmanagedCopy.realmSet$objectId(localDriverModule.realmGet$objectId());
        unmanagedCopy.realmSet$driver(localDriverModule.realmGet$driver());
        unmanagedCopy.realmSet$uploadedAt(localDriverModule.realmGet$uploadedAt());
        unmanagedCopy.realmSet$loggingRateMillis(localDriverModule.realmGet$loggingRateMillis());
        unmanagedCopy.realmSet$ecmLogRateMillis(localDriverModule.realmGet$ecmLogRateMillis());
        // The int getters narrow the stored long, so the copy receives the same int value a direct
        // read would return.
        unmanagedCopy.realmSet$parseSaved(localDriverModule.realmGet$parseSaved());
        unmanagedCopy.realmSet$disableYMCountryInt(localDriverModule.realmGet$disableYMCountryInt());
        unmanagedCopy.realmSet$disablePCCountryInt(localDriverModule.realmGet$disablePCCountryInt());
        unmanagedCopy.realmSet$odndToOffDuration(localDriverModule.realmGet$odndToOffDuration());
        unmanagedCopy.realmSet$enabledUnifiedFirmwareUpdate(localDriverModule.realmGet$enabledUnifiedFirmwareUpdate());
        unmanagedCopy.realmSet$allowIgnoreAgdtEdit(localDriverModule.realmGet$allowIgnoreAgdtEdit());
        unmanagedCopy.realmSet$sentryRate(localDriverModule.realmGet$sentryRate());
        // The uuid is copied onto the plain object through the model's own setter. The primary-key
        // refusal in realmSet$uuid of this proxy does not apply to a plain LocalDriverModule.
        unmanagedCopy.realmSet$uuid(localDriverModule.realmGet$uuid());
        // The returned object has no realm binding. Changes to it do not reach the database until
        // it is passed to copyOrUpdate again.
        return unmanagedCopy;
    }
}
