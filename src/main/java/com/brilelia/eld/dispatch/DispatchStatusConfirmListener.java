package com.brilelia.eld.dispatch;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.time.Instant;

import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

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
        // after queuing does not cancel it.
        try(Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync((r) -> {
                // The transfer is looked up again by UUID inside the transaction, because objects
                // from another realm instance cannot be used on this thread.
                LocalDispatchTransfer transfer = (LocalDispatchTransfer) RealmObjectManager.findByUUID(r, LocalDispatchTransfer.class, fragment.mTransferUUID);

                if (transfer == null) {
                    Timber.e("Failed to edit dispatch transfer because it has been deleted");
                    return;
                }

                transfer.setStatus(referenceInt);
                // Marks the row changed locally and stamps the update time.
                transfer.realmSet$dirty(true);
                transfer.realmSet$updatedAt(Instant.now());

                // Sent from inside the transaction. A receiver that queries at once may still see
                // the old status.
                LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(new Intent("DISPATCH_TRANSFER_EDITED"));
            }, () -> {
                // Cancels the dialog only on success; on error it stays open.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }, (e) -> Timber.e(e, "Failed to edit dispatch transfer"));
        }
    }
}
