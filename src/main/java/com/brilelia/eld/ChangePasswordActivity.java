/*
 * changePassword, run by the save button, first marks every empty field and a mismatched retype,
 * then checks the current password locally. It returns early on any failure, so the cloud function
 * is called only after both checks pass. The progress dialog is kept in a field so the cloud
 * callback can dismiss it. On success the callback stores the new hash and closes the screen,
 * while a separate thread logs in again and starts a background session.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.ParseSessionUtil;
import com.brilelia.eld.util.ToastUtil;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Settings' "change password" screen: the current password is checked against the stored hash,
 * the new one is sent to the cloud function updateUser, then stored and used to log in again.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    public EditText etCurrentPassword;
    public EditText etNewPassword;
    public EditText etRetypeNewPassword;
    /**
     * Shown just before the cloud call and dismissed in its callback; null until the first call.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setTitle(R.string.settings_title_change_password);

        etCurrentPassword = findViewById(R.id.etCurrentPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etRetypeNewPassword = findViewById(R.id.etRetypePassword);
        Button btnCancel = findViewById(R.id.btnCancelPassword);
        btnCancel.setOnClickListener(v -> finish());
        Button btnSave = findViewById(R.id.btnSavePassword);
        btnSave.setOnClickListener(v -> changePassword());
    }

    public final void changePassword() {
        // Every empty or mismatched field shows its error at once.
        boolean isValid = true;
        if (etCurrentPassword.length() == 0) {
            etCurrentPassword.setError(getString(R.string.empty_field));
            isValid = false;
        }
        if (etNewPassword.length() == 0) {
            etNewPassword.setError(getString(R.string.empty_field));
            isValid = false;
        }
        if (etRetypeNewPassword.length() == 0) {
            etRetypeNewPassword.setError(getString(R.string.empty_field));
            isValid = false;
        } else if (!etNewPassword.getText().toString().equals(etRetypeNewPassword.getText().toString())) {
            etRetypeNewPassword.setError(getString(R.string.retype_password_not_same));
            isValid = false;
        }
        if (!isValid) {
            return;
        }

        ParseUser currentUser = ParseUser.getCurrentUser();
        String username = ParsePersistor.INSTANCE.getUsername();
        String currentPassword = etCurrentPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        // A missing Parse user is reported as a wrong password too; the check uses the stored
        // username and hash, not the server.
        if (currentUser == null || !PasswordManager.INSTANCE.verifyPassword(username, currentPassword)) {
            etCurrentPassword.setError(getString(R.string.error_incorrect_password));
            etCurrentPassword.requestFocus();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put(getString(R.string.cloud_field_id), currentUser.getObjectId());
        params.put(getString(R.string.cloud_field_property), getString(R.string.cloud_field_property_password));
        params.put(getString(R.string.cloud_field_value), newPassword);
        // Indeterminate and not cancelable, so the user cannot dismiss it while the call runs.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
        ParseCloud.callFunctionInBackground("updateUser", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object updatedUser, ParseException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On failure the stored hash stays unchanged and the screen stays open for another
                // try.
                if (e != null) {
                    Timber.e("Password change failed: %s", e.getMessage());
                    ToastUtil.makeToast(ChangePasswordActivity.this, R.string.failed_to_update_password, true);
                    return;
                }
                // Stored before the re-login, so later local checks accept the new password even
                // if the login below fails.
                PasswordManager.INSTANCE.setPasswordHash(username, newPassword);
                // ParseUser.logIn blocks on the network, so it runs off the main thread.
                new Thread(() -> {
                    // Log in again with the new credentials, so the session matches the password.
                    try {
                        ParseUser.logIn(username, newPassword);
                    } catch (ParseException ex) {
                        Timber.e("Unable to login after password change: %s", ex.getMessage());
                    }
                    // Runs whether or not the login succeeded.
                    ParseSessionUtil.createBackgroundSession(getApplicationContext());
                }).start();
                ToastUtil.makeToast(ChangePasswordActivity.this, R.string.password_changed, false);
                // Finishes without waiting for the thread above.
                finish();
            }
        });
    }
}
