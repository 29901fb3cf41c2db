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
}
