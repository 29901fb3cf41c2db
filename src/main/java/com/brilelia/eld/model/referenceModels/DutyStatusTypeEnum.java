package com.brilelia.eld.model.referenceModels;

/**
 * UNKNOWN covers statuses that map to none of the four duty types.
 */
public enum DutyStatusTypeEnum {
    OFF_DUTY,
    SLEEPER_BERTH,
    DRIVING,
    ON_DUTY_NOT_DRIVING,
    UNKNOWN;

    /** The ELD duty status event code: 1 off duty, 2 sleeper berth, 3 driving, 4 on duty not driving. */
    public int getValue() {
        return ordinal() + 1;
    }
}
