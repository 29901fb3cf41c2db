/*
 * Runnable run on the activity's UI thread that relabels the upload dialog's cancel button to the
 * login-page text after a failed upload.
 */
package com.brilelia.eld;

import android.widget.Button;

public final class MainMenuActivity$UploadDataDialog$UploadDataTask$2$1 implements Runnable {
    public final Button val$btnCancel;

    public MainMenuActivity$UploadDataDialog$UploadDataTask$2$1(Button button) {
        this.val$btnCancel = button;
    }

    public final void run() {
        this.val$btnCancel.setText(R.string.logout_data_upload_login_page_button);
    }
}
