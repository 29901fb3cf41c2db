/*
 * Keeps every limit of USProperty7_60 but shortens the cycle reset to 24 hours and gives its own
 * reference number and name.
 */
package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

public final class USGroundWaterWell7_60 extends USProperty7_60 {

    @Override
    public final int getReferenceInt() {
        return 8;
    }

    @Override
    public final long getCycleResetMillis() {
        return hours(24);
    }

    @Override
    public final int getNameResId() {
        return R.string.us_property_ground_water_7_60;
    }
}
