package com.brilelia.eld.singleton.location_tracker;

import io.realm.RealmObject;

public class StateGeofencePoint extends RealmObject {
    /**
     * Points must be read in this order to form the polygon edges.
     */
    public int orderIndex;  // position relative to the other points of the geofence

    public double latitude;
    public double longitude;

    public StateGeofence stateGeofence;
}
