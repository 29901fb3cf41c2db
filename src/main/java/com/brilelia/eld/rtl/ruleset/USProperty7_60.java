/*
 * Sets a 7-day, 60-hour on-duty cycle with code 10150. The cycle getters are final, but name and
 * reference stay overridable for the short-haul subclasses.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public class USProperty7_60 extends USRulesetVerifier
{
	@Override
	public final long getCycleOnDutyMaxMillis()
	{
		return hours(60);
	}

	@Override
	public final int getCycleLengthDays()
	{
		return 7;
	}

	@Override
	public final int getCycleViolationCode()
	{
		return 10150;
	}

	@Override
	public int getNameResId()
	{
		return R.string.us_property_7_60;
	}

	@Override
	public int getReferenceInt()
	{
		return 2;
	}
}
