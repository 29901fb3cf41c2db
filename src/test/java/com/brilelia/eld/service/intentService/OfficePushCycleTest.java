/*
 * Runs a cycle-change push (type 102) through the two steps a device would take: the receiver
 * queues a job, and the test hands that job's intent to PushReceiverIntentService itself, since
 * the shadow scheduler only records the work. The answer is read from the newest dialog's title
 * and message views.
 */
package com.brilelia.eld.service.intentService;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The carrier asks for Canadian cycle 2 by push (type 102); the seeded driver (cycle 1) went off
 * duty yesterday noon, short of the 36 hours the switch needs, so the driver is told it can't be made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfficeJobScheduler.class)
public class OfficePushCycleTest {

    @Test
    public void aCycleRequestWithoutTheResetIsAnsweredAsNotPossible() throws Exception {
        OfficeApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class, new Intent(app, LogsActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the activity has settled and before the push, so the first recorded item
        // is this push's job.
        OfficeJobScheduler.work.clear();
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", 102));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // the system runs the receiver's queued job
        Robolectric.buildService(PushReceiverIntentService.class).create().get()
                .onHandleWork(OfficeJobScheduler.work.get(0).getIntent());
        // Idles again so what the service posted to the main thread runs before the dialog is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compared as strings, since the title view's text is a CharSequence that need not equal a
        // String with the same characters.
        assertEquals(activity.getString(R.string.CA_cycle_change_title_unable_request_from_dispatcher),
                ((TextView) answer.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.CA_cycle_change_message_36hrs_unable),
                ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
    }
}
