/*
 * Formats epoch-millisecond times and minute durations as English display strings in a
 * caller-chosen time zone. Each method builds its own SimpleDateFormat on every call, so no
 * formatter instance is shared. The five label methods treat 0 ms as unset and return a fixed
 * placeholder instead of the 1970 epoch; getTime and both getTimeToday overloads have no such
 * check.
 */
package com.brilelia.eld.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public final class DateUtil {

    public static String getFormattedTime(long msTime, TimeZone tz) {
        if (msTime == 0) {
            return "Date/Time Unspecified";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, EEE h:mm a", Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(msTime);
    }

    public static String getRecapHoursDate(long msTime, TimeZone tz) {
        if (msTime == 0) {
            return "Date/Time Unspecified";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(msTime);
    }

    public static String getDailyCertLabel(long msTime, TimeZone tz) {
        if (msTime == 0) {
            return "Date/Time Unspecified";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, EEE ", Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(msTime);
    }

    public static String getMonthDayLabel(long msTime, TimeZone tz) {
        if (msTime == 0) {
            return "Date/Time Unspecified";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d", Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(msTime);
    }

    public static String getDailyCertRecyclerViewLabel(long msTime, TimeZone tz) {
        if (msTime == 0) {
            return "Date/Time Unspecified";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(msTime);
    }

    /**
     * A null id falls back to the device default zone, and an unrecognized id makes
     * TimeZone.getTimeZone return GMT. The calendar only resolves the zone; the printed time is
     * the current instant.
     */
    public static String getTimeToday(String tz) {
        Calendar calendar = Calendar.getInstance(tz != null ? TimeZone.getTimeZone(tz) : TimeZone.getDefault());

        Date date = new Date();

        TimeZone tzNow = calendar.getTimeZone();
        SimpleDateFormat printFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        printFormat.setTimeZone(tzNow);

        return printFormat.format(date);
    }

    public static String getTime(TimeZone tz, long milliseconds) {
        Date time = new Date(milliseconds);

        SimpleDateFormat t = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        t.setTimeZone(tz);

        return (t.format(time));
    }

    /**
     * Sets today's hour and minute in the given zone (the device zone when null) and prints them.
     * Seconds keep their current values, which the h:mm a pattern hides. Example: hour 14 and
     * minute 5 print 2:05 PM.
     */
    public static String getTimeToday(TimeZone tz, int hour, int minute) {
        Calendar tempCalendar = Calendar.getInstance();
        if (tz == null) {
            tz = tempCalendar.getTimeZone();
        } else {
            tempCalendar.setTimeZone(tz);
        }
        tempCalendar.set(Calendar.HOUR_OF_DAY, hour);
        tempCalendar.set(Calendar.MINUTE, minute);

        SimpleDateFormat printFormatCalendar = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        printFormatCalendar.setTimeZone(tz);

        return printFormatCalendar.format(tempCalendar.getTime());
    }

    /** A duration in ms as hours and minutes, e.g. 8100000 gives "2h15m" (the app's durations are ms). */
    public static String getHoursMinsLabel(long durationMillis) {
        // Integer division drops leftover seconds before the conversion, so 8159999 ms is still
        // 135 minutes.
        return getHoursMinsLabel((double) (durationMillis / 60000L));
    }

    public static String getHoursMinsLabel(double minutes) {
        // The cast and integer division keep only whole hours, while remainingMin keeps any
        // fraction: 135.0 gives hours 2 and remainingMin 15.0.
        double hours = ((int) minutes) / 60;
        double remainingMin = minutes % 60;
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CANADA);
        numberFormat.setParseIntegerOnly(true);

        if (remainingMin != 0) {
            try {
                // String.valueOf(15.0) is "15.0", and the integer-only parser stops at the decimal
                // point and returns 15. A remainder of 0.5 would therefore print as 0m.
                return (String.format(Locale.CANADA, "%.0f", hours) + "h" + numberFormat.parse(String.valueOf(remainingMin)) + "m");
            } catch (ParseException e) {
                Timber.e("Parsing HOSGraph Label Minutes Exception: %s", e.getMessage());
                return "Error";
            }
        } else {
            return (String.format(Locale.CANADA, "%.0f", hours) + "h");
        }

    }

}
