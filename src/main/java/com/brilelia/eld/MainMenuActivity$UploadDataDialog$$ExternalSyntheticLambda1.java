package com.brilelia.eld;

import android.widget.TextView;

/**
 * Updates the message box. $r8$classId 0 replaces the text, and any other value appends f$1
 * followed by a newline.
 */
public final class MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1 implements Runnable {
    public final int $r8$classId;
    public final MainMenuActivity.UploadDataDialog f$0;
    public final String f$1;

    public MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda1(MainMenuActivity.UploadDataDialog uploadDataDialog, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = uploadDataDialog;
        this.f$1 = str;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                TextView textView = this.f$0.messageBox;
                if (textView != null) {
                    textView.setText(this.f$1);
                    break;
                }
                break;
            default:
                MainMenuActivity.UploadDataDialog uploadDataDialog = this.f$0;
                TextView textView2 = uploadDataDialog.messageBox;
                if (textView2 != null) {
                    textView2.append(this.f$1);
                    uploadDataDialog.messageBox.append("\n");
                    break;
                }
                break;
        }
    }
}
