package com.brilelia.eld.model.referenceModels;

/**
 * CTPAT_TRIP sits alongside the regular pre- and post-trip inspections.
 */
public enum TripInspectionTypeEnum {
    PRE_TRIP,
    POST_TRIP,
    CTPAT_TRIP;

    /**
     * Picks the type named in an action or label ("SHOW_PRE_TRIP_EDITOR", "Pre-trip inspection"):
     * the first word of the type's name must appear as a word of the text. Null when none does.
     */
    public static TripInspectionTypeEnum fromMember(String member) {
        java.util.List<String> words = java.util.Arrays.asList(member.toUpperCase(java.util.Locale.ROOT).split("[^A-Z]+"));
        for (TripInspectionTypeEnum type : values()) {
            if (words.contains(type.name().split("_")[0])) {
                return type;
            }
        }
        return null;
    }
}
