package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: a co-driver signs in from the main menu and becomes the active driver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCoDriverTest {

    @Test
    public void aCoDriverSignsInAndTheActiveDriverSwitches() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        menu.showCodriverLogin(null);
        LogsSignIn.idle();
        // the driver who hands over goes to the sleeper berth
        Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.btn_sleep).performClick();
        LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.codriver_username)).setText("democodriver");
        ((EditText) login.findViewById(R.id.codriver_password)).setText("democodriver1");
        LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);
        LogsSignIn.waitFor(() -> "Cory Codriver".equals(ParsePersistor.INSTANCE.getDriverFullName()) && !login.isShowing());

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        assertEquals("Cory Codriver", persistor.getDriverFullName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("demodriver", persistor.getCoDriver(realm).getUsername());
        }
    }
}
