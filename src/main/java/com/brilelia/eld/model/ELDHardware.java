/*
 * Binds the Parse class ELDHardware and exposes its belongsToCompany key name for queries.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ELDHardware")
public class ELDHardware extends ParseObject {
    public static String belongsToCompanyName() { return "belongsToCompany"; }



}
