package com.brilelia.eld.rtl2.ruleset;

/*
 * US federal passenger-carrying ruleset: at most 70 hours on duty over 8 days.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class USPassenger8_70 extends USPassenger {
	// Used by onDayStart: when dayNum reaches 8, the day 8 back falls out of the cycle.
	@Override
	int getCycleLengthDays() {
		return 8;
	}

	@Override
	long getCycleOnDutyMaxMillis() {
		// 70 hours as millis: 70 * 3,600,000 = 252,000,000.
		return 70 * 60 * 60 * 1000L;
	}

	@Override
	public int getReferenceInt() {
		return 16;
	}

	@Override
	public int getNameResId() {
		return 2131821538;
	}

	@Override
	public int getCycleViolationCode() {
		return 14250;
	}
}
