/*
 * Opens the logs screen directly after sign-in, marks all stored events as sent, and writes a
 * pending data transfer diagnostic with one failed transfer into the default shared preferences.
 * It then opens the NSC e-mail export, enters a unique officer address with encryption on, and
 * waits for an outbound message to that address that has an encrypted field. Success is judged by
 * the mail's encrypted flag and subject prefix, and by the diagnostic status turning CLEAR with
 * the failure count reset to 0.
 */
package com.brilelia.eld.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Canadian (NSC) transfer: the logs go encrypted to the officer's address, and a transfer that
 * works counts as a working data transfer (clears a pending data transfer diagnostic).
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeNscTransferTest {

    @Test
    public void anEncryptedNscTransferIsMailedAndClearsTheDataTransferDiagnostic() throws Exception {
        OfficeApp.signIn();
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogsActivity.class)).setup().get();
        // Idling the looper runs the activity's posted startup work before the stored records are
        // changed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // uploads are skipped under test: the day's records count as sent, as on a device
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (LocalELDEvent event : r.where(LocalELDEvent.class).notEqualTo("parseSaved", 3).findAll()) {
                    event.realmSet$parseSaved(3);
                }
            });
        }
        // the last transfer check failed: data transfer diagnostic pending
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("PREF_FAILED_TRANSFER_COUNT", 1)
                .putString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", "ON").commit();

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item_share_logs_email_NSC);
        ExportLogsDialogFragment dialog = null;
        // The dialog does not appear at once, so the tag lookup is retried up to 50 times, 100 ms
        // apart, idling the looper each round. assertNotNull then reports a dialog that never
        // appeared.
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            dialog = (ExportLogsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exportLogsFrag");
        }
        assertNotNull(dialog);
        // nanoTime makes the address unique, so the query below can match only this run's mail.
        String address = "nsc" + System.nanoTime() + "@rcmp.example";
        dialog.emailAddy.setText(address);
        dialog.checkboxSendEncrypted.setChecked(true);
        dialog.getView().findViewById(R.id.export_okay).performClick();

        // the records' mail (the passphrase goes in a mail of its own, saved just before it)
        JSONObject mail = OfficeApp.awaitOutboundMessage(new JSONObject().put("to", new JSONObject().put("$all", new JSONArray().put(address)))
                .put("encrypted", new JSONObject().put("$exists", true)));
        // The $exists filter on encrypted is what picks the records' mail over the passphrase mail
        // sent to the same address.
        assertNotNull(mail);
        // The diagnostic can be cleared after the mail is saved, so the status is polled for about
        // five seconds. The "-" default keeps a missing key from ever reading as CLEAR.
        for (int i = 0; i < 50 && !"CLEAR".equals(PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", "-")); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(mail.getBoolean("encrypted"));
        // The subject is passed as the assertion message, so a failure shows the subject that was
        // actually sent.
        assertTrue(mail.getString("subject"), mail.getString("subject").startsWith("NSC ELD records of Dana Driver"));
        assertEquals("CLEAR", PreferenceManager.getDefaultSharedPreferences(activity).getString("PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS", "-"));
        // The -1 default tells a removed count apart from one reset to 0.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("PREF_FAILED_TRANSFER_COUNT", -1));
    }
}
