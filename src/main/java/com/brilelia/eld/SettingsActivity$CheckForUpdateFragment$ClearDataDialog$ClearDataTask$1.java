/*
 * Progress listener for the upload run by ClearDataTask. It passes progress straight to the task
 * and turns the first failure into messages in the wipe dialog. Each failure is logged to
 * Crashlytics when Crashlytics is initialized. Only the first failure, tracked by hasFailed, posts
 * the error text, a blank line and three wipe warnings, then reveals the dialog's btn_cancel with
 * a DispatchingClickListener of kind 5.
 */
package com.brilelia.eld;

import android.widget.Button;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.View;
import com.brilelia.eld.service.intentService.UploadParseWorker;

import java.util.concurrent.atomic.AtomicBoolean;

import com.brilelia.eld.util.CrashlyticsUtil;

public final class SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1 implements UploadParseWorker.ProgressListener {
    public final /* synthetic */ SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask this$0;
    /**
     * Flipped once through getAndSet, so repeated or concurrent failure reports fill the dialog
     * only once.
     */
    public final AtomicBoolean hasFailed = new AtomicBoolean(false);

    public SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1(SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask task) {
        this.this$0 = task;
    }

    public final void updateProgress(int i) {
        this.this$0.postProgress(i);
    }

    public final void uploadFailed(String str) {
        if (CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics.getInstance().log("PLM failed: " + str);
        }
        // Later failures are still logged above but add nothing to the dialog.
        if (!this.hasFailed.getAndSet(true)) {
            SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask task = this.this$0;
            // The dialog sits behind a weak reference; if it or its activity is gone, nothing is
            // posted.
            SettingsActivity.CheckForUpdateFragment.ClearDataDialog clearDataDialog = task.dialogRef.get();
            if (clearDataDialog == null || clearDataDialog.getActivity() == null) {
                return;
            }
            // The failure text is formatted into the error_message string. For example, a reason
            // of "timeout" is substituted into its placeholder.
            this.this$0.postMessage(String.format(clearDataDialog.getActivity().getString(R.string.error_message), str));
            this.this$0.postMessage("");
            this.this$0.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_data_not_uploaded));
            this.this$0.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_warning_message));
            this.this$0.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_force_message));
            // The view is checked again because the dialog may have no view; without one, the
            // cancel button is left as it is.
            if (clearDataDialog.getView() != null && clearDataDialog.getActivity() != null) {
                Button button = (Button) clearDataDialog.getView().findViewById(R.id.btn_cancel);
                button.setOnClickListener(new DispatchingClickListener(5, this, clearDataDialog));
                // The listener is set directly, while the visibility change is posted to the UI
                // thread with runOnUiThread.
                clearDataDialog.getActivity().runOnUiThread(() -> button.setVisibility(View.VISIBLE));
            }
        }
    }
}
