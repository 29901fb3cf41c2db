package com.brilelia.eld.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes that arrive while nobody is signed in wait for the next sign-in. */
@RunWith(RobolectricTestRunner.class)
public class OfficePushyPushReceiverTest {

    @Test
    public void anEditPushWhileLoggedOutIsKeptForAfterSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_logged_in", false).commit();
        Intent push = new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 2).putExtra("objectId", "edit1");
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));

        app.sendBroadcast(push);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(PushyPushReceiver.hasInMessages("singlelogin", app));
        PushyPushReceiver.removeSingleLoginMessage(app);
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));
    }
}
