/*
 * Marks, in the private APP_UPGRADE preferences under prep_app_upgraded, that an install replaced
 * this app. It acts only on package-replaced broadcasts whose data URI names the com.brilelia.eld
 * package.
 */
package com.brilelia.eld.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import timber.log.Timber;

public class PackageReceiver extends BroadcastReceiver {

    @Override

    public final void onReceive(Context context, Intent intent) {

        Timber.Forest.d("onReceive: called. Package update was successful");

        Uri packageNameUri = intent.getData();

        /* Make sure we only receive package replaced broadcast of our own package. */
        if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction()) && packageNameUri != null && packageNameUri.toString().equals("package:com.brilelia.eld")) {

            SharedPreferences wmbPreference = context.getSharedPreferences("APP_UPGRADE", Context.MODE_PRIVATE);

            final SharedPreferences.Editor editor = wmbPreference.edit();

            editor.putBoolean("prep_app_upgraded", true);

            // apply writes the flag in the background without blocking the receiver, and readers
            // of the same preferences see the new value at once.
            editor.apply();
        }

    }
}
