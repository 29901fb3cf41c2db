/*
 * Acts as both a query updater and the save callback that follows a radio-log upload. As an
 * updater, it limits a Parse query to objects that have a "dispatchJob" field and ignores the
 * date.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.Date;

public final class LogcatUtil$$ExternalSyntheticLambda2 implements ParseRealmBridge.ParseQueryUpdater, SaveCallback {
    public LogcatUtil$$ExternalSyntheticLambda2() {
    }

    @Override
    public final void updateQuery(ParseQuery parseQuery, Date date) {
        // The date argument is not used.
        parseQuery.whereExists("dispatchJob");
    }

    @Override
    public final void done(ParseException parseException) {
        if (parseException == null) {
            // Passing true deletes every file in radioDir before the next dump is written.
            LogcatUtil.startNewRadioLog(true);
        } else {
            Log.w("SwitchboardRadioLogs", "Couldn't upload radio log to parse: " + parseException.getMessage());
        }
    }
}
