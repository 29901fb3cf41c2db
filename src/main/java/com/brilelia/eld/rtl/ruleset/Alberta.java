/*
 * Applies the Alberta hours-of-service checks as callbacks that run over a driver's timeline.
 * onProcessStart sets up the shared state, the onAdded*Time methods run as driving, on-duty,
 * sleeper and off-duty time builds up, and onProcessEnd publishes the remaining-time timers.
 * Driving periods are merged into recentDrivingPeriods to measure driving without a qualifying
 * rest. Sleeper breaks of 2 to under 8 hours go into splitSleeperBreaks, so two of them together
 * can reset the shift. shiftWindowStart marks the start of the 15 hour window, and resetShift
 * clears this shift state whenever a full or split reset is found. The cycle limits are switched
 * off by returning Long.MAX_VALUE / 2.
 */
package com.brilelia.eld.rtl.ruleset;

import android.os.Bundle;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.rtl.RTLInfoBlock;

import java.util.ArrayList;
import java.util.HashSet;

import timber.log.Timber;
import com.brilelia.eld.rtl.DriverState$TimerSet;

/**
 * Alberta
 * 13 hours of driving per shift
 * 15 hour shift window
 * 8 hours off duty to reset a shift
 */
public final class Alberta extends CARulesetVerifier {

    @Override
    public int getShiftDrivingViolationCode() {
        return 22000;
    }


    @Override
    public int getShiftWindowViolationCode() {
        return 22040;
    }

    @Override
    public long getCycleOnDutyMaxMillis() {
        // Half of Long.MAX_VALUE means there is no cycle limit, and it still leaves room to add
        // time to it without overflowing a long.
        return Long.MAX_VALUE / 2;
    }

    @Override
    public int getCycleViolationCode() {
        // -1 goes with the unbounded cycle limit above, so no cycle violation code applies.
        return -1;
    }

    @Override
    public long getCycleResetMillis() {
        // This is the same unbounded value, so a cycle reset is never reached in practice.
        return Long.MAX_VALUE / 2;
    }

    @Override
    public int getCycleLengthDays() {
        return 1;
    }

    @Override
    public int getNameResId() {
        return R.string.alberta;
    }

    @Override
    public int getReferenceInt() {
        return 6;
    }

    @Override
    public int getShiftDrivingMaxInt() {
        return 13;
    }

    @Override
    public long getShiftDrivingMaxMillis() {
        return 13 * 3600000L;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        return 15;
    }

    @Override
    public long getShiftOnDutyMaxMillis() {
        // This is unbounded, so the shift is bounded only by the 15 hour window and the 13 hour
        // driving limit.
        return Long.MAX_VALUE / 2;
    }

    @Override
    public long getShiftResetMillis() {
        return 8 * 3600000L;
    }

    @Override
    public int getShiftWindowMaxInt() {
        return 15;
    }

    @Override
    public long getShiftWindowMaxMillis() {
        return 15 * 3600000L;
    }

    /**
     * Keeps track of possible violations, until they occur in the time line, each violation type will only be added once
     */
    public HashSet<ViolationEnum> violationSet;
    /**
     * Stays -1 until onAddedOnDutyTime copies state.shiftStart into it. resetShift sets it to the
     * reset time, or back to -1 after a 4 to 8 hour break.
     */
    public long shiftWindowStart = -1;
    // This is the extra time required to reach the "shift reset" criteria
    public long extraBreakTimeRequired = 0;
    /**
     * A list of breaks eligible for splitting into a long sleeper break
     */
    public ArrayList<LocalDutyStatusPeriod> splitSleeperBreaks;
    /**
     * Holds driving periods merged across short pauses. The last entry is the current run of
     * driving, which is checked against the 6 hour rest limit. resetShift clears this list.
     */
    public ArrayList<LocalDutyStatusPeriod> recentDrivingPeriods;


    /**
     * This is the longest driving run allowed before a qualifying rest. That rest is 10 minutes
     * after a run of up to 4 hours, or 30 minutes after a run of 4 to 6 hours.
     */
    public static long getBetweenLongRestsMaxMillis() {
        return 6 * 3600000L;
    }

