/*
 * Holds three independent tests. The first drives the UI through the EldTruck harness: it signs
 * in, picks truck 101, opens the duty screen, taps the bypass button and reads the rows of the
 * bottom sheet. The second checks DriveManager's singleton across a stop, a new start and a late
 * close. The third emits two timed screen-show events and watches an EventQueue for the first
 * hide. Only the first test signs in; the other two build DriveManager directly.
 */
package com.brilelia.eld.pridatra.bypass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.testing.SignedInDriver;
import com.pridatra.AbstractDriveManager;
import com.pridatra.DriveManager;
import com.pridatra.internal.EventQueue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The weigh-station bypass sheet opens from the duty screen and shows what the bypass SDK reports. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldBypassSheetTest {

    /**
     * A new harness for every test; it is not signed in, because only the first test needs that.
     */
    private EldTruck truck;

    @Before
    public void truck() {
        truck = new EldTruck();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void theSheetShowsTheTruckDriverAndServiceStatuses() throws Exception {
        MainMenuActivity menu = truck.signIn();
        truck.pickTruck101();
        menu.launchDriverView(null);
        DriverViewActivity duty = (DriverViewActivity) EldTruck.next(menu);
        EldTruck.tap(duty, R.id.btnPridatraBypass);
        // One simulated second lets the fragment transaction commit and the sheet lay out its
        // rows.
        truck.advance(1000);

        // The sheet is found by the tag it was shown with; a null here means the tap did not open
        // it.
        BypassBottomSheetDialogFragment sheet = (BypassBottomSheetDialogFragment)
                duty.getSupportFragmentManager().findFragmentByTag("BypassBottomSheetDialogFragment");
        assertNotNull(sheet);
        View root = sheet.requireView();
        assertEquals("101", text(root.findViewById(R.id.bypass_row_truck), R.id.bypass_credential_value));
        assertEquals("demodriver", text(root.findViewById(R.id.bypass_row_user), R.id.bypass_credential_value));
        // truck 101 is enrolled; the driver is not (enrolment is paid for, and the payment answers unpaid)
        assertEquals("This driver is not enrolled in weigh-station bypass.", text(root, R.id.bypass_tv_disabled_hint));
        // each service row shows what the SDK's properties report
        PridatraManager sdk = PridatraManager.INSTANCE;
        // Expectations are built from the SDK's readiness at the moment of reading, so they hold
        // whether or not loading has finished.
        assertEquals("Bypass Manager, " + (sdk.isReady() ? "ready" : "loading"), pill(root, R.id.bypass_row_manager));
        assertEquals("Bypass Service, " + (sdk.isBypassReady() ? "ready" : "loading"), pill(root, R.id.bypass_row_bypass));
        assertEquals("Driver Identity, " + (sdk.isIdentityReady() ? "ready" : "loading"), pill(root, R.id.bypass_row_identity));
    }

    @Test
    public void theManagerThatReplacedAStoppedOneKeepsRunningWhenTheOldOneIsClosed() throws Exception {
        // The same credential JSON is passed to both managers' start.
        String login = "{\"credential\":{\"id\":\"c1\",\"token\":\"t1\"}}";
        DriveManager old = new DriveManager("url", RuntimeEnvironment.getApplication());
        old.start(login);
        old.stop(); // a logout; the next login makes a new manager, and the collector closes the old one
        DriveManager current = new DriveManager("url", RuntimeEnvironment.getApplication());
        current.start(login);
        // The old manager is closed only after current has started, the order that must not
        // disturb current.
        old.close();
        // assertSame requires the very instance started last, not just an equal one.
        assertSame(current, AbstractDriveManager.getInstance());
        // The property comes back as the string "true", not a boolean.
        assertEquals("true", current.getProperty("started"));
        current.close();
    }

    @Test
    public void aScreenLeavesAtTheEndOfItsTimeWhileAnotherFrameShowsOne() throws Exception {
        DriveManager dm = new DriveManager("url", RuntimeEnvironment.getApplication());
        // The filter keeps only UI2 events whose action is hide.
        EventQueue hides = new EventQueue("((eq argv.eventType 'UI2') (eq argv.action 'hide'))");
        // %s fills frameName and %1$s reuses the same argument for scrn; so "alert", 1 gives
        // frameName and scrn "alert" with maxDuration 1.
        String show = "{\"eventType\":\"UI2\",\"action\":\"show\",\"frameName\":\"%s\",\"scrn\":\"%1$s\",\"maxDuration\":%d}";
        dm.emitEvent(String.format(show, "alert", 1));
        dm.emitEvent(String.format(show, "dashboard", 60));
        dm.work(); // to the engine
        dm.work(); // to the UI handler, which shows both
        // 2.5 s of real time is past the alert's one second but far short of the dashboard's 60,
        // so only the alert should have a hide.
        Thread.sleep(2500);
        dm.work(); // the alert's hide, when its second is over, to the engine
        // The queued hide must name the alert frame.
        assertEquals("alert", new JSONObject(hides.getEvent()).getString("frameName"));
        dm.close();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns a missing content description into "null" instead of throwing, so the
     * assertion fails with readable text.
     */
    private static String pill(View root, int row) {
        return String.valueOf(root.findViewById(row).findViewById(R.id.bypass_status_pill).getContentDescription());
    }
}
