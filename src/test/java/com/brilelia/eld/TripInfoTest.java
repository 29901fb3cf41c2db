/*
 * Robolectric tests of the trip information screen and of the main menu's odometer check for a
 * newly added vehicle. Equipment is changed through open, which goes through the edit dialog and
 * its search box the way a driver would. The results are then read both from LocalGeneral's stored
 * values and from the screen's fields. Other tests check the jurisdiction rule, the US cycle
 * label, the VIN shown for a suggested vehicle after garbage collection, and the odometer offset
 * recorded for the ECM.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.view.EquipmentTextView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Trip information: the vehicle and trailers of the signed-in driver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripInfoTest {

    @Test
    public void changingVehicleAndAddingTrailerIsStoredAndShown() throws Exception {
        TripSession.signIn();
        TripInfoActivity activity = Robolectric.buildActivity(TripInfoActivity.class).setup().get();
        TripSession.settle(300);

        activity.findViewById(R.id.btnEditVehicle).performClick();
        Dialog vehicle = open(activity, "editVehicleDialogFragment", R.id.etVehicleId, "VehicleSearchBoxDialogFrag", "102");
        ((Spinner) vehicle.findViewById(R.id.spinnerJurisdiction)).setSelection(TripSession.position(activity, "IL"));
        ((AlertDialog) vehicle).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TripSession.settle(300);

        activity.findViewById(R.id.btnEditTrailer).performClick();
        Dialog trailer = open(activity, "editTrailerDialogFragment", R.id.etTrailer1Id, "TrailerSearchBoxDialogFrag", "T202");
        ((AlertDialog) trailer).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TripSession.settle(300);

        // Both the stored unit ids and the screen fields are checked, so the values must be saved
        // and shown again after the dialogs close.
        assertEquals("102", LocalGeneral.getVehicleUnitId());
        assertEquals("102", ((TextView) activity.findViewById(R.id.etVehicleId)).getText().toString());
        assertEquals("T202", LocalGeneral.getTrailer1UnitId());
        assertEquals("T202", ((TextView) activity.findViewById(R.id.etTrailer1Id)).getText().toString());
    }

    @Test
    public void aVehicleWithoutJurisdictionIsRefused() throws Exception {
        TripSession.signIn();
        TripInfoActivity activity = Robolectric.buildActivity(TripInfoActivity.class).setup().get();
        TripSession.settle(300);
        activity.findViewById(R.id.btnEditVehicle).performClick();
        Dialog vehicle = open(activity, "editVehicleDialogFragment", R.id.etVehicleId, "VehicleSearchBoxDialogFrag", "102");
        ((Spinner) vehicle.findViewById(R.id.spinnerJurisdiction)).setSelection(0); // the blank entry
        ((AlertDialog) vehicle).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TripSession.settle(300);

        assertEquals(activity.getString(R.string.please_enter_jurisdiction), ShadowToast.getTextOfLatestToast());
        assertTrue(vehicle.isShowing());
        // The refusal happens before anything is stored: the toast appears, the dialog stays open,
        // and no vehicle unit id is saved.
        assertNull(LocalGeneral.getVehicleUnitId());
    }

    @Test
    public void theUSCycleShownIsTheDriversUSCycle() throws Exception {
        TripSession.signIn();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // US property 7/60; the Canadian cycle stays 1
            realm.executeTransaction(r -> ParsePersistor.INSTANCE.getDriver(r).realmSet$hourCycleUSAInt(2));
        }
        TripInfoActivity activity = Robolectric.buildActivity(TripInfoActivity.class).setup().get();
        // Only the US value was set to 2, so the label shown must be the US property 7/60 string
        // and not the one for the Canadian cycle.
        assertEquals(activity.getString(R.string.us_property_7_60), ((TextView) activity.findViewById(R.id.tvHourCycleUS)).getText().toString());
    }

    @Test
    public void aVehicleChosenFromTheSuggestionsShowsItsVin() throws Exception {
        TripSession.signIn();
        TripInfoActivity activity = Robolectric.buildActivity(TripInfoActivity.class).setup().get();
        TripSession.settle(300);
        activity.findViewById(R.id.btnEditVehicle).performClick();
        TripSession.settle(300);
        Dialog vehicle = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("editVehicleDialogFragment")).getDialog();
        EquipmentTextView vehicleId = vehicle.findViewById(R.id.etVehicleId);
        // the memory is collected while the dialog is open, as a device does at any time
        for (int i = 0; i < 3; i++) {
            System.gc();
            Thread.sleep(100);
        }
        // truck 102 tapped in the field's suggestion list
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(vehicleId.getAdapter());
        int row = 0;
        // The row is found by scanning the adapter for unit 102, so the test does not depend on
        // the order of the suggestions.
        while (!"102".equals(((com.brilelia.eld.model.realm.LocalEquipment) vehicleId.getAdapter().getItem(row)).getUnitId())) {
            row++;
        }
        vehicleId.getOnItemClickListener().onItemClick(suggestions, null, row, row);
        assertEquals("3AKJGLD51ESFL4412", ((TextView) vehicle.findViewById(R.id.tvVehicleVIN)).getText().toString());
    }

    @Test
    public void theOdometerEnteredInTheMainMenusCheckForANewVehicleCalibratesIt() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        HTLService htl = HTLService.getAccess(menu);
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // a company that corrects its odometers by an offset, the ELD's data just synced: 150000 km
            realm.executeTransaction(r -> ParsePersistor.INSTANCE.getCompany(r).realmSet$useOdometerOffset(true));
        }
        ParsePersistor.INSTANCE.eldLastSyncDateTime = SwitchboardUtilKt.getValidSystemTime();
        htl.htlECM.odometer = 150000;
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putString(menu.getString(R.string.pref_units), "0").commit();
        // truck 101 was added the day before: the main menu's next resume asks to check its odometer
        LocalGeneral.putString("NewVehicleUnitId", LocalGeneral.getVehicleUnitId());
        LocalGeneral.putString("NewVehiclePlate", LocalGeneral.getVehiclePlate());
        LocalGeneral.putLong(0L, "LastTimeCalibrateOdoForNewVehicle");
        LocalGeneral.putInt(1, "CalibrateOdoForNewVehicleCount");
        // the main menu opened again (signed in: the flag the sign-in's login event sets, which a
        // second sign-in in the same test process does not set again)
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putBoolean("pref_logged_in", true).commit();
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TripSession.settle(300);
        ((TextView) SignedInDriver.find(menu, R.id.odometerEditText)).setText("150250");
        // SignedInDriver.tap is given a 10 000 ms limit for the save.
        SignedInDriver.tap(menu, R.id.saveButton, 10_000);
        assertEquals(150250, htl.htlECM.getOdometerWithOffset(), 0.001);
        // The record holds the value as a Double, so it is compared with 150250.0.
        assertEquals(150250.0, htl.lastVehicleRecord.get("odometerWithOffset"));
    }

    /** Opens the equipment dialog, taps its id field, types the unit id in the search box, taps the unit found and Done. */
    private static Dialog open(TripInfoActivity activity, String dialogTag, int idField, String boxTag, String unitId) throws Exception {
        TripSession.settle(300);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        // Tapping the id field opens the search box as a child fragment of the edit dialog.
        fragment.getDialog().findViewById(idField).performClick();
        TripSession.settle(300);
        View v = ((SearchBoxDialogFragment) fragment.getChildFragmentManager().findFragmentByTag(boxTag)).requireView();
        ((EditText) v.findViewById(R.id.etSearchId)).setText(unitId);
        TripSession.settle(300);
        RecyclerView list = v.findViewById(R.id.rvEquipmentIds);
        // A list that has not been measured has no view holders. Measuring and laying it out at
        // 1000 x 1000 creates the holder for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 0 is taken to be the unit that matches the typed id, since the search text is
        // set just before.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        v.findViewById(R.id.search_box_done).performClick();
        TripSession.settle(300);
        // The dialog is read again from the fragment after Done, so the caller gets the dialog
        // that is showing at that point.
        return fragment.getDialog();
    }
}
