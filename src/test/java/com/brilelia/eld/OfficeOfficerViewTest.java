/*
 * Signs demodriver in, opens the logs screen in authority mode from the main menu, then answers
 * the back button's password prompt first wrongly and then correctly. The enterPassword helper
 * fills and confirms the latest dialog and idles the main looper, so the asserts see the click's
 * outcome, a toast or the screen finishing.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brilelia.eld.testing.SignedInDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Roadside inspection: the officer view shows the driver's logs and asks for the password to leave. */
@RunWith(RobolectricTestRunner.class)
public class OfficeOfficerViewTest {

    /**
     * Acts on whatever dialog was shown last, so call it right after the prompt opens; idling lets
     * the positive button's handler run before the caller checks anything.
     */
    private static AlertDialog enterPassword(String password) {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.password)).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return prompt;
    }

    @Test
    public void officerViewShowsTheLogsAndAsksForThePasswordToLeave() throws Exception {
        MainMenuActivity menu = OfficeApp.signIn();
        menu.launchAuthorityView(null);
        // next waits up to 10 s for the activity the menu started; the cast fails if that activity
        // is not the logs screen.
        LogsActivity activity = (LogsActivity) SignedInDriver.next(menu, 10_000);
        // The extra defaults to false, so an intent without it fails this check.
        assertTrue(activity.getIntent().getBooleanExtra("authority", false));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LogsFragment"));

        activity.onBackPressed();
        // Back does not leave at once; it opens a prompt naming the signed-in driver.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reenter password for Dana Driver", Shadows.shadowOf(prompt).getMessage().toString());

        enterPassword("not-the-password");
        assertEquals("Incorrect password.", ShadowToast.getTextOfLatestToast());
        // A wrong password only shows a toast and keeps the screen open; the seeded password
        // "demodriver1" then finishes it.
        assertFalse(activity.isFinishing());

        enterPassword("demodriver1");
        assertTrue(activity.isFinishing());
    }
}
