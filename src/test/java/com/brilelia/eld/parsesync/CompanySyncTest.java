package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-in (LoginActivity, the loading screen) the company's vehicles, trailers and modules and the driver's recent logs are in Realm. */
@RunWith(RobolectricTestRunner.class)
public class CompanySyncTest extends ParseServerTest {

    @Test
    public void signInBringsTheCompanyIntoRealm() throws Exception {
        SignedInDriver.signIn();

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Exactly one of each unit: a sign-in that stored the seeded vehicles or trailers
            // twice fails here.
            assertEquals(1, realm.where(LocalVehicle.class).equalTo("unitId", "101").count());
            assertEquals(1, realm.where(LocalVehicle.class).equalTo("unitId", "102").count());
            assertEquals(1, realm.where(LocalTrailer.class).equalTo("unitId", "T201").count());
            assertEquals(1, realm.where(LocalTrailer.class).equalTo("unitId", "T202").count());
            assertTrue(realm.where(LocalCompanyModule.class).count() > 0);
            assertTrue(realm.where(LocalDriverModule.class).count() > 0);
            // and the driver's logs of the last days (DriverSync)
            assertTrue(realm.where(LocalELDEvent.class).equalTo("driver", ParsePersistor.INSTANCE.driverId)
                    .isNotNull("objectId").count() > 0);
        }
    }
}
