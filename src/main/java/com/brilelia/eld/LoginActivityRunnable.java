/*
 * Runs one of three login-screen UI actions on behalf of LoginActivity, chosen by classId: a timed
 * goodbye dialog, clearing the password field, or hiding the progress indicator.
 */
package com.brilelia.eld;

import androidx.appcompat.app.AlertDialog;

import java.util.Timer;

public final class LoginActivityRunnable implements Runnable {
    public final LoginActivity activity;
    public final int           classId;

    public LoginActivityRunnable(LoginActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0 -> {
                // show the goodbye dialog, then hand it to a timer task after two seconds
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_goodbye_message, null));
                builder.create();
                AlertDialog dialog = builder.show();
                // The same dialog goes to the activity and to the timer task, which also receives
                // the Timer itself.
                activity.showAlertDialog(dialog);
                Timer timer = new Timer();
                timer.schedule(new LoginActivity.DialogTimerTask(dialog, timer), 2000L);
            }
            case 1 -> {
                activity.mPasswordView.clearFocus();
                activity.mPasswordView.setText("");
            }
            // Any classId other than 0 or 1 hides the progress indicator.
            default -> {
                activity.showProgress(false);
            }
        }
    }
}