    /**
     * Returns the full 6 hours when the last run was followed by a long enough rest up to
     * currentMillis. Otherwise it returns 6 hours minus the time since that run started, gap
     * included. Example: run 10:00 to 14:30 (4.5 h), now 14:40; the 10 minute gap is under 30, so
     * 6h minus 4h40m leaves 1h20m. The result can be negative.
     */
    public long calculateBeforeRestRemaining(long currentMillis) {
        long restMillis = getBetweenLongRestsMaxMillis();
        if(recentDrivingPeriods.isEmpty()) {
            return restMillis;
        }
        LocalDutyStatusPeriod lastPeriod = recentDrivingPeriods.get(recentDrivingPeriods.size() - 1);

        long lastPeriodDuration = lastPeriod.getDurationMillis();
        long restDuration = currentMillis - lastPeriod.realmGet$endMillis();

        if(lastPeriodDuration <= 4 * 3600000L && restDuration >= 600000L) {
            return restMillis;
        } else if(lastPeriodDuration > 4 * 3600000L && lastPeriodDuration <= getBetweenLongRestsMaxMillis() && restDuration >= 1800000L) {
            return restMillis;
        } else {
            return restMillis - (currentMillis - lastPeriod.realmGet$startMillis());
        }


    }

    @Override
    public void onAddedDrivingTime(DriverState state, HosDay day) {
        long absLastTime = state.currentTime;

        LocalDutyStatusPeriod drivingPeriod = state.currentPeriod;
        // The last run is extended instead of a new one being added when the periods overlap or
        // the pause is too short to count as rest, using the same 10 and 30 minute limits as
        // calculateBeforeRestRemaining. Extending writes endMillis on the stored period object.
        if(drivingPeriod != null) {
            LocalDutyStatusPeriod lastDrivingPeriod = (recentDrivingPeriods.isEmpty()) ? null : recentDrivingPeriods.get(recentDrivingPeriods.size() - 1);
            if(lastDrivingPeriod == null) {
                recentDrivingPeriods.add(drivingPeriod);
            } else {
                if(lastDrivingPeriod.intersects(drivingPeriod)) {
                    lastDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
                } else {
                    long restTime = drivingPeriod.realmGet$startMillis() - lastDrivingPeriod.realmGet$endMillis();
                    long lastDrivingDuration = lastDrivingPeriod.getDurationMillis();
                    if(lastDrivingDuration <= 4 * 3600000L && restTime < 600000L) {
                        lastDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
                    } else if(lastDrivingDuration > 4 * 3600000L && lastDrivingDuration <= getBetweenLongRestsMaxMillis() && restTime < 1800000L) {
                        lastDrivingPeriod.realmSet$endMillis(drivingPeriod.realmGet$endMillis());
                    } else {
                        recentDrivingPeriods.add(drivingPeriod);
                    }
                }
            }
        } else {
            Timber.e("null driving period");
        }

        long shiftDrivingTimeRemaining = getShiftDrivingMaxMillis() - state.shift.driving;
        // Before any shift window is set shiftWindowStart is -1 and elapsed time counts as zero;
        // onAddedOnDutyTime at the end of this method sets it.
        long shiftWindowElapsed = shiftWindowStart < 0 ? 0 : Math.max(0, state.currentTime - shiftWindowStart);
        long shiftWindowRemaining = getShiftWindowMaxMillis() - shiftWindowElapsed;
        long beforeRestRemaining = calculateBeforeRestRemaining(absLastTime);


        if(!violationSet.contains(ViolationEnum.SHIFT_DRIVING)) {
            // A violation fires only once a limit is overrun by more than a minute. It is dated at
            // the moment the limit was crossed, absLastTime plus the negative remainder, but never
            // before the current period began. Example: 13h02m driven gives -2 min, so the
            // violation is dated 2 minutes back.
            if(shiftDrivingTimeRemaining < -60000L) {
                if(state.addViolation(getShiftDrivingViolationCode(), "CA",
                        Math.max(absLastTime + shiftDrivingTimeRemaining, state.currentPeriod.realmGet$startMillis()))) {
                    violationSet.add(ViolationEnum.SHIFT_DRIVING);
                }
            }
        }


        if(!violationSet.contains(ViolationEnum.SHIFT_WINDOW)) {
            if(shiftWindowRemaining < -60000L) {
                if(state.addViolation(getShiftWindowViolationCode(), "CA",
                        Math.max(absLastTime + shiftWindowRemaining, state.currentPeriod.realmGet$startMillis()))) {
                    violationSet.add(ViolationEnum.SHIFT_WINDOW);
                }
            }
        }

        // This check runs on every call, whatever violationSet holds, and uses code 22060
        // directly. Whether a repeat is recorded is decided by state.addViolation.
        if(beforeRestRemaining < -60000L) {
            if(state.addViolation(22060, "CA",
                    Math.max(absLastTime + beforeRestRemaining, state.currentPeriod.realmGet$startMillis()))) {
                violationSet.add(ViolationEnum.NO_REST);
            }
        }

        // Driving also counts as on-duty time, so the window start is set here if it is still
        // unset.
        onAddedOnDutyTime(state);
    }

    @Override
    public void onAddedOnDutyTime(DriverState state) {
        // Only the first on-duty time after a reset sets the window start. Later calls leave it as
        // it is.
        if(shiftWindowStart < 0) shiftWindowStart = state.shiftStart;
    }

