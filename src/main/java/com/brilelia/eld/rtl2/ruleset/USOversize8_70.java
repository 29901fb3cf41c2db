/*
 * Applies the parent's US property 8-day/70-hour limits with no limit on time between rests, so
 * the 'us_rest' timer and the break timer fragment are left out.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

/*
 * Oversized property rule sets - exactly the same as regular US property except that there is no maximum break time.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class USOversize8_70 extends USProperty8_70 {
	@Override
	protected long getBetweenRestsMaxMillis() {
		// Half of Long.MAX_VALUE means no limit but leaves headroom: subtracting the elapsed break
		// time cannot overflow, and the result never drops below the one-minute violation
		// threshold.
		return Long.MAX_VALUE / 2;
	}

	@Override
	public boolean shouldBroadcastTimer(String timerName) {
		// Same list as the parent without "us_rest", so onProcessEnd puts no rest value in either
		// timer bundle.
		switch (timerName) {
			case "us_drive_day":
			case "us_shift_window":
			case "us_drive_cycle":
				return true;
		}
		return false;
	}

	@Override
	public DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USWindow,
				DrivingTimeFragmentEnum.USCycleOnDuty
		};
	}

	@Override
	public int getReferenceInt() {
		return 20;
	}

	@Override
	public int getNameResId() {
		return 2131821536;
	}

	@Override
	protected int getShiftRestViolationCode() {
		return -1;
	}
}
