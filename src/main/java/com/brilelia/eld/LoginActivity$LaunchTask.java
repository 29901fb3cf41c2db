/*
 * Runs one of three background jobs chosen by classId, then finishes it on the UI thread. For
 * classId 0, the constructor stores the signed-in user's id and name and whether sign-in was
 * online. doInBackground loads company info and returns the sign-in-online error if that load
 * throws it, and onPostExecute then opens LoadingActivity or shows the error. For classIds 1 and
 * 2, doInBackground pulls the driver's recent edits from Parse into Realm and, in AOBRD mode,
 * applies pending inbound edits and queues an upload; onPostExecute dismisses the progress dialog
 * and broadcasts a graph refresh. The public fields change type with classId.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDEdit;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalUpdatedAt;
import com.brilelia.eld.receiver.PushyPushReceiver;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.AppInfoLoader;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.DatabaseUtilEditStatusTransaction;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import java.util.Iterator;

public final class LoginActivity$LaunchTask extends AsyncTask {
    // Selects the task: 0 loads company info after login, 1 and 2 refresh edits from Parse
    public final int classId;
    /**
     * Holds the LoginActivity when classId is 0 and the ProgressDialog when classId is 1 or 2.
     */
    public WeakReference loginActivityWeakReference;
    /**
     * A String object id when classId is 0; otherwise a WeakReference to the Context used for
     * downloads and the refresh broadcast.
     */
    public Object userObjectId;
    /**
     * A String user name when classId is 0; otherwise a WeakReference to the activity whose state
     * decides whether the dialog is dismissed.
     */
    public Object username;
    /**
     * For edit refreshes, true narrows the query to state 0 and widens the time window to the full
     * 14 days.
     */
    public boolean isOnline;

    /**
     * Sets only classId, so the default branches will cast userObjectId, username and
     * loginActivityWeakReference. These public fields must be filled before execute.
     */
    public LoginActivity$LaunchTask() {
        super();
        classId = 2;
    }

    @Override
    public final Object doInBackground(Object[] arg) {
        try {
            switch (classId) {
                case 0: {
                    // The sign-in is accepted: until the main menu shows, pushes are kept for it
                    // (PushyPushReceiver's "realtime" messages, worked by UpdateActionReceiver case 4).
                    PushyPushReceiver.setInLogin(true);
                    // Read here but not used by the load below, which takes the application
                    // instead.
                    LoginActivity loginActivity = (LoginActivity) loginActivityWeakReference.get();
                    SwitchboardApplication application = SwitchboardApplication.instance;
                    // A Realm is opened for the duration of the load and is closed by
                    // try-with-resources even when the load throws.
                    try (BaseRealm realm = RealmUtil.getDefaultInstance(true)) {
                        AppInfoLoader.loadCompanyInfo(application, (String) this.userObjectId, (String) this.username,
                                this.isOnline);
                    } catch (AppInfoLoader.MustSignInOnlineException e) {
                        // The exception is returned rather than thrown, so onPostExecute receives
                        // it as the result and shows the sign-in message.
                        return e;
                    }
                    return null;
                }
                case 1: {
                    // In edit mode, userObjectId carries the context reference set by the
                    // IncompleteEditsActivity constructor.
                    Reference weakRefContext = (WeakReference) this.userObjectId;
                    boolean isOnline = this.isOnline;
                    // Boxed so it can go into the Parse "completed" list and the Realm equality
                    // query below.
                    Integer pendingState = 0;
                    try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                        // Without a driver or an object id nothing is fetched, and the task just
                        // returns null.
                        if (driver != null && driver.realmGet$objectId() != null) {
                            Date lastSyncedAt = LocalUpdatedAt.getLastUpdatedAt(LocalELDEvent.class, driver.realmGet$objectId());
                            // 14 days back from now
                            long retentionTimeStamp = SwitchboardUtilKt.getValidSystemTime() - 1209600000L;
                            Date driverStartDate = driver.realmGet$startDate();
                            // Picks the query start. A start date later than the last sync wins;
                            // otherwise a never-synced value of 0 becomes 14 days ago. For
                            // example, with the last sync at 0 and no start date, the query starts
                            // 14 days back.
                            if (driverStartDate != null && driverStartDate.after(lastSyncedAt)) {
                                lastSyncedAt = driverStartDate;
                            } else if (lastSyncedAt.getTime() == 0L) {
                                lastSyncedAt.setTime(retentionTimeStamp);
                            }
                            // Online always overrides the choice above, so every online refresh
                            // re-reads the last 14 days whatever the last sync or start date was.
                            if (isOnline) {
                                lastSyncedAt.setTime(retentionTimeStamp);
                            }

                            TimeZone driverTimeZone;
                            // An empty or missing offset falls back to UTC, which is used only to
                            // format the debug log line below.
                            String timezoneOffsetFromUTC = driver.realmGet$timezoneOffsetFromUTC();
                            if (timezoneOffsetFromUTC != null && timezoneOffsetFromUTC.length() > 0) {
                                driverTimeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
                            } else {
                                driverTimeZone = TimeZone.getTimeZone("UTC");
                            }

                            Timber.Forest.d("Time lastSyncedAt: %s", new Object[]{DateUtil.getFormattedTime(lastSyncedAt.getTime(), driverTimeZone)});
                            // Online, only state 0 is fetched. Offline, states 0, 1, 2, 4 and 5
                            // are fetched, so both branches of the loop below can run.
                            List completedStates = new ArrayList<>();
                            completedStates.add(pendingState);
                            if (!isOnline) {
                                completedStates.add(Integer.valueOf(1));
                                completedStates.add(Integer.valueOf(2));
                                completedStates.add(Integer.valueOf(4));
                                completedStates.add(Integer.valueOf(5));
                            }

                            ParseQuery parseQuery = new ParseQuery<>(ELDEdit.class);
                            parseQuery.whereEqualTo("driver",
                                    ParseObject.createWithoutData(Driver.class, driver.realmGet$objectId()));
                            // Only edits that Parse changed after the chosen start date are
                            // returned.
                            parseQuery.whereGreaterThan("updatedAt", lastSyncedAt);
                            parseQuery.whereContainedIn("completed", completedStates);
                            try {
                                // Runs a blocking find on this background thread; a ParseException
                                // skips the loop and the AOBRD step and goes to the first catch.
                                for (Object found : parseQuery.find()) {
                                    ParseObject eldEdit = (ELDEdit) found;
                                    // States 0, 1 and 2 are downloaded in full into the local
                                    // store. The third argument is true here and false in the
                                    // classId 2 branch.
                                    if (eldEdit.getInt("completed") == 0
                                            || eldEdit.getInt("completed") == 1
                                            || eldEdit.getInt("completed") == 2) {
                                        Context context = (Context) weakRefContext.get();
                                        // If the context has been collected, the edit is skipped
                                        // silently.
                                        if (context != null) {
                                            DatabaseUtil.downloadEditLocalFromParse(context.getApplicationContext(),
                                                    eldEdit.getObjectId(), true);
                                        }
                                    } else if ((eldEdit.getInt("completed") == 4
                                            || eldEdit.getInt("completed") == 5) && weakRefContext.get() != null) {
                                        String parseEditId = eldEdit.getObjectId();
                                        DatabaseUtil.updateEditAobrdLocalFromParse(eldEdit.getInt("completed"), parseEditId);
                                    }
                                }

                                if (ParsePersistor.INSTANCE.isAobrd) {
                                    // Selects local edits for this driver that are still in state
                                    // 0 and were requested by someone other than the driver
                                    // himself.
                                    RealmQuery pendingEdits = realm.where(LocalELDEdit.class);
                                    pendingEdits.equalTo("driver", driver.realmGet$objectId(), Case.SENSITIVE);
                                    pendingEdits.equalTo("completed", pendingState);
                                    pendingEdits.notEqualTo("requestedBy", driver.realmGet$objectId());
                                    RealmResults results = pendingEdits.findAll();
                                    Iterator editIterator = results.iterator();
                                    while (editIterator.hasNext()) {
                                        LocalELDEdit localEdit = (LocalELDEdit) editIterator.next();
                                        RealmList requested = localEdit.realmGet$requestedEvents();
                                        RealmList inActive = localEdit.realmGet$inactiveEvents();
                                        // Odometer values are added to the requested events before
                                        // they are accepted. The rule recalculation then runs
                                        // after both accepts.
                                        DatabaseUtil.addOdoToInboundEdit(realm, requested);
                                        LocalELDEvent.acceptInactiveEdits(realm, inActive);
                                        LocalELDEvent.acceptRequestedEdits(realm, requested);
                                        RTLRuleService.INSTANCE.recalculateAfterEdit(localEdit);
                                        // Marks the edit with status 1. The classId 2 branch
                                        // writes 2 instead.
                                        realm.executeTransaction(new DatabaseUtilEditStatusTransaction(localEdit, 1));
                                    }

                                    // Records the reason and queues one upload after the loop,
                                    // even when no pending edits were found.
                                    ParsePersistor.newReasonForUpload("IncompleteEditsActivity -> doInBackground()");
                                    UploadParseWorker.enqueueUpload(false, false);
                                }
                            } catch (ParseException e) {
                                Timber.Forest.e("Error with Parse Edit Request: %s", new Object[]{e.getMessage()});
                            } catch (Exception e) {
                                Timber.Forest.e("Error with RefreshEditsAsnycTask: %s", new Object[]{e.getMessage()});
                            }
                        }
                    }
                    return null;
                }
                default: {
                    // Same flow as classId 1, with three differences: the download flag is false,
                    // local edits are set to status 2, and a different upload reason is recorded.
                    Reference weakRefContext = (WeakReference) this.userObjectId;
                    boolean isOnline = this.isOnline;
                    Integer pendingState = 0;
                    try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                        if (driver != null && driver.realmGet$objectId() != null) {
                            Date lastSyncedAt = LocalUpdatedAt.getLastUpdatedAt(LocalELDEvent.class, driver.realmGet$objectId());
                            // 14 days back from now
                            long retentionTimeStamp = SwitchboardUtilKt.getValidSystemTime() - 1209600000L;
                            Date driverStartDate = driver.realmGet$startDate();
                            if (driverStartDate != null && driverStartDate.after(lastSyncedAt)) {
                                lastSyncedAt = driverStartDate;
                            } else if (lastSyncedAt.getTime() == 0L) {
                                lastSyncedAt.setTime(retentionTimeStamp);
                            }
                            if (isOnline) {
                                lastSyncedAt.setTime(retentionTimeStamp);
                            }

                            TimeZone driverTimeZone;
                            String timezoneOffsetFromUTC = driver.realmGet$timezoneOffsetFromUTC();
                            if (timezoneOffsetFromUTC != null && timezoneOffsetFromUTC.length() > 0) {
                                driverTimeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
                            } else {
                                driverTimeZone = TimeZone.getTimeZone("UTC");
                            }

                            Timber.Forest.d("Time lastSyncedAt: %s", new Object[]{DateUtil.getFormattedTime(lastSyncedAt.getTime(), driverTimeZone)});
                            List completedStates = new ArrayList<>();
                            completedStates.add(pendingState);
                            if (!isOnline) {
                                completedStates.add(Integer.valueOf(1));
                                completedStates.add(Integer.valueOf(2));
                                completedStates.add(Integer.valueOf(4));
                                completedStates.add(Integer.valueOf(5));
                            }

                            ParseQuery parseQuery = new ParseQuery<>(ELDEdit.class);
                            parseQuery.whereEqualTo("driver",
                                    ParseObject.createWithoutData(Driver.class, driver.realmGet$objectId()));
                            parseQuery.whereGreaterThan("updatedAt", lastSyncedAt);
                            parseQuery.whereContainedIn("completed", completedStates);
                            try {
                                for (Object found : parseQuery.find()) {
                                    ParseObject eldEdit = (ELDEdit) found;
                                    if (eldEdit.getInt("completed") == 0
                                            || eldEdit.getInt("completed") == 1
                                            || eldEdit.getInt("completed") == 2) {
                                        Context context = (Context) weakRefContext.get();
                                        if (context != null) {
                                            DatabaseUtil.downloadEditLocalFromParse(context.getApplicationContext(),
                                                    eldEdit.getObjectId(), false);
                                        }
                                    } else if ((eldEdit.getInt("completed") == 4
                                            || eldEdit.getInt("completed") == 5) && weakRefContext.get() != null) {
                                        String parseEditId = eldEdit.getObjectId();
                                        DatabaseUtil.updateEditAobrdLocalFromParse(eldEdit.getInt("completed"), parseEditId);
                                    }
                                }

                                if (ParsePersistor.INSTANCE.isAobrd) {
                                    RealmQuery pendingEdits = realm.where(LocalELDEdit.class);
                                    pendingEdits.equalTo("driver", driver.realmGet$objectId(), Case.SENSITIVE);
                                    pendingEdits.equalTo("completed", pendingState);
                                    pendingEdits.notEqualTo("requestedBy", driver.realmGet$objectId());
                                    RealmResults results = pendingEdits.findAll();
                                    Iterator editIterator = results.iterator();
                                    while (editIterator.hasNext()) {
                                        LocalELDEdit localEdit = (LocalELDEdit) editIterator.next();
                                        RealmList requested = localEdit.realmGet$requestedEvents();
                                        RealmList inActive = localEdit.realmGet$inactiveEvents();
                                        DatabaseUtil.addOdoToInboundEdit(realm, requested);
                                        LocalELDEvent.acceptInactiveEdits(realm, inActive);
                                        LocalELDEvent.acceptRequestedEdits(realm, requested);
                                        RTLRuleService.INSTANCE.recalculateAfterEdit(localEdit);
                                        realm.executeTransaction(new DatabaseUtilEditStatusTransaction(localEdit, 2));
                                    }

                                    ParsePersistor.newReasonForUpload("LogsActivity -> showDialogForUploadingData() -> Line 1404");
                                    UploadParseWorker.enqueueUpload(false, false);
                                }
                            } catch (ParseException e) {
                                Timber.Forest.e("Error with Parse Edit Request: %s", new Object[]{e.getMessage()});
                            } catch (Exception e) {
                                Timber.Forest.e("Error with RefreshEditsAsnycTask: %s", new Object[]{e.getMessage()});
                            }
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged from the outer catch, without wrapping it in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (classId) {
            case 0: {
                // Null means the company info loaded; otherwise this is the
                // MustSignInOnlineException returned above.
                Exception error = (Exception) result;
                super.onPostExecute(error);
                LoginActivity activity = (LoginActivity) loginActivityWeakReference.get();
                // If the activity is gone, nothing runs, including the release of isAttempting.
                if (activity != null) {
                    // Releases the hold taken for this sign-in attempt so the screen can start
                    // another one.
                    activity.isAttempting.release();
                    activity.showProgress(false);
                    // the form is usable again when the driver comes back to it (after a log out)
                    activity.enableFields(true);
                    activity.isShowingUpdate = false;
                    if (error == null) {
                        activity.mPasswordView.clearFocus();
                        activity.mPasswordView.setText("");
                        // The password is cleared and the loading screen opened only after a
                        // successful load.
                        activity.startActivity(new Intent(activity, LoadingActivity.class));
                    } else {
                        activity.showError(activity.getString(R.string.error_havent_logged_in_before));
                        // Set when the offline sign-in was refused.
                        SwitchboardApplication.instance.offlineUntil = -1L;
                    }
                }
                break;
            }
            case 1: {
                // The dialog and the activity come from the references filled by the
                // IncompleteEditsActivity constructor.
                Dialog dialog = (ProgressDialog) loginActivityWeakReference.get();
                Activity activity = (BaseSwitchboardActivity) ((WeakReference) username).get();
                // Dismissal is skipped once the activity is destroyed, so a dialog whose window is
                // gone is not touched.
                if (dialog != null && activity != null && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                Context context = (Context) ((WeakReference) userObjectId).get();
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
                    // A local broadcast, delivered only inside this app, asks listeners to redraw
                    // the hours-of-service graph with the new edits.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                break;
            }
            // Identical to classId 1.
            default: {
                Dialog dialog = (ProgressDialog) loginActivityWeakReference.get();
                Activity activity = (BaseSwitchboardActivity) ((WeakReference) username).get();
                if (dialog != null && activity != null && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                Context context = (Context) ((WeakReference) userObjectId).get();
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Builds an edit refresh with classId 1. The dialog goes into loginActivityWeakReference, the
     * context activity into userObjectId and the bound activity into username, all weakly held.
     */
    public LoginActivity$LaunchTask(IncompleteEditsActivity activity, ProgressDialog dialog,
            IncompleteEditsActivity boundActivity, boolean isOnline) {
        super();
        classId = 1;
        loginActivityWeakReference = new WeakReference<>(dialog);
        userObjectId = new WeakReference<>(activity);
        username = new WeakReference<>(boundActivity);
        this.isOnline = isOnline;
    }

    /**
     * Online sign-in: the id and name are taken from the Parse user.
     */
    public LoginActivity$LaunchTask(LoginActivity activity, ParseUser user) {
        super();
        classId = 0;
        isOnline = true;
        userObjectId = user.getObjectId();
        username = user.getUsername();
        loginActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Offline sign-in with stored id and name. A missing record makes the load throw
     * MustSignInOnlineException.
     */
    public LoginActivity$LaunchTask(LoginActivity activity, String userObjectId, String username) {
        super();
        classId = 0;
        isOnline = false;
        this.userObjectId = userObjectId;
        this.username = username;
        loginActivityWeakReference = new WeakReference<>(activity);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
