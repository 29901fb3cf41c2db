/*
 * Loads the state and province polygons into the StateGeofences Realm file. ensureLoaded opens the
 * file writable and, only when it holds no StateGeofence yet, reads the asset line by line inside
 * one transaction, handing each data line to addPolygon. addPolygon creates one StateGeofence and
 * its StateGeofencePoint rows, numbered in file order, and stores the bounding box that
 * StateGeofence.findGeofenceCountryState filters on. The static loaded flag is set only after a
 * successful load or when data is already present, so later calls skip the work.
 */
package com.brilelia.eld.singleton.location_tracker;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

/**
 * Fills the StateGeofences Realm from the app's asset state_geofences.csv the first time it is
 * needed. Each line of the asset is one polygon ring: country code, state or province code, then
 * the vertices as "latitude longitude" pairs separated by ';'. Lines starting with '#' are notes.
 */
public final class StateGeofenceLoader {
    public static final String ASSET = "state_geofences.csv";

    /**
     * Volatile so the unsynchronized fast-path read sees a true written by another thread inside
     * the synchronized block.
     */
    private static volatile boolean loaded = false;

    private StateGeofenceLoader() {
    }

    public static void ensureLoaded(Context context) {
        // A null context returns without setting loaded, so a later call that has a context can
        // still do the load.
        if (loaded || context == null) return;
        synchronized (StateGeofenceLoader.class) {
            // Checked again under the lock, because two threads can both pass the first check
            // before either one finishes loading.
            if (loaded) return;
            // The same file as CurrentLocationTracker.stateRealmConfig, opened writable to load it.
            RealmConfiguration writable = new RealmConfiguration.Builder()
                    .name("StateGeofences.realm")
                    .modules(new StateGeofenceModule())
                    .build();
            try (Realm realm = Realm.getInstance(writable)) {
                // The whole file is written in one transaction, so the store is either empty or
                // fully loaded. A count of zero therefore means no earlier load has been
                // committed.
                if (realm.where(StateGeofence.class).count() == 0) {
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(
                            context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
                        // One transaction for all lines, so a bad line anywhere rolls back every
                        // polygon read before it.
                        realm.beginTransaction();
                        int polygons = 0;
                        String line;
                        while ((line = in.readLine()) != null) {
                            if (line.isEmpty() || line.startsWith("#")) continue;
                            // Lines that addPolygon rejects, because they have too few fields or
                            // vertices, are skipped without counting and without failing the load.
                            if (addPolygon(realm, line)) polygons++;
                        }
                        realm.commitTransaction();
                        Timber.d("Loaded %d state geofences", polygons);
                    } catch (IOException | RuntimeException e) {
                        if (realm.isInTransaction()) realm.cancelTransaction();
                        Timber.e(e, "State geofences could not be loaded");
                        // Returning here skips loaded = true, so the next call finds an empty
                        // store and tries the whole file again.
                        return;
                    }
                }
            }
            loaded = true;
        }
    }

    private static boolean addPolygon(Realm realm, String line) {
        // Limit 3 keeps everything after the second comma as the vertex list. "US,TX,31.0
        // -106.5;36.5 -103.0;32.0 -94.0" gives "US", "TX" and the three vertices.
        String[] parts = line.split(",", 3);
        if (parts.length < 3) return false;
        String[] vertices = parts[2].split(";");
        // A ring needs at least three vertices, which is also the minimum StateGeofence.contains
        // accepts.
        if (vertices.length < 3) return false;
        StateGeofence fence = realm.createObject(StateGeofence.class);
        fence.realmSet$countryCode(parts[0].trim());
        fence.realmSet$stateCode(parts[1].trim());
        // The box starts inverted (left 180, right -180), so the first vertex sets all four bounds
        // and the later ones only widen them.
        double left = 180, right = -180, bottom = 90, top = -90;
        for (int i = 0; i < vertices.length; i++) {
            // Each vertex must be latitude, a single space, then longitude. Extra text after the
            // longitude is ignored.
            String[] latLon = vertices[i].trim().split(" ");
            double latitude = Double.parseDouble(latLon[0]);
            double longitude = Double.parseDouble(latLon[1]);
            StateGeofencePoint point = realm.createObject(StateGeofencePoint.class);
            // orderIndex keeps the file order, which contains restores by sorting on it when it
            // rebuilds the edges.
            point.realmSet$orderIndex(i);
            point.realmSet$latitude(latitude);
            point.realmSet$longitude(longitude);
            point.realmSet$stateGeofence(fence);
            left = Math.min(left, longitude);
            right = Math.max(right, longitude);
            bottom = Math.min(bottom, latitude);
            top = Math.max(top, latitude);
        }
        fence.realmSet$leftLongitude(left);
        fence.realmSet$rightLongitude(right);
        fence.realmSet$bottomLatitude(bottom);
        fence.realmSet$topLatitude(top);
        return true;
    }
}
