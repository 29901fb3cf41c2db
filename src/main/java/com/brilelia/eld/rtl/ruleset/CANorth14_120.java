/*
 * Adjusts the south of 60 14 day / 120 hour rules for north of 60. It allows 80 hours on duty
 * before a 24 hour break is needed, turns off the daily driving and on-duty limits, allows 18
 * hours on duty per shift, and uses its own violation codes. Everything it doesn't override comes
 * from CASouth14_120.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

/**
 * North of 60, 14 day / 120 hour ruleset
 * <p>
 * 36 hour minimum off-duty cycle reset
 * 15 hours of driving in the 20 hour window
 * 8 hour minimum sleeper period for splitting
 */
public final class CANorth14_120 extends CASouth14_120 {

    @Override
    public long getCycleResetMillis() {
        return 36 * 3600000L;
    }

    @Override
    public int getCycleViolationCode() {
        return 21350;
    }

    @Override
    public int getCycle24HourViolationCode() {
        return 21351;
    }

    @Override
    public long getCycleOnDutyBefore24HourBreak() {
        return 80 * 3600000L;
    }

    @Override
    public long getDailyDrivingMaxMillis() {
        // The unbounded value here and in getDailyOnDutyMaxMillis turns off the daily limits
        // inherited from the parent.
        return Long.MAX_VALUE / 2;
    }

    @Override
    public long getDailyOnDutyMaxMillis() {
        return Long.MAX_VALUE / 2;
    }

    @Override
    public int getShiftDrivingViolationCode() {
        return 21000;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        return 21010;
    }

    @Override
    public int getShiftWindowViolationCode() {
        return 21040;
    }

    @Override
    public int getReferenceInt() {
        return 5;
    }

    @Override
    public int getNameResId() {
        return R.string.ca_n60_14_120;
    }

    @Override
    public long getShiftWindowMaxMillis() {
        return 20 * 3600000L;
    }

    @Override
    public long getShiftDrivingMaxMillis() {
        return 15 * 3600000L;
    }

    @Override
    public int getShiftDrivingMaxInt() {
        return 15;
    }

    @Override
    public int getShiftWindowMaxInt() {
        return 20;
    }

    @Override
    public long getMinSleeperSplitMillis(boolean teamDriving) {
        // This is 8 hours whether or not teamDriving is set.
        return 8 * 3600000L;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        // Matches the 18 hours in getShiftOnDutyMaxMillis.
        return 18;
    }

    @Override
    public long getShiftOnDutyMaxMillis() {
        return 18 * 3600000L;
    }

    @Override
    public boolean shouldBroadcastTimer(String timerName) {
        // Only the cycle, shift driving, window and shift on-duty timers are broadcast.
        switch(timerName) {
            case "can_on_duty_cycle":
            case "can_drive_shift":
            case "can_on_duty_window":
            case "can_on_duty_shift":
                return true;
        }
        return false;
    }

}
