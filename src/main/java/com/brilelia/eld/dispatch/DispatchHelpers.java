package com.brilelia.eld.dispatch;

import android.location.Location;

import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The driver's dispatch pickups and dropoffs that are due at the place the truck is: the location
 * tracker refreshes them on each fix, and the dispatch notice lists them.
 */
public final class DispatchHelpers {
    /** Detached copies of the pickup actions whose geofence holds the last location. */
    public static ArrayList pickupActions = new ArrayList();
    /** Detached copies of the dropoff actions whose geofence holds the last location. */
    public static ArrayList dropoffActions = new ArrayList();

    /**
     * Static helpers only; no instances.
     */
    private DispatchHelpers() {
    }

    /**
     * Rebuilds both lists from the actions the driver can act on now (see
     * LocalDispatchAction.allForDriver) whose enabled dispatch geofence contains the location.
     */
    public static synchronized void updateNearbyActions(Realm realm, Location location) {
        // Filled in locals and assigned only at the end, so the published lists are never added to
        // after they are assigned.
        ArrayList pickups = new ArrayList();
        ArrayList dropoffs = new ArrayList();
        ArrayList<LocalDispatchAction> actions = LocalDispatchAction.allForDriver(realm, ParsePersistor.INSTANCE.driverId, true);
        for (LocalDispatchAction action : actions) {
            // Geofences are linked to actions by objectId, so an action without one can never
            // match and is skipped.
            if (action == null || action.realmGet$objectId() == null || !isAt(realm, action, location)) {
                continue;
            }
            // Copies outlive this Realm, so the notice can read them on the UI thread.
            LocalDispatchAction copy = RealmObject.isManaged(action) ? realm.copyFromRealm(action) : action;
            // Type 1 is a pickup and type 2 a dropoff. Any other type is dropped.
            if (action.getType() == 1) {
                pickups.add(copy);
            } else if (action.getType() == 2) {
                dropoffs.add(copy);
            }
        }
        // Replaced even when empty, so moving out of every geofence clears both lists.
        pickupActions = pickups;
        dropoffActions = dropoffs;
    }

    // True when one of the action's enabled geofences has the location inside its bounds.
    private static boolean isAt(Realm realm, LocalDispatchAction action, Location location) {
        RealmResults<LocalGeofence> geofences = realm.where(LocalGeofence.class)
                .equalTo("dispatchAction", action.realmGet$objectId())
                .equalTo("enabled", true)
                .findAll();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        for (LocalGeofence geofence : geofences) {
            // All four bounds are inclusive. If leftLong is greater than rightLong, no longitude
            // passes.
            if (latitude <= geofence.realmGet$topLat() && latitude >= geofence.realmGet$bottomLat()
                    && longitude <= geofence.realmGet$rightLong() && longitude >= geofence.realmGet$leftLong()) {
                return true;
            }
        }
        return false;
    }
}
