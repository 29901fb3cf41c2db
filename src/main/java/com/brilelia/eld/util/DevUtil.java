package com.brilelia.eld.util;

import com.crashlytics.android.Crashlytics;
import com.brilelia.eld.config.SwitchboardConfig;

public final class DevUtil {

    /**
     * Logs an exception in {@link Crashlytics}.
     * @param t the exception
     */
    public static void logException(Throwable t) {
        SwitchboardConfig.isDevelopment();
        Crashlytics.getInstance().core.logException(t);
    }

    /**
     * @param message sent to {@link Crashlytics}.
     */
    public static void logMessage(String message) {
        // Result ignored here too; every message reaches the Crashlytics log.
        SwitchboardConfig.isDevelopment();
        Crashlytics.log(message);
    }

}
