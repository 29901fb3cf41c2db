/*
 * Parse-backed address record. Each setter writes its one field only when the given value is
 * non-null, so passing null leaves any stored value in place rather than clearing it. Values are
 * read back through the inherited ParseObject getters by the same keys.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Address")
public class Address extends ParseObject {

    public final void setAddress(String address) {
        if(address != null) {
            put("address", address);
        }
    }



    public final void setCity(String city) {
        if(city != null) {
            put("city", city);
        }
    }



    public final void setStateProvince(String stateProvince) {
        if(stateProvince != null) {
            put("stateProvince", stateProvince);
        }
    }



    public final void setZipPostal(String zipPostal) {
        if(zipPostal != null) {
            put("zipPostal", zipPostal);
        }
    }

    public final void setCountry(String country) {
        if(country != null) {
            put("country", country);
        }
    }




}
