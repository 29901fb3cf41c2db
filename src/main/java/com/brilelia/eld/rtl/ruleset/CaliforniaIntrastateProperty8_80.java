/*
 * Supplies USRulesetVerifier with an 8-day, 80-hour cycle and with shift limits of 12 hours
 * driving and 16 hours on duty and in the window. The window is a fixed 16 hours whatever the
 * driver state. The gap between rests and the rest length return a near-unbounded constant.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public final class CaliforniaIntrastateProperty8_80 extends USRulesetVerifier {

    @Override
    public final int getShiftDrivingMaxInt() {
        return 12;
    }

    @Override
    public final int getShiftOnDutyMaxInt() {
        return 16;
    }

    @Override
    public final int getShiftWindowMaxInt() {
        return 16;
    }

    /**
     * Uses the literal 12 rather than getShiftDrivingMaxInt(), so keep the two equal when changing
     * either.
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(12);
    }

    @Override
    public final int getReferenceInt() {
        return 13;
    }

    /**
     * This cycle code and the shift driving code below are shared with
     * CaliforniaIntrastatePassenger8_80.
     */
    @Override
    public final int getCycleViolationCode() {
        return 12050;
    }

    @Override
    public final int getShiftDrivingViolationCode() {
        return 12000;
    }

    @Override
    public final int getNameResId() {
        return R.string.california_intrastate_property_8_80;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is not read, and the result equals hours(getShiftWindowMaxInt()) as long as both
     * stay at 16.
     */
    @Override
    public final long getShiftWindowMaxMillis(DriverState driverState) {
        return hours(16);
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

    @Override
    public final long getRestLengthMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    /**
     * Any other name gives false, and null throws NullPointerException from the String switch.
     */
    @Override
    public final boolean shouldBroadcastTimer(String timerName) {
        switch (timerName) {
            case "us_drive_day":
            case "us_shift_window":
            case "us_drive_cycle":
                return true;
            default:
                return false;
        }
    }
}
