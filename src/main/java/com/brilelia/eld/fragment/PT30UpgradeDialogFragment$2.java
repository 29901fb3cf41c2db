/*
 * Drives a one-second countdown for one of two dialogs, chosen by which constructor is used. The
 * upgrade constructor runs it for 4 minutes and the trip-inspection constructor for 15, recording
 * the choice in timerKind. On each tick the remaining time is formatted as mm:ss and written into
 * the owning fragment's countdown text view. When the timer finishes, the same view is set to
 * 00:00. Every write is skipped when the host activity is gone or finishing.
 */
package com.brilelia.eld.fragment;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class PT30UpgradeDialogFragment$2 extends CountDownTimer {

    // 0: firmware upgrade countdown, 1: trip inspection countdown
    public final int timerKind;
    public final DialogFragment fragment;

    public PT30UpgradeDialogFragment$2(PT30UpgradeDialogFragment fragment) {
        // 240000 ms is 4 minutes, ticked every 1000 ms, the same span as the timeout the upgrade
        // dialog posts.
        super(240000L, 1000L);
        timerKind = 0;
        this.fragment = fragment;
    }

    public PT30UpgradeDialogFragment$2(TripInspectionDialogFragment fragment) {
        // 900000 ms is 15 minutes, shown in the trip fragment's countDownFifteenMin view.
        super(900000L, 1000L);
        timerKind = 1;
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
        if (l <= 0)
            cancel();
        NumberFormat f = new DecimalFormat("00");
        // Example: l = 125000 gives min = 125000/60000 = 2 and sec = 125 % 60 = 5, shown as
        // "02:05". The first tick of the trip timer gives 900000/60000 = 15, shown as "15:00".
        long min = (l / 60000) % 60;
        long sec = (l / 1000) % 60;
        String displayText = f.format(min) + ":" + f.format(sec);
        switch (timerKind) {
            case 0: {
                // This cast holds only because timerKind is 0 solely when the upgrade constructor
                // was used.
                PT30UpgradeDialogFragment upgradeFragment = (PT30UpgradeDialogFragment) fragment;
                Activity activity = upgradeFragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // The text update is posted to the UI thread, and only while the activity is
                    // alive, so a finished screen is never touched.
                    activity.runOnUiThread(() -> {
                        // update timer ui here
                        upgradeFragment.countDownTimer.setText(displayText);
                    });
                }
                return;
            }
            default: {
                TripInspectionDialogFragment tripFragment = (TripInspectionDialogFragment) fragment;
                // The trip branch also skips fragments being removed and tolerates a view that is
                // not yet bound.
                if (tripFragment.getActivity() != null && !tripFragment.getActivity().isFinishing()
                        && !tripFragment.isRemoving()) {
                    TextView countDownFifteenMin = tripFragment.countDownFifteenMin;
                    if (countDownFifteenMin != null) {
                        countDownFifteenMin.setText(displayText);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFinish() {
        // The last onTick rarely lands exactly on zero, so the finish handler sets 00:00
        // explicitly.
        switch (timerKind) {
            case 0: {
                PT30UpgradeDialogFragment upgradeFragment = (PT30UpgradeDialogFragment) fragment;
                Activity activity = upgradeFragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        // timer finished update text
                        upgradeFragment.countDownTimer.setText("00:00");
                    });
                }
                return;
            }
            default: {
                TripInspectionDialogFragment tripFragment = (TripInspectionDialogFragment) fragment;
                if (tripFragment.getActivity() != null && !tripFragment.getActivity().isFinishing()
                        && !tripFragment.isRemoving()) {
                    TextView countDownFifteenMin = tripFragment.countDownFifteenMin;
                    if (countDownFifteenMin != null) {
                        countDownFifteenMin.setText("00:00");
                    }
                }
                return;
            }
        }
    }
}
