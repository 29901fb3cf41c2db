/*
 * Checks that a GPS fix near a listed place is described by its distance, direction and name. It
 * first makes sure the server holds the current place-name file, then signs a driver in and waits
 * until the local store has one description per file entry. Next it feeds a fix through the app's
 * own GPS listener and reads back the Canadian form of the latest description. ensurePlaceFile
 * runs before sign-in, so the places are already on the server when the app loads them.
 */
package com.brilelia.eld.singleton.location_tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Place names: the main menu loads the place names of the server's
 * ELDLocationFile; the tablet's GPS near a listed place names it in the location description.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPlaceNameTest {

    @Test
    public void gpsNearAPlaceShowsItsName() throws Exception {
        // The count is the number of data lines in the CSV, and it is what the wait below compares
        // with the local description count.
        int places = ensurePlaceFile();
        // Fine location permission is granted before sign-in and before the listener starts, so
        // the app can ask the LocationManager for GPS updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SignedInDriver.signIn();
        // Waits up to 60 seconds for the count of local descriptions to equal the file's entry
        // count exactly; until then the place names have not fully loaded.
        SignedInDriver.waitFor(() -> LocalELDLocation.getLocationDescriptionsCount() == places, 60_000,
                () -> "place names not loaded");

        // The tablet's GPS, as the app listens to it (HTLService's listener, started when the service was
        // made; the service lives as long as the process, which an earlier test may have started).
        LocationGPSListener gps = HTLService.getAccess(RuntimeEnvironment.getApplication()).gpsListener;
        LocationManager lm = gps.locationManager;
        // The GPS provider is enabled before start(), so the listener's request is made against an
        // enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.start();
        // 3 km north-west of Chicago's centre
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 41.90, -87.65 lies about 3 km north-west of Chicago's centre, so the expected
        // description names Chicago with the direction NW.
        fix.setLatitude(41.90);
        fix.setLongitude(-87.65);
        fix.setAccuracy(5);
        // The wall-clock time, accuracy and elapsed-realtime stamp together make a complete fix,
        // stamped as of now rather than stale.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Gives the listener and tracker time to handle the simulated fix before the description
        // is read.
        SignedInDriver.settle(500);

        // what the screens and the new events show (trip info, duty changes): the Canadian form
        String shown = CurrentLocationTracker.INSTANCE.getLatestLocationDescription(null).get(CountryCodeEnum.CANADA);
        // Only the distance varies, as one or more digits, so "3km NW IL Chicago" passes; the
        // description itself is the failure message.
        assertTrue(shown, shown.matches("\\d+km NW IL Chicago"));
    }

    /** The seed's place-name file (stubs/parse-server/places.csv) on the server, as seed.js puts it; its line count. */
    private static int ensurePlaceFile() throws Exception {
        // The path is relative to the working directory the tests run in.
        byte[] csv = Files.readAllBytes(Paths.get("stubs/parse-server/places.csv"));
        // Signum 1 keeps the digest positive, and %032x zero-pads it to 32 lowercase hex digits,
        // so digests with leading zero bytes still compare equal to the stored md5.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(csv)));
        // trim() drops the trailing newline, and one line is subtracted for the header. A header
        // plus three places gives 4 lines, so 3 entries.
        int entries = new String(csv).trim().split("\n").length - 1;
        JSONArray rows = ParseRest.find("ELDLocationFile", new JSONObject());
        // Uploads only when no row exists or the first row's md5 differs, so repeated runs with an
        // unchanged file leave the server alone.
        if (rows.length() == 0 || !md5.equals(rows.getJSONObject(0).optString("md5"))) {
            JSONObject file = ParseRest.call("POST", "files/places.csv", csv, "text/csv");
            JSONObject fields = new JSONObject().put("url", file.getString("url")).put("md5", md5).put("numEntries", entries)
                    .put("file", new JSONObject().put("__type", "File").put("name", file.getString("name")));
            // With no row, POST creates one; otherwise PUT updates the first row by its objectId
            // with the new file, md5 and count.
            ParseRest.call(rows.length() == 0 ? "POST" : "PUT", "classes/ELDLocationFile"
                    + (rows.length() == 0 ? "" : "/" + rows.getJSONObject(0).getString("objectId")), fields);
        }
        return entries;
    }
}
