/*
 * Configures USRulesetVerifier with an 8-day, 80-hour cycle and with shift limits of 10 hours
 * driving and 15 hours on duty and in the window, and adds its own split-shift search.
 * getSplitShiftStart walks the duty status history from newest to oldest for two periods with type
 * code 12 whose lengths together reach getShiftResetMillis(). It records both periods in the
 * inherited expendedBreaks collection and returns a time taken from them, or -1 when no pair
 * qualifies. The gap between rests and the rest length return a near-unbounded constant.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

import java.util.ArrayList;

// Passenger (California / Intrastate)
public final class CaliforniaIntrastatePassenger8_80 extends USRulesetVerifier {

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

    /**
     * Uses the literal 10 rather than getShiftDrivingMaxInt(), so the two values must be kept
     * equal by hand.
     */
    @Override
    public final long getShiftDrivingMaxMillis() {
        return hours(10);
    }

    @Override
    public final int getReferenceInt() {
        return 21;
    }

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
        return R.string.california_intrastate_passenger_8_80;
    }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
        return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving,
                DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
    }

    @Override
    public final long getShiftWindowMaxMillis(DriverState driverState) {
        return hours(15);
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
     * This value is also the threshold for the pair sum in getSplitShiftStart, so changing it
     * changes which sleeper pairs count.
     */
    @Override
    public final long getShiftResetMillis() {
        return hours(8);
    }

    @Override
    public final long getRestLengthMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    /**
     * Returns -1 when the list has fewer than two entries, because the outer loop needs an index
     * of at least 1. Every element read must be a LocalDutyStatusPeriod, or the cast throws
     * ClassCastException.
     */
    @Override
    public final long getSplitShiftStart(ArrayList dutyStatusHistory) {
        // Look for two periods of type 12 whose combined length reaches the shift reset.
        for (int sbCurIdx = dutyStatusHistory.size() - 1; sbCurIdx >= 1; sbCurIdx--) {
            LocalDutyStatusPeriod sbCur = (LocalDutyStatusPeriod) dutyStatusHistory.get(sbCurIdx);
            if(sbCur.realmGet$eldTypeCode() == 12) {
                // The partner need not be adjacent: other types are skipped, and the closest
                // earlier type 12 period whose length, added to sbCur's, reaches the threshold is
                // taken. With an 8-hour reset, sbCur of 3h and an earlier 4h period give 7h and
                // the search goes on; a still earlier 5h period gives 8h and is chosen.
                for (int sbPrevIdx = sbCurIdx - 1; sbPrevIdx >= 0; sbPrevIdx--) {
                    LocalDutyStatusPeriod sbPrev = (LocalDutyStatusPeriod) dutyStatusHistory.get(sbPrevIdx);
                    if(sbPrev.realmGet$eldTypeCode() == 12) {
                        long sbPrevDuration = sbPrev.getDurationMillis();
                        if((sbCur.getDurationMillis() + sbPrevDuration) >= getShiftResetMillis()) {
                            // Both breaks are spent, as a completed split sleeper's are, so the
                            // window leaves them out.
                            expendedBreaks.remove(sbPrev);
                            // Because of the removal just above, this add does not leave a second
                            // copy of a sbPrev that an earlier call already recorded.
                            expendedBreaks.add(sbPrev);
                            expendedBreaks.add(sbCur);
                            // The earlier of the two end times is returned, whatever their list
                            // order; for ends at 10:00 and 16:00 the result is the 10:00 value.
                            return Math.min(sbPrev.realmGet$endMillis(),
                                    sbCur.realmGet$endMillis());
                        }
                    }
                }
            }

        }
        return -1;
    }

    /**
     * Any other name gives false, and a null name throws NullPointerException from the String
     * switch.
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
