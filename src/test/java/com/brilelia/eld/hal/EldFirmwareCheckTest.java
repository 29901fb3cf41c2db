/*
 * Tests the daily firmware check of UnifiedSDKManager and the rule for showing FirmwareNotice,
 * with no download involved. The time of the last check is kept in LocalGeneral under
 * LAST_TIME_CHECK_FIRMWARE. Each check is followed by settle, which runs the paused main looper.
 * The error field of the ParsePersistor singleton is cleared before each test, so one test cannot
 * see another's error.
 */
package com.brilelia.eld.hal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.noticeboard.fixables.FirmwareNotice;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.SwitchboardUtilKt;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * As far as it runs without a PT30 download: the app asks a tracker for new firmware at
 * most once a day, a failed check is retried about two hours later, and the firmware notice is
 * only raised for a connected PT30 the update was found for.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldFirmwareCheckTest {

    private EldTruck truck;

    @Before
    public void truck() {
        truck = new EldTruck();
        // This singleton field outlives a single test, so it is reset to keep the error assertion
        // about this test only.
        ParsePersistor.INSTANCE.firmwareCheckErrorMessage = null;
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void aCheckWithinADayIsSkippedAndAFailedOneIsRetriedTwoHoursLater() throws Exception {
        long now = SwitchboardUtilKt.getValidSystemTime();
        // 3_600_000 ms is one hour.
        long anHourAgo = now - 3_600_000L;
        LocalGeneral.INSTANCE.putLong(anHourAgo, "LAST_TIME_CHECK_FIRMWARE");
        UnifiedSDKManager.getInstance().checkIfFirmwareUpdateAvailable();
        settle();
        // The timestamp is unchanged, which shows that the check an hour after the last one was
        // skipped.
        assertEquals(anHourAgo, LocalGeneral.INSTANCE.getLastTimeCheckFirmware());

        // a day later, with no PT30 bound to the app, the check fails
        LocalGeneral.INSTANCE.putLong(now - 86_400_000L - 1, "LAST_TIME_CHECK_FIRMWARE");
        // The stored time is now one day and 1 ms old, just past the daily limit, so this check
        // goes ahead.
        UnifiedSDKManager.getInstance().checkIfFirmwareUpdateAvailable();
        settle();
        assertEquals("Null mTrackerBinder", ParsePersistor.INSTANCE.firmwareCheckErrorMessage);
        // The stored time plus one day is the next allowed check. The range 7_000_000 to 7_300_000
        // ms (about 1 h 57 min to 2 h 2 min) means a failure stores a time about 22 hours back.
        long retryAt = LocalGeneral.INSTANCE.getLastTimeCheckFirmware() + 86_400_000L;
        assertTrue(retryAt - now > 7_000_000L && retryAt - now < 7_300_000L);
    }

    @Test
    public void theNoticeIsNotRaisedForAGnxTracker() throws Exception {
        truck.signInAndConnect();
        // Even with the update's name set to the connected tracker's name, doShow must return 0
        // for this tracker.
        LocalGeneral.INSTANCE.putString("FIRMWARE_UPDATE_AVAILABLE_NAME", truck.tracker.name);
        assertEquals(0, new FirmwareNotice().doShow());
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds advance 2 s of looper time. The short real sleep in each round lets work
        // on other threads post back to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
