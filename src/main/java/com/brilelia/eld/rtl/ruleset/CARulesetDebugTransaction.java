/*
 * Writes a debug snapshot of one duty status period into Realm: the violations found for it, the
 * HOS day and shift values, the driver state and a ruleset label. The verifier builds this
 * Realm.Transaction with the period, violations, HosDay and DriverState and hands it to
 * executeTransactionAsync, which later calls execute with an open Realm. The classId chosen at
 * construction picks the branch. Values 0 and 2 insert a new LocalDutyStatusPeriodDebug, while 1
 * and every other value update the record already stored for the same driver, start and end.
 * Branches 0 and 1 label the record "CA", and 2 and the default label it "US".
 */
package com.brilelia.eld.rtl.ruleset;

import android.util.Log;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;

import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * All fields are final and set only in the constructors. execute reads them when Realm runs the
 * transaction, which with executeTransactionAsync happens after the caller has returned.
 */
public final class CARulesetDebugTransaction implements Realm.Transaction {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch and updates an existing record
     * labelled "US".
     */
    public final int classId;
    /**
     * Raw list passed to setHosViolations. CARulesetVerifier fills it with detached copies of the
     * LocalHOSViolation rows stored for the period.
     */
    public final ArrayList hosViolations;
    public final LocalDutyStatusPeriod statusPeriod;
    public final DriverState driverState;
    public final HosDay hosDay;

    /**
     * Takes the violations before the period. CARulesetVerifier uses this order when no debug
     * record exists yet, and passes classId 0.
     */
    public CARulesetDebugTransaction(RulesetVerifier rulesetVerifier, ArrayList arrayList, LocalDutyStatusPeriod localDutyStatusPeriod, HosDay hosDay, DriverState driverState, int i) {

        this.classId = i;

        this.hosViolations = arrayList;
        this.statusPeriod = localDutyStatusPeriod;
        this.hosDay = hosDay;
        this.driverState = driverState;

    }

    /**
     * Same fields as the other constructor, with the period before the violations.
     * CARulesetVerifier uses this order with classId 1 when a debug record for the period already
     * exists.
     */
    public CARulesetDebugTransaction(RulesetVerifier rulesetVerifier, LocalDutyStatusPeriod localDutyStatusPeriod, ArrayList arrayList, HosDay hosDay, DriverState driverState, int i) {

        this.classId = i;

        this.statusPeriod = localDutyStatusPeriod;
        this.hosViolations = arrayList;
        this.hosDay = hosDay;
        this.driverState = driverState;

    }

