/*
 * Defines two passenger-carrier hours-of-service rulesets on USRulesetVerifier: one with a 7-day,
 * 60-hour cycle and one with an 8-day, 70-hour cycle, chosen by the classId passed to the
 * constructor. Only the name, the reference number, the cycle length, the cycle hour cap and the
 * cycle violation code vary with classId; every other limit is the same for both. Any classId
 * other than 0 or 1 behaves like classId 1, because each switch's default repeats the classId 1
 * value.
 */
package com.brilelia.eld.rtl.ruleset;

import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USCycleOnDuty;
import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USShiftDriving;
import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USWindow;

import android.text.format.DateUtils;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public final class USPassenger7_60 extends USRulesetVerifier
{

    //region Enums

    private static final int PROPERTY_7_60_CDL = 0;
    private static final int PROPERTY_8_70_CDL = 1;

    public final int classId;

    public USPassenger7_60(int classId) {
        this.classId = classId;
    }

    //endregion

    //region Timer Controls

    @Override
    public final boolean shouldBroadcastTimer(String timerName)
    {
        // The broadcast set does not depend on classId, and us_on_duty_day is not among the names.
        switch (timerName) {
            case "us_drive_day":
            case "us_shift_window":
            case "us_drive_cycle":
                return true;
        }
        return false;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
    {
        // A new array is built on each call; it has no USShiftOnDuty entry, and
        // getShiftOnDutyMaxMillis below is effectively unlimited.
        return new DrivingTimeFragmentEnum[]{USShiftDriving, USWindow, USCycleOnDuty};
    }
    //endregion

    @Override
    public final int getNameResId()
    {
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return R.string.us_passenger_7_60;
            }
            case PROPERTY_8_70_CDL: {
                return R.string.us_passenger_8_70;
            }
        }
        return R.string.us_passenger_8_70;
    }

    @Override
    public final int getReferenceInt()
    {
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 15;
            }
            case PROPERTY_8_70_CDL: {
                return 16;
            }
        }
        return 16;
    }

    //region Timer Controls

    //region Timer - Shift Driving
    @Override
    public final long getShiftDrivingMaxMillis()
    {
        // 10 hours is 36,000,000 ms, equal to the 10 from getShiftDrivingMaxInt.
        return 10 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public final int getShiftDrivingMaxInt()
    {
        return 10;
    }

    @Override
    public final int getShiftDrivingViolationCode()
    {
        return 14000;
    }


    //endregion

    //region Timer - Shift On Duty

    @Override
    public final long getShiftOnDutyMaxMillis()
    {
        // Effectively unlimited.
        switch (classId) {
            // Every branch returns Long.MAX_VALUE / 2 rounded down, while getShiftOnDutyMaxInt
            // still reports 15 hours.
            case PROPERTY_7_60_CDL: {
                return 4611686018427387903L;
            }
            case PROPERTY_8_70_CDL: {
                return 4611686018427387903L;
            }
        }
        return 4611686018427387903L;
    }

    @Override
    public final int getShiftOnDutyMaxInt()
    {
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 15;
            }
            case PROPERTY_8_70_CDL: {
                return 15;
            }
        }
        return 15;
    }

    //endregion

    //region Timer - Shift Window
    @Override
    public final long getShiftResetMillis()
    {
        // The shift resets after 8 hours, 28,800,000 ms, for both variants.
        return 8 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public final int getShiftWindowMaxInt()
    {
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 15;
            }
            case PROPERTY_8_70_CDL: {
                return 15;
            }
        }
        return 15;
    }


    @Override
    public final long getShiftWindowMaxMillis(DriverState state)
    {
        switch (classId) {
            // The window is 15 hours (54,000,000 ms) for every classId, and state is not read.
            case PROPERTY_7_60_CDL: {
                return 15 * DateUtils.HOUR_IN_MILLIS;
            }
            case PROPERTY_8_70_CDL: {
                return 15 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return 15 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public final int getShiftWindowViolationCode()
    {
        return 14040;
    }

    //endregion

    //region Timer - Cycle On Duty

    @Override
    public final int getCycleLengthDays()
    {
        // Cycle length matches the cycle cap below: 7 days for classId 0, and 8 days for classId 1
        // and any other classId.
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 7;
            }
            case PROPERTY_8_70_CDL: {
                return 8;
            }
        }
        return 8;
    }

    @Override
    public final long getCycleOnDutyMaxMillis()
    {
        // classId 0 gives 60 hours, 60 × 3,600,000 = 216,000,000 ms; classId 1 and unknown
        // classIds give 70 hours, 252,000,000 ms.
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 60 * DateUtils.HOUR_IN_MILLIS;
            }
            case PROPERTY_8_70_CDL: {
                return 70 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return 70 * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public final long getCycleResetMillis()
    {
        // Effectively unlimited.
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 4611686018427387903L;
            }
            case PROPERTY_8_70_CDL: {
                return 4611686018427387903L;
            }
        }
        return 4611686018427387903L;
    }

    @Override
    public final int getCycleViolationCode()
    {
        // The 7-day variant reports 14150, and the 8-day variant and unknown classIds report
        // 14250.
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 14150;
            }
            case PROPERTY_8_70_CDL: {
                return 14250;
            }
        }
        return 14250;
    }

    @Override
    public final long getBetweenRestsMaxMillis()
    {
        // Effectively unlimited.
        switch (classId) {
            case PROPERTY_7_60_CDL: {
                return 4611686018427387903L;
            }
            case PROPERTY_8_70_CDL: {
                return 4611686018427387903L;
            }
        }
        return 4611686018427387903L;
    }

    //endregion
    //endregion
}
