/*
 * Shows a message in a spinner dialog the user can't dismiss, and keeps the message in the
 * fragment arguments.
 */
package com.scanlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A non-cancellable indeterminate progress dialog with a message.
 */
public class ProgressDialogFragment extends DialogFragment {
    public String message;

    /**
     * Empty constructor the framework uses to recreate the fragment; the message then comes back
     * from the arguments.
     */
    public ProgressDialogFragment() {
    }

    public ProgressDialogFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        message = getArguments().getString("message");
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment's own flag is set too, since DialogFragment applies it to the dialog it
        // shows.
        setCancelable(false);
        return dialog;
    }
}
