/*
 * Narrows USProperty8_70 to 10 hours driving and 15 hours on duty per shift, with an 8-hour shift
 * reset and no practical limit on the shift window or between rests. The millisecond limits are
 * built from the final hour getters here, so each hour count changes in one place. The shift codes
 * and the broadcast timer names are replaced as well.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public final class USMotionPicture8_70 extends USProperty8_70 {

    @Override
    public final int getShiftDrivingMaxInt() {
        return 10;
    }

    @Override
    public final int getShiftOnDutyMaxInt() {
        return 15;
    }

    @Override
    public final int getShiftWindowMaxInt() {
        return 15;
    }

    @Override
    public final int getReferenceInt() {
        return 5;
    }

    @Override
    public final int getShiftDrivingViolationCode() {
        return 10400;
    }

    @Override
    public final int getShiftOnDutyViolationCode() {
        return 10410;
    }

    @Override
    public final int getNameResId() {
        return R.string.us_motion_picture_8_70;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is not read; 2^62 - 1 keeps the sum of two such values within long range.
     */
    @Override
    public final long getShiftWindowMaxMillis(DriverState driverState) {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final long getBetweenRestsMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    /**
     * Reads this class's final hour count, so the result is hours(10).
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(getShiftDrivingMaxInt());
    }

    /**
     * Reads this class's final hour count, so the result is hours(15).
     */
    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(getShiftOnDutyMaxInt());
    }

    /**
     * Other names give false, and a null name throws NullPointerException from the String switch.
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

    /**
     * Replaces the parent's reset length with 8 hours.
     */
    @Override
    public final long getShiftResetMillis() {
        return hours(8);
    }

}
