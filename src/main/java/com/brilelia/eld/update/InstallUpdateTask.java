/*
 * Runs on its own thread. It builds the APK path from UpdateReceiver's download folder and most
 * recent local version, gives up with a log line when there is no version or no file, and
 * otherwise starts the system installer on a FileProvider content URI for that file.
 */
package com.brilelia.eld.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * ACTION_INSTALL_UPDATE, on its own thread: opens the package installer on the newest APK that
 * the update download left in the Downloads folder.
 */
public final class InstallUpdateTask implements Runnable {
    public final Context context;

    public InstallUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        String version = UpdateReceiver.getMostRecentLocalVersion();
        // The path is plain concatenation. Version "2.3.1" gives the download folder string
        // followed directly by "2.3.1.apk".
        File apk = new File(UpdateReceiver.getDownloadFolder() + version + ".apk");
        // An empty version also makes the file name just ".apk", so it is rejected before the
        // existence test matters.
        if (version.isEmpty() || !apk.exists()) {
            Log.d("UpdateReceiver", "no downloaded update to install");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because context need not be an Activity. The read grant lets the
        // installer open the content URI.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(installIntent);
    }
}
