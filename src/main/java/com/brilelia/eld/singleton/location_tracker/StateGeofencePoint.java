/*
 * Realm model for one vertex of a state geofence, holding latitude, longitude, an ordering index
 * and a link back to its geofence. The realmGet$/realmSet$ accessors read and write the plain
 * fields.
 */
package com.brilelia.eld.singleton.location_tracker;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class StateGeofencePoint extends RealmObject {
    public int orderIndex;  // position relative to the other points of the geofence

    public double latitude;
    public double longitude;

    /**
     * Back-reference to the geofence that owns this point.
     */
    public StateGeofence stateGeofence;

    public StateGeofencePoint() {
        // Only a Realm-generated proxy subclass gets its object context injected. Plain unmanaged
        // instances skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$orderIndex() {
        return this.orderIndex;
    }

    public void realmSet$orderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public double realmGet$latitude() {
        return this.latitude;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public double realmGet$longitude() {
        return this.longitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    public StateGeofence realmGet$stateGeofence() {
        return this.stateGeofence;
    }

    public void realmSet$stateGeofence(StateGeofence stateGeofence) {
        this.stateGeofence = stateGeofence;
    }
}
