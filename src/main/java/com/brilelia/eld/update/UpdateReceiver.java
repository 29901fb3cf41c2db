/*
 * Handles the in-app update broadcasts (check, download, install and download-complete) and also
 * runs malfunction check alarms off the main thread. A download looks up the company's
 * softwareVersion on Parse and finds the SoftwareUpdates row with that version. It then queues
 * that row's apkURL with the system DownloadManager as "<version>.apk" in the public Downloads
 * folder and registers an UpdateActionReceiver(0) for the completion. The static helpers read that
 * folder back by file name, either to pick a local version or to delete APKs. Update actions are
 * ignored on Mason tablets; the malfunction alarms are not.
 */
package com.brilelia.eld.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.SoftwareUpdates;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;

import io.realm.Realm;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Semaphore;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;

public class UpdateReceiver extends BroadcastReceiver {

    /**
     * Shared by all receivers and has one permit. onReceive takes it with tryAcquire before
     * starting an UpdateCheckTask and never waits, so a check asked for while the permit is held
     * is dropped.
     */
    public static final Semaphore networkAction = new Semaphore(1);
    /**
     * Per instance; downloadUpdate sets it from the company record, and it keeps its earlier value
     * (null on a new receiver) when that lookup fails. It names both the SoftwareUpdates row
     * searched and the downloaded file.
     */
    public String upstreamVersion = null;


    /**
     * Removes every entry in the public Downloads folder whose name contains "apk" anywhere, not
     * only files this class downloaded; files inside subfolders are not visited.
     */
    public static void deleteStoredAPK() {
        File apkFileHolder = new File(getDownloadFolder());
        if (apkFileHolder.exists() && apkFileHolder.isDirectory()) {
            // listFiles returns null when the folder can't be read, and the loop is then skipped.
            if (apkFileHolder.listFiles() != null) {
                for (File apk : apkFileHolder.listFiles()) {
                    if (apk.getName().contains("apk")) {
                        try {
                            apk.delete();
                        } catch (Exception e) {
                            Log.i("cant delete", e.toString());
                        }
                    }
                }
            }
        }
    }

