package com.brilelia.eld.driverSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brilelia.eld.BluetoothActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalGeneral;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 23: the ELD page finds the tracker in its scan and connects to it when the driver taps Connect. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldScanConnectTest {

    private EldTruck truck;

    @Before
    public void signIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        truck = new EldTruck();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void theScanListsTheTrackerAndConnectConnectsToIt() throws Exception {
        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        ScanFragment scan = (ScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.bluetoothFragmentContainer);
        truck.runUntil(() -> scan.recyclerView.getChildCount() > 0, 15000);
        assertEquals("GNX-0001", ((TextView) scan.recyclerView.getChildAt(0).findViewById(R.id.text_devicename)).getText().toString());

        scan.recyclerView.getChildAt(0).findViewById(R.id.button_connect).performClick();
        truck.runUntil(() -> truck.htl().isConnected(), 5000);
        truck.advance(3000);

        assertTrue(truck.htl().isConnected());
        assertEquals("00:11:22:33:44:55", LocalGeneral.getString("btMacAddress", ""));
        assertEquals(120000.0, truck.htl().htlECM.odometer, 0.01);
        assertEquals("1FUJGLDR5CLBP8834", truck.htl().htlVin);
    }
}
