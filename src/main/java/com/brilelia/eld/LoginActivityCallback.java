/*
 * Handles the result of fetching the current Parse session in one of two ways chosen by classId:
 * continuing login setup, or attaching a push device token to the session.
 */
package com.brilelia.eld;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseSession;


import timber.log.Timber;
import com.brilelia.eld.util.ParseSessionUtil;

public final class LoginActivityCallback implements GetCallback<ParseSession> {
    public final Object first;

    public final int classId;

    public LoginActivityCallback(Object first, int classId) {
        this.classId = classId;
        this.first = first;
    }

    @Override
    public final void done(ParseSession parseObject, ParseException parseException) {
        switch (classId) {
            case 0 -> {
                LoginActivity els = (LoginActivity) first;

                if (parseException != null) Timber.w("Couldn't get session: %s", parseException.getMessage());
                // Runs even when the fetch failed; the error is only logged.
                ParseSessionUtil.createBackgroundSession(els);
            }
            default -> {
                String pToken = (String) first;

                // first holds the token here; it is saved only when a session came back without
                // error, and otherwise the failure is logged.
                if (parseObject != null && parseException == null) {
                    parseObject.put("pushyDeviceToken", pToken);
                    parseObject.saveInBackground();
                }
                else {

                    if (parseException != null) Timber.e("Failed to save PushyDeviceToken: %s", parseException.getMessage());
                    else                        Timber.e("Failed to save PushyDeviceToken for unknown reason");
                }
            }
        }
    }
}
