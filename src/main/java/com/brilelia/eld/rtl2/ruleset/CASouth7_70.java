/*
 * Sets a 7-day cycle with a 70-hour on-duty cap, a 36-hour reset and cycle violation code 20150,
 * leaving every other check and timer to the shared Canadian base class.
 */
package com.brilelia.eld.rtl2.ruleset;

import android.text.format.DateUtils;

import com.brilelia.eld.R;

public final class CASouth7_70 extends CARulesetVerifier {

    public final int getReferenceInt() {
        return 1;
    }

    public final int getNameResId() {
        return R.string.south_7_120;
    }

    @Override
    public final int getCycleLengthDays() {
        return 7;
    }

    @Override
    public final int getCycleViolationCode() {
        return 20150;
    }


    public final long getCycleOnDutyMaxMillis() {
        return 70 * DateUtils.HOUR_IN_MILLIS;
    }

    public final long getCycleResetMillis() {
        return 36 * DateUtils.HOUR_IN_MILLIS; // 1.5 days
    }


}
