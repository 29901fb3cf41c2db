package com.brilelia.eld.malfunction;

/**
 * The ELD malfunctions (P, E, T, L, R, S, O) and data diagnostic events (1 to 6) of the ELD rule.
 * MalfunctionGenerator names them by number: 1 is P, 7 is O, 8 is diagnostic 1 and 13 is
 * diagnostic 6 (3 timing, 5 data recording, 6 data transfer, 11 data transfer diagnostic).
 */
public enum ComplianceMalfunction {
    /**
     * Declaration order fixes the numbers used by of(). Inserting or moving a constant renumbers
     * every later one.
     */
    POWER("P", "Power compliance malfunction", true),
    ENGINE_SYNCHRONIZATION("E", "Engine synchronization compliance malfunction", true),
    TIMING("T", "Timing compliance malfunction", true),
    POSITIONING("L", "Positioning compliance malfunction", true),
    DATA_RECORDING("R", "Data recording compliance malfunction", true),
    DATA_TRANSFER("S", "Data transfer compliance malfunction", true),
    OTHER("O", "Other ELD detected malfunction", true),
    /**
     * Diagnostics have digit codes and malfunctions letter codes; isMalfunction tells them apart.
     */
    POWER_DIAGNOSTIC("1", "Power data diagnostic event", false),
    ENGINE_SYNCHRONIZATION_DIAGNOSTIC("2", "Engine synchronization data diagnostic event", false),
    MISSING_DATA_DIAGNOSTIC("3", "Missing required data elements data diagnostic event", false),
    DATA_TRANSFER_DIAGNOSTIC("4", "Data transfer data diagnostic event", false),
    UNIDENTIFIED_DRIVING_DIAGNOSTIC("5", "Unidentified driving records data diagnostic event", false),
    OTHER_DIAGNOSTIC("6", "Other ELD identified diagnostic event", false);

    public final String code;
    public final String description;
    public final boolean isMalfunction;

    ComplianceMalfunction(String code, String description, boolean isMalfunction) {
        this.code = code;
        this.description = description;
        this.isMalfunction = isMalfunction;
    }

    public static ComplianceMalfunction of(int malfunction) {
        // The numbering is 1-based: 1 is POWER, 2 ENGINE_SYNCHRONIZATION, 9
        // ENGINE_SYNCHRONIZATION_DIAGNOSTIC and 13 OTHER_DIAGNOSTIC. 0 or anything above 13 throws
        // ArrayIndexOutOfBoundsException.
        return values()[malfunction - 1];
    }

    public static String getCode(int malfunction) {
        return of(malfunction).code;
    }

    public static String getDescription(int malfunction) {
        return of(malfunction).description;
    }

    public static boolean getIsMalfunction(int malfunction) {
        return of(malfunction).isMalfunction;
    }
}