    @Override
    public void onDayStart(int dayIndex, ArrayList<HosDay> masterDayList, DriverState state) {

    }

    @Override
    public void onPeriodStart(com.brilelia.eld.rtl.DriverState state) {

    }

    @Override
    public void onDayEnd(int dayIndex, ArrayList<HosDay> masterDayList, DriverState state, LocalDutyStatusPeriod nextPeriod) {

    }



    @Override
    public void onAddedSleeperBerthTime(DriverState state) {
        // A sleeper period that overlaps the latest split break is measured together with it, so
        // back-to-back sleeper pieces add up.
        LocalDutyStatusPeriod currentSplitSleeperPeriod = splitSleeperBreaks.isEmpty() ? null : splitSleeperBreaks.get(splitSleeperBreaks.size() - 1);
        LocalDutyStatusPeriod sleeperPeriod = state.currentPeriod;
        if(sleeperPeriod != null) {
            long sleeperDuration = sleeperPeriod.getDurationMillis();
            if(currentSplitSleeperPeriod != null && currentSplitSleeperPeriod.intersects(sleeperPeriod)) {
                sleeperDuration += currentSplitSleeperPeriod.getDurationMillis();
            }

            // Only breaks from 2 hours up to just under the 8 hour reset are kept as split
            // candidates. The stored copy starts sleeperDuration before its end, so it covers the
            // whole merged span.
            if(sleeperDuration >= 2 * 3600000L && sleeperDuration < getShiftResetMillis()) {
                LocalDutyStatusPeriod newPeriod = new LocalDutyStatusPeriod(sleeperPeriod);
                newPeriod.startMillis = newPeriod.endMillis - sleeperDuration;
                if(currentSplitSleeperPeriod != null && newPeriod.intersects(currentSplitSleeperPeriod)) {
                    currentSplitSleeperPeriod.realmSet$endMillis(newPeriod.endMillis);
                } else {
                    splitSleeperBreaks.add(newPeriod);
                }

            }
        }

        long resetTime = -1;
        // Searches pairs of stored breaks, newest first, for two whose lengths add up to at least
        // 8 hours, such as a 3 hour and a 5 hour break. The reset takes effect at the earlier of
        // the two break ends.
        outer_loop:
        for(int outer = splitSleeperBreaks.size() - 1; outer >= 1; outer--) {
            LocalDutyStatusPeriod outerPeriod = splitSleeperBreaks.get(outer);
            for(int inner = outer - 1; inner >= 0; inner--) {
                LocalDutyStatusPeriod innerPeriod = splitSleeperBreaks.get(inner);
                if(innerPeriod.getDurationMillis() + outerPeriod.getDurationMillis() >= getShiftResetMillis()) {
                    resetTime = Math.min(innerPeriod.realmGet$endMillis(), outerPeriod.realmGet$endMillis());
                    break outer_loop;
                }
            }
        }

        // The shift restarts at the reset time. The full duration of each run ending after that
        // time is counted back into the new shift's driving before resetShift clears the run list.
        if(resetTime > 0) {
            state.shift = new DriverState$TimerSet();
            state.shiftTimersStart = resetTime;
            for(LocalDutyStatusPeriod period : recentDrivingPeriods) {
                       if(period.realmGet$endMillis() > resetTime) {
                        state.shift.driving += period.getDurationMillis();
                    }
            }
            resetShift(resetTime);

        }

        // Sleeper time is also off-duty time, so the off-duty reset test still runs.
        onAddedOffDutyTime(state);
    }


    /**
     * Clears the split breaks and driving runs and re-arms the shift driving and window
     * violations; NO_REST stays in violationSet. Passing -1 leaves the window start unset until
     * the next on-duty time.
     */
    public void resetShift(long resetTime) {
        splitSleeperBreaks.clear();
        shiftWindowStart = resetTime;
        recentDrivingPeriods.clear();
        violationSet.remove(ViolationEnum.SHIFT_DRIVING);
        violationSet.remove(ViolationEnum.SHIFT_WINDOW);
    }

