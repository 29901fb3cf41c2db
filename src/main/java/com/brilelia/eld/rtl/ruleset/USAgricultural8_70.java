/*
 * An 8-day, 70-hour cycle variant: only the cycle, the gap between rests, the codes, the name and
 * the broadcast timers differ from USRulesetVerifier.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class USAgricultural8_70 extends USRulesetVerifier {

    @Override
    public final int getReferenceInt() {
        return 27;
    }

    @Override
    public final int getCycleViolationCode() {
        return 10250;
    }

    @Override
    public final int getNameResId() {
        return R.string.us_agricultural_8_70;
    }

    /**
     * Any other name gives false, and a null name throws NullPointerException from the String
     * switch.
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

    @Override
    public final int getCycleLengthDays() {
        return 8;
    }

    /**
     * 2^62 - 1, so adding a second such value does not overflow a long.
     */
    @Override
    public final long getBetweenRestsMaxMillis() {
        // Effectively no limit
        return 4611686018427387903L;
    }

    @Override
    public final long getCycleOnDutyMaxMillis() {
        return hours(70);
    }
}
