/*
 * Handles special usernames that trigger maintenance actions, and hosts the dialog and background
 * task that upload pending data before clearing it. checkForSpecialUsername picks a Runnable for a
 * recognised username, records a diagnostic entry in Realm, requests an upload, then asks the
 * current activity to confirm or, with no activity, runs the action at once. restartApp schedules
 * a relaunch through AlarmManager and ends the process. ClearDataDialog starts ClearDataTask once
 * its view exists. The task blocks on a shared lock until upload progress reaches 100, then clears
 * device-owner status and runs a full Realm wipe, reporting progress up to the bar's maximum of
 * 120.
 */
package com.brilelia.eld.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.parsesync.DriverSync;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService$ProgressListener;

/**
 * Static helpers only; the class keeps no state of its own.
 */
public final class EmergencyUtil {

    /**
     * Checks to see if a special username has been entered, and runs the relevant function
     * @param username
     * @param context - context for functions
     * @param activity - if applicable
     * @param what - if applicable
     * @return - false if there was a special username in group, true if not
     */
    public static boolean checkForSpecialUsername(String username, Context context, BaseSwitchboardActivity activity, String what) {
        // action and postLogReason stay null unless a case matches; a non-null postLogReason is
        // what marks the username as special.
        Runnable action = null;
        String postLogReason = null, title = null;

        // The activity is held weakly so queued lambdas and dialog callbacks don't keep a finished
        // activity alive. With none passed, the application's current activity is used only if it
        // is a BaseSwitchboardActivity; otherwise the reference holds null and later UI steps are
        // skipped.
        WeakReference<BaseSwitchboardActivity> activityWeakReference;
        if (activity != null) {
            activityWeakReference = new WeakReference<>(activity);
        } else {
            Activity currentActivity = null;
            SwitchboardApplication app = SwitchboardApplication.instance;
            if (app != null) {
                currentActivity = app.getCurrentActivity();
            }
            if (currentActivity instanceof BaseSwitchboardActivity) {
                activityWeakReference = new WeakReference<>((BaseSwitchboardActivity) currentActivity);
            } else {
                activityWeakReference = new WeakReference<>(null);
            }
        }
        // Matching is exact and case-sensitive, and an unmatched username leaves everything null.
        // A null username is not accepted: switching on a null String throws NullPointerException.
        switch (username) {
            case "qazwsx":
                //Password to unlock app if they need it when already logged in.
                postLogReason = username;
                title = "Unlock";
                action = () -> {
                    BaseSwitchboardActivity baseActivity = activityWeakReference.get();
                    if (baseActivity != null) {
                        baseActivity.unlockScreen();
                    }
                    // The broadcast is sent even when no activity is reachable.
                    context.sendBroadcast(new Intent("SWITCHBOARD_DEBUG_DATA_UNLOCK"));
                };
                break;

            case "plme": {
                postLogReason = username;
                title = "Equipment Sync";
                action = () -> {
                    BaseSwitchboardActivity baseActivity = activityWeakReference.get();
                    // Held weakly so the async callbacks skip the dismiss if the dialog has been
                    // collected.
                    WeakReference<Dialog> loadingDialogWeakReference;
                    if (baseActivity != null) {
                        loadingDialogWeakReference = new WeakReference<>(baseActivity.showProgressDialog(baseActivity.getString(R.string.processing)));
                    } else {
                        loadingDialogWeakReference = new WeakReference<>(null);
                    }
                    WeakReference<BaseSwitchboardActivity> finalActivity = new WeakReference<>(baseActivity);
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        // Off the main thread the cleanup runs synchronously, on it asynchronously with feedback
                        VehicleTrailerCleaner vehicleTrailerCleaner = new VehicleTrailerCleaner();
                        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
                            realm.executeTransaction(vehicleTrailerCleaner);
                            return;
                        }
                        // Both callbacks dismiss the progress dialog first, then report through an
                        // alert only while the activity is still reachable.
                        realm.executeTransactionAsync(vehicleTrailerCleaner, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Dialog dialog = loadingDialogWeakReference.get();
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                BaseSwitchboardActivity activity = finalActivity.get();
                                if (activity != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(R.string.done);
                                    builder.setPositiveButton(R.string.ok, null);
                                    activity.showAlertDialog(builder);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                Timber.e(error);
                                Dialog dialog = loadingDialogWeakReference.get();
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                BaseSwitchboardActivity activity = finalActivity.get();
                                if (activity != null) {
                                    String message = activity.getString(R.string.failed_with_reason, error.getMessage());
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(message);
                                    builder.setPositiveButton(R.string.ok, null);
                                    activity.showAlertDialog(builder);
                                }
                            }
                        });
                    }
                };
                break;
            }
            case "!plm!": {
                //Password to remotely Wipe all data from application.
                postLogReason = username;
                title = "Wipe";
                action = new WipeOrCheckRunnable(activityWeakReference, 0);
                break;
            }
            case "plm":
                postLogReason = username;
                title = "Restart";
                action = new EmergencyActionRunnable(context, 0);
                break;
        }

        // Every matched case sets postLogReason, so this is true exactly when the username was
        // recognised.
        boolean didMeetEmergencyCriteria = postLogReason != null;

        if (didMeetEmergencyCriteria) {
            // Record the emergency operation and upload it
            BaseSwitchboardActivity baseActivity = activityWeakReference.get();
            // The diagnostic entry is committed in a blocking transaction before the upload is
            // requested, so it is already stored when the upload starts. This happens whether or
            // not the user later confirms the action.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                realm.executeTransaction(new DiagnosticDataWriter(realm, postLogReason));
                UploadParseEventsIntentService.upload();
            }

            // With an activity, the action waits for a yes. The dialog ignores back and outside
            // taps, and no only closes it.
            if (baseActivity != null) {

                final String finalTitle = title;

                AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                builder.setTitle(title);
                builder.setPositiveButton(android.R.string.yes, new KickOutOnConfirmListener(action));
                builder.setNegativeButton(android.R.string.no, null);
                builder.setCancelable(false);
                // what, when given, is added as the reason. The title is lowercased in both
                // messages, e.g. "Equipment Sync" becomes "equipment sync".
                if (what != null) {
                    builder.setMessage(baseActivity.getString(R.string.message_emergency_operation_reason, finalTitle.toLowerCase(), what));
                } else {
                    builder.setMessage(baseActivity.getString(R.string.message_emergency_operation, finalTitle.toLowerCase()));
                }

                baseActivity.showAlertDialog(builder);

            } else {
                // Without an activity nothing can ask for confirmation, so the chosen action runs
                // at once on the calling thread; the log text is the same for every action.
                Timber.i("Running wipe");
                action.run();
            }
        }


        // Inverted on return: true means no special username matched.
        return !didMeetEmergencyCriteria;
    }

    /**
     * Any exception before the exit is logged, and the process keeps running.
     */
    public static void restartApp(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = null;
            if (packageManager != null) {
                // The package's launch intent is preferred; LoginActivity is the fallback when the
                // package manager is missing or returns none.
                intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            }
            if (intent == null) {
                intent = new Intent(context, LoginActivity.class);
            }
            // NEW_TASK is needed because the context may not be an activity; CLEAR_TOP drops
            // activities above the target if it is already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists only from API 23, hence the split. CANCEL_CURRENT replaces any
            // earlier pending intent with the same request code, so the newest intent is the one
            // launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 1526374859, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 1526374859, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            // Schedule the relaunch shortly, then end this process
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC counts wall-clock time, so the trigger is 100 ms past getValidSystemTime.
            alarmManager.set(AlarmManager.RTC, SwitchboardUtilKt.getValidSystemTime() + 100L, pendingIntent);
            // The alarm must be set before this line, since nothing in this process runs after it.
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            Timber.e(e, "Was not able to restart application");
        }
    }

    /**
     * Non-cancelable dialog that owns a ClearDataTask: once the view exists the task starts, and
     * dismissing the dialog cancels it.
     */
    public static class ClearDataDialog extends DialogFragment {

        public static final String TAG = ClearDataDialog.class.getSimpleName();
        /**
         * Public so the task can update them; null until onCreateView runs.
         */
        public ProgressBar progressBar;
        public TextView messageBox;
        /**
         * Stays null until onViewCreated, which is why onDismiss checks it.
         */
        public ClearDataTask task = null;

        /**
         * The fragment manager needs a no-argument constructor to recreate the dialog.
         */
        public ClearDataDialog() {

        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_fragment_clear_data, container);
            progressBar = view.findViewById(R.id.progress_bar);
            // 120 matches the task's last step: 100 after upload, then 105, 115 and 120 as
            // clearing proceeds.
            progressBar.setMax(120);
            messageBox = view.findViewById(R.id.message_box);
            // Back and outside taps are ignored; the dialog closes only through dismiss, e.g. from
            // the skip button.
            setCancelable(false);
            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (task != null) {
                // cancel(true) interrupts a running worker thread, which ends a wait on
                // progressLock with InterruptedException and a false result.
                task.cancel(true);
            }

        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Starting here means progressBar and messageBox are already assigned when the first
            // progress arrives.
            task = new ClearDataTask(this);
            // The thread pool executor keeps this task from queuing behind other AsyncTasks on the
            // serial default.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Returns true only if the upload, device-owner step and wipe all ran without
         * cancellation.
         */
        public static final class ClearDataTask extends AsyncTask<Void, Integer, Boolean> {

            /**
             * Each use re-reads the reference and skips UI work when the dialog is gone.
             */
            public final WeakReference<ClearDataDialog> dialogRef;
            public UploadParseEventsIntentService$ProgressListener progressListener;
            /**
             * doInBackground waits on this lock during the upload, and onProgressUpdate notifies
             * on it once progress reaches 100.
             */
            public final Object progressLock = new Object();

            /**
             * Highest value seen so far; -1 lets the first report, even 0, through.
             */
            public int currentProgress = -1;

            public ClearDataTask(ClearDataDialog dialog) {
                dialogRef = new WeakReference<>(dialog);
            }

            // Lets an outside upload listener report progress through this task.
            public void reportProgress(Integer... values) {
                // The values reach onProgressUpdate on the main thread like any other publish.
                publishProgress(values);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                ClearDataDialog dialog = dialogRef.get();
                if (dialog == null || isCancelled()) {
                    return false;
                }
                synchronized (progressLock) {
                    // True when data still awaits upload, which sends the task into the waiting
                    // branch.
                    boolean didSyncData = DatabaseUtil.deviceHasUnsyncedData();
                    if (didSyncData) {
                        Timber.i("Upload");
                        postMessage(dialog.getActivity().getString(R.string.ensuring_data_upload));
                        // Registered before the upload starts so early progress isn't missed;
                        // onPreExecute has already created it.
                        UploadParseEventsIntentService.addListener(progressListener);
                        ParsePersistor.newReasonForUpload("EmergencyUtil -> doInBackground()");
                        UploadParseEventsIntentService.upload();
                        try {
                            // Woken once the upload progress reaches 100
                            progressLock.wait();
                            // Reached only after a wake-up. On interrupt, onPostExecute removes
                            // the listener instead.
                            UploadParseEventsIntentService.removeListener(progressListener);
                        } catch (InterruptedException e) {
                            return false;
                        }
                    } else {
                        Timber.i("Skip upload");
                        // With nothing to upload, progress jumps straight to 100; the later notify
                        // finds no waiter.
                        publishProgress(100);
                    }
                }
                // A cancel during the upload stops the task before anything is cleared.
                if (isCancelled()) {
                    return false;
                }
                Context context;
                // Without an application instance nothing can be cleared, and the task reports
                // failure.
                if ((context = SwitchboardApplication.instance) != null) {
                    Timber.i("performDataWipe()");
                    DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                    postMessage(context.getString(R.string.clearing_app_data));
                    // Device-owner status is cleared only when this app holds it, and only on API
                    // 21 or later.
                    if (dpm != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (dpm.isDeviceOwnerApp(context.getPackageName())) {
                                dpm.clearDeviceOwnerApp(context.getPackageName());
                            }
                        }
                    }
                    publishProgress(105);

                    Timber.i("Cleared device owner");

                    if (!isCancelled()) {
                        // The Realm wipe runs only on API 23 and later; on older versions progress
                        // still advances to 115.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(new DriverSync.FullWipe());
                            }
                        }
                        publishProgress(115);

                        Timber.i("Cleared data");
                        if (!isCancelled()) {
                            postMessage(context.getString(R.string.reinitializing));
                            publishProgress(120);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            }

            /**
             * Appends a line to the message box on the UI thread, and does nothing if the dialog
             * or its activity is gone or finishing. An empty message adds a blank line unless the
             * box is still empty.
             */
            public void postMessage(String message) {
                final ClearDataDialog dialog = dialogRef.get();
                if (dialog != null) {
                    Activity activity = dialog.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> {
                            TextView messageBox = dialog.messageBox;
                            if (message.isEmpty() && messageBox.getText().length() == 0) {
                                // skip a leading blank line
                                return;
                            }
                            messageBox.setText(messageBox.getText() + "\n" + message);

                        });
                    }
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                ClearDataDialog dialog = dialogRef.get();

                if (dialog != null) {
                    for (int value : values) {
                        if (value > currentProgress) {
                            dialog.progressBar.setProgress(value);
                            currentProgress = value;
                        }
                    }
                } else {
                    for (int value : values) {
                        if (value > currentProgress) {
                            currentProgress = value;
                        }
                    }
                }
                // Only exactly 100 wakes doInBackground; once 105 or more is reached, no further
                // notify is sent.
                if (currentProgress == 100) {
                    synchronized (progressLock) {
                        progressLock.notifyAll();
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // Removing the listener here covers every ending, including interrupt and cancel.
                UploadParseEventsIntentService.removeListener(progressListener);

                if (result) {
                    postMessage(CloseableKt.getStringResourceAsString(R.string.done_plm,"Done"));
                } else {
                    postMessage(CloseableKt.getStringResourceAsString(R.string.failed,"Failed"));
                }
            }

            /**
             * After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so this
             * forwards false to post the failure line and drop the listener.
             */
            @Override
            protected void onCancelled(Boolean aBoolean) {
                super.onCancelled(aBoolean);
                onPostExecute(false);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                onPostExecute(false);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Progress from the upload service is fed back through publishProgress, so a
                // report of 100 releases the waiting worker.
                progressListener = new UploadParseEventsIntentService$ProgressListener() {

                    // Makes the failure text post once; the Crashlytics line above it is still
                    // written on every failure.
                    final AtomicBoolean hasFailed = new AtomicBoolean(false);
                    @Override
                    public void updateProgress(int currentProgress) {
                        publishProgress(currentProgress);
                    }

                    @Override
                    public void uploadFailed(String why) {

                        if (CrashlyticsUtil.isInitialized()) {
                            FirebaseCrashlytics.getInstance().log("PLM failed: " + why);
                        }

                        if (hasFailed.getAndSet(true)) {
                            return;
                        }
                        ClearDataDialog dialog = dialogRef.get();
                        // The messages and skip button need a live view and activity; without them
                        // the failure is only logged.
                        if (dialog == null || dialog.getView() == null || dialog.getActivity() == null) {
                            return;
                        }

                        postMessage(String.format(dialog.getActivity().getString(R.string.error_message), why));
                        // The empty message puts a blank line between the error and the warnings.
                        postMessage("");
                        postMessage(dialog.getActivity().getString(R.string.data_wipe_data_not_uploaded));
                        postMessage(dialog.getActivity().getString(R.string.data_wipe_warning_message));
                        postMessage(dialog.getActivity().getString(R.string.data_wipe_force_message));

                        if (dialog.getView() == null || dialog.getActivity() == null) {
                            return;
                        }
                        // Skipping dismisses the dialog, cancels the task and publishes 100 so the
                        // wait on progressLock is released.
                        final Button skipButton = dialog.getView().findViewById(R.id.btn_cancel);
                        skipButton.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            cancel(true);
                            publishProgress(100);
                        });
                        // The button is shown through runOnUiThread, so this works whichever
                        // thread delivers the failure.
                        dialog.getActivity().runOnUiThread((Runnable) () -> skipButton.setVisibility(View.VISIBLE));

                    }
                };
            }
        }
    }

}
