/*
 * Handles the change-password dialog's OK button. It checks the three password fields of
 * ChangePasswordPreference, and each failed check sets an error on its own field. When every check
 * passes, the current password is verified locally through PasswordManager against the username
 * ParsePersistor holds. Only then is the Parse cloud function updateUser called in the background,
 * with the user's object id, the password property name and the new password. The parameter keys
 * come from string resources. PasswordChangeCallback receives the outcome along with this
 * listener, the username, the new password and the dialog.
 */
package com.brilelia.eld.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.preference.ChangePasswordPreference;
import com.brilelia.eld.preference.PasswordChangeCallback;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.parse.ParseCloud;
import com.parse.ParseUser;

import java.util.HashMap;

/**
 * The change-password dialog's OK button: checks the three fields, verifies the current password
 * and sends the new one to the server (the shrunk build had kept this as EditsAdapter$1 case 7).
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    private final ChangePasswordPreference preference;
    /**
     * Only handed on to PasswordChangeCallback; this class never shows or dismisses it itself.
     */
    private final AlertDialog dialog;

    public ChangePasswordClickListener(ChangePasswordPreference preference, AlertDialog dialog) {
        this.preference = preference;
        this.dialog = dialog;
    }

    public ChangePasswordPreference getPreference() {
        return preference;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordPreference changePasswordPreference = this.preference;
        Context context = changePasswordPreference.mContext;
        TextView etCurrentPassword = changePasswordPreference.etCurrentPassword;
        // Every check runs even after one fails, so the driver sees an error on each bad field at
        // once, not one per tap.
        boolean isValid = true;
        if (etCurrentPassword != null && etCurrentPassword.length() == 0) {
            changePasswordPreference.etCurrentPassword.setError(context.getResources().getString(R.string.empty_field));
            isValid = false;
        }
        TextView etNewPassword = changePasswordPreference.etNewPassword;
        if (etNewPassword != null && etNewPassword.length() == 0) {
            changePasswordPreference.etNewPassword.setError(context.getResources().getString(R.string.empty_field));
            isValid = false;
        }
        TextView etRetypeNewPassword = changePasswordPreference.etRetypeNewPassword;
        if (etRetypeNewPassword != null && etRetypeNewPassword.length() == 0) {
            changePasswordPreference.etRetypeNewPassword.setError(context.getResources().getString(R.string.empty_field));
            isValid = false;
        }
        // This check can replace the empty-field error set just above: with new "abc" and retype
        // "", the texts differ, so the retype field ends up showing retype_password_not_same. Two
        // empty fields are equal and keep their empty_field errors.
        TextView etRetype = changePasswordPreference.etRetypeNewPassword;
        if (etRetype != null && changePasswordPreference.etNewPassword != null && !changePasswordPreference.etNewPassword.getText().toString().equals(etRetype.getText().toString())) {
            changePasswordPreference.etRetypeNewPassword.setError(context.getResources().getString(R.string.retype_password_not_same));
            isValid = false;
        }
        if (isValid) {
            AlertDialog alertDialog = this.dialog;
            ParseUser currentUser = ParseUser.getCurrentUser();
            String objectId = currentUser.getObjectId();
            String username = ParsePersistor.INSTANCE.getUsername();
            String currentPassword = changePasswordPreference.etCurrentPassword.getText().toString();
            String newPassword = changePasswordPreference.etNewPassword.getText().toString();
            PasswordManager passwordManager = PasswordManager.INSTANCE;
            // The current password is verified before any network call, so a wrong one never
            // reaches the server; it marks the field with error_incorrect_password and moves focus
            // there instead.
            if (passwordManager.verifyPassword(username, currentPassword)) {
                HashMap hashMap = new HashMap();
                hashMap.put(context.getResources().getString(R.string.cloud_field_id), objectId);
                hashMap.put(context.getResources().getString(R.string.cloud_field_property), context.getResources().getString(R.string.cloud_field_property_password));
                hashMap.put(context.getResources().getString(R.string.cloud_field_value), newPassword);
                changePasswordPreference.alertDialog.show();
                // Returns at once; the result arrives later in PasswordChangeCallback.
                ParseCloud.callFunctionInBackground("updateUser", hashMap, new PasswordChangeCallback(this, username, newPassword, alertDialog));
                return;
            }
            changePasswordPreference.etCurrentPassword.setError(context.getResources().getString(R.string.error_incorrect_password));
            changePasswordPreference.etCurrentPassword.requestFocus();
            return;
        }
        return;
    }
}
