package com.brilelia.eld;

import static org.junit.Assert.assertNotNull;

import com.brilelia.eld.testing.SignedInDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1 of the census: the driver signs in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Test
    public void seededDriverReachesTheMainMenuThroughTheLoadingScreen() {
        MainMenuActivity menu = SignedInDriver.signIn();
        assertNotNull(menu.findViewById(R.id.view_logs_button));
    }
}
