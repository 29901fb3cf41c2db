/*
 * Turns a GPS fix into a readable position relative to the nearest known city (distance, compass
 * direction, state code and city name) by searching a Realm table of locations. closestCity widens
 * or narrows a square latitude/longitude box until it holds a workable number of candidates, then
 * picks the nearest one within 25 km. It formats that city twice, in miles for the USA entry and
 * in kilometres for the CANADA entry, with bearingToString supplying the direction. The box width
 * is a static field shared by all calls, so each search starts from the width the last one ended
 * with.
 */
package com.brilelia.eld.singleton.location_tracker;

import android.location.Location;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.CrashlyticsUtil;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class LocationUtil {
    /**
     * Result of closestCity: map entries keyed by country hold the formatted text, and the fields
     * hold the chosen city's country, state code and distance; all stay empty or zero when no city
     * is chosen.
     */
    public static final class LocationDescription extends HashMap<CountryCodeEnum, String> {
        public String country;
        public String stateProvince;
        /** Distance to the chosen city in metres. */
        public float distanceMeters;
    }

    /**
     * Half-width of the search box in degrees, applied to both latitude and longitude; it is kept
     * between calls, and closestCity raises it back to 0.01 if it is lower.
     */
    public static double boxWidth = 0.01;

    /**
     * Divides metres by 1000 and appends km, direction, state code and name; with the
     * zero-fraction formatter passed by closestCity, 12345 m prints as 12km.
     */
    public static String getLocDescCan(NumberFormat formatter, float bestDistance, LocalELDLocation bestLocation, String angle) {
        return formatter.format((bestDistance / 1000.0f)) + "km" +
                " " + angle + " " +
                bestLocation.realmGet$stateCode() + " " + bestLocation.realmGet$name();
    }

    public static String getLocDescUs(NumberFormat formatter, double bestDistance, LocalELDLocation bestLocation, String angle) {
        bestDistance = DistanceUnitUtil.kmToMiles(bestDistance / 1000.0);
        // This changes the caller's formatter, so any later use of the same instance also rounds
        // to whole numbers.
        formatter.setMaximumFractionDigits(0);
        return formatter.format(bestDistance) + "mi" +
                " " + angle + " " +
                bestLocation.realmGet$stateCode() + " " + bestLocation.realmGet$name();
    }

    public static LocationDescription closestCity(Location myLoc, boolean here) {
        LocationDescription result = new LocationDescription();
        try (Realm r = Realm.getInstance(LocalELDLocation.config)) {
            // A fix of exactly 0,0 is treated as no location and returns an empty description.
            if ((myLoc.getLongitude() == 0) && (myLoc.getLatitude() == 0)) {
                Timber.w("Trying to find closest city but location isn't set");
                return result;
            }
            if (boxWidth < 0.01) {
                boxWidth = 0.01;
            }
            // lowBoxWidth and upperBoxWidth bracket the search: an empty box raises the lower
            // bound and doubles the width, while more than five cities lowers the upper bound and
            // moves the width halfway back toward the lower one.
            double lowBoxWidth = 0.01;
            double upperBoxWidth = 180.0;
            boolean notHere = false;
            RealmResults<LocalELDLocation> cities = null;
            RealmResults<LocalELDLocation> oldCities = null;
            boolean done = false;
            double latitude = myLoc.getLatitude();
            double longitude = myLoc.getLongitude();
            while (!done) {
                /* Criteria is Realm query to find city within the bounding box */
                double lonUpper = longitude + boxWidth;
                double lonLower = longitude - boxWidth;
                double latLower = latitude - boxWidth;
                double latUpper = latitude + boxWidth;
                // After the first pass the query filters the previous results instead of the whole
                // table, so a shrunken box only searches inside the larger box already found.
                RealmQuery<LocalELDLocation> crit = cities == null ? r.where(LocalELDLocation.class) : cities.where();
                crit.between("longitude", lonLower, lonUpper).
                        between("latitude", latLower, latUpper);
                if (here) {
                    crit.equalTo("country", CurrentLocationTracker.INSTANCE.currentCountry, Case.INSENSITIVE);
                }
                cities = crit.findAll();
                // Expanding runs 0.01, 0.02, 0.04 and so on up to the 180 cap; cities falls back
                // to the last oversized result (null if none), so the next query searches that set
                // or the full table.
                if (cities.isEmpty() && (lowBoxWidth < upperBoxWidth)) {
                    /* Use -- cities := oldCities */
                    cities = oldCities;
                    lowBoxWidth = boxWidth;
                    boxWidth = 2 * boxWidth;
                    // Once the cap is reached, low equals upper, so a further empty result no
                    // longer expands and falls through with no cities.
                    if (lowBoxWidth >= boxWidth) {
                        lowBoxWidth = upperBoxWidth;
                        boxWidth = upperBoxWidth;
                    } else {
                        if (upperBoxWidth <= boxWidth) {
                            boxWidth = upperBoxWidth;
                        }
                    }
                    continue;
                }
                // Narrowing stops once the box is within one degree of the lower bound, so more
                // than five candidates may still be scanned.
                if (cities.size() > 5) {
                    if (boxWidth > lowBoxWidth + 1) {
                        oldCities = cities;
                        upperBoxWidth = boxWidth;
                        boxWidth = (boxWidth + lowBoxWidth) / 2;
                        continue;
                    }
                }
                // notHere was set on an earlier pass that dropped the country filter, so this pass
                // is the last.
                if (notHere) {
                    done = true;
                }
                Timber.d("My current location: %s, %s", latitude, longitude);
                LocalELDLocation bestLocation = null;
                float bestDistance = Float.MAX_VALUE;
                for (LocalELDLocation city : cities) {
                    float dist = city.getLocation().distanceTo(myLoc);
                    if (dist < bestDistance) {
                        // Only cities closer than 25 km can be chosen; finding a nearer-than-best
                        // city beyond that while limited to the current country drops the limit
                        // for a retry.
                        if ((dist < 25000)) {
                            Timber.d("Max Distance < 25km");
                            bestDistance = dist;
                            bestLocation = city;
                        } else {
                            if (here) {
                                here = false;
                                Timber.d("Not forcing country. Trying again");
                                notHere = true;
                            }
                        }
                    }
                }
                if (bestDistance != Float.MAX_VALUE) {
                    /* There were candidates */
                    NumberFormat formatter = NumberFormat.getInstance();
                    // The bearing runs from the city to the device, so the direction says where
                    // the device lies relative to the city.
                    String angle = bearingToString(bestLocation.getLocation().bearingTo(myLoc));
                    // The US string must be built first: it sets the shared formatter to zero
                    // fraction digits, which the Canadian string then uses.
                    String locations = getLocDescUs(formatter, bestDistance, bestLocation, angle);
                    result.put(CountryCodeEnum.USA, locations);
                    String canadianLocations = getLocDescCan(formatter, bestDistance, bestLocation, angle);
                    Timber.d("The chosen location is: %s", canadianLocations);
                    result.put(CountryCodeEnum.CANADA, canadianLocations);

                    result.country = bestLocation.realmGet$country();
                    result.stateProvince = bestLocation.realmGet$stateCode();
                    result.distanceMeters = bestDistance;
                    done = true;
                } else if (notHere && !done) {
                    /* There were no candidates and not here, try again */
                    cities = null;
                    // Retry without the country filter: clearing cities makes the next query scan
                    // the whole table, keeping the current width and bounds.
                    continue;
                } else if (notHere && done) {
                    /* There were no candidates */
                    if (CrashlyticsUtil.isInitialized()) {
                        Timber.d("latitude %s, longitude %s, ", myLoc.getLatitude(), myLoc.getLongitude());
                        Timber.d("gpsFix: %s", SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), ParsePersistor.INSTANCE.lastGpsFixTime));
                        Timber.d("lastLocationDescChange: %s", SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), ParsePersistor.INSTANCE.lastLocationDescriptionChangeTime));
                        Timber.d("username %s", ParsePersistor.INSTANCE.getUsername());
                        Timber.d("10102: Driver Location Description can't find city");
                    }
                    // The pass without the country filter also found nothing; the details above
                    // are logged only when Crashlytics is set up.
                    done = true;
                } else {
                    /* No candidate nearby and nothing left to relax */
                    done = true;
                }
            }
        } catch (RealmError re) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(re);
            } else {
                Timber.e(re);
            }
        }
        return result;
    }



    /** Converts Angle to Description: i.e. "N" */
    public static String bearingToString(float teta)
    {
        // Location.bearingTo returns -180 to 180; adding 360 maps this to 0 to 360, e.g. -30
        // becomes 330, which gives NNW.
        if(teta < 0.0f) {
            teta += 360.00f;
        }
        // Sixteen 22.5 degree sectors are centred on the compass points, and N covers 348.75
        // through 11.25.
        if((teta >= 0.00) && (teta < 11.25)) {
            return "N";
        } else if(teta < 33.75) {
            return "NNE";
        } else if(teta < 56.25) {
            return "NE";
        } else if(teta < 78.75) {
            return "ENE";
        } else if(teta < 101.25) {
            return "E";
        } else if(teta < 123.75) {
            return "ESE";
        } else if(teta < 146.25) {
            return "SE";
        } else if(teta < 168.75) {
            return "SSE";
        } else if(teta < 191.25) {
            return "S";
        } else if(teta < 213.75) {
            return "SSW";
        } else if(teta < 236.25) {
            return "SW";
        } else if(teta < 258.75) {
            return "WSW";
        } else if(teta < 281.25) {
            return "W";
        } else if(teta < 303.75) {
            return "WNW";
        } else if(teta < 326.25) {
            return "NW";
        } else if(teta < 348.75) {
            return "NNW";
        }else if(teta <= 360.00) {
            return "N";
        }
        // Reached only for values still outside 0 to 360 after the shift, or NaN.
        return "";
    }
}
