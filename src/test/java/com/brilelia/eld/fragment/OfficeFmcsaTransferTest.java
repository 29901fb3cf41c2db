/*
 * Signs the seeded driver in through OfficeApp, opens the officer view from the main menu and
 * marks every stored event as already sent. It then exports the logs through the web dialog with
 * the e-mail option and a unique comment. The outbound message matched by that comment must use
 * the fmcsa-email channel and the expected recipient, and must cover at least two log dates.
 * Finally it checks that the toast shown afterwards is the uploaded-to-web text.
 */
package com.brilelia.eld.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Roadside inspection in the US: the officer view sends the output file to the FMCSA by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFmcsaTransferTest {

    @Test
    public void theOfficerViewSendsTheLogsToTheFmcsaByEmail() throws Exception {
        MainMenuActivity menu = OfficeApp.signIn();
        menu.launchAuthorityView(null);
        // The officer view opens as a new activity, and the cast fails the test if a different
        // screen comes up.
        LogsActivity activity = (LogsActivity) SignedInDriver.next(menu, 10_000);
        // uploads are skipped under test: the day's records count as sent, as on a device
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (LocalELDEvent event : r.where(LocalELDEvent.class).notEqualTo("parseSaved", 3).findAll()) {
                    event.realmSet$parseSaved(3);
                }
            });
        }
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item_share_logs_dot);
        // Idling the main looper lets the menu click create and attach the export dialog before
        // the dialog is looked up by its tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ExportLogsWebDialogFragment dialog = (ExportLogsWebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exportLogsFrag");
        // System.nanoTime makes the comment unique, so awaitOutboundMessage matches this run's
        // mail and not one left by an earlier test.
        String comment = "roadside " + System.nanoTime();
        dialog.commentBox.setText(comment);
        dialog.rbEmail.performClick();
        dialog.getView().findViewById(R.id.export_okay).performClick();

        JSONObject sent = OfficeApp.awaitOutboundMessage(new JSONObject().put("body", comment));
        assertNotNull(sent);
        assertEquals("fmcsa-email", sent.getString("channel"));
        assertEquals("eld-transfer@fmcsa.example", sent.getJSONArray("to").getString(0));
        assertTrue(sent.getJSONArray("logDatesChosen").length() >= 2);
        // The toast follows the send rather than the click, so this polls up to 50 times, 100 ms
        // apart, idling the looper each round.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.uploaded_to_web), ShadowToast.getTextOfLatestToast());
    }
}
