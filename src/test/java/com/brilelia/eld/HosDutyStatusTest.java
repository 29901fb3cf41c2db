package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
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
        long start = System.currentTimeMillis();

        // (without a pre-trip inspection this shift, the warning's "enter driving" goes on)
        HosDutyScreen.changeTo(activity, R.id.driving_circle, 0, false);
        // the duty screen shows the new status
        assertTrue(activity.findViewById(R.id.driving_circle).isActivated());

        HosDutyScreen.changeTo(activity, R.id.duty_circle, R.id.chip_brake_check, false);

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
