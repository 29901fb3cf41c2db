/*
 * Supplies hours-of-service limits for nine ruleset variants that share one class, chosen by the
 * integer given to the constructor. Each getter switches on classId and either returns a fixed
 * value for that variant or falls through to the USRulesetVerifier behaviour. Hour counts become
 * milliseconds through a long multiplication, and Long.MAX_VALUE / 2 marks a limit that is
 * switched off. getSplitShiftStart is the one method that does more than a table lookup: for
 * variant 3 it pairs off-duty periods against getShiftResetMillis and records the pair in the
 * inherited expendedBreaks. An id outside 0 to 8, such as the 9 passed by USOilfield8_70, takes
 * the default or fall-through path of every switch.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

import java.util.ArrayList;

public class Texas7_70 extends USRulesetVerifier {
    // Selects which ruleset variant this instance implements.
    public final int classId;

    /**
     * The id is not range-checked. Ids outside 0 to 8 behave as the inherited ruleset, apart from
     * the fixed fallbacks in the name, reference, cycle length, cycle hours and cycle code tables,
     * and a split-shift result of -1.
     */
    public Texas7_70(int ruleClass) {
        classId = ruleClass;
    }

    @Override
    public long getBetweenRestsMaxMillis() {
        // Long.MAX_VALUE / 2 stands for "no limit".
        switch (classId) {
            // Half of Long.MAX_VALUE still reads as unbounded, but it leaves room to add another
            // value of the same size without overflowing a long. Variant 8 and higher ids get the
            // inherited limit.
            case 0: return Long.MAX_VALUE / 2;
            case 1: return Long.MAX_VALUE / 2;
            case 2: return Long.MAX_VALUE / 2;
            case 3: return Long.MAX_VALUE / 2;
            case 4: return Long.MAX_VALUE / 2;
            case 5: return Long.MAX_VALUE / 2;
            case 6: return Long.MAX_VALUE / 2;
            case 7: return Long.MAX_VALUE / 2;
            default: return super.getBetweenRestsMaxMillis();
        }
    }

    @Override
    public int getReferenceInt() {
        int reference;
        // Variant 8 maps to 2, and any id outside 0 to 8 maps to 1.
        switch (classId) {
            case 0: reference = 10; break;
            case 1: reference = 11; break;
            case 2: reference = 12; break;
            case 3: reference = 21; break;
            case 4: reference = 13; break;
            case 5: reference = 14; break;
            case 6: reference = 26; break;
            case 7: reference = 27; break;
            case 8: reference = 2; break;
            default: reference = 1; break;
        }
        return reference;
    }

    @Override
    public int getNameResId() {
        // The initial resource is kept for any id outside 0 to 8.
        int resId = R.string.us_property_8_70;
        switch (classId) {
            case 0: resId = R.string.texas_7_70; break;
            case 1: resId = R.string.alaska_property_7_70; break;
            case 2: resId = R.string.alaska_property_8_80; break;
            case 3: resId = R.string.california_intrastate_passenger_8_80; break;
            case 4: resId = R.string.california_intrastate_property_8_80; break;
            case 5: resId = R.string.california_motion_picture_8_80; break;
            case 6: resId = R.string.us_agricultural_7_60; break;
            case 7: resId = R.string.us_agricultural_8_70; break;
            case 8: resId = R.string.us_property_7_60; break;
        }
        return resId;
    }

    @Override
    public final int getCycleLengthDays() {
        // Starting at 8 gives ids outside 0 to 8 an eight-day cycle. Because the method is final,
        // subclasses always get this table, driven by this class's own classId.
        int length = 8;
        switch (classId) {
            case 0: length = 7; break;
            case 1: length = 7; break;
            case 2: length = 8; break;
            case 3: length = 8; break;
            case 4: length = 8; break;
            case 5: length = 8; break;
            case 6: length = 7; break;
            case 7: length = 8; break;
            case 8: length = 7; break;
        }
        return length;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        long millis = 0L;
        int hours = 70;
        switch (classId) {
            case 0: hours = 70; break;
            case 1: hours = 70; break;
            case 2: hours = 80; break;
            case 3: hours = 80; break;
            case 4: hours = 80; break;
            case 5: hours = 80; break;
            case 6: hours = 60; break;
            case 7: hours = 70; break;
            case 8: hours = 60; break;
        }
        // The L suffix makes this a long multiplication, so it cannot overflow an int. For
        // example, variant 2 gives 80 * 3600000 = 288,000,000 ms. Ids outside 0 to 8 keep the
        // initial 70 hours.
        millis = hours * 3600000L;
        return millis;
    }

    @Override
    public int getCycleViolationCode() {
        // Ids outside 0 to 8 keep 10250, and variants 3, 4 and 5 share 12050.
        int referenceCode = 10250;
        switch (classId) {
            case 0: referenceCode = 13150; break;
            case 1: referenceCode = 11150; break;
            case 2: referenceCode = 11250; break;
            case 3: referenceCode = 12050; break;
            case 4: referenceCode = 12050; break;
            case 5: referenceCode = 12050; break;
            case 6: referenceCode = 10150; break;
            case 7: referenceCode = 10250; break;
            case 8: referenceCode = 10150; break;
        }
        return referenceCode;
    }

    @Override
    public long getRestLengthMillis() {
        // Only variants 3 and 4 switch off the rest-length requirement; every other id uses the
        // inherited length.
        switch (classId) {
            case 3: return Long.MAX_VALUE / 2;
            case 4: return Long.MAX_VALUE / 2;
            default: return super.getRestLengthMillis();
        }
    }

    @Override
    public long getShiftWindowMaxMillis(DriverState state) {
        int hours = 0;
        // Variant 3 gives 15 * 3600000 = 54,000,000 ms and variant 4 gives 57,600,000 ms. Variants
        // 0, 1, 2 and 5 have no window limit. Ids 6 and above pass the driver state on to the
        // inherited calculation, which is the only place state is used here.
        switch (classId) {
            case 0: return Long.MAX_VALUE / 2;
            case 1: return Long.MAX_VALUE / 2;
            case 2: return Long.MAX_VALUE / 2;
            case 3: hours = 15; break;
            case 4: hours = 16; break;
            case 5: return Long.MAX_VALUE / 2;
            default: return super.getShiftWindowMaxMillis(state);
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftWindowMaxInt() {
        int hours = 0;
        // This is the whole-hour form of the window limit, but it is looked up separately from
        // getShiftWindowMaxMillis. Ids 5 and above take the inherited value.
        switch (classId) {
            case 0: hours = 15; break;
            case 1: hours = 20; break;
            case 2: hours = 20; break;
            case 3: hours = 15; break;
            case 4: hours = 16; break;
            default: return super.getShiftWindowMaxInt();
        }
        return hours;
    }

    @Override
    public long getShiftResetMillis() {
        int hours = 0;
        // Variant 2 needs 10 hours (36,000,000 ms), and variants 0, 3 and 5 need 8 hours
        // (28,800,000 ms). Variants 1 and 4 and ids 6 and above use the inherited reset.
        // getSplitShiftStart compares against this value.
        switch (classId) {
            case 0: hours = 8; break;
            case 2: hours = 10; break;
            case 3: hours = 8; break;
            case 5: hours = 8; break;
            default: return super.getShiftResetMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public long getShiftDrivingMaxMillis() {
        int hours = 0;
        // Variant 3 allows 10 hours of driving, 36,000,000 ms. getShiftDrivingMaxInt repeats this
        // table in whole hours, so both must change together.
        switch (classId) {
            case 0: hours = 12; break;
            case 1: hours = 15; break;
            case 2: hours = 15; break;
            case 3: hours = 10; break;
            case 4: hours = 12; break;
            case 5: hours = 12; break;
            default: return super.getShiftDrivingMaxMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftDrivingMaxInt() {
        int hours = 11;
        switch (classId) {
            case 0: hours = 12; break;
            case 1: hours = 15; break;
            case 2: hours = 15; break;
            case 3: hours = 10; break;
            case 4: hours = 12; break;
            case 5: hours = 12; break;
            default: return super.getShiftDrivingMaxInt();
        }
        return hours;
    }

    @Override
    public long getShiftOnDutyMaxMillis() {
        int hours = 0;
        // Variants 3 and 4 are not listed here, so their millisecond on-duty limit is the
        // inherited one, while getShiftOnDutyMaxInt reports 15 and 16 hours for them.
        switch (classId) {
            case 0: hours = 15; break;
            case 1: hours = 20; break;
            case 2: hours = 20; break;
            case 5: hours = 15; break;
            default: return super.getShiftOnDutyMaxMillis();
        }
        return hours * 3600000L;
    }

    @Override
    public int getShiftOnDutyMaxInt() {
        int hours = 14;
        switch (classId) {
            case 0: hours = 15; break;
            case 1: hours = 20; break;
            case 2: hours = 20; break;
            case 3: hours = 15; break;
            case 4: hours = 16; break;
            default: return super.getShiftOnDutyMaxInt();
        }
        return hours;
    }

    @Override
    public int getShiftDrivingViolationCode() {
        int code = 10000;
        // Ids 6 and above return the inherited code, not the initial 10000.
        switch (classId) {
            case 0: code = 13000; break;
            case 1: code = 11000; break;
            case 2: code = 11000; break;
            case 3: code = 12000; break;
            case 4: code = 12000; break;
            case 5: code = 12400; break;
            default: return super.getShiftDrivingViolationCode();
        }
        return code;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        int code = 10010;
        // Variants 3 and 4 join ids 6 and above in using the inherited code.
        switch (classId) {
            case 0: code = 13010; break;
            case 1: code = 11010; break;
            case 2: code = 11010; break;
            case 5: code = 12410; break;
            default: return super.getShiftOnDutyViolationCode();
        }
        return code;
    }

    @Override
    public long getSplitShiftStart(ArrayList periods) {
        // Returns the timestamp at which a split shift restarts the window, or -1 when no split
        // applies. Only variant 3 searches; every other id returns -1 without touching
        // expendedBreaks.
        switch (classId) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: {
                // Looks for two off-duty periods (type 12) that together reach the shift reset length.
                for (int i = periods.size()-1; i >= 1; i--) {
                    // The outer loop walks back from the last element and stops at index 1,
                    // because a pair needs an earlier element; a list of fewer than two periods
                    // gives -1. Each element must be a LocalDutyStatusPeriod, or the cast throws
                    // ClassCastException.
                    LocalDutyStatusPeriod splitEnd = (LocalDutyStatusPeriod) periods.get(i);
                    if (splitEnd.realmGet$eldTypeCode() == 12) {
                        // Earlier type-12 periods are tried nearest first, so the first qualifying
                        // pair wins and the search stops there.
                        for (int j = i-1; j >= 0; j--) {
                            LocalDutyStatusPeriod splitStart = (LocalDutyStatusPeriod) periods.get(j);
                            if (splitStart.realmGet$eldTypeCode() == 12) {
                                // With variant 3's 8-hour reset, breaks of 3 and 5 hours sum to 8
                                // hours and qualify, while 3 and 4 hours do not and the search
                                // goes on.
                                long splitLengthMillis = splitStart.getDurationMillis() + splitEnd.getDurationMillis();
                                if (splitLengthMillis >= getShiftResetMillis()) {
                                    long breakTime = splitStart.realmGet$endMillis();
                                    long nextTime = splitEnd.realmGet$endMillis();
                                    // The earlier of the two breaks' end times is returned.
                                    long resetMillis = Math.min(breakTime, nextTime);
                                    // Both breaks are spent, as a completed split sleeper's are,
                                    // so the window leaves them out.
                                    expendedBreaks.remove(splitStart);
                                    // splitStart is removed before it is added, so it does not
                                    // gain an extra entry if the collection already held it once.
                                    expendedBreaks.add(splitStart);
                                    expendedBreaks.add(splitEnd);
                                    return resetMillis;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                break;
            }
        }
        return -1;
    }

    @Override
    public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        // Each call builds a new array, so a caller may change it without affecting later results.
        // Variants 0 to 5 track the same three timers, and ids 6 and above use the inherited set.
        final DrivingTimeFragmentEnum USCycleOnDuty = DrivingTimeFragmentEnum.USCycleOnDuty;
        final DrivingTimeFragmentEnum USShiftDriving = DrivingTimeFragmentEnum.USShiftDriving;
        final DrivingTimeFragmentEnum USShiftOnDuty = DrivingTimeFragmentEnum.USShiftOnDuty;

        switch (classId) {
            case 0: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 1: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 2: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 3: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 4: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
            case 5: return new DrivingTimeFragmentEnum[] { USShiftDriving, USShiftOnDuty, USCycleOnDuty };
        }
        return super.getTimerFragmentTypes();
    }

    @Override
    public boolean shouldBroadcastTimer(String topic) {
        // Variants 0, 1, 2 and 5 publish the on-duty-day timer, while 3, 4, 6 and 7 publish the
        // shift window in its place. For ids 0 to 7 any other topic gives false, and a null topic
        // throws NullPointerException from the string switch. Variant 8 and higher ids defer to
        // the inherited rule.
        boolean shouldBroadcast = true;
        switch (classId) {
            case 0: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 1: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 2: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 3: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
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
                    case "us_on_duty_day": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
            case 6:
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            case 7: {
                switch (topic) {
                    case "us_drive_day": shouldBroadcast = true; break;
                    case "us_shift_window": shouldBroadcast = true; break;
                    case "us_drive_cycle": shouldBroadcast = true; break;
                    default: shouldBroadcast = false;
                }
                return shouldBroadcast;
            }
        }
        return super.shouldBroadcastTimer(topic);
    }
}
