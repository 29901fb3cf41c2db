package com.brilelia.eld.singleton.location_tracker;

import io.realm.annotations.RealmModule;

/**
 * Realm module holding the state geofence schema.
 */
@RealmModule(classes = {StateGeofence.class, StateGeofencePoint.class})
public class StateGeofenceModule {}
