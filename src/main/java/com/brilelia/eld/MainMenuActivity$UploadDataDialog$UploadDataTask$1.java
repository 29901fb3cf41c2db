/*
 * Runnable that turns the upload dialog into a slow-connection prompt: it posts a slow-internet
 * message, relabels both buttons, gives them click listeners and makes them visible. It does
 * nothing unless the dialog, its view and its activity all exist.
 */
package com.brilelia.eld;

import android.view.View;
import android.widget.Button;

import com.brilelia.eld.fragment.ClickActionListener;

import java.lang.ref.Reference;

public final class MainMenuActivity$UploadDataDialog$UploadDataTask$1 implements Runnable {
    public final UploadDataTask this$0;

    public MainMenuActivity$UploadDataDialog$UploadDataTask$1(UploadDataTask this$0) {
        this.this$0 = this$0;
    }

    public final void run() {
        Reference activityRef = this.this$0.activityRef;
        MainMenuActivity.UploadDataDialog dialog = this.this$0.dialogRef.get();
        if (dialog != null && dialog.getView() != null && dialog.getActivity() != null) {
            this.this$0.postMessage(dialog.getActivity().getString(R.string.logout_data_slow_internet));
            final Button btnCancel = (Button) dialog.getView().findViewById(R.id.btn_cancel);

            final Button btnForce = (Button) dialog.getView().findViewById(R.id.btn_force);

            // The relabel depends only on activityRef, so if that activity is gone the buttons
            // keep their old text but still get listeners and are shown.
            if (activityRef.get() != null) {
                ((MainMenuActivity) activityRef.get()).runOnUiThread(new MainMenuActivity$UploadDataDialog$UploadDataTask$1$1(btnCancel, btnForce));

            }

            btnCancel.setOnClickListener(new DispatchingClickListener(3, this, dialog));
            btnForce.setOnClickListener(new ClickActionListener(this, btnCancel, btnForce, dialog, 1));
            // Both buttons are shown on the UI thread once their listeners are set.
            dialog.getActivity().runOnUiThread(() -> {
                btnCancel.setVisibility(View.VISIBLE);
                btnForce.setVisibility(View.VISIBLE);
            });
        }
    }

}
