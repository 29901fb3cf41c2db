/*
 * Asks for a DOT number and username in a non-cancelable dialog. The positive button sends both to
 * the "resetPasswordText" cloud function in the background. The result is reported by toast, and
 * on success with a returned user, that user's name is handed to the hosting LoginActivity. The
 * negative button just dismisses.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.R;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.HashMap;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public class ResetPasswordDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Construct a new AlertDialog.Builder
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());

        // The layout is given by id, so its fields exist only once the dialog is shown; the click
        // handler therefore looks them up through the dialog itself.
        alertBuilder.setView(R.layout.dialog_fragment_reset_password);

        // Set up a positive button
        alertBuilder.setPositiveButton(R.string.request_password, (dialogInterface, which) -> {

            // Get reference to edit text views for dot number and username
            AlertDialog ad = (AlertDialog) dialogInterface;
            EditText dotNumberEditText = ad.findViewById(R.id.dot_number);
            EditText usernameEditText = ad.findViewById(R.id.username);

            // Get content of dot number and username
            String dotNumber = "";
            // Missing fields fall back to empty strings, so the parameter map always carries both
            // keys.
            if (dotNumberEditText != null) {
                dotNumber = dotNumberEditText.getText().toString();
            }
            String username = "";
            if (usernameEditText != null) {
                username = usernameEditText.getText().toString();
            }

            // Build the cloud function parameters
            HashMap<String, String> resetPasswordMap = new HashMap<>();
            resetPasswordMap.put("dotNumber", dotNumber);
            resetPasswordMap.put("username", username);
            // The activity is captured before the background call so the callback can still use it
            // after the dialog has closed.
            FragmentActivity activity = getActivity();
            // An asynchronous cloud call made from the click handler, so the UI does not wait
            // for the response.
            ParseCloud.callFunctionInBackground("resetPasswordText", resetPasswordMap,
                    (ParseUser user, ParseException exception) -> {
                if (exception == null) {
                    ToastUtil.makeToast(activity, R.string.password_reset_success, true);
                    if (user != null) {
                        ((LoginActivity) activity).setUsername(user.getUsername());
                    }
                } else {
                    // On failure the exception's message is both shown to the user and logged.
                    ToastUtil.makeToast(activity, "Reset failed: " + exception.getMessage(),
                            true);
                    Timber.i("Failed to reset password: " + exception.getMessage());
                }
            });
        });

        // Set up a negative button
        alertBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dismiss();
        });

        alertBuilder.setCancelable(false);

        return alertBuilder.create();

    }
}
