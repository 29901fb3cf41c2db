/*
 * Holds one shared formatter that prints US month abbreviations and unpadded 24-hour times, with
 * its zone set to UTC once at class load.
 */
package com.brilelia.eld;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared date formats, e.g. "Mar 03, 2021 0:00 UTC".
 */
public final class FormattingUtil {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMM dd, yyyy H:mm 'UTC'", Locale.US);

    static {
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
