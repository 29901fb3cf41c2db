/*
 * Parse-backed duty status period record that exposes key names for its driver pointer and start
 * time, for use in queries.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DutyStatusPeriod")
public class DutyStatusPeriod extends ParseObject {


    public static String driverName() { return "driver"; }

    public static String startTimeName() { return "startTime"; }
}
