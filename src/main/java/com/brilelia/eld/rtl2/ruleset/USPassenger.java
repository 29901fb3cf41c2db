/*
 * Sets the shift limits shared by the 7-day and 8-day passenger rulesets: 10 hours of driving, a
 * 15-hour window and an 8-hour off-duty shift reset, with no on-duty, between-rest or cycle-reset
 * limit. Because these methods are final, subclasses only add the cycle length, the cycle cap and
 * their identifiers.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;

/*
 * Common code for 7 and 8 day passenger rulesets
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public abstract class USPassenger extends USRulesetVerifier {
	@Override
	protected final long getShiftDrivingMaxMillis() {
		return 10 * 60 * 60 * 1000L;
	}

	@Override
	protected final long getShiftOnDutyMaxMillis() {
		return Long.MAX_VALUE / 2;
	}

	@Override
	protected final long getShiftWindowMaxMillis() {
		return 15 * 60 * 60 * 1000L;
	}

	@Override
	public final long getCycleResetMillis() {
		// onAddedOffDutyTime compares elapsed off-duty time with this value, so no realistic rest
		// ever resets the cycle here.
		return Long.MAX_VALUE / 2;
	}

	@Override
	protected final long getBetweenRestsMaxMillis() {
		return Long.MAX_VALUE / 2;
	}

	@Override
	protected final long getShiftResetMillis() {
		// With an 8-hour reset, onAddedSleeperBerthTime never keeps a long split-sleeper break,
		// because it only stores stretches of at least 8 hours that are also shorter than this
		// value.
		return 8 * 60 * 60 * 1000L;
	}

	@Override
	public final boolean shouldBroadcastTimer(String timerName) {
		// "us_rest" is omitted to match the unlimited between-rests value.
		switch (timerName) {
			case "us_drive_day":
			case "us_shift_window":
			case "us_drive_cycle":
				return true;
		}
		return false;
	}

	@Override
	public final DrivingTimeFragmentEnum[] getTimerFragmentTypes() {
		return new DrivingTimeFragmentEnum[]{
				DrivingTimeFragmentEnum.USShiftDriving,
				DrivingTimeFragmentEnum.USWindow,
				DrivingTimeFragmentEnum.USCycleOnDuty
		};
	}

	@Override
	protected final int getShiftDrivingViolationCode() {
		return 14000;
	}

	@Override
	protected final int getShiftWindowViolationCode() {
		return 14040;
	}
}
