/*
 * Clears locally cached vehicles and trailers as a Realm transaction, and narrows a Parse query
 * used to fetch them.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalUpdatedAt;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseQuery;

import io.realm.Realm;

import java.util.Date;

/**
 * Convenience class to clean locally cached trailers and vehicles
 */
public final class VehicleTrailerCleaner implements Realm.Transaction, ParseRealmBridge.ParseQueryUpdater {
    @Override
    public void execute(Realm realm) {
        realm.delete(LocalVehicle.class);
        realm.delete(LocalTrailer.class);
        // The last-updated records for both classes are cleared along with their data.
        LocalUpdatedAt.clearForClass(realm, LocalVehicle.class);
        LocalUpdatedAt.clearForClass(realm, LocalTrailer.class);
    }

    @Override
    public void updateQuery(ParseQuery responseHandler, Date lastUpdated) {
        // Only objects that have a unitId and are enabled are matched; lastUpdated does not
        // restrict the query.
        responseHandler.whereExists("unitId");
        responseHandler.whereEqualTo("enabled", true);
    }
}
