package com.brilelia.eld;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import io.realm.Realm$1$1$1;

/**
 * Runnable whose behaviour is chosen by classId, so one class serves several call sites that reach
 * LoginActivity through the outer object.
 */
public final class LoginActivityRunnable implements Runnable {
    // Selects the action: 0 warns that the vehicle is moving, anything else re-enables the login fields
    public final int classId;
    public final Realm$1$1$1 outer;

    public LoginActivityRunnable(Realm$1$1$1 outer, int classId) {
        this.classId = classId;
        this.outer = outer;
    }

    @Override
    public final void run() {
        Realm$1$1$1 outer = this.outer;
        switch (classId) {
            case 0:
                try {
                    // The cast assumes outer.this$2 is a LoginActivity; a wrong type or a
                    // dismissed activity is caught below and only printed, so the alert silently
                    // does not appear.
                    LoginActivity activity = (LoginActivity) outer.this$2;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertController.AlertParams params = builder.P;
                    params.mMessage = "Sorry your vehicle is in motion. Please stop the vehicle and try to login again.";
                    params.mTitle = "Warning";
                    // A null listener means OK only dismisses the dialog.
                    builder.setPositiveButton(android.R.string.ok, null);
                    activity.showAlertDialog(builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    LoginActivity activity = (LoginActivity) outer.this$2;
                    // Any failure here leaves the login fields in their current state.
                    activity.enableFields(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
