/*
 * Keeps every limit of USProperty8_70 but shortens the cycle reset to 24 hours and gives its own
 * reference number and name.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class USConstruction8_70 extends USProperty8_70 {

    @Override
    public final int getReferenceInt() {
        return 7;
    }

    @Override
    public final long getCycleResetMillis() {
        return hours(24);
    }

    @Override
    public final int getNameResId() {
        return R.string.us_property_construction_8_70;
    }
}
