/*
 * Signs in as the demo driver, waits until the loading screen shows its summary page, and checks
 * what that page saves or refuses. summaryPage is the shared way in. Both tests then work on the
 * shipment_id field before finishing the page.
 */
package com.brilelia.eld.driverSetup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.testing.SignedInDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start-of-shift setup the loading screen shows after sign-in (vehicle and
 * shipment on the summary page, then the ELD page), and the summary page's shipment ID rule.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSetupTest {

    @Test
    public void setupKeepsTheVehicleAndShipment() {
        Activity loading = summaryPage();
        ((TextView) SignedInDriver.find(loading, R.id.shipment_id)).setText("SHIP-42");
        // The vehicle given here, "101", is what the test later expects stored as the unit ID.
        SignedInDriver.setup(loading, "101");
        // Setup may take up to 90 s to reach the main menu; the stored values are checked only
        // after that.
        assertEquals(MainMenuActivity.class, SignedInDriver.next(loading, 90_000).getClass());
        assertEquals("101", LocalGeneral.getVehicleUnitId());
        assertEquals("SHIP-42", LocalGeneral.getShippingId());
    }

    @Test
    public void shipmentIdOver40CharactersIsRefused() {
        Activity loading = summaryPage();
        TextView shipment = (TextView) SignedInDriver.find(loading, R.id.shipment_id);
        // 41 characters is one over the 40-character limit.
        shipment.setText("S".repeat(41));
        SignedInDriver.tap(loading, R.id.finish_setup_summary, 10_000);
        assertEquals(loading.getString(R.string.error_shipping_id_length_exceeded), String.valueOf(shipment.getError()));
        // The pager is still at item 0, which shows the summary page was not left.
        assertEquals(0, ((ViewPager) SignedInDriver.find(loading, R.id.vpPager)).getCurrentItem());
    }

    private static Activity summaryPage() {
        Activity loading = SignedInDriver.next(SignedInDriver.login("demodriver", "demodriver1"), 60_000);
        // The supplier builds the failure message used if the 60 s pass without the field
        // appearing.
        SignedInDriver.waitFor(() -> SignedInDriver.find(loading, R.id.shipment_id) != null, 60_000, () -> "no summary page");
        return loading;
    }
}
