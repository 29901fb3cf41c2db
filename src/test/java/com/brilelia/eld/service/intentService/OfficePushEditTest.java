/*
 * Saves an ELDEdit row on the Parse server for the signed-in user's Driver, against the seeded day
 * whose creationReason is "demo day -1", then sends its objectId in a type 2 push. The job the
 * receiver queues is run by hand through PushReceiverIntentService, and the test expects the
 * new-edit toast and a dialog titled with the edits prompt. The row is deleted with the master key
 * afterwards, whether the checks pass or not.
 */
package com.brilelia.eld.service.intentService;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.testing.ParseRest;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A carrier's edit request pushed to the tablet (type 2) brings the edit prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfficeJobScheduler.class)
public class OfficePushEditTest {

    @Test
    public void anEditPushBringsTheEditPrompt() throws Exception {
        OfficeApp.signIn();
        ParseUser user = ParseUser.getCurrentUser();
        Application app = RuntimeEnvironment.getApplication();
        // The edit has to point at rows the server already has: the current user's Driver and one
        // of that driver's seeded days.
        ParseObject driver = ParseQuery.getQuery("Driver").whereEqualTo("user", user).getFirst();
        ParseObject day = ParseQuery.getQuery("ELDDailyCertification").whereEqualTo("driver", driver)
                .whereEqualTo("creationReason", "demo day -1").getFirst();
        ParseObject edit = ParseObject.create("ELDEdit");
        edit.put("driver", driver);
        edit.put("eldDailyCertification", day);
        edit.put("requestedBy", user);
        edit.put("requestedAt", new Date());
        edit.put("completed", 0);
        edit.put("note", "office test edit");
        // save blocks until the server answers, so the row and its objectId exist before the push
        // names it.
        edit.save();
        try {
            prompted(app, edit);
        } finally {
            // the edits screen of the other tests' driver lists what is left on the shared server
            ParseRest.call("DELETE", "classes/ELDEdit/" + edit.getObjectId(), (JSONObject) null);
        }
    }

    private static void prompted(Application app, ParseObject edit) throws Exception {
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class, new Intent(app, LogsActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the activity has settled and before the push, so the first recorded item
        // is this push's job.
        OfficeJobScheduler.work.clear();
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 2).putExtra("objectId", edit.getObjectId()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // the system runs the receiver's queued job
        PushReceiverIntentService service = Robolectric.buildService(PushReceiverIntentService.class).create().get();
        // Runs on the test thread what the system would run for the job, with the intent the
        // receiver enqueued.
        service.onHandleWork(OfficeJobScheduler.work.get(0).getIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.notification_new_edit_received), ShadowToast.getTextOfLatestToast());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edits_ask_message text is expected in the dialog's title view, not in its message
        // view.
        assertEquals(activity.getString(R.string.edits_ask_message),
                ((android.widget.TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
