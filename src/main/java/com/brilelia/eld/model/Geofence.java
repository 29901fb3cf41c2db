/*
 * Parse-backed geofence record that reads its owning Company from the key returned by
 * belongsToCompanyName, without fetching that company.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Geofence")
public class Geofence extends ParseObject {


    public final Company getBelongsToCompany() {
        return (Company) get(belongsToCompanyName());
    }

    public static String belongsToCompanyName() {
        return "belongsToCompany";
    }




}
