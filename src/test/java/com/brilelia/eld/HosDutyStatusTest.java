/*
 * Robolectric tests of the duty screen, run with a paused main looper, so each step waits through
 * SignedInDriver.waitFor or HosDutyScreen.idle before it reads views. Each test opens the screen
 * with HosDutyScreen.open and drives it through status circles, reason chips and dialog answers.
 * It then checks the visible widgets and, in the first test, the duty events stored in Realm. The
 * gauge helper finds a clock display fragment by its tag, which is the clock's type name.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.fragment.HoursDisplayFragment;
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

/** The driver changes duty status on the duty screen with its circles and the duty change sheet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HosDutyStatusTest {

    @Test
    public void drivingThenOnDutyFromTheDutyScreenStoresTheEvents() {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        // Taken before any change, so the Realm query below matches only events written during
        // this test and none of the driver's older ones.
        long start = System.currentTimeMillis();

        // the time left on the rules engine's clocks, for the country shown (the US); Canada's are hidden
        TextView drive = gauge(activity, "USShiftDriving").hoursText;
        // The clock text fills in asynchronously, so the test waits up to a minute before checking
        // its hours:minutes format, for example "10:59".
        SignedInDriver.waitFor(() -> drive.length() > 0, 60_000, () -> "no drive time on the duty screen");
        assertTrue(drive.getText().toString().matches("\\d+:\\d\\d"));
        assertEquals(View.GONE, gauge(activity, "CAShiftDriving").getView().getVisibility());

        // (without a pre-trip inspection this shift, the warning's "enter driving" goes on)
        HosDutyScreen.changeTo(activity, R.id.driving_circle, 0, false);
        // the duty screen shows the new status, and the current period its status and time
        assertTrue(activity.findViewById(R.id.driving_circle).isActivated());
        TextView period = activity.findViewById(R.id.current_period_status);
        // The current period label updates only after the change is processed, so it is polled
        // rather than read at once.
        SignedInDriver.waitFor(() -> period.getText().toString().equals(activity.getString(R.string.driving)), 60_000,
                () -> "the current period reads " + period.getText());
        assertTrue(((TextView) activity.findViewById(R.id.current_period_time)).getText().toString().matches("\\d+h \\d\\dm"));

        // The second change goes to on duty with the brake check chip as its reason. The third
        // argument is the chip id, where the driving change above passed 0.
        HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_brake_check, false);

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The query keeps only this driver's type 13 and 14 events since start whose record
            // status is 1, the value the carrier edit cleanup restores as active, sorted oldest
            // first.
            RealmResults<LocalELDEvent> events = realm.where(LocalELDEvent.class)
                    .equalTo("driver", driverId)
                    .greaterThanOrEqualTo("eventDateTime", start)
                    .in("eldEventTypeCodeInt", new Integer[] {13, 14})
                    .equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findAll();
            // Exactly two are expected, the driving change and then the on-duty change, checked by
            // their type codes in time order.
            assertEquals(2, events.size());
            assertEquals(13, events.get(0).realmGet$eldEventTypeCodeInt());
            assertEquals(14, events.get(1).realmGet$eldEventTypeCodeInt());
        }
    }

    @Test
    public void theSwitchButtonShowsTheOtherCountrysClocks() {
        DriverViewActivity activity = HosDutyScreen.open();
        TextView button = activity.findViewById(R.id.switch_timer);
        // The switch button first asks for confirmation, and idle lets that dialog appear before
        // it is answered.
        button.performClick();
        HosDutyScreen.idle();
        // "switch the country?" OK
        HosDutyScreen.answer(DialogInterface.BUTTON_NEGATIVE);

        // After the switch, the Canadian daily driving gauge must be visible and hold text, while
        // the US gauge is hidden.
        TextView canadaDrive = gauge(activity, "CADailyDriving").hoursText;
        SignedInDriver.waitFor(() -> canadaDrive.isShown() && canadaDrive.length() > 0, 60_000, () -> "no Canadian drive time shown");
        assertEquals(View.GONE, gauge(activity, "USShiftDriving").getView().getVisibility());
        // The button's label flips to offer the way back to the US clocks.
        assertEquals(activity.getString(R.string.switch_to_usa), button.getText().toString());
    }

    @Test
    public void trailerPickUpAsksForTheTrailers() {
        DriverViewActivity activity = HosDutyScreen.open();
        HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_trailer_pick_up, false);
        // Choosing the trailer pick-up chip must add the trailer editing dialog, found by its
        // fragment tag, within ten seconds.
        SignedInDriver.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("EditTrailerDialogFragment") != null,
                10_000, () -> "no trailer dialog after a trailer pick up");
    }

    /**
     * Returns null when no fragment carries that tag, so a caller that reads hoursText or getView
     * then fails with a NullPointerException instead of an assertion message.
     */
    static HoursDisplayFragment gauge(DriverViewActivity activity, String type) {
        return (HoursDisplayFragment) activity.getSupportFragmentManager().findFragmentByTag(type);
    }
}
