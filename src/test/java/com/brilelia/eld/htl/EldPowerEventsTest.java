/*
 * Switches the simulated ignition and counts the LocalELDEvent rows of the signed-in driver
 * recorded since the test began. since is taken after sign-in and connection, so any events from
 * setup are not counted. Each step waits up to 60 s for its event to appear.
 */
package com.brilelia.eld.htl;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Power: turning the truck's ignition off and on records the engine shut-down and power-up events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldPowerEventsTest {

    private EldTruck truck;
    private long since;

    @Before
    public void signIn() throws Exception {
        truck = new EldTruck();
        truck.signInAndConnect();
        since = System.currentTimeMillis();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void ignitionOffAndOnRecordShutDownAndPowerUp() throws Exception {
        truck.tracker.setIgnition(true);
        truck.runUntil(() -> events(61) > 0, 60_000);
        // Exactly one power-up is recorded, not one per ignition report.
        assertEquals(1, events(61));

        truck.tracker.setIgnition(false);
        truck.runUntil(() -> events(63) > 0, 60_000);
        // Turning the ignition off records exactly one shut-down.
        assertEquals(1, events(63));

        truck.tracker.setIgnition(true);
        truck.runUntil(() -> events(61) > 1, 60_000);
        // The second power-up brings the count to two, so each switch-on is recorded once.
        assertEquals(2, events(61));
    }

    /** Engine power events of the driver (type 6: code 1 power-up, code 3 shut-down) since the test began. */
    private long events(int typeCode) {
        // Each poll opens its own instance, and try-with-resources closes it after the count.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            return realm.where(LocalELDEvent.class).equalTo("driver", ParsePersistor.INSTANCE.driverId)
                    .equalTo("eldEventTypeCodeInt", typeCode).greaterThan("eventDateTime", since).count();
        }
    }
}
