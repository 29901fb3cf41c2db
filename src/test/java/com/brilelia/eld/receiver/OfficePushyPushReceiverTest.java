package com.brilelia.eld.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.brilelia.eld.service.intentService.OfficeJobScheduler;

/** Pushes that arrive while nobody is signed in, or during the sign-in, wait until the driver is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfficeJobScheduler.class)
public class OfficePushyPushReceiverTest {

    @Test
    public void anEditPushWhileLoggedOutIsKeptForAfterSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_logged_in", false).commit();
        Intent push = new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 2).putExtra("objectId", "edit1");
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));

        app.sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        assertTrue(PushyPushReceiver.hasInMessages("singlelogin", app));
        PushyPushReceiver.removeSingleLoginMessage(app);
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));
    }

    @Test
    public void aPushDuringSignInIsWorkedWithItsTypeOnceSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        OfficeJobScheduler.work.clear();
        PushyPushReceiver.setInLogin(true);
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 20).putExtra("objectId", "dtc1"));
        ShadowLooper.idleMainLooper();
        PushyPushReceiver.setInLogin(false);
        assertTrue(OfficeJobScheduler.work.isEmpty());

        PushyPushReceiver.workRealtime(app);
        Intent work = OfficeJobScheduler.work.get(0).getIntent();
        assertEquals(20, work.getIntExtra("type", 0));
        assertEquals("dtc1", work.getStringExtra("objectId"));
        PushyPushReceiver.removeRealTimeMessage(app);
        assertFalse(PushyPushReceiver.hasInMessages("realtime", app));
    }
}
