/*
 * Upload progress listener for LoginActivity that mirrors progress on uploadProgressBar and, at
 * 100, starts the update install and wipes the default Realm; on failure it unregisters and shows
 * the cancel-update dialog with the message.
 */
package com.brilelia.eld;

import android.content.Intent;

import com.brilelia.eld.util.ExternalSyntheticLambda4;

import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import timber.log.Timber;

public final class UploadRetryCallback implements UploadParseWorker.ProgressListener {
    public final LoginActivity owner;

    public UploadRetryCallback(LoginActivity loginActivity) {
        this.owner = loginActivity;
    }

    @Override
    public final void updateProgress(int progress) {
        this.owner.uploadProgressBar.setProgress(progress);
        if (progress == 100) {
            this.owner.runOnUiThread(new ExternalSyntheticLambda4(this, 21));
            // The install broadcast is sent before the Realm wipe, so it goes out even if the wipe
            // then throws.
            this.owner.sendBroadcast(new Intent("ACTION_INSTALL_UPDATE"));
            Realm defaultInstance = RealmUtil.getDefaultInstance(true);
            try {
                defaultInstance.executeTransaction(new RealmWipeTransaction(defaultInstance, 1));
            } catch (Throwable e) {
                if (defaultInstance != null) {
                    try {
                        defaultInstance.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            defaultInstance.close();
            UploadParseWorker.removeListener(this);
            Object[] args = new Object[0];
            Timber.Forest.d("Upload and wiping of realm db is Successful!", args);
        }
    }

    @Override
    public final void uploadFailed(String message) {
        Object[] args = {message};
        Timber.Forest.d("Upload failed: %s", args);
        UploadParseWorker.removeListener(this);
        this.owner.runOnUiThread(() -> this.owner.showCancelAppUpdateDialog(message));
    }
}
