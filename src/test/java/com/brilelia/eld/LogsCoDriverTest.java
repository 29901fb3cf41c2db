/*
 * Signs a co-driver in from the main menu, then checks that the active driver switches. It also
 * checks that the logs opened from the duty screen show the other driver's days under her name.
 * coDriverLogin walks the whole dialog chain and is shared with the other co-driver classes, one
 * of which passes a wrong password.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A co-driver signs in from the main menu and becomes the active driver; the logs then
 * show each driver's days under that driver's name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCoDriverTest {

    /** Main menu, co-driver login: the handing-over driver goes to the sleeper berth, the co-driver types in. */
    static Dialog coDriverLogin(MainMenuActivity menu, String username, String password) {
        menu.showCodriverLogin(null);
        LogsSignIn.idle();
        // asked unless the driver went on duty or driving moments ago (HTLService's last change)
        Dialog status = ShadowDialog.getLatestDialog();
        // When the latest dialog is already the username dialog, no status question was asked, so
        // the sleeper berth choice and its confirmation are skipped.
        if (status != menu.codriverUsernameDialog) {
            status.findViewById(R.id.btn_sleep).performClick();
            LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);
        }
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.codriver_username)).setText(username);
        ((EditText) login.findViewById(R.id.codriver_password)).setText(password);
        // The login dialog is returned so callers can wait for it to close.
        LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);
        return login;
    }

    @Test
    public void aCoDriverSignsInAndTheActiveDriverSwitches() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        Dialog login = coDriverLogin(menu, "democodriver", "democodriver1");
        // The wait covers both the active driver's name changing and the login dialog closing.
        LogsSignIn.waitFor(() -> "Cory Codriver".equals(ParsePersistor.INSTANCE.getDriverFullName()) && !login.isShowing());

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        assertEquals("Cory Codriver", persistor.getDriverFullName());
        String demodriver;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The driver who handed over is now the co-driver. Her objectId is kept to compare
            // against the driver of the certification the logs show.
            assertEquals("demodriver", persistor.getCoDriver(realm).getUsername());
            demodriver = persistor.getCoDriver(realm).realmGet$objectId();
        }

        // the duty screen's logs button opens the logs of the driver beside the active one (no
        // co-driver button): the driver spinner names her and the days shown are hers
        menu.findViewById(R.id.driver_view_button).performClick();
        Activity duty = SignedInDriver.next(menu, 10_000);
        duty.findViewById(R.id.launch_logs_activity).performClick();
        LogsActivity activity = (LogsActivity) SignedInDriver.next(duty, 10_000);
        LogsFragment logs = (LogsFragment) activity.getSupportFragmentManager().findFragmentByTag("LogsFragment");
        LogsSignIn.idle();
        // Checked on the current day and again after stepping back a day, so loading the previous
        // day must keep the same driver and her days.
        assertEquals("Dana Driver", logs.spDriver.spinner.getSelectedItem());
        assertEquals(demodriver, logs.chart.getCertification().realmGet$driver());
        logs.getView().findViewById(R.id.btnPrevDay).performClick();
        LogsSignIn.idle();
        assertEquals("Dana Driver", logs.spDriver.spinner.getSelectedItem());
        assertEquals(demodriver, logs.chart.getCertification().realmGet$driver());
    }
}
