/*
 * Sets the logs menu button backgrounds, giving each button the alert drawable when its condition
 * holds and the plain background otherwise. The unidentified-logs and edits flags are fixed when
 * the object is built, while the certify and power-up/down flags are read from the activity when
 * run executes. It changes views, so it has to run on the UI thread.
 */
package com.brilelia.eld;

import android.widget.Button;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brilelia.eld.rtl.RTLRuleService;

public final class LogsMenuIndicatorUpdater implements Runnable {

    public final boolean hasEditsWaiting;
    public final Button editsButton;
    public final boolean hasUnidentifiedEvents;
    public final Button unidentifiedButton;
    public final LogsMenuActivity activity;
    public final Button tripInspectionButton;

    public LogsMenuIndicatorUpdater(LogsMenuActivity activity, boolean hasUnidentifiedEvents, Button unidentifiedButton, boolean hasEditsWaiting, Button editsButton, Button tripInspectionButton) {
        this.activity = activity;
        this.hasUnidentifiedEvents = hasUnidentifiedEvents;
        this.unidentifiedButton = unidentifiedButton;
        this.hasEditsWaiting = hasEditsWaiting;
        this.editsButton = editsButton;
        this.tripInspectionButton = tripInspectionButton;
    }

    @Override
    public void run() {

        // One drawable instance is created per run and shared by up to four buttons.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.logs_menu_button_alert_background, null);

        if (activity.hasUncertified) {
            activity.btnCertified.setBackground(drawable);
        } else {
            activity.btnCertified.setBackgroundResource(R.drawable.logs_menu_button_background);
        }
        if (hasUnidentifiedEvents || activity.hasUncertifiedPowerUpDown) {
            unidentifiedButton.setBackground(drawable);
        } else {
            unidentifiedButton.setBackgroundResource(R.drawable.logs_menu_button_background);
        }
        if (hasEditsWaiting) {
            editsButton.setBackground(drawable);
        } else {
            editsButton.setBackgroundResource(R.drawable.logs_menu_button_background);
        }
        RTLRuleService rtlService = RTLRuleService.INSTANCE;
        // The trip inspection button is highlighted while no pre-trip inspection has been recorded
        // this shift; both branches null-check it because it may be absent.
        if (!rtlService.hasPretripThisShift) {
            if (tripInspectionButton != null) {
                tripInspectionButton.setBackground(drawable);
            }
        } else {
            if (tripInspectionButton != null) {
                tripInspectionButton.setBackgroundResource(R.drawable.logs_menu_button_background);
            }
        }
    }
}
