/*
 * Holds the constants of an 8-day, 80-hour cycle ruleset that the inherited USRulesetVerifier
 * logic reads through these getter overrides. The shift driving and on-duty limits come from the
 * integer hour getters via hours(), the shift window and the gap between rests return a
 * near-unbounded constant, and the shift reset is 10 hours. Every limit is final, so subclasses
 * can change only the codes, the name, the reference number and the shift reset.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public class Alaska8_80 extends USRulesetVerifier {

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

    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(getShiftDrivingMaxInt());
    }

    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(getShiftOnDutyMaxInt());
    }

    @Override
    public int getNameResId() {
        return R.string.alaska_property_8_80;
    }

    /**
     * A new array is built on each call, so a caller that edits it does not change what later
     * calls return.
     */
    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is ignored; 2^62 - 1 leaves room to add a second such value without overflowing
     * a long.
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

    @Override
    public int getReferenceInt() {
        return 12;
    }

    @Override
    public int getCycleViolationCode() {
        return 11250;
    }

    /**
     * Left open to subclasses, unlike the limits; AlaskaPassenger8_80 returns 8 hours here.
     */
    @Override
    public long getShiftResetMillis() {
        return hours(10);
    }

    /**
     * Any name outside these three gives false, and a null name throws NullPointerException from
     * the String switch.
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
