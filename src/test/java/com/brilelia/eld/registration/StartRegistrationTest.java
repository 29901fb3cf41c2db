/*
 * Walks registration end to end against the server. It starts the login screen, captures the
 * intent that the register button fires and builds RegistrationActivity from that intent. It fills
 * four pages of fields, then checks the dialog, the toast, the result intent, and the Company and
 * Driver rows through ParseRest. The result is fed back to the login screen, where a sign-in is
 * refused for lack of a subscription. A Subscription is then created and linked over REST, and a
 * second sign-in must reach LoadingActivity. Every field access goes through await(), which waits
 * for each view to be shown.
 */
package com.brilelia.eld.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brilelia.eld.LoadingActivity;
import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An owner-operator registers its company and itself from the login screen's
 * register button (cloud functions registerNewCompanyAndUser and addDriver), then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRegistrationTest {
    @Test
    public void newCompanyRegistersAndItsDriverSignsIn() throws Exception {
        // The number runs from 9,000,000 to 9,999,998; for example, 1,000,000 ms mod 999,999 is 1,
        // giving 9000001. Runs at different times get different DOT numbers, so the company lookup
        // below finds only this run's company.
        String dot = String.valueOf(9_000_000 + (System.currentTimeMillis() % 999_999));
        LoginActivity login = SignedInDriver.start();
        login.findViewById(R.id.register_button).performClick();
        // The intent is kept, because the same object must be handed back in receiveResult later.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        // The start is also taken off the plain started-activity queue, so only activities started
        // later remain there.
        shadowOf(login).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its first page is
        // showing.
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class, started).setup().get();
        SignedInDriver.settle(300);

        // Page one: name, password, repeated password and phone; next() moves on to the following
        // page.
        type(reg, R.id.first_name, "Olive");
        type(reg, R.id.last_name, "Owner");
        type(reg, R.id.password, "olive-pass1");
        type(reg, R.id.repeat_password, "olive-pass1");
        type(reg, R.id.phone_number, "5550303001");
        next(reg);
        type(reg, R.id.drivers_license, "O3333333");
        next(reg);
        // The DOT number ties the company row found later to this run.
        type(reg, R.id.dot_number, dot);
        ((CheckBox) reg.findViewById(R.id.is_own_authority)).setChecked(true);
        next(reg);
        type(reg, R.id.company_name, "Olive Owner Trucking " + dot);
        type(reg, R.id.company_email, "olive" + dot + "@owner.example");
        type(reg, R.id.address, "1 Main St");
        type(reg, R.id.city, "Peoria");
        type(reg, R.id.postal_code, "61602");
        next(reg);

        // "Account created": the dialog names the username; closing it returns to the login screen.
        TextView message = (TextView) await(reg, android.R.id.message);
        // Every dialog shown so far is checked, not only the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("the progress dialog is left open", d instanceof ProgressDialog && d.isShowing());
        }
        assertEquals(reg.getString(R.string.driver_registered), ShadowToast.getTextOfLatestToast());
        // The username is assigned by the registration, not typed, so it is read from the result
        // intent.
        String username = shadowOf(reg).getResultIntent().getStringExtra("username");
        assertTrue(message.getText().toString().contains(username));
        // Dismissing the dialog is what makes the activity finish, as the next assertion checks.
        ShadowDialog.getLatestDialog().dismiss();
        SignedInDriver.settle(300);
        assertTrue(reg.isFinishing());

        // first() requires exactly one match, so a duplicate company also fails here.
        JSONObject company = first("Company", new JSONObject().put("dotNumber", dot));
        // The driver is found by its pointer to the new company.
        JSONObject driver = first("Driver", new JSONObject().put("belongsToCompany", ParseRest.pointer("Company", company.getString("objectId"))));
        assertTrue(driver.getBoolean("isOwnAuthority"));
        assertEquals("O3333333", driver.getString("driversLicense"));

        // Back on the login screen with the new driver's name and password filled in. The company has
        // no subscription yet: refused. Once the carrier subscribes, the driver signs in.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        // The result intent fills the username field on the login screen.
        assertEquals(username, ((TextView) login.findViewById(R.id.username)).getText().toString());
        login.findViewById(R.id.sign_in_button).performClick();
        // The refusal message is the one shown to a driver whose company has no subscription.
        assertEquals(login.getString(R.string.company_subscription_issue_msg_normal_driver),
                ((TextView) await(login, android.R.id.message)).getText().toString());

        // The Subscription is created with eldModule true and isClosed false.
        String sub = ParseRest.call("POST", "classes/Subscription", new JSONObject().put("subscriptionId", "OWNER-" + dot)
                .put("company", ParseRest.pointer("Company", company.getString("objectId"))).put("eldModule", true).put("isClosed", false))
                .getString("objectId");
        // The new Subscription is then linked to the company.
        ParseRest.call("PUT", "classes/Company/" + company.getString("objectId"), new JSONObject().put("subscription", ParseRest.pointer("Subscription", sub)));
        // The refusal dialog and any earlier ones are dismissed before the second sign-in.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        ((TextView) login.findViewById(R.id.password)).setText("olive-pass1");   // the refusal emptied it
        login.findViewById(R.id.sign_in_button).performClick();
        // The second sign-in must start LoadingActivity within 60 s.
        assertEquals(LoadingActivity.class, SignedInDriver.next(login, 60_000).getClass());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) await(activity, id)).setText(text);
    }

    /**
     * Clicks the current page's next button and settles for one second so the following page can
     * appear.
     */
    private static void next(Activity activity) {
        await(activity, R.id.btn_next).performClick();
        SignedInDriver.settle(1000);
    }

    /**
     * Waits up to 60 s for the view to exist and be shown; on timeout the message names the
     * resource, for example "no btn_next shown". The view is looked up again after the wait, since
     * it may have appeared during it.
     */
    private static android.view.View await(Activity activity, int id) {
        SignedInDriver.waitFor(() -> SignedInDriver.find(activity, id) != null && SignedInDriver.find(activity, id).isShown(),
                60_000, () -> "no " + activity.getResources().getResourceEntryName(id) + " shown");
        return SignedInDriver.find(activity, id);
    }

    /**
     * Fails unless exactly one row matches, then returns that row.
     */
    private static JSONObject first(String className, JSONObject where) throws Exception {
        JSONArray results = ParseRest.find(className, where);
        assertEquals(1, results.length());
        return results.getJSONObject(0);
    }
}
