package com.brilelia.eld.pushy;

import android.content.Context;
import android.os.AsyncTask;

import com.parse.ParseException;
import com.parse.ParseInstallation;

import java.lang.ref.WeakReference;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;
import timber.log.Timber;

/**
 * Registers the device with Pushy after the driver's data is loaded and stores the device token
 * on the Parse installation (deviceToken), through which the server addresses its pushes; the
 * session copies it from there.
 */
public final class RegisterForPushNotificationsAsnyc extends AsyncTask<Void, Void, String> {
    /**
     * Held weakly so the task does not keep the context alive. It must be set before execute;
     * otherwise the task does nothing and returns null.
     */
    public WeakReference<Context> weakContext;

    @Override
    protected String doInBackground(Void... params) {
        Context context = weakContext != null ? weakContext.get() : null;
        if (context == null) {
            return null;
        }
        try {
            String deviceToken = Pushy.register(context);
            Pushy.listen(context);
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.setDeviceToken(deviceToken);
            // save() blocks, which is only allowed because this runs in the background. If it
            // fails, Pushy stays registered but the installation keeps its old token.
            installation.save();
            Timber.d("Registered for push notifications");
            return deviceToken;
        } catch (PushyException | ParseException | RuntimeException e) {
            // Pushy's service is out of reach or refused the device: no pushes, the app goes on.
            Timber.w(e, "Push notification registration failed");
            return null;
        }
    }
}
