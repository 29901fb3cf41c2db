/*
 * Supplies the limits for an 8-day, 80-hour cycle with 12 hours of driving and 15 hours on duty
 * (54000000 ms) per shift and an 8-hour reset, capping on-duty time rather than the window. Its
 * shift driving code 12400 differs from the 12000 used by the other California rulesets here, and
 * it adds an on-duty code of its own.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class CaliforniaMotionPicture8_80 extends USRulesetVerifier {
   protected long getBetweenRestsMaxMillis() {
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
      return 2131820705;
   }

   public int getReferenceInt() {
      return 14;
   }

   protected long getShiftDrivingMaxMillis() {
      return 43200000L;
   }

   protected int getShiftDrivingViolationCode() {
      return 12400;
   }

   protected long getShiftOnDutyMaxMillis() {
      return 54000000L;
   }

   protected int getShiftOnDutyViolationCode() {
      return 12410;
   }

   protected long getShiftResetMillis() {
      return 28800000L;
   }

   protected long getShiftWindowMaxMillis() {
      // Long.MAX_VALUE / 2, a window no real shift reaches.
      return 4611686018427387903L;
   }

   public boolean shouldBroadcastTimer(String timerName) {
      byte timerIndex = -1;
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

      // The on-duty day timer takes the place of the shift window timer used by the other
      // California rulesets; unmatched names return false.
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
}
