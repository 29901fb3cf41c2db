package com.brilelia.eld.util;

import android.util.Log;

import com.brilelia.eld.model.parse.Logcat;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

import java.io.File;

public final class LogcatUtil$$ExternalSyntheticLambda1 implements SaveCallback {
    public final Logcat f$0;
    public final File f$1;

    public LogcatUtil$$ExternalSyntheticLambda1(Logcat logcat, File file) {
        this.f$0 = logcat;
        this.f$1 = file;
    }

    @Override
    public final void done(ParseException parseException) {
        Logcat logcat = this.f$0;
        File file = this.f$1;
        // A null file means the record is saved without an attachment.
        if (parseException == null) {
            if (file != null) {
                logcat.put("file", new ParseFile(file));
            }
            // The callback's done() starts a new radio dump and clears the old files only after
            // this second save succeeds.
            logcat.saveInBackground(new LogcatUtil$$ExternalSyntheticLambda2());
        } else {
            Log.w("SwitchboardRadioLogs", "Couldn't upload radio log to parse: " + parseException.getMessage());
        }
    }
}
