/*
 * Upload progress listener with two modes, set by its constructor. Kind 0 waits for a finished
 * upload, wipes the default Realm, records the wipe in SharedPreferences, unregisters itself and
 * calls wipeComplete on a LoginActivityAction; a failed upload skips the wipe but still
 * unregisters and calls wipeComplete. Kind 1 forwards progress to a ClearDataTask and, on the
 * first failure, posts error text to its dialog and reveals its cancel button. prefsOrFlag and
 * callbackOrTask are cast according to kind.
 */
package com.brilelia.eld;

import android.content.SharedPreferences;
import android.widget.Button;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.View;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.EmergencyUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public final class UploadCompletionListener implements UploadParseWorker.ProgressListener {
    public final int kind;
    public final Object prefsOrFlag;
    public final Object callbackOrTask;

    /**
     * Kind 1 mode; the AtomicBoolean starts false and records whether a failure was already
     * reported.
     */
    public UploadCompletionListener(EmergencyUtil.ClearDataDialog.ClearDataTask task) {
        this.kind = 1;
        this.callbackOrTask = task;
        this.prefsOrFlag = new AtomicBoolean(false);
    }

    @Override
    public final void updateProgress(int progress) {
        Object callback = this.callbackOrTask;
        Object state = this.prefsOrFlag;
        switch (this.kind) {
            case 0:
                // Only 100 triggers the wipe; lower values are ignored.
                if (progress == 100) {
                    Realm defaultInstance = RealmUtil.getDefaultInstance(true);
                    try {
                        defaultInstance.executeTransaction(new RealmWipeTransaction(defaultInstance, 0));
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
                    Object[] args = new Object[0];
                    Timber.Forest.i("Wiped", args);
                    ((SharedPreferences) state).edit().putBoolean("DB_WIPED_1.17", true).apply();
                    UploadParseWorker.removeListener(this);
                    ((LoginActivityAction) callback).wipeComplete();
                    return;
                }
                return;
            default:
                ((EmergencyUtil.ClearDataDialog.ClearDataTask) callback).reportProgress(new Integer[]{Integer.valueOf(progress)});
                return;
        }
    }

    @Override
    public final void uploadFailed(String message) {
        Object callback = this.callbackOrTask;
        Object state = this.prefsOrFlag;
        switch (this.kind) {
            case 0:
                Object[] args = {message};
                Timber.Forest.i("Wipe failed: %s", args);
                // The preference is not set here, so the wipe is not recorded as done.
                UploadParseWorker.removeListener(this);
                ((LoginActivityAction) callback).wipeComplete();
                return;
            default:
                EmergencyUtil.ClearDataDialog.ClearDataTask clearDataTask = (EmergencyUtil.ClearDataDialog.ClearDataTask) callback;
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().log("PLM failed: " + message);
                }
                // the failure messages are only posted once
                if (!((AtomicBoolean) state).getAndSet(true)) {
                    EmergencyUtil.ClearDataDialog clearDataDialog = clearDataTask.dialogRef.get();
                    // The flag is already set at this point, so if the dialog or its activity is
                    // gone on the first failure, later failures post nothing either.
                    if (clearDataDialog == null || clearDataDialog.getActivity() == null) {
                        return;
                    }
                    clearDataTask.postMessage(String.format(clearDataDialog.getActivity().getString(R.string.error_message), new Object[]{message}));
                    // An empty message is posted between the error and the three explanatory ones.
                    clearDataTask.postMessage("");
                    clearDataTask.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_data_not_uploaded));
                    clearDataTask.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_warning_message));
                    clearDataTask.postMessage(clearDataDialog.getActivity().getString(R.string.data_wipe_force_message));
                    if (!(clearDataDialog.getView() == null || clearDataDialog.getActivity() == null)) {
                        Button button = (Button) clearDataDialog.getView().findViewById(R.id.btn_cancel);
                        // The cancel button gets DispatchingClickListener kind 17 with this
                        // listener and the dialog, and its visibility change is posted to the
                        // activity's UI thread.
                        button.setOnClickListener(new DispatchingClickListener(17, this, clearDataDialog));
                        clearDataDialog.getActivity().runOnUiThread(() -> button.setVisibility(View.VISIBLE));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 mode: preferences receives the wipe flag, and callback is told when the wipe ends,
     * whether or not it ran.
     */
    public UploadCompletionListener(SharedPreferences preferences, LoginActivityAction callback) {
        this.kind = 0;
        this.prefsOrFlag = preferences;
        this.callbackOrTask = callback;
    }
}
