package com.brilelia.eld.singleton.location_tracker;

import com.pridatra.ComparatorByKind;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.LinkingObjects;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Offline polygon of one state or province, with its bounding box in degrees. The polygon is the
 * StateGeofencePoint rows that link here, read in orderIndex order.
 */
public class StateGeofence extends RealmObject {
    /**
     * Vertices per IntersectionCheckThread.
     */
    private static final int POINTS_PER_THREAD = 2000;

    // Country and state of the last successful lookup, to tell the caller what changed.
    private static String lastCountryCode = null;
    private static String lastStateCode = null;

    public double leftLongitude;
    public double rightLongitude;
    public double bottomLatitude;
    public double topLatitude;
    public String countryCode;
    public String stateCode;

    /**
     * Realm fills this only on a managed object. On an unmanaged one it stays null, and contains
     * then returns false.
     */
    @LinkingObjects("stateGeofence")
    public final RealmResults<StateGeofencePoint> points = null;

    public StateGeofence() {
        // Realm's generated subclasses need their Realm context injected when they are
        // constructed.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns {country, state, state if it changed since the last lookup, country if it changed};
     * all null when no polygon holds the point. Of the polygons whose box holds the point, the
     * smaller ones are tested first.
     */
    public static String[] findGeofenceCountryState(Realm realm, double latitude, double longitude) {
        // Slots 2 and 3 are null when the state or country is the same as at the last hit. For
        // example, last US/TX and a hit in US/OK gives {US, OK, OK, null}.
        String[] result = new String[4];
        RealmResults<StateGeofence> boxes = realm.where(StateGeofence.class)
                .lessThanOrEqualTo("leftLongitude", longitude)
                .greaterThanOrEqualTo("rightLongitude", longitude)
                .lessThanOrEqualTo("bottomLatitude", latitude)
                .greaterThanOrEqualTo("topLatitude", latitude)
                .findAll();
        // RealmResults cannot be reordered in place, so the sort runs on a copy.
        List<StateGeofence> candidates = new ArrayList<>(boxes);
        Collections.sort(candidates, new ComparatorByKind(12));
        for (StateGeofence fence : candidates) {
            if (fence.contains(latitude, longitude)) {
                result[0] = fence.realmGet$countryCode();
                result[1] = fence.realmGet$stateCode();
                if (lastStateCode == null || !lastStateCode.equals(result[1])) {
                    result[2] = result[1];
                }
                if (lastCountryCode == null || !lastCountryCode.equals(result[0])) {
                    result[3] = result[0];
                }
                // The last codes change only on a hit. A miss keeps them, so the next hit is
                // compared with the last polygon found.
                lastCountryCode = result[0];
                lastStateCode = result[1];
                return result;
            }
        }
        // On a miss every slot of the result stays null.
        Timber.d("Point (%f, %f) is in no state geofence", latitude, longitude);
        return result;
    }

    /**
     * Ray casting over the polygon edges, split across threads: an odd number of crossings east of
     * the point means it lies inside.
     */
    public final boolean contains(double latitude, double longitude) {
        // Linked rows come in no vertex order, so they are sorted by orderIndex before the edges
        // are built.
        RealmResults<StateGeofencePoint> sorted = realmGet$points() == null ? null
                : realmGet$points().sort("orderIndex", Sort.ASCENDING);
        // Fewer than three vertices enclose no area, so the point is outside.
        if (sorted == null || sorted.size() < 3) {
            return false;
        }
        int n = sorted.size();
        // Worker threads get plain arrays, because Realm objects may only be read on the thread
        // that loaded them.
        double[] latPoints = new double[n];
        double[] lonPoints = new double[n];
        for (int i = 0; i < n; i++) {
            latPoints[i] = sorted.get(i).realmGet$latitude();
            lonPoints[i] = sorted.get(i).realmGet$longitude();
        }
        List<StateGeofence$IntersectionCheckThread> threads = new ArrayList<>();
        for (int start = 0; start < n; start += POINTS_PER_THREAD) {
            // A thread tests the edges ending at start .. end - 2, so end is one past the chunk.
            int end = Math.min(start + POINTS_PER_THREAD, n) + 1;
            StateGeofence$IntersectionCheckThread thread = new StateGeofence$IntersectionCheckThread(latPoints, lonPoints, start, end, latitude, longitude);
            thread.start();
            threads.add(thread);
        }
        int intersections = 0;
        for (StateGeofence$IntersectionCheckThread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored. An incomplete crossing count says nothing, so
                // the point counts as outside.
                Thread.currentThread().interrupt();
                return false;
            }
            intersections += thread.intersections;
        }
        // An even count, zero included, means outside.
        return intersections % 2 == 1;
    }

    public double realmGet$leftLongitude() {
        return this.leftLongitude;
    }

    public void realmSet$leftLongitude(double value) {
        this.leftLongitude = value;
    }

    public double realmGet$rightLongitude() {
        return this.rightLongitude;
    }

    public void realmSet$rightLongitude(double value) {
        this.rightLongitude = value;
    }

    public double realmGet$bottomLatitude() {
        return this.bottomLatitude;
    }

    public void realmSet$bottomLatitude(double value) {
        this.bottomLatitude = value;
    }

    public double realmGet$topLatitude() {
        return this.topLatitude;
    }

    public void realmSet$topLatitude(double value) {
        this.topLatitude = value;
    }

    public String realmGet$countryCode() {
        return this.countryCode;
    }

    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    public String realmGet$stateCode() {
        return this.stateCode;
    }

    public void realmSet$stateCode(String value) {
        this.stateCode = value;
    }

    public RealmResults<StateGeofencePoint> realmGet$points() {
        return this.points;
    }
}
