package com.brilelia.eld.rtl2.ruleset;

/*
 * US federal passenger-carrying ruleset: at most 60 hours on duty over 7 days.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class USPassenger7_60 extends USPassenger {
	// Used by onDayStart: when dayNum reaches 7, the day 7 back falls out of the cycle.
	@Override
	int getCycleLengthDays() {
		return 7;
	}

	@Override
	long getCycleOnDutyMaxMillis() {
		// 60 hours as millis: 60 * 60 * 60 * 1000 = 216,000,000.
		return 60 * 60 * 60 * 1000L;
	}

	@Override
	public int getReferenceInt() {
		return 15;
	}

	@Override
	public int getNameResId() {
		return 2131821537;
	}

	@Override
	public int getCycleViolationCode() {
		return 14150;
	}
}
