/*
 * Timber tree that forwards every log message to Crashlytics as a breadcrumb and reports errors as
 * non-fatal exceptions; creating it initializes Firebase when the application instance already
 * exists.
 */
package com.brilelia.eld.timber;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;

import timber.log.Timber;

public final class ProductionTree extends Timber.Tree {
    public ProductionTree() {
        String currentActivityName = SwitchboardApplication.currentActivityName;
        ParseConstants parseConstants = SwitchboardConfig.parseConstants;
        if (SwitchboardApplication.instance != null) {
            FirebaseApp.initializeApp(SwitchboardApplication.instance);
        }
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics.getInstance().log(message);
        // A supplied throwable is always recorded; without one, only priorities above WARN (ERROR,
        // ASSERT) become a synthetic exception carrying the message.
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
        } else if (priority > Log.WARN) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(message));
        }
    }
}
