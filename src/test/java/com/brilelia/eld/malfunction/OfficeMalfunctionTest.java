/*
 * Two tests of the data-recording malfunction. The first mounts shared storage that is nearly full
 * and fires each scheduled alarm whose action matches the generator's storage check. It polls
 * until a matching stored event and a notification with the storage text both exist, then opens
 * the notice board as in Canada and expects the dialog to show ON. The second drives the self-test
 * screen: it reads the reported storage, simulates low storage to raise the malfunction, then
 * resets the simulation to clear it. dataRecordingMalfunction and notified are the lookups the
 * waits depend on.
 */
package com.brilelia.eld.malfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.ManufacturerSolutionActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.fragment.MalFunctionDiagnosticDialogFragment;
import com.brilelia.eld.noticeboard.NoticeBoard;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Malfunctions: the storage check the main menu schedules finds the tablet full; the driver sees it.
 * The ELD self-test (main menu) runs the checks by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeMalfunctionTest {

    /**
     * Returns a detached copy of the first event with the two codes. A managed object could not be
     * read once the try block closes its Realm. Null means no such event is stored yet.
     */
    private static LocalELDEvent dataRecordingMalfunction() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent event = realm.where(LocalELDEvent.class).equalTo("eldEventTypeCodeInt", 71)
                    .equalTo("eldMalfunctionDataCodeCode", "R").findFirst();
            return event == null ? null : realm.copyFromRealm(event);
        }
    }

    @Test
    public void aFullTabletRaisesTheDataRecordingMalfunctionAndItsNotice() throws Exception {
        MainMenuActivity menu = OfficeApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // a tablet's shared storage is mounted (Robolectric starts without it)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a 4 GB tablet with 40 kB left
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 10, 10);

        // the storage check alarm goes off
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only alarms already scheduled are listed. Matching on the intent action fires just the
        // storage check and leaves every other alarm unsent.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (MalfunctionGenerator.storageCheckIntent.getAction().equals(Shadows.shadowOf(alarm.operation).getSavedIntent().getAction())) {
                alarm.operation.send();
            }
        }
        LocalELDEvent event = null;
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // other notices (a changed day to certify again, from the shared server) may show beside it
        String storageNotice = menu.getString(R.string.alert_data_recording_check);
        // Up to 100 rounds of about 100 ms each, since the check's results arrive after send
        // returns. The loop ends early only when both the event and its notification are present.
        for (int i = 0; i < 100 && (event == null || !notified(notifications, storageNotice)); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            event = dataRecordingMalfunction();
        }

        assertNotNull(event);
        assertEquals(true, event.realmGet$malfunction());
        assertTrue(notified(notifications, storageNotice));

        // in Canada the notice board offers the malfunction/diagnostic notice, which shows the state
        CurrentLocationTracker.INSTANCE.currentCountry = "CA";
        Shadows.shadowOf(menu).clickMenuItem(R.id.menu_noticeboard);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView board = ((NoticeBoard) menu.getSupportFragmentManager().findFragmentByTag("noticeBoard")).mRecyclerView;
        // A RecyclerView creates no child rows until it is measured and laid out. An
        // 800-pixel-wide pass of up to 2000 pixels makes the board's rows available to getChildAt.
        board.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        board.layout(0, 0, 800, 2000);
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView title = board.getChildAt(i).findViewById(R.id.fixable_title);
            // Rows are matched by title text; contentEquals compares the String with the
            // CharSequence that getText returns.
            if ("Check Malfunction/Diagnostic".contentEquals(title.getText())) {
                board.getChildAt(i).performClick();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MalFunctionDiagnosticDialogFragment state = (MalFunctionDiagnosticDialogFragment)
                menu.getSupportFragmentManager().findFragmentByTag("malfunctionDiagnosticFrag");
        assertEquals("ON", state.tvDataRecordingMalfunctionStatus.getText().toString());
    }

    @Test
    public void theEldSelfTestShowsTheStorageAndRunsTheDataRecordingCheck() throws Exception {
        MainMenuActivity menu = OfficeApp.signIn();
        // a 3.8 GB tablet with half of it free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // ShadowStatFs counts 4096-byte blocks: 1,000,000 blocks are 4,096,000,000 bytes, about
        // 3.8 in units of 2^30 bytes, and 500,000 available are about 1.9. This gives the expected
        // text below; the 10 free blocks of the first test are 40,960 bytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        SignedInDriver.tap(menu, R.id.manufacturer_solution_button, 10_000);
        ManufacturerSolutionActivity selfTest = (ManufacturerSolutionActivity) SignedInDriver.next(menu, 10_000);

        SignedInDriver.tap(selfTest, R.id.btnCheckDataStore, 10_000);
        assertEquals("1.9 GB available of 3.8 GB", selfTest.tvCurrentDataStore.getText().toString());

        // the storage is made to look almost full, and the check finds the malfunction
        SignedInDriver.tap(selfTest, R.id.btnSimulateDecreaseStorage, 10_000);
        SignedInDriver.tap(selfTest, R.id.btnCheckDataRecordingCompliance, 10_000);
        // The malfunction event may be stored after the tap returns, so the test waits up to 10 s
        // for it before reading the status label.
        SignedInDriver.waitFor(() -> dataRecordingMalfunction() != null, 10_000, () -> "no data recording malfunction");
        assertEquals("Malfunction Status: ON", selfTest.tvDataStorageMalfunctionStatus.getText().toString());

        // back to the real storage: the check clears it
        SignedInDriver.tap(selfTest, R.id.btnResetSimulateStorage, 10_000);
        SignedInDriver.tap(selfTest, R.id.btnCheckDataRecordingCompliance, 10_000);
        assertEquals("Malfunction Status: CLEAR", selfTest.tvDataStorageMalfunctionStatus.getText().toString());
    }

    /**
     * Scans every posted notification, because other notices can sit beside the storage one.
     * Returns true on the first whose content text equals text.
     */
    private static boolean notified(NotificationManager notifications, String text) {
        for (Notification notice : Shadows.shadowOf(notifications).getAllNotifications()) {
            if (text.contentEquals(Shadows.shadowOf(notice).getContentText())) {
                return true;
            }
        }
        return false;
    }
}
