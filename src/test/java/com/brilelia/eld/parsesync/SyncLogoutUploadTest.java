package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.testing.SignedInDriver;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out from the main menu uploads what the device holds (MainMenuActivity's upload dialog
 * and UploadDataTask): a duty event made before the logout is on the server once the menu closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncLogoutUploadTest extends ParseServerTest {

    @Test
    public void logoutUploadsTheEventsMadeOnTheDevice() throws Exception {
        MainMenuActivity menu = SignedInDriver.signIn();
        // The network is up before the logout, so the logout upload can reach the server.
        networkUp();
        String note = "logout test " + UUID.randomUUID();
        DutyEvents.onDuty(note);
        // As in runUpload: the tests set this to false before an upload is queued.
        System.setProperty("eld.inTest", "false");

        shadowOf(menu).clickMenuItem(R.id.action_logout);
        SignedInDriver.settle(300);
        AlertDialog dialog = latestDialog();
        // Which dialog comes first depends on whether the seeded days are all certified. The
        // certify question is answered only when it appears.
        if (menu.getString(R.string.certify_ask_title).contentEquals(title(dialog))) {
            // the seeded days are not all certified: the driver declines and goes on to log out
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            SignedInDriver.settle(300);
            dialog = latestDialog();
        }
        // Confirms the logout, which starts the upload.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Up to 240 s of uptime, letting the app settle 500 ms at a time, until the menu finishes.
        long end = SystemClock.uptimeMillis() + 240_000;
        while (!menu.isFinishing() && SystemClock.uptimeMillis() < end) {
            SignedInDriver.settle(500);
        }
        assertTrue(menu.isFinishing());
        assertEquals(1, countOnServer("ELDEvent", "note", note));
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static CharSequence title(AlertDialog dialog) {
        android.widget.TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        // A dialog without a title view gives "", which matches no title.
        return title == null ? "" : title.getText();
    }
}
