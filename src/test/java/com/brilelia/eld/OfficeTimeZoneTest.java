/*
 * Signs in ownerdriver, answering the setup screen with unit "301" when the login does not land on
 * the main menu, then opens the first settings header and changes the time zone through the
 * preference's own change listener. The new zone must then show in the summary, LocalGeneral,
 * LogsFragment, the driver's Realm row and the offset text of the logs' header.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.HeaderDataUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** An owner-operator (own authority) changes the time zone in the settings. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTimeZoneTest {

    @Test
    public void theOwnAuthorityDriversNewTimeZoneIsStoredAndTheLogsUseIt() throws Exception {
        // After login the app may show a setup screen instead of the menu; up to 60 s is allowed
        // for the first screen and 90 s after setup.
        Activity loading = SignedInDriver.next(SignedInDriver.login("ownerdriver", "ownerdriver1"), 60_000);
        if (!(loading instanceof MainMenuActivity)) {
            SignedInDriver.setup(loading, "301");
            loading = SignedInDriver.next(loading, 90_000);
        }
        MainMenuActivity menu = (MainMenuActivity) loading;
        menu.launchSettingsView(null);
        SettingsActivity headers = (SettingsActivity) SignedInDriver.next(menu, 10_000);
        ListView list = headers.getListView();
        // The header click may start a new SettingsActivity or show the fragment in the same one;
        // the peek below checks which happened.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        SignedInDriver.settle(500);
        SettingsActivity activity = Shadows.shadowOf(headers).peekNextStartedActivity() != null
                ? (SettingsActivity) SignedInDriver.next(headers, 1_000) : headers;
        // The personal preferences are expected to be the first fragment attached.
        PreferenceFragment personal = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
        ListPreference timezone = (ListPreference) personal.findPreference(activity.getString(R.string.pref_timezone));
        // The zone must be editable for this own-authority driver.
        assertTrue(timezone.isEnabled());

        // zones without daylight saving time, so the offset is the same all year: Phoenix UTC-7, Regina UTC-6
        String chosen = "America/Phoenix".equals(timezone.getValue()) ? "America/Regina" : "America/Phoenix";
        // Calling the listener by hand mirrors a user's choice: setValue runs only when the
        // listener accepts. If the stored value is Phoenix, Regina is chosen, so the zone always
        // changes.
        if (timezone.getOnPreferenceChangeListener().onPreferenceChange(timezone, chosen)) {
            timezone.setValue(chosen);
        }
        SignedInDriver.settle(300);

        assertEquals(chosen, timezone.getSummary());
        assertEquals(chosen, LocalGeneral.getTimezoneOffsetFromUTC());
        assertEquals(chosen, LogsFragment.getTimeZone().getID());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            assertEquals(chosen, driver.realmGet$timezoneOffsetFromUTC());
            // the logs' header shows the new zone's offset
            String header = HeaderDataUtil.getHeaderData(realm, activity,
                    DatabaseUtil.getCurrentDailyCertification(realm, "test"), new ArrayList<>(), true).timezoneOffset;
            // A zone ending in "Phoenix" expects the UTC-7 text, any other, here Regina, the UTC-6
            // text.
            assertEquals(activity.getString(chosen.endsWith("Phoenix") ? R.string.time_Zone_n7 : R.string.time_Zone_n6), header);
        }
    }
}
