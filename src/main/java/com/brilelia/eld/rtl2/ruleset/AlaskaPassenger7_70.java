/*
 * Passenger variant of the 7-day rules that keeps the limits and timers of Alaska7_70 but uses its
 * own violation codes, identifiers and an 8 hr shift reset.
 */
package com.brilelia.eld.rtl2.ruleset;

public final class AlaskaPassenger7_70 extends Alaska7_70
{
  @Override
  public final int getCycleViolationCode()
  {
    return 15150;
  }

  @Override
  public final int getNameResId()
  {
    return 2131820659;
  }

  @Override
  public final int getReferenceInt()
  {
    return 17;
  }

  @Override
  protected final int getShiftDrivingViolationCode()
  {
    return 15000;
  }

  @Override
  protected final int getShiftOnDutyViolationCode()
  {
    return 15010;
  }

  @Override
  protected final long getShiftResetMillis()
  {
    // 8 hrs
    return 28800000L;
  }
}
