/*
 * Uploads unsynced local data from the logout dialog and then closes the main menu activity.
 * doInBackground starts the upload while holding progressLock and waits on it for up to five
 * minutes; the progress listener reports through reportProgress, and onProgressUpdate on the main
 * thread wakes the wait once progress reaches 100. onPostExecute, also reached from both cancel
 * paths, appends Done on success, removes the listener and the 15-second timer callback, and
 * finishes the activity. Weak references keep the task from holding the dialog or activity.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;

import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;

public final class UploadDataTask extends AsyncTask<Void, Integer, Boolean> {
    /**
     * Guards the wait in doInBackground and the notify in onProgressUpdate; both must synchronize
     * on this same object.
     */
    public final Object progressLock;
    public MainMenuActivity$UploadDataDialog$UploadDataTask$2 progressListener;
    public final WeakReference<MainMenuActivity.UploadDataDialog> dialogRef;
    /**
     * Bound to the main looper so the delayed runnable set in the constructor runs on the UI
     * thread.
     */
    public final Handler uploadTookLongHandler = new Handler(Looper.getMainLooper());
    public final Runnable uploadTookLongRunnable;
    public final WeakReference<MainMenuActivity> activityRef;
    /**
     * Starts at -1 so a first report of 0 still counts as an increase.
     */
    public int currentProgress = -1;

    @Override
    public final Boolean doInBackground(Void ... params) {
        MainMenuActivity.UploadDataDialog uploadDataDialog =  this.dialogRef.get();
        if (uploadDataDialog != null && !this.isCancelled()) {
            // The upload is enqueued while this lock is held and wait releases it only once
            // waiting starts, so a 100% report cannot notify before the wait begins and be missed.
            synchronized(this.progressLock) {
                if (DatabaseUtil.deviceHasUnsyncedData()) {
                    Timber.i("Upload");
                    Activity dialogActivity = uploadDataDialog.getActivity();
                    if (dialogActivity != null) {
                        this.postMessage(dialogActivity.getString(R.string.logout_data_upload));
                    }

                    UploadParseWorker.addListener(this.progressListener);
                    ParsePersistor.newReasonForUpload("UploadDataTask -> doInBackground()");
                    // The listener is added before enqueueing so progress from a fast upload is
                    // not lost.
                    UploadParseWorker.enqueueUpload(false, false);


                    try {
                      // The wait ends on notify at 100% or after five minutes; a timeout is not
                      // treated as failure, so the result still depends only on cancellation.
                      progressLock.wait(TimeUnit.MINUTES.toMillis(5));

                        UploadParseWorker.removeListener(progressListener);
                    } catch (InterruptedException e) {
                        // Interruption skips removing the listener here; onPostExecute removes it
                        // anyway.
                        return false;
                    }
                } else {
                    Timber.i("Skip upload");
                    // With nothing to upload, progress jumps to 100; the notify in
                    // onProgressUpdate then finds no waiter, which is harmless.
                    this.publishProgress(100);
                }
            }

            return !this.isCancelled();
        } else {
            return false;
        }
    }

    @Override
    public final void onCancelled(Boolean result) {
        super.onCancelled(result);
        // Cancellation goes through the same cleanup as completion, with false so no Done text is
        // shown.
        this.onPostExecute(false);
    }

    @Override
    public final void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        UploadParseWorker.removeListener(progressListener);
        if (success) {
            String doneText = CloseableKt.getStringResourceAsString(R.string.done, " Done");

            MainMenuActivity.UploadDataDialog dialog = this.dialogRef.get();
            if (dialog != null) {
                Activity activity = dialog.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    Runnable appendDone = () -> dialog.appendMessage(doneText);
                    activity.runOnUiThread(appendDone);
                }
            }
        }

        // Stops the 15-second runnable if it has not fired yet.
        this.uploadTookLongHandler.removeCallbacks(this.uploadTookLongRunnable);

        WeakReference<MainMenuActivity> activityReference = this.activityRef;
        if (activityReference.get() != null) {
            LogUtils.addBreadcrumb("User Logged out - Finished uploading", SentryLevel.INFO);
            // The activity is finished whether the upload succeeded, failed or was cancelled.
            activityReference.get().finish();
        }

    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        this.onPostExecute(false);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        progressListener = new MainMenuActivity$UploadDataDialog$UploadDataTask$2(this);
    }

    @Override
    public final void onProgressUpdate(Integer ... values) {
        super.onProgressUpdate(values);
        MainMenuActivity.UploadDataDialog dialog = this.dialogRef.get();
        int length;
        int index;
        int value;
        if (dialog != null) {
            length = values.length;
            for(index = 0; index < length; ++index) {
                value = values[index];
                // Only increases are applied, so out-of-order values are dropped: after 40, a 30
                // is ignored. Progress is still tracked when the dialog is gone so the 100% notify
                // still happens.
                if (value > this.currentProgress) {
                    dialog.progressBar.setProgress(value);
                    this.currentProgress = value;
                }
            }
        } else {
            length = values.length;
            for(index = 0; index < length; ++index) {
                value = values[index];
                if (value > this.currentProgress) {
                    this.currentProgress = value;
                }
            }
        }

        // Exactly 100 releases the waiting background thread.
        if (this.currentProgress == 100) {
            synchronized(this.progressLock) {
                progressLock.notifyAll();
            }
        }

    }

    /**
     * Lets the upload listener (MainMenuActivity$UploadDataDialog$UploadDataTask$2) hand progress
     * to this task; publishProgress itself is only open to the task.
     */
    public final void reportProgress(Integer percent) {
        publishProgress(percent);
    }

    /**
     * Called from the background thread, so the dialog update is posted to the UI thread; it is
     * dropped if the dialog is gone or the activity is finishing.
     */
    public final void postMessage(String message) {
        MainMenuActivity.UploadDataDialog dialog = this.dialogRef.get();
        if (dialog != null) {
            Activity activity = dialog.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Runnable showMessage = () -> dialog.showMessage(message);
                activity.runOnUiThread(showMessage);
            }
        }
    }

    public UploadDataTask(MainMenuActivity.UploadDataDialog dialog, MainMenuActivity activity) {
        this.progressLock = new Object();
        this.dialogRef = new WeakReference<MainMenuActivity.UploadDataDialog>(dialog);
        this.activityRef = new WeakReference<MainMenuActivity>(activity);
        this.uploadTookLongRunnable = new MainMenuActivity$UploadDataDialog$UploadDataTask$1(this);
        this.uploadTookLongHandler.removeCallbacks(this.uploadTookLongRunnable);
        // Removing before posting leaves at most one pending copy of the runnable, which fires 15
        // seconds after construction unless onPostExecute removes it first.
        this.uploadTookLongHandler.postDelayed(this.uploadTookLongRunnable, 15000L);
    }
}
