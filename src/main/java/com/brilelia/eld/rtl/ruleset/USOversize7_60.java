/*
 * Customizes a Texas7_70 hours-of-service ruleset for six variants, chosen by the classId integer
 * given to the constructor. Each overridden method switches on classId and returns a fixed value
 * for the variants it lists. Any variant that a switch does not list defers to the superclass, so
 * it inherits the Texas7_70 behavior. The construction and ground-water variants change only their
 * name, their reference number and a 24-hour cycle reset. The one value that depends on stored
 * data is the short-haul shift window, which reads the current period's daily certification
 * through Realm.
 */
package com.brilelia.eld.rtl.ruleset;

import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USCycleOnDuty;
import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USShiftDriving;
import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USShiftOnDuty;
import static com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum.USWindow;

import android.text.format.DateUtils;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * One instance serves one variant: classId is fixed at construction and read by every switch
 * below, while the superclass constructor receives the constant 8 whatever the variant.
 */
public final class USOversize7_60 extends Texas7_70
{

    //region Enums

    private static final int PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION = 4;
    /**
     * Variant codes compared against classId, from 0 to 5; any other classId matches no case and
     * reaches the superclass call or the default return of each method.
     */
    private static final int PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION = 5;
    private static final int PROPERTY_GROUND_WATER_7_60 = 2;
    private static final int PROPERTY_CONSTRUCTION_7_60 = 1;
    private static final int MOTION_PICTURE_7_60 = 3;
    private static final int OVERSIZE_7_60 = 0;

    public final int classId;

    public USOversize7_60(int classId) {
        super(8);
        this.classId = classId;
    }

    //endregion

    //region Timer Controls

