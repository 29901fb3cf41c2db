package com.brilelia.eld.rtl2.ruleset;

/*
 * US federal property-carrying ruleset: at most 60 hours on duty over 7 days.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public class USProperty7_60 extends USRulesetVerifier {
	// Final, so subclasses keep the 7 day cycle used when days fall out in onDayStart.
	@Override
	public final int getCycleLengthDays() {
		return 7;
	}

	@Override
	final public long getCycleOnDutyMaxMillis() {
		// 60 hours: 216,000,000 ms; final so subclasses cannot change the cycle limit.
		return 60 * 60 * 60 * 1000L;
	}

	@Override
	public int getReferenceInt() {
		return 2;
	}

	@Override
	public int getNameResId() {
		return 2131821539;
	}

	@Override
	public final int getCycleViolationCode() {
		return 10150;
	}
}
