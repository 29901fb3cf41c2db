/*
 * Shows a one-button alert whose title, message and button label come from three public fields
 * that the caller sets before showing it. onSaveInstanceState writes these fields to the bundle
 * and onCreateDialog reads them back on recreation, so the text survives a configuration change.
 */
package com.scanlibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * An alert with a title, a message and one button that closes it. The button title is a string
 * resource id; the dialog is cancellable as set with setCancelable.
 */
@SuppressWarnings("deprecation")
public class SingleButtonDialogFragment extends DialogFragment {
    /**
     * This holds a string resource id, not text. If the caller never sets it, the default 0 is
     * passed to the builder unchanged.
     */
    public int positiveButtonTitle;
    public String message;
    public String title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On first creation the bundle is null and the fields set by the caller are used; on
        // recreation the saved values replace them.
        if (savedInstanceState != null) {
            positiveButtonTitle = savedInstanceState.getInt("positiveButtonTitle");
            message = savedInstanceState.getString("message");
            title = savedInstanceState.getString("title");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setCancelable(isCancelable())
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, new SingleButtonDialogFragment$1(this));
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("positiveButtonTitle", positiveButtonTitle);
        outState.putString("message", message);
        outState.putString("title", title);
    }
}
