package com.brilelia.eld.util;

import java.util.regex.Pattern;

/**
 * Stateless static checks; the private constructor keeps the class from being instantiated.
 */
public final class PatternMatchUtil {

    // 17 characters; the letters I, O and Q are never used in a VIN
    private static final Pattern VIN_PATTERN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    // Weight of each position in the check digit sum (position 9 is the check digit itself)
    private static final int[] VIN_WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    private PatternMatchUtil() {
    }

    /**
     * True for a well-formed VIN, and for an empty one (no VIN known, which callers store as "").
     * A VIN has 17 characters without I, O or Q, and its 9th character is the check digit:
     * the weighted sum of the transliterated characters modulo 11, 10 written as X.
     */
    public static boolean isVin(String vin) {
        if (vin == null) {
            return false;
        }
        if (vin.isEmpty()) {
            return true;
        }
        if (!VIN_PATTERN.matcher(vin).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern match above guarantees exactly 17 characters from the allowed set, so
            // the indexing and transliterate stay in range.
            sum += transliterate(vin.charAt(i)) * VIN_WEIGHTS[i];
        }
        int check = sum % 11;
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        // Index 8 is the 9th character. Its weight is 0, so the check digit never feeds its own
        // sum.
        return vin.charAt(8) == expected;
    }

    private static int transliterate(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        // A-H = 1-8, J-N = 1-5 (no I), P = 7, R = 9 (no O, Q), S-Z = 2-9
        if (c <= 'H') {
            return c - 'A' + 1;
        }
        if (c <= 'N') {
            return c - 'J' + 1;
        }
        if (c == 'P') {
            return 7;
        }
        if (c == 'R') {
            return 9;
        }
        // Only S to Z reach here once the pattern has matched: S gives 2 and Z gives 9.
        return c - 'S' + 2;
    }
}
