/*
 * Parse Driver record with accessors for its company links. getDriverCompany returns the linked
 * driverCompany, but falls back to a Company query by dotNumber when that link is missing or does
 * not match the driver's own dotNumber.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import timber.log.Timber;

@ParseClassName("Driver")
public class Driver extends ParseObject {
    public final Company getBelongsToCompany() {
        return (Company) get("belongsToCompany");
    }

    public final Company getDriverCompany() {
        Company driverCompany = (Company) getParseObject("driverCompany");
        String driversDotNumber = getString("dotNumber");
        //if driverCompany is missing or its dotNumber differs from the driver's, attempt to search for company by dot
        if (driverCompany == null || driverCompany.getString("dotNumber") == null || driversDotNumber == null || driversDotNumber.isEmpty()
                || !driversDotNumber.equals(driverCompany.getString("dotNumber"))) {
            // With no dotNumber on the driver, the linked company is returned unchanged, even if
            // it is null.
            if (driversDotNumber != null && !driversDotNumber.isEmpty()) {
                try {
                    ParseQuery<Company> query = new ParseQuery<>(Company.class);
                    query.whereEqualTo("dotNumber", driversDotNumber);
                    // getFirst blocks on the query, and if it throws, for instance when no Company
                    // matches, the previously linked company is returned.
                    driverCompany = query.getFirst();
                } catch (ParseException e) {
                    Timber.d("Caught exception querying for driver company: %s", e.getMessage());
                }
            }
        }
        return driverCompany;
    }
}
