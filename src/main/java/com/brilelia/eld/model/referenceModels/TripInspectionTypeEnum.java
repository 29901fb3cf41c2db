package com.brilelia.eld.model.referenceModels;

/**
 * CTPAT_TRIP sits alongside the regular pre- and post-trip inspections.
 */
public enum TripInspectionTypeEnum {
    PRE_TRIP,
    POST_TRIP,
    CTPAT_TRIP;
}