    @Override
    public boolean shouldBroadcastTimer(String timerName)
    {
        // Returns true only for the timer names listed under the matching variant. For example,
        // MOTION_PICTURE_7_60 returns false for "us_shift_window" even though the oversize variant
        // broadcasts it. Construction, ground-water and unknown classIds are answered by the
        // superclass.
        switch (classId) {
            case OVERSIZE_7_60: {
                switch (timerName) {
                    case "us_drive_day":
                    case "us_shift_window":
                    case "us_drive_cycle":
                        return true;
                }
                return false;
            }
            case MOTION_PICTURE_7_60: {
                switch (timerName) {
                    case "us_drive_day":
                    case "us_on_duty_day":
                    case "us_drive_cycle":
                        return true;
                }
                return false;
            }
            // Both short-haul variants broadcast the same four timers, so editing one list alone
            // makes their behavior diverge.
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                switch (timerName) {
                    case "us_drive_day":
                    case "us_shift_window":
                    case "us_on_duty_day":
                    case "us_drive_cycle":
                        return true;
                }
                return false;
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                switch (timerName) {
                    case "us_drive_day":
                    case "us_shift_window":
                    case "us_on_duty_day":
                    case "us_drive_cycle":
                        return true;
                }
                return false;
            }
        }
        return super.shouldBroadcastTimer(timerName);
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes()
    {
        // A new array is built on each call, in the order listed; oversize omits USShiftOnDuty and
        // motion picture omits USWindow, while construction, ground-water and unknown classIds get
        // the superclass array.
        switch (classId) {
            case OVERSIZE_7_60: {
                return new DrivingTimeFragmentEnum[]{USShiftDriving, USWindow, USCycleOnDuty};
            }
            case MOTION_PICTURE_7_60: {
                return new DrivingTimeFragmentEnum[]{USShiftDriving, USShiftOnDuty, USCycleOnDuty};
            }
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                return new DrivingTimeFragmentEnum[]{USShiftDriving, USShiftOnDuty, USWindow, USCycleOnDuty};
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                return new DrivingTimeFragmentEnum[]{USShiftDriving, USShiftOnDuty, USWindow, USCycleOnDuty};
            }
        }
        return super.getTimerFragmentTypes();
    }
    //endregion

    @Override
    public final int getNameResId()
    {
        // An unrecognized classId gets the non-CDL short-haul name, the same result as classId 5.
        switch (classId) {
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                return R.string.us_property_7_60_cdl_short_haul_exception;
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                return R.string.us_property_7_60_non_cdl_short_haul_exception;
            }
            case PROPERTY_CONSTRUCTION_7_60: {
                return R.string.us_property_construction_7_60;
            }
            case PROPERTY_GROUND_WATER_7_60: {
                return R.string.us_property_ground_water_7_60;
            }
            case MOTION_PICTURE_7_60: {
                return R.string.us_motion_picture_7_60;
            }
            case OVERSIZE_7_60: {
                return R.string.us_oversize_7_60;
            }
        }
        return R.string.us_property_7_60_non_cdl_short_haul_exception;
    }

    @Override
    public final int getReferenceInt()
    {
        // Unknown classIds return 22, like the non-CDL short-haul variant, so the two cannot be
        // told apart by this number.
        switch (classId) {
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                return 24;
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                return 22;
            }
            case PROPERTY_CONSTRUCTION_7_60: {
                return 6;
            }
            case PROPERTY_GROUND_WATER_7_60: {
                return 8;
            }
            case MOTION_PICTURE_7_60: {
                return 4;
            }
            case OVERSIZE_7_60: {
                return 19;
            }
        }
        return 22;
    }

    //region Timer Sync

    @Override
    public int getShiftRestViolationCode()
    {
        // Only the oversize variant replaces the shift rest violation code, with -1; every other
        // classId keeps the inherited code.
        switch (classId) {
            case OVERSIZE_7_60: {
                return -1;
            }
        }
        return super.getShiftRestViolationCode();
    }

    //endregion

    //region Timer Controls

    //region Timer - Shift Driving
    @Override
    public long getShiftDrivingMaxMillis()
    {
        // Motion picture caps shift driving at 10 hours, 10 × 3,600,000 = 36,000,000 ms, which
        // matches the 10 returned by getShiftDrivingMaxInt for the same variant.
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 10 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return super.getShiftDrivingMaxMillis();
    }

    @Override
    public int getShiftDrivingMaxInt()
    {
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 10;
            }
        }
        return super.getShiftDrivingMaxInt();
    }

    @Override
    public int getShiftDrivingViolationCode()
    {
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 10400;
            }
        }
        return super.getShiftDrivingViolationCode();
    }

    //endregion

    //region Timer - Shift On Duty

    @Override
    public long getShiftOnDutyMaxMillis()
    {
        // Short-haul variants get 14 hours (50,400,000 ms) here, but getShiftOnDutyMaxInt does not
        // override them, so their hour count comes from the superclass rather than from this 14.
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 15 * DateUtils.HOUR_IN_MILLIS;
            }
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                return 14 * DateUtils.HOUR_IN_MILLIS;
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                return 14 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return super.getShiftOnDutyMaxMillis();
    }

    @Override
    public int getShiftOnDutyMaxInt()
    {
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 15;
            }
        }
        return super.getShiftOnDutyMaxInt();
    }

    @Override
    public int getShiftOnDutyViolationCode()
    {
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 10410;
            }
        }
        return super.getShiftOnDutyViolationCode();
    }

    //endregion

    //region Timer - Shift Window

    @Override
    public long getShiftResetMillis()
    {
        // Motion picture resets the shift after 8 hours, 28,800,000 ms; the other variants inherit
        // the reset.
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 8 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return super.getShiftResetMillis();
    }

    @Override
    public int getShiftWindowMaxInt()
    {
        // Motion picture reports a 15-hour window here, while getShiftWindowMaxMillis gives it an
        // effectively unlimited millisecond limit.
        switch (classId) {
            case MOTION_PICTURE_7_60: {
                return 15;
            }
        }
        return super.getShiftWindowMaxInt();
    }

    @Override
    public long getShiftWindowMaxMillis(DriverState state)
    {
        switch (classId) {
            // 4611686018427387903 is Long.MAX_VALUE / 2 rounded down, so adding it to a
            // non-negative long no larger than itself stays within range.
            case MOTION_PICTURE_7_60: {
                // Effectively unlimited.
                return 4611686018427387903L;
            }
            // Both short-haul variants share this branch and read state directly, so state must
            // not be null for them. A null currentPeriod skips the lookup and yields 14 hours
            // (50,400,000 ms). Otherwise the period's certification decides between 14 and 16
            // hours (57,600,000 ms).
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION:
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                // We need to know if the driver has had a short-haul exemption recorded
                // on the current day's certification.

                if (state.currentPeriod != null) {
                    // try-with-resources closes the Realm on every exit, including both returns
                    // inside the block; only a long is read from the certification while the Realm
                    // is open.
                    try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                        LocalELDDailyCertification cert = RealmObjectManager.findByObjectId(
                                realm,
                                LocalELDDailyCertification.class,
                                state.currentPeriod.realmGet$eldDailyCertification()
                        );

                        if (cert == null) {
                            // Defaults to 14 hours.
                            return 14 * DateUtils.HOUR_IN_MILLIS;
                        }

                        // A recorded exemption extends the window to 16 hours.
                        if (cert.realmGet$lastShortHaulExemptTime() > 0) {
                            // Any positive time counts as an exemption; zero or a negative value
                            // leaves the block, the Realm closes, and 14 hours is returned.
                            return 16 * DateUtils.HOUR_IN_MILLIS;
                        }
                    }
                }
                // Default to 14 hours
                return 14 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        // Oversize, construction, ground-water and unknown classIds take the inherited window.
        return super.getShiftWindowMaxMillis(state);
    }

    //endregion

    //region Timer - Cycle On Duty

    @Override
    public long getCycleResetMillis()
    {
        // Only construction and ground-water shorten the cycle reset, to 24 hours (86,400,000 ms);
        // the other four variants inherit it.
        switch (classId) {
            case PROPERTY_CONSTRUCTION_7_60: {
                return 24 * DateUtils.HOUR_IN_MILLIS;
            }
            case PROPERTY_GROUND_WATER_7_60: {
                return 24 * DateUtils.HOUR_IN_MILLIS;
            }
        }
        return super.getCycleResetMillis();
    }

    @Override
    public long getBetweenRestsMaxMillis()
    {
        // Effectively unlimited for these rulesets.
        switch (classId) {
            case OVERSIZE_7_60: {
                return 4611686018427387903L;
            }
            case MOTION_PICTURE_7_60: {
                return 4611686018427387903L;
            }
            case PROPERTY_7_60_CDL_SHORT_HAUL_EXCEPTION: {
                return 4611686018427387903L;
            }
            case PROPERTY_7_60_NON_CDL_SHORT_HAUL_EXCEPTION: {
                return 4611686018427387903L;
            }
        }
        // Construction, ground-water and unknown classIds keep the inherited limit.
        return super.getBetweenRestsMaxMillis();
    }

    //endregion
    //endregion
}
