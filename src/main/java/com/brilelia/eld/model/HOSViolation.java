/*
 * Parse-backed hours-of-service violation record that exposes only key-name helpers, for
 * regulationInt, triggerTime, disabled and driver, used when building queries.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("HOSViolation")
public class HOSViolation extends ParseObject {



    public static String regulationIntName() {
        return "regulationInt";
    }



    public static String triggerTimeName() {
        return "triggerTime";
    }


    public static String disabledName() {
        return "disabled";
    }


    public static String driverName() { return "driver"; }

}
