package com.brilelia.eld.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.config.SwitchboardConfig;

public final class DevUtil {

    /**
     * Logs an exception in {@link FirebaseCrashlytics}.
     * @param t the exception
     */
    public static void logException(Throwable t) {
        SwitchboardConfig.isDevelopment();
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    /**
     * @param message sent to {@link FirebaseCrashlytics}.
     */
    public static void logMessage(String message) {
        // Result ignored here too; every message reaches the Crashlytics log once it is set up,
        // as the other Crashlytics callers check.
        SwitchboardConfig.isDevelopment();
        if (CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

}
