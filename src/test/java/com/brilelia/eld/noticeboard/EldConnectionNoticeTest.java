/*
 * Runs with a paused looper on the EldTruck harness: each test starts signed in and connected, and
 * the harness is closed afterward. The test takes the simulated tracker out of range and runs
 * simulated time until the connection notice reports 3. It then checks the notice board, the
 * notice's message text and the recorded connectivity status. Finally it brings the tracker back
 * in range and waits for the connection to return.
 */
package com.brilelia.eld.noticeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.noticeboard.fixables.ELDConnectionNotice;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** When the tracker drops out of reach the notice board raises the engine connection notice; back in reach, the app reconnects. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldConnectionNoticeTest {

    /**
     * A new harness is created for every test in signIn().
     */
    private EldTruck truck;

    @Before
    public void signIn() throws Exception {
        truck = new EldTruck();
        truck.signInAndConnect();
    }

    @After
    public void close() {
        // @After runs whether the test passed or failed, so the harness is always closed.
        truck.close();
    }

    @Test
    public void aLostTrackerRaisesTheConnectionNoticeAndIsReconnected() throws Exception {
        // While connected, doShow gives 1; this is the baseline that the 3 reached below is
        // compared against.
        assertEquals(1, new ELDConnectionNotice().doShow());

        truck.tracker.setInRange(false);
        // Runs simulated time until doShow gives 3, for at most ten minutes.
        truck.runUntil(() -> new ELDConnectionNotice().doShow() == 3, 10 * 60_000);

        assertFalse(truck.htl().isConnected());
        // The connection notice has to be the first of the active notices, not just one of them.
        Notice top = NoticeBoard.getActiveNotices()[0];
        assertTrue(top instanceof ELDConnectionNotice);
        assertEquals(3, top.doShow());
        TextView message = new TextView(truck.app);
        top.setMessage(truck.app, message);
        assertEquals(truck.app.getString(R.string.click_to_scan_eld), message.getText().toString());
        // the disconnection is recorded with the tablet's state at that moment
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            boolean recorded = false;
            for (LocalEngineModuleConnectivityStatus status : realm.where(LocalEngineModuleConnectivityStatus.class).findAll()) {
                // The |= means one row with the prefix is enough; rows recorded while connected do
                // not matter.
                recorded |= status.realmGet$engineModuleConnectivityStatus().startsWith("DISCONNECTED_BROADCAST");
            }
            assertTrue(recorded);
        }

        truck.tracker.setInRange(true);
        // without the driver module's reconnect option the app looks for the strongest tracker,
        // at most once per 22.5 s of wall-clock time
        truck.waitReal(23_000);
        // After the real-time wait, up to two minutes of simulated time are allowed for the
        // reconnection.
        truck.runUntil(() -> truck.htl().isConnected(), 2 * 60_000);
        assertTrue(truck.htl().isConnected());
    }
}
