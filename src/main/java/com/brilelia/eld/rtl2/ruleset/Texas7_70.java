/*
 * Supplies the limits for a 7-day, 70-hour cycle (252000000 ms) with 12 hours of driving, 15 hours
 * on duty and an 8-hour reset per shift, with its own cycle and shift violation codes. It
 * broadcasts the daily driving, daily on-duty and cycle driving timers.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class Texas7_70 extends USRulesetVerifier {
   protected long getBetweenRestsMaxMillis() {
      return 4611686018427387903L;
   }

   public int getCycleLengthDays() {
      return 7;
   }

   public long getCycleOnDutyMaxMillis() {
      return 252000000L;
   }

   public int getCycleViolationCode() {
      return 13150;
   }

   public int getNameResId() {
      return 2131821441;
   }

   public int getReferenceInt() {
      return 10;
   }

   protected long getShiftDrivingMaxMillis() {
      return 43200000L;
   }

   protected int getShiftDrivingViolationCode() {
      return 13000;
   }

   protected long getShiftOnDutyMaxMillis() {
      return 54000000L;
   }

   protected int getShiftOnDutyViolationCode() {
      return 13010;
   }

   protected long getShiftResetMillis() {
      return 28800000L;
   }

   protected long getShiftWindowMaxMillis() {
      // Long.MAX_VALUE / 2; the between-rests limit uses the same value, a span no real shift
      // reaches.
      return 4611686018427387903L;
   }

   public boolean shouldBroadcastTimer(String timerName) {
      byte timerIndex = -1;
      // The hash picks a candidate and equals confirms it; any other name returns false, and null
      // throws.
      switch(timerName.hashCode()) {
      case -1128967418:
         if (timerName.equals("us_drive_day")) {
            timerIndex = 0;
         }
         break;
      case 1413042418:
         if (timerName.equals("us_on_duty_day")) {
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
      // Built anew on each call, so callers may change it freely.
      return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving, DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
   }
}
