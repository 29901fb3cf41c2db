/*
 * Applies a 14-day cycle with a 120-hour on-duty cap and a 72-hour reset. A second 70-hour on-duty
 * limit is counted in driverState.cycleAlternate and restarts after about 24 hours off duty.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.rtl.HosDay;
import com.brilelia.eld.rtl.DriverState$TimerSet;

public class CASouth14_120 extends CARulesetVerifier {
    @Override
    public final void onAddedDrivingTime(final DriverState driverState, final HosDay hosDay) {
        long timeUntilFourteenHourViolations;
        super.onAddedDrivingTime(driverState, hosDay);
        // Time left before the 70-hour count is exceeded. For example, 71 hours on duty gives -1
        // hour, so the violation below is stamped one hour before currentTime.
        timeUntilFourteenHourViolations = getCycleOnDutyBefore24HourBreak() - driverState.cycleAlternate.onDuty;
        // Raised at most once while CYCLE_2 stays in violationSet, after one minute of grace.
        if (!this.violationSet.contains(ViolationEnum.CYCLE_2)) {
            if (timeUntilFourteenHourViolations < -60 * 1000) {
                if (driverState.addViolation(getCycle24HourViolationCode(), "CA", driverState.currentTime + timeUntilFourteenHourViolations)) {
                    this.violationSet.add(ViolationEnum.CYCLE_2);
                }
            }
        }
    }

    @Override
    public final void onAddedOffDutyTime(final DriverState driverState) {
        super.onAddedOffDutyTime(driverState);
        // Replaces the alternate timers once off duty exceeds 24 hours less one minute (86,340,000
        // ms), which restarts the 70-hour count.
        if (driverState.currentElapsedOffDuty > (24 * 3600 * 1000) - (60 * 1000)) {
            driverState.cycleAlternate = new DriverState$TimerSet();
        }
    }

    @Override
    public final int getCycleLengthDays() {
        return 0xe;
    }

    public int getCycle24HourViolationCode() {
        return 20351;
    }

    @Override
    public long getCycleOnDutyBefore24HourBreak() {
        return 70 * 3600000L;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return 120 * 3600000L;
    }

    @Override
    public long getCycleResetMillis() {
        return 72 * 3600000L;
    }

    @Override
    public int getCycleViolationCode() {
        return 20350;
    }

    @Override
    public int getNameResId() {
        return R.string.ca_s60_14_120;
    }

    @Override
    public int getReferenceInt() {
        return 0x2;
    }
}
