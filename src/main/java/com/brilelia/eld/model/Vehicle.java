/*
 * Parse-backed vehicle record that displays as its unitId and exposes key names for its owning
 * company and enabled flag.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Vehicle")
public class Vehicle extends ParseObject {




    @Override
    public String toString() {
        // This can return null when unitId is unset.
        return getString("unitId");
    }


    public static String belongsToCompanyName() {
        return "belongsToCompany";
    }

    public static String enabledName() {
        return "enabled";
    }
}
