/*
 * One object serves two roles: as a Parse save callback it starts a new local log after a
 * successful save and only logs a warning on failure, and as a query updater it limits a query to
 * objects that have a dispatchJob field, ignoring the date.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.util.LogcatUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.Date;

public final class Case$EnumUnboxingLocalUtility implements ParseRealmBridge.ParseQueryUpdater, SaveCallback {
    @Override
    public void done(ParseException e) {
        if (e == null) {
            LogcatUtil.startNewLog(true);
            return;
        }
        Log.w("SwitchboardLogcat", "Couldn't upload log to parse: " + e.getMessage());
    }

    @Override // com.brilelia.eld.model.realm.ParseRealmBridge.ParseQueryUpdater
    public void updateQuery(ParseQuery parseQuery, Date date) {
        parseQuery.whereExists("dispatchJob");
    }
}
