/*
 * Supplies the limits for an 8-day, 80-hour (288000000 ms) cycle with 10 hours of driving, a
 * 15-hour window and an 8-hour reset per shift, all in milliseconds, for USRulesetVerifier to
 * apply. It also picks the timers to broadcast and adds a search for two periods of type code 12
 * that together reach the reset.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

import java.util.List;

public final class CaliforniaIntrastatePassenger8_80 extends USRulesetVerifier {
   protected long getBetweenRestsMaxMillis() {
      // Long.MAX_VALUE / 2, a span no real duty log reaches; the rest length uses the same value.
      return 4611686018427387903L;
   }

   public int getCycleLengthDays() {
      return 8;
   }

   public long getCycleOnDutyMaxMillis() {
      return 288000000L;
   }

   public int getCycleViolationCode() {
      return 12050;
   }

   public int getNameResId() {
      return 2131820703;
   }

   public int getReferenceInt() {
      return 21;
   }

   protected long getRestLengthMillis() {
      return 4611686018427387903L;
   }

   protected long getShiftDrivingMaxMillis() {
      return 36000000L;
   }

   protected int getShiftDrivingViolationCode() {
      return 12000;
   }

   protected long getShiftResetMillis() {
      return 28800000L;
   }

   protected long getShiftWindowMaxMillis() {
      return 54000000L;
   }

   public boolean shouldBroadcastTimer(String timerName) {
      byte timerIndex = -1;
      // The hash only picks a candidate and equals confirms it; a null name throws here.
      switch(timerName.hashCode()) {
      case -1128967418:
         if (timerName.equals("us_drive_day")) {
            timerIndex = 0;
         }
         break;
      case -970571186:
         if (timerName.equals("us_shift_window")) {
            timerIndex = 1;
         }
         break;
      case 1688810960:
         if (timerName.equals("us_drive_cycle")) {
            timerIndex = 2;
         }
      }

      switch(timerIndex) {
      case 0:
      case 1:
      case 2:
         return true;
      default:
         return false;
      }
   }

   public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
      return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving, DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
   }

   // Looks for two sleeper berth periods that together add up to a shift reset
   protected long getSplitShiftStart(List<LocalDutyStatusPeriod> orderedDutyStatusPeriods, List<LocalDutyStatusPeriod> avoidPeriods) {
      // Scans from the newest period back and stops at index 1, because the later period of a pair
      // needs at least one earlier period.
      for(int i = orderedDutyStatusPeriods.size() - 1; i > 0; --i) {
         LocalDutyStatusPeriod shiftLateEnd = orderedDutyStatusPeriods.get(i);
         if (shiftLateEnd.realmGet$eldTypeCode() == 12) {
            for(int j = i - 1; j >= 0; --j) {
               LocalDutyStatusPeriod shiftEarly = orderedDutyStatusPeriods.get(j);
               // Example with the 8-hour reset: periods of 5 h and 3 h sum to 28800000 ms and
               // match, while 5 h and 2.5 h do not, so the search moves on.
               if (shiftEarly.realmGet$eldTypeCode() == 12 && shiftLateEnd.getDurationMillis() + shiftEarly.getDurationMillis() >= this.getShiftResetMillis()) {
                  // The first pair found wins: the latest qualifying period with its nearest
                  // qualifying earlier one, returning the earlier of their end times.
                  return Math.min(shiftEarly.realmGet$endMillis(), shiftLateEnd.realmGet$endMillis());
               }
            }
         }
      }

      return -1L;
   }
}
