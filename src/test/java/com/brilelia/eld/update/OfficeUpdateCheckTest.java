/*
 * Signs in, opens the settings screen on its update-check page and asserts that the update
 * preference is disabled for the seeded company. It then registers one local receiver for both
 * answer actions, fires the check broadcast and expects "not available". It sets the company's
 * softwareVersion on the server and expects "available" on a second check. The finally block
 * deletes that field again, so later runs start from the seeded company whatever the assertion
 * did.
 */
package com.brilelia.eld.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** App software update: the check compares the company's software version on the server with the installed build. */
@RunWith(RobolectricTestRunner.class)
public class OfficeUpdateCheckTest {

    /**
     * Sends the check broadcast, then polls up to 100 times, idling the main looper and sleeping
     * 100 ms each round, so it waits about ten seconds at most. It returns the first answer's
     * action, or null if none came.
     */
    private static String check(Application app, List<String> answers) throws InterruptedException {
        // Cleared so that a second call cannot return the previous check's answer.
        answers.clear();
        // setPackage limits the broadcast to receivers in this app's own package.
        app.sendBroadcast(new Intent("ACTION_CHECK_FOR_UPDATE").setPackage(app.getPackageName()));
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return answers.isEmpty() ? null : answers.get(0);
    }

    @Test
    public void aNewerCompanyVersionIsAnUpdateAndTheSeededCarrierHidesTheCheck() throws Exception {
        OfficeApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // a device has an Android ID (the screen shows it when there is no IMEI)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent settings = new Intent(app, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.CheckForUpdateFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
        // the seeded company module hides software updates
        assertFalse(fragment.findPreference(activity.getString(R.string.pref_check_for_update)).isEnabled());

        List<String> answers = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent.getAction());
            }
        }, new IntentFilter("AN UPDATE IS AVAILABLE") {{ addAction("AN UPDATE IS NOT AVAILABLE"); }});
        String companyId;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            companyId = ParsePersistor.INSTANCE.getCompany(realm).realmGet$objectId();
        }

        assertEquals("AN UPDATE IS NOT AVAILABLE", check(app, answers));
        // The test expects 2.2.11 to count as newer than the installed build, so the next check
        // must report an update.
        OfficeApp.updateWithMasterKey("Company", companyId, new JSONObject().put("softwareVersion", "2.2.11"));
        try {
            assertEquals("AN UPDATE IS AVAILABLE", check(app, answers));
        } finally {
            // The Parse "__op": "Delete" removes the field, restoring the company as seeded even
            // when the assertion above fails.
            OfficeApp.updateWithMasterKey("Company", companyId,
                    new JSONObject().put("softwareVersion", new JSONObject().put("__op", "Delete")));
        }
    }
}
