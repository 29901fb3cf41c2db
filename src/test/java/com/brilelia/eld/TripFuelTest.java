/*
 * Opens the fuel purchase dialog from the duty screen with truck 101 set, and checks that valid
 * entries become a LocalFuelPurchase row tied to that truck while a malformed volume gets a field
 * error and no row. openFuelPurchase does the shared sign-in and dialog setup. The main looper is
 * paused, so each click is followed by TripSession.settle before results are read.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.model.realm.LocalFuelPurchase;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Fuel purchase entered from the duty screen's fuel button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripFuelTest {

    @Test
    public void aFuelPurchaseIsSaved() throws Exception {
        View v = openFuelPurchase();
        ((TextView) v.findViewById(R.id.et_volume_pumped)).setText("120.5");
        ((TextView) v.findViewById(R.id.et_total_paid)).setText("$450.75");
        v.findViewById(R.id.btn_done).performClick();
        TripSession.settle(500);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Only one purchase is expected, so the first row is the one just saved.
            LocalFuelPurchase fuel = realm.where(LocalFuelPurchase.class).findFirst();
            assertEquals(120.5, fuel.realmGet$volumePumped(), 0.001);
            assertEquals(450.75, fuel.realmGet$totalPaid(), 0.001);
            // Unit 101 is the vehicle set in openFuelPurchase.
            assertEquals("101", fuel.realmGet$localVehicle().realmGet$unitId());
        }
    }

    @Test
    public void anAmountThatIsNoNumberIsRefused() throws Exception {
        View v = openFuelPurchase();
        TextView volume = v.findViewById(R.id.et_volume_pumped);
        // Two decimal points make the volume unparsable.
        volume.setText("12.5.1");
        ((TextView) v.findViewById(R.id.et_total_paid)).setText("$40");
        v.findViewById(R.id.btn_done).performClick();
        TripSession.settle(300);

        // String.valueOf turns a missing error into "null", so no error fails the comparison.
        assertEquals(v.getContext().getString(R.string.invalid_fuel_amount), String.valueOf(volume.getError()));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // A refused entry must store nothing.
            assertNull(realm.where(LocalFuelPurchase.class).findFirst());
        }
    }

    /** Signs in with truck 101 and taps the fuel button of the duty screen. */
    private static View openFuelPurchase() throws Exception {
        TripSession.signIn();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Set before the duty screen is built, so the purchase is expected to link to unit
            // 101.
            LocalGeneral.setVehicle(realm, "101", "DEMO101");
        }
        DriverViewActivity activity = Robolectric.buildActivity(DriverViewActivity.class).setup().get();
        TripSession.settle(500);
        activity.findViewById(R.id.btnFillFuel).performClick();
        TripSession.settle(300);
        // requireView throws if the dialog has no view, for example when the tap did not show it.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fuelPurchaseDialog")).requireView();
    }
}
