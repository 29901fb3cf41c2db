// Stand-in for Fabric's Crashlytics crash reporter (com.crashlytics.sdk.android:crashlytics), which
// is not served: nothing is reported anywhere; messages and exceptions go to the device log.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        // Only the device log; Crashlytics adds it to reports.
        Log.i("Crashlytics", String.valueOf(message));
    }
}
