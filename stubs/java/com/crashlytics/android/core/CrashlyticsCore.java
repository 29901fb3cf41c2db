// Stand-in for Fabric's CrashlyticsCore (see com.crashlytics.android.Crashlytics): the exception
// goes to the device log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    public void logException(Throwable throwable) {
        // Only logged; Crashlytics reports it.
        Log.w("Crashlytics", "logged exception", throwable);
    }
}
