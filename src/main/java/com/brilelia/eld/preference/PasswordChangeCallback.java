/*
 * Receives the result of a Parse call that changes the user's password. On success it hides the
 * progress dialog and stores the new password hash through PasswordManager. It then logs in again
 * with the new credentials, and afterwards creates a background session and dismisses the password
 * dialog. On failure it hides the progress dialog and shows a toast, leaving the password dialog
 * open so the user can retry.
 */
package com.brilelia.eld.preference;

import android.app.AlertDialog;
import android.content.Context;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.ChangePasswordClickListener;
import com.brilelia.eld.singleton.PasswordManager;
import com.parse.FunctionCallback;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;


import timber.log.Timber;
import com.brilelia.eld.util.ParseSessionUtil;
import com.brilelia.eld.util.ToastUtil;

public final class PasswordChangeCallback implements FunctionCallback<ParseUser> {

  private final ChangePasswordClickListener listener;
  private final String username;
  private final String newPassword;
  private final AlertDialog dialog;

  /**
   * Holds the listener, credentials and dialog that were in use when OK was clicked.
   */
  public PasswordChangeCallback(ChangePasswordClickListener listener, String username, String newPassword, AlertDialog dialog) {
    this.listener = listener;
    this.username = username;
    this.newPassword = newPassword;
    this.dialog = dialog;
  }

  @Override
  public void done(ParseUser updatedUser, ParseException e) {
    ChangePasswordPreference preference = listener.getPreference();
    if (e == null) {
      final Context context = preference.mContext;
      preference.alertDialog.hide();
      Timber.i("updated user's password");
      // When the context or the returned user is null, nothing more is done after hiding the
      // progress dialog, and the password dialog stays open.
      if (context != null && updatedUser != null) {
        // The hash is stored before the re-login, so it is kept even if that login fails.
        PasswordManager.INSTANCE.setPasswordHash(username, newPassword);

        // A failed re-login is only logged; the background session is still created and the dialog
        // dismissed.
        // log in again with the new credentials
        ParseUser.logInInBackground(username, newPassword, new LogInCallback() {
          @Override
          public void done(ParseUser user, ParseException ex) {
            if (ex != null) {
              Timber.e("Unable to login after password change: %s", ex.getMessage());
            }
            ParseSessionUtil.createBackgroundSession(context);
            dialog.dismiss();
          }
        });
      }
    } else {
      preference.alertDialog.hide();
      Timber.e("ChangePasswordPreference failed: %s", e.toString());
      ToastUtil.makeToast(
          preference.mContext, R.string.failed_to_update_password, true);
    }
  }
}
