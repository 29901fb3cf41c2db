/*
 * Parse-backed driver record with key-name helpers for queries and getters for its user, its
 * companies and its hours cycle settings. Both cycle getters share one fallback: they use the
 * driver's own positive value, or else fetch the belongsToCompany company and copy its positive
 * value onto the driver before returning it. getDriverCompany prefers the driverCompany pointer
 * and otherwise runs a blocking query for the first Company with a matching dotNumber. Several
 * getters can therefore block on the network.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import timber.log.Timber;

@ParseClassName("Driver")
public class Driver extends ParseObject {

    public final ParseUser getUser() {
        return (ParseUser) getParseObject(Driver.userName());
    }



    /**
     * Used in function calls
     */
    public static String userName() {
        return "user";
    }



    public final Company getBelongsToCompany() {
        return (Company) get(Driver.belongsToCompanyName());
    }
    
    public static String belongsToCompanyName() {
        return "belongsToCompany";
    }


    public static String jobActionsName() { return "jobActions";}

    public static String dispatchersName() {
        return "dispatchers";
    }


    public final void setHourCycleCanadaInt(int hourCycleCanadaInt) {
        put("hourCycleCanadaInt", hourCycleCanadaInt);
    }



    public final int getHourCycleCanadaInt() {
        int hourCycleCanadaInt = getInt("hourCycleCanadaInt");

        // getInt returns 0 for a missing key, so 0 means unset here; negative values are treated
        // the same way.
        if(hourCycleCanadaInt <= 0) {
            /* Otherwise, we'll get it from the company the driver belongs to. */
            Company company = getBelongsToCompany();
            try {
                if(company != null) {
                    // fetchIfNeeded loads the company's fields when only its pointer is present. A
                    // fetch failure is logged, and the unfetched company is still used below.
                    company = (Company) company.fetchIfNeeded();
                }
            } catch (ParseException e) {
                Timber.v("Couldn't fetch company: %s", e.getMessage());
            }

            try {
                // If company is null, this throws NullPointerException. The broad catch logs it,
                // and the method falls through to return the driver's own value.
                int cycle = company.getInt("hourCycleCanadaInt");
                // Example: the driver stores 0 and the company stores 120, so 120 is put on the
                // driver (not saved) and returned.
                if(cycle > 0) {

                    /* Automatically set for next time we need it */
                    setHourCycleCanadaInt(cycle);
                    return cycle;
                }
            } catch (Exception e) {
                Timber.v("Couldn't get company's cycle: %s", e.getMessage());
            }
        }


        // Reached with the driver's non-positive value when no positive company value was found,
        // so callers can receive 0.
        return hourCycleCanadaInt;
    }


    public final void setHourCycleUSAInt(int hourCycleUSAInt) {
        put("hourCycleUSAInt", hourCycleUSAInt);
    }



    public final int getHourCycleUSAInt() {
        int hourCycleUSAInt = getInt("hourCycleUSAInt");

        // This is the same fallback as the Canada getter, using the hourCycleUSAInt key on both
        // the driver and the company.
        if(hourCycleUSAInt <= 0) {
            /* Otherwise, we'll get it from the company the driver belongs to. */
            Company company = getBelongsToCompany();
            try {
                if(company != null) {
                    company = (Company) company.fetchIfNeeded();
                }
            } catch (ParseException e) {
                Timber.v("Couldn't fetch company: %s", e.getMessage());
            }

            try {
                int cycle = company.getInt("hourCycleUSAInt");
                if(cycle > 0) {

                    /* Automatically set for next time we need it */
                    setHourCycleUSAInt(cycle);
                    return cycle;
                }
            } catch (Exception e) {
                Timber.v("Couldn't get company's cycle: %s", e.getMessage());
            }
        }


        return hourCycleUSAInt;
    }

    /**
     * Return either the driverCompany company, or the first company with
     * the driver.dotNumber matching the company.dotNumber
     */
    public final Company getDriverCompany() {
        Company company;

        company = (Company) getParseObject("driverCompany");

        if(company == null) {


            String dotNumber = getString("dotNumber");
            // Without a dotNumber there is nothing to search by, so null is returned.
            if (dotNumber != null) {
                /* Then search for a company with that DOT Number */
                try {
                    // getFirst throws ParseException when no company matches, so a missing match
                    // ends as null after the debug log.
                    company = new ParseQuery<>(Company.class).whereEqualTo("dotNumber", dotNumber).getFirst();
                } catch (ParseException e) {
                    Timber.d("Caught exception querying for driver company: %s", e.getMessage());
                }
            }
        }

        return company;
    }
}
