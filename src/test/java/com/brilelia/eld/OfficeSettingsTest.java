package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class OfficeSettingsTest {

    @Test
    public void timezoneChosenInSettingsIsWhatTheAppReads() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        OfficeApp.signIn();
        //assert
        try (io.realm.Realm r = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
            for (com.brilelia.eld.model.realm.LocalDriver d : r.where(com.brilelia.eld.model.realm.LocalDriver.class).findAll()) {
                System.out.println("DRV " + d.realmGet$objectId() + " user=" + d.realmGet$user() + " " + d.realmGet$username() + " " + d.getClass());
            }
        }
        System.out.println("PP " + ParsePersistor.INSTANCE.driverId + " cached=" + ParsePersistor.INSTANCE.cachedDriverId);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TZ " + LocalGeneral.getTimezoneOffsetFromUTC());
    }
}
