/*
 * Stores named places with state, country and coordinates in a Realm file of their own, and
 * fetches their source file over HTTP. downloadCsv copies the file at the URL held by the static
 * eldLocationFile to local storage and checks it against that object's checksum. loadToRealm then
 * compacts the Realm and runs the import transaction, and getLocationDescriptionsCount reports how
 * many rows are stored. All three use the static config, and the two Realm methods each open and
 * close their own instance. Each row also offers its coordinates as an android Location built on
 * first request.
 */
package com.brilelia.eld.model.realm.eld_location;

import android.location.Location;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brilelia.eld.model.parse.ELDLocationFile;
import com.brilelia.eld.util.LoadClass;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class LocalELDLocation extends RealmObject
        implements com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxyInterface {
    /**
     * Any schema change deletes this file instead of migrating it, so the stored locations are
     * lost and must be imported again.
     */
    public static final RealmConfiguration config = new RealmConfiguration.Builder()
            .name("locations.realm")
            .modules(new ELDLocationModule())
            .deleteRealmIfMigrationNeeded()
            .build();

    /**
     * The methods below never acquire these locks themselves, so the caller must hold them to keep
     * downloads or loads from overlapping.
     */
    public static final ReentrantLock csvDownloadLock = new ReentrantLock();
    public static final ReentrantLock realmLoadingLock = new ReentrantLock();

    public static boolean isLoaded = false;

    public static ELDLocationFile eldLocationFile = null;
    public static String eldLocationsFilename = null;
    public static boolean mFileDownloaded = false;


    /**
     * Returns false at once when eldLocationFile is null, and otherwise returns true only when a
     * downloaded file passes the checksum check.
     */
    public static boolean downloadCsv(File destinationFile) {
        if (eldLocationFile == null) {
            return false;
        }

        // Only an attempt that throws leads to another one. A non-200 reply or a finished checksum
        // check returns from inside the loop.
        for (int retry = 0; retry < 3; retry++) {
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL url = new URL(eldLocationFile.getString("url"));
                // The Firebase Performance wrapper records the request; the cast assumes an http
                // or https URL.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // The finally block still closes the streams and disconnects before this false is
                // returned, and no other attempt is made.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                inputStream = connection.getInputStream();
                outputStream = new FileOutputStream(destinationFile);
                int read;
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                if (!destinationFile.exists()) {
                    return false;
                }

                //verify checksum
                if (eldLocationFile == null) {
                    return false;
                }
                try {
                    // The checksum result ends the method either way, so a mismatch is not retried
                    // and the file is not deleted.
                    return eldLocationFile.checksumMatches(destinationFile);
                } catch (NoSuchAlgorithmException | IOException e) {
                    e.printStackTrace();
                    return false;
                }

            } catch (Exception e) {
                // The partly written file is deleted so the next attempt starts clean. For
                // example, if the first attempt throws midway through reading, the second attempt
                // gets a 200 reply and its checksum matches, the method returns true and the third
                // attempt never runs.
                Timber.w("Failed to download eld locations file: %s", e.getMessage());
                if (destinationFile.exists()) {
                    destinationFile.delete();
                }
            } finally {
                // Runs on every exit from an attempt, including the return statements above.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // Reached only after all three attempts threw.
        return false;
    }


    public static void loadToRealm() {
        // Compaction needs the Realm to have no open instances, so it runs before getInstance.
        Realm.compactRealm(config);
        Realm realm = Realm.getInstance(config);
        try {
            Timber.d("location LoadFromCSVTransaction()");
            // LoadClass.execute holds the CSV import (one location per line).
            realm.executeTransaction(new LoadClass(0));
        } finally {
            // executeTransaction cancels the transaction if LoadClass throws, and this close still
            // runs.
            realm.close();
        }
    }


    /**
     * Standard Realm constructor: a generated proxy subclass attaches its object context here.
     */
    public LocalELDLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These fields are the persisted columns; they are read and written through the
     * realmGet$/realmSet$ accessors.
     */
    public String name;
    public String stateCode;
    public String state;
    public double latitude;
    public double longitude;
    public String country;

    /**
     * Counts every stored row. The count is taken before the finally block closes the instance.
     */
    public static long getLocationDescriptionsCount() {
        Realm realm = Realm.getInstance(config);
        try {
            return realm.where(LocalELDLocation.class).count();
        } finally {
            realm.close();
        }
    }

    @Ignore
    public Location location = null;

    /**
     * Builds the Location once from latitude and longitude. Later changes to the coordinates do
     * not show in it unless location is set back to null.
     */
    public final Location getLocation() {
        if (location == null) {
            location = new Location("switchboardLocation");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        return location;
    }

    @Override
    public final String toString() {
        return "LocalLocationDescription{" +
                "name='" + name + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", state='" + state + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", country='" + country + '\'' +
                '}';
    }

    /**
     * The accessors here read and write the fields directly; Realm's generated proxy overrides
     * them for managed objects.
     */
    public String realmGet$country() {
        return country;
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$state() {
        return state;
    }

    public String realmGet$stateCode() {
        return stateCode;
    }

    public void realmSet$country(String value) {
        country = value;
    }

    public void realmSet$latitude(double value) {
        latitude = value;
    }

    public void realmSet$longitude(double value) {
        longitude = value;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public void realmSet$state(String value) {
        state = value;
    }

    public void realmSet$stateCode(String value) {
        stateCode = value;
    }
}
