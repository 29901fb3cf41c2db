/*
 * Adds seven more ruleset variants on top of Texas7_70 by hiding its classId. The constructor
 * fixes the parent's id at 9, which sends every parent switch to its fallback, and keeps its own
 * variant id in a new field that the overrides here read. Getters not overridden, such as the
 * final getCycleLengthDays and getCycleOnDutyMaxMillis, therefore give an 8-day, 70-hour cycle
 * with code 10250 for every variant. For variants 5 and 6, getShiftWindowMaxMillis opens a Realm,
 * reads the current period's daily certification, and closes the Realm before returning.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.model.realm.RealmObjectManager;

public final class USOilfield8_70 extends Texas7_70 {
    // Selects which ruleset variant this instance implements; the parent always uses its default variant.
    public final int classId;

    public USOilfield8_70(int ruleClass) {
        // The value 9 matches no case in Texas7_70, so inherited methods act as that class's
        // fallback. The argument must stay outside 0 to 8 for this to hold.
        super(9);
        this.classId = ruleClass;
    }

    @Override
    public final int getReferenceInt() {
        int reference;
        // Variant 6 and any unlisted id map to 23.
        switch (classId) {
            case 0: reference = 3; break;

            case 1: reference = 7; break;
            case 2: reference = 9; break;
            case 3: reference = 5; break;
            case 4: reference = 20; break;
            case 5: {
                reference = 25;
                break;
            }
            default: {
                reference = 23;
                break;
            }
        }
        return reference;
    }

    @Override
    public final int getNameResId() {
        // The initial resource covers variant 6 and any id outside 0 to 6.
        int resId = R.string.us_property_8_70_non_cdl_short_haul_exception;
        switch (classId) {
            case 0: resId = R.string.us_oilfield_8_70; break;
            case 1: resId = R.string.us_property_construction_8_70; break;
            case 2: resId = R.string.us_property_ground_water_8_70; break;
            case 3: resId = R.string.us_motion_picture_8_70; break;
            case 4: resId = R.string.us_oversize_8_70; break;
            case 5: resId = R.string.us_property_8_70_cdl_short_haul_exception; break;
            case 6: resId = R.string.us_property_8_70_non_cdl_short_haul_exception; break;
        }
        return resId;
    }

    @Override
    public long getCycleResetMillis() {
        int hours;
        // Variants 0 to 2 need 24 hours (86,400,000 ms) off to restart the cycle. Other ids get
        // the inherited value, which Texas7_70 does not override.
        switch (classId) {
            case 0: hours = 24; break;
            case 1: hours = 24; break;
            case 2: hours = 24; break;
            default: return super.getCycleResetMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public long getShiftWindowMaxMillis(DriverState state) {
        int hours = 0;
        switch (classId) {
            case 3: return Long.MAX_VALUE / 2;
            case 5: {
                // The window grows to 16 hours when a short-haul exemption was used on the certified day.
                if (state.currentPeriod != null) {
                    // The finally block closes the Realm even if the lookup throws. The
                    // certification is read into hours before that close.
                    Realm realm = RealmUtil.getDefaultInstance(true);
                    try {
                        LocalELDDailyCertification daily = RealmObjectManager.findByObjectId(realm, LocalELDDailyCertification.class, state.currentPeriod.realmGet$eldDailyCertification());
                        if (daily != null && daily.realmGet$lastShortHaulExemptTime() > 0L) {
                            // A positive lastShortHaulExemptTime gives 16 hours (57,600,000 ms).
                            // Zero, a negative time or a missing record gives 14 hours (50,400,000
                            // ms).
                            hours = 16;
                        } else {
                            hours = 14;
                        }
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                } else {
                    hours = 14;
                }

                break;
            }
            case 6: {
                // This repeats the variant 5 certification lookup, so a change to one should be
                // made to both.
                if (state.currentPeriod != null) {
                    Realm realm = RealmUtil.getDefaultInstance(true);
                    try {
                        LocalELDDailyCertification daily = RealmObjectManager.findByObjectId(realm, LocalELDDailyCertification.class, state.currentPeriod.realmGet$eldDailyCertification());
                        if (daily != null && daily.realmGet$lastShortHaulExemptTime() > 0L) {
                            hours = 16;
                        } else {
                            hours = 14;
                        }
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                } else {
                    hours = 14;
                }

                break;
            }
            // Other variants reach Texas7_70 with id 9, which passes the state on to its own
            // superclass.
            default:  return super.getShiftWindowMaxMillis(state);
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftWindowMaxInt() {
        int hours = 14;
        switch (classId) {
            // Variant 3 is the only one with its own window, reset, driving and on-duty hours
            // here; the others inherit through Texas7_70's fallback.
            case 3: hours = 15; break;
            default: return super.getShiftWindowMaxInt();
        }
        return hours;
    }

    @Override
    public long getShiftResetMillis() {
        int hours = 0;
        switch (classId) {
            case 3: hours = 8; break;
            default: return super.getShiftResetMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public long getShiftDrivingMaxMillis() {
        int hours = 0;
        // Variant 3 allows 10 hours of driving, 36,000,000 ms.
        switch (classId) {
            case 3: hours = 10; break;
            default: return super.getShiftDrivingMaxMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftDrivingMaxInt() {
        int hours = 11;
        switch (classId) {
            case 3: hours = 10; break;
            default: return super.getShiftDrivingMaxInt();
        }
        return hours;
    }

    @Override
    public long getShiftOnDutyMaxMillis() {
        int hours = 0;
        // Variants 5 and 6 fix on-duty time at 14 hours (50,400,000 ms), even when their window
        // extends to 16.
        switch (classId) {
            case 3: hours = 15; break;
            case 5: hours = 14; break;
            case 6: hours = 14; break;
            default: return super.getShiftOnDutyMaxMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        int hours = 14;
        switch (classId) {
            case 3: hours = 15; break;
            default: return super.getShiftOnDutyMaxInt();
        }
        return hours;
    }

    @Override
    public int getShiftDrivingViolationCode() {
        int code = 10000;
        switch (classId) {
            // Variant 3 uses 10400 here and 10410 for on-duty; all others inherit.
            case 3: code = 10400; break;
            default: return super.getShiftDrivingViolationCode();
        }
        return code;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        int code = 10010;
        switch (classId) {
            case 3: code = 10410; break;
            default: return super.getShiftOnDutyViolationCode();
        }
        return code;
    }

    @Override
    public long getBetweenRestsMaxMillis() {
        // Long.MAX_VALUE / 2 stands for "no limit".
        switch (classId) {
            // Variants 3 to 6 drop the between-rests limit, while 0 to 2 inherit it.
            case 3: return Long.MAX_VALUE / 2;
            case 4: return Long.MAX_VALUE / 2;
            case 5: return Long.MAX_VALUE / 2;
            case 6: return Long.MAX_VALUE / 2;
            default: return super.getBetweenRestsMaxMillis();
        }
    }

    @Override
    public int getShiftRestViolationCode() {
        switch (classId) {
            // Variant 4 returns -1 in place of the inherited code.
            case 4: return -1;
            default: return super.getShiftRestViolationCode();
        }
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        final DrivingTimeFragmentEnum USCycleOnDuty = DrivingTimeFragmentEnum.USCycleOnDuty;
        final DrivingTimeFragmentEnum USShiftDriving = DrivingTimeFragmentEnum.USShiftDriving;
        final DrivingTimeFragmentEnum USShiftOnDuty = DrivingTimeFragmentEnum.USShiftOnDuty;
        final DrivingTimeFragmentEnum USWindow = DrivingTimeFragmentEnum.USWindow;

        // Variants 4 to 6 add the window timer, and variant 4 leaves out shift on-duty. A new
        // array is built on each call, and variants 0 to 2 inherit the parent's set.
        switch (classId) {
            case 3: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 4: return new DrivingTimeFragmentEnum[] { USShiftDriving, USWindow, USCycleOnDuty };
            case 5: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USWindow, USCycleOnDuty };
            case 6: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty,  USWindow, USCycleOnDuty };
        }

        return super.getTimerFragmentTypes();
    }

    @Override
    public boolean shouldBroadcastTimer(String topic) {
        boolean shouldBroadcast = true;
        // Variants 0 to 2, and ids outside 0 to 6 after the switch, take the inherited rule.
        // Variants 5 and 6 publish four topics, adding the shift window to the on-duty day. For
        // variants 3 to 6 an unknown topic gives false, and a null topic throws from the string
        // switch.
        switch (classId) {
            case 0: return super.shouldBroadcastTimer(topic);
            case 1: return super.shouldBroadcastTimer(topic);
            case 2: return super.shouldBroadcastTimer(topic);
            case 3: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 4: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 5: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 6: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
        }

        return super.shouldBroadcastTimer(topic);
    }
}
