/*
 * Keeps the USProperty7_60 limits but lifts the between-rests limit, returns -1 as its shift rest
 * violation code, and tracks the window fragment in place of shift on-duty time, broadcasting the
 * shift window timer.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class USOversize7_60 extends USProperty7_60 {
   protected long getBetweenRestsMaxMillis() {
      // Long.MAX_VALUE / 2, a span no real shift reaches.
      return 4611686018427387903L;
   }

   public int getNameResId() {
      return 2131821535;
   }

   public int getReferenceInt() {
      return 19;
   }

   protected int getShiftRestViolationCode() {
      return -1;
   }

   public boolean shouldBroadcastTimer(String timerName) {
      byte timerIndex = -1;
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
      // Unlike the other rulesets here, the middle fragment is USWindow, matching the shift window
      // timer it broadcasts.
      return new DrivingTimeFragmentEnum[]{DrivingTimeFragmentEnum.USShiftDriving, DrivingTimeFragmentEnum.USWindow, DrivingTimeFragmentEnum.USCycleOnDuty};
   }
}
