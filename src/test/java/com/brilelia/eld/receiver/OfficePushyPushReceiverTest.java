/*
 * Checks how the push receiver holds pushes that arrive before a driver is signed in. Each test
 * sends a "pushy.me" broadcast to the app's own package and idles the main looper so the receiver
 * runs, then reads the receiver's kept messages through hasInMessages. The second test signs in
 * part way with SignedInDriver and reads the job work that the OfficeJobScheduler shadow records,
 * to see a kept push reach the push service only once the main menu is up.
 */
package com.brilelia.eld.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.brilelia.eld.service.intentService.OfficeJobScheduler;
import com.brilelia.eld.testing.SignedInDriver;

import java.util.ArrayList;
import java.util.List;

/** Pushes that arrive while nobody is signed in, or during the sign-in, wait until the driver is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfficeJobScheduler.class)
public class OfficePushyPushReceiverTest {

    @Test
    public void anEditPushWhileLoggedOutIsKeptForAfterSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the signed-out flag is written before the broadcast is
        // received.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_logged_in", false).commit();
        Intent push = new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 2).putExtra("objectId", "edit1");
        // Checks the precondition, so the later true comes from this push alone.
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));

        app.sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        assertTrue(PushyPushReceiver.hasInMessages("singlelogin", app));
        PushyPushReceiver.removeSingleLoginMessage(app);
        assertFalse(PushyPushReceiver.hasInMessages("singlelogin", app));
    }

    @Test
    public void aPushDuringSignInIsWorkedWithItsTypeOnceTheMainMenuShows() {
        Application app = RuntimeEnvironment.getApplication();
        // Stops at the loading screen, before its setup, so the push below arrives in the middle
        // of the sign-in.
        Activity loading = SignedInDriver.next(SignedInDriver.login("demodriver", "demodriver1"), 60_000);
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 20).putExtra("objectId", "dtc1"));
        ShadowLooper.idleMainLooper();
        // kept while the driver signs in
        assertTrue(PushyPushReceiver.hasInMessages("realtime", app));
        assertTrue(dtcWork().isEmpty());

        SignedInDriver.setup(loading, "101");
        SignedInDriver.next(loading, 90_000);
        // the main menu shows: worked with its type, once
        SignedInDriver.waitFor(() -> !PushyPushReceiver.hasInMessages("realtime", app), 30_000, () -> "the kept push was not worked");
        // Exactly one item for this objectId: the kept push was handed to the push service once.
        assertEquals(1, dtcWork().size());
        assertEquals(20, dtcWork().get(0).getIntExtra("type", 0));
    }

    /** The push service's queued work for the DTC push. */
    private static List<Intent> dtcWork() {
        // OfficeJobScheduler.work is static and is not cleared here, so items from other tests may
        // be in it; matching on this push's objectId keeps them out of the count.
        List<Intent> found = new ArrayList<>();
        for (JobWorkItem item : OfficeJobScheduler.work) {
            if ("dtc1".equals(item.getIntent().getStringExtra("objectId"))) {
                found.add(item.getIntent());
            }
        }
        return found;
    }
}
