/*
 * Applies the Canadian hours-of-service limits to a driver's duty status periods, recording
 * violations, sending reminder broadcasts and publishing remaining-time timers. The base
 * RulesetVerifier calls it through callbacks. onProcessStart resets the per-run state, and
 * onDayStart rolls the daily counters and drops days that leave the cycle. The onAdded...Time
 * callbacks update rest, sleeper, shift and cycle bookkeeping for the current period, and
 * onProcessEnd writes the timers into the state's RTLInfoBlock. These callbacks share mutable
 * fields such as violationSet, the recent period lists and the rest totals, and they also rewrite
 * the DriverState shift and cycle timers.
 */
package com.brilelia.eld.rtl.ruleset;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.rtl.DriverState$TimerSet;

/**
 * Subclasses can override the limit and violation-code getters. The final DriverState overloads
 * further down add the adverse driving extension on top of whatever those getters return.
 */
abstract public class CARulesetVerifier extends RulesetVerifier {

    //Violations already recorded, so each is only added once
    public enum ViolationEnum {
        DAILY_ON_DUTY,
        SHIFT_DRIVING,
        SHIFT_ON_DUTY,
        TWENTY_FOUR_HOUR_BREAK,
        SHIFT_WINDOW,
        CYCLE,
        CYCLE_2,
        CYCLE_3,
        DAILY_DRIVING,
        DEFER_TWO_DAY_DRIVING,
        DEFER_TWO_DAY_ON_DUTY,
        CA_DEFER_OFF_DUTY
    }

    /**
     * Holds the violation kinds already added in this run. Each check in onAddedDrivingTime skips
     * a kind already present, and the day, shift, cycle and 24-hour-break resets remove the
     * matching kinds so they can fire again.
     */
    public HashSet<ViolationEnum> violationSet;
    /**
     * Incremented by every onDayStart and set back to 0 once an off-duty stretch reaches 24 hours.
     * A value above getBetween24HourBreaksMaxDays raises violation 20080.
     */
    public int daysSince24HourBreak;
    /**
     * Sleeper berth breaks of the current shift, with overlapping consecutive sleeper periods
     * merged into one entry. They are used to find split sleeper pairs and to shorten the shift
     * window.
     */
    public ArrayList<LocalDutyStatusPeriod> recentSleeperBreaks;
    /**
     * Driving and on-duty periods since the last reset, kept so that a split sleeper can re-sum
     * the shift timers from the new window start.
     */
    public ArrayList<LocalDutyStatusPeriod> recentDrivingPeriods;
    public ArrayList<LocalDutyStatusPeriod> recentOndutyPeriods;
    /**
     * The last period with ELD type code 14 seen by onAddedOnDutyTime. The CTPAT check reads it
     * when a shift resets.
     */
    public LocalDutyStatusPeriod mostRecentOnDuty;
    //Rest periods of at least 30 minutes taken today
    public ArrayList<LocalDutyStatusPeriod> restsToday;
    public ArrayList<LocalDutyStatusPeriod> restTimeThisShiftPeriods; //Short rest periods in this shift that count toward on-duty time

    public long restTimeToday; //The amount of short rest time had today
    public long deferRestTimeToday; //Rest time of at least 30 minutes counted toward deferral
    //Start of the shift window, -1 when unset
    public long shiftWindowStart;
    public LocalDutyStatusPeriod mostRecentSplitSleeperBreak; //The later break of the last split sleeper pair

    /**
     * Deferral day of the HosDay being processed, copied in onDayStart. A value of 0 or 1 clears
     * deferRestTimeToday at day start, while 2 keeps it.
     */
    public int deferDay;

    /**
     * Minimum combined length of a split sleeper pair: 8 h (28,800,000 ms) for a team and 10 h
     * (36,000,000 ms) otherwise.
     */
    public long getMinSleeperSplitMillis(boolean isTeamDriver) {
        return (isTeamDriver ? 8 : 10) * 60 * 60 * 1000;
    }

    /**
     * With a value of 14, the 24-hour-break violation fires once daysSince24HourBreak reaches 15,
     * and the 24-hour reminder checks day 13.
     */
    public long getBetween24HourBreaksMaxDays() {
        return 14;
    }

    /**
     * Returns 0 here, so the two 24-hour cycle-2 reminders in onAddedOnDutyTime only fire when a
     * subclass returns 70 h or 80 h.
     */
    public long getCycleOnDutyBefore24HourBreak() {
        return 0;
    }

    public int getShiftDrivingViolationCode() {
        return 20000;
    }

    public int getShiftOnDutyViolationCode() {
        return 20010;
    }

    public int getDailyWindowViolationCode() {
        return 20030;
    }

    public int getShiftWindowViolationCode() {
        return 20040;
    }

    /**
     * Compares the end of a copy of the current period with the valid system time. Only a period
     * ending within 10 s of now, for example one that ended 4 s ago, can count as team driving,
     * and then only when a co-driver is present. A period ending 10 s or more away always counts
     * as solo.
     */
    public static boolean isTeamDriver(DriverState state) {
        LocalDutyStatusPeriod p = new LocalDutyStatusPeriod(state.currentPeriod);
        long currentTime = SwitchboardUtilKt.getValidSystemTime();

        //Only check for a co-driver if the period ended within 10 seconds of the current time
        if (Math.abs(currentTime - p.getEndMillis()) < (10 * 1000))

            return ParsePersistor.INSTANCE.hasCoDriver();
        else
            return false;
    }

    //8 hours off duty resets the shift
    public long getShiftResetMillis() {
        return 8 * 60 * 60 * 1000;
    }

    /**
     * The base limits are in milliseconds, where 13 h is 46,800,000 and 14 h is 50,400,000. The
     * violation checks read them through the DriverState overloads below, which add two hours on
     * adverse driving days.
     */
    public long getShiftDrivingMaxMillis() {
        return 13 * 60 * 60 * 1000;
    }

    public long getShiftOnDutyMaxMillis() {
        return 14 * 60 * 60 * 1000;
    }

    /**
     * The window is 16 h, or 57,600,000 ms, of elapsed time, measured by getShiftTimeUsed.
     */
    public long getShiftWindowMaxMillis() {
        return 16 * 60 * 60 * 1000;
    }

    public long getDailyDrivingMaxMillis() {
        return 13 * 60 * 60 * 1000;
    }

    public long getDailyOnDutyMaxMillis() {
        return 14 * 60 * 60 * 1000;
    }

    @Override
    public String getRulesetCountryCode() {
        return "CA";
    }

