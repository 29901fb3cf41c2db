/*
 * Stores latitude/longitude boxes in Realm, each tagged with a country code, and finds the single
 * box that encloses a point. findGeofenceCountry scales the point into the same fixed-point longs
 * as the stored edges. It then queries for boxes whose top and right edges are at or above the
 * point and whose bottom and left edges are at or below it, and returns a code only when exactly
 * one box matches. The realmGet$/realmSet$ pairs are the accessors the Realm proxy interface
 * requires.
 */
package com.brilelia.eld.singleton.location_tracker;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.com_brilelia_eld_singleton_location_tracker_BorderGeofenceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import timber.log.Timber;

public class BorderGeofence extends RealmObject
        implements com_brilelia_eld_singleton_location_tracker_BorderGeofenceRealmProxyInterface {
    private String countryCode;
    private long topLatitude; // real location * 1E9
    private long bottomLatitude; // real location * 1E9
    private long leftLongitude; // real location * 1E9
    private long rightLongitude; // real location * 1E9

    public BorderGeofence() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Zero matches and several matches both return null, so boxes that overlap at the point give
     * no answer. Example: latitude 45.5 becomes 45500000000, and the cast truncates toward zero,
     * so 45.5000000009 also becomes 45500000000.
     */
    public static String findGeofenceCountry(Realm realm, double latitude, double longitude) {
        long longIntLatitude = (long) (latitude * 1E9d);
        long longIntLongitude = (long) (longitude * 1E9d);

        RealmResults<BorderGeofence> fenceRealmResults = realm.where(BorderGeofence.class)
                .greaterThanOrEqualTo("topLatitude", longIntLatitude)
                .lessThanOrEqualTo("bottomLatitude", longIntLatitude)
                .greaterThanOrEqualTo("rightLongitude", longIntLongitude)
                .lessThanOrEqualTo("leftLongitude", longIntLongitude)
                .findAll();
        try {
            // On an empty result, first() throws IndexOutOfBoundsException, and the catch below
            // turns that into null, so the empty case never reaches the size check.
            BorderGeofence fence = fenceRealmResults.first();

            if (fenceRealmResults.size() == 1) {
                // This reads through the accessor rather than the field, because on a managed
                // Realm proxy the accessor is what returns the stored value.
                return fence.realmGet$countryCode();
            } else {
                Timber.d("Point (%f, %f) is enclosed by %d border geofences",
                        latitude, longitude, fenceRealmResults.size());
                return null;
            }
        } catch (IndexOutOfBoundsException e) {
            // no geofences found
            return null;
        }
    }

    @Override
    public long realmGet$bottomLatitude() {
        return bottomLatitude;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public long realmGet$leftLongitude() {
        return leftLongitude;
    }

    @Override
    public long realmGet$rightLongitude() {
        return rightLongitude;
    }

    @Override
    public long realmGet$topLatitude() {
        return topLatitude;
    }

    @Override
    public void realmSet$bottomLatitude(long bottomLatitude) {
        this.bottomLatitude = bottomLatitude;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$leftLongitude(long leftLongitude) {
        this.leftLongitude = leftLongitude;
    }

    @Override
    public void realmSet$rightLongitude(long rightLongitude) {
        this.rightLongitude = rightLongitude;
    }

    @Override
    public void realmSet$topLatitude(long topLatitude) {
        this.topLatitude = topLatitude;
    }
}
