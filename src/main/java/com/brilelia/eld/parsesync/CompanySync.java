/*
 * Pulls one company's data from Parse into the local Realm database, fixes up local rows and then
 * queues an upload. Each record type goes through a ParseRealmBridge keyed by the pointer field
 * that links it to the company. Several syncs run on threads collected in one list, while the
 * user, geofence, geofence point and app version queries run on the calling thread. Only after
 * every collected thread is joined does the plate clean-up run. A performance trace spans the call
 * and is stopped on the null-company return, on a failure in the clean-up and at the end.
 */
package com.brilelia.eld.parsesync;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.htl.HtlRealmTransaction;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.CompanyModule;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.GeofencePoint;
import com.brilelia.eld.model.parse.MasonVersion;
import com.brilelia.eld.model.parse.Subscription;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.TripDefectType;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalGeofencePoint;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.VehicleTrailerCleaner;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class CompanySync {

    /**
     * Blocks the caller until the collected syncs finish; an interrupt during a join leaves the
     * method as InterruptedException.
     */
    public static void syncCompany(Company company) throws InterruptedException {
        //it is a network call so set trace
        Trace myTrace =
                FirebasePerformance.getInstance().newTrace("CompanySync.syncCompany");
        myTrace.start();

        Timber.d("syncCompany");

        // A null company ends the call at once with only a log entry, before any query or thread
        // starts.
        if (company == null) {
            Timber.e("Company is null");
            myTrace.stop();
            return;
        }

        List<Thread> threads = new ArrayList<>();

        //Vehicle#################################################################################//
        ParseRealmBridge<LocalVehicle, Vehicle> vehicleRealmBridge = new ParseRealmBridge<>(LocalVehicle.class, Vehicle.class);
        // The updater narrows the vehicle query to enabled vehicles that have a unitId, and pulls
        // the linked company and weigh station bypass records into the same request.
        threads.add(vehicleRealmBridge.syncFromParse("belongsToCompany", company, (query, lastUpdate) -> {
            query.whereExists("unitId");
            query.whereEqualTo("enabled", true);
            query.include("belongsToCompany.updatedAt");
            query.include("weighStationBypassVehicle.updatedAt");
            query.include("weighStationBypassVehicle.belongsToCompany.updatedAt");
            query.include("weighStationBypassVehicle.vehicle.updatedAt");
            query.include("weighStationBypassVehicle.vehicle.belongsToCompany.updatedAt");
        }, true));

        //Trailer#################################################################################//
        ParseRealmBridge<LocalTrailer, Trailer> trailerRealmBridge = new ParseRealmBridge<>(LocalTrailer.class, Trailer.class);
        threads.add(trailerRealmBridge.syncFromParse("belongsToCompany", company, new VehicleTrailerCleaner(), true));

        //--------------------------------------------------------------------------------------------------------------------------//

        // The company's ELD hardware, then the hardware fix-up and the firmware its trackers need
        Thread logSyncThread = new Thread(() -> {
            new ParseRealmBridge<>(LocalELDHardware.class, ELDHardware.class).syncFromParse("belongsToCompany", company, null, false);
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Kind 0 makes the action read its captured value as the company object id.
                realm.executeTransaction(new CompanySyncRealmAction(company.getObjectId(), 0));
                LocalELDHardware.downloadFirmwaresForCompany(realm, company.getObjectId());
            }
        });
        logSyncThread.start();
        threads.add(logSyncThread);

        //User#################################################################################//
        //not joined below
        ParseRealmBridge<LocalParseUser, ParseUser> usersRealmBridge = new ParseRealmBridge<>(LocalParseUser.class, ParseUser.class);
        usersRealmBridge.syncFromParse("belongsToCompany", company, new CompanySyncUserQuery(), true);

        //Subscription#################################################################################//
        ParseRealmBridge<LocalSubscription, Subscription> subscriptionRealmBridge = new ParseRealmBridge<>(LocalSubscription.class, Subscription.class);
        threads.add(subscriptionRealmBridge.syncFromParse("company", company, null, true));

        //Geofence#################################################################################//
        //geofence and geofence point syncs are not joined below
        ParseRealmBridge<LocalGeofence, Geofence> geofenceRealmBridge = new ParseRealmBridge<>(LocalGeofence.class, Geofence.class);
        geofenceRealmBridge.syncFromParse("belongsToCompany", company, null, true);
        // Only enabled geofences with getPoints set have their points synced; a ParseException
        // from this query is logged and skips every point sync.
        ParseQuery<Geofence> geofenceQuery = ParseQuery.getQuery(Geofence.class).whereEqualTo("belongsToCompany", company).whereEqualTo("enabled", true).whereEqualTo("getPoints", true);
        try {
            for (Geofence geofence : geofenceQuery.find()) {
                // Each point sync is keyed by a pointer built from just the geofence's object id.
                new ParseRealmBridge<>(LocalGeofencePoint.class, GeofencePoint.class).syncFromParse("geofence", ParseObject.createWithoutData(Geofence.class, geofence.getObjectId()), null, true);
            }
        } catch (ParseException e) {
            Timber.e(e);
        }

        // The company's drivers (co-drivers sign in from these)
        Thread driverSyncThread = new Thread(() -> new ParseRealmBridge<>(LocalDriver.class, Driver.class).syncFromParse("belongsToCompany", company, null, false));
        driverSyncThread.start();
        threads.add(driverSyncThread);

        //Company modules#################################################################################//
        ParseRealmBridge<LocalCompanyModule, CompanyModule> companyModuleRealmBridge = new ParseRealmBridge<>(LocalCompanyModule.class, CompanyModule.class);
        threads.add(companyModuleRealmBridge.syncFromParse("belongsToCompany", company, null, true));

        //TripDefectType#################################################################################//
        ParseRealmBridge<LocalTripDefectType, TripDefectType> tripDefectTypeRealmBridge = new ParseRealmBridge<>(LocalTripDefectType.class, TripDefectType.class);
        threads.add(tripDefectTypeRealmBridge.syncFromParse("belongsToCompany", company, new CompanySyncTripDefectQuery(), true));

        ParseConstants parseConstants = SwitchboardConfig.parseConstants;
        try {
            // Takes the MasonVersion with the highest versionCode and stores that code under
            // targetAppVersion; when no row exists, getFirst throws and the catch below handles
            // it.
            MasonVersion masonVersion = ParseQuery.getQuery(MasonVersion.class).orderByDescending("versionCode").getFirst();
            LocalGeneral.INSTANCE.putInt(masonVersion.getInt("versionCode"), "targetAppVersion");

        } catch (ParseException e) {
            if (e.getCode() != 100 && e.getCode() != 124) {//100: no internet connection, 124: request timed out (bad internet connection)
                Timber.e(e);
            }
        }

        //no more queries started after this point so prepare post sync business logic

        //finish threads
        for (Thread thread : threads) {
            // Joins in list order, so a slow thread delays the later joins, but every collected
            // thread has ended before the clean-up below reads Realm.
            thread.join();
        }

        //post query business logic
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            //clear the plate of vehicles with an empty plate
            RealmResults<LocalVehicle> unPlatedVehicles = realm.where(LocalVehicle.class).isEmpty("plate").findAll();
            // CompanySyncPlateClearer sets each matched vehicle's plate to null and parseSaved to
            // 4 inside this transaction.
            realm.executeTransaction(new CompanySyncPlateClearer(unPlatedVehicles));

            RealmResults<LocalTrailer> unPlatedTrailers = realm.where(LocalTrailer.class).isEmpty("plate").findAll();
            // Trailers with an empty plate go through a separate transaction built with their
            // results and kind 3.
            realm.executeTransaction(new HtlRealmTransaction(unPlatedTrailers, 3));
        } catch (Throwable e) {
            myTrace.stop();
            throw e;
        }

        //upload any pending realm data
        ParsePersistor.newReasonForUpload("CompanySync -> syncCompany()");
        // Runs after the local edits above, with a reason for this upload recorded first.
        UploadParseEventsIntentService.upload();

        myTrace.stop();
    }
}
