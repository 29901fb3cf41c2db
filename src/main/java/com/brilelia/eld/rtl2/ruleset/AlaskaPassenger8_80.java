package com.brilelia.eld.rtl2.ruleset;

/**
 * Passenger variant of the 8-day rules, keeping the parent's limits but with its own violation
 * codes and an 8 hr shift reset.
 */
public final class AlaskaPassenger8_80 extends Alaska8_80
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
