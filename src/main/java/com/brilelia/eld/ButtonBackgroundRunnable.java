/*
 * Runs on the main menu's UI thread and sets the view-logs button background. It does nothing
 * unless the activity window has focus. Otherwise it shows the alert background if any of the
 * three flags fixed at construction is set, and the normal background if none is.
 */
package com.brilelia.eld;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import androidx.core.content.ContextCompat;

public final class ButtonBackgroundRunnable implements Runnable {
    public final MainMenuActivity activity;
    public final boolean hasEvents;
    public final boolean hasLogsToCertify;
    public final boolean hasNewAnnotations;

    public ButtonBackgroundRunnable(MainMenuActivity activity, boolean hasLogsToCertify, boolean hasEvents, boolean hasNewAnnotations) {
        this.activity = activity;
        this.hasLogsToCertify = hasLogsToCertify;
        this.hasEvents = hasEvents;
        this.hasNewAnnotations = hasNewAnnotations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = MainMenuActivity.$r8$clinit;
        MainMenuActivity mainMenuActivity = this.activity;
        // While the window lacks focus, for example under a dialog, the button keeps its current
        // background until another run finds focus.
        if (!mainMenuActivity.hasWindowFocus()) {
            return;
        }
        // Any one flag is enough: certify=false, events=true and annotations=false select the
        // alert drawable.
        boolean showAlert = hasLogsToCertify || hasEvents || hasNewAnnotations;
        if (!showAlert) {
            mainMenuActivity.viewLogsButton.setButtonBackground(ContextCompat.getDrawable(mainMenuActivity, R.drawable.main_menu_button_background));
        } else {
            // The alert background is built as a vector drawable through the compat loader with no
            // theme, unlike the plain one loaded through ContextCompat.
            mainMenuActivity.viewLogsButton.setButtonBackground(VectorDrawableCompat.create(mainMenuActivity.getResources(), R.drawable.main_menu_button_alert_background, null));
        }
    }
}
