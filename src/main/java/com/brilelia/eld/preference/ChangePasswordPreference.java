/*
 * A password-change preference whose dialog holds current, new and retyped password fields and is
 * never persisted. When the dialog is bound, onBindDialogView keeps the three fields and builds a
 * non-cancelable progress dialog in alertDialog, ready for later use. showDialog then gives the
 * positive button a ChangePasswordClickListener. That order matters: super.showDialog binds the
 * views before the listener is attached.
 */
package com.brilelia.eld.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.ChangePasswordClickListener;

public class ChangePasswordPreference extends EditTextPreference {

    public EditText etCurrentPassword;
    public EditText etNewPassword;
    public EditText etRetypeNewPassword;
    public final Context mContext;

    public AlertDialog alertDialog;

    public ChangePasswordPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setDialogLayoutResource(R.layout.dialog_preference_change_password);
        // Not persistent, so nothing typed here is written to SharedPreferences.
        setPersistent(false);
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
        setDialogIcon(null);
    }

    @Override
    public final void onBindDialogView(View view) {
        if (view != null) {
            etCurrentPassword = (EditText) view.findViewById(R.id.etCurrentPassword);
            etNewPassword = (EditText) view.findViewById(R.id.etNewPassword);
            etRetypeNewPassword = (EditText) view.findViewById(R.id.etRetypePassword);

            Context context = mContext;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // When no inflater is available, no progress dialog is built and alertDialog keeps its
            // previous value.
            if(inflater != null) {
                View progressView = inflater.inflate(R.layout.progress_bar_indeterminate, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                builder.setView(progressView);

                AlertDialog alert = builder.create();
                this.alertDialog = alert;
            }
        }
        super.onBindDialogView(view);
    }

    @Override
    public final void showDialog(Bundle state) {
        super.showDialog(state);
        AlertDialog dialog = (AlertDialog) getDialog();
        // getButton works only after super.showDialog has shown the dialog. Setting the Button's
        // own listener replaces AlertDialog's default handler, which would dismiss on click, so OK
        // leaves the dialog open.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new ChangePasswordClickListener(this, dialog));
    }
}
