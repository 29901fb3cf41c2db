/*
 * Signs in a co-driver and seeds a one-hour driving period on the previous day in Realm. It then
 * transfers that period to the other driver from the logs screen and checks the two linked edits
 * the app stores. The event helper builds an unmanaged event for seeding. The events helper turns
 * an event list into code@HH:mm strings for one driver, formatted in the logs screen's time zone.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * With a co-driver signed in, the active driver hands a driving period of yesterday to the
 * co-driver from the logs screen (edit menu, "transfer to co-driver"): the co-driver gets an edit to
 * confirm with the driving as requested events, the active driver's edit lists it as given away.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCoDriverTransferTest {

    /**
     * Builds an event with event type 1 and record status 1, linked to the given day both by the
     * day's objectId and by the Realm link. It stays unmanaged until RealmObjectManager.manage
     * stores it.
     */
    private static LocalELDEvent event(LocalELDDailyCertification day, String driver, String coDriver, long time, int code) {
        LocalELDEvent event = new LocalELDEvent();
        event.realmSet$driver(driver);
        event.realmSet$coDriver(coDriver);
        event.realmSet$eventType(1);
        event.realmSet$eventDateTime(time);
        event.realmSet$eldEventTypeCodeInt(code);
        event.realmSet$eldEventRecordStatusInt(1);
        event.realmSet$eldEventRecordOriginInt(1);
        event.realmSet$eldDailyCertification(day.realmGet$objectId());
        event.setLocalEldDailyCertification(day);
        return event;
    }

    /**
     * Keeps only that driver's events, in list order. For example, a type 13 event at 10:00
     * becomes "13@10:00".
     */
    private static List<String> events(List<LocalELDEvent> events, String driver) {
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        // Without the logs time zone, HH:mm would follow the JVM default, and the seeded hours
        // would not read as 10:00.
        clock.setTimeZone(LogsFragment.getTimeZone());
        List<String> shown = new ArrayList<>();
        for (LocalELDEvent event : events) {
            if (driver.equals(event.realmGet$driver())) {
                shown.add(event.realmGet$eldEventTypeCodeInt() + "@" + clock.format(event.realmGet$eventDateTime()));
            }
        }
        return shown;
    }

    @Test
    public void drivingTimeTransferredToTheCoDriverWaitsForTheirConfirmation() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        String demodriver = ParsePersistor.INSTANCE.driverId;
        Dialog login = LogsCoDriverTest.coDriverLogin(menu, "democodriver", "democodriver1");
        // The active driver id changes once the co-driver is signed in, and the login dialog
        // closing is awaited as well.
        LogsSignIn.waitFor(() -> !demodriver.equals(ParsePersistor.INSTANCE.driverId) && !login.isShowing());
        String cory = ParsePersistor.INSTANCE.driverId;
        try (Realm realm = Realm.getDefaultInstance()) {
            // yesterday Cory drove 10:00 to 11:00 with demodriver as co-driver
            LocalELDDailyCertification yesterday = LogsSignIn.day(realm, 1);
            // The day's start in UTC milliseconds. Adding 10 hours (36,000,000 ms) and 11 hours
            // gives the 10:00 driving change and the 11:00 on-duty change.
            long start = yesterday.realmGet$startTimeUTC();
            // Both seeded events are written in one transaction.
            realm.executeTransaction(r -> {
                RealmObjectManager.manage(r, event(yesterday, cory, demodriver, start + 10 * 3_600_000L, 13));
                RealmObjectManager.manage(r, event(yesterday, cory, demodriver, start + 11 * 3_600_000L, 14));
            });
        }
        LogsActivity logs = LogsSignIn.openLogs(menu);
        LogsFragment fragment = (LogsFragment) logs.getSupportFragmentManager().findFragmentByTag("LogsFragment");
        // Steps the logs back one day, to where the seeded driving period lies.
        fragment.getView().findViewById(R.id.btnPrevDay).performClick();
        LogsSignIn.pause();
        fragment.getView().findViewById(R.id.fabTransferToCoDriver).performClick();
        TransferToCodriverActivity transfer = (TransferToCodriverActivity) SignedInDriver.next(logs, 10_000);
        // Picks the first period the transfer screen offers and confirms the transfer.
        LogsSignIn.tapRow(transfer.findViewById(R.id.rv_transfer_to_codriver), 0);
        LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);

        try (Realm realm = Realm.getDefaultInstance()) {
            // The edit for the other driver to confirm has the previous driver as its driver, the
            // active driver as requestedBy, and completed still 0.
            LocalELDEdit toConfirm = realm.where(LocalELDEdit.class).equalTo("driver", demodriver).equalTo("requestedBy", cory)
                    .equalTo("completed", 0).findFirst();
            assertNotNull("no edit for the co-driver", toConfirm);
            // Among the requested events, only the 10:00 driving change carries the receiving
            // driver's id.
            assertEquals("[13@10:00]", events(toConfirm.realmGet$requestedEvents(), demodriver).toString());
            // editSwap names the active driver's own edit, whose inactive events hold the same
            // 10:00 driving change under her id.
            LocalELDEdit given = realm.where(LocalELDEdit.class).equalTo("uuid", toConfirm.realmGet$editSwap()).findFirst();
            assertEquals("[13@10:00]", events(given.realmGet$inactiveEvents(), cory).toString());
        }
    }
}
