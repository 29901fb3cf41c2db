/*
 * Rounds doubles through DecimalFormat patterns and turns millisecond spans into hours, either as
 * a whole rounded number or as a two-decimal string.
 */
package com.brilelia.eld.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class MathUtil {

    // This function rounds a double to 0, 1 or 2 places
    public static double round(double value, int place) {

        // The US locale keeps the decimal separator a dot, so Double.valueOf can parse the
        // formatted text. DecimalFormat rounds half-even by default, so round(0.125, 2) gives
        // 0.12. Place values other than 0, 1 or 2 fall back to two places.
        DecimalFormat magic = (DecimalFormat) DecimalFormat.getNumberInstance
                (Locale.US);
        switch (place) {
            case 1:
                magic.applyPattern("#.#");
                break;
            case 2:
                magic.applyPattern("#.##");
                break;
            case 0:
                magic.applyPattern("#");
                break;
            default:
                magic.applyPattern("#.##");
                break;
        }

        return Double.valueOf(magic.format(value));
    }

    // This function rounds a value to 2 places
    public static double roundToTwoPlaces(long value) {

        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance
                (Locale.US);

        df.applyPattern("#.##");

        return Double.valueOf(df.format(value));
    }

    public static double convertToHours(long milliseconds)
    {
        // Divides by 3,600,000 ms per hour and rounds to the nearest whole hour. For example,
        // 5,400,000 ms (1.5 h) becomes 2.0.
        return Math.round(milliseconds / 3600000d);
    }

    public static String convertDifferenceToHours(long startEpoch, long endEpoch)
    {
        // Locale.CANADA formats with a dot decimal separator. A span of 5,400,000 ms gives "1.50".
        return String.format(Locale.CANADA, "%.2f", (float) (endEpoch - startEpoch) / 3.6e6f);
    }

    public static String convertToDurationHours(long millis) {
        return String.format(Locale.CANADA, "%.2f", (float) millis / 3.6e6f);
    }
}
