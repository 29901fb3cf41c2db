/*
 * Checks the login screen's launcher entry, a full sign-in of the seeded driver through loading
 * and vehicle setup to the main menu, and the signature upload. Also checks the error texts shown
 * for wrong, empty or refused accounts, and that two text buttons actually draw something. The
 * refusal helper signs in and returns the text of the shown error dialog. The signature test
 * removes the uploaded signature afterwards so the shared server keeps the seeded driver without
 * one.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.tools.AppLauncher;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The driver signs in from the launcher; the account checks refuse the others. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Test
    public void seededDriverReachesTheMainMenuThroughTheLoadingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's launch intent must open LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        LoginActivity login = SignedInDriver.login("demodriver", "demodriver1");
        // Login is followed by the loading screen within 60 s.
        Activity loading = SignedInDriver.next(login, 60_000);
        assertEquals(LoadingActivity.class, loading.getClass());
        // The loading screen is completed with vehicle 101, and the main menu must follow within
        // 90 s.
        SignedInDriver.setup(loading, "101");
        Activity menu = SignedInDriver.next(loading, 90_000);
        assertEquals(MainMenuActivity.class, menu.getClass());
        assertNotNull(menu.findViewById(R.id.view_logs_button));
        SignedInDriver.settle(1000);
        // After a second of settling, no further activity may have been started from the loading
        // screen.
        assertNull("the main menu opens once", shadowOf(loading).getNextStartedActivity());
        // the seeded driver has no signature: he signs the pad, and his Driver row is uploaded with it
        AppLauncher.swipe(SignedInDriver.find(menu, R.id.signature_pad));
        SignedInDriver.tap(menu, R.id.button_save, 10_000);
        String driverId = ParsePersistor.INSTANCE.driverId;
        // No upload runs by itself in a test, so the local driver row is pushed here.
        try (Realm realm = RealmUtil.getDefaultInstance()) {   // the app's next upload (none runs in a test)
            UploadParseWorker.update(realm, LocalDriver.class, Driver.class, false);
        }
        assertTrue(ParseRest.call("GET", "classes/Driver/" + driverId, (JSONObject) null).has("signature"));
        // the shared server keeps the seed's driver without one
        ParseRest.call("PUT", "classes/Driver/" + driverId, new JSONObject().put("signature", new JSONObject().put("__op", "Delete")));
        // a log out brings the driver back to this form (its onResume): it takes his name, password and tap again
        for (int id : new int[] {R.id.username, R.id.password, R.id.sign_in_button}) {
            // Each of the name field, password field and sign-in button must be enabled again.
            assertTrue(app.getResources().getResourceEntryName(id) + " enabled", login.findViewById(id).isEnabled());
        }
    }

    @Test
    public void wrongOrEmptyPasswordShowsTheAppsMessage() {
        // The wrong password is refused with the server's message text.
        assertEquals("Invalid username/password.", refusal("demodriver", "wrong-password"));
        // An empty password gets the app's own message.
        assertEquals(app().getString(R.string.error_incorrect_password), refusal("demodriver", ""));
    }

    @Test
    public void accountChecksRefuseTheDriver() {
        // The refusals are for no subscription, a disabled account, and an account that is not a
        // driver.
        assertEquals(app().getString(R.string.company_subscription_issue_msg_normal_driver), refusal("nosubdriver", "nosubdriver1"));
        assertEquals("Account Disabled", refusal("disableddriver", "disableddriver1"));
        assertEquals(app().getString(R.string.not_driver_login), refusal("demosafety", "demosafety1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as on a device
    public void forgotPasswordAndRegisterShowTheirText() {
        LoginActivity login = SignedInDriver.start();
        View root = login.getWindow().getDecorView();
        // Draws the whole window into a bitmap as it would appear on screen.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        for (int id : new int[] {R.id.forgot_password_button, R.id.register_button}) {
            Rect r = new Rect();
            login.findViewById(id).getGlobalVisibleRect(r);
            // One pixel per point of the button's visible rectangle; an empty rectangle gives zero
            // pixels and so fails the check below.
            int[] pixels = new int[r.width() * r.height()];
            screen.getPixels(pixels, 0, r.width(), r.left, r.top, r.width(), r.height());
            // More than one distinct colour means more than a flat background was drawn there.
            assertTrue("nothing drawn on " + login.getResources().getResourceEntryName(id), java.util.Arrays.stream(pixels).distinct().count() > 1);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in on the login screen; returns the message of the error dialog it shows (no screen follows). */
    private static String refusal(String username, String password) {
        // Dismisses earlier dialogs so a message left over from another sign-in is not found.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        LoginActivity login = SignedInDriver.login(username, password);
        // Waits up to 60 s for a shown message view.
        SignedInDriver.waitFor(() -> SignedInDriver.find(login, android.R.id.message) != null
                && SignedInDriver.find(login, android.R.id.message).isShown(), 60_000, () -> "no error dialog");
        View message = SignedInDriver.find(login, android.R.id.message);
        // A refusal must not start another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        return ((TextView) message).getText().toString();
    }
}
