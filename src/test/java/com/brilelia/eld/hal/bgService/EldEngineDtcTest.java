/*
 * Feeds DTC answers to a TrackerService through onResponse. It then checks the LocalEngineDTC
 * rows, whose set flag is true for active codes and false for cleared ones, and DTCNotice.issues.
 * Setup clears the static prevDtc, signs in and picks truck 101, so each test's first answer is
 * handled from a clean start. The rows are written asynchronously, so the tests poll the active
 * count until it reaches the expected value.
 */
package com.brilelia.eld.hal.bgService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.hal.EldTruck;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.noticeboard.fixables.DTCNotice;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The engine's trouble codes, as a PT30 tracker answers the app's request, are listed in
 * the DTC notice and stored as active codes of the truck; a code gone from the next answer is
 * stored as cleared.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldEngineDtcTest {

    private EldTruck truck;

    @Before
    public void signIn() {
        truck = new EldTruck();
        // the last answer of an earlier test in this sandbox
        TrackerService.prevDtc = null;
        truck.signIn();
        truck.pickTruck101();
    }

    @After
    public void close() {
        truck.close();
    }

    @Test
    public void reportedCodesAreListedAndStoredThenCleared() throws Exception {
        // create() runs the service's onCreate without binding it to anything.
        TrackerService service = Robolectric.buildService(TrackerService.class).create().get();

        // The first answer lists two codes, and both should end up active.
        service.onResponse("00:11:22:33:44:66", answer("1,1,4,2,100.1,110.0"));
        truck.runUntil(() -> active() == 2, 10_000);
        // The notice lists the codes in the reverse of their order in the answer.
        assertEquals(Arrays.asList("110.0", "100.1"), DTCNotice.issues);
        assertEquals(2, active());

        // This answer leaves out 100.1, so that code is the one expected to be cleared.
        service.onResponse("00:11:22:33:44:66", answer("1,1,4,1,110.0"));
        truck.runUntil(() -> active() == 1, 10_000);
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // 100.1 is the only row with set false, and it must carry a clearedAtUTC stamp.
            LocalEngineDTC cleared = realm.where(LocalEngineDTC.class).equalTo("set", false).findFirst();
            assertEquals("100.1", cleared.getMalfunctionCode());
            assertTrue(cleared.realmGet$clearedAtUTC() > 0);
        }
    }

    @Test
    public void twoCodesGoneFromTheAnswerAreBothCleared() throws Exception {
        TrackerService service = Robolectric.buildService(TrackerService.class).create().get();

        service.onResponse("00:11:22:33:44:66", answer("1,1,4,3,100.1,110.0,120.2"));
        truck.runUntil(() -> active() == 3, 10_000);

        // Both 100.1 and 110.0 drop out of this answer at once, leaving only 120.2 active.
        service.onResponse("00:11:22:33:44:66", answer("1,1,4,1,120.2"));
        truck.runUntil(() -> active() == 1, 10_000);
        assertEquals(1, active());
    }

    /** The tracker's answer frame to the DTC request: status 0 and the codes on a J1939 bus. */
    private static GetDiagTroubleCodesResponse answer(String dtc) {
        // The frame text is built as "$SDT&s=0&dtc=" + list + "\r"; for example,
        // answer("1,1,4,1,110.0") gives "$SDT&s=0&dtc=1,1,4,1,110.0\r".
        return new GetDiagTroubleCodesResponse(new ControlFrame(new StringBuffer("$SDT&s=0&dtc=" + dtc + "\r")));
    }

    private static long active() {
        // Each poll opens its own Realm instance, and try-with-resources closes it after the
        // count.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            return realm.where(LocalEngineDTC.class).equalTo("set", true).count();
        }
    }
}
