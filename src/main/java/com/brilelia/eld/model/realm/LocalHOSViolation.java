/*
 * Stores one hours-of-service violation as a local Realm record and maps it to and from the remote
 * Parse HOSViolation object. When a violation is built from a DriverState, the constructor records
 * text snapshots of the current duty period and of the day, shift and cycle totals. It also
 * records remaining-time figures from the CA or US ruleset verifier, and all of these go into the
 * debug fields. saveDeltaToDB compares a freshly computed list with stored results: new entries
 * are prepared, stored entries that are no longer produced are re-flagged, and both sets go
 * through manageAll. equals decides which violations count as the same during that comparison.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.Nullable;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.HOSViolation;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.ruleset.CARulesetVerifier;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.rtl.ruleset.USRulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

import static com.brilelia.eld.util.DatabaseUtil.getCurrentDailyCertification;
import static com.brilelia.eld.util.DatabaseUtil.getNonDuplicateCert;
import static java.lang.Math.min;
import static com.brilelia.eld.util.CloseableKt.millisecondToXhrsYminsString;
import static com.brilelia.eld.util.SwitchboardUtilKt.getDebugTime;
import static com.brilelia.eld.model.realm.RealmObjectManager.manageAll;
import com.brilelia.eld.rtl.DriverState$TimerSet;

public class LocalHOSViolation implements RealmInterface {

    /**
     * Compared against fixed codes in saveDeltaToDB, where -1 marks a new entry disabled; sent to
     * and read from Parse as regulationInt.
     */
    public int regulationCode;
    /**
     * Object id of the Driver; matched against the driver and co-driver in isForCurrentCompany and
     * sent to Parse as a pointer built from this id.
     */
    public String driver;
    // when the violation was actually caused.
    public long triggerTime;
    /**
     * Filled in by saveDeltaToDB from getNonDuplicateCert when a new violation arrives without it;
     * sent to Parse only when non-null.
     */
    public String eldDailyCertificationObjectId;
    /**
     * Remote object id; saveDeltaToDB uses it to find an already stored copy so
     * hideForSplitSleeper carries over.
     */
    public String objectId;

    /**
     * Part of equals and hashCode, so the same violation with a different disabled value counts as
     * a different entry in saveDeltaToDB.
     */
    public boolean disabled;

    /**  Fields necessary for RealmInterface */
    public int parseSaved;
    /**
     * Stored and read through setUploadedAt and getUploadedAt; convertToParseObject never writes
     * it.
     */
    public long uploadedAt;
    public String uuid;

    /**
     * Compared in equals but left out of hashCode, which still keeps equal objects hashing alike.
     */
    public boolean isPotential;

    public boolean isHidden;

    /**
     * Once a stored copy with the same objectId has this set, saveDeltaToDB sets it on the
     * incoming replacement too.
     */
    public boolean hideForSplitSleeper;

    /**
     * Realm does not persist this field, so it resets to false on every object Realm loads.
     */
    @Ignore

    public boolean checked;

    // Violations triggered before this time are not uploaded; kept in memory only, like checked.
    @Ignore
    public Date enableOnUpload;

    /**
     * Read from Parse as is and written back only when non-null.
     */
    public String reason;

    // These are used for debug purposes.
    public String debugPeriod, debugDay, debugShift, debugCycle, debugTimers;

    /**
     * Leaves every debug field null, so convertToParseObject sends none of them.
     */
    public LocalHOSViolation(int code, String driverID, long time) {
        this.triggerTime = time;
        this.regulationCode = code;
        this.driver = driverID;
        this.disabled = false;
        this.isPotential = false;
    }

    /**
     * Captures the driver's timers at creation time; with a null driverState it behaves like the
     * simpler constructor.
     */
    public LocalHOSViolation(long millis, int code, String driverObjectId, @Nullable DriverState driverState) {
        triggerTime = millis;
        regulationCode = code;
        this.driver = driverObjectId;
        this.disabled = false;
        this.isPotential = false;
        if (driverState != null) {
            // The period summary is written only when a current period exists; the day, shift and
            // cycle summaries are written regardless.
            LocalDutyStatusPeriod lastPeriod = driverState.currentPeriod;
            if (lastPeriod != null) {
                // Both period bounds are formatted in UTC, so debug text does not depend on the
                // device time zone.
                String cal1Time = getDebugTime(TimeZone.getTimeZone("UTC"), lastPeriod.realmGet$startMillis());
                String cal2Time = getDebugTime(TimeZone.getTimeZone("UTC"), lastPeriod.realmGet$endMillis());
                String periodDuration = millisecondToXhrsYminsString(lastPeriod.getDurationMillis());
                int periodType = lastPeriod.realmGet$eldTypeCode();
                boolean lastPeriodIsForCurrentCompany = lastPeriod.isForCurrentCompany();
                debugPeriod = "startMillis " + cal1Time + ", endMillis " + cal2Time + ", duration " + periodDuration + ",eldEventTypeCode " + periodType + ",isForCurrentCompany " + lastPeriodIsForCurrentCompany + ",";
            }
            DriverState$TimerSet dayTime = driverState.today;
            String dayOff = millisecondToXhrsYminsString(dayTime.offDuty);
            String daySB = millisecondToXhrsYminsString(dayTime.sleeperBerth);
            String dayD = millisecondToXhrsYminsString(dayTime.driving);
            String dayOD = millisecondToXhrsYminsString(dayTime.onDuty);

            debugDay = "dayOff " + dayOff + ", daySB " + daySB + ", dayD " + dayD + ",dayOD " + dayOD + ",";
            DriverState$TimerSet shiftTime = driverState.shift;
            String shiftOff = millisecondToXhrsYminsString(shiftTime.offDuty);
            String shiftSB = millisecondToXhrsYminsString(shiftTime.sleeperBerth);
            String shiftD = millisecondToXhrsYminsString(shiftTime.driving);
            String shiftOD = millisecondToXhrsYminsString(shiftTime.onDuty);

            debugShift = "shiftOff " + shiftOff + ", shiftSB " + shiftSB + ", shiftD " + shiftD + ",shiftOD " + shiftOD + ",";
            DriverState$TimerSet cycleTime = driverState.cycle;
            String cycleOff = millisecondToXhrsYminsString(cycleTime.offDuty);
            String cycleSB = millisecondToXhrsYminsString(cycleTime.sleeperBerth);
            String cycleD = millisecondToXhrsYminsString(cycleTime.driving);
            String cycleOD = millisecondToXhrsYminsString(cycleTime.onDuty);

            debugCycle = "cycleOff " + cycleOff + ", cycleSB " + cycleSB + ", cycleD " + cycleD + ",cycleOD " + cycleOD + ",";

            // Chooses the timer summary by the verifier's concrete class; any other ruleset gets
            // only a fixed marker string.
            RulesetVerifier verifier = driverState.infoBlock.verifier;

            if (verifier instanceof CARulesetVerifier) {
                Timber.d("Violation is CARulesetVerifier");
                CARulesetVerifier caVerifier = (CARulesetVerifier) verifier;
                String timers;
                try {

                    // The Realm is opened only to look up the current daily certification and is
                    // closed by try-with-resources before the string is stored.
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        // Without an application instance no Realm lookup is attempted and the
                        // timers text is only a class marker.
                        if (SwitchboardApplication.instance == null) {
                            timers = "No Debug in " + caVerifier.getClass();
                        } else {
                            LocalELDDailyCertification cert = getCurrentDailyCertification(realm, "CARulsetVerifier - DriverView defer getDebugTimerInfo");
                            long dailyDrivingMaxTime;
                            long dailyOnDutyMaxTime;
                            long dailyDrivingUsed;
                            long dailyOnDutyUsed;

                            // A deferDay of 1 or 2 replaces the verifier's daily limits with fixed
                            // caps: 13 h driving (3,600,000 × 13 = 46,800,000 ms) and 14 h on
                            // duty. A null cert or any other deferDay uses the verifier's values.
                            if (cert != null && cert.realmGet$deferDay() > 0 && cert.realmGet$deferDay() < 3) {
                                dailyDrivingUsed = driverState.today.driving;
                                dailyOnDutyUsed = driverState.today.onDuty;

                                dailyDrivingMaxTime = 3600000L * 13;
                                dailyOnDutyMaxTime = 3600000L * 14;

                            } else {


                                dailyDrivingUsed = driverState.today.driving;
                                dailyOnDutyUsed = driverState.today.onDuty;

                                dailyDrivingMaxTime = caVerifier.getDailyDrivingMaxMillis(driverState);
                                dailyOnDutyMaxTime = caVerifier.getDailyOnDutyMaxMillis(driverState);
                            }


                            long dailyDrivingRemaining = dailyDrivingMaxTime - dailyDrivingUsed;
                            // restTimeToday is added to on-duty use before subtracting, so rest
                            // counts against the daily on-duty limit. For example, a 14 h max with
                            // 10 h on duty and 1 h rest leaves 3 h.
                            long dailyOnDutyRemaining = dailyOnDutyMaxTime - (dailyOnDutyUsed + caVerifier.restTimeToday);

                            long shiftDrivingUsed = driverState.shift.driving;
                            long shiftDrivingMaxTime = caVerifier.getShiftDrivingMaxMillis(driverState);
                            // The same rest time is added to shift on-duty use, so shift and daily
                            // on-duty figures are reduced by the same amount.
                            long shiftOnDutyUsed = driverState.shift.onDuty + caVerifier.restTimeToday;
                            long shiftOnDutyMaxTime = caVerifier.getShiftOnDutyMaxMillis(driverState);

                            long shiftDrivingRemaining = shiftDrivingMaxTime - shiftDrivingUsed;
                            long shiftOnDutyRemaining = shiftOnDutyMaxTime - shiftOnDutyUsed;

                            // Calculate elapsed shift time
                            long shiftTimeUsed = caVerifier.getShiftTimeUsed(driverState, false);
                            // The shift window limit is measured against elapsed shift time from
                            // the verifier, not against on-duty totals.
                            long shiftTimeMaxMillis = caVerifier.getShiftWindowMaxMillis(driverState);


                            long shiftTimeRemaining = shiftTimeMaxMillis - shiftTimeUsed;

                            long cycleOnDutyMaxTime = caVerifier.getCycleOnDutyMaxMillis();
                            long cycleOnDutyUsed = driverState.cycle.onDuty;
                            long cycleOnDutyRemaining = cycleOnDutyMaxTime - cycleOnDutyUsed;

                            // The cycle figure caps the shift and daily figures. With 5 h shift
                            // on-duty left, 3 h cycle left and 4 h shift driving left, capped
                            // shift on-duty is 3 h and capped shift driving is min(4 h, 3 h) = 3
                            // h.
                            long cappedShiftOnDutyRemaining = min(shiftOnDutyRemaining, cycleOnDutyRemaining);


                            long cappedShiftDrivingRemaining = min(shiftDrivingRemaining, cappedShiftOnDutyRemaining);

                            long cappedDailyOnDutyRemaining = min(dailyOnDutyRemaining, cycleOnDutyRemaining);
                            long cappedDailyDrivingRemaining = min(dailyDrivingRemaining, cappedDailyOnDutyRemaining);
                            // Each value is converted by millisecondToXhrsYminsString; negative
                            // remainders are passed through as they are, without clamping.
                            timers = "Verifier: " + caVerifier.getClass().getSimpleName() +
                                    ",dailyDrivingRemaining " + millisecondToXhrsYminsString(dailyDrivingRemaining) +
                                    ",dailyOnDutyRemaining " + millisecondToXhrsYminsString(dailyOnDutyRemaining) +
                                    ",shiftDrivingRemaining " + millisecondToXhrsYminsString(shiftDrivingRemaining) +
                                    ",shiftOnDutyRemaining " + millisecondToXhrsYminsString(shiftOnDutyRemaining) +
                                    ",shiftTimeUsed " + millisecondToXhrsYminsString(shiftTimeUsed) +
                                    ",shiftWindowRemaining " + millisecondToXhrsYminsString(shiftTimeRemaining) +
                                    ",cycleOnDutyRemaining " + millisecondToXhrsYminsString(cycleOnDutyRemaining) +
                                    ",cappedShiftOnDutyRemaining " + millisecondToXhrsYminsString(cappedShiftOnDutyRemaining) +
                                    ",cappedShiftDrivingRemaining " + millisecondToXhrsYminsString(cappedShiftDrivingRemaining) +
                                    ",cappedDailyOnDutyRemaining " + millisecondToXhrsYminsString(cappedDailyOnDutyRemaining) +
                                    ",cappedDailyDrivingRemaining " + millisecondToXhrsYminsString(cappedDailyDrivingRemaining) +
                                    ",";
                        }
                    }

                } catch (Exception e) {
                    // Any failure while computing still yields a string, the exception message or
                    // a class marker, so the constructor finishes.
                    timers = e.getMessage() != null ? "getDebugTimerInfo Exception: " + e.getMessage() : "getDebugTimerInfo for " + caVerifier.getClass();
                }
                debugTimers = timers;

            } else if (verifier instanceof USRulesetVerifier) {

                Timber.d("Violation is USRulesetVerifier");
                USRulesetVerifier usVerifier = (USRulesetVerifier) verifier;

                String timers = "";

                try {

                    // All US figures are measured against the state's own currentTime, not the
                    // device clock.
                    long now = driverState.currentTime;

                    // Driving uses the adverse-conditions maximum that the verifier reports for
                    // this state.
                    long drivingMaxTime = usVerifier.getAdverseShiftDrivingMaxMillis(driverState);
                    long drivingUsed = driverState.shift.driving;

                    long dutyMaxTime = usVerifier.getShiftOnDutyMaxMillis();
                    long dutyUsed = driverState.shift.onDuty;

                    // Elapsed shift time is counted from the verifier's shiftWindowStart.
                    long shiftTimeUsed = usVerifier.calculateElapsedShiftTime(driverState, usVerifier.shiftWindowStart, false);
                    long shiftTimeMaxMillis = usVerifier.getShiftWindowMaxMillis(driverState);


                    long shiftDrivingRemaining = drivingMaxTime - drivingUsed;
                    long shiftOnDutyRemaining = dutyMaxTime - dutyUsed;

                    long shiftTimeRemaining = shiftTimeMaxMillis - shiftTimeUsed;


                    long beforeRest;
                    // With no driving in the shift, the full between-rests allowance is reported.
                    if (driverState.shift.driving > 0) {
                        // If we have driven, the 30 minute countdown is since the last 30 minute break
                        if (usVerifier.shiftWindowStart == usVerifier.lastHalfHourBreakTime) {
                            beforeRest = usVerifier.getBetweenRestsMaxMillis() - driverState.shift.driving;
                        } else {
                            // Otherwise the allowance counts down in wall time since the last
                            // break; an 8 h allowance with a break 3 h before now leaves 5 h. The
                            // elapsed value is clamped at zero, so a break time later than now
                            // leaves the full allowance.
                            beforeRest = usVerifier.getBetweenRestsMaxMillis() - (Math.max(0L, now - usVerifier.lastHalfHourBreakTime));
                        }

                    } else {
                        beforeRest = usVerifier.getBetweenRestsMaxMillis();
                    }

                    long cycleOnDutyMaxTime = usVerifier.getCycleOnDutyMaxMillis();
                    long cycleOnDutyUsed = driverState.cycle.onDuty;
                    long cycleOnDutyRemaining = cycleOnDutyMaxTime - cycleOnDutyUsed;

                    long cappedShiftOnDutyRemaining = min(shiftOnDutyRemaining, cycleOnDutyRemaining);


                    long cappedDrivingRemaining;
                    // When the verifier broadcasts the us_shift_window timer, driving is capped by
                    // the shift window; otherwise it is capped by the cycle-capped on-duty
                    // remainder.
                    if (usVerifier.shouldBroadcastTimer("us_shift_window")) {
                        cappedDrivingRemaining = min(shiftDrivingRemaining, shiftTimeRemaining);
                    } else {
                        cappedDrivingRemaining = min(shiftDrivingRemaining, cappedShiftOnDutyRemaining);
                    }


                    // The before-rest figure can never exceed what is left of the shift window.
                    long cappedBeforeRestRemaining = min(beforeRest, shiftTimeRemaining);
                    String verifierName = " " + usVerifier.getClass().getSimpleName();


                    // Formats now as hours, minutes and seconds in UTC. The Calendar only wraps
                    // the millisecond value.
                    SimpleDateFormat df = new SimpleDateFormat("HHmmss");
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));

                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(now);

                    timers = "Verifier: " + verifierName +
                            ",now " + df.format(cal.getTime()) +
                            ",shiftDrivingRemaining " + millisecondToXhrsYminsString(shiftDrivingRemaining) +
                            ",shiftTimeUsed " + millisecondToXhrsYminsString(shiftTimeUsed) +
                            ",shiftWindowRemaining " + millisecondToXhrsYminsString(shiftTimeRemaining) +
                            ",cycleOnDutyRemaining " + millisecondToXhrsYminsString(cycleOnDutyRemaining) +
                            ",shiftDrivingRemaining " + millisecondToXhrsYminsString(shiftDrivingRemaining) +
                            ",cappedShiftDrivingRemaining " + millisecondToXhrsYminsString(cappedDrivingRemaining) +
                            ",shiftOnDutyRemaining " + millisecondToXhrsYminsString(shiftOnDutyRemaining) +
                            ",cappedShiftOnDutyRemaining " + millisecondToXhrsYminsString(cappedShiftOnDutyRemaining) +
                            ",shiftWindowRemaining " + millisecondToXhrsYminsString(shiftTimeRemaining) +
                            ",beforeRestRemaining " + millisecondToXhrsYminsString(beforeRest) +
                            ",cappedBeforeRestRemaining " + millisecondToXhrsYminsString(cappedBeforeRestRemaining) +
                            ",";


                } catch (Exception e) {
                    // As in the CA branch, an exception becomes the stored text instead of
                    // escaping the constructor.
                    timers = e.getMessage() != null ? "getDebugTimerInfo Exception: " + e.getMessage() : "getDebugTimerInfo for " + usVerifier.getClass();
                }

                debugTimers = timers;

            } else {
                debugTimers = "Ruleset not standard CA or US Ruleset";
            }
        }
    }



    // Constructor For Realm
    public LocalHOSViolation() {
        // Realm proxies need their object context injected when constructed; plain instances skip
        // this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // equals and hashCode call methods on driver, so objects built this way start with an
        // empty string instead of null.
        driver = "";
    }

    /**
     * Splits entries with the equals rule: insert holds incoming violations not yet stored, and
     * update holds stored ones absent from the incoming list. Entries present in both are left out
     * of both lists and not passed to manageAll here.
     */
    public static void saveDeltaToDB(Realm realm, RealmResults<LocalHOSViolation> results, ArrayList<LocalHOSViolation> violationArrayList) {
        ArrayList<LocalHOSViolation> insert = new ArrayList<>(violationArrayList);
        ArrayList<LocalHOSViolation> update = new ArrayList<>(results);

        // removeAll drops every incoming entry that equals any stored result.
        insert.removeAll(results);
        for (int i = 0; i < violationArrayList.size(); i++) {
            // remove takes out only the first matching stored entry for each incoming violation,
            // so a stored duplicate stays in update.
            update.remove(violationArrayList.get(i));
        }

        for (int i = 0; i < insert.size(); i++) {
            LocalHOSViolation violation = insert.get(i);
            // Every new entry gets parseSaved 1 before being stored.
            violation.realmSet$parseSaved(1);

            // HideForSplitSleeper resolution
            RealmQuery<LocalHOSViolation> query = realm.where(LocalHOSViolation.class).equalTo("objectId", violation.realmGet$objectId());
            // The lookup runs only for a non-null objectId; with null no stored copy is consulted.
            LocalHOSViolation violationFromObject = violation.realmGet$objectId() != null ? query.findFirst() : null;

            if (violationFromObject != null && violationFromObject.realmGet$hideForSplitSleeper()) {
                violation.realmSet$hideForSplitSleeper(true);
            }

            // A regulation code of -1 always arrives disabled.
            if (violation.realmGet$regulationCode() == -1) {
                violation.realmSet$disabled(true);
            }

            // An existing certification link is kept; only a missing one is resolved from the
            // driver and trigger time, and it stays null if no certificate is found.
            if (violation.realmGet$eldDailyCertificationObjectId() == null) {
                LocalELDDailyCertification cert = getNonDuplicateCert(realm, violation.realmGet$driver(), violation.realmGet$triggerTime(), false);
                if (cert != null) {
                    violation.realmSet$eldDailyCertificationObjectId(cert.realmGet$objectId());
                }
            }
        }

        for (int i = 0; i < update.size(); i++) {
            LocalHOSViolation violation = update.get(i);
            // Stored violations that were not reproduced are handled by code. The listed codes are
            // re-enabled without touching parseSaved; all other codes are disabled and given
            // parseSaved 4.
            if (violation.realmGet$regulationCode() == 100004 ||
                    violation.realmGet$regulationCode() == 142069 ||
                    violation.realmGet$regulationCode() == 100000 ||
                    violation.realmGet$regulationCode() == 16969 ||
                    violation.realmGet$regulationCode() == 100003 ||
                    violation.realmGet$regulationCode() == 16971 ||
                    violation.realmGet$regulationCode() == 100005) {
                violation.realmSet$disabled(false);
            } else {
                violation.realmSet$disabled(true);
                violation.realmSet$parseSaved(4);

            }
        }

        // New and changed entries are both handed to manageAll with the same Realm.
        manageAll(realm, insert);
        manageAll(realm, update);
    }

    /**
     * Realm Parse interface implementations required methods
     */
    @Override
    public final void setObjectId(String objectId) {
        this.realmSet$objectId(objectId);
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setParseSaved(int s) {
        this.realmSet$parseSaved(s);
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        this.realmSet$uuid(uuid);
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        this.realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    // /////////////////////////////////////////////
    // Realm Parse interface implementations required methods
    // /////////////////////////////////////////////

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // The cast fails with ClassCastException for any ParseObject that is not an HOSViolation.
        HOSViolation violation = (HOSViolation) parseObject;
        this.realmSet$disabled(violation.getBoolean("disabled"));
        this.realmSet$regulationCode(violation.getInt("regulationInt"));
        // A missing driver pointer leaves the current driver value unchanged.
        Driver driver = (Driver) violation.get("driver");
        if (driver != null) {
            this.realmSet$driver(driver.getObjectId());
        }

        // triggerTime is copied only when present, otherwise the existing value stays.
        Date triggerTime = violation.getDate("triggerTime");
        if (triggerTime != null) {
            this.realmSet$triggerTime(triggerTime.getTime());
        }

        this.realmSet$objectId(violation.getObjectId());
        this.realmSet$isPotential(violation.getBoolean("potential"));
        this.realmSet$isHidden(violation.getBoolean("isHidden"));
        this.realmSet$hideForSplitSleeper(violation.getBoolean("hideForSplitSleeper"));
        this.realmSet$debugPeriod(violation.getString("debugPeriod"));
        this.realmSet$debugDay(violation.getString("debugDay"));
        this.realmSet$debugShift(violation.getString("debugShift"));
        this.realmSet$debugCycle(violation.getString("debugCycle"));
        this.realmSet$debugTimers(violation.getString("debugTimers"));
        this.realmSet$reason(violation.getString("reason"));


        // Objects loaded from Parse are always marked with parseSaved 3.
        this.realmSet$parseSaved(3);
        // The certification link is set only when the Parse object carries one; otherwise the
        // local link stays as it was.
        ELDDailyCertification eldDailyCertification = (ELDDailyCertification) violation.getParseObject("eldDailyCertification");
        if (eldDailyCertification != null) {
            this.realmSet$eldDailyCertificationObjectId(eldDailyCertification.getObjectId());
        }
        return this;
    }

    @Override
    public final boolean isForCurrentCompany() {
        // Opens its own Realm for the driver lookups and closes it before returning.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            LocalDriver coDriver = ParsePersistor.INSTANCE.getCoDriver(realm);
            // True when the violation's driver id matches either the current driver or the
            // co-driver; false when both are null or the violation's driver is null.
            if (driver != null && this.realmGet$driver() != null && this.realmGet$driver().equals(driver.realmGet$objectId())) {
                return true;
            } else
                return coDriver != null && this.realmGet$driver() != null && this.realmGet$driver().equals(coDriver.realmGet$objectId());
        }
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        HOSViolation violation = (HOSViolation) parseObject;
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
        HOSViolation violation = (HOSViolation) parseObject;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        HOSViolation violation = (HOSViolation) parseObject;
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
        HOSViolation violation = (HOSViolation) parseObject;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        HOSViolation violation = (HOSViolation) parseObject;

        // These fields are always written, including hideForSplitSleeper below.
        violation.put("triggerTime", new Date(this.realmGet$triggerTime()));
        violation.put("driver", Driver.createWithoutData(Driver.class, this.realmGet$driver()));
        violation.put("regulationInt", this.realmGet$regulationCode());
        violation.put("disabled", this.realmGet$disabled());
        violation.put("potential", this.realmGet$isPotential());
        violation.put("isHidden", this.realmGet$isHidden());

        // Null debug strings are skipped rather than written, so the ParseObject keeps whatever
        // those fields already held.
        if (this.realmGet$debugPeriod() != null) {
            violation.put("debugPeriod", this.realmGet$debugPeriod());
        }

        if (this.realmGet$debugDay() != null) {
            violation.put("debugDay", this.realmGet$debugDay());
        }

        if (this.realmGet$debugShift() != null) {
            violation.put("debugShift", this.realmGet$debugShift());
        }

        if (this.realmGet$debugCycle() != null) {
            violation.put("debugCycle", this.realmGet$debugCycle());
        }

        if (this.realmGet$debugTimers() != null) {
            violation.put("debugTimers", this.realmGet$debugTimers());
        }

        violation.put("hideForSplitSleeper", this.realmGet$hideForSplitSleeper());

        if (this.realmGet$reason() != null) {
            violation.put("reason", this.realmGet$reason());
        }

        // The certification pointer is built from the stored id only, without fetching the
        // certificate.
        if (this.realmGet$eldDailyCertificationObjectId() != null) {
            ParseObject cert = ELDDailyCertification.createWithoutData(ELDDailyCertification.class, this.realmGet$eldDailyCertificationObjectId());
            if (cert != null) {
                violation.put("eldDailyCertification", cert);
            }
        }

        return violation;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is trigger time, code, driver, disabled and potential; objectId, cert link,
        // hidden flags and debug text are ignored. A different type or null returns false.
        if (!(o instanceof LocalHOSViolation)) return false;
        LocalHOSViolation rhs = (LocalHOSViolation) o;
        return rhs.realmGet$triggerTime() == this.realmGet$triggerTime() &&
                rhs.realmGet$regulationCode() == this.realmGet$regulationCode() &&
                rhs.realmGet$driver().equals(this.realmGet$driver()) &&
                rhs.realmGet$disabled() == this.realmGet$disabled() &&
                rhs.realmGet$isPotential() == this.realmGet$isPotential();
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit trigger time into an int by XOR of its high and low halves, the same
        // scheme Long.hashCode uses.
        int result = (int) (realmGet$triggerTime() ^ (realmGet$triggerTime() >>> 32));
        result = 31 * result + realmGet$regulationCode();
        // Calls hashCode on driver, so driver must be non-null here.
        result = 31 * result + realmGet$driver().hashCode();
        result = 31 * result + (realmGet$disabled() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The trigger time is printed with the default locale's date-time format and the device
        // time zone.
        return "LocalHOSViolation: Code " + realmGet$regulationCode() + " at " + SimpleDateFormat.getDateTimeInstance().format(new Date(realmGet$triggerTime())) + ". Disabled = " + realmGet$disabled() + ". Potential = " + realmGet$isPotential();
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$debugCycle() {
        return debugCycle;
    }

    public String realmGet$debugDay() {
        return debugDay;
    }

    public String realmGet$debugPeriod() {
        return debugPeriod;
    }

    public String realmGet$debugShift() {
        return debugShift;
    }

    public String realmGet$debugTimers() {
        return debugTimers;
    }

    public boolean realmGet$disabled() {
        return disabled;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$eldDailyCertificationObjectId() {
        return eldDailyCertificationObjectId;
    }

    public boolean realmGet$hideForSplitSleeper() {
        return hideForSplitSleeper;
    }

    public boolean realmGet$isHidden() {
        return isHidden;
    }

    public boolean realmGet$isPotential() {
        return isPotential;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public String realmGet$reason() {
        return reason;
    }

    public int realmGet$regulationCode() {
        return regulationCode;
    }

    public long realmGet$triggerTime() {
        return triggerTime;
    }

    public void realmSet$debugCycle(String debugCycle) {
        this.debugCycle = debugCycle;
    }

    public void realmSet$debugDay(String debugDay) {
        this.debugDay = debugDay;
    }

    public void realmSet$debugPeriod(String debugPeriod) {
        this.debugPeriod = debugPeriod;
    }

    public void realmSet$debugShift(String debugShift) {
        this.debugShift = debugShift;
    }

    public void realmSet$debugTimers(String debugTimers) {
        this.debugTimers = debugTimers;
    }

    public void realmSet$disabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$eldDailyCertificationObjectId(String eldDailyCertificationObjectId) {
        this.eldDailyCertificationObjectId = eldDailyCertificationObjectId;
    }

    public void realmSet$hideForSplitSleeper(boolean hideForSplitSleeper) {
        this.hideForSplitSleeper = hideForSplitSleeper;
    }

    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void realmSet$isPotential(boolean isPotential) {
        this.isPotential = isPotential;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    public void realmSet$regulationCode(int regulationCode) {
        this.regulationCode = regulationCode;
    }

    public void realmSet$triggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean realmGet$checked() {
        return checked;
    }

    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    public Date realmGet$enableOnUpload() {
        return enableOnUpload;
    }

    public void realmSet$enableOnUpload(Date enableOnUpload) {
        this.enableOnUpload = enableOnUpload;
    }

    /** The upload threshold, created (at time 0) on first use so callers can set its time. */
    public Date getEnableOnUpload() {
        if (realmGet$enableOnUpload() == null) {
            realmSet$enableOnUpload(new Date(0));
        }
        return realmGet$enableOnUpload();
    }

    public int getRegulationCode() {
        return realmGet$regulationCode();
    }

    public long getTriggerTime() {
        return realmGet$triggerTime();
    }
}
