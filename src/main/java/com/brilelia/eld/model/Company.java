/*
 * Parse-backed company record that points to an Address under the key returned by addressName.
 * getAddress lazily creates, saves and attaches an empty Address when none is stored.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;

import timber.log.Timber;

@ParseClassName("Company")
public class Company extends ParseObject {

    public final void setAddress(Address address) {
        if(address != null) {
            put(Company.addressName(), address);
        }
    }


    public final Address getAddress() {
        Address address = (Address) get(Company.addressName());


        // This branch makes two blocking save() calls, so the getter can block its thread. If
        // either save fails, the warning is logged and the new Address is still returned.
        if(address == null) {
            address = Address.create(Address.class);
            try {
                // The Address is saved before the company so that it has an object id when the
                // company pointing to it is saved.
                address.save();
                setAddress(address);
                save();
            } catch (ParseException e) {
                Timber.w("Failed to create address: %s", e.getMessage());
            }
        }

        return address;

    }


    public static String addressName() {
        return "address";
    }

}
