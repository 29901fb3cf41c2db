/*
 * Adds an oil-well break rule to the shared Canadian checks. Off-duty stretches of at least 24
 * hours record their end times. At the end of a pass, the time until the second-oldest recorded
 * break leaves the 24-day cycle is published as a timer. Once that time is more than a minute
 * overdue, it is raised as a cycle violation. Other members return fixed settings, including no
 * deferrable off-duty time and an effectively unlimited cycle on-duty cap.
 */
package com.brilelia.eld.rtl2.ruleset;

import android.text.format.DateUtils;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl2.DriverState;

import java.util.ArrayList;
import java.util.List;

public final class CAOilWell extends CARulesetVerifier {

    /**
     * End times of 24-hour breaks, oldest first; after each add at most three remain, none older
     * than the cycle length before the newest.
     */
    private List<Long> last24HourBreakEndTimes = new ArrayList<>();

    @Override
    public final void onProcessEnd(DriverState dayState) {
        super.onProcessEnd(dayState);
        long currentTime = dayState.currentTime;
        long timeUntilNextBreak = 0;
        // For example, breaks ending on days 2, 10 and 20 give day 10 plus 24, which is day 34, so
        // at day 30 four days remain; below zero means overdue. With fewer than three breaks the
        // value stays 0.
        if (last24HourBreakEndTimes.size() >= 3){
            // with three recorded breaks, time left until the second one leaves the cycle
            timeUntilNextBreak = last24HourBreakEndTimes.get(1) + DateUtils.DAY_IN_MILLIS * getCycleLengthDays() - currentTime;
        }
        // One minute of grace; the violation is dated at the moment the second break aged out of
        // the cycle.
        if (!violationSet.contains(ViolationEnum.CYCLE) && timeUntilNextBreak < -60000L) {
            if (dayState.addViolation(currentTime + timeUntilNextBreak, getCycleViolationCode(), getRulesetCountryCode()))
                violationSet.add(ViolationEnum.CYCLE);
        }

        // Not clamped at zero like the base timers, so an overdue value is published as a negative
        // number.
        dayState.infoBlock.timers.putLong("can_oil_well_time_until_next_break", timeUntilNextBreak);
        dayState.infoBlock.cappedTimers.putLong("can_oil_well_time_until_next_break", timeUntilNextBreak);
    }

    @Override
    public final void onAddedOffDutyTime(DriverState dayState) {
        super.onAddedOffDutyTime(dayState);
        if (dayState.getCurrentElapsedOffDuty() >= 24 * DateUtils.HOUR_IN_MILLIS) {
            long endTime = dayState.currentTime;
            long lastTime = -1;
            if (!last24HourBreakEndTimes.isEmpty()) {
                for (long t : last24HourBreakEndTimes) {
                    if (t <= endTime) {
                        lastTime = t;
                    } else {
                        break;
                    }
                }
            }
            if (!last24HourBreakEndTimes.isEmpty()) {
                lastTime = last24HourBreakEndTimes.get(last24HourBreakEndTimes.size() - 1);
            }
            // if the new 24hr end time is less than 24 hours after the previous one, remove the previous one
            if (lastTime > endTime - 24 * DateUtils.HOUR_IN_MILLIS) {
                // The newer end time replaces one that is less than 24 hours older.
                last24HourBreakEndTimes.remove(last24HourBreakEndTimes.size() - 1);
            }
            last24HourBreakEndTimes.add(endTime);
            // Trims from the front; for example, a break ending more than 24 days before the new
            // one is dropped.
            while (last24HourBreakEndTimes.size() > 3
                    || (!last24HourBreakEndTimes.isEmpty() && last24HourBreakEndTimes.get(0) < endTime - 24*DateUtils.HOUR_IN_MILLIS * getCycleLengthDays())) {
                last24HourBreakEndTimes.remove(0);
            }
            if (last24HourBreakEndTimes.size() > 3) {
                violationSet.remove(ViolationEnum.CYCLE);
            }
        }
    }


    public final int getReferenceInt() {
        return 3;
    }

    public final int getNameResId() {
        return R.string.oil_well;
    }


  @Override
    public final int getNumDaysToShow() {
        return 24;
    }

    @Override
    public final boolean shouldBroadcastTimer(String key) {
      switch (key) {
        case "can_drive_day":
        case "can_on_duty_day":
        case "can_drive_shift":
        case "can_on_duty_shift":
        case "can_on_duty_window":
        // There is no can_on_duty_cycle key, so the base onProcessEnd publishes no cycle on-duty
        // timer for this ruleset.
        case "can_oil_well_time_until_next_break":
          return true;
      }
      return false;

    }


  @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
      return new DrivingTimeFragmentEnum[]{
          DrivingTimeFragmentEnum.CADailyDriving,
          DrivingTimeFragmentEnum.CADailyOnDuty,
          DrivingTimeFragmentEnum.CAShiftDriving,
          DrivingTimeFragmentEnum.CAShiftOnDuty,
          DrivingTimeFragmentEnum.CAWindow,
          DrivingTimeFragmentEnum.CAOilWell,
        };
    }

    /**
     * Zero makes the base deferral test fail whenever deferredTime is positive, so a deferral is
     * never marked as met.
     */
    final long getDailyDeferredOffDutyMaxMillis() {
        return 0;
    }

    @Override
    public final int getCycleViolationCode() {
        return 20580;
    }

    public final int getCycleLengthDays() {
        return 24;
    }

    public final long getCycleResetMillis() {
        return 72 * DateUtils.HOUR_IN_MILLIS; // 3 days
    }

    public final long getCycleOnDutyMaxMillis() {
        return Long.MAX_VALUE >> 1; // unlimited because they track by other metrics
    }

}
