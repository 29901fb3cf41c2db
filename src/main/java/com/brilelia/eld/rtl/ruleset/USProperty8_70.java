/*
 * Sets an 8-day, 70-hour on-duty cycle with code 10250. The cycle getters are final, while the
 * oversize and short-haul subclasses override name and reference.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public class USProperty8_70 extends USRulesetVerifier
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
		return 10250;
	}

	@Override
	public int getNameResId()
	{
		return R.string.us_property_8_70;
	}

	@Override
	public int getReferenceInt()
	{
		return 1;
	}
}
