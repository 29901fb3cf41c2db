/*
 * Adds the CDL short-haul exception to the 8-day/70-hour property rules. It allows 14 hours of
 * shift on-duty and removes the between-rests cap. The window widens from 14 to 16 hours once the
 * current period's certification has a short-haul exemption time.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl.DriverState;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class USPropertyCDLShortHaul8_70 extends USProperty8_70
{
	@Override
	public final long getShiftOnDutyMaxMillis()
	{
		return hours(14);
	}

	@Override
	public final long getShiftWindowMaxMillis(DriverState state)
	{
		// A null current period skips the lookup and falls through to the 14-hour value.
		if (state.currentPeriod != null)
		{
			// The Realm is opened per call and closed by try-with-resources on both exits,
			// including the early 16-hour return.
			try (Realm realm = RealmUtil.getDefaultInstance(true))
			{
				LocalELDDailyCertification cert = RealmObjectManager.findByObjectId(realm, LocalELDDailyCertification.class, state.currentPeriod.realmGet$eldDailyCertification());
				// Only a positive exemption time gives 16 hours, for example 1. A time of 0, a
				// negative time or no certificate gives 14.
				if (cert != null && cert.realmGet$lastShortHaulExemptTime() > 0)
				{
					return hours(16);
				}
			}
		}

		return hours(14);
	}

	@Override
	public final long getBetweenRestsMaxMillis()
	{
		return 4611686018427387903L;
	}

	@Override
	public final int getNameResId()
	{
		return R.string.us_property_8_70_cdl_short_haul_exception;
	}

	@Override
	public final int getReferenceInt()
	{
		return 25;
	}

	@Override
	public final DrivingTimeFragmentEnum[] getTimerFragmentTypes()
	{
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USShiftOnDuty,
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
			case "us_on_duty_day":
			case "us_drive_cycle":
				return true;

			default:
				return false;
		}
	}
}
