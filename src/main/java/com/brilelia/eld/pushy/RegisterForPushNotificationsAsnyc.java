package com.brilelia.eld.pushy;

import android.content.Context;
import android.os.AsyncTask;

import com.brilelia.eld.LoginActivityCallback;
import com.parse.ParseSession;

import java.lang.ref.WeakReference;

import me.pushy.sdk.Pushy;

import timber.log.Timber;

/**
 * Registers the device with Pushy off the main thread and stores the device token on the current
 * Parse session (LoginActivityCallback saves it as pushyDeviceToken).
 */
public final class RegisterForPushNotificationsAsnyc extends AsyncTask<Void, Void, String> {
    public WeakReference<Context> weakContext;

    @Override
    protected String doInBackground(Void... params) {
        Context context = weakContext != null ? weakContext.get() : null;
        // Without a context there is nothing to register.
        if (context == null) {
            return null;
        }
        try {
            String deviceToken = Pushy.register(context);
            Pushy.listen(context);
            return deviceToken;
        } catch (Exception e) {
            Timber.e("Couldn't register for push notifications: %s", e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String deviceToken) {
        if (deviceToken != null) {
            ParseSession.getCurrentSessionInBackground(new LoginActivityCallback(deviceToken, 1));
        }
    }
}
