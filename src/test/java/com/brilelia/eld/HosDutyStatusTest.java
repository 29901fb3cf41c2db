package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The driver changes duty status on the duty screen with its circles and the duty change sheet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HosDutyStatusTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The duty change sheet's page in front: location and shipment filled in, then Done. */
    static void finishSheet(DriverViewActivity activity) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("eventCommentFrag");
        View root = sheet.getDialog().getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.locationDescription)).setText("Yard, Laredo TX");
        ((TextView) root.findViewById(R.id.shipmentIdDescription)).setText("SHIP-7");
        root.findViewById(R.id.button_done).performClick();
        idle();
    }

    @Test
    public void drivingThenOnDutyFromTheDutyScreenStoresTheEvents() throws Exception {
        // as in a new process: a service left by an earlier test in this JVM holds that test's application
        HTLService.singleton = null;
        MainMenuActivity menu = SignedInDriver.signIn();
        String driverId = ParsePersistor.INSTANCE.driverId;
        long start = System.currentTimeMillis();
        // the main menu's driver view entry (its onClick)
        menu.launchDriverView(null);
        DriverViewActivity activity = (DriverViewActivity) SignedInDriver.next(menu, 10_000);
        idle();

        activity.findViewById(R.id.driving_circle).performClick();
        idle();
        // no pre-trip inspection yet: the warning lets the driver go on driving
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        finishSheet(activity);

        activity.findViewById(R.id.duty_circle).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("eventCommentFrag");
        View root = sheet.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.chip_brake_check).performClick();
        root.findViewById(R.id.button_next).performClick();
        idle();
        finishSheet(activity);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            RealmResults<LocalELDEvent> events = realm.where(LocalELDEvent.class)
                    .equalTo("driver", driverId)
                    .greaterThanOrEqualTo("eventDateTime", start)
                    .in("eldEventTypeCodeInt", new Integer[] {13, 14})
                    .equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findAll();
            assertEquals(2, events.size());
            assertEquals(13, events.get(0).realmGet$eldEventTypeCodeInt());
            assertEquals(14, events.get(1).realmGet$eldEventTypeCodeInt());
        }
    }
}
