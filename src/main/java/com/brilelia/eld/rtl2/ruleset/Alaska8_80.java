/*
 * Constants for an 8-day, 80 hr ruleset as USRulesetVerifier overrides. The shift limits, shift
 * violation codes and broadcast timers match the 7-day Alaska class, while the cycle values,
 * identifiers and an explicit 10 hr shift reset differ. Nothing is stored, so instances hold no
 * state.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public class Alaska8_80 extends USRulesetVerifier
{
   // ------------------------------------------------------------------------
   // Timer Methods

   @Override
   public final boolean shouldBroadcastTimer(String key)
   {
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
        return new DrivingTimeFragmentEnum[] {
            DrivingTimeFragmentEnum.USShiftDriving,
            DrivingTimeFragmentEnum.USShiftOnDuty,
            DrivingTimeFragmentEnum.USCycleOnDuty };
    }


    @Override
    final protected long getBetweenRestsMaxMillis()
    {
      // no max
      return 4611686018427387903L;
    }

    @Override
    public final int getCycleLengthDays()
    {
        // Together with the 80 hr cycle cap, 8 days allow an average of 10 hrs on duty per day
        // (288000000 / 8 = 36000000 ms).
        return 8;
    }

    @Override
    public final long getCycleOnDutyMaxMillis()
    {
        // 80 hrs
        return 288000000L;
    }

    @Override
    public int getCycleViolationCode()
    {
        return 11250;
    }

    @Override
    public int getNameResId()
    {
        return 2131820662;
    }

    @Override
    public int getReferenceInt()
    {
        return 12;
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

    /**
     * The 7-day class does not override this, and the passenger subclass replaces it with 8 hrs.
     */
    @Override
    protected long getShiftResetMillis()
    {
        // 10 hrs
        return 36000000L;
    }

    /**
     * As with getBetweenRestsMaxMillis, the 2^62 − 1 value leaves the window effectively
     * unlimited.
     */
    @Override
    protected final long getShiftWindowMaxMillis()
    {
      // no max
      return 4611686018427387903L;
    }
}
