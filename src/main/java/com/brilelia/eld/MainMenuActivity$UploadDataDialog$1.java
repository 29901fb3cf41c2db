/*
 * Runs a 15-second countdown that ticks once a second. Each tick writes the remaining time as
 * 00:SS into the dialog's countdown view on the UI thread, and when it finishes it posts another
 * runnable to the UI thread. Both steps are skipped when the dialog's activity is missing or
 * finishing.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.os.CountDownTimer;

import com.brilelia.eld.util.ExternalSyntheticLambda4;

import java.text.DecimalFormat;

public final class MainMenuActivity$UploadDataDialog$1 extends CountDownTimer {
    public final MainMenuActivity.UploadDataDialog this$0;

    public MainMenuActivity$UploadDataDialog$1(MainMenuActivity.UploadDataDialog this$0) {
        super(15000L, 1000L);
        this.this$0 = this$0;
    }

    public final void onTick(long millisUntilFinished) {
        if (millisUntilFinished <= 0) {
            cancel();
        }
        // For example, 14500 ms left gives 14 and the text 00:14, and 5200 ms gives 05 through the
        // two-digit format.
        int sec = (int) ((millisUntilFinished / 1000) % 60);

        final String timerText = "00:" + new DecimalFormat("00").format(Long.valueOf(sec));
        Activity activity = this.this$0.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.this$0.countDownTimer.setText(timerText));
        }
    }

    public final void onFinish() {
        Activity activity = this.this$0.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ExternalSyntheticLambda4(this, 22));
        }
    }
}
