package com.brilelia.eld.singleton.location_tracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

/**
 * Location descriptions of truck stops, kept for the country the vehicle is in, by place key.
 * CurrentLocationTracker calls refreshForCountry on each country change, which drops the
 * descriptions of the other countries.
 */
public enum TruckStopDescriptionCache {
    INSTANCE;

    private final HashMap<String, LocationUtil.LocationDescription> descriptions = new HashMap<>();
    private String country;

    public synchronized void refreshForCountry(String newCountry) {
        // A null country, or the same one in any letter case, leaves the cache as it is. The first
        // non-null call always proceeds, because country starts null.
        if (newCountry == null || newCountry.equalsIgnoreCase(country)) {
            return;
        }
        country = newCountry;
        Iterator<Map.Entry<String, LocationUtil.LocationDescription>> iterator = descriptions.entrySet().iterator();
        while (iterator.hasNext()) {
            LocationUtil.LocationDescription description = iterator.next().getValue();
            // Descriptions without a country are dropped on every change.
            if (description.country == null || !description.country.equalsIgnoreCase(newCountry)) {
                iterator.remove();
            }
        }
        Timber.d("TruckStopDescriptionCache: %d descriptions kept for %s", descriptions.size(), newCountry);
    }
}
