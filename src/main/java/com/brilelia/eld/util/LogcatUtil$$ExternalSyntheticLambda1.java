/*
 * Works like the main-log upload callback, but for the radio dump. After the first save succeeds,
 * it attaches the dump file and saves again. LogcatUtil$$ExternalSyntheticLambda2 handles that
 * second save.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.brilelia.eld.model.parse.Logcat;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

import java.io.File;

public final class LogcatUtil$$ExternalSyntheticLambda1 implements SaveCallback {
    public final Logcat logcat;
    public final File file;

    public LogcatUtil$$ExternalSyntheticLambda1(Logcat logcat, File file) {
        this.logcat = logcat;
        this.file = file;
    }

    @Override
    public final void done(ParseException parseException) {
        Logcat logcat = this.logcat;
        File file = this.file;
        if (parseException == null) {
            // A null file means no dump has completed yet, so only the object is saved.
            if (file != null) {
                logcat.put("file", new ParseFile(file));
            }
            // If this save succeeds, the radio directory is emptied and a new dump is taken.
            logcat.saveInBackground(new LogcatUtil$$ExternalSyntheticLambda2());
        } else {
            Log.w("SwitchboardRadioLogs", "Couldn't upload radio log to parse: " + parseException.getMessage());
        }
    }
}
