package com.brilelia.eld.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.CloseableKt;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;

import io.realm.Realm;

/**
 * ACTION_CHECK_FOR_UPDATE, on its own thread: reads the software version the company is set to on
 * Parse and tells the settings screen whether it is newer than the installed app ("AN UPDATE IS
 * AVAILABLE" / "AN UPDATE IS NOT AVAILABLE"). Gives back UpdateReceiver.networkAction, which the
 * receiver took before starting it.
 */
public final class UpdateCheckTask implements Runnable {
    public final UpdateReceiver receiver;
    public final Context context;

    public UpdateCheckTask(UpdateReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            String upstreamVersion = null;
            // A missing company or a Parse failure leaves upstreamVersion null, which ends as "not
            // available" rather than as an error.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);
                if (localCompany != null) {
                    // A blocking network call, which is why this task runs on its own thread.
                    Company company = ParseQuery.getQuery(Company.class).get(localCompany.realmGet$objectId());
                    upstreamVersion = company.getString("softwareVersion");
                }
            } catch (Exception parseException) {
                Log.d("UpdateReceiver", "unable to get the company software version", parseException);
            }
            // Stored even when null, which replaces any earlier value.
            receiver.upstreamVersion = upstreamVersion;
            String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // compareVersions is positive when its second version is the higher one.
            boolean available = upstreamVersion != null && !upstreamVersion.isEmpty()
                    && CloseableKt.compareVersions(installedVersion, upstreamVersion) > 0;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(available ? "AN UPDATE IS AVAILABLE" : "AN UPDATE IS NOT AVAILABLE"));
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            Log.d("UpdateReceiver", "version check failed", e);
        } finally {
            // In finally, so the permit is given back on every exit, including an exception not
            // caught here.
            UpdateReceiver.networkAction.release();
        }
    }
}
