/*
 * Formats distances given in kilometres in the unit the driver chose, which is read from the
 * default shared preferences under the key named by R.string.pref_units. getUnitsSelection is the
 * only reader of the stored choice; every other method except kmToMiles calls it and repeats the
 * same resolution, where automatic mode asks CurrentLocationTracker for the current country.
 * Nothing is cached, so a changed preference or country shows up on the next call. The formatting
 * methods then pick km or mi text, with integer flooring, a chosen precision, or whole-number
 * rounding under a 9 km cap.
 */
package com.brilelia.eld.util

import android.content.Context
import android.preference.PreferenceManager

import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker

import java.util.Locale

class DistanceUnitUtil {

    companion object {

        // Stored units preference: 0 = kilometres, 1 = miles, 2 = automatic (by current country).
        @JvmStatic
        public fun getUnitsSelection() : Int {
            // Uses the application instance as the Context, so callers pass none.
            val instance : Context = SwitchboardApplication.instance;
            val selection : String? = PreferenceManager.getDefaultSharedPreferences(instance)
                    .getString(instance.getString(R.string.pref_units), null);
            // A missing preference means 2 (automatic); a stored value that is not an integer
            // string makes parseInt throw NumberFormatException.
            return if (selection != null) java.lang.Integer.parseInt(selection) else 2;
        }

        /**
         * Returns 0 or 1 when set explicitly or resolved from the country; any other stored
         * number, e.g. 5, is returned as is.
         */
        @JvmStatic
        public fun getDistanceUnitInt() : Int {
            val selection = getUnitsSelection();
            val miles = 1;
            val unit: Int
            if (selection == 2) {
                // Automatic mode picks miles only for country code "us", compared
                // case-insensitively; any other or null country gives kilometres.
                if ("us".equals(CurrentLocationTracker.INSTANCE.currentCountry, true)) {
                    unit = miles;
                } else {
                    unit = 0;
                }
            } else {
                unit = selection;
            }

            return unit;
        }

        /**
         * Repeats getDistanceUnitInt's resolution inline, then maps the unit to its text label.
         */
        @JvmStatic
        public fun getDistanceUnitShortString() : String {
            val selection = getUnitsSelection();
            val miles = 1;
            var unit: Int;
            if (selection == 2) {
                if ("us".equals(CurrentLocationTracker.INSTANCE.currentCountry, true)) {
                    unit = miles;
                } else {
                    unit = 0;
                }
            } else {
                unit = selection;
            }

            val result: String;
            if (unit != 0) {
                // Any stored value other than 0 or 1 falls back to "km" here, while
                // getDistanceString treats every non-1 value as kilometres too.
                if (unit != 1) {
                    result = "km";
                } else {
                    result = "mi";
                }
            } else {
                result = "km";
            }

            return result;
        }

        @JvmStatic
        public fun getDistanceString(distance: Double) : String {
            val selection = getUnitsSelection();
            val miles = 1;
            val unit: Int;
            if (selection == 2) {
                if ("us".equals(CurrentLocationTracker.INSTANCE.currentCountry, true)) {
                    unit = miles;
                } else {
                    unit = 0;
                }
            } else {
                unit = selection;
            }

            val result: String;
            if (unit != miles) {
                // Truncates toward zero via floor, so 9.99 km shows "9 km"; negative values round
                // down, e.g. -0.5 gives "-1 km".
                result = String.format(Locale.CANADA, "%d km", Math.floor(distance).toInt());
            } else {
                // Input is kilometres: 1.609344 km per mile, so 100.0 km gives floor(62.137...) =
                // 62 mi. Flooring happens after conversion, so 1.5 km shows "0 mi".
                result = String.format(Locale.CANADA, "%d mi", Math.floor(distance / 1.609344).toInt());
            }

            return result;
        }

        /**
         * Unlike the overload above, the format rounds half up instead of flooring, so 2.999 with
         * 2 digits shows "3.00 km".
         */
        @JvmStatic
        public fun getDistanceString(digitsAfterComma: Int, distance: Double) : String {
            val selection = getUnitsSelection();
            val miles = 1;
            val unit: Int;
            if (selection == 2) {
                if ("us".equals(CurrentLocationTracker.INSTANCE.currentCountry, true)) {
                    unit = miles;
                } else {
                    unit = 0;
                }
            } else {
                unit = selection;
            }

            val result: String;
            if (unit != miles) {
                // The precision is built into the format string, so digitsAfterComma 2 with
                // 3.14159 gives "3.14 km". A negative count yields a malformed pattern and
                // String.format throws.
                result = String.format(Locale.CANADA, "%." + digitsAfterComma + "f km", distance);
            } else {
                // The same precision applies after conversion: digitsAfterComma 2 with 10.0 km
                // gives 10 / 1.609344 = 6.2137..., shown as "6.21 mi".
                result = String.format(Locale.CANADA, "%." + digitsAfterComma + "f mi", distance / 1.609344);
            }

            return result;
        }

        @JvmStatic
        public fun getDistanceSinceLastValidCoordinateString(distance: Double) : String {
            val selection = getUnitsSelection();
            val miles = 1;
            val unit: Int;
            if (selection == 2) {
                if ("us".equals(CurrentLocationTracker.INSTANCE.currentCountry, true)) {
                    unit = miles;
                } else {
                    unit = 0;
                }
            } else {
                unit = selection;
            }

            // Distances above 9 km show as 9 km (or 9 / 1.609344, about 6 mi after %.0f rounding);
            // smaller values pass through unchanged.
            val capped = if (distance > 9.0) 9.0 else distance;
            val result: String;
            if (unit != miles) {
                // %.0f rounds half up instead of flooring, so 8.6 km shows "9 km" here but "8 km"
                // from getDistanceString; negative distances pass the cap unchanged.
                result = String.format(Locale.CANADA, "%.0f km", capped);
            } else {
                // Below the cap, 2.4 km converts to 1.49... and shows "1 mi".
                result = String.format(Locale.CANADA, "%.0f mi", capped / 1.609344);
            }

            return result;
        }

        @JvmStatic
        public fun isUnitsKm() : Boolean {
            val result: Boolean;
            // True for every unit except 1, so unexpected stored values count as kilometres.
            if (getDistanceUnitInt() != 1) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        /**
         * Converts without reading the preference, so it returns miles whatever unit is selected.
         */
        @JvmStatic
        public fun kmToMiles(kmToGo: Double) : Double {
            // 0.62137119224 is the reciprocal of 1.609344, e.g. 10 km gives about 6.2137 mi.
            return kmToGo * 0.62137119224;
        }
    }
}
