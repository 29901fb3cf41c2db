/*
 * Checks that a co-driver sign-in with a wrong password leaves the first driver active and no
 * driver load running. It reuses LogsCoDriverTest.coDriverLogin for the dialog chain and waits for
 * the refusal toast before asserting.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.AppInfoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A co-driver's sign-in with a wrong password is refused and the driver stays active (its own
 * class: the co-driver tests sign in once per JVM).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCoDriverRefusedTest {

    @Test
    public void aRefusedCoDriverLeavesNoDriverLoadRunning() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        LogsCoDriverTest.coDriverLogin(menu, "democodriver", "wrong-password");
        // The refusal toast arrives after the login call returns, so its text is polled.
        LogsSignIn.waitFor(() -> "Invalid username/password.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid username/password.", ShadowToast.getTextOfLatestToast());
        // The active driver's full name is still the first driver's.
        assertEquals("Dana Driver", ParsePersistor.INSTANCE.getDriverFullName());
        // during a driver load no new day gets its daily log (DatabaseUtil.getDailyCertification)
        assertFalse(AppInfoLoader.driverLoading.get());
    }
}
