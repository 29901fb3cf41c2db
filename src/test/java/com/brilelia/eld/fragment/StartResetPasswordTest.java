/*
 * Runs the password reset against the Parse server through ParseRest. The first test creates a
 * fresh user and Driver under the company with DOT number 3141592 and asks for a reset. It then
 * reads the new password from the stored outbound SMS and signs in with it. The second test enters
 * a wrong DOT number and expects a refusal. In both tests the answer arrives as a toast, so they
 * poll for the toast text instead of reading a return value.
 */
package com.brilelia.eld.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.LoadingActivity;
import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reset password: "forgot password" on the login screen asks the server
 * (resetPasswordText) for a new password by DOT number and username; it comes by SMS, and the
 * driver signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartResetPasswordTest {

    @Test
    public void newPasswordBySmsSignsIn() throws Exception {
        // Adding the current millis makes the username unique, so repeated runs do not collide on
        // the server and the SMS search below matches only this run.
        String username = "resetdriver" + System.currentTimeMillis();
        // Taking millis modulo 10_000_000 keeps up to seven digits, so 1712345678901 gives
        // "5555678901"; leading zeros are dropped, which makes the number shorter.
        String phone = "555" + (System.currentTimeMillis() % 10_000_000);
        // getJSONObject(0) expects at least one company with that DOT number; with none it throws
        // a JSONException.
        String demo = ParseRest.find("Company", new JSONObject().put("dotNumber", "3141592")).getJSONObject(0).getString("objectId");
        // The belongsToCompany pointer ties the user to the company whose DOT number the dialog
        // will ask for.
        JSONObject user = ParseRest.call("POST", "users", new JSONObject().put("username", username).put("password", "old-password1")
                .put("userType", new JSONArray().put(4)).put("enabled", true).put("phoneNumber", phone)
                .put("belongsToCompany", ParseRest.pointer("Company", demo)));
        // A Driver row pointing at the new user is created too, under the same company.
        ParseRest.call("POST", "classes/Driver", new JSONObject().put("enabled", true)
                .put("user", ParseRest.pointer("_User", user.getString("objectId")))
                .put("belongsToCompany", ParseRest.pointer("Company", demo)));

        LoginActivity login = SignedInDriver.start();
        login.findViewById(R.id.forgot_password_button).performClick();
        // Settling lets the dialog open before it is fetched as the latest one.
        SignedInDriver.settle(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dot_number)).setText("3141592");
        ((TextView) dialog.findViewById(R.id.username)).setText(username);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the server's answer comes in the background, the screen going on meanwhile
        SignedInDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10_000, () -> "no answer to the reset");

        assertEquals(login.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast());
        // On success the login screen's username field is filled with the username that was reset.
        assertEquals(username, ((TextView) login.findViewById(R.id.username)).getText().toString());
        // The body is matched by $regex on the username, which is unique, so index 0 is this run's
        // message.
        JSONArray sms = ParseRest.find("OutboundMessage", new JSONObject().put("channel", "sms")
                .put("body", new JSONObject().put("$regex", username)));
        // The group takes the last word after "is " at the end of the body; for example,
        // "...password is Ab12cd" gives "Ab12cd".
        Matcher m = Pattern.compile("is (\\S+)$").matcher(sms.getJSONObject(0).getString("body"));
        assertTrue(m.find());

        ((TextView) login.findViewById(R.id.password)).setText(m.group(1));
        login.findViewById(R.id.sign_in_button).performClick();
        // Signing in with the password from the SMS must lead on to the loading screen.
        assertEquals(LoadingActivity.class, SignedInDriver.next(login, 60_000).getClass());
    }

    @Test
    public void wrongDotNumberIsRefused() throws Exception {
        LoginActivity login = SignedInDriver.start();
        login.findViewById(R.id.forgot_password_button).performClick();
        SignedInDriver.settle(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dot_number)).setText("2718281");
        ((TextView) dialog.findViewById(R.id.username)).setText("demodriver");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the server's answer comes in the background, the screen going on meanwhile
        SignedInDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10_000, () -> "no answer to the reset");
        // The server's refusal text is shown exactly as written in the toast.
        assertEquals("Reset failed: DOT number does not match this account", ShadowToast.getTextOfLatestToast());
        // Unlike a successful reset, a failed one leaves the username field empty.
        assertEquals("", ((TextView) login.findViewById(R.id.username)).getText().toString());
    }
}
