/*
 * Base for the passenger rulesets. It fixes 10 hours of driving inside a 15-hour window after an
 * 8-hour reset and leaves cycle reset, between-rests and shift on-duty unlimited, while subclasses
 * supply the cycle.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;

public abstract class USPassenger extends USRulesetVerifier
{
	@Override
	public final long getCycleResetMillis()
	{
		// 2^62 − 1 is half of Long.MAX_VALUE, which works as "no limit" and leaves headroom, so
		// adding two such values cannot overflow a long.
		return 4611686018427387903L;
	}

	@Override
	public final long getShiftResetMillis()
	{
		return hours(8);
	}

	@Override
	public final long getBetweenRestsMaxMillis()
	{
		return 4611686018427387903L;
	}

	/**
	 * passenger has shift usage limits
	 */

	@Override
	public final long getShiftOnDutyMaxMillis()
	{
		return 4611686018427387903L;
	}

	@Override
	public final long getShiftDrivingMaxMillis()
	{
		return hours(10);
	}

	@Override
	public final long getShiftWindowMaxMillis(final DriverState state)
	{
		// The state argument is not read, so every driver state gets 15 hours.
		return hours(15);
	}

	/**
	 * The int getters give hour counts beside the millisecond ones: 10 matches hours(10) driving
	 * and 15 matches the hours(15) window.
	 */
	@Override
	public final int getShiftOnDutyMaxInt()
	{
		return 15;
	}

	@Override
	public final int getShiftDrivingMaxInt()
	{
		return 10;
	}

	@Override
	public final int getShiftWindowMaxInt()
	{
		return 15;
	}

	@Override
	public final int getShiftDrivingViolationCode()
	{
		return 14000;
	}

	@Override
	public final int getShiftWindowViolationCode()
	{
		return 14040;
	}

	/**
	 * passenger drivers can trigger timers
	 */

	@Override
	public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
	{
		// A new array is built on each call, so a caller editing it changes no later result.
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USWindow,
				DrivingTimeFragmentEnum.USCycleOnDuty
		};
	}

	@Override
	public final boolean shouldBroadcastTimer(String timerType)
	{
		switch (timerType)
		{
			case "us_drive_day":
			case "us_shift_window":
			case "us_drive_cycle":
				return true;

			default:
				return false;
		}
	}
}
