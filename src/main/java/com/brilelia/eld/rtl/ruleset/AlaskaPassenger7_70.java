package com.brilelia.eld.rtl.ruleset;

import com.brilelia.eld.R;

/**
 * Alaska passenger carrying rulesets.
 * classId 0: 7 day / 70 hour variant, any other value: 8 day / 80 hour variant.
 * Both use an 8 hour off-duty shift reset.
 */
public final class AlaskaPassenger7_70 extends Texas7_70 {

    public final int classId;

    public AlaskaPassenger7_70(int classId) {
        // Texas7_70's Alaska property classes (1: 7/70, 2: 8/80) give the cycle; classId picks
        // the codes, name and reference number in the overrides below.
        super(classId == 0 ? 1 : 2);
        this.classId = classId;
    }

    @Override
    public int getCycleViolationCode() {
        // Any classId other than 0, negative values included, falls through to the 8 day / 80 hour
        // codes, name and reference number.
        switch(classId) {
            case 0:
                return 15150;
            default:
                return 15250;
        }
    }

    @Override
    public int getNameResId() {
        switch(classId) {
            case 0:
                return R.string.alaska_passenger_7_70;
            default:
                return R.string.alaska_passenger_8_80;
        }
    }

    @Override
    public int getReferenceInt() {
        switch(classId) {
            case 0:
                return 17;
            default:
                return 18;
        }
    }

    @Override
    public int getShiftDrivingViolationCode() {
        return 15000;
    }

    @Override
    public int getShiftOnDutyViolationCode() {
        return 15010;
    }

    @Override
    public long getShiftResetMillis() {
        // 8 hours is 28,800,000 ms; the long literal keeps the product in long arithmetic.
        return 8 * 3600000L;
    }
}
