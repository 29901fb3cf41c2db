/*
 * Supplies the fixed hour limits, cycle length, violation codes and broadcast timer names that the
 * inherited USRulesetVerifier logic reads through these getter overrides. The shift driving and
 * on-duty limits in milliseconds are built from the integer hour getters through the inherited
 * hours() helper. The shift window and the gap between rests return a very large constant instead
 * of a real limit. The cycle is 7 days with a 70-hour on-duty cap.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public class Alaska7_70 extends USRulesetVerifier {

    /**
     * Alaska8_80 returns the same shift driving and on-duty codes, so only the cycle code tells
     * the two apart.
     */
    @Override
    public int getShiftDrivingViolationCode() {
        return 11000;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        return 11010;
    }

    @Override
    public final int getShiftDrivingMaxInt() {
        return 15;
    }

    @Override
    public final int getShiftOnDutyMaxInt() {
        return 20;
    }

    @Override
    public final int getShiftWindowMaxInt() {
        return 20;
    }

    /**
     * Built from the final getShiftDrivingMaxInt(), so the result is hours(15) and the hour count
     * changes in one place.
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(getShiftDrivingMaxInt());
    }

    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(getShiftOnDutyMaxInt());
    }

    @Override
    public int getReferenceInt() {
        return 11;
    }

    @Override
    public int getNameResId() {
        return R.string.alaska_property_7_70;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is not read; the constant is 2^62 - 1, half of Long.MAX_VALUE, so adding another
     * value of the same size still fits in a long.
     */
    @Override
    public final long getShiftWindowMaxMillis(DriverState driverState) {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final int getCycleLengthDays() {
        return 7;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(70);
    }

    @Override
    public final long getBetweenRestsMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public int getCycleViolationCode() {
        return 11150;
    }

    /**
     * Names match exactly and case-sensitively, any other name gives false, and a null name makes
     * the String switch throw NullPointerException; us_shift_window is not in the list.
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
