package com.brilelia.eld.rtl2.ruleset;

/*
 * US federal property-carrying ruleset: at most 70 hours on duty over 8 days.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public class USProperty8_70 extends USRulesetVerifier {
	// Final, so USOversize8_70 and other subclasses keep the 8 day cycle.
	@Override
	public final int getCycleLengthDays() {
		return 8;
	}

	@Override
	final public long getCycleOnDutyMaxMillis() {
		// 70 hours: 252,000,000 ms; final so the oversize subclass shares this cycle limit.
		return 70 * 60 * 60 * 1000L;
	}

	@Override
	public int getReferenceInt() {
		return 1;
	}

	@Override
	public int getNameResId() {
		return 2131821540;
	}

	@Override
	public final int getCycleViolationCode() {
		return 10250;
	}
}
