package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

/**
 * Inherits every limit from Alaska8_80 and changes only the violation codes, the reset length, the
 * reference number and the name.
 */
public final class AlaskaPassenger8_80 extends Alaska8_80 {

    @Override
    public final int getShiftDrivingViolationCode() {
        return 15000;
    }

    @Override
    public final int getShiftOnDutyViolationCode() {
        return 15010;
    }

    @Override
    public final long getShiftResetMillis() {
        return hours(8);
    }

    @Override
    public final int getReferenceInt() {
        return 18;
    }

    @Override
    public final int getNameResId() {
        return R.string.alaska_passenger_8_80;
    }

    @Override
    public final int getCycleViolationCode() {
        return 15250;
    }

}
