/*
 * Fills in a 7-day, 80-hour cycle ruleset for the CARulesetVerifier base, which reads these
 * getters for its shift, daily and cycle limits. The shift driving, on-duty and window limits are
 * 15, 18 and 20 hours. The daily driving and on-duty limits return a near-unbounded constant, a
 * cycle resets after 36 hours, and the minimum sleeper split is 8 hours.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class CANorth7_80 extends CARulesetVerifier {

    @Override
    public final int getReferenceInt() {
        return 4;
    }

    @Override
    public final int getCycleViolationCode() {
        return 21150;
    }

    /**
     * Four timers are broadcast; any other name gives false, and null throws NullPointerException
     * from the String switch.
     */
    @Override
    public final boolean shouldBroadcastTimer(String timerName) {
        switch (timerName) {
            case "can_on_duty_window":
            case "can_drive_shift":
            case "can_on_duty_cycle":
            case "can_on_duty_shift":
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int getShiftDrivingViolationCode() {
        return 21000;
    }

    @Override
    public final int getShiftOnDutyViolationCode() {
        return 21010;
    }

    @Override
    public final int getShiftWindowViolationCode() {
        return 21040;
    }

    @Override
    public final int getShiftDrivingMaxInt() {
        return 15;
    }


    @Override
    public final int getShiftOnDutyMaxInt() {
        return 18;
    }

    @Override
    public final int getShiftWindowMaxInt() {
        return 20;
    }

    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(getShiftDrivingMaxInt());
    }

    /**
     * Uses the literal 18 rather than getShiftOnDutyMaxInt(), so the two must be edited together
     * to stay equal.
     */
    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(18);
    }

    /**
     * Takes no DriverState, unlike the window getter of the US rulesets, and gives hours(20) from
     * the final hour count.
     */
    @Override
    public final long getShiftWindowMaxMillis() {
        return hours(getShiftWindowMaxInt());
    }

    /**
     * 2^62 - 1, so adding it to another value of that size still fits in a long.
     */
    @Override
    public final long getDailyDrivingMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final long getDailyOnDutyMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final int getNameResId() {
        return R.string.ca_n60_7_80;
    }

    /**
     * isPerformer is not read, so both values of the flag give 8 hours.
     */
    @Override
    public final long getMinSleeperSplitMillis(boolean isPerformer) {
        return hours(8);
    }

    @Override
    public final int getCycleLengthDays() {
        return 7;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(80);
    }

    @Override
    public final long getCycleResetMillis() {
        return hours(36);
    }
}
