package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driver settings: the hour cycle and the time zone. */
@RunWith(RobolectricTestRunner.class)
public class OfficeSettingsTest {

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
        PreferenceFragment personal = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);

        // a company driver keeps the carrier's time zone
        assertFalse(personal.findPreference(activity.getString(R.string.pref_timezone)).isEnabled());

        // cycle 1 to cycle 2 needs 36 hours off duty; the seeded driver went off duty yesterday noon
        ListPreference canadaCycle = (ListPreference) personal.findPreference(activity.getString(R.string.pref_can_cycle));
        if (canadaCycle.getOnPreferenceChangeListener().onPreferenceChange(canadaCycle, "2")) {
            canadaCycle.setValue("2");
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog unable = (AlertDialog) ShadowDialog.getLatestDialog();
        unable.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.cycle_change_queued), ShadowToast.getTextOfLatestToast());
        assertEquals("1", canadaCycle.getValue());
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            assertEquals(2, ParsePersistor.INSTANCE.getDriver(realm).realmGet$pendingCaCycleInt());
        }
    }
}
