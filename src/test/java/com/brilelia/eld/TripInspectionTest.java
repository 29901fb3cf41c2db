/*
 * Robolectric tests that drive the pre-trip inspection screens from sign-in to the saved record.
 * Each test calls openPreTrip to sign the seeded driver in, open a new inspection with no trailer,
 * and then tap through dialog fragments that find locates in the activity's fragment manager. The
 * first test adds a defect, signs, answers the finishing alerts, checks the Realm row, uploads it
 * with UploadParseWorker and reads it back from the Parse server. It then deletes what it
 * uploaded. The others check that a missing location keeps the dialog open, and that the truck's
 * own defect category fills the custom defect list. The main looper is paused, so each tap that
 * posts work is followed by TripSession.settle.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalTripDefectTypeCategory;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.tripInspector.CustomDefectFragment;
import com.brilelia.eld.tripInspector.DefectDialogFragment;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.tools.AppLauncher;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trip inspection (DVIR) of the signed-in driver's truck, from the logs menu's trip inspection screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the signature pad's PNG drawn as on a device
public class TripInspectionTest {

    /**
     * Covers the whole path from screen to server. The upload leaves rows on the shared server, so
     * every assertion after it sits inside a try whose finally block deletes those rows even when
     * an assertion fails.
     */
    @Test
    public void preTripWithDefectAndSignatureIsSavedAndUploaded() throws Exception {
        TripInspectionActivity activity = openPreTrip();
        // find throws an AssertionError when the dialog fragment was never added, so a tap that
        // failed to open it fails here rather than with a null view later.
        View v = find(activity, TripInspectionDialogFragment.class).requireView();
        assertFalse(v.findViewById(R.id.delete_inspection).isShown()); // a new inspection has nothing to delete
        ((TextView) v.findViewById(R.id.inspection_locationDescrip)).setText("Chicago, IL");

        // Opening the defect picker only posts a fragment transaction, so the DefectDialogFragment
        // exists after settle has run the paused looper.
        v.findViewById(R.id.add_defects_btn).performClick();
        TripSession.settle(500);
        View defects = find(activity, DefectDialogFragment.class).requireView();
        ((RadioGroup) defects.findViewById(R.id.brakes)).getChildAt(1).performClick(); // defective
        // One item is marked defective before this tap, and the assertion on the saved row expects
        // exactly one defect.
        defects.findViewById(R.id.newDefect).performClick();
        TripSession.settle(500);

        v.findViewById(R.id.button_signature).performClick(); // "Tap here to sign": the driver's signature
        // Finishing raises alerts one after another, and each answer acts on the latest dialog.
        // The answers must come in the order the app shows them, and the list pick at index 2
        // depends on the order of the app's options.
        v.findViewById(R.id.finish_inspection).performClick();
        TripSession.settle(500);
        TripSession.answer(android.R.id.button1); // the CTPAT check is done
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // defects need correcting
        // Confirms the chosen option; after this the test expects the inspection in Realm.
        TripSession.answer(android.R.id.button1);

        // try-with-resources closes this thread's Realm instance even when an assertion fails.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // the one just made: the sign-in brings the driver's earlier inspections from the server too
            LocalTripInspection saved = realm.where(LocalTripInspection.class).equalTo("typedSignature", "Dana Driver")
                    .isNull("objectId").findFirst();
            // findFirst returns null when no unsent inspection with that signature exists, so a
            // save that never happened shows up here as a NullPointerException.
            assertEquals(1, saved.realmGet$defects().size());
            // Sends unsent local inspections to the server. The row is then looked up again by its
            // uuid to read the objectId the upload stored.
            UploadParseWorker.update(realm, LocalTripInspection.class, TripInspection.class, false);
            // include makes the fetch bring the pointed-to defect objects, so the size check and
            // the cleanup's objectIds need no further queries.
            TripInspection uploaded = ParseQuery.getQuery(TripInspection.class).include("tripDefects")
                    .get(realm.where(LocalTripInspection.class).equalTo("uuid", saved.realmGet$uuid()).findFirst().realmGet$objectId());
            try {
                assertEquals("Dana Driver", uploaded.getString("typedSignature"));
                assertEquals(1, uploaded.getList("tripDefects").size());
                // done off duty before the shift, it is the shift's pre-trip at the rules' next run (each minute)
                RTLRuleService.INSTANCE.reload();
                // waitFor returns without failing after its time runs out, so a flag that never
                // turns true shows up as the failing assertion on the trip info screen.
                TripSession.waitFor(() -> RTLRuleService.INSTANCE.hasPretripThisShift);
                // setup takes the activity through create, start and resume, so its views already
                // show the pre-trip status when they are read.
                TripInfoActivity info = Robolectric.buildActivity(TripInfoActivity.class).setup().get();
                assertEquals(info.getString(R.string.yes), ((TextView) info.findViewById(R.id.tvPreTripCompleted)).getText().toString());
            } finally {
                // the shared server must not keep a pre-trip of today for the other tests' driver
                for (Object defect : uploaded.getList("tripDefects")) {
                    // Each linked defect is deleted by its own objectId before the inspection that
                    // points to it.
                    ParseRest.call("DELETE", "classes/TripDefect/" + ((ParseObject) defect).getObjectId(), (JSONObject) null);
                }
                ParseRest.call("DELETE", "classes/TripInspection/" + uploaded.getObjectId(), (JSONObject) null);
            }
        }
    }

    /**
     * Signs but leaves the location empty, so a missing location is the reason the finish tap is
     * refused.
     */
    @Test
    public void anInspectionWithoutLocationIsRefused() throws Exception {
        TripInspectionActivity activity = openPreTrip();
        View v = find(activity, TripInspectionDialogFragment.class).requireView();
        v.findViewById(R.id.button_signature).performClick(); // "Tap here to sign": the driver's signature
        v.findViewById(R.id.finish_inspection).performClick();
        // Lets the toast post before ShadowToast reads the latest one.
        TripSession.settle(300);

        assertEquals(activity.getString(R.string.location_required), ShadowToast.getTextOfLatestToast());
        assertTrue(find(activity, TripInspectionDialogFragment.class).getDialog().isShowing());
    }

    /**
     * The custom category is written after the inspection screen is open but before the picker
     * opens, so the list has to come from what Realm holds when the picker opens.
     */
    @Test
    public void theTrucksOwnDefectTypesAreListed() throws Exception {
        TripInspectionActivity activity = openPreTrip();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // truck 101 in a category of the carrier's own (not Schedule 1 or 2), with one defect type
            LocalTripDefectTypeCategory category = new LocalTripDefectTypeCategory();
            category.realmSet$type("Reefer");
            LocalTripDefectType type = new LocalTripDefectType();
            type.realmSet$description("Reefer unit");
            // All the writes share one transaction, which Realm needs for any change to managed
            // rows.
            realm.beginTransaction();
            RealmObjectManager.manage(realm, category);
            RealmObjectManager.manage(realm, type);
            // The links below are set on the rows returned by findByUUID.
            category = RealmObjectManager.findByUUID(realm, LocalTripDefectTypeCategory.class, category.getUUID());
            RealmObjectManager.findByUUID(realm, LocalTripDefectType.class, type.getUUID()).realmGet$tripDefectTypeCategories().add(category);
            // Assumes the sign-in left truck 101 in Realm. If it did not, findFirst returns null
            // and this line throws while the transaction is still open.
            realm.where(LocalVehicle.class).equalTo("unitId", "101").findFirst().realmSet$tripDefectTypeCategory(category);
            realm.commitTransaction();
        }
        find(activity, TripInspectionDialogFragment.class).requireView().findViewById(R.id.add_defects_btn).performClick();
        TripSession.settle(500);
        // The cast fails if the picker shows the vehicle's defects in a fragment of another type.
        CustomDefectFragment defects = (CustomDefectFragment) find(activity, DefectDialogFragment.class).customVehicleDefectFragment;
        // One entry: the single type linked to the category.
        assertEquals(1, defects.defectList.size());
        assertEquals("Reefer unit", ((LocalTripDefectType) defects.defectList.get(0)).realmGet$description());
    }

    /** Signs in with truck 101, signs the main menu's signature pad, and starts a pre-trip inspection (no trailer) from the logs menu. */
    private static TripInspectionActivity openPreTrip() throws Exception {
        MainMenuActivity menu = SignedInDriver.signIn();
        // Gives the main menu's signature pad a stroke before Save is tapped.
        AppLauncher.swipe(SignedInDriver.find(menu, R.id.signature_pad));
        SignedInDriver.tap(menu, R.id.button_save, 10_000);
        TripSession.settle(500);
        LogsMenuActivity logsMenu = LogsSignIn.openLogsMenu(menu);
        SignedInDriver.tap(logsMenu, R.id.btnTripInspection, 10_000);
        // next waits up to 10 s for the screen the logs menu started. The cast fails if the button
        // opened something else.
        TripInspectionActivity activity = (TripInspectionActivity) SignedInDriver.next(logsMenu, 10_000);
        assertTrue(activity.preTripRecyclerView.getChildCount() > 1); // the rows of the driver's earlier pre-trips (the two seeded days)
        activity.findViewById(R.id.fabAddPreTrip).performClick();
        TripSession.settle(500);
        // Every test starts from an inspection marked as having no trailer.
        find(activity, TripInspectionDialogFragment.class).requireView().findViewById(R.id.cbNoTrailer).performClick();
        return activity;
    }

    /**
     * Searches only the fragments this manager holds directly, not child fragment managers, and
     * returns the first instance of the type.
     */
    private static <T extends Fragment> T find(TripInspectionActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
