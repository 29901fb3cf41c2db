/*
 * Parse-backed vehicle location record with getters for its vehicle pointer, its geo point and
 * three location strings. Only getLocation fetches the object first, and it returns null when the
 * fetch fails; the string getters read whatever is already loaded.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

@ParseClassName("VehicleLocation")
public class VehicleLocation extends ParseObject {


    public final Vehicle getVehicle() {
        return (Vehicle) get("vehicle");
    }


    public final ParseGeoPoint getLocation() {
        ParseGeoPoint loc = null;

        try {
            loc = fetchIfNeeded().getParseGeoPoint("location");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return loc;
    }

    public final String getLocationStatus() {
        // The empty default survives only if getString throws. A missing key makes getString
        // return null, which replaces the default; the two description getters below behave the
        // same way.
        String loc = "";
        try {
            loc = getString("locationStatus");
        }
        catch (Exception e) {

        }
        return loc;
    }

    public final String getLocationDescriptionUS() {
        String loc = "";
        try {
            loc = getString("locationDescriptionUS");
        }
        catch (Exception e) {

        }

        return loc;
    }

    public final String getLocationDescriptionCA() {
        String loc = "";
        try {
            loc = getString("locationDescriptionCA");
        }
        catch (Exception e) {

        }

        return loc;
    }


}
