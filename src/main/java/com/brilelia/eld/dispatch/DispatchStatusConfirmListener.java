package com.brilelia.eld.dispatch;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity$$ExternalSyntheticLambda4;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Writes the confirmed status to the transfer in a background Realm transaction and tells the
 * detail screen to refresh.
 */
public final class DispatchStatusConfirmListener implements DialogInterface.OnClickListener {
    private final DispatchDetailFragment fragment;
    private final int referenceInt;

    public DispatchStatusConfirmListener(DispatchDetailFragment f, int i) {
        fragment = f;
        referenceInt = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProgressDialog pd = null;
        // Failure to show the progress dialog must not block the update.
        try {
            Context c = fragment.getActivity();
            if (c instanceof BaseSwitchboardActivity) {
                pd = ((BaseSwitchboardActivity) c).showProgressDialog(c.getString(R.string.updating));
            }
        } catch (Exception e) {
            // continue without a progress dialog
        }

        final ProgressDialog progressDialog = pd;
        // The transaction runs on its own thread with its own realm; closing this instance right
        // after queuing does not cancel it. SettingsActivity$$ExternalSyntheticLambda4 case 3 looks
        // the transfer up again by UUID and stores the status (marked changed for upload);
        // DriverDocumentActivityDispatcher case 5 then tells the detail screens and closes the
        // progress dialog. On error the dialog is closed and the user is told.
        try(Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(new SettingsActivity$$ExternalSyntheticLambda4(referenceInt, 3, fragment),
                    new DriverDocumentActivityDispatcher(progressDialog, 5),
                    (e) -> {
                        Timber.e(e, "Failed to edit dispatch transfer");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Context ctx = fragment.getActivity();
                        if (ctx != null) {
                            Toast.makeText(ctx, "Failed to update dispatch status", Toast.LENGTH_LONG).show();
                        }
                    });
            // Queued without waiting for the write.
            UploadParseWorker.enqueueUpload(false, false);
        }
    }
}
