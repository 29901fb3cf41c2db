package com.brilelia.eld.rtl2.ruleset;

/**
 * Canada North rules: 7 days / 80 hrs.
 *
 */

public final class CANorth7_80 extends CARulesetVerifier
{
  @Override
  public final boolean shouldBroadcastTimer(String key)
  {
    switch (key)
    {
      // Daily timers are not broadcast because this ruleset has no daily limits.
      case "can_drive_shift":
      case "can_on_duty_shift":
      case "can_on_duty_window":
      case "can_on_duty_cycle":
        return true;
      default:
        return false;
    }
  }

  // ------------------------------------------------------------------------
  /**
   * Gets the cycle length in days.
   * 
   * @return cycle length days
   */
  @Override
  public final int getCycleLengthDays()
  {
    // The 80 hr limit is counted over 7 days.
    return 7;
  }

  /**
   * Gets the number of UTC milliseconds of maximum on duty time during the
   * current cycle.
   * 
   * @return max cycle on duty time
   */
  @Override
  public final long getCycleOnDutyMaxMillis()
  {
    // 80 hrs
    return 288000000L;
  }

  /**
   * Gets the cycle reset time in millis.
   * 
   * @return the cycle reset time in millis
   */
  @Override
  public final long getCycleResetMillis()
  {
    // 36 hrs
    return 129600000L;
  }

  @Override
  public final int getCycleViolationCode()
  {
    return 21150;
  }

  @Override
  final long getDailyDrivingMaxMillis()
  {
    // no max
    return 4611686018427387903L;
  }

  @Override
  final long getDailyOnDutyMaxMillis()
  {
    // no max
    return 4611686018427387903L;
  }

  /**
   * The split-sleeper minimum is 8 hrs regardless of allTypesCompliant.
   */
  @Override
  final protected  long getMinSleeperSplitMillis(boolean allTypesCompliant)
  {
    // 8 hrs
    return 28800000L;
  }

  @Override
  public final int getNameResId()
  {
    return 2131820697;
  }

  @Override
  public final int getReferenceInt()
  {
    return 4;
  }

  /**
   * Gets the number of UTC milliseconds of maximum driving available.
   * 
   * @return max shift driving time
   */
  @Override
  public final long getShiftDrivingMaxMillis()
  {
    // 15 hrs
    return 54000000L;
  }

  @Override
  public final int getShiftDrivingViolationCode()
  {
    return 21000;
  }

  /**
   * Gets the number of UTC milliseconds of maximum available on duty time in a
   * shift.
   * 
   * @return max shift on duty time
   */
  @Override
  final long getShiftOnDutyMaxMillis()
  {
    // 18 hrs
    return 64800000L;
  }

  @Override
  final protected int getShiftOnDutyViolationCode()
  {
    return 21010;
  }

  /**
   * Gets the number of UTC milliseconds of maximum available shift window,
   * where the shift window begins at the first on-duty time and the max window
   * is when and additional on-duty time is not available.
   * 
   * @return max shift on duty window
   */
  @Override
  final long getShiftWindowMaxMillis()
  {
    // 20 hrs
    return 72000000L;
  }

  @Override
  final protected int getShiftWindowViolationCode()
  {
    return 21040;
  }
}
