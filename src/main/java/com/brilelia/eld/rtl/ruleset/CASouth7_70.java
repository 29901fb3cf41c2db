/*
 * Sets only its identity, its cycle code and a 7-day, 70-hour cycle with a 36-hour reset, and
 * takes every shift and daily limit from CARulesetVerifier.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class CASouth7_70 extends CARulesetVerifier {

    @Override
    public final int getReferenceInt() {
        return 1;
    }

    @Override
    public final int getCycleViolationCode() {
        return 20150;
    }

    @Override
    public final int getNameResId() {
        return R.string.ca_s60_7_70;
    }

    @Override
    public final int getCycleLengthDays() {
        return 7;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(70);
    }

    @Override
    public final long getCycleResetMillis() {
        return hours(36);
    }
}
