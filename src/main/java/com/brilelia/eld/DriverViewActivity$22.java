/*
 * Once the dialog is shown, replaces its positive button's click handling with a Toolbar$4 built
 * from this listener, so a click runs that handler instead of the dialog's default dismissal. The
 * activity, dialog and reason EditText are kept so that handler can reach them.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import com.brilelia.eld.util.Toolbar$4;

public final class DriverViewActivity$22 implements DialogInterface.OnShowListener {
    public final AlertDialog val$dialog;
    public final DriverViewActivity this$0;
    public final EditText val$etReason;

    public DriverViewActivity$22(DriverViewActivity driverViewActivity, AlertDialog alertDialog, EditText editText) {
        this.this$0 = driverViewActivity;
        this.val$dialog = alertDialog;
        this.val$etReason = editText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button is null if the dialog has no positive button.
        View button = this.val$dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            // Set here because the button exists only after the dialog is shown.
            button.setOnClickListener(new Toolbar$4(this, 8));
        }
    }
}
