/*
 * Parse-backed trailer record that exposes key names for its owning company and enabled flag, for
 * use in queries.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Trailer")
public class Trailer extends ParseObject {


    public static String belongsToCompanyName() {
        return "belongsToCompany";
    }


    public static String enabledName() {
        return "enabled";
    }


}
