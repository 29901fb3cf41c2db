/*
 * Finishes a main-log upload: once the file has been saved, it restarts logging into a cleared
 * directory.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.parse.ParseException;
import com.parse.SaveCallback;

public final class LogcatUtil$$ExternalSyntheticLambda3 implements SaveCallback {
    public LogcatUtil$$ExternalSyntheticLambda3() {
    }

    @Override
    public final void done(ParseException parseException) {
        if (parseException == null) {
            // Passing true removes the uploaded log before the new logcat process starts.
            LogcatUtil.startNewLog(true);
        } else {
            Log.w("SwitchboardLogcat", "Couldn't upload log to parse: " + parseException.getMessage());
        }
    }
}
