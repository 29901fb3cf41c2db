/*
 * Stores a Parse session token in default preferences under "pref_session_token" and uses it to
 * resume that session. createBackgroundSession saves a new session and writes its token only after
 * the save succeeds. becomeBackground later reads the token back and becomes that user.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseSession;
import com.parse.ParseUser;

import timber.log.Timber;

/**
 * Util functions for working with parse session
 */
public final class ParseSessionUtil {
  /**
   * Try to re-establish an active session
   *
   * @return True if session successfully resumed.
   */
  public static boolean becomeBackground(final Context context) {
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // An empty string means no token has been stored, or it was cleared below.
    final String token = preferences.getString("pref_session_token", "");

    if (token.isEmpty()) return false;

    try {
      // ParseUser.become runs synchronously over the network, so callers should stay off the main
      // thread.
      Timber.v("Became %s", ParseUser.become(token).getUsername());
      return true;
    } catch (ParseException e) {
      Timber.w("Failed to 'become' user: %s", e.getMessage());
      // Invalid session token: forget the stored one
      if (e.getCode() == 209) {
        // Other error codes, such as network failures, keep the token so that a later call can
        // retry it.
        preferences
            .edit()
            .putString("pref_session_token", "")
            .apply();
      }
      return false;
    }
  }

  /**
   * Create a new session, carrying over the installation's device token
   */
  public static void createBackgroundSession(final Context context) {
    final ParseSession session = new ParseSession();
    // The device token is copied only when the installation has one.
    if (ParseInstallation.getCurrentInstallation().has("deviceToken")) {
      session.put("deviceToken", ParseInstallation.getCurrentInstallation().getString("deviceToken"));
    }
    session.saveInBackground(e -> {
      if (e == null) {
        // The token is read from the session after it has been saved, so it is written only on
        // success.
        PreferenceManager
            .getDefaultSharedPreferences(context)
            .edit()
            .putString(
                "pref_session_token",
                session.getSessionToken()
            )
            .apply();
      } else {
        // On failure, any previously stored token is left unchanged.
        Timber.w("Failed to create background session: %s", e.getMessage());
      }
    });
  }
}
