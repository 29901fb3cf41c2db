/*
 * Shows a non-cancelable dialog while the tracker firmware upgrades. Building the dialog inflates
 * its views and starts a 4-minute countdown display. It also registers progressRefresh for
 * FIRMWARE_TRACKER_UPDATE broadcasts and schedules a 4-minute timeout that reveals a took-longer
 * message. finishedUpgrade, reachable from outside through the static forwarder, clears the stored
 * update names, toasts, dismisses the dialog, and cancels the timeout. When a listener is set, it
 * also broadcasts a noticeboard refresh and runs the listener. Every dismissal unregisters the
 * receiver.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.pt.sdk.SerialSocket$1;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public class PT30UpgradeDialogFragment extends DialogFragment {

    public TextView tvUpdateInfo;
    public ProgressBar progress;
    public TextView countDownTimer;
    public TextView tookLongerMsg;
    public Button cancelUpdateBtn;
    /**
     * The handler is bound to the main looper, so the timeout runnable runs on the UI thread where
     * it changes view visibility.
     */
    public final Handler updateTookLongHandler = new Handler(Looper.getMainLooper());

    /**
     * This is optional: only when it is non-null does finishedUpgrade send the noticeboard refresh
     * and call it.
     */
    public Runnable onUpgradeFinishedListener;

    /**
     * The dialog is assigned in onCreateDialog so that finishedUpgrade can dismiss it later.
     */
    public AlertDialog dialog = null;

    public PT30UpgradeDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    /**
     * This static forwarder lets code outside this class end the upgrade through the private
     * finishedUpgrade.
     */
    public static void _$$Nest$mfinishedUpgrade(PT30UpgradeDialogFragment fragment) {
        fragment.finishedUpgrade();
    }

    private void finishedUpgrade() {
        // Writing null clears both stored firmware update names.
        LocalGeneral.putString("FIRMWARE_UPDATE_AVAILABLE_NAME", null);
        LocalGeneral.putString("MANUAL_FIRMWARE_UPDATE_AVAILABLE_NAME", null);
        if (getContext() != null) {
            ToastUtil.makeToast(getContext(), R.string.pt30_upgrated, true);
        }
        // The dialog is dismissed only while the host activity is alive and the dialog is actually
        // showing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (updateTookLongHandler != null) {
            // Removing the pending timeout keeps the took-longer message from appearing after a
            // successful upgrade.
            updateTookLongHandler.removeCallbacks(updateTookLongRunnable);
        }
        if (onUpgradeFinishedListener != null) {
            // A failed broadcast is only logged, so the listener still runs.
            try {
                LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(new Intent("BROADCAST_REFRESH_NOTICEBOARD"));
            } catch (Exception e) {
                Timber.e(e);
            }
            onUpgradeFinishedListener.run();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_pt30_upgrade, null);
        // This keeps the screen awake while the upgrade dialog is on screen.
        view.setKeepScreenOn(true);

        tvUpdateInfo = view.findViewById(R.id.tvPT30UpdateInfo);
        progress = view.findViewById(R.id.progress);
        tookLongerMsg = view.findViewById(R.id.took_longer_msg);
        countDownTimer = view.findViewById(R.id.count_down_timer);
        cancelUpdateBtn = view.findViewById(R.id.cancel_update_btn);

        // The countdown instance is not kept, so nothing here cancels it; its own activity checks
        // stop it touching a finished screen.
        new PT30UpgradeDialogFragment$2(this).start();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setView(view);

        builder.setTitle(R.string.updating_eld)
                .setMessage(R.string.leave_truck_eld_on)
                .setCancelable(false);

        dialog = builder.create();
        // Prevent interaction outside the dialog
        dialog.setCanceledOnTouchOutside(false);

        // Registration here is paired with the unregister in onDismiss.
        LocalBroadcastManager.getInstance(SwitchboardApplication.instance).
                registerReceiver(progressRefresh, new IntentFilter("FIRMWARE_TRACKER_UPDATE"));

        // Cancel broadcasts OPEN_SCAN_CODE_AGAIN and then dismisses, which also unregisters the
        // receiver.
        cancelUpdateBtn.setOnClickListener(v -> {
            Intent openScanCodeAgain = new Intent("OPEN_SCAN_CODE_AGAIN");
            LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(openScanCodeAgain);
            dismiss();
        });

        startUpdateTimeoutTimer();

        return dialog;
    }

    private void startUpdateTimeoutTimer() {

        // Removing any earlier post first ensures only one timeout is pending if this is called
        // again.
        updateTookLongHandler.removeCallbacks(updateTookLongRunnable);

        // Start 4-minute timeout timer
        updateTookLongHandler.postDelayed(updateTookLongRunnable, 240000); // 4 minutes
    }

    /**
     * After 4 minutes without finishedUpgrade, this makes the took-longer message visible while
     * the dialog stays open.
     */
    public final Runnable updateTookLongRunnable = () -> {
        // Inform the user the update took too long
        tookLongerMsg.setVisibility(View.VISIBLE);
        onUpdateFailedListener();
    };
    
    private void onUpdateFailedListener() {
        updateTookLongHandler.removeCallbacks(updateTookLongRunnable);
    }

    /**
     * This receiver is registered for FIRMWARE_TRACKER_UPDATE in onCreateDialog and receives this
     * fragment as its first argument.
     */
    public final SerialSocket$1 progressRefresh = new SerialSocket$1(this, 18);

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Unregistering on every dismissal, whether by cancel or by finishedUpgrade, balances the
        // registration made in onCreateDialog.
        LocalBroadcastManager.getInstance(SwitchboardApplication.instance).unregisterReceiver(progressRefresh);
    }
}
