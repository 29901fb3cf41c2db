/*
 * Runs the clear-data flow on a background thread in three stages: wait for any pending upload,
 * drop device-owner status, then wipe the Realm data. doInBackground holds progressLock while it
 * registers progressListener, starts the upload and waits. onProgressUpdate runs on the UI thread,
 * keeps currentProgress rising and calls notifyAll when the value reaches 100. That releases the
 * wipe stage, which publishes 105, 115 and 120 and checks for cancellation between steps.
 * onPreExecute must create progressListener before doInBackground registers it, and every outcome,
 * cancellation included, ends in onPostExecute.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.brilelia.eld.SettingsActivity.CheckForUpdateFragment.ClearDataDialog;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;

import io.realm.Realm;

import java.lang.ref.WeakReference;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;

/*
 * Uploads any unsynced data first, then removes this app as device owner and clears
 * the local data, reporting progress and status messages to the dialog.
 */
public final class SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Held weakly so the task does not keep a dismissed dialog alive; every read checks for null.
     */
    public final WeakReference<ClearDataDialog> dialogRef;
    /**
     * Monitor shared by the background thread, which waits on it, and the UI thread, which
     * notifies it once progress reaches 100.
     */
    public final Object progressLock = new Object();

    public SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask(ClearDataDialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    /** Publishes progress for the upload listener, which sits outside this task. */
    public final void postProgress(int progress) {
        publishProgress(progress);
    }

    /**
     * Safe to call from any thread: the message is added as a line below the earlier ones on the
     * UI thread, and nothing happens if the dialog is gone or its activity is finishing.
     */
    public final void postMessage(final String message) {
        final ClearDataDialog dialog = dialogRef.get();
        if (dialog != null) {
            final Activity activity = dialog.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // Joins messages with newlines and adds none before the first: posting "A" then
                // "B" gives "A\nB".
                activity.runOnUiThread(
                        () -> dialog.messageBox.append(dialog.messageBox.length() == 0 ? message : "\n" + message)
                );
            }
        }
    }


    @Override
    public final void onCancelled(Boolean aBoolean) {
        super.onCancelled(aBoolean);
        // Sends a cancelled run to onPostExecute(false), so the listener is removed and "Failed"
        // is shown.
        onPostExecute(false);
    }


    @Override
    public final Boolean doInBackground(Void... params) {
        ClearDataDialog dialog = dialogRef.get();
        // A missing dialog or an early cancel returns false before any upload or wipe starts.
        if (dialog != null && !isCancelled()) {
            boolean success = false;
            final Activity activity = dialog.getActivity();
            // The application context is used so the wipe does not depend on the dialog's activity
            // still existing.
            final Context appContext = SwitchboardApplication.instance;
            // The lock is held from enqueue until wait(), so onProgressUpdate blocks on it and
            // cannot notify before this thread is waiting.
            synchronized (progressLock) {
                if (DatabaseUtil.deviceHasUnsyncedData()) {
                    Timber.i("Upload");
                    if (activity != null) {
                        postMessage(activity.getString(R.string.ensuring_data_upload));
                    }
                    // Registered before the upload is enqueued so its early progress is not
                    // missed; progressListener was set in onPreExecute.
                    UploadParseWorker.addListener(progressListener);
                    ParsePersistor.newReasonForUpload("EmergencyUtil -> doInBackground()");
                    UploadParseWorker.enqueueUpload(false, false);


                    // Woken by onProgressUpdate once the upload reaches 100
                    try {
                        // wait() releases the monitor, which lets onProgressUpdate enter its
                        // synchronized block and call notifyAll.
                        progressLock.wait();
                        UploadParseWorker.removeListener(progressListener);
                    } catch (InterruptedException ex) {
                        // When interrupted, removeListener here is skipped; onPostExecute removes
                        // the listener instead.
                        return false;
                    }
                } else {
                    Timber.i("Skip upload");
                    // Fills the bar to 100 for the skipped upload; the notifyAll this triggers has
                    // no waiter.
                    publishProgress(100);
                }
            }

            if (isCancelled()) {
                return false;
            }

            // Without an application instance, success stays false and no wipe happens.
            if (appContext != null) {
                success = performDataWipe(appContext);
            }
            return success;
        } else {
            return false;
        }
    }


    @Override
    public final void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        UploadParseWorker.removeListener(progressListener);

        if (result) {
            postMessage(CloseableKt.getStringResourceAsString(R.string.done_plm, "Done"));
        } else {
            postMessage(CloseableKt.getStringResourceAsString(R.string.failed, "Failed"));
        }
    }


    /**
     * Clears device owner even if cancelled meanwhile, then rechecks cancellation after that step
     * and after the wipe, returning false if either check fails.
     */
    private boolean performDataWipe(Context appContext) {
        Timber.i("performDataWipe()");
        boolean success;

        DevicePolicyManager dpm = (DevicePolicyManager) appContext.getSystemService(Context.DEVICE_POLICY_SERVICE);

        // Remove this app as device owner
        postMessage(appContext.getString(R.string.clearing_app_data));
        if (dpm != null) {
            if (dpm.isDeviceOwnerApp(appContext.getPackageName())) {
                dpm.clearDeviceOwnerApp(appContext.getPackageName());
            }
        }
        publishProgress(105);
        Timber.i("Cleared device owner");

        success = !isCancelled();

        if (success) {
            // Below API 23 the Realm wipe is skipped, yet 115 is still published and the result
            // can still be true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Wipe the local data in a Realm transaction
                try (Realm defaultInstance = Realm.getDefaultInstance()) {
                    defaultInstance.executeTransaction(new RealmWipeTransaction(defaultInstance, 0));
                }
            }
            publishProgress(115);
            Timber.i("Cleared data");

            success = !isCancelled();
            String message;
            if (success) {
                message = appContext.getString(R.string.reinitializing);
                postMessage(message);
                publishProgress(120);

            }
        }
        return success;
    }

    /**
     * Created in onPreExecute and given this task, so it can call postProgress.
     */
    public SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1 progressListener;


    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        progressListener = new SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1(this);
    }

    /**
     * Starts at -1 so the first published value, even 0, is accepted.
     */
    public int currentProgress = -1;

    @Override
    public final void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        ClearDataDialog dialog = dialogRef.get();
        if (dialog != null) {
            for (Integer value : values) {
                // Smaller or equal values are dropped, so the bar never moves back: after 105, a
                // later 100 is ignored.
                if (value > currentProgress) {
                    int progress = value;
                    dialog.progressBar.setProgress(progress);
                    currentProgress = progress;
                }
            }
        } else {
            // With no dialog, progress is still tracked so the check below can wake the waiting
            // thread.
            for (Integer value : values) {
                if (value > currentProgress) {
                    currentProgress = value;
                }
            }
        }

        // Fires only when the highest value seen equals 100; the later 105, 115 and 120 do not
        // notify.
        if (currentProgress == 100) {
            synchronized (progressLock) {
                progressLock.notifyAll();
            }
        }
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        // The argument-less cancel callback also reports failure.
        onPostExecute(false);
    }
}
