package com.brilelia.eld;

import androidx.appcompat.app.AlertDialog;

/**
 * Runnable whose behaviour is chosen by classId, run on the login screen's UI thread.
 */
public final class LoginMotionRunnable implements Runnable {
    // Selects the action: 0 warns that the vehicle is moving, anything else re-enables the login fields
    public final int classId;
    public final LoginActivity activity;

    public LoginMotionRunnable(LoginActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both branches catch every exception and only print it, so nothing thrown here escapes
        // run.
        switch (classId) {
            case 0:
                try {
                    // A dismissed activity is caught below and only printed, so the alert
                    // silently does not appear.
                    LoginActivity activity = this.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Sorry your vehicle is in motion. Please stop the vehicle and try to login again.");
                    builder.setTitle("Warning");
                    // A null listener means OK only dismisses the dialog.
                    builder.setPositiveButton(android.R.string.ok, null);
                    activity.showAlertDialog(builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any nonzero classId lands here, including negative values.
            default:
                try {
                    LoginActivity activity = this.activity;
                    // Any failure here leaves the login fields in their current state.
                    activity.enableFields(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
