/*
 * Holds the hours-of-service checks shared by the Canadian cycle rulesets. onProcessStart must run
 * before the other hooks, since it creates the collections they use. The driving, on-duty, sleeper
 * and off-duty hooks then update shift, window, break and cycle state for each period, and the day
 * hooks handle daily resets and cycle ageing. onProcessEnd publishes the remaining-time timers.
 * Each violation kind is reported once and remembered in violationSet until a qualifying rest
 * clears it, while subclasses supply the cycle length, cap, reset length and codes.
 */
package com.brilelia.eld.rtl2.ruleset;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl2.DriverState;
import com.brilelia.eld.rtl2.HosDay;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public abstract class CARulesetVerifier extends RulesetVerifier {

    /**
     * Kinds already reported in this pass; a kind is added only when addViolation returns true and
     * is removed by the rest or day change that resets its limit, which stops duplicate reports.
     * Package-visible so the subclasses read and add to it too.
     */
    Set<ViolationEnum> violationSet;


    /**
     * The lists and set are copied so a clone can be processed further without changing this
     * instance's collections, but the period objects inside them are shared.
     */
    @Override
    public CARulesetVerifier clone() {
        CARulesetVerifier clone = null;
        try {
            clone = (CARulesetVerifier) super.clone();
            clone.violationSet = new HashSet<>(this.violationSet);
            clone.daysSince24HourBreak = this.daysSince24HourBreak;
            clone.deferredTime = this.deferredTime;
            clone.recentSleeperBreaks = new ArrayList<>(this.recentSleeperBreaks);
            clone.recentDrivingPeriods = new ArrayList<>(this.recentDrivingPeriods);
            clone.restsToday = new ArrayList<>(this.restsToday);
            clone.restTimeToday = this.restTimeToday;
            clone.shiftWindowStart = this.shiftWindowStart;
            clone.mostRecentSplitSleeperBreak = this.mostRecentSplitSleeperBreak;
            clone.deferDay = this.deferDay;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public String getRulesetCountryCode() {
        return CountryCodeEnum.CANADA.toString();
    }

    /**
     * Counted up at each day start and zeroed by 24 hours off; above 14 the driving check raises
     * violation 20080.
     */
    private int daysSince24HourBreak;
    /**
     * Shortfall from 10 hours of rest left by the previous day, used by the deferral test in
     * onAddedOffDutyTime.
     */
    private long deferredTime;
    /**
     * Sleeper periods that may pair into a split break; cleared when a shift ends or a split is
     * taken.
     */
    private ArrayList<LocalDutyStatusPeriod> recentSleeperBreaks;
    /**
     * Driving periods of the current shift, used to rebuild shift driving after a split.
     */
    private ArrayList<LocalDutyStatusPeriod> recentDrivingPeriods;
    /**
     * Off-duty periods of at least 30 minutes today; their total is kept in restTimeToday.
     */
    private ArrayList<LocalDutyStatusPeriod> restsToday;
    private long restTimeToday;
    /**
     * -1 means unset; it is set from the shift timer start on the next on-duty time, or to the end
     * of a split's first break.
     */
    private long shiftWindowStart;
    /**
     * Later break of the last split pair, subtracted from the window time by getShiftTimeUsed.
     */
    private LocalDutyStatusPeriod mostRecentSplitSleeperBreak;
    /**
     * Copied from each day's HosDay; a value of 1 cancels the day's shortfall and 2 blocks the
     * deferral test.
     */
    private int deferDay;

    @Override
    public void onProcessStart() {
        violationSet = new HashSet<>();
        daysSince24HourBreak = 0;
        deferredTime = 0;
        recentSleeperBreaks = new ArrayList<>();
        recentDrivingPeriods = new ArrayList<>();
        restsToday = new ArrayList<>();
        restTimeToday = 0;
        shiftWindowStart = -1;
        mostRecentSplitSleeperBreak = null;
        deferDay = 0;

    }

    @Override
    public void onProcessEnd(DriverState dayState) {

        // Each remainder is the limit minus the time used, and goes negative once the limit is
        // passed.
        long drivingMillisUntilDailyViolation = getDailyDrivingMaxMillis() - dayState.today.driving;
        long onDutyMillisUntilDailyViolation = getDailyOnDutyMaxMillis() - dayState.today.onDuty;
        long drivingMillisUntilWorkShiftViolation = getShiftDrivingMaxMillis() - dayState.shift.driving;
        long onDutyMillisUntilWorkShiftViolation = getShiftOnDutyMaxMillis() - dayState.shift.onDuty;
        long shiftTimeUsed = getShiftTimeUsed(dayState);
        long onDutyMillisInDutyWindow = getShiftWindowMaxMillis() - shiftTimeUsed;
        long onDutyMillisUntilCycleViolation = getCycleOnDutyMaxMillis() - dayState.cycle.onDuty;

        // Capped values take the smallest of the related remainders; for example, 3 h of shift
        // driving left, 1 h of shift on-duty left and 5 h of cycle left give 1 h.
        long cappedDrivingMillisUntilWorkShiftViolation =
                Math.min(drivingMillisUntilWorkShiftViolation,
                        Math.min(onDutyMillisUntilWorkShiftViolation, onDutyMillisUntilCycleViolation));
        long cappedDrivingMillisUntilDailyViolation =
                Math.min(drivingMillisUntilDailyViolation,
                        Math.min(onDutyMillisUntilDailyViolation, onDutyMillisUntilCycleViolation));
        long cappedOnDutyMillisUntilWorkShiftViolation =
                Math.min(onDutyMillisUntilWorkShiftViolation, onDutyMillisUntilCycleViolation);
        long cappedOnDutyMillisUntilDailyViolation =
                Math.min(onDutyMillisUntilDailyViolation, onDutyMillisUntilCycleViolation);

        Bundle rawTimers = new Bundle();
        Bundle cappedTimers = new Bundle();
        // A key is published only if the ruleset's shouldBroadcastTimer allows it, and every value
        // is clamped at zero.
        if (shouldBroadcastTimer("can_drive_day")) {
            rawTimers.putLong("can_drive_day",
                    Math.max(0, drivingMillisUntilDailyViolation));
            cappedTimers.putLong("can_drive_day",
                    Math.max(0, cappedDrivingMillisUntilDailyViolation));
        }
        if (shouldBroadcastTimer("can_on_duty_day")) {
            rawTimers.putLong("can_on_duty_day",
                    Math.max(0, onDutyMillisUntilDailyViolation));
            cappedTimers.putLong("can_on_duty_day",
                    Math.max(0, cappedOnDutyMillisUntilDailyViolation));
        }
        if (shouldBroadcastTimer("can_drive_shift")) {
            rawTimers.putLong("can_drive_shift",
                    Math.max(0, drivingMillisUntilWorkShiftViolation));
            cappedTimers.putLong("can_drive_shift",
                    Math.max(0, cappedDrivingMillisUntilWorkShiftViolation));
        }
        if (shouldBroadcastTimer("can_on_duty_shift")) {
            rawTimers.putLong("can_on_duty_shift",
                    Math.max(0, onDutyMillisUntilWorkShiftViolation));
            cappedTimers.putLong("can_on_duty_shift",
                    Math.max(0, cappedOnDutyMillisUntilWorkShiftViolation));
        }
        // The window and cycle timers have no capping, so their raw and capped values match.
        if (shouldBroadcastTimer("can_on_duty_window")) {
            rawTimers.putLong("can_on_duty_window",
                    Math.max(0, onDutyMillisInDutyWindow));
            cappedTimers.putLong("can_on_duty_window",
                    Math.max(0, onDutyMillisInDutyWindow));
        }
        if (shouldBroadcastTimer("can_on_duty_cycle")) {
            rawTimers.putLong("can_on_duty_cycle",
                    Math.max(0, onDutyMillisUntilCycleViolation));
            cappedTimers.putLong("can_on_duty_cycle",
                    Math.max(0, onDutyMillisUntilCycleViolation));
        }

        dayState.addTimers(rawTimers);
        dayState.addCappedTimers(cappedTimers);
    }

    @Override
    public void onDayStart(int i, List<HosDay> referenceDaysList, DriverState dayStart) {
        daysSince24HourBreak++;
        restTimeToday = 0;

        // Daily flags clear so the new day can report its own limits; the null check covers a call
        // made before onProcessStart.
        if (violationSet != null) {
            violationSet.remove(ViolationEnum.DAILY_DRIVING);
            violationSet.remove(ViolationEnum.DAILY_ON_DUTY);
        }

        // Expects referenceDaysList to have an entry at index i.
        deferDay = referenceDaysList.get(i).deferDay;

        // Removes the on-duty time of the day leaving the cycle; for example, with a 7-day cycle,
        // day 0 leaves at i = 7. A day whose last period started before the cycle start is not
        // subtracted.
        if (i >= getCycleLengthDays()) {
            HosDay aged = referenceDaysList.get(i - getCycleLengthDays());
            if (!aged.isEmpty() &&
                    aged.get(aged.size() - 1).realmGet$startMillis() >= dayStart.getCycleStart()) {
                dayStart.removeCycleOnDutyTime(aged.onDutyTime);
            }
        }
    }

    @Override
    public void onDayEnd(DriverState rollover) {
        // For example, 7 h of counted rest leaves a 3 h shortfall, while a deferDay of 1 forces 0,
        // so no violation is raised.
        deferredTime = deferDay == 1 ? 0 : Math.max(0, 10 * DateUtils.HOUR_IN_MILLIS - restTimeToday); // max off duty time we can defer
        if (deferredTime > 0 && deferDay != 1) {
            // Dated 100 ms after rollover.getDayStart().
            rollover.addViolation(rollover.getDayStart() + 100, 20070, getRulesetCountryCode()); // failed to take 10 hours off.
        }
    }

    @Override
    public void onAddedDrivingTime(DriverState dayState) {
        super.onAddedDrivingTime(dayState);
        long currentTime = dayState.currentTime;
        long drivingMillisUntilDailyViolation = getDailyDrivingMaxMillis() - dayState.today.driving;
        long onDutyMillisUntilDailyViolation = getDailyOnDutyMaxMillis() - dayState.today.onDuty;
        long drivingMillisUntilWorkShiftViolation = getShiftDrivingMaxMillis() - dayState.shift.driving;
        long onDutyMillisUntilWorkShiftViolation = getShiftOnDutyMaxMillis() - dayState.shift.onDuty;
        long shiftTimeUsed = getShiftTimeUsed(dayState);
        long onDutyMillisInDutyWindow = getShiftWindowMaxMillis() - shiftTimeUsed;
        long onDutyMillisUntilCycleViolation = getCycleOnDutyMaxMillis() - dayState.cycle.onDuty;

        // Each check below fires once a limit is passed by more than a minute. It dates the
        // violation when the limit was crossed, which is the current time plus the negative
        // remainder, but not before the current period began. For example, 13 h 30 min driven
        // today at 18:00 dates a daily driving violation at 17:30.
        if (!violationSet.contains(ViolationEnum.DAILY_DRIVING) && drivingMillisUntilDailyViolation < -60000L) {
            long startMillis = Math.max(drivingMillisUntilDailyViolation + currentTime, dayState.currentPeriod.realmGet$startMillis());
            if (dayState.addViolation(startMillis, 20020, getRulesetCountryCode()))
                violationSet.add(ViolationEnum.DAILY_DRIVING);
        }
        if (!violationSet.contains(ViolationEnum.DAILY_ON_DUTY) && onDutyMillisUntilDailyViolation < -60000L) {
            long startMillis = Math.max(onDutyMillisUntilDailyViolation + currentTime, dayState.currentPeriod.realmGet$startMillis());
            if (dayState.addViolation(startMillis, 20030, getRulesetCountryCode()))
                violationSet.add(ViolationEnum.DAILY_ON_DUTY);
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_DRIVING) && drivingMillisUntilWorkShiftViolation < -60000L) {
            long startMillis = Math.max(drivingMillisUntilWorkShiftViolation + currentTime, dayState.currentPeriod.realmGet$startMillis());
            if (dayState.addViolation(startMillis, getShiftDrivingViolationCode(), getRulesetCountryCode()))
                violationSet.add(ViolationEnum.SHIFT_DRIVING);
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_ON_DUTY) && onDutyMillisUntilWorkShiftViolation < -60000L) {
            long startMillis = Math.max(onDutyMillisUntilWorkShiftViolation + currentTime, dayState.currentPeriod.realmGet$startMillis());
            if (dayState.addViolation(startMillis, getShiftOnDutyViolationCode(), getRulesetCountryCode()))
                violationSet.add(ViolationEnum.SHIFT_ON_DUTY);
        }
        if (!violationSet.contains(ViolationEnum.SHIFT_WINDOW) && onDutyMillisInDutyWindow < -60000L) {
            long startMillis = Math.max(currentTime + onDutyMillisInDutyWindow, dayState.currentPeriod.realmGet$startMillis());
            if (dayState.addViolation(startMillis, getShiftWindowViolationCode(), getRulesetCountryCode()))
                violationSet.add(ViolationEnum.SHIFT_WINDOW);
        }
        // Dated at the shift timer start rather than at a crossing time.
        if (!violationSet.contains(ViolationEnum.TWENTY_FOUR_HOUR_BREAK) && daysSince24HourBreak > 14) {
            if (dayState.addViolation(dayState.getShiftTimersStart(), 20080, getRulesetCountryCode()))
                violationSet.add(ViolationEnum.TWENTY_FOUR_HOUR_BREAK);
        }
        // Unlike the other checks, this date is not limited to the current period's start.
        if (!violationSet.contains(ViolationEnum.CYCLE) && onDutyMillisUntilCycleViolation < -60000L) {
            if (dayState.addViolation(currentTime + onDutyMillisUntilCycleViolation, getCycleViolationCode(), getRulesetCountryCode()))
                violationSet.add(ViolationEnum.CYCLE);
        }
        // Driving also counts as on-duty time, which starts the shift window if it is unset.
        recentDrivingPeriods.add(dayState.currentPeriod);
        onAddedOnDutyTime(dayState);
    }

    /**
     * Time since the shift start, less the later split break if it began inside this shift; for
     * example, 06:00 to 20:00 with a 3 h break from 12:00 gives 11 h.
     */
    private long getShiftTimeUsed(DriverState dayState) {
        long currentTime = dayState.currentTime;
        long shiftStart = dayState.getShiftTimersStart();
        long millisSinceShiftStart = currentTime - shiftStart;
        LocalDutyStatusPeriod mostRecentSleeperBreak = mostRecentSplitSleeperBreak;
        return mostRecentSleeperBreak != null && mostRecentSleeperBreak.realmGet$startMillis() > shiftStart ?
                millisSinceShiftStart - mostRecentSleeperBreak.getDurationMillis() : millisSinceShiftStart;
    }

    @Override
    public void onAddedOnDutyTime(DriverState dayState) {
        // Only the first on-duty time after a reset sets the window start.
        if (shiftWindowStart < 0) {
            shiftWindowStart = dayState.getShiftTimersStart();
        }
    }

    @Override
    public void onAddedSleeperBerthTime(DriverState dayState) {
        try {
            LocalDutyStatusPeriod newSleeperBreak = dayState.currentPeriod;
            LocalDutyStatusPeriod lastSleeperBreak =
                    recentSleeperBreaks != null && recentSleeperBreaks.size() > 0 ?
                            recentSleeperBreaks.get(recentSleeperBreaks.size() - 1) : null;

            // An overlapping period is merged into the last one by extending its end; once the
            // merged break reaches 8 hours it is dropped from the split candidates.
            if (lastSleeperBreak != null && newSleeperBreak.intersects(lastSleeperBreak)) {
                lastSleeperBreak.realmSet$endMillis(Math.max(lastSleeperBreak.realmGet$endMillis(),
                        newSleeperBreak.realmGet$endMillis()));
                // reject the earlier sleeper break if we have reached the required amount
                if (lastSleeperBreak.getDurationMillis() >= 8 * DateUtils.HOUR_IN_MILLIS) {
                    recentSleeperBreaks.remove(lastSleeperBreak);
                }
            } else {
                recentSleeperBreaks.add(dayState.currentPeriod);
            }


            // sleeper berth time is also handled as off duty time
            onAddedOffDutyTime(dayState);
        } catch (Exception e) {
            // Any exception is logged and swallowed, which also skips the off-duty handling for
            // this period.
            Timber.e(e);
        }
    }

    @Override
    public void onAddedOffDutyTime(DriverState dayState) {

        // Only rests of 30 minutes or more count toward the day's rest total.
        if (dayState.currentPeriod.getDurationMillis() >= 30 * DateUtils.MINUTE_IN_MILLIS) {
            restsToday.add(dayState.currentPeriod);
            restTimeToday += dayState.currentPeriod.getDurationMillis();
        }

        // The split search is skipped while the next period has the same code, so it runs at the
        // last period of the stretch.
        boolean continuousOffDutyTime = dayState.currentPeriod.nextPeriodHasSameCode;

        // look for split sleeper berth break
        LocalDutyStatusPeriod[] split = null;
        if (!continuousOffDutyTime) {
            // A copy is iterated, so the search never touches the candidate list itself.
            split = splitSleeperTime(new ArrayList<>(recentSleeperBreaks).iterator());
        }

        // look for a break long enough to restart the cycle
        if (dayState.getCurrentElapsedOffDuty() >= getCycleResetMillis()) {
            // The reset length comes from the subclass, for example 36 hours for CASouth7_70.
            dayState.resetCycle();
            violationSet.remove(ViolationEnum.CYCLE);
        }

        if (dayState.getCurrentElapsedOffDuty() >= 24 * DateUtils.HOUR_IN_MILLIS) {
            // 24 hours off zeroes the day count checked against 14 and allows the break and
            // CYCLE_2 violations to be raised again.
            daysSince24HourBreak = 0;
            violationSet.remove(ViolationEnum.TWENTY_FOUR_HOUR_BREAK);
            violationSet.remove(ViolationEnum.CYCLE_2);
        }

        // Look for 8 hour continuous break that ends the shift.
        if (dayState.getCurrentElapsedOffDuty() >= 8 * DateUtils.HOUR_IN_MILLIS) {
            // check for deferral break
            boolean deferredTimeMet =
                    deferDay != 2 && deferredTime > 0 && deferredTime <= getDailyDeferredOffDutyMaxMillis() &&
                            dayState.getCurrentElapsedOffDuty() >= deferredTime + 8 * DateUtils.HOUR_IN_MILLIS;

            // if the off duty break meets the requirements set deferred time to fulfilled
            if (deferredTimeMet) {
                // Deferral counts only if deferDay is not 2, the carried shortfall is positive and
                // at most getDailyDeferredOffDutyMaxMillis, and this break lasts 8 hours plus that
                // shortfall; for example, a 1.5-hour shortfall needs 9.5 hours.
                dayState.canDeferToday = true;
            }

            // clear all shift-based violations
            violationSet.remove(ViolationEnum.SHIFT_DRIVING);
            violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
            violationSet.remove(ViolationEnum.SHIFT_WINDOW);
            // 8 hours off ends the shift, so the split candidates, shift driving, pretrip flag and
            // window start all reset, and the split handling below is skipped.
            recentSleeperBreaks.clear();
            recentDrivingPeriods.clear();
            dayState.resetShiftStart$1349ef();
            shiftHasPretripViolation = false;
            shiftWindowStart = -1;

            // no other operations need to be performed
            return;
        }

        // if this sleeper berth time meets the requirements, reset off duty timers to the split sleeper berth ranges
        if (split != null) {
            // clear all shift-based violations
            violationSet.remove(ViolationEnum.SHIFT_DRIVING);
            violationSet.remove(ViolationEnum.SHIFT_ON_DUTY);
            violationSet.remove(ViolationEnum.SHIFT_WINDOW);

            // reset shift timers to this point
            shiftWindowStart = split[0].realmGet$endMillis();
            // The shift restarts at the end of the earlier break; the later break is remembered so
            // it is excluded from window time.
            mostRecentSplitSleeperBreak = split[1];
            recentSleeperBreaks.clear();


            // Collect shift driving periods
            dayState.resetShiftTimers(shiftWindowStart);
            DriverState.TimerSet dayStateTimeSet = dayState.shift;



            // Rebuilds shift driving from periods ending after the new start; a period that
            // straddles the start adds its full duration.
            for (LocalDutyStatusPeriod period : recentDrivingPeriods) {
                if (period.realmGet$endMillis() > shiftWindowStart) {
                    dayStateTimeSet.driving += period.getDurationMillis();
                }
            }
            recentDrivingPeriods.clear();

            // remove any window violations that occur after the end of the first break but before the start of the
            // second
            long firstPeriodEnd = split[0].realmGet$endMillis();
            // A window violation is dropped only if it falls between the two breaks and would be
            // excused by the earlier break's length. For example, with a first break of 2 h ending
            // 10:00 and a second from 19:00, one at 17:30 goes and one at 16:00 stays.
            long secondPeriodStart = split[1].realmGet$startMillis();
            long shorterPeriodDuration = split[0].getDurationMillis();
            int windowViolationCode = getShiftWindowViolationCode();
            HashSet<LocalHOSViolation> localViolationSet = dayState.infoBlock.localViolations;
            // Removals are collected first so the set is not changed while it is being iterated.
            HashSet<LocalHOSViolation> violationsToRemove = new HashSet<>();
            for (LocalHOSViolation hosViolation : localViolationSet) {
                if (hosViolation.realmGet$regulationCode() == windowViolationCode &&
                        hosViolation.realmGet$triggerTime() > firstPeriodEnd &&
                        hosViolation.realmGet$triggerTime() < secondPeriodStart &&
                        hosViolation.realmGet$triggerTime() + shorterPeriodDuration > secondPeriodStart) {
                    violationsToRemove.add(hosViolation);
                }
            }
            localViolationSet.removeAll(violationsToRemove);

        }
    }


    /**
     * Finds the two longest periods of at least 2 hours (or 4 with a co-driver) and returns them
     * earliest-ending first if together they reach getMinSleeperSplitMillis, else null. For
     * example, solo breaks of 3, 7 and 2.5 hours give 7 and 3, which total the required 10.
     */
    private LocalDutyStatusPeriod[] splitSleeperTime(Iterator<LocalDutyStatusPeriod> recentPeriods) {
        final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        // The co-driver setting is read from the ParsePersistor singleton on each call.
        boolean hasCoDriver = parsePersistor.hasCoDriver();
        long minSleeperSplitTime = getMinSleeperSplitMillis(hasCoDriver);
        long minSleeperBreakDuration = hasCoDriver ? 4 * DateUtils.HOUR_IN_MILLIS : 2 * DateUtils.HOUR_IN_MILLIS;

        // find the two longest sleeper berth periods that meet the minimum duration
        LocalDutyStatusPeriod longest = null;
        LocalDutyStatusPeriod secondLongest = null;
        while (recentPeriods.hasNext()) {
            LocalDutyStatusPeriod newSleeperBreak = recentPeriods.next();
            if (newSleeperBreak != null && newSleeperBreak.getDurationMillis() >= minSleeperBreakDuration) {
                if (longest == null) {
                    longest = newSleeperBreak;
                } else if (longest.getDurationMillis() < newSleeperBreak.getDurationMillis()) {
                    secondLongest = longest;
                    longest = newSleeperBreak;
                } else if (secondLongest == null || secondLongest.getDurationMillis() < newSleeperBreak.getDurationMillis()) {
                    // Also reached by a period equal in length to the longest.
                    secondLongest = newSleeperBreak;
                }
            }
        }

        // return the break periods if they meet the minimum totals
        if (longest != null && secondLongest != null && longest.getDurationMillis() + secondLongest.getDurationMillis() >= minSleeperSplitTime) {
            LocalDutyStatusPeriod[] retVal = new LocalDutyStatusPeriod[2];
            // order by the 0 to be the earlier, 1 to be the later
            if (longest.realmGet$endMillis() < secondLongest.realmGet$endMillis()) {
                retVal[0] = longest;
                retVal[1] = secondLongest;
            } else {
                retVal[0] = secondLongest;
                retVal[1] = longest;
            }
            return retVal;
        } else {
            return null;
        }
    }

    /**
     * Combined split minimum of 10 hours solo or 8 with a co-driver; subclasses may override it.
     */
    protected long getMinSleeperSplitMillis(boolean hasCoDriver) {
        return hasCoDriver ? 8 * DateUtils.HOUR_IN_MILLIS : 10 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public int getNumDaysToShow() {
        return 14;
    }


    /**
     * Subclasses override this to change which timers onProcessEnd publishes.
     */
    public boolean shouldBroadcastTimer(String key) {
        switch (key) {
            case "can_drive_day":
            case "can_on_duty_day":
            case "can_drive_shift":
            case "can_on_duty_shift":
            case "can_on_duty_window":
            case "can_on_duty_cycle":
                return true;
        }
        return false;

    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{
                DrivingTimeFragmentEnum.CADailyDriving,
                DrivingTimeFragmentEnum.CADailyOnDuty,
                DrivingTimeFragmentEnum.CAShiftDriving,
                DrivingTimeFragmentEnum.CAShiftOnDuty,
                DrivingTimeFragmentEnum.CAWindow,
                DrivingTimeFragmentEnum.CACycleOnDuty
        };
    }

    /**
     * Upper bound on the shortfall that an 8-hour-plus break can make up; CAOilWell returns 0.
     */
    long getDailyDeferredOffDutyMaxMillis() {
        return 2 * DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Shift and daily limits are 13 hours driving and 14 on duty, with a 16-hour window measured
     * by getShiftTimeUsed.
     */
    public long getShiftDrivingMaxMillis() {
        return 13 * DateUtils.HOUR_IN_MILLIS;
    }

    long getShiftOnDutyMaxMillis() {
        return 14 * DateUtils.HOUR_IN_MILLIS;
    }

    long getShiftWindowMaxMillis() {
        return 16 * DateUtils.HOUR_IN_MILLIS;
    }

    long getDailyDrivingMaxMillis() {
        return 13 * DateUtils.HOUR_IN_MILLIS;
    }

    long getDailyOnDutyMaxMillis() {
        return 14 * DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Shift violation codes are overridable, while the daily, deferral and 24-hour-break codes are
     * fixed in the checks above.
     */
    protected int getShiftDrivingViolationCode() {
        return 20000;
    }

    protected int getShiftOnDutyViolationCode() {
        return 20010;
    }

    protected int getShiftWindowViolationCode() {
        return 20040;
    }


    /**
     * One flag per violation kind in violationSet; CYCLE_2 is raised by CASouth14_120 and cleared
     * after 24 hours off.
     */
    protected enum ViolationEnum {
        DAILY_ON_DUTY, SHIFT_DRIVING, SHIFT_ON_DUTY, TWENTY_FOUR_HOUR_BREAK, SHIFT_WINDOW, CYCLE, CYCLE_2, DAILY_DRIVING
    }

}
