/*
 * Robolectric tests of the settings screens. Each signs in a seeded driver, moves through settings
 * headers and preferences, and checks the stored values, dialogs, toasts and alerts that result.
 * Navigation goes through the helpers at the end: openSettings() opens the header list,
 * tapHeader() picks a header and returns whichever activity then shows its fragment, fragment()
 * takes that fragment, and tapPreference() clicks a row in it. Tests that change rows on the
 * shared server through ParseRest reset the changed fields in a finally block, and the UI is moved
 * forward with SignedInDriver.settle() or by idling the main looper.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.preference.ChangeStartHourPreference;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Driver settings: the hour cycle, the operating zone, the violations, the manual; the carrier's changes the driver is alerted to. */
@RunWith(RobolectricTestRunner.class)
public class OfficeSettingsTest {

    @Test
    public void aDigitTypedBeforeTheStartHourMakesTheHourThatIsChecked() {
        // InputFilterMinMax is an inner class, so it needs an enclosing preference; null
        // attributes are enough to build one.
        InputFilter hours = new ChangeStartHourPreference(RuntimeEnvironment.getApplication(), null).new InputFilterMinMax("0", "23");
        // Under the InputFilter contract an empty result drops the typed text and null keeps it.
        // Dest "2" with dstart and dend at 0 puts the digit before the 2.
        assertEquals("", hours.filter("3", 0, 1, new SpannedString("2"), 0, 0).toString()); // 32 is no hour
        assertNull(hours.filter("1", 0, 1, new SpannedString("2"), 0, 0)); // 12 is
    }

    @Test
    public void aCanadianCycleChosenWithoutTheResetIsQueuedAndTheTimezoneIsTheCarriers() throws Exception {
        MainMenuActivity menu = OfficeApp.signIn();
        menu.launchSettingsView(null);
        SettingsActivity headers = (SettingsActivity) SignedInDriver.next(menu, 10_000);
        // the first header is the driver's own settings
        ListView list = headers.getListView();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        SignedInDriver.settle(500);
        // a phone opens the settings in a screen of their own, a tablet beside the headers
        SettingsActivity activity = Shadows.shadowOf(headers).peekNextStartedActivity() != null
                ? (SettingsActivity) SignedInDriver.next(headers, 1_000) : headers;
        // The settings use framework PreferenceFragments, so the platform fragment manager is
        // asked, not a support one.
        PreferenceFragment personal = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);

        // a company driver keeps the carrier's time zone
        assertFalse(personal.findPreference(activity.getString(R.string.pref_timezone)).isEnabled());

