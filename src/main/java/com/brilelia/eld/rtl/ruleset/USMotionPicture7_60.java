/*
 * Narrows USProperty7_60 to 10 hours driving and 15 hours on duty per shift, with an 8-hour shift
 * reset and no practical limit on the shift window or between rests. The millisecond limits come
 * from the final hour getters in this class, so each hour count changes in one place. The
 * broadcast timers and shift codes are replaced as well.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

// Property (Motion Picture)
public final class USMotionPicture7_60 extends USProperty7_60 {

    /**
     * Calls this class's final getShiftDrivingMaxInt(), giving hours(10) whatever hour counts the
     * parent defines.
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(getShiftDrivingMaxInt());
    }

    /**
     * Likewise gives hours(15) from the final on-duty hour count below.
     */
    @Override
    public final long getShiftOnDutyMaxMillis() {
        return hours(getShiftOnDutyMaxInt());
    }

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
        return 4;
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
        return R.string.us_motion_picture_7_60;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    /**
     * driverState is ignored; the constant 2^62 - 1 leaves room to add another such value without
     * overflowing a long.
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

    /**
     * Replaces the parent's shift reset with 8 hours.
     */
    @Override
    public final long getShiftResetMillis() {
        return hours(8);
    }

}
