/*
 * Parse-backed trip inspection record with key-name helpers for its driver, coDriver and dateTime
 * fields. It also has typed getters for the co-driver and the linked ELDDailyCertification, and a
 * setter for its integer type. None of these getters fetches, so they return only what is already
 * loaded.
 */
package com.brilelia.eld.model;

import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("TripInspection")
public class TripInspection extends ParseObject {


    public static String driverName() {
        return "driver";
    }

    public static String coDriverName() {
        return "coDriver";
    }

    public final Driver getCoDriver() {
        return (Driver) get(TripInspection.coDriverName());
    }


    public final void setType(int type) {
        put("type", type);
    }


    public static String dateTimeName() { return "dateTime"; }


    public final ELDDailyCertification getEldDailyCertification() {
        return (ELDDailyCertification) getParseObject("eldDailyCertification");
    }


}
