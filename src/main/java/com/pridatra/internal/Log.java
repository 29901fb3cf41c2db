package com.pridatra.internal;

/**
 * Logging of the Drive SDK, written to the Android log: exception and warn as errors and
 * warnings, info, debug, and trace as verbose.
 */
public final class Log {
    private Log() {
    }

    public static void exception(String tag, String message) {
        // String.valueOf writes a null message as "null" rather than passing null on to
        // android.util.Log; the other levels do the same.
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void trace(String tag, String message) {
        android.util.Log.v(tag, String.valueOf(message));
    }
}
