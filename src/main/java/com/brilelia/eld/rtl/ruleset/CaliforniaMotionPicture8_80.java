/*
 * Sets an 8-day, 80-hour cycle with shift limits of 12 hours driving and 15 hours on duty and an
 * 8-hour shift reset, for USRulesetVerifier to apply. The shift window and the gap between rests
 * have no practical limit. Its shift codes differ from those of the intrastate classes, while
 * cycle code 12050 is shared with them.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public final class CaliforniaMotionPicture8_80 extends USRulesetVerifier {

    @Override
    public final int getShiftDrivingMaxInt() {
        return 12;
    }

    /**
     * Uses the literal 12 rather than getShiftDrivingMaxInt(), so both must be changed together.
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(12);
    }

    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(15);
    }

    @Override
    public final int getReferenceInt() {
        return 14;
    }

    @Override
    public final int getCycleViolationCode() {
        return 12050;
    }

    @Override
    public final int getShiftDrivingViolationCode() {
        return 12400;
    }

    @Override
    public final int getShiftOnDutyViolationCode() {
        return 12410;
    }

    @Override
    public final int getNameResId() {
        return R.string.california_motion_picture_8_80;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is ignored; 2^62 - 1 leaves room to add another such value without overflowing a
     * long.
     */
    @Override
    public final long getShiftWindowMaxMillis(DriverState driverState) {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final int getCycleLengthDays() {
        return 8;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(80);
    }

    @Override
    public final long getBetweenRestsMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    /**
     * Replaces whatever reset length the parent returns with 8 hours.
     */
    @Override
    public final long getShiftResetMillis() {
        return hours(8);
    }

    /**
     * us_shift_window is not in the list; other names give false, and null throws
     * NullPointerException.
     */
    @Override
    public final boolean shouldBroadcastTimer(String timerName) {
        switch (timerName) {
            case "us_drive_day":
            case "us_on_duty_day":
            case "us_drive_cycle":
                return true;
            default:
                return false;
        }
    }
}
