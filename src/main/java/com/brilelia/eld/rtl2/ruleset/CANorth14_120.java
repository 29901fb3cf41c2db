package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.rtl2.DriverState;

/**
 * Canada North rules: 14 days / 120 hrs.
 *
 */

public final class CANorth14_120 extends CARulesetVerifier
{
  @Override
  public final void onAddedDrivingTime(DriverState driverState)
  {
    super.onAddedDrivingTime(driverState);

    // second cycle limit of 80 hrs:
    final long remainingCycle = 288000000L - driverState.cycle.onDuty;

    // cycle violations:
    if (!violationSet.contains(ViolationEnum.CYCLE_2) && (remainingCycle < -60000L))
    {
      // The violation start is the time the 80 hr mark was passed; unlike Alberta, it is not
      // clamped to the current period start.
      final long violationStart = driverState.currentTime + remainingCycle;
      if (driverState.addViolation(violationStart, 21351,
          getRulesetCountryCode()))
      {
        violationSet.add(ViolationEnum.CYCLE_2);
      }
    }
  }

  @Override
  public final boolean shouldBroadcastTimer(String key)
  {
    switch (key)
    {
      // These keys exclude the daily timers, which matches the unlimited daily maximums below.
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
    // The 120 hr limit is counted over 14 days.
    return 14;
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
    // 120 hrs
    return 432000000L;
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
    return 21350;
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

  @Override
  final public int getNameResId()
  {
    return 2131820696;
  }

  @Override
  public final int getReferenceInt()
  {
    return 5;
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
