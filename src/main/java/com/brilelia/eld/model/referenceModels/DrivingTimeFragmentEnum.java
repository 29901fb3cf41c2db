/*
 * Declares thirteen constants, five prefixed US and eight prefixed CA, and no fields or methods.
 */
package com.brilelia.eld.model.referenceModels;

public enum DrivingTimeFragmentEnum {
    USShiftDriving,
    USShiftOnDuty,
    USBreak,
    USCycleOnDuty,
    USWindow,
    CAShiftDriving,
    CADailyDriving,
    CAShiftOnDuty,
    CADailyOnDuty,
    CACycleOnDuty,
    CAWindow,
    CARest,
    CAOilWell;
}
