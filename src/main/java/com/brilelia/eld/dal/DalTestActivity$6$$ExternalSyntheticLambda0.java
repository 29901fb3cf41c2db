/*
 * Realm transaction that writes fixed company and timezone test settings through LocalGeneral's
 * static setters, with the action code choosing between two presets. Action 0 sets the company
 * name, DOT number, company ID, timezone and start time. Any other action sets the same keys with
 * different name and DOT values. It also sets the vehicle unit ID, clears the no-vehicle flag and
 * clears ParsePersistor's cached vehicle.
 */
package com.brilelia.eld.dal;

import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

public final class DalTestActivity$6$$ExternalSyntheticLambda0 implements Realm.Transaction {
    public final int action;
    public final LocalGeneral general;

    public DalTestActivity$6$$ExternalSyntheticLambda0(LocalGeneral general, int action) {
        this.action = action;
        this.general = general;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.action) {
            case 0: {
                LocalGeneral.putString("companyName", "Harvest Farms");
                LocalGeneral.putString("companyDOTNumber", "7777");
                LocalGeneral.setCompanyObjectId("dHDHhVZ6bp");
                LocalGeneral.putString("timezoneOffsetFromUTC", "Canada/Pacific");
                // Both presets store eldStartTimeUTC as 0 and the timezone ID Canada/Pacific.
                LocalGeneral.putLong(0L, "eldStartTimeUTC");
                return;
            }
            default: {
                LocalGeneral.putString("companyName", "Harvest Farms qa");
                LocalGeneral.putString("companyDOTNumber", "77");
                LocalGeneral.setCompanyObjectId("dHDHhVZ6bp");
                LocalGeneral.putString("vehicleUnitId", "demo_driver");
                LocalGeneral.setNoVehicleUnitId(false);
                ParsePersistor.INSTANCE.clearCachedVehicle();
                LocalGeneral.putString("timezoneOffsetFromUTC", "Canada/Pacific");
                LocalGeneral.putLong(0L, "eldStartTimeUTC");
                return;
            }
        }
    }
}
