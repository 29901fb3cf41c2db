/*
 * Applies a 14-day cycle with a 120-hour on-duty cap and a 72-hour reset, and after each driving
 * update adds a second check against 70 hours of cycle on-duty time.
 */
package com.brilelia.eld.rtl2.ruleset;

import android.text.format.DateUtils;

import com.brilelia.eld.R;
import com.brilelia.eld.rtl2.DriverState;

public final class CASouth14_120 extends CARulesetVerifier {

    @Override
    public final void onAddedDrivingTime(DriverState dayState) {
        super.onAddedDrivingTime(dayState);
        long currentTime = dayState.currentTime;

        // 70 hour on-duty limit checked alongside the 120 hour cycle limit
        long onDutyMillisUntilCycleViolation = (70 * DateUtils.HOUR_IN_MILLIS) - dayState.cycle.onDuty;
        // Raised once under the CYCLE_2 flag with a minute of grace and dated when 70 hours was
        // crossed; for example, 71 hours used dates it an hour before now. The base class clears
        // the flag after 24 hours off.
        if (!violationSet.contains(ViolationEnum.CYCLE_2) && onDutyMillisUntilCycleViolation < -60000L) {
            if (dayState.addViolation(currentTime + onDutyMillisUntilCycleViolation, 20351, getRulesetCountryCode()))
                violationSet.add(ViolationEnum.CYCLE_2);
        }
    }
    public final int getReferenceInt() {
        return 2;
    }

    @Override
    public final int getCycleLengthDays() {
        return 14;
    }

    @Override
    public final int getCycleViolationCode() {
        return 20350;
    }

    public final int getNameResId() {
        return R.string.south_14_70;
    }

    public final long getCycleOnDutyMaxMillis() {
        return 120 * DateUtils.HOUR_IN_MILLIS;
    }

    public final long getCycleResetMillis() {
        return 72 * DateUtils.HOUR_IN_MILLIS; // 3 days
    }
}
