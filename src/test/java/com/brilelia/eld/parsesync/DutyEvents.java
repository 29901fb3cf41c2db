/*
 * Builds one on-duty-not-driving event for the signed-in driver on unit 101 and stores it through
 * DatabaseUtil.addGeneralEvent. The caller's note is the marker a test later queries by. Each call
 * opens and closes its own Realm, taking driver, company and username from ParsePersistor and a
 * sequence id and system time from SwitchboardUtilKt.
 */
package com.brilelia.eld.parsesync;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

import java.util.ArrayList;

/** A duty change to on duty, made as the app makes it (IntermEvent, then DatabaseUtil.addGeneralEvent). */
final class DutyEvents {
    static void onDuty(String note) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriver driver = persistor.getDriver(realm);
            // Unit 101 must already be stored, as it is after sign-in; otherwise vehicle is null
            // and reading its VIN throws NullPointerException.
            LocalVehicle vehicle = realm.where(LocalVehicle.class).equalTo("unitId", "101").findFirst();
            // A description is given for both the USA and the Canada codes, so the event has
            // location text under either country code.
            LocationUtil.LocationDescription where = new LocationUtil.LocationDescription();
            where.put(CountryCodeEnum.USA, "2 mi N Chicago, IL");
            where.put(CountryCodeEnum.CANADA, "3 km N Chicago, IL");
            IntermEvent event = new IntermEvent(SwitchboardApplication.instance, driver, null, vehicle.realmGet$vin(),
                    "101", null, persistor.companyId, "3141592", "Demo Freight Lines", null, new ArrayList<>(),
                    persistor.getUsername(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2, SwitchboardUtilKt.nextSequenceId(),
                    SwitchboardUtilKt.getValidSystemTime(), 0, 0, 0, where, 0, note, 250400, 9010,
                    ELDSpecialStatusEnum.NONE, null, null, null, 0, false, false, "", 0, false, "");
            DatabaseUtil.addGeneralEvent(event, "test", null, SwitchboardApplication.instance, false);
        }
    }
}
