/*
 * Runnable that writes one message into the upload dialog's message box, and does nothing when
 * that box is null.
 */
package com.brilelia.eld;

import android.widget.TextView;

/**
 * Updates the message box. $r8$classId 0 replaces the text, and any other value appends message
 * followed by a newline.
 */
public final class MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1 implements Runnable {
    public final int $r8$classId;
    public final MainMenuActivity.UploadDataDialog dialog;
    public final String message;

    public MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1(MainMenuActivity.UploadDataDialog uploadDataDialog, String message, int i) {
        this.$r8$classId = i;
        this.dialog = uploadDataDialog;
        this.message = message;
    }

    public final void run() {
        // Case 0 drops all earlier text, so a replace followed by appends leaves the replaced
        // message as the first line.
        switch (this.$r8$classId) {
            case 0:
                TextView textView = this.dialog.messageBox;
                if (textView != null) {
                    textView.setText(this.message);
                    break;
                }
                break;
            default:
                MainMenuActivity.UploadDataDialog uploadDataDialog = this.dialog;
                TextView textView2 = uploadDataDialog.messageBox;
                if (textView2 != null) {
                    // The newline after each append keeps messages one per line: appending A and
                    // then B gives A, newline, B, newline.
                    textView2.append(this.message);
                    uploadDataDialog.messageBox.append("\n");
                    break;
                }
                break;
        }
    }
}
