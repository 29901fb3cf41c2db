/*
 * Tests drive the duty screen through the HosDutyScreen helpers and then read back what was logged
 * from Realm through codes(). Each test reopens the screen and takes a start time, so events from
 * sign-in or earlier tests in the same JVM don't count. Shared singletons are changed only inside
 * try/finally and put back afterwards: the tracker's country and the driver's Canadian cycle. Work
 * that runs on the app's background threads is polled with a 20-second real-time deadline, with
 * the main looper idled on most passes.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Special statuses and exemptions on the duty screen: yard move, adverse driving, the Canadian
 * cycle change the dispatcher asks for.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HosSpecialStatusTest {

    /** The codes of the driver's duty status and special status events since start. */
    static List<Integer> codes(String driverId, long start) {
        // The default set is the four duty-status codes 11 to 14 and the special-status codes 30
        // to 32, so other records such as the cycle change 212 appear only when passed explicitly.
        return codes(driverId, start, 11, 12, 13, 14, 30, 31, 32);
    }

    /**
     * The types are boxed Integers because Realm's in() takes an Integer array.
     */
    static List<Integer> codes(String driverId, long start, Integer... types) {
        List<Integer> codes = new ArrayList<>();
        // The codes are copied into a plain list before the Realm closes, so callers can use the
        // result after the try block ends.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Record status 1 keeps only active records, so events that were replaced drop out.
            // The >= bound still counts an event stamped in the same millisecond as start.
            for (LocalELDEvent e : realm.where(LocalELDEvent.class).equalTo("driver", driverId)
                    .greaterThanOrEqualTo("eventDateTime", start).equalTo("eldEventRecordStatusInt", 1)
                    .in("eldEventTypeCodeInt", types)
                    .sort("eventDateTime", Sort.ASCENDING).findAll()) {
                codes.add(e.realmGet$eldEventTypeCodeInt());
            }
        }
        // The list is empty when nothing matching was logged, which the polling loop in the cycle
        // test relies on.
        return codes;
    }

    @Test
    public void yardMoveKeepsAutomaticDrivingOutAndStoppingItClearsIt() {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        // The start time is taken after the screen opens, so only this test's changes are counted.
        long start = System.currentTimeMillis();

        HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_ym, false);
        // on duty, then the yard move indication (type 3 code 2)
        assertEquals(List.of(14, 32), codes(driverId, start));
        // the circles show the status just logged (the rules' recalculation has not read it yet)
        assertTrue(activity.findViewById(R.id.duty_circle).isActivated());

        // the truck moves: the automatic change to driving is not logged during a yard move
        HTLService.getAccess(activity).newDutyChangeEvent(activity, DutyStatusTypeEnum.DRIVING, 1, "", "Started Moving");
        // The list is unchanged, which shows that no duty-status event was written for the
        // automatic change.
        assertEquals(List.of(14, 32), codes(driverId, start));

        // "Stop YM" on the on-duty circle: the indication is cleared (type 3 code 0), then on duty
        HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_brake_check, true);
        // Passing true answers the leave-special-status dialog positively. The trace is: 14 and 32
        // from before, then 30 for the cleared indication, then the new 14.
        assertEquals(List.of(14, 32, 30, 14), codes(driverId, start));
    }

    @Test
    public void personalConveyanceKeepsTheTypedLocation() {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        long start = System.currentTimeMillis();

        HosDutyScreen.changeTo(activity, R.id.offduty_circle, R.id.chip_pc, false);
        // off duty, then the personal conveyance indication (type 3 code 1)
        assertEquals(List.of(11, 31), codes(driverId, start));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalELDEvent offDuty = realm.where(LocalELDEvent.class).equalTo("driver", driverId)
                    .greaterThanOrEqualTo("eventDateTime", start).equalTo("eldEventTypeCodeInt", 11).findFirst();
            // The off-duty record keeps the text that finishSheet typed, not a place derived from
            // GPS.
            assertEquals("Yard, Laredo TX", offDuty.realmGet$locationDescriptionUS());
        }
    }

    @Test
    public void inCanadaWithAShipmentPersonalConveyanceAsksTheRegulationFirst() {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        // The country is set directly on the shared tracker and put back in the finally block, so
        // later tests in the JVM see US again.
        CurrentLocationTracker.INSTANCE.currentCountry = "CA";   // the truck's GPS fix
        try {
            // on duty with shipment SHIP-7, then personal conveyance
            HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_brake_check, false);
            // The start time is taken after the on-duty change, so the expected list holds only
            // the off-duty and personal conveyance records.
            long start = System.currentTimeMillis();
            HosDutyScreen.changeTo(activity, R.id.offduty_circle, R.id.chip_pc, false);
            // the regulation dialog (trailers and shipment): Save
            HosDutyScreen.answer(DialogInterface.BUTTON_POSITIVE);
            assertEquals(List.of(11, 31), codes(driverId, start));
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDEvent offDuty = realm.where(LocalELDEvent.class).equalTo("driver", driverId)
                        .greaterThanOrEqualTo("eventDateTime", start).equalTo("eldEventTypeCodeInt", 11).findFirst();
                assertEquals("Yard, Laredo TX", offDuty.realmGet$locationDescriptionUS());
            }
        } finally {
            CurrentLocationTracker.INSTANCE.currentCountry = "US";
        }
    }

    @Test
    public void adverseDrivingFromTheMenuMarksTodaysLog() throws Exception {
        DriverViewActivity activity = HosDutyScreen.open();
        // The menu item is fired through the shadow's options menu, as a tap on the overflow entry
        // would do.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_item_adverse_road_condition, 0);
        HosDutyScreen.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etReason)).setText("Snow squall on I-94");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HosDutyScreen.idle();

        // This polls for up to 20 s of real time and idles the main looper each pass, so results
        // posted from background threads can land.
        long end = System.currentTimeMillis() + 20_000;
        while (!activity.checkForAdverse() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            HosDutyScreen.idle();
        }
        // The loop can end at the deadline without failing, so this assertion is what reports a
        // timeout.
        assertTrue(activity.checkForAdverse());
    }

    @Test
    public void dispatcherRequestForCanadianCycle2ChangesTheCycleOnceTheDriverAgrees() throws Exception {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        long start = System.currentTimeMillis();
        // what the push service sends on the dispatcher's request (push type 102)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DISPATCHER_REQUESTS_CHANGE_TO_HOUR_CYCLE_CANADA_INT_2"));
        HosDutyScreen.idle();
        // The positive button is the driver agreeing to the dispatcher's request.
        HosDutyScreen.answer(DialogInterface.BUTTON_POSITIVE);

        long end = System.currentTimeMillis() + 20_000;
        while (ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt() != 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            HosDutyScreen.idle();
        }
        assertEquals(2, ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt());
        // the cycle change record: type 21, code 2
        end = System.currentTimeMillis() + 20_000;
        // Code 212 has to be asked for explicitly because the default set leaves it out. This loop
        // only sleeps and does not idle the main looper.
        while (codes(driverId, start, 212).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // Exactly one cycle change record is expected, not one per poll.
        assertEquals(List.of(212), codes(driverId, start, 212));
    }
}
