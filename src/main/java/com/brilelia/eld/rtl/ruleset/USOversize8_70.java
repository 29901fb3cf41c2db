/*
 * Turns the property 8-day/70-hour ruleset into an oversize one. It keeps the inherited cycle
 * limits, lifts the cap on driving between rests and tracks three timer fragments.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

public final class USOversize8_70 extends USProperty8_70
{
	// no restrictions on DRIVING between rests
	@Override
	public final long getBetweenRestsMaxMillis()
	{
		// 2^62 − 1 is half of Long.MAX_VALUE, so it acts as no limit while two of them can still
		// be added without overflowing a long.
		return 4611686018427387903L;
	}

	@Override
	public final int getShiftRestViolationCode()
	{
		return -1;
	}

	@Override
	public final int getNameResId()
	{
		return R.string.us_oversize_8_70;
	}

	@Override
	public final int getReferenceInt()
	{
		return 20;
	}

	@Override
	public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
	{
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USWindow,
				DrivingTimeFragmentEnum.USCycleOnDuty
		};
	}

	@Override
	public final boolean shouldBroadcastTimer(String timerType)
	{
		// A null timerType throws NullPointerException in a String switch, and any unlisted string
		// returns false.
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
