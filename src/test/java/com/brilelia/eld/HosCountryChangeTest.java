package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A GPS fix across the border into Canada switches the duty screen and the clocks to the Canadian rules. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HosCountryChangeTest {

    @After
    public void backInTheUs() {
        // the tracker is one per process: later tests start in the US again
        CurrentLocationTracker.INSTANCE.setCountry("US", null, false, false);
    }

    /** Waits (real time: the app's background threads) until done, letting the main looper run. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after two minutes; the assert below then fails instead of hanging.
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // In paused looper mode, work posted to the main thread runs only when idled here.
            HosDutyScreen.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void gpsInOntarioProposesTheCanadianRules() throws Exception {
        DriverViewActivity activity = HosDutyScreen.open();
        String driverId = ParsePersistor.INSTANCE.driverId;
        CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;
        HTLService htl = HTLService.getAccess(activity);

        // Detroit, MI, then across the river: London, ON (fixes as the ELD's GPS packets give them)
        tracker.updateLocation(42.3314, -83.0458, 5);
        // The first lookup must have finished so the second fix is handled on its own.
        waitFor(() -> "US".equals(tracker.currentCountry) && !tracker.updateInProgress.get());
        tracker.updateLocation(42.9849, -81.2453, 5);
        waitFor(() -> "CA".equals(tracker.currentCountry));

        // the duty screen turns to Canada, the clocks run on the driver's Canadian cycle
        waitFor(() -> activity.isCanada);
        waitFor(() -> {
            RTLInfoBlock block = RTLRuleService.INSTANCE.lastInfoBlock;
            return block != null && block.verifier != null && "CA".equals(block.verifier.getRulesetCountryCode());
        });
        assertTrue(RTLRuleService.INSTANCE.lastInfoBlock.timers.containsKey("can_drive_day"));
        // The switch is still waiting for confirmation at this point.
        assertEquals("CA", htl.countryToConfirm);

        // still in Canada half an hour later: the operating zone change to Canada (type 22 code 1) is logged
        long confirmed = System.currentTimeMillis();
        // This advances the paused main looper's clock by thirty minutes and runs the delayed
        // tasks, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // The event may be dated up to ten minutes (600,000 ms) before confirmation. 221 is
            // type 22 followed by code 1.
            LocalELDEvent zone = realm.where(LocalELDEvent.class).equalTo("driver", driverId)
                    .equalTo("eldEventTypeCodeInt", 221).greaterThan("eventDateTime", confirmed - 600_000L).findFirst();
            assertEquals("CA", zone.realmGet$hosActiveCountryCode());
        }
    }
}
