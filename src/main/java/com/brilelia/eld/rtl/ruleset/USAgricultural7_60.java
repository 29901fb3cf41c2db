/*
 * Sets a 7-day, 60-hour cycle and removes the practical limit between rests, leaving all shift
 * limits to USRulesetVerifier.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class USAgricultural7_60 extends USRulesetVerifier {

    /**
     * The constant is 2^62 - 1, so adding two such values stays within long range.
     */
    @Override
    public final long getBetweenRestsMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final int getCycleLengthDays() {
        return 7;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(60);
    }

    @Override
    public final int getNameResId() {
        return R.string.us_agricultural_7_60;
    }

    @Override
    public final int getCycleViolationCode() {
        return 10150;
    }

    @Override
    public final int getReferenceInt() {
        return 26;
    }

    /**
     * Same three timers as USAgricultural8_70; other names give false, and null throws
     * NullPointerException.
     */
    @Override
    public final boolean shouldBroadcastTimer(String timerName) {
        switch (timerName) {
            case "us_drive_day":
            case "us_shift_window":
            case "us_drive_cycle":
                return true;
            default:
                return false;
        }
    }
}
