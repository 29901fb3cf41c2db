package com.brilelia.eld.model.parse;

import com.brilelia.eld.model.realm.LocalVisionVehicle;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseClassName;
import com.parse.ParseObject;

import io.realm.Realm;

/**
 * Parse subclass for the "VisionVehicle" class; the annotation string must match the server class
 * name.
 */
@ParseClassName("VisionVehicle")
public class VisionVehicle extends ParseObject {
    /**
     * Stores this server object in the local Realm, creating or updating its LocalVisionVehicle.
     */
    public void saveToLocalDb(Realm realm) {
        new ParseRealmBridge<>(LocalVisionVehicle.class, VisionVehicle.class).loadFromParse(realm, this);
    }
}
