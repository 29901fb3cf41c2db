/*
 * Fixes the constants of a 7-day, 70 hr ruleset by overriding USRulesetVerifier hooks: limits in
 * milliseconds, cycle length, violation codes, identifiers and the broadcast timers. Each method
 * returns a constant, and no state is kept.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public class Alaska7_70 extends USRulesetVerifier
{

   // ------------------------------------------------------------------------
   // Timer Methods

   @Override
   public final boolean shouldBroadcastTimer(String key)
   {
      // A switch on a String throws NullPointerException for a null key, and any key other than
      // these three is not broadcast.
      switch (key)
      {
         case "us_drive_day":
         case "us_on_duty_day":
         case "us_drive_cycle":
            return true;
         default:
            return false;
      }
   }

    @Override
    public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
    {
        // A new array is built on each call, so a caller that changes it affects no other caller.
        return new DrivingTimeFragmentEnum[] {
            DrivingTimeFragmentEnum.USShiftDriving,
            DrivingTimeFragmentEnum.USShiftOnDuty,
            DrivingTimeFragmentEnum.USCycleOnDuty };
    }

   /**
    * 4611686018427387903 is Long.MAX_VALUE / 2, that is 2^62 − 1, far larger than any real elapsed
    * time, so this limit is never reached.
    */
   @Override
  final protected long getBetweenRestsMaxMillis()
  {
    // no max
    return 4611686018427387903L;
  }

   @Override
   public final int getCycleLengthDays()
   {
      return 7;
   }

   @Override
   public final long getCycleOnDutyMaxMillis()
   {
      // 70 hrs
      return 252000000L;
   }

   @Override
   public int getCycleViolationCode()
   {
      return 11150;
   }

   @Override
   public int getNameResId()
   {
      return 2131820661;
   }

   @Override
   public int getReferenceInt()
   {
      return 11;
   }

   @Override
   protected final long getShiftDrivingMaxMillis()
   {
      // 15 hrs
      return 54000000L;
   }

   @Override
   protected int getShiftDrivingViolationCode()
   {
      return 11000;
   }

   @Override
   protected final long getShiftOnDutyMaxMillis()
   {
      // 20 hrs
      return 72000000L;
   }

   @Override
   protected int getShiftOnDutyViolationCode()
   {
      return 11010;
   }

   @Override
   protected final long getShiftWindowMaxMillis()
   {
      // no max
      return 4611686018427387903L;
   }
}
