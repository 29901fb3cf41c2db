/*
 * Receives upload progress for an upload task. Percentages are forwarded to the task. The first
 * failure turns the dialog into a failure view: it stops the slow-upload callback, hides the
 * countdown, posts a not-uploaded message and shows a relabelled cancel button.
 */
package com.brilelia.eld;

import android.widget.Button;

import android.view.View;
import com.brilelia.eld.service.intentService.UploadParseWorker;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainMenuActivity$UploadDataDialog$UploadDataTask$2 implements UploadParseWorker.ProgressListener {
    /**
     * Set on the first uploadFailed call; getAndSet makes later failures, even from other threads,
     * return early, so the dialog is changed only once.
     */
    public final AtomicBoolean hasFailed = new AtomicBoolean(false);
    public final UploadDataTask this$0;

    public MainMenuActivity$UploadDataDialog$UploadDataTask$2(UploadDataTask this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void updateProgress(int percent) {
        this.this$0.reportProgress(Integer.valueOf(percent));
    }

    @Override
    public final void uploadFailed(String errorMessage) {
        final Reference activityRef = this.this$0.activityRef;
        final Reference dialogRef = this.this$0.dialogRef;
        if (!this.hasFailed.getAndSet(true)) {
            // Removing the pending uploadTookLongRunnable keeps it from running once the failure
            // view is set up.
            this.this$0.uploadTookLongHandler.removeCallbacks(this.this$0.uploadTookLongRunnable);
            MainMenuActivity.UploadDataDialog frag = (MainMenuActivity.UploadDataDialog) dialogRef.get();
            if (frag != null && frag.getActivity() != null && !frag.getActivity().isFinishing()) {
                frag.getActivity().runOnUiThread(new MainMenuActivity$UploadDataDialog$$ExternalSyntheticLambda0(frag, true));
            }
            final MainMenuActivity.UploadDataDialog dialog = (MainMenuActivity.UploadDataDialog) dialogRef.get();
            if (dialog != null && dialog.getActivity() != null) {
                this.this$0.postMessage(dialog.getActivity().getString(R.string.logout_data_not_uploaded));
            }

            if (dialog != null && dialog.getView() != null && dialog.getActivity() != null) {
                final Button btnCancel = (Button) dialog.getView().findViewById(R.id.btn_cancel);

                if (activityRef.get() != null) {
                    ((MainMenuActivity) activityRef.get()).runOnUiThread(new MainMenuActivity$UploadDataDialog$UploadDataTask$2$1(btnCancel));
                }


                // Only the cancel button is relabelled and shown here; the force button is left as
                // it was.
                btnCancel.setOnClickListener(new DispatchingClickListener(4, this, dialog));


                dialog.getActivity().runOnUiThread(() -> btnCancel.setVisibility(View.VISIBLE));

            }
        }
    }
}