        // cycle 1 to cycle 2 needs 36 hours off duty; the seeded driver went off duty yesterday noon
        ListPreference canadaCycle = (ListPreference) personal.findPreference(activity.getString(R.string.pref_can_cycle));
        // The change listener is called the way the preference would call it on a pick, and the
        // value is applied only if the listener allows it.
        if (canadaCycle.getOnPreferenceChangeListener().onPreferenceChange(canadaCycle, "2")) {
            canadaCycle.setValue("2");
        }
        // Idling the main looper lets the listener's dialog appear; the second idle runs the
        // positive button's work.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog unable = (AlertDialog) ShadowDialog.getLatestDialog();
        unable.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.cycle_change_queued), ShadowToast.getTextOfLatestToast());
        // The listener refused the change, so the preference keeps cycle 1 while the driver's
        // pendingCaCycleInt records 2.
        assertEquals("1", canadaCycle.getValue());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            assertEquals(2, ParsePersistor.INSTANCE.getDriver(realm).realmGet$pendingCaCycleInt());
        }
    }

    @Test
    public void showViolationsListsTheDriversViolations() throws Exception {
        // the seeded days drove after a pre-trip each: stored as post-trips for this test, each day misses one
        JSONArray preTrips = ParseRest.find("TripInspection", new JSONObject().put("type", 1).put("typedSignature", "Dana Driver"));
        // The inspections go back to type 1 even when an assertion fails, since other tests read
        // the same server rows.
        try {
            setTypes(preTrips, 2);
            // The display settings header is matched by its fragment class name.
            SettingsActivity display = tapHeader(openSettings(OfficeApp.signIn()), h -> SettingsActivity.DisplayFragment.class.getName().equals(h.fragment));
            tapPreference(fragment(display), R.string.pref_show_violations);
            ShowViolationsActivity violations = (ShowViolationsActivity) SignedInDriver.next(display, 10_000);
            // each violation with its rule's text
            ListView rows = violations.findViewById(R.id.lvViolations);
            // Only a non-empty list is checked, not which violations it holds.
            assertTrue(rows.getAdapter().getCount() > 0);
        } finally {
            setTypes(preTrips, 1);
        }
    }

    private static void setTypes(JSONArray inspections, int type) throws Exception {
        // Each found inspection is updated by its objectId; an empty search result changes
        // nothing.
        for (int i = 0; i < inspections.length(); i++) {
            ParseRest.call("PUT", "classes/TripInspection/" + inspections.getJSONObject(i).getString("objectId"), new JSONObject().put("type", type));
        }
    }

    @Test
    public void theChosenOperatingZoneIsStillSetOnReopening() throws Exception {
        MainMenuActivity menu = signInOwnerOperator();
        SettingsActivity personal = tapHeader(openSettings(menu), h -> SettingsActivity.PersonalFragment.class.getName().equals(h.fragment));
        ListPreference zone = (ListPreference) fragment(personal).findPreference(personal.getString(R.string.pref_operating_zone));
        // The zone that isn't set now is chosen, so the check after reopening passes only if the
        // choice was saved: "1" gives "0", anything else gives "1".
        String chosen = "1".equals(zone.getValue()) ? "0" : "1";
        tapPreference(fragment(personal), R.string.pref_operating_zone);
        // The dialog item at the position equal to the chosen value is clicked, e.g. "1" clicks
        // the second item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Integer.parseInt(chosen));
        SignedInDriver.settle(300);
        // the driver confirms the zone's rules
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInDriver.settle(300);
        // Closing and reopening means the value checked next comes from a fresh screen, not the
        // one just edited.
        personal.finish();
        SignedInDriver.settle(300);

        SettingsActivity reopened = tapHeader(openSettings(menu), h -> SettingsActivity.PersonalFragment.class.getName().equals(h.fragment));
        assertEquals(chosen, ((ListPreference) fragment(reopened).findPreference(reopened.getString(R.string.pref_operating_zone))).getValue());
    }

    @Test
    public void theManualHeaderShowsTheManualPage() throws Exception {
        // the tablet is on Wi-Fi (the manual page is loaded on Wi-Fi or a fast mobile network only)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is made the active one before the settings open.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SettingsActivity headers = openSettings(OfficeApp.signIn());
        tapHeader(headers, h -> h.id == R.id.preference_header_help);
        Dialog manual = ShadowDialog.getLatestDialog();
        assertTrue(manual.isShowing());
        // assertSame compares root views by identity, which checks that the WebView sits in the
        // shown dialog's window.
        assertSame(manual.getWindow().getDecorView(), headers.mWebView.getRootView());
        assertEquals(headers.getString(R.string.manual_url), shadowOf(headers.mWebView).getLastLoadedUrl());
    }

    @Test
    public void yardMoveTurnedOffByTheCarrierIsAnAlertThatShowsTheChange() throws Exception {
        // Finds the ownerdriver account's user, then the Driver row that points to it.
        String user = ParseRest.find("_User", new JSONObject().put("username", "ownerdriver")).getJSONObject(0).getString("objectId");
        String driver = ParseRest.find("Driver", new JSONObject().put("user", ParseRest.pointer("_User", user))).getJSONObject(0).getString("objectId");
        // Yard moves are set off and not yet acknowledged; the finally block turns yard moves back
        // on.
        ParseRest.call("PUT", "classes/Driver/" + driver, new JSONObject().put("yardMoves", false).put("yardMovesChangeAcknowledged", false));
        try {
            MainMenuActivity menu = signInOwnerOperator();
            // the main menu's alerts list it
            String title = menu.getString(R.string.acknowledge_changes_title_YM);
            // The row is polled for up to 10 seconds, with a failure message naming the missing
            // title.
            SignedInDriver.waitFor(() -> alert(title) != null, 10_000, () -> "no alert " + title);
            alert(title).performClick();
            SignedInDriver.settle(300);
            // and tell what the carrier changed
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(menu.getString(R.string.acknowledge_changes_yard_move), message.getText().toString());
        } finally {
            ParseRest.call("PUT", "classes/Driver/" + driver, new JSONObject().put("yardMoves", true));
        }
    }

    @Test
    public void clearingTheLocalDataKeepsEachStepsMessage() {
        SettingsActivity software = tapHeader(openSettings(OfficeApp.signIn()), h -> SettingsActivity.CheckForUpdateFragment.class.getName().equals(h.fragment));
        tapPreference(fragment(software), R.string.pref_click_for_debug);
        // The clear-data dialog is found by its fragment tag so its message box can be read.
        TextView box = ((SettingsActivity.CheckForUpdateFragment.ClearDataDialog) software.getFragmentManager().findFragmentByTag("ClearDataDialog")).messageBox;
        // the first step's message goes below the opening line (the upload step, when there is one, waits for the upload)
        SignedInDriver.waitFor(() -> box.getText().toString().contains("\n"), 30_000, () -> "shows " + box.getText());
        // The text must start with the in-progress line and a newline, so the first step's message
        // comes after that line.
        assertTrue(box.getText().toString(), box.getText().toString().startsWith(software.getString(R.string.clear_data_in_progress) + "\n"));
    }

    /** The row of the shown alerts dialog with this text. */
    private static View alert(String text) {
        // Every dialog shown so far is scanned, skipping those no longer showing. Only the list's
        // laid-out children are checked, and null means no row has the text yet, which waitFor
        // keeps polling on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            RecyclerView list = d.isShowing() ? d.findViewById(R.id.list_recyclerView) : null;
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.alerts_textview);
                if (text.equals(row.getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    private static MainMenuActivity signInOwnerOperator() {
        // The login may stop at a setup screen instead of the main menu. Setup is then finished
        // with "301", and the next screen, waited for up to 90 seconds, is taken as the menu.
        Activity loading = SignedInDriver.next(SignedInDriver.login("ownerdriver", "ownerdriver1"), 60_000);
        if (!(loading instanceof MainMenuActivity)) {
            SignedInDriver.setup(loading, "301");
            loading = SignedInDriver.next(loading, 90_000);
        }
        return (MainMenuActivity) loading;
    }

    /** The main menu's Settings button: the settings' headers. */
    private static SettingsActivity openSettings(MainMenuActivity menu) {
        menu.findViewById(R.id.settings_button).performClick();
        return (SettingsActivity) SignedInDriver.next(menu, 10_000);
    }

    /** Taps the header: a phone opens its settings in a screen of their own, a tablet beside the headers. */
    private static SettingsActivity tapHeader(SettingsActivity headers, Predicate<PreferenceActivity.Header> which) {
        ListView list = headers.getListView();
        SignedInDriver.settle(300);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (which.test((PreferenceActivity.Header) list.getAdapter().getItem(i))) {
                // getView builds a row view for the click, so the header need not be laid out on
                // screen to be tapped.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                SignedInDriver.settle(500);
                // A pending started activity is taken as the settings screen; with none, the same
                // activity is returned.
                return shadowOf(headers).peekNextStartedActivity() != null ? (SettingsActivity) SignedInDriver.next(headers, 1_000) : headers;
            }
        }
        // Fails the test when no header matches.
        throw new AssertionError("no such header");
    }

    private static PreferenceFragment fragment(SettingsActivity activity) {
        // Takes the first platform fragment, the one the header opened.
        return (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /** Taps the preference's row in the fragment's list. */
    private static void tapPreference(PreferenceFragment fragment, int keyId) {
        Preference preference = fragment.findPreference(fragment.getString(keyId));
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by identity with the preference object, not by key or title.
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                SignedInDriver.settle(300);
                return;
            }
        }
        throw new AssertionError("no preference " + fragment.getString(keyId));
    }
}
