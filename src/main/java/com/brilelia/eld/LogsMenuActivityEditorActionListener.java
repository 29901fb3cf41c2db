package com.brilelia.eld;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Keyboard action of the password field in a logs password prompt (LogsFragmentViolationsListener
 * 0): it presses the prompt's OK button, as LogsMenuActivity's own prompt does, so the same check
 * runs.
 */
public final class LogsMenuActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final AlertDialog dialog;
    public final int classId;

    public LogsMenuActivityEditorActionListener(AlertDialog dialog, int classId) {
        this.dialog = dialog;
        this.classId = classId;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returning true consumes the action, so the framework's default handling of it does not
        // run.
        return true;
    }
}
