/*
 * Switches the network off and on through a shadow ConnectivityManager and calls
 * MalfunctionGenerator.runScheduledCheck directly with the data transfer check action. It then
 * reads back the data transfer malfunction and diagnostic events. The test expects
 * runScheduledCheck to return true while offline and false once connected. online() swaps the
 * active network before each batch of checks. events() polls Realm, because the events are written
 * by asynchronous transactions.
 */
package com.brilelia.eld.malfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The data transfer check (every 6 h): the first failed check logs the data transfer diagnostic,
 * the fourth in a row the data transfer malfunction, and a check that works again clears both.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeDataTransferCheckTest {

    /**
     * Taken from the generator's own intent, so the action passed to runScheduledCheck always
     * matches the one it checks for.
     */
    private static final String CHECK = MalfunctionGenerator.dataTransferCheckInternalIntent.getAction();

    /** Type and code (71 malfunction, 72 cleared, 73 diagnostic, 74 cleared) and code of the data transfer malfunction (S) and diagnostic (4) events, once all were written, by type: the two clearing events come from two async transactions, in either order. */
    private static String events(int expected) throws InterruptedException {
        StringBuilder codes = new StringBuilder();
        // At most 50 rounds with 100 ms sleeps, about 5 s; after that the partial text is returned
        // and the caller's assertEquals shows what was actually written.
        for (int i = 0; i < 50; i++) {
            // Idling the main looper lets posted work run before Realm is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The text is rebuilt from scratch each round, so rows seen in an earlier round are
            // not counted twice.
            codes.setLength(0);
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Sorting by type makes the order stable, so "71S 72S 734 744" comes out the same
                // whichever clearing transaction commits first.
                for (LocalELDEvent e : realm.where(LocalELDEvent.class).between("eldEventTypeCodeInt", 71, 74)
                        .in("eldMalfunctionDataCodeCode", new String[] {"S", "4"}).sort("eldEventTypeCodeInt").findAll()) {
                    codes.append(e.realmGet$eldEventTypeCodeInt()).append(e.realmGet$eldMalfunctionDataCodeCode()).append(' ');
                }
            }
            // Each entry is four characters: a two-digit type, a one-character code and a space.
            // For expected 2, "71S 734 " is exactly 8 characters.
            if (codes.length() >= expected * 4) {
                break;
            }
            Thread.sleep(100);
        }
        // trim drops the trailing space left after the last entry.
        return codes.toString().trim();
    }

    private static void online(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a Wi-Fi NetworkInfo whose detailed and plain states are
        // both CONNECTED or both DISCONNECTED.
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void failedChecksRaiseTheDiagnosticThenTheMalfunctionAndAWorkingOneClearsThem() throws Exception {
        OfficeApp.signIn();
        Application app = RuntimeEnvironment.getApplication();

        online(false);
        // The first failed check returns true and logs only the diagnostic.
        assertTrue(MalfunctionGenerator.runScheduledCheck(app, CHECK));
        assertEquals("734", events(1));
        // The second and third failures in a row add no event, as the next assertion shows.
        MalfunctionGenerator.runScheduledCheck(app, CHECK);
        MalfunctionGenerator.runScheduledCheck(app, CHECK);
        assertEquals("734", events(1));
        // The fourth failure in a row adds the malfunction, 71S.
        MalfunctionGenerator.runScheduledCheck(app, CHECK);
        assertEquals("71S 734", events(2));

        online(true);
        // A check that works returns false and logs both clearing events, 72S and 744.
        assertFalse(MalfunctionGenerator.runScheduledCheck(app, CHECK));
        assertEquals("71S 72S 734 744", events(4));
    }

    @Test
    public void threeFailedChecksAndAWorkingOneClearOnlyTheDiagnostic() throws Exception {
        OfficeApp.signIn();
        Application app = RuntimeEnvironment.getApplication();

        online(false);
        // Three failures stop one short of the count that raises the malfunction.
        for (int i = 0; i < 3; i++) {
            MalfunctionGenerator.runScheduledCheck(app, CHECK);
        }
        online(true);
        MalfunctionGenerator.runScheduledCheck(app, CHECK);
        // the malfunction was never raised, so no cleared malfunction (72S) is logged
        assertEquals("734 744", events(2));
    }
}
