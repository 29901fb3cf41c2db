package com.brilelia.eld.rtl2.ruleset;

/**
 * This class extends Alaska7_70, so it inherits the 7-day / 70 hr cycle limits and does not use
 * the 8/80 values.
 */
public final class AlaskaPassenger8_80 extends Alaska7_70
{
  @Override
  public final int getCycleViolationCode()
  {
    return 15250;
  }

  @Override
  public final int getNameResId()
  {
    return 2131820660;
  }

  @Override
  public final int getReferenceInt()
  {
    return 18;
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