    public static String getDownloadFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
    }

    /**
     * Scans the same folder and returns the picked APK name without its extension, or an empty
     * string when no name is picked; it never returns null.
     */
    public static String getMostRecentLocalVersion() {
        File apkFileHolder = new File(getDownloadFolder());
        String mostRecentApk = "";
        if (apkFileHolder.exists() && apkFileHolder.isDirectory()) {
            if (apkFileHolder.listFiles() != null) {
                for (File apk : Objects.requireNonNull(apkFileHolder.listFiles())) {
                    if (apk.getName().contains("apk")) {
                        try {
                            // Cuts at the last dot, e.g. "2.14.3.apk" gives "2.14.3". A name
                            // containing "apk" but no dot makes substring throw, and that file is
                            // logged and skipped.
                            String apkVersion = apk.getName().substring(0, apk.getName().lastIndexOf('.'));
                            Log.d("UpdateReceiver",apkVersion);
                            // A candidate replaces the current pick only when compareVersions
                            // returns a negative value for it against the pick, which starts
                            // empty.
                            if (CloseableKt.compareVersions(apkVersion, mostRecentApk) < 0){
                                mostRecentApk = apkVersion;
                            }
                        } catch (Exception e) {
                            Log.i("not apk", e.toString());
                        }
                    }
                }
            }
        }
        return mostRecentApk;
    }


    @Override

    public final void onReceive(final Context context, Intent intent) {
        // The malfunction check alarms the main menu arms come to its UpdateReceivers too: the
        // check runs off the main thread and onUpdateCheck tells the driver when it found a
        // problem.
        final String checkAction = intent.getAction();
        // This test comes before the tablet test, so these alarms run on every device.
        // onUpdateCheck is then called on the worker thread, so an override that touches views
        // must post to the main thread.
        if (MalfunctionGenerator.isScheduledCheck(checkAction)) {
            new Thread(() -> {
                if (MalfunctionGenerator.runScheduledCheck(context, checkAction)) {
                    onUpdateCheck(context);
                }
            }).start();
            return;
        }
        // Get new version from parse and download APK
        if (!SwitchboardConfig.isMasonTablet()) {

            Log.d("UpdateReceiver", "onReceive: " + intent.getAction());
            String action = intent.getAction();
            if (action.equals("ACTION_CHECK_FOR_UPDATE") && !SwitchboardConfig.isMasonTablet()) {
                // When offline, only the NO_INTERNET_CONNECTION notice goes out and no check
                // starts.
                if (!SwitchboardApplication.instance.isOnline()) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NO_INTERNET_CONNECTION"));
                    return;
                }
                if (networkAction.tryAcquire()) {
                    new Thread(new UpdateCheckTask(this, context)).start();
                }
            } else if (action.equals("ACTION_DOWNLOAD_UPDATE") && !SwitchboardConfig.isMasonTablet()) {
                if (!SwitchboardApplication.instance.isOnline()) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NO_INTERNET_CONNECTION"));
                    return;
                }
                // Runs on the thread that delivered the broadcast, including its Parse queries.
                downloadUpdate(context);
            } else if (action.equals("ACTION_INSTALL_UPDATE")) {
                new Thread(new InstallUpdateTask(context)).start();
            } else if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Sends the same local notice as UpdateActionReceiver action 0.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("AN UPDATE IS DOWNLOADED"));
            }
        }
    }

    /**
     * Called after a malfunction check alarm found something to tell the driver; the main menu's
     * receivers show their notification here.
     */
    protected void onUpdateCheck(Context context) {
    }

    /**
     * Returns with nothing queued when no company is stored, no SoftwareUpdates row matches, the
     * row has no apkURL, or the same URL is already pending, running or paused. A failed company
     * fetch is only printed, and the search then uses whatever upstreamVersion already holds.
     */
    private void downloadUpdate(Context context) {
        Log.d("UpdateReceiver", "downloadUpdate: " + context.getPackageName());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);
            if (localCompany == null) {
                return;
            }
            ParseQuery<Company> query = ParseQuery.getQuery(Company.class);

            try {
                Company company = query.get(localCompany.realmGet$objectId());
                Log.d("UpdateReceiver", "Parse: Company Software version: " + company.getString("softwareVersion"));
                upstreamVersion = company.getString("softwareVersion");

            } catch (Exception parseException) {
                parseException.printStackTrace();
            }
        }
        SoftwareUpdates parseObject = null;
        ParseQuery<SoftwareUpdates> updatesQuery = ParseQuery.getQuery("SoftwareUpdates");
        // getFirst throws when no row matches, which leaves parseObject null.
        updatesQuery.whereEqualTo("softwareVersion", upstreamVersion);
        try {
            parseObject = updatesQuery.getFirst();
        } catch (Exception e) {
            Log.d("UpdateReceiver", "unable to get vo");
        }

        if (parseObject != null) {
            String appFileUrl = parseObject.getString("apkURL");

            if (appFileUrl != null && !appFileUrl.isEmpty()) {
                Uri uri = Uri.parse(appFileUrl);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                if (downloadManager == null) { //avoid null pointer exception
                    Timber.Forest.w("Can't access system download manager");
                    return;
                }
                DownloadManager.Query q = new DownloadManager.Query();
                // The status constants are bit flags, so OR-ing them matches downloads in any of
                // the three states.
                q.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED);
                Cursor cursor = downloadManager.query(q);
                int idxUri = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
                while (cursor.moveToNext()) {
                    String downloadUri = cursor.getString(idxUri);
                    // Returning here, before the completion receiver is registered, avoids a
                    // second completion receiver for a download that is already queued.
                    if (downloadUri.equals(uri.toString())) { //avoid duplicates
                        Timber.Forest.d("URI already downloading: %s", downloadUri);
                        return;
                    }
                }
                //Receiver for the finished download
                BroadcastReceiver onComplete = new UpdateActionReceiver(0);

                // From Android 14 a receiver registered at run time must state whether it is
                // exported; exported lets the download manager's broadcast, sent from another
                // process, reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Registered on the application context, which is where UpdateActionReceiver
                    // action 0 unregisters it.
                    context.getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                } else {
                    context.getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }

                try {
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(true);
                    // Keeps the download out of the system Downloads UI
                    request.setVisibleInDownloadsUi(false);
                    // The file name is the version plus ".apk", e.g. "2.14.3.apk", which
                    // getMostRecentLocalVersion turns back into "2.14.3".
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, upstreamVersion + ".apk");
                    downloadManager.enqueue(request);
                } catch (Exception e) {
                    Timber.Forest.w("Failed to download update: %s", e.getMessage());
                }
            }
        }
    }


}
