/*
 * Runs a simulated truck through the ELD setup page and through a scan started outside it,
 * checking that the tablet connects to the tracker and stores what it reads. A new EldTruck is
 * made before each test and closed after it. With the looper paused, time moves only when the
 * tests run or advance the truck. The first test goes from sign-in over the ELD page to the main
 * menu; the second starts a scan directly and accepts its prompt dialog.
 */
package com.brilelia.eld.driverSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.testing.SignedInDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** At the start of the shift the ELD page finds the tracker and connects to it when the driver taps Connect. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldScanConnectTest {

    /**
     * This is made new for each test, so the tracker and connection state never carry over from
     * one test to the next.
     */
    private EldTruck truck;

    @Before
    public void truck() {
        truck = new EldTruck();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void theElDPageListsTheTrackerAndConnectsToIt() throws Exception {
        // The activity that follows login is the loading screen that hosts the setup pages.
        Activity loading = EldTruck.next(SignedInDriver.login("demodriver", "demodriver1"));
        // Finishing the summary page moves the pager on to the ELD page.
        EldTruck.tap(loading, R.id.finish_setup_summary);
        // the page scans 10 s after it opens; the tracker advertises once a second
        truck.runUntil(() -> rows(loading) != null && rows(loading).getChildCount() > 0, 20_000);
        RecyclerView rows = rows(loading);
        // The first row of the scan list must be the tracker named GNX-0001.
        assertEquals("GNX-0001", ((TextView) rows.getChildAt(0).findViewById(R.id.text_devicename)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.button_connect).performClick();
        truck.runUntil(() -> truck.htl().isConnected(), 5000);
        // Three more seconds pass once the link is up, before the values read from the tracker are
        // checked, and the link must still hold afterwards.
        truck.advance(3000);
        assertTrue(truck.htl().isConnected());
        // The tracker's MAC address is saved under btMacAddress.
        assertEquals("00:11:22:33:44:55", LocalGeneral.getString("btMacAddress", ""));
        assertEquals(120000.0, truck.htl().htlECM.odometer, 0.01);
        assertEquals("1FUJGLDR3CLBP8834", truck.htl().htlVin);
        // a VIN that passes the check digit is kept as the vehicle's
        assertEquals("1FUJGLDR3CLBP8834", LocalGeneral.getCachedVin());
        // the page names the ELD it is connected to
        String connected = ((TextView) SignedInDriver.find(loading, R.id.setup_connected_device)).getText().toString();
        assertTrue(connected, connected.contains("GNX-0001"));

        // Leaving setup opens the main menu, and the connection has to survive the change of
        // activity.
        EldTruck.tap(loading, R.id.setup_okay);
        MainMenuActivity menu = (MainMenuActivity) EldTruck.next(loading);
        assertTrue(truck.htl().isConnected());
    }

    @Test
    public void acceptingTheConnectPromptOfAScanConnects() throws Exception {
        truck.signIn();
        // the next scan outside the ELD page finds the tracker, which the tablet has not connected to yet
        truck.htl().mLastScanStart = 0;
        truck.htl().connectToStrongestBT();
        // The prompt appears only after the scan finds the tracker, so the weak reference is
        // polled until it is filled.
        truck.runUntil(() -> truck.htl().mPromptDialogRef.get() != null, 20_000);
        AlertDialog prompt = truck.htl().mPromptDialogRef.get();
        assertTrue(prompt.isShowing());
        // The positive button accepts the prompt, and that starts the connection awaited below.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        truck.runUntil(() -> truck.htl().isConnected(), 5000);
        assertTrue(truck.htl().isConnected());
    }

    /**
     * Returns null while the list is missing or hidden, so the polling conditions above can call
     * it safely at any time.
     */
    private static RecyclerView rows(Activity activity) {
        View v = SignedInDriver.find(activity, R.id.setup_scan_recycler_view);
        return v != null && v.isShown() ? (RecyclerView) v : null;
    }
}
