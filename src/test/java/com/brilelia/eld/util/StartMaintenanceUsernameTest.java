/*
 * Checks that typing the maintenance username "!plm!" with an empty password brings up a "Wipe"
 * confirmation instead of signing in. It also checks that one diagnostic record with that username
 * as its reason is stored, and that cancelling leaves the login screen open.
 */
package com.brilelia.eld.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.testing.SignedInDriver;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Maintenance back-doors: a maintenance username typed on the login screen
 * asks to confirm its operation instead of signing in, and the request is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMaintenanceUsernameTest {

    @Test
    public void wipeUsernameAsksInsteadOfSigningIn() {
        LoginActivity login = SignedInDriver.login("!plm!", "");
        SignedInDriver.settle(500);
        // Reads the dialog raised after the login attempt has settled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wipe", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // No activity was started, so the app did not go on past login.
        assertNull(shadowOf(login).getNextStartedActivity());
        try (Realm realm = Realm.getDefaultInstance()) {
            // Exactly one record proves the request was stored once, not repeatedly.
            assertEquals(1, realm.where(LocalELDDiagnosticData.class).equalTo("reason", "!plm!").count());
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SignedInDriver.settle(300);
        assertFalse(dialog.isShowing());
        // After cancelling, the login activity stays open rather than finishing.
        assertFalse(login.isFinishing());
    }
}
