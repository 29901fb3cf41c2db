package com.brilelia.eld;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialogs built for the main menu.
 */
public final class AlertsUtil {
    /**
     * Tells the driver how much deferred off-duty time (restMillis) is left to take today.
     */
    public static AlertDialog getDeferDayAlertNoModuleDialog(Context context, long restMillis) {
        // A negative rest shows as 0:00. Seconds are dropped, e.g. 5,400,000 ms gives 90 minutes,
        // shown as 1:30.
        long minutes = Math.max(0L, restMillis) / 60000L;
        return new AlertDialog.Builder(context)
                .setMessage(String.format(java.util.Locale.US, "Deferred off-duty time: %d:%02d", minutes / 60, minutes % 60))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Tells the driver that today is the second day of an off-duty deferral.
     */
    public static AlertDialog.Builder getDeferDay2AlertDialog(Context context) {
        // Returned unshown, so the caller decides how and when to show it.
        return new AlertDialog.Builder(context)
                .setMessage("Day 2 of deferred off-duty time: the deferred time must be taken today.")
                .setPositiveButton(android.R.string.ok, null);
    }
}
