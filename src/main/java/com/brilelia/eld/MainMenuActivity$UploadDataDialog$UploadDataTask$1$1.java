/*
 * Runnable posted to the activity's UI thread that relabels two upload-dialog buttons: cancel gets
 * the login-page text and force gets OK.
 */
package com.brilelia.eld;

import android.widget.Button;

public final class MainMenuActivity$UploadDataDialog$UploadDataTask$1$1 implements Runnable {
    public final Button val$btnCancel;
    public final Button val$btnForce;

    public MainMenuActivity$UploadDataDialog$UploadDataTask$1$1(Button button, Button button2) {
        this.val$btnCancel = button;
        this.val$btnForce = button2;
    }

    public final void run() {
        this.val$btnCancel.setText(R.string.logout_data_upload_login_page_button);
        this.val$btnForce.setText(R.string.ok);
    }
}