    /**
     * Realm passes its own open instance, and every read and write below goes through it, so they
     * commit together when the transaction ends.
     */
    @Override
    public final void execute(Realm realm) {

        switch (classId) {

            case 0: {

                RealmUtil.setCurrentRealmTransaction();

                LocalDutyStatusPeriod localDutyStatusPeriod = statusPeriod;

                LocalDutyStatusPeriodDebug dutyStatusPeriodDebug = new LocalDutyStatusPeriodDebug();

                // A fresh UUID keeps each inserted record distinct. Start, end and driver are
                // copied so the update branches can later find this record by driver, start and
                // end.
                dutyStatusPeriodDebug.uuid = RealmObjectManager.generateUUID();
                dutyStatusPeriodDebug.setHosViolations(hosViolations);
                dutyStatusPeriodDebug.startMillis = localDutyStatusPeriod.getStartMillis();
                dutyStatusPeriodDebug.endMillis = localDutyStatusPeriod.getEndMillis();
                dutyStatusPeriodDebug.driver = localDutyStatusPeriod.getDriver();
                dutyStatusPeriodDebug.eldDailyCertification = localDutyStatusPeriod.getEldDailyCertification();

                // getDebugShiftValue returns a pair: index 0 goes to debugHOSDay and index 1 to
                // debugShiftValue.
                String[] debugShiftValue = RulesetVerifier.getDebugShiftValue(hosDay);

                dutyStatusPeriodDebug.debugHOSDay = debugShiftValue[0];
                dutyStatusPeriodDebug.debugShiftValue = debugShiftValue[1];

                dutyStatusPeriodDebug.driverState = RulesetVerifier.getDriverStateObject(driverState);

                dutyStatusPeriodDebug.ruleSetVerifier = "CA";

                // The software version is only filled in when the stored driver has a non-empty
                // objectId. Otherwise the field keeps the value the new object was created with.
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

                if (driver != null && driver.realmGet$objectId() != null && driver.realmGet$objectId().length() > 0)
                    dutyStatusPeriodDebug.driverSoftwareVersion = driver.realmGet$currentELDVersion();

                // Inserted records get parseSaved 1, while both update branches set 4.
                dutyStatusPeriodDebug.parseSaved = 1;

                // The object is built unmanaged and handed to RealmObjectManager.manage only after
                // every field is set.
                RealmObjectManager.manage(realm, dutyStatusPeriodDebug);

                break;

            }
            case 1: {

                Log.e("-->", "Update: ");

                RealmUtil.setCurrentRealmTransaction();

                LocalDutyStatusPeriod localDutyStatusPeriod2 = statusPeriod;

                // Looks up the stored debug row by the period's driver, start and end. The
                // verifier queues this branch only after it has found such a row in its own Realm
                // instance.
                LocalDutyStatusPeriodDebug dutyStatusPeriodDebugExist = DatabaseUtil.getDutyStatusPeriodDebugExist(realm, localDutyStatusPeriod2.getDriver(), localDutyStatusPeriod2.getStartMillis(), localDutyStatusPeriod2.getEndMillis());

                // Only the violations, shift values, driver state, ruleset, version and parseSaved
                // are replaced. The uuid, start, end, driver and daily certification keep what the
                // insert wrote.
                dutyStatusPeriodDebugExist.setHosViolations(hosViolations);

                String[] debugShiftValue2 = RulesetVerifier.getDebugShiftValue(hosDay);

                dutyStatusPeriodDebugExist.realmSet$debugHOSDay(debugShiftValue2[0]);
                dutyStatusPeriodDebugExist.realmSet$debugShiftValue(debugShiftValue2[1]);
                dutyStatusPeriodDebugExist.realmSet$driverState(RulesetVerifier.getDriverStateObject(driverState));
                dutyStatusPeriodDebugExist.realmSet$ruleSetVerifier("CA");

                LocalDriver driver2 = ParsePersistor.INSTANCE.getDriver(realm);

                if (driver2 != null && driver2.realmGet$objectId() != null && driver2.realmGet$objectId().length() > 0)
                    dutyStatusPeriodDebugExist.realmSet$driverSoftwareVersion(driver2.realmGet$currentELDVersion());

                // Marks the row as updated and then writes it back through copyToRealmOrUpdate.
                dutyStatusPeriodDebugExist.realmSet$parseSaved(4);

                realm.copyToRealmOrUpdate(dutyStatusPeriodDebugExist);

                Log.e("-->", "Finish Update: ");

                break;

            }
            // Same insert as classId 0, except that the record is labelled "US".
            case 2: {

                RealmUtil.setCurrentRealmTransaction();

                LocalDutyStatusPeriod localDutyStatusPeriod3 = statusPeriod;

                LocalDutyStatusPeriodDebug dutyStatusPeriodDebug2 = new LocalDutyStatusPeriodDebug();

                dutyStatusPeriodDebug2.uuid = RealmObjectManager.generateUUID();
                dutyStatusPeriodDebug2.setHosViolations(hosViolations);
                dutyStatusPeriodDebug2.startMillis = localDutyStatusPeriod3.getStartMillis();
                dutyStatusPeriodDebug2.endMillis = localDutyStatusPeriod3.getEndMillis();
                dutyStatusPeriodDebug2.driver = localDutyStatusPeriod3.getDriver();
                dutyStatusPeriodDebug2.eldDailyCertification = localDutyStatusPeriod3.getEldDailyCertification();

                String[] debugShiftValue3 = RulesetVerifier.getDebugShiftValue(this.hosDay);

                dutyStatusPeriodDebug2.debugHOSDay = debugShiftValue3[0];
                dutyStatusPeriodDebug2.debugShiftValue = debugShiftValue3[1];


                dutyStatusPeriodDebug2.driverState = RulesetVerifier.getDriverStateObject(driverState);

                dutyStatusPeriodDebug2.ruleSetVerifier = "US";

                LocalDriver driver3 = ParsePersistor.INSTANCE.getDriver(realm);

                if (driver3 != null && driver3.realmGet$objectId() != null && driver3.realmGet$objectId().length() > 0)
                    dutyStatusPeriodDebug2.driverSoftwareVersion = driver3.realmGet$currentELDVersion();

                dutyStatusPeriodDebug2.parseSaved = 1;

                RealmObjectManager.manage(realm, dutyStatusPeriodDebug2);

                break;
            }
            // Same update as classId 1, labelled "US". It is reached for every classId other than
            // 0, 1 and 2.
            default: {

                Log.e("-->", "Update: ");

                RealmUtil.setCurrentRealmTransaction();

                LocalDutyStatusPeriod localDutyStatusPeriod2 = statusPeriod;

                LocalDutyStatusPeriodDebug dutyStatusPeriodDebugExist = DatabaseUtil.getDutyStatusPeriodDebugExist(realm, localDutyStatusPeriod2.getDriver(), localDutyStatusPeriod2.getStartMillis(), localDutyStatusPeriod2.getEndMillis());

                dutyStatusPeriodDebugExist.setHosViolations(hosViolations);

                String[] debugShiftValue2 = RulesetVerifier.getDebugShiftValue(hosDay);

                dutyStatusPeriodDebugExist.realmSet$debugHOSDay(debugShiftValue2[0]);
                dutyStatusPeriodDebugExist.realmSet$debugShiftValue(debugShiftValue2[1]);
                dutyStatusPeriodDebugExist.realmSet$driverState(RulesetVerifier.getDriverStateObject(driverState));
                dutyStatusPeriodDebugExist.realmSet$ruleSetVerifier("US");

                LocalDriver driver2 = ParsePersistor.INSTANCE.getDriver(realm);

                if (driver2 != null && driver2.realmGet$objectId() != null && driver2.realmGet$objectId().length() > 0)
                    dutyStatusPeriodDebugExist.realmSet$driverSoftwareVersion(driver2.realmGet$currentELDVersion());

                dutyStatusPeriodDebugExist.realmSet$parseSaved(4);

                realm.copyToRealmOrUpdate(dutyStatusPeriodDebugExist);

                Log.e("-->", "Finish Update: ");

                break;
            }
        }
    }
}
