/*
 * Keeps the cycle from USProperty7_60 but replaces the shift limits with 10 hours of driving
 * (36000000 ms), 15 hours on duty and an 8-hour reset, each with its own violation code, and
 * broadcasts the daily driving, daily on-duty and cycle driving timers.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class USMotionPicture7_60 extends USProperty7_60 {
   protected long getBetweenRestsMaxMillis() {
      // Long.MAX_VALUE / 2 here and for the window, spans no real shift reaches.
      return 4611686018427387903L;
   }

   public int getNameResId() {
      return 2131821532;
   }

   public int getReferenceInt() {
      return 4;
   }

   protected long getShiftDrivingMaxMillis() {
      return 36000000L;
   }

   protected int getShiftDrivingViolationCode() {
      // Shared with USMotionPicture8_70; equals still tells the two apart by reference number.
      return 10400;
   }

   protected long getShiftOnDutyMaxMillis() {
      return 54000000L;
   }

   protected int getShiftOnDutyViolationCode() {
      return 10410;
   }

   protected long getShiftResetMillis() {
      return 28800000L;
   }

   protected long getShiftWindowMaxMillis() {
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

      // Only the three matched names return true.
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
