/*
 * Supplies the limits for an 8-day, 80-hour cycle with 12 hours of driving (43200000 ms) and a
 * 16-hour window (57600000 ms) per shift, leaving the shift reset to USRulesetVerifier, and
 * broadcasts only the daily driving, shift window and cycle driving timers.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class CaliforniaIntrastateProperty8_80 extends USRulesetVerifier {
   protected long getBetweenRestsMaxMillis() {
      // Long.MAX_VALUE / 2, a span no real duty log reaches; the rest length uses it too.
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
      return 2131820704;
   }

   public int getReferenceInt() {
      return 13;
   }

   protected long getRestLengthMillis() {
      return 4611686018427387903L;
   }

   protected long getShiftDrivingMaxMillis() {
      return 43200000L;
   }

   protected int getShiftDrivingViolationCode() {
      return 12000;
   }

   protected long getShiftWindowMaxMillis() {
      return 57600000L;
   }

   public boolean shouldBroadcastTimer(String timerName) {
      byte timerIndex = -1;
      // A matching hash is confirmed by equals before a timer counts, and a null name throws.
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
      // A new array is built on each call, so a caller may change it without affecting later
      // calls.
      return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving, DrivingTimeFragmentEnum.USShiftOnDuty, DrivingTimeFragmentEnum.USCycleOnDuty};
   }
}