    @Override
    public void onAddedOffDutyTime(DriverState state) {
        long absLastTime = state.currentTime;

        // Determine if a shift has ended

        long tempOffDutyDuration = state.currentElapsedOffDuty;
        LocalDutyStatusPeriod currentPeriod = state.currentPeriod;

        // Acts only on the last period of a run with the same code, so currentElapsedOffDuty
        // covers the whole break.
        if(currentPeriod != null && !currentPeriod.nextPeriodHasSameCode) {
            // A 4 to 8 hour break ends the shift but records the shortfall. After 5 hours off,
            // extraBreakTimeRequired is 3 hours, so the next full reset needs 11 hours off. A
            // later 4 to 8 hour break works out the shortfall again.
            if(tempOffDutyDuration < getShiftResetMillis() && tempOffDutyDuration >= 4 * 3600000L) {
                extraBreakTimeRequired = Math.max(0, getShiftResetMillis() -  state.currentElapsedOffDuty);
                state.shiftStart = -1;
                state.shift = new DriverState$TimerSet();
                state.shiftTimersStart = -1;

                resetShift(-1);
                shiftHasPretripViolation = false;
            } else if(tempOffDutyDuration >= getShiftResetMillis() + extraBreakTimeRequired) {
                extraBreakTimeRequired = 0;
                state.shiftStart = -1;
                state.shift = new DriverState$TimerSet();
                state.shiftTimersStart = -1;
                resetShift(absLastTime);
                shiftHasPretripViolation = false;
            }
        }
    }


    @Override
    public void onProcessStart() {

        // This must run before the time callbacks, since they read these collections without null
        // checks.
        violationSet = new HashSet<>();
        splitSleeperBreaks = new ArrayList<>();
        recentDrivingPeriods = new ArrayList<>();
        resetShift(-1);

    }

    @Override
    public String getRulesetCountryCode() {
        return "CA";
    }

    @Override
    public void onProcessEnd(DriverState state) {

        long absLastTime = state.currentTime;

        // These are the same remaining times as in onAddedDrivingTime, worked out at the end of
        // the timeline.
        long shiftDrivingTimeRemaining = getShiftDrivingMaxMillis() - state.shift.driving;
        long shiftWindowElapsed = shiftWindowStart < 0 ? 0 : Math.max(0, state.currentTime - shiftWindowStart);
        long shiftWindowRemaining = getShiftWindowMaxMillis() - shiftWindowElapsed;
        long beforeRestRemaining = calculateBeforeRestRemaining(absLastTime);

        // The capped timers take the tighter limit: driving can't outlast the window, and time
        // before rest can't outlast driving. Negative values are published as 0.
        long drivingRemaining = Math.min(shiftDrivingTimeRemaining, shiftWindowRemaining);
        long cappedBeforeRest = Math.min(beforeRestRemaining, drivingRemaining);

        Bundle timersBundle = new Bundle();
        Bundle cappedTimersBundle = new Bundle();

        timersBundle.putLong("can_drive_shift", Math.max(0, shiftDrivingTimeRemaining));
        cappedTimersBundle.putLong("can_drive_shift", Math.max(0, drivingRemaining));

        timersBundle.putLong("can_on_duty_window", Math.max(0, shiftWindowRemaining));
        cappedTimersBundle.putLong("can_on_duty_window", Math.max(0, shiftWindowRemaining));

        timersBundle.putLong("can_rest", Math.max(0, beforeRestRemaining));
        cappedTimersBundle.putLong("can_rest", Math.max(0, cappedBeforeRest));

        RTLInfoBlock ib = state.infoBlock;

        // The keys match the timer names that shouldBroadcastTimer accepts.
        ib.timers.putAll(timersBundle);
        ib.cappedTimers.putAll(cappedTimersBundle);

    }

    @Override
    public boolean shouldBroadcastTimer(String timerName) {
        switch(timerName) {
            case "can_on_duty_window":
            case "can_drive_shift":
            case "can_rest":
                return true;
        }
        return false;
    }

    @Override
    public Alberta clone() {
        // If super.clone returns null, a new Alberta is used instead. The copied lists hold the
        // same period objects, so extending a run's endMillis in one copy also shows in the other.
        Alberta v = (Alberta) super.clone();
        if(v == null) {
            Timber.e("null clone");
            v = new Alberta();
        }

        v.splitSleeperBreaks = new ArrayList<>(splitSleeperBreaks);
        v.recentDrivingPeriods = new ArrayList<>(recentDrivingPeriods);
        v.violationSet = new HashSet<>(violationSet);
        v.shiftWindowStart = shiftWindowStart;
        v.extraBreakTimeRequired = extraBreakTimeRequired;
        return v;
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        // There is one fragment for each broadcast timer: shift driving, window and rest.
        return new DrivingTimeFragmentEnum[] {
                DrivingTimeFragmentEnum.CAShiftDriving,
                DrivingTimeFragmentEnum.CAWindow,
                DrivingTimeFragmentEnum.CARest
        };
    }

    /**
     * These are the violation kinds tracked in violationSet. Only SHIFT_DRIVING and SHIFT_WINDOW
     * are removed on a shift reset.
     */
    public enum ViolationEnum {

        SHIFT_DRIVING,
        NO_REST,
        SHIFT_WINDOW

    }

}
