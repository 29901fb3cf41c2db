/*
 * Keeps a driver's recent 24-hour off-duty breaks for an oil well cycle, on top of the Canadian
 * rules handled by the superclass. Each off-duty update that reaches 24 hours records a break end
 * time in last24HourBreakEndTimes, or moves the newest one forward. The list is trimmed to at most
 * three entries from the last 24 days, and holding three removes the CYCLE flag. At process end
 * the middle of three kept breaks sets the time left before the next break is due; that value is
 * published as a timer and raises the cycle violation once it is more than a minute overdue. Both
 * callbacks need the list set to a non-null value first.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.RTLInfoBlock;

import java.util.ArrayList;

public final class CAOilWell extends CARulesetVerifier {

    // End times of the 24-hour off-duty breaks that fall within the current 24-day cycle
    public ArrayList<Long> last24HourBreakEndTimes;

    /**
     * Sets the end times of the 24-hour breaks the oil well cycle counts; returns this verifier.
     */
    public CAOilWell setLast24HourBreakEndTimes(ArrayList<Long> last24HourBreakEndTimes) {
        // Stores the caller's list itself, not a copy, so the callbacks below add and remove
        // entries in that same list and the caller sees every change.
        this.last24HourBreakEndTimes = last24HourBreakEndTimes;
        return this;
    }

    @Override
    public int getCycleLengthDays() {
        // Matches the 24-day window written as a literal in the break bookkeeping below.
        return 24;
    }

    @Override
    public long getCycleOnDutyMaxMillis() {
        // Half of Long.MAX_VALUE, roughly 4.6e18 ms, is far beyond any real on-duty total, so this
        // ruleset sets no practical on-duty cap for the cycle and uses the break checks below
        // instead.
        return Long.MAX_VALUE >> 1;
    }

    @Override
    public long getCycleResetMillis() {
        // 72 hours is 259,200,000 ms, which fits in an int, so the int product cannot overflow
        // before it is widened to long.
        return 72 * 3600 * 1000;
    }

    @Override
    public int getCycleViolationCode() {
        return 20580;
    }

    @Override
    public int getNumDaysToShow() {
        return getCycleLengthDays();
    }

    @Override
    public int getNameResId() {
        return R.string.ca_oil_well;
    }

    @Override
    public int getReferenceInt() {
        return 0x3;
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        // Builds a new array on each call; the last entry adds the oil well timer to the five
        // daily, shift and window fragments.
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.CADailyDriving, DrivingTimeFragmentEnum.CADailyOnDuty, DrivingTimeFragmentEnum.CAShiftDriving, DrivingTimeFragmentEnum.CAShiftOnDuty, DrivingTimeFragmentEnum.CAWindow, DrivingTimeFragmentEnum.CAOilWell};
    }

    @Override
    public void onAddedOffDutyTime(final DriverState driverState) {
        ArrayList<Long> startOfBreaks = this.last24HourBreakEndTimes;
        super.onAddedOffDutyTime(driverState);
        // Acts only once the running off-duty stretch reaches 24 hours (86,400,000 ms); shorter
        // stretches leave the list alone.
        if (driverState.currentElapsedOffDuty >= 24 * 3600 * 1000) {
            long lastBreakEndTime = -1L;
            long currentTime = driverState.currentTime;
            if (!startOfBreaks.isEmpty()) {
                // Walks the list in order and stops at the first end time after now, leaving
                // lastBreakEndTime at the latest one not in the future, or -1 when none qualifies.
                for (Long breakEndTime : startOfBreaks) {
                    if (breakEndTime > currentTime) {
                        break;
                    }
                    lastBreakEndTime = breakEndTime;
                }
            }
            long previousBreakEndTime = lastBreakEndTime;
            // With entries present, the newest one at the tail is compared instead; an empty list
            // keeps the -1 from the walk above.
            if (!startOfBreaks.isEmpty()) {
                previousBreakEndTime = startOfBreaks.get(startOfBreaks.size() - 1);
            }
            // The current break continues the previous one, so replace its end time
            if (previousBreakEndTime > currentTime - 24 * 3600 * 1000) {
                startOfBreaks.remove(startOfBreaks.size() - 1);
            }
            // This runs on every update while the break lasts, so one long break keeps a single
            // entry whose time moves forward to the latest update.
            startOfBreaks.add(currentTime);
            // Drops the oldest entries while more than three remain or the first is over 24 days
            // (2,073,600,000 ms) before now. Example: [day 0, day 5, day 10] plus day 12 makes
            // four entries, so day 0 goes and [day 5, day 10, day 12] remains.
            while (startOfBreaks.size() > 3 || !startOfBreaks.isEmpty() && startOfBreaks.get(0) < currentTime - 24 * 86400000L) {
                startOfBreaks.remove(0);
            }
            // The loop above caps the size at 3, so a full list means three breaks within the cycle.
            boolean breakSatisfied = startOfBreaks.size() >= 3;
            if (breakSatisfied) {
                // Removing the flag lets onProcessEnd raise the cycle violation again if a later
                // check finds the breaks overdue.
                this.violationSet.remove(ViolationEnum.CYCLE);
            }
        }
    }

    @Override
    public void onProcessEnd(final DriverState driverState) {

        super.onProcessEnd(driverState);
        RTLInfoBlock rTLInfoBlock = driverState.infoBlock;

        long currentTime = driverState.currentTime;
        ArrayList startOfBreaks = this.last24HourBreakEndTimes;
        // Stays 0 when fewer than three breaks are held, so no violation is raised and the timer
        // reads 0.
        long shutdownTimeRemaining = 0;

        // Time left until 24 days have passed since the older of the last breaks
        if (startOfBreaks.size() >= 3) {
            // Example: with breaks [day 5, day 10, day 12] and now at day 35, the result is day 10
            // + 24 days - day 35, which is -1 day.
            shutdownTimeRemaining = ((Long) startOfBreaks.get(1)) + 24 * 86400 * 1000 - currentTime;
        }

        if (!this.violationSet.contains(ViolationEnum.CYCLE)) {
            // Gives one minute of grace. The violation is stamped at currentTime +
            // shutdownTimeRemaining, the moment the 24 days ran out (day 34 in the example above).
            // The flag is set only when addViolation returns true.
            if (shutdownTimeRemaining < -60 * 1000) {
                if (driverState.addViolation(getCycleViolationCode(), "CA", currentTime + shutdownTimeRemaining)) {
                    this.violationSet.add(ViolationEnum.CYCLE);
                }
            }
        }

        // Negative values are published unchanged in both bundles, under a key that
        // shouldBroadcastTimer accepts.
        rTLInfoBlock.timers.putLong("can_oil_well_time_until_next_break", shutdownTimeRemaining);
        rTLInfoBlock.cappedTimers.putLong("can_oil_well_time_until_next_break", shutdownTimeRemaining);

    }

    @Override
    public boolean shouldBroadcastTimer(final String status) {
        // Returns true only for the six listed keys; a null status makes the string switch throw
        // NullPointerException.
        boolean interrupt = false;
        switch (status) {
            case "can_drive_day":
            case "can_oil_well_time_until_next_break":
            case "can_on_duty_shift":
            case "can_drive_shift":
            case "can_on_duty_day":
            case "can_on_duty_window":
                interrupt = true;
        }
        return interrupt;
    }

}
