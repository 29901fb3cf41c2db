/*
 * Rebuilds the ELD location store inside a Realm transaction from a comma-separated file in the
 * app's private files, and also acts as an ANR listener that forwards hangs to Crashlytics.
 * execute runs as a Realm transaction: it clears the realm, creates one LocalELDLocation per data
 * row, then saves the download's md5 as the file version.
 */
package com.brilelia.eld.util;




import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.parse.ParseObject;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;





import timber.log.Timber;

public final class LoadClass implements
        ANRWatchDog.ANRListener, Realm.Transaction {
    public final int classId;

    public LoadClass(int classId) {
        this.classId = classId;
    }

    @Override
    public void execute (Realm realm) {
        // deleteAll removes objects of every model class in this realm, not only locations, so
        // each import starts from empty.
        realm.deleteAll();
        Timber.Forest.d("Setting up ELDLocations database", new Object[0]);
        File eldLocationsFile = SwitchboardApplication.instance.getFileStreamPath(LocalELDLocation.eldLocationsFilename);
        try (FileInputStream istream = new FileInputStream(eldLocationsFile);
             BufferedReader br = new BufferedReader(new InputStreamReader(istream))) {
            br.readLine(); // Skip the header line
            while (true) {
                // name,stateCode,state,latitude,longitude,country
                String line = br.readLine();
                if (line == null) {
                    break;
                }

                // Fields are taken by position: for example "Austin,TX,Texas,30.27,-97.74,US"
                // gives name Austin, stateCode TX, state Texas, latitude 30.27, longitude -97.74
                // and country US.
                String[] values = line.split(",");
                LocalELDLocation eldLocation = realm.createObject(LocalELDLocation.class);
                eldLocation.realmSet$country(values[5]);
                eldLocation.realmSet$name(values[0]);
                eldLocation.realmSet$stateCode(values[1]);
                eldLocation.realmSet$state(values[2]);
                // A non-numeric coordinate, or a row with fewer than six fields, throws here or
                // above, and control jumps to the catch block.
                eldLocation.realmSet$latitude(Double.parseDouble(values[3]));
                eldLocation.realmSet$longitude(Double.parseDouble(values[4]));
            }

            // Reached only after every row has parsed, so a failed import never records a file
            // version.
            ParseObject eldLocationFile = LocalELDLocation.eldLocationFile;
            if (eldLocationFile != null) {
                String md5 = eldLocationFile.getString("md5");
                if (md5 != null && !md5.isEmpty()) {
                    LocalGeneral.putString("locationFileVersion", md5);
                }
            }
        } catch (Exception e) {
            Object[] args = new Object[]{e.getMessage()};
            Timber.Forest.w("Failed to initialize locations db: %s. Attempting to redownload csv", args);
            // Wipes the rows already created in this transaction so that a partial table is not
            // kept.
            realm.deleteAll();
        }

    }

    @Override
    public void onAppNotResponding(ANRError anrError) {
        // Records the ANR only when CrashlyticsUtil.isInitialized() returns true. Otherwise it is
        // dropped.
        if (CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics.getInstance().recordException(anrError);
        }
    }

}
