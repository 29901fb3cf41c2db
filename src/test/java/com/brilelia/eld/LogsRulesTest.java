/*
 * Checks that accepting a carrier edit clears the certified flag on the day it touches. The test
 * signs in from a wiped Realm, proposes an edit for a day two back that is already certified, and
 * accepts it on the confirmation screen. It then confirms the day is uncertified and appears in
 * the query for days still waiting.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Rules the daily-log jobs rest on: what an accepted edit does to a certified day. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsRulesTest {

    @Test
    public void anAcceptedCarrierEditOnACertifiedDayMustBeCertifiedAgain() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        // two days ago: the seeded day the driver already certified
        String[] proposal = LogsSignIn.proposeCarrierEdit(2);
        String dayUuid;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The day is found through the replaced event's link to its certification.
            LocalELDDailyCertification day = realm.where(LocalELDEvent.class).equalTo("uuid", proposal[1]).findFirst()
                    .realmGet$localEldDailyCertification();
            assertTrue(day.realmGet$certified());
            dayUuid = day.realmGet$uuid();
        }
        EditConfirmationActivity confirmation = LogsSignIn.openCarrierEdit(menu, proposal[0]);
        confirmation.findViewById(R.id.btnAccept).performClick();
        // waitFor gives up silently after 20 s, so a timeout shows up as a failure of the
        // assertions below.
        LogsSignIn.waitFor(confirmation::isFinishing);

        try (Realm realm = Realm.getDefaultInstance()) {
            LocalELDDailyCertification day = realm.where(LocalELDDailyCertification.class).equalTo("uuid", dayUuid).findFirst();
            assertFalse(day.realmGet$certified());
            // A count of 1 means the day is offered for certification again, exactly once.
            assertEquals(1, DatabaseUtil.getUncertifiedRecordsQuery(realm, ParsePersistor.INSTANCE.getDriver(realm))
                    .where().equalTo("uuid", dayUuid).count());
        }
    }
}
