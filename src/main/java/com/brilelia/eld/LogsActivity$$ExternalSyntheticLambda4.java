/*
 * Turns the keyboard action of a text field into a button press. classId 0 clicks the positive
 * button of an AlertDialog, as the authority password prompt does. Any other value clicks a stored
 * Button, but only if that button is enabled.
 */
package com.brilelia.eld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

public final /* synthetic */ class LogsActivity$$ExternalSyntheticLambda4 implements TextView.OnEditorActionListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds an AlertDialog or a Button, depending on classId.
     */
    public final /* synthetic */ KeyEvent.Callback f$0;

    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda4(KeyEvent.Callback callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.$r8$classId) {
            case 0:
                int i = LogsActivity.$r8$clinit;
                ((AlertDialog) this.f$0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return true;
            default:
                Button button = (Button) this.f$0;
                // A disabled button short-circuits to false, which leaves the action to the
                // system.
                return button.isEnabled() && button.performClick();
        }
    }
}
