/*
 * Completes the passenger rules with an 8-day cycle of 70 on-duty hours and cycle violation code
 * 14250.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class USPassenger8_70 extends USPassenger
{
	@Override
	public final long getCycleOnDutyMaxMillis()
	{
		return hours(70);
	}

	@Override
	public final int getCycleLengthDays()
	{
		return 8;
	}

	@Override
	public final int getCycleViolationCode()
	{
		return 14250;
	}

	@Override
	public final int getNameResId()
	{
		return R.string.us_passenger_8_70;
	}

	@Override
	public final int getReferenceInt()
	{
		return 16;
	}
}