    /**
     * Timer fragments shown for this ruleset, one for each of the six keys onProcessEnd writes.
     */
    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{
                DrivingTimeFragmentEnum.CADailyDriving,
                DrivingTimeFragmentEnum.CADailyOnDuty,
                DrivingTimeFragmentEnum.CAShiftDriving,
                DrivingTimeFragmentEnum.CAShiftOnDuty,
                DrivingTimeFragmentEnum.CAWindow,
                DrivingTimeFragmentEnum.CACycleOnDuty,
        };
    }

    @Override
    public int getNumDaysToShow() {
        return 14;
    }

    /**
     * Whole-hour counterparts of the millisecond limits, without the adverse driving extension.
     */
    @Override
    public int getShiftDrivingMaxInt() {
        return 13;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        return 14;
    }

    @Override
    public int getShiftWindowMaxInt() {
        return 16;
    }

    /**
     * Must run before the other callbacks of a run, because it creates the collections they
     * iterate and resets shiftWindowStart to the -1 sentinel.
     */
    @Override
    public void onProcessStart() {
        //Initialize values.
        violationSet = new HashSet<>();
        daysSince24HourBreak = 0;
        recentSleeperBreaks = new ArrayList<>();
        recentDrivingPeriods = new ArrayList<>();
        recentOndutyPeriods = new ArrayList<>();
        restTimeThisShiftPeriods = new ArrayList<>();
        restsToday = new ArrayList<>();
        restTimeToday = 0;
        deferRestTimeToday = 0;
        shiftWindowStart = -1;
        mostRecentSplitSleeperBreak = null;
        deferDay = 0;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void onDayStart(int di, ArrayList<HosDay> days, DriverState state) {
        // Counts one per processed day, and a 24-hour off-duty break in onAddedOffDutyTime sets it
        // back to 0.
        daysSince24HourBreak++;
        restsToday.clear();
        restTimeToday = 0;
        // Only the daily kinds are cleared at the day boundary. Shift, window and cycle kinds stay
        // until their own resets.
        if (violationSet != null) {
            violationSet.remove(ViolationEnum.DAILY_DRIVING);
            violationSet.remove(ViolationEnum.DAILY_ON_DUTY);
            violationSet.remove(ViolationEnum.DEFER_TWO_DAY_DRIVING);
            violationSet.remove(ViolationEnum.DEFER_TWO_DAY_ON_DUTY);
        }

        //Read the deferral day of this HosDay
        if (state.currentPeriod != null) {
            // With no current period, the previous deferDay and the deferral rest total are left
            // as they were.
            deferDay = days.get(di).deferDay;

            if (deferDay == 2) {
                //On the second day of a deferral the rest time carries over
            }

            if (deferDay == 1 || deferDay == 0) {
                //Otherwise start the deferral rest time from zero
                deferRestTimeToday = 0;
            }
        }

        //If the driver is a primary driver reset the insufficient daily time prompt
        if (state.currentPeriod != null && SwitchboardUtilKt.getValidSystemTime() <= state.currentPeriod.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(state.currentPeriod.getDriver())) {
            // Only a live period of the primary driver resets the stored prompt, where live means
            // the system time is no more than 30 s past the period's end. Re-processing older
            // periods leaves the stored flag alone.
            LocalGeneral.INSTANCE.resetInsufficientDailyTimePrompt();
        }
        //Drop the on-duty time of the day that has left the cycle
        if (di >= getCycleLengthDays()) {
            // Example with a 7-day cycle: at di = 7, the day at index 0 leaves the cycle and its
            // on-duty time is removed. This happens only if its last period started at or after
            // the cycle start, or at or after the current time when the cycle start is unset.
            HosDay day = days.get(di - getCycleLengthDays());
            if (!day.isEmpty()) {
                long lastTimeStamp = day.get(day.size() - 1).getStartMillis();
                if (lastTimeStamp >= (DriverState.isUnset(state.cycleStart) ? state.currentTime : state.cycleStart))
                    state.removeCycleDrivingTime(day.getOnDutyTime());
            }
        }
    }

    @Override
    public void onPeriodStart(DriverState state) {

    }

    /**
     * Any exception is logged and swallowed, so a failure here also skips the off-duty bookkeeping
     * for this period.
     */
    @Override
    public void onAddedSleeperBerthTime(final DriverState state) {
        try {
            LocalDutyStatusPeriod p = state.currentPeriod;

            if (recentSleeperBreaks == null)
                recentSleeperBreaks = new ArrayList<>();

            LocalDutyStatusPeriod lastBreak = recentSleeperBreaks.size() > 0 ? recentSleeperBreaks.get(recentSleeperBreaks.size() - 1) : null;

            // A sleeper period that overlaps the last recorded break extends it instead of adding
            // an entry, so consecutive sleeper periods count as one break in the split sleeper
            // search. New entries are new objects, so extending them never changes
            // state.currentPeriod.
            if (lastBreak != null && p != null && p.intersects(lastBreak))
                lastBreak.setEndMillis(Math.max(lastBreak.getEndMillis(), p.getEndMillis()));
            else
                recentSleeperBreaks.add(new LocalDutyStatusPeriod(p));

            //Update the rest time of this shift
            calculateRestTimes(state.currentPeriod, state.currentElapsedOffDuty);

            // Sleeper time is also off-duty time, so it goes through the same reset and split
            // sleeper logic.
            onAddedOffDutyTime(state);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAddedDrivingTime(final DriverState state, HosDay day) {
        super.onAddedDrivingTime(state, day);

        long currentTime = state.currentTime;
        LocalDutyStatusPeriod period = state.currentPeriod;
        // Lower bound for violation trigger times, which falls back to the shift start when there
        // is no current period.
        long startMillis = (period != null) ? period.getStartMillis() : state.shiftStart;
        long restTimesThisShift = 0;
        // Short rest stops count as on-duty time for the shift limit. Only stops ending after the
        // shift timers start are counted, so stops from before a split sleeper restart are
        // excluded.
        for (LocalDutyStatusPeriod stopTime : restTimeThisShiftPeriods)
            if (stopTime != null && stopTime.getEndMillis() > state.getShiftTimersStart())
                restTimesThisShift += stopTime.getDurationMillis();

        //Re-calculate 'time left' to account for the current token
        long drivingDayLeft = getDailyDrivingMaxMillis(state) - state.today.getDriving();
        // Each remaining value goes negative once its limit is exceeded. Daily and shift on-duty
        // time include short rest time, and the window uses getShiftTimeUsed without the shift-end
        // exclusion.
        long onDutyDayLeft = getDailyOnDutyMaxMillis(state) - (state.today.getOnDuty() + restTimeToday);
        long drivingShiftLeft = getShiftDrivingMaxMillis(state) - state.shift.getDriving();
        long onDutyShiftLeft = getShiftOnDutyMaxMillis(state) - (state.shift.getOnDuty() + restTimesThisShift);
        long currentShiftWindowTimeUsed = getShiftTimeUsed(state, false);
        long shiftWindowLeft = getShiftWindowMaxMillis(state) - currentShiftWindowTimeUsed;
        long cycleOnDutyLeft = getCycleOnDutyMaxMillis() - state.cycle.getOnDuty();

        //Check for new violations.
        if (!violationSet.contains(ViolationEnum.DAILY_DRIVING) && drivingDayLeft < -60 * 1000) {
            long validTime = Math.max(currentTime + drivingDayLeft, startMillis);
            if (state.addViolation(20020, "CA", validTime)) {
                violationSet.add(ViolationEnum.DAILY_DRIVING);
            }
        }
        if (!violationSet.contains(ViolationEnum.DAILY_ON_DUTY) && onDutyDayLeft < -60 * 1000) {
            long validTime = Math.max(currentTime + onDutyDayLeft, startMillis);
            if (state.addViolation(getDailyWindowViolationCode(), "CA", validTime)) {
                violationSet.add(ViolationEnum.DAILY_ON_DUTY);
            }
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_DRIVING) && drivingShiftLeft < -60 * 1000) {
            long validTime = Math.max(currentTime + drivingShiftLeft, startMillis);
            if (state.addViolation(getShiftDrivingViolationCode(), "CA", validTime)) {
                violationSet.add(ViolationEnum.SHIFT_DRIVING);
            }
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_ON_DUTY) && onDutyShiftLeft < -60 * 1000) {
            long validTime = Math.max(currentTime + onDutyShiftLeft, startMillis);
            if (state.addViolation(getShiftOnDutyViolationCode(), "CA", validTime)) {
                violationSet.add(ViolationEnum.SHIFT_ON_DUTY);
            }
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_WINDOW) && shiftWindowLeft < -60 * 1000) {
            long validTime = Math.max(currentTime + shiftWindowLeft, startMillis);
            if (state.addViolation(getShiftWindowViolationCode(), "CA", validTime)) {
                violationSet.add(ViolationEnum.SHIFT_WINDOW);
            }
        }
        // Dated at the shift timers start with no grace minute, and it fires from the 15th day
        // after the last 24-hour break.
        if (!violationSet.contains(ViolationEnum.TWENTY_FOUR_HOUR_BREAK) && daysSince24HourBreak > getBetween24HourBreaksMaxDays()) {
            if (state.addViolation(20080, "CA", state.getShiftTimersStart()))
                violationSet.add(ViolationEnum.TWENTY_FOUR_HOUR_BREAK);
        }
        // Unlike the other checks, the cycle trigger time is not clamped to the period start.
        if (!violationSet.contains(ViolationEnum.CYCLE) && cycleOnDutyLeft < -60 * 1000) {
            if (state.addViolation(getCycleViolationCode(), "CA", currentTime + cycleOnDutyLeft))
                violationSet.add(ViolationEnum.CYCLE);
        }

        // Reminders go only to the primary driver during a live period, once less than 31 minutes
        // (1,860,000 ms) is left on either limit. Each prompt is sent only while its per-user flag
        // is unset. With no logged-in Parse user, the flag is treated as already shown and nothing
        // is sent.
        if (period != null && SwitchboardUtilKt.getValidSystemTime() <= period.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(period.getDriver())) {
            //If the driver is close to reaching the max allowed shift driving time, tell them so
            if (drivingShiftLeft < 31 * 60 * 1000 || onDutyShiftLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user!=null? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DRIVING_TIME_PROMPT", false):true;
                if (!isRemindBefore) {
                    remindInsufficientTime("show insufficient driving time dialog");
                }
            }
            //If the driver is close to reaching the max allowed daily driving time, tell them so
            if (drivingDayLeft < 31 * 60 * 1000 || onDutyDayLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user != null ? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DAILY_DRIVING_TIME_PROMPT", false) : true;
                if (!isRemindBefore) {
                    remindInsufficientTime("SHOW_INSUFFICIENT_DAILY_DRIVING_TIME_DIALOG");
                }
            }
        }


        // Driving periods are kept for re-summing the shift after a split sleeper. The
        // onAddedOnDutyTime call at the end also adds this same period to recentOndutyPeriods.
        recentDrivingPeriods.add(state.currentPeriod);

        //Record debug data for the current period when there are violations
        LocalDriverModule driverModule = ParsePersistor.INSTANCE.getDriverModule();
        // Debug rows are written only when the driver module enables them, at least one violation
        // kind is recorded in this run, and violations are stored for the period. An existing row
        // for the same driver, start and end is updated with classId 1, otherwise a new one is
        // inserted with classId 0. Both run asynchronously in their own transaction.
        if (driverModule != null && driverModule.realmGet$enableDutyStatusPeriodDebug() && violationSet.size() > 0) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // A separate period object is handed to the transaction, because the transaction
                // reads it after this method has returned.
                LocalDutyStatusPeriod debugPeriod = new LocalDutyStatusPeriod(state.currentPeriod);
                String driver = debugPeriod.getDriver();
                if (driver != null) {
                    RealmResults<LocalHOSViolation> violationsInPeriod = DatabaseUtil.getViolationsInPeriod(realm, driver, debugPeriod.getStartMillis(), debugPeriod.getEndMillis());
                    LocalDutyStatusPeriodDebug existingDebug = DatabaseUtil.getDutyStatusPeriodDebugExist(realm, debugPeriod.getDriver(), debugPeriod.getStartMillis(), debugPeriod.getEndMillis());
                    Log.e("-->", "Size: " + violationsInPeriod.size());
                    // copyFromRealm detaches the violations so they stay readable after the try
                    // block closes this Realm instance.
                    ArrayList<LocalHOSViolation> violations = new ArrayList<>(realm.copyFromRealm(violationsInPeriod));
                    if (existingDebug == null) {
                        if (violationsInPeriod.size() > 0)
                            realm.executeTransactionAsync(new CARulesetDebugTransaction(this, violations, debugPeriod, day, state, 0), null, null);
                    } else if (violationsInPeriod.size() > 0) {
                        realm.executeTransactionAsync(new CARulesetDebugTransaction(this, debugPeriod, violations, day, state, 1), null, null);
                    }
                }
            }
        }

        //Do what you do for Driving time when adding on duty time
        onAddedOnDutyTime(state);
    }

    /**
     * Counts a rest toward restsToday and the deferral total when the off duty before this period
     * was under 30 minutes and this off-duty period lifts the total to 30 minutes or more. For
     * example, 20 minutes elapsed plus a 15-minute period gives 35 and counts, while 40 minutes
     * already elapsed does not count here.
     */
    @Override
    public void onDayEnd(int dayIndex, ArrayList<HosDay> allDays, final DriverState state, LocalDutyStatusPeriod period) {
        LocalDutyStatusPeriod p = state.currentPeriod;

        boolean atLeast30 = (p != null && period != null && (state.currentElapsedOffDuty < (30 * 60 * 1000)) && (!p.isOnDuty()) && (!period.isOnDuty()) && ((state.currentElapsedOffDuty + period.getDurationMillis()) >= (30 * 60 * 1000)));

        //Count the rest if this period brings the off-duty time to at least 30 minutes
        if (atLeast30) {
            restsToday.add(p);
            deferRestTimeToday += p.getDurationMillis();
        }
        //Deferral rest still needed; the result is not used
        if (deferDay == 2)
            Math.max(0, ((20 * 60 * 60 * 1000) - deferRestTimeToday));
        else if (deferDay == 0) {
            Math.max(0, ((10 * 60 * 60 * 1000) - deferRestTimeToday));
        }
    }

    @Override
    public void onAddedOnDutyTime(DriverState state) {
        // The first on-duty time after onProcessStart or a shift reset fixes the window start at
        // the shift timers start. A split sleeper later moves it to the end of the first break.
        if (shiftWindowStart < 0)
            shiftWindowStart = state.getShiftTimersStart();

        LocalDutyStatusPeriod period = new LocalDutyStatusPeriod(state.currentPeriod);
        // Every reminder below applies only to the primary driver's live period, ending no more
        // than 30 s before now.
        if (SwitchboardUtilKt.getValidSystemTime() <= period.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(period.getDriver())) {
            //Sum the rest stops of the current shift
            long restTimes = 0;
            for (LocalDutyStatusPeriod stopTime : restTimeThisShiftPeriods)
                if (stopTime != null && stopTime.getEndMillis() > state.getShiftTimersStart())
                    restTimes += stopTime.getDurationMillis();

            //Re-calculate 'time left' to account for the current token
            long shiftWindowTimeUsed = getShiftTimeUsed(state, false);
            long shiftWindowTimeLeft = getShiftWindowMaxMillis(state) - shiftWindowTimeUsed;
            long cycleOnDutyLeft = getCycleOnDutyMaxMillis() - state.cycle.getOnDuty();
            long dayOnDutyLeft = getDailyOnDutyMaxMillis(state) - (state.today.getOnDuty() + restTimeToday);
            long shiftOnDutyTimeLeft = getShiftOnDutyMaxMillis(state) - (state.shift.getOnDuty() + restTimes);
            //If the driver is close to reaching the max allowed time, tell them so
            if (shiftOnDutyTimeLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user!=null? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_ONDUTY_TIME_PROMPT", false):true;
                if (!isRemindBefore) {
                    remindInsufficientTime("show insufficient onduty time dialog");
                }
            }
            //If the driver is close to reaching the max allowed time, tell them so
            if (cycleOnDutyLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user!=null? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_CYCLE_ONDUTY_TIME_PROMPT", false):true;
                if (!isRemindBefore) {
                    // The cycle limit picks the dialog: 70 h (252,000,000 ms), 80 h (288,000,000
                    // ms) or 120 h (432,000,000 ms). Any other limit sends nothing.
                    if(getCycleOnDutyMaxMillis()==(70*60*1000*60)){
                        remindInsufficientTime("SHOW_INSUFFICIENT_CYCLE1_SOUTH_ONDUTY_TIME_DIALOG");
                    }
                    else if(getCycleOnDutyMaxMillis()==(80*60*1000*60)){
                        remindInsufficientTime("SHOW_INSUFFICIENT_CYCLE1_NORTH_ONDUTY_TIME_DIALOG");
                    }else
                    if(getCycleOnDutyMaxMillis()==(120*60*1000*60)){
                        remindInsufficientTime("SHOW_INSUFFICIENT_CYCLE2_ONDUTY_TIME_DIALOG");
                    }

                }
            }
            //If the driver is close to reaching the max allowed time, tell them so
            if (shiftWindowTimeLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user!=null? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_SHIFT_TIME_PROMPT", false):true;
                if (!isRemindBefore) {
                    remindInsufficientTime("SHOW_INSUFFICIENT_SHIFT_TIME_DIALOG");
                }
            }
            //If the driver is close to reaching the max allowed time, tell them so
            if (dayOnDutyLeft < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user!=null? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_PROMPT", false):true;
                if (!isRemindBefore) {
                    remindInsufficientTime("CADMAN_INSUFFICIENT_DAILY_ON_DUTY_TIME_DIALOG");
                }
            }


            // Warns on day 13 without a 24-hour break when the period ends between 23:30 and 23:59
            // in the configured time zone. Hours and minutes are formatted separately as HH and mm
            // and parsed back to ints.
            if (daysSince24HourBreak == getBetween24HourBreaksMaxDays() - 1 && period != null) {
                if (period.getEndMillis() > 0) {
                    TimeZone tz = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC());
                    SimpleDateFormat formatterHour = new SimpleDateFormat("HH", Locale.ENGLISH);
                    formatterHour.setTimeZone(tz);
                    SimpleDateFormat formatterMin = new SimpleDateFormat("mm", Locale.ENGLISH);
                    formatterMin.setTimeZone(tz);
                    int hours = Integer.parseInt(formatterHour.format(period.getEndMillis()));
                    int mins = Integer.parseInt(formatterMin.format(period.getEndMillis()));
                    if (hours == 23 && mins >= 30) {
                        ParseUser user = ParseUser.getCurrentUser();
                        boolean isRemindBefore = user != null ? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_24HRS_14DAY_PROMPT", false) : true;
                        if (!isRemindBefore) {
                            remindInsufficientTime("SHOW_INSUFFICIENT_24HRS_14DAYS_DIALOG");
                        }
                    }
                }
            }

            // The two 24-hour cycle-2 reminders apply only with a 120 h cycle limit, and
            // getCycleOnDutyBefore24HourBreak at 70 h or 80 h chooses between them. Each fires
            // once less than 31 minutes remains before that amount of cycleAlternate on-duty time.
            if (getCycleOnDutyMaxMillis() == (120 * 60 * 1000 * 60) && getCycleOnDutyBefore24HourBreak() == (70 * 60 * 1000 * 60) && (getCycleOnDutyBefore24HourBreak() - state.cycleAlternate.getOnDuty()) < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user != null ? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_24HRS_CYCLE_2_PROMPT", false) : true;
                if (!isRemindBefore) {
                    remindInsufficientTime("SHOW_INSUFFICIENT_24HRS_CYCLE2_SOUTH_DIALOG");
                }
            }
            if (getCycleOnDutyMaxMillis() == (120 * 60 * 1000 * 60) && getCycleOnDutyBefore24HourBreak() == (80 * 60 * 1000 * 60) && (getCycleOnDutyBefore24HourBreak() - state.cycleAlternate.getOnDuty()) < 31 * 60 * 1000) {
                ParseUser user = ParseUser.getCurrentUser();
                boolean isRemindBefore = user != null ? LocalGeneral.getBoolean(user.getUsername() + "CADMAN_INSUFFICIENT_24HRS_CYCLE_2_PROMPT", false) : false;
                if (!isRemindBefore) {
                    remindInsufficientTime("SHOW_INSUFFICIENT_24HRS_CYCLE2_NORTH_DIALOG");
                }
            }

            // A live primary-driver on-duty period ends any off-duty stretch, so the shared
            // elapsed off-duty value goes back to 0.
            DatabaseUtil.elapsedOffDutyTimeSinceLastOnDuty = 0;
        }

        LocalDutyStatusPeriod p = state.currentPeriod;
        recentOndutyPeriods.add(p);

        // Only type-code-14 periods replace mostRecentOnDuty, but every current period is appended
        // to recentOndutyPeriods.
        if (p != null && p.getEldTypeCode() == 14) {
            mostRecentOnDuty = p;
        }
    }

    /**
     * state.currentElapsedOffDuty is the off-duty run that ends with this period, and its length
     * drives every decision below. Under 30 minutes it counts as a short rest and at 8 h it resets
     * the shift. At 24 h it resets the 24-hour break count, and at getCycleResetMillis it resets
     * the cycle. Sleeper pairs found in recentSleeperBreaks can also restart the shift without a
     * full reset.
     */
    @Override
    public void onAddedOffDutyTime(DriverState state) { //Add up the off duty times so far
        LocalDutyStatusPeriod p = state.currentPeriod;

        RTLInfoBlock block = state.infoBlock;

        long currentOffDutyCounting = state.currentElapsedOffDuty;
        LocalDutyStatusPeriod lastRestStop = restTimeThisShiftPeriods.size() > 0 ? restTimeThisShiftPeriods.get(restTimeThisShiftPeriods.size() - 1) : null;

        //Off-duty stretches under 30 minutes count as rest time in the shift
        if (p != null && (currentOffDutyCounting < (30 * 60 * 1000))) {

            // Example: rest stop 10:00-10:10 is recorded and the new period 10:05-10:20 overlaps
            // it. Today's rest drops by 10 minutes, the stop grows to 10:00-10:20, and 20 minutes
            // is added back, for a net gain of 10 minutes with no double counting.
            if (lastRestStop != null && p.intersects(lastRestStop)) {
                //Subtract the old model's 'time stopped' to account for the new entry
                restTimeToday -= lastRestStop.getDurationMillis();
                lastRestStop.setEndMillis(Math.max(lastRestStop.getEndMillis(), p.getEndMillis()));
                restTimeToday += lastRestStop.getDurationMillis();
            } else {
                //Otherwise add it as a new rest stop
                restTimeToday += p.getDurationMillis();
                restTimeThisShiftPeriods.add(new LocalDutyStatusPeriod(p));
            }
        } else if (p != null && currentOffDutyCounting >= (30 * 60 * 1000)) {
            // From 30 minutes on, the period counts as a rest for today and for the deferral. An
            // overlapping short rest stop is extended instead, and then the period is not appended
            // to restsToday.
            if (lastRestStop != null && p.intersects(lastRestStop))
                lastRestStop.setEndMillis(Math.max(lastRestStop.getEndMillis(), p.getEndMillis()));
            else
                restsToday.add(p);
            deferRestTimeToday += p.getDurationMillis();
        }

        // When p.nextPeriodHasSameCode is set, no split sleeper pair is formed for this period.
        boolean nextHasSameCode = p != null && p.nextPeriodHasSameCode;

        //Unless the next period continues this one, look for two sleeper breaks
        //that together make a split sleeper break
        boolean isTeamDriverOperation = isTeamDriver(state);
        LocalDutyStatusPeriod[] closedSleeperPeriods;
        LocalDutyStatusPeriod firstLongestBreak = null, secondLongestBreak = null;
        ArrayList<LocalDutyStatusPeriod> sleeperPeriodsWhileInLoop = new ArrayList<>(recentSleeperBreaks);
        if (!nextHasSameCode) {
            // Example for a solo driver: breaks of 7 h and 3 h both meet the 2 h minimum and sum
            // to 10 h, which reaches the split minimum. Breaks of 7 h and 2.5 h fall short. Team
            // drivers need 4 h per break and 8 h in total.
            long minSplitDuration = getMinSleeperSplitMillis(isTeamDriverOperation);
            long minSleeperDuration = 2 * 60 * 60 * 1000;
            if (isTeamDriverOperation)
                minSleeperDuration = 4 * 60 * 60 * 1000;

            //Find the two longest sleeper breaks
            for (LocalDutyStatusPeriod period : sleeperPeriodsWhileInLoop) {
                //If the period is too short to factor into the current split sleeper break, ignore it.
                if (period == null || period.getDurationMillis() < minSleeperDuration)
                    continue;

                // On equal durations the earlier break stays first, and the later one can only
                // become second.
                if (firstLongestBreak == null) {
                    firstLongestBreak = period;
                } else if (firstLongestBreak.getDurationMillis() >= period.getDurationMillis()) {
                    //If it's not the longest, see if it's the second longest
                    if (secondLongestBreak == null || secondLongestBreak.getDurationMillis() < period.getDurationMillis()) {
                        secondLongestBreak = period;
                    }
                } else {
                    //Make the period under test the new longest and move the old longest down to second.
                    secondLongestBreak = firstLongestBreak;
                    firstLongestBreak = period;
                }
            }
            //If the two make up a split sleeper break, order them by end time
            if (firstLongestBreak != null && secondLongestBreak != null && (firstLongestBreak.getDurationMillis() + secondLongestBreak.getDurationMillis() >= minSplitDuration)) {
                closedSleeperPeriods = new LocalDutyStatusPeriod[2];
                // closedSleeperPeriods[0] is always the pair member that ends first and [1] the
                // one that ends last, whichever of them is longer.
                if (firstLongestBreak.getEndMillis() < secondLongestBreak.getEndMillis()) {
                    closedSleeperPeriods[0] = firstLongestBreak;
                    closedSleeperPeriods[1] = secondLongestBreak;
                } else {
                    closedSleeperPeriods[0] = secondLongestBreak;
                    closedSleeperPeriods[1] = firstLongestBreak;
                }
            } else
                closedSleeperPeriods = null;
        } else {
            closedSleeperPeriods = null;
        }

        // Under the CA South 14/120 ruleset an event of type code 212 on the current
        // daily certification also resets the cycle
        int cycleReset212 = 0;
        // Only the CASouth14_120 subclass checks for an ELD event of type code 212 on the period's
        // daily certification. Finding one resets the cycle below regardless of the off-duty
        // length.
        if (this instanceof CASouth14_120) {
            if (p != null) {
                String certificate = p.getEldDailyCertification();
                if (certificate != null) {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
                        query.equalTo("eldDailyCertification", certificate);
                        query.equalTo("eldEventTypeCodeInt", 212);
                        LocalELDEvent event = query.findFirst();
                        cycleReset212 = (event!=null)? 1:0;
                    }
                }
            }
        }

        long offDutyTimeSinceLastOnDuty = currentOffDutyCounting;
        // A cycle reset discards accumulated cycle time, marks the day as having a reset, and
        // clears the CYCLE and CYCLE_3 kinds so they can be recorded again. For a live primary
        // driver the cycle and 24-hour reminder flags are also re-armed.
        if (offDutyTimeSinceLastOnDuty >= getCycleResetMillis() || (cycleReset212 == 1)) {
            state.cycle = new DriverState$TimerSet();

            state.cycleStart = (-1);
            state.dayHadCycleReset = true;
            violationSet.remove(ViolationEnum.CYCLE);
            violationSet.remove(ViolationEnum.CYCLE_3);

            if (p != null && SwitchboardUtilKt.getValidSystemTime() <= p.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(p.getDriver())) {
                LocalGeneral.INSTANCE.resetInsufficientShiftTimePrompt();
                LocalGeneral.INSTANCE.resetInsufficientDailyTimePrompt();

                ParseUser user = ParseUser.getCurrentUser();
                if (user != null) {
                    String username = user.getUsername();
                    LocalGeneral.INSTANCE.putBoolean(username + "CADMAN_INSUFFICIENT_CYCLE_ONDUTY_TIME_PROMPT", false);
                    LocalGeneral.INSTANCE.putBoolean(username + "CADMAN_INSUFFICIENT_24HRS_14DAY_PROMPT", false);
                    LocalGeneral.INSTANCE.putBoolean(username + "CADMAN_INSUFFICIENT_24HRS_CYCLE_2_PROMPT", false);
                    LocalGeneral.INSTANCE.putBoolean(username + "CADMAN_INSUFFICIENT_24HRS_CYCLE_2_PROMPT", false);
                }
            }
        }
        // 24 h is 86,400,000 ms. Reaching it restarts the day count toward the 14-day limit and
        // clears CYCLE_2.
        if (offDutyTimeSinceLastOnDuty >= (24 * 60 * 60 * 1000)) { //24 hour break
            daysSince24HourBreak = 0;
            violationSet.remove(ViolationEnum.TWENTY_FOUR_HOUR_BREAK);
            violationSet.remove(ViolationEnum.CYCLE_2);
        }

        //Reset all the shift values if this is after a shift reset or if this was a 'split sleeper' break
        if (currentOffDutyCounting >= getShiftResetMillis()) {

            //On a reset, store the end time as the current shift start time
            if (p != null && SwitchboardUtilKt.getValidSystemTime() <= p.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(p.getDriver())) {
                // The stored shift start is the end of this off-duty period.
                LocalGeneral.INSTANCE.putLong(p.getEndMillis(), "CURRENT_SHIFT_START_TIME");
            }

            LocalCompanyModule companyModule = ParsePersistor.INSTANCE.getCompanyModule();
            boolean isCTPAT = companyModule != null ? companyModule.realmGet$enabledCTPATViolation() : false;
            if (isCTPAT) {
                LocalDutyStatusPeriod recentOnDuty = mostRecentOnDuty;
                // Runs only when the last type-14 period ended after the shift start and began
                // before this off-duty period, with a 10 s tolerance. The threshold is where the
                // off-duty stretch began: a period ending at 22:00 after 9 h off duty gives 13:00.
                if (recentOnDuty != null && p != null && recentOnDuty.getEndMillis() > state.shiftStart && recentOnDuty.getStartMillis() < p.getStartMillis() + ((10 * 1000))) {
                    long threshold = p.getEndMillis() - currentOffDutyCounting;
                    RulesetVerifier.calculateCtpatViolation(state.shiftStart, recentOnDuty.getStartMillis(), threshold, block.driverId);
                }
            }

            //If the driver has taken a reset, clear today's rests.
            restsToday.clear();
            //Reset shift timers
            violationSet.remove(ViolationEnum.SHIFT_DRIVING);
            violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
            violationSet.remove(ViolationEnum.SHIFT_WINDOW);

            //If the last shift ended by taking a split sleeper, resolve any shift
            //window violations that occured between the breaks
            if (closedSleeperPeriods != null && p != null && Math.abs(p.getEndMillis() - closedSleeperPeriods[1].getEndMillis()) <= (10 * 1000)) {
                long resolveTime = closedSleeperPeriods[0].getEndMillis();
                long endTime = closedSleeperPeriods[1].getStartMillis();
                long carryOverIntoEnd = closedSleeperPeriods[0].getDurationMillis();

                HashSet<LocalHOSViolation> violationsToRemove = new HashSet<>();
                int shiftWindowCode = getShiftWindowViolationCode();
                // Removal works on block.localViolations itself, not on a copy.
                HashSet<LocalHOSViolation> violationHashsetCopy = block.localViolations;
                for (LocalHOSViolation vio : violationHashsetCopy) {
                    if (vio.getRegulationCode() == shiftWindowCode
                            && vio.getTriggerTime() > resolveTime
                            && vio.getTriggerTime() < endTime
                            && (vio.getTriggerTime() + carryOverIntoEnd) > endTime)
                        violationsToRemove.add(vio);
                }
                violationHashsetCopy.removeAll(violationsToRemove);
            }
            //Clear the old shift's data
            recentSleeperBreaks.clear();
            recentDrivingPeriods.clear();
            recentOndutyPeriods.clear();
            restTimeThisShiftPeriods.clear();
            // The shift start and timer start go back to the -1 sentinel with a fresh TimerSet, so
            // the next on-duty time opens a new shift and window.
            state.shiftStart = -1;
            state.shift = new DriverState$TimerSet();
            state.shiftTimersStart = -1;
            shiftHasPretripViolation = false;
            shiftWindowStart = -1;


            //Tell the driver they've reset their shift so we can reset insufficient driving time warnings
            if (p != null && SwitchboardUtilKt.getValidSystemTime() <= p.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(p.getDriver())) {
                LocalGeneral.INSTANCE.setCALast8hrsBreakTime(currentOffDutyCounting);
                LocalGeneral.INSTANCE.resetInsufficientShiftTimePrompt();
                LocalGeneral.INSTANCE.setCALastBreakTime(0);
                LocalGeneral.INSTANCE.putLong(0, "TIME_IN_ODND");
                LocalGeneral.INSTANCE.putLong(0, "LAST_ODND_START_TIME");
            }

        } else if (closedSleeperPeriods != null) { //Otherwise this shift was ended by a split sleeper

            //Clear out shift violations
            violationSet.remove(ViolationEnum.SHIFT_DRIVING);
            violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
            violationSet.remove(ViolationEnum.SHIFT_WINDOW);

            //Set the window start to the end time of the first break.
            shiftWindowStart = closedSleeperPeriods[0].getEndMillis();
            // Example: breaks at 02:00-09:00 and 15:00-18:00 move the window start to 09:00, and
            // the shift timers are rebuilt from periods ending after 09:00. The second break is
            // kept so that getShiftTimeUsed can subtract it.
            mostRecentSplitSleeperBreak = closedSleeperPeriods[1];

            recentSleeperBreaks.clear();

            long newShiftStartTime = shiftWindowStart;

            state.shift = new DriverState$TimerSet();
            state.shiftTimersStart = (newShiftStartTime);

            //Tell the driver they've reset their shift so we can reset insufficient driving time warnings
            if (p != null && SwitchboardUtilKt.getValidSystemTime() <= p.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(p.getDriver())) {
                LocalGeneral.INSTANCE.resetInsufficientShiftTimePrompt();
            }
            //Add the driving periods to the 'current shift'
            for (LocalDutyStatusPeriod dp : recentDrivingPeriods) {
                // A period ending after the new start is counted in full, including any part that
                // began before it.
                if (dp.getEndMillis() > shiftWindowStart)
                    state.shift.setDriving(state.shift.getDriving() + dp.getDurationMillis());
            }
            //Add the on-duty periods to the 'current shift'
            for (LocalDutyStatusPeriod dp : recentOndutyPeriods) {
                if (dp.getEndMillis() > shiftWindowStart)
                    state.shift.setOnDuty(state.shift.getOnDuty() + dp.getDurationMillis());
            }
            //Reset resting periods to match the new shift window
            ArrayList<LocalDutyStatusPeriod> oldRestTimes = restTimeThisShiftPeriods;
            restTimeThisShiftPeriods = new ArrayList<>();
            for (LocalDutyStatusPeriod rp : oldRestTimes) {
                if (rp != null && rp.getStartMillis() > shiftWindowStart) {
                    restTimeThisShiftPeriods.add(rp);
                }

            }

            //Clear driving and on-duty periods once they've been added to the current shift
            recentDrivingPeriods.clear();
            recentOndutyPeriods.clear();

            // Same shift window violation cleanup as in the reset branch, here applied to every
            // split sleeper closure without a full reset.
            long resolveTime = closedSleeperPeriods[0].getEndMillis();
            long endTime = closedSleeperPeriods[1].getStartMillis();
            long carryOverIntoEnd = closedSleeperPeriods[0].getDurationMillis();

            HashSet<LocalHOSViolation> violationsToRemove = new HashSet<>();
            int shiftWindowCode = getShiftWindowViolationCode();
            HashSet<LocalHOSViolation> violationHashsetCopy = block.localViolations;
            for (LocalHOSViolation vio : violationHashsetCopy) {
                if (vio.getRegulationCode() == shiftWindowCode
                        && vio.getTriggerTime() > resolveTime
                        && vio.getTriggerTime() < endTime
                        && (vio.getTriggerTime() + carryOverIntoEnd) > endTime)
                    violationsToRemove.add(vio);
            }

            violationHashsetCopy.removeAll(violationsToRemove);
        }

        //Store the off-duty time and update the break times for the primary driver
        if (p != null && SwitchboardUtilKt.getValidSystemTime() <= p.getEndMillis() + 30 * 1000 && ParsePersistor.INSTANCE.isPrimaryDriver(p.getDriver())) {
            DatabaseUtil.elapsedOffDutyTimeSinceLastOnDuty = currentOffDutyCounting;
            //Save the total of today's rests as the last break time
            if (currentOffDutyCounting >= (30 * 60 * 1000) && currentOffDutyCounting < getShiftResetMillis()) {
                // Between 30 minutes and the shift reset length, the stored last break time is the
                // sum of all of today's rests, not just this one. For example, rests of 45 min and
                // 1 h give 6,300,000 ms.
                long totalOffDuty = 0;
                for (LocalDutyStatusPeriod stopTime : (restsToday)) {
                    if (stopTime != null)
                        totalOffDuty += stopTime.getDurationMillis();
                }
                LocalGeneral.INSTANCE.setCALastBreakTime(totalOffDuty);
            }

            //After a cycle reset, apply any pending CA cycle change
            if (currentOffDutyCounting >= getCycleResetMillis()) {

                // A pending Canadian cycle value is applied only after a cycle-length rest by the
                // live primary driver, and this Realm is closed in finally, including on the early
                // return. If the driver is already on that cycle, only the pending value is
                // cleared. Otherwise the driver's cycle is switched, a cycle change event is
                // queued through HTLService, and the settings preference is updated.
                Realm realm = RealmUtil.getDefaultInstance();

                try {
                    LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
                    if (localDriver != null && localDriver.realmGet$pendingCaCycleInt() != 0) {
                        int cycleInt = localDriver.realmGet$pendingCaCycleInt();

                        // Driver is already on the pending cycle; only clear the pending value
                        if (ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt() == cycleInt) {
                            realm.executeTransaction(innerRealm -> {
                                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(innerRealm);
                                if (driver != null)
                                    driver.realmSet$pendingCaCycleInt(0);
                            });
                            return;
                        }
                        realm.executeTransaction(innerRealm -> {
                                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(innerRealm);
                                    if (driver != null) {
                                        driver.realmSet$hourCycleCanadaInt(cycleInt);
                                        driver.realmSet$pendingCaCycleInt(0);
                                    }
                                });
                        int cycle = 1;
                        // Pending values 2, 3, 5 and 6 map to cycle 2 for the event, and every
                        // other value maps to cycle 1.
                        if (cycleInt == 2 || cycleInt == 3 || cycleInt == 5 || cycleInt == 6) {
                            cycle = 2;
                        }
                        Context context = SwitchboardApplication.getContext();
                        if (context != null) {
                            //save pending event to database
                            HTLService.getAccess(context).newCACycleChangeEvent(cycle);
                            //update the cycle switch in settings module
                            String key = context.getString(R.string.pref_can_cycle);
                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                            sharedPref.edit().putString(key, String.valueOf(cycleInt)).apply();
                        }
                        Object[] args = {cycle,cycleInt};
                        Timber.d("Queued CA cycle change executed: cycle=%d cycleInt=%d",args);
                    }
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }
            }
        }
    }

    @Override
    public void onProcessEnd(final DriverState state) {
        // Fills two bundles in the info block. The local timers give each limit alone, and the
        // capped timers also respect the limits above them.
        final RTLInfoBlock block = state.infoBlock;

        //Get the shift's resting time
        long offDutyTimeShift = 0;
        for (LocalDutyStatusPeriod stopTime : restTimeThisShiftPeriods)
            if (stopTime != null && stopTime.getEndMillis() > state.getShiftTimersStart())
                offDutyTimeShift += stopTime.getDurationMillis();

        //Re-calculate 'time left' to account for the current token
        long dayDrivingTimeLeft = getDailyDrivingMaxMillis(state) - state.today.getDriving();

        // Daily on-duty time left cannot exceed the time until the current daily certification
        // ends. With no certification, 24 h (86,400,000 ms) is used, which is above every daily
        // limit here.
        long logoutTime = 0;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            String currentActivityName = SwitchboardApplication.currentActivityName;
            LocalELDDailyCertification eldDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "onProcessEnd");
            if (eldDailyCertification != null) {
                logoutTime = eldDailyCertification.realmGet$endTimeUTC() - SwitchboardUtilKt.getValidSystemTime();
            } else {
                logoutTime = (24 * 60 * 60 * 1000);
            }
        }

        long dayOnDutyTimeLeft = getDailyOnDutyMaxMillis(state) - (state.today.getOnDuty() + restTimeToday);
        dayOnDutyTimeLeft = Math.min(dayOnDutyTimeLeft, logoutTime);
        long shiftDrivingTimeLeft = getShiftDrivingMaxMillis(state) - state.shift.getDriving();
        long shiftOnDutyTimeLeft = getShiftOnDutyMaxMillis(state) - (state.shift.getOnDuty() + offDutyTimeShift);
        long shiftWindowTimeUsed = getShiftTimeUsed(state, true);
        long shiftWindowTimeLeft = getShiftWindowMaxMillis(state) - shiftWindowTimeUsed;
        long cycleOnDutyLeft = getCycleOnDutyMaxMillis() - state.cycle.getOnDuty();

        //Timers capped by the other limits that also apply
        long cappedShiftOnDuty = Math.min(shiftOnDutyTimeLeft, cycleOnDutyLeft);
        // Example: 5 h of shift driving, 3 h of shift on-duty and 10 h of cycle left give a capped
        // shift on-duty of 3 h and a capped shift driving of 3 h. The daily pair is capped the
        // same way.
        long cappedShiftDriving = Math.min(shiftDrivingTimeLeft, cappedShiftOnDuty);
        long cappedDayOnDuty = Math.min(dayOnDutyTimeLeft, cycleOnDutyLeft);
        long cappedDayDriving = Math.min(dayDrivingTimeLeft, cappedDayOnDuty);

        Bundle localTimers = new Bundle();
        Bundle cappedTimers = new Bundle();

        // Negative remainders are reported as 0. Window and cycle have no further cap, so their
        // capped value equals the local one.
        if (shouldBroadcastTimer("can_drive_day")) {
            localTimers.putLong("can_drive_day", Math.max(0, dayDrivingTimeLeft));
            cappedTimers.putLong("can_drive_day", Math.max(0, cappedDayDriving));
        }

        if (shouldBroadcastTimer("can_on_duty_day")) {
            localTimers.putLong("can_on_duty_day", Math.max(0, dayOnDutyTimeLeft));
            cappedTimers.putLong("can_on_duty_day", Math.max(0, cappedDayOnDuty));
        }

        if (shouldBroadcastTimer("can_drive_shift")) {
            localTimers.putLong("can_drive_shift", Math.max(0, shiftDrivingTimeLeft));
            cappedTimers.putLong("can_drive_shift", Math.max(0, cappedShiftDriving));
        }
        if (shouldBroadcastTimer("can_on_duty_shift")) {
            localTimers.putLong("can_on_duty_shift", Math.max(0, shiftOnDutyTimeLeft));
            cappedTimers.putLong("can_on_duty_shift", Math.max(0, cappedShiftOnDuty));
        }
        if (shouldBroadcastTimer("can_on_duty_window")) {
            localTimers.putLong("can_on_duty_window", Math.max(0, shiftWindowTimeLeft));
            cappedTimers.putLong("can_on_duty_window", Math.max(0, shiftWindowTimeLeft));
        }
        if (shouldBroadcastTimer("can_on_duty_cycle")) {
            localTimers.putLong("can_on_duty_cycle", Math.max(0, cycleOnDutyLeft));
            cappedTimers.putLong("can_on_duty_cycle", Math.max(0, cycleOnDutyLeft));
        }
        // putAll adds or replaces these keys. Keys filtered out by shouldBroadcastTimer keep
        // whatever the bundles held before.
        block.timers.putAll(localTimers);

        block.cappedTimers.putAll(cappedTimers);


    }

    /**
     * Returns true for exactly the six keys that onProcessEnd writes, and false for anything else.
     * A subclass can override it to leave a timer out.
     */
    public boolean shouldBroadcastTimer(String timerType) {
        switch (timerType) {
            case "can_drive_day":
            case "can_on_duty_day":
            case "can_drive_shift":
            case "can_on_duty_window":
            case "can_on_duty_shift":
            case "can_on_duty_cycle":
                return true;
        }
        return false;
    }

    /**
     * Sends a local broadcast whose action is the given string, with no extras attached. Nothing
     * is sent when there is no application instance.
     */
    public static void remindInsufficientTime(String result) {
        //Broadcast the given action inside the app
        Context context = SwitchboardApplication.instance;
        if (context != null) {
            context = context.getApplicationContext();
            if (context != null) {
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                Intent broadcastIntent = new Intent(result);
                broadcastManager.sendBroadcast(broadcastIntent);
            }
        }
    }

    /**
     * The collections are copied so the clone can add to and clear them on its own, but the period
     * objects inside are shared between both verifiers. Returns null if super.clone throws.
     */
    @Override
    public CARulesetVerifier clone() {
        CARulesetVerifier verifier = null;
        try {
            verifier = (CARulesetVerifier) super.clone();
            verifier.violationSet = new HashSet<>(violationSet);
            verifier.daysSince24HourBreak = daysSince24HourBreak;
            verifier.recentSleeperBreaks = new ArrayList<>(recentSleeperBreaks);
            verifier.recentDrivingPeriods = new ArrayList<>(recentDrivingPeriods);
            verifier.recentOndutyPeriods = new ArrayList<>(recentOndutyPeriods);
            verifier.restTimeThisShiftPeriods = new ArrayList<>(restTimeThisShiftPeriods);
            verifier.restsToday = new ArrayList<>(restsToday);
            verifier.restTimeToday = restTimeToday;
            verifier.deferRestTimeToday = deferRestTimeToday;
            verifier.shiftWindowStart = shiftWindowStart;
            verifier.mostRecentSplitSleeperBreak = mostRecentSplitSleeperBreak;
            verifier.mostRecentOnDuty = mostRecentOnDuty;
            verifier.deferDay = deferDay;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return verifier;
    }

    /**
     * Window time used is the current time minus the shift timers start, less the recorded split
     * sleeper break and each qualifying sleeper break, and never below 0. Example: timers start at
     * 06:00 and it is now 20:00, giving 14 h, and a 3 h qualifying break leaves 11 h against the
     * 16 h window. With shiftEnd true and pref_exclude_ss on, the first qualifying break returns
     * the value before that break is subtracted.
     */
    public final long getShiftTimeUsed(DriverState state, boolean shiftEnd) {
        LocalDutyStatusPeriod currentPeriod = new LocalDutyStatusPeriod(state.currentPeriod);
        long currentTime = state.currentTime;
        long shiftTimersStart = state.getShiftTimersStart();
        long windowTimeUsed = currentTime - shiftTimersStart;

        // Subtract the last split sleeper break only when it started after the shift timers start
        if (mostRecentSplitSleeperBreak != null && mostRecentSplitSleeperBreak.getStartMillis() > shiftTimersStart) {
            windowTimeUsed -= mostRecentSplitSleeperBreak.getDurationMillis();
        }

        // With no application instance, or when the current period belongs to another daily
        // certification, only the split sleeper subtraction applies.
        if (SwitchboardApplication.instance != null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification currentELDDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "split sleeper");

                //Sleeper breaks only count while the period belongs to the current daily certification
                if (currentPeriod.getEldDailyCertification() != null && currentELDDailyCertification != null && currentELDDailyCertification.realmGet$objectId() != null && currentPeriod.getEldDailyCertification().equals(currentELDDailyCertification.realmGet$objectId())) {
                    long minSleeperDuration = ((isTeamDriver(state)) ? 4 : 2)
                            * 60 * 60 * 1000;

                    //If a sleeper break period can be applied to the current shift,
                    //subtract from the total shift time used
                    if (recentSleeperBreaks != null) {
                        ArrayList<LocalDutyStatusPeriod> sleeperBreaks = new ArrayList<>(recentSleeperBreaks);
                        // Breaks ending before shiftWindowStart are skipped. While
                        // shiftWindowStart is -1, every break passes that test.
                        for (LocalDutyStatusPeriod sleeperBreak : sleeperBreaks) {
                            //If the break is at least the required length (either team or single driver),
                            //ended no later than 30 seconds after the current period
                            //and ended after the shift window started
                            if (sleeperBreak != null && sleeperBreak.getDurationMillis() >= minSleeperDuration
                                    && sleeperBreak.getEndMillis() >= shiftWindowStart
                                    && currentPeriod.getEndMillis() - sleeperBreak.getEndMillis() >= -30 * 1000) {

                                //At shift end, if the exclude split sleeper preference is set,
                                //stop without subtracting the break
                                if (shiftEnd) {
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SwitchboardApplication.instance);
                                    boolean shouldExcludeSS = defaultSharedPreferences.getBoolean("pref_exclude_ss", false);
                                    if (shouldExcludeSS) {
                                        LocalBroadcastManager.getInstance(SwitchboardApplication.getContext())
                                                .sendBroadcast(new Intent("SS_IN_USE"));
                                        return Math.max(0, windowTimeUsed);
                                    }
                                }

                                windowTimeUsed -= sleeperBreak.getDurationMillis();
                                // SS_IN_USE is broadcast once for each break subtracted.
                                LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(new Intent("SS_IN_USE"));

                            }
                        }
                    }
                }
            }
        }

        return Math.max(0, windowTimeUsed);
    }



    /**
     * Adverse driving adds two hours (7,200,000 ms) to each limit. For example, 13 h of shift
     * driving becomes 15 h, and a 16 h window becomes 18 h.
     */
    public final long getShiftDrivingMaxMillis(DriverState state) {
        if (RulesetVerifier.isTodayAdverseDrive(state))
            return getShiftDrivingMaxMillis() + (2 * 60 * 60 * 1000);
        return getShiftDrivingMaxMillis();
    }

    public final long getShiftOnDutyMaxMillis(DriverState state) {
        if (RulesetVerifier.isTodayAdverseDrive(state))
            return getShiftOnDutyMaxMillis() + (2 * 60 * 60 * 1000);
        return getShiftOnDutyMaxMillis();
    }

    public final long getShiftWindowMaxMillis(DriverState state) {
        if (RulesetVerifier.isTodayAdverseDrive(state))
            return getShiftWindowMaxMillis() + (2 * 60 * 60 * 1000);
        return getShiftWindowMaxMillis();
    }

    public final long getDailyDrivingMaxMillis(DriverState state) {
        if (RulesetVerifier.isTodayAdverseDrive(state))
            return getDailyDrivingMaxMillis() + (2 * 60 * 60 * 1000);
        return getDailyDrivingMaxMillis();
    }

    public final long getDailyOnDutyMaxMillis(DriverState state) {
        if (RulesetVerifier.isTodayAdverseDrive(state))
            return getDailyOnDutyMaxMillis() + (2 * 60 * 60 * 1000);
        return getDailyOnDutyMaxMillis();
    }

    /**
     * Called from onAddedSleeperBerthTime with the sleeper period, and does nothing until a rest
     * stop is recorded. Under 2 h of off duty, an overlapping period extends the last stop with
     * restTimeToday kept in step, and a separate period is added. From 2 h on, an overlapping last
     * stop is removed and its length is taken out of restTimeToday.
     */
    public final void calculateRestTimes(LocalDutyStatusPeriod p, long currentOffDutyCounting) {
        LocalDutyStatusPeriod lastRestStop = restTimeThisShiftPeriods.size() > 0 ? restTimeThisShiftPeriods.get(restTimeThisShiftPeriods.size() - 1) : null;

        if (p != null && lastRestStop != null && (currentOffDutyCounting < (2 * 60 * 60 * 1000))) {

            if ((p.intersects(lastRestStop))) {
                //Subtract the old model's 'time stopped' to account for the new entry
                restTimeToday -= lastRestStop.getDurationMillis();
                lastRestStop.setEndMillis(Math.max(lastRestStop.getEndMillis(), p.getEndMillis()));
                restTimeToday += lastRestStop.getDurationMillis();
            } else {
                restTimeToday += p.getDurationMillis();
                restTimeThisShiftPeriods.add(new LocalDutyStatusPeriod(p));
            }
        } else if (p != null && lastRestStop != null && (currentOffDutyCounting >= (2 * 60 * 60 * 1000))) {
            //Once the off-duty time reaches 2 hours, an overlapping last rest stop
            //no longer counts as rest time
            boolean validReset = p.intersects(lastRestStop);
            if (validReset) {
                restTimeToday -= lastRestStop.getDurationMillis();
                restTimeThisShiftPeriods.remove(lastRestStop);
            }
        }
    }

}
