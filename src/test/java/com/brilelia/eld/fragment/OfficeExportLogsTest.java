/*
 * Signs demodriver in, opens the logs screen with eight days, marks local events as sent, then
 * opens the e-mail share dialog. A malformed address must get a field error; a unique address with
 * the 7-day range must then produce mail, which OfficeApp.awaitOutboundMessage polls from the
 * server's OutboundMessage class. The body must name the driver and hold the dates of two seeded
 * days that seededDay reads from the server, and the progress dialog must close.
 */
package com.brilelia.eld.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Log transfer by e-mail from the logs screen's share menu. */
@RunWith(RobolectricTestRunner.class)
public class OfficeExportLogsTest {

    /** The date (MMddyy, the driver's zone) of one of the seeded days on the server. */
    private static String seededDay(String creationReason) throws Exception {
        // Uses the Parse SDK's current user, so it needs the sign-in first; getFirst throws when
        // no row matches.
        ParseObject driver = ParseQuery.getQuery("Driver").whereEqualTo("user", ParseUser.getCurrentUser()).getFirst();
        ParseObject day = ParseQuery.getQuery("ELDDailyCertification").whereEqualTo("driver", driver)
                .whereEqualTo("creationReason", creationReason).getFirst();
        // The date is formatted in America/Chicago, not UTC: a start at 03:00 UTC is still the
        // previous evening in Chicago, so the MMddyy text would be a day earlier.
        SimpleDateFormat format = new SimpleDateFormat("MMddyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
        return format.format(day.getDate("startTimeUTC"));
    }

    @Test
    public void sevenDaysOfLogsAreMailedAndAWrongAddressIsRefused() throws Exception {
        OfficeApp.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogsActivity.class).putExtra("num_days", 8);
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The off-duty records the logs screen made for today would have gone to the server on a device; the
        // app skips uploads under test (SwitchboardApplication.inTest), so they are marked sent here,
        // else the share menu refuses for a poor connection.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Only rows not already at 3 are changed; the writes sit in executeTransaction, as
                // Realm requires for managed objects.
                for (LocalELDEvent event : r.where(LocalELDEvent.class).notEqualTo("parseSaved", 3).findAll()) {
                    event.realmSet$parseSaved(3);
                }
            });
        }
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item_share_logs_email_universal);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ExportLogsDialogFragment dialog = (ExportLogsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exportLogsFrag");
        View okay = dialog.getView().findViewById(R.id.export_okay);

        // Without an "@" the first click must be refused before anything is sent.
        dialog.emailAddy.setText("officer.at.example");
        okay.performClick();
        assertEquals(activity.getString(R.string.error_email_address), String.valueOf(dialog.emailAddy.getError()));

        // nanoTime makes the address unique per run, so the query on "to" cannot match mail left
        // by earlier runs.
        String address = "officer" + System.nanoTime() + "@dot.example";
        dialog.emailAddy.setText(address);
        dialog.radioButtons1.check(R.id.radio_export_logs_7day);
        okay.performClick();

        // Waits up to 20 s and gives null on timeout, which the next assert reports with the
        // address.
        JSONObject mail = OfficeApp.awaitOutboundMessage(address);
        assertNotNull("no e-mail recorded for " + address, mail);
        String body = mail.getString("body");
        assertTrue(body, body.startsWith("Hours of service records of Dana Driver for "));
        // Both seeded days must fall inside the 7-day range chosen above.
        assertTrue(body, body.contains(seededDay("demo day -1")) && body.contains(seededDay("demo day -2")));
        JSONArray to = mail.getJSONArray("to");
        assertEquals(address, to.getString(0));
        // the progress spinner ends with the server's answer (also after the refused address)
        for (int i = 0; i < 100 && dialog.progressDialog.isShowing(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.progressDialog.isShowing());
    }
}
