/*
 * Runs one of several unrelated background tasks, picked by the class id passed to the
 * constructor, and reuses the same three Object fields as that task's target and two inputs. Id 0
 * confirms a pending country change on an HTLService and records an operating zone change event.
 * Id 4 runs the HOS provider calls that a JSON request asks for and queues the filled-in event. Id
 * 5 sends an ELD file with a submission id. Any other id opens a Realm for the duration of
 * runWithRealm, which handles one hardware "indicate packet" intent: GPS, ECM, ignition, VIN and
 * serial updates that change shared HTLService and ParsePersistor state. Any Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package com.brilelia.eld.htl;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.pridatra.AbstractDriveManager$HosEventHandler;
import com.pridatra.internal.Log;
import com.pridatra.providers.EldFileSenderWithDwId;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LoginActivity$$ExternalSyntheticLambda4;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.GeofencePoint;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalGeofenceEvent;
import com.brilelia.eld.model.realm.LocalGeofencePoint;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.tripInspector.TripInspectionPresenter;
import com.brilelia.eld.util.PatternMatchUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scanlibrary.ScanActivity$$ExternalSyntheticLambda0;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


import org.json.JSONException;
import org.json.JSONObject;

import com.brilelia.eld.config.ParseConstants;

import timber.log.Timber;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * The meaning of the three Object fields depends on the class id, so the constructor and the
 * fields must agree; run casts each field to the type that its branch expects.
 */
public final class HTLService$14 implements Runnable {
    /**
     * Selects the branch of run: 0, 4 and 5 have their own cases, and every other value goes
     * through runWithRealm.
     */
    public final int $r8$classId;
    /**
     * Target of the task: an HTLService for id 0 and the Realm branch, an
     * AbstractDriveManager$HosEventHandler for id 4, and an EldFileSenderWithDwId for id 5.
     */
    public Object this$0;
    /**
     * First input: a HalGps for id 0, the JSON request for id 4, the first String argument for id
     * 5, and the Context for the Realm branch.
     */
    public Object val$detectedGps;
    /**
     * Second input: a LocationUtil.LocationDescription for id 0, the JSON event to fill in for id
     * 4, the second String argument for id 5, and the received Intent for the Realm branch.
     */
    public Object val$detectedLocationDescription;

    /**
     * Sets only the id and leaves the target and inputs null, so they must be assigned before run
     * for any id whose branch reads them.
     */
    public HTLService$14(int classId) {
        $r8$classId = classId;
    }

    // Each class id selects one of the tasks merged into this runnable.
    @Override
    public final void run() {
        // Wrapping the whole dispatch lets checked exceptions from the branches escape run, which
        // cannot declare them, through sneakyThrow.
        try {
            switch ($r8$classId) {
                case 0: {
                    // Reads the country as the tracker sees it now, which is compared with the
                    // country that was seen when the change was first detected.
                    String currentCountry = CurrentLocationTracker.INSTANCE.currentCountry;
                    HTLService service = (HTLService) this$0;
                    String countryToConfirm = service.countryToConfirm;
                    // The event is created only if the country has stayed the same. A null
                    // countryToConfirm, or a country that moved on to something else, falls
                    // through to the log-only branch.
                    if (countryToConfirm != null && countryToConfirm.equals(currentCountry)) {
                        Timber.Forest forest = Timber.Forest;
                        forest.i("Country confirmed as %s after 30 min, creating operating zone change event",
                                new Object[]{service.countryToConfirm});
                        int zoneCode;
                        // Picks the zone code from the confirmed country: "US" gives 3, and any
                        // other value, for example "CA", gives 1.
                        if ("US".equals(service.countryToConfirm)) {
                            zoneCode = 3;
                        } else {
                            zoneCode = 1;
                        }
                        // Uses the time when the change was first detected rather than the current
                        // time, together with the GPS fix and description captured at that moment,
                        // so the event refers to the original crossing.
                        long countryChangeDetectedTime = service.countryChangeDetectedTime;
                        HalGps gps = (HalGps) val$detectedGps;
                        LocationUtil.LocationDescription description = (LocationUtil.LocationDescription) val$detectedLocationDescription;
                        service.newOperatingZoneChangeEvent(service.getApplicationContext(), zoneCode,
                                countryChangeDetectedTime, gps, description);
                        // This log still reads countryToConfirm, so it has to run before the field
                        // is cleared below.
                        forest.i("Created operating zone change event with zone code %d for country %s",
                                Integer.valueOf(zoneCode), service.countryToConfirm);
                    } else {
                        Timber.Forest.i("Country changed during 30 min period, stop doing the task", new Object[0]);
                    }
                    // The pending task, the country and the time are cleared on both outcomes, so
                    // the service can schedule a fresh confirmation for the next detected change.
                    service.pendingCountryChangeConfirmationTask = null;
                    service.countryToConfirm = null;
                    service.countryChangeDetectedTime = 0L;
                    return;
                }
                case 4: {
                    // The request flags decide which provider calls are made, and the event object
                    // gathers their results before it is queued.
                    AbstractDriveManager$HosEventHandler handler = (AbstractDriveManager$HosEventHandler) this$0;
                    JSONObject event = (JSONObject) val$detectedLocationDescription;
                    JSONObject request = (JSONObject) val$detectedGps;
                    // optBoolean returns false when the key is missing, so a request without the
                    // flag skips the ELD file send.
                    if (request.optBoolean("sendEldFile")) {
                        try {
                            Log.info("Drive.MGR", "Sending ELD file");
                            // Calls the provider with the comment and submission id from the
                            // request; optString gives an empty string for a missing key.
                            String guid = handler.provider.sendEldFile(request.optString("fmcsaComment"),
                                    request.optString("dwSubmissionId"));
                            Log.debug("Drive.MGR", "Sent ELD file. Received GUID: " + guid);
                            // A null GUID is stored as an empty string, so the "guid" key is
                            // always present once the send has been attempted.
                            event.put("guid", guid == null ? "" : guid);
                        } catch (Exception e) {
                            Log.exception("Drive.MGR",
                                    "Failure trying to trigger send ELD file to FMCSA through HOS provider: "
                                    + e.getMessage());
                            try {
                                // On any failure the key is still set to an empty string, so
                                // readers of the event can tell a failed attempt from a send that
                                // was never requested.
                                event.put("guid", "");
                            } catch (JSONException e1) {
                                Log.exception("Drive.MGR",
                                        "Couldn't add default FMCSA GUID value to event: " + e1.getMessage());
                            }
                        }
                    } else {
                        Log.debug("Drive.MGR", "Skipping 'sendEldFile'");
                    }
                    if (request.optBoolean("getHosData")) {
                        try {
                            Log.info("Drive.MGR", "Retrieving HOS data");
                            // The HOS data type comes from the request; a missing type is passed
                            // as an empty string.
                            String hosData = handler.provider.getHosData(request.optString("getHosDataType"));
                            Log.debug("Drive.MGR", "Got HOS data. HOS_DATA: " + hosData);
                            // A non-null result must be valid JSON text. Unparsable text raises
                            // JSONException, which the catch below turns into an empty "hosData"
                            // value, as it does for a provider failure.
                            event.put("hosData", hosData == null ? "" : new JSONObject(hosData));
                        } catch (Exception e) {
                            Log.exception("Drive.MGR",
                                    "Failure trying to retrieve or parse HOS data from HOS provider: "
                                    + e.getMessage());
                            try {
                                event.put("hosData", "");
                            } catch (JSONException e1) {
                                Log.exception("Drive.MGR",
                                        "Couldn't add default hosData value to event: " + e1.getMessage());
                            }
                        }
                    } else {
                        Log.debug("Drive.MGR", "Skipping 'getHosData'");
                    }
                    // The event is queued as a string whatever the outcome of the calls, even when
                    // neither flag was set and nothing was added to it.
                    handler.pendingEvents.add(event.toString());
                    Log.info("Drive.MGR", "HOS task completed.");
                    return;
                }
                // Passes both string inputs straight to the sender in field order, first
                // val$detectedGps and then val$detectedLocationDescription.
                case 5:
                    ((EldFileSenderWithDwId) this$0)
                            .sendEldFileWithDwId((String) val$detectedGps, (String) val$detectedLocationDescription);
                    return;
                default: {
                    // Opens a Realm for the length of runWithRealm and closes it afterwards on
                    // both the normal and the failing path, in the manner of try-with-resources.
                    Realm nextRealm = RealmUtil.getDefaultInstance(true);
                    try {
                        runWithRealm(nextRealm);
                    } catch (Throwable e) {
                        if (nextRealm != null) {
                            try {
                                nextRealm.close();
                            } catch (Throwable e2) {
                                // If closing fails while another error is already propagating, the
                                // close error is attached as suppressed so the original error is
                                // the one rethrown.
                                e.addSuppressed(e2);
                            }
                        }
                        throw e;
                    }
                    if (nextRealm != null) {
                        nextRealm.close();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The return value is never used, because sneakyThrow throws; writing throw keeps the
            // compiler's flow analysis satisfied.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles one hardware broadcast using the service, context and intent held in the fields. The
     * packet type in the intent picks idling checks, then GPS, ECM, ignition, VIN or serial
     * processing. The Realm passed in from run is used only by the stuck-odometer check in the ECM
     * branch; the other branches open and close their own short-lived Realm instances.
     */
    public void runWithRealm(Realm nextRealm) {
        try {
            Context context = (Context) val$detectedGps;
            Intent intent = (Intent) val$detectedLocationDescription;
            // Intents with any other action are ignored entirely.
            if ("indicate packet".equals(intent.getAction())) {
                // Packet type: 1 is handled as GPS, 2 as ECM, 3 as general/ignition, 4 as VIN and
                // 5 as serial. A missing extra gives 0, which matches no case.
                int btService = intent.getIntExtra("hal_service_extra", 0);
                HTLService service = (HTLService) this$0;
                // VIN and serial are re-requested on each packet until they are set, but for no
                // more than five packets in all. The counter rises even when the controller is
                // null or both values are already set, so after five packets no more requests are
                // sent.
                if (service.timesRequested < 5) {
                    if (!service.vinSet) {
                        ELDController btController = service.btController;
                        if (btController != null) {
                            btController.requestVIN();
                        }
                    }
                    if (!service.serialSet) {
                        ELDController btController = service.btController;
                        if (btController != null) {
                            btController.requestSerial();
                        }
                    }
                    service.timesRequested++;
                }

                // Idling is checked before the main processing. ECM packets always check it, while
                // general packets check it only once ECM data has arrived and otherwise reset the
                // idle start time to 0.
                switch (btService) {
                    case 2:
                        Timber.Forest.i("Idling: INDICATE ECM", new Object[0]);
                        HTLService.checkIdling(service);
                        break;
                    case 3: {
                        Timber.Forest forest = Timber.Forest;
                        forest.i("Idling: INDICATE GENERAL", new Object[0]);
                        if (service.ecmSet) {
                            HTLService.checkIdling(service);
                        } else {
                            forest.i("idleTime vars zeroed");
                            service.idleTimeMillisStart = 0L;
                        }
                        break;
                    }
                }

                // Second pass over the same packet type; for types 2 and 3 both switches run on
                // the same packet.
                switch (btService) {
                    case 1: {
                        Timber.Forest forest = Timber.Forest;
                        forest.d("Indicate GPS", new Object[0]);
                        // A missing extra counts as a changed location, so intents without it
                        // still go through the coordinate processing below.
                        boolean gpsLocationChanged = intent.getBooleanExtra("extra_location_changed", true);
                        HalGps newGps = service.getHtlGPS();
                        ParsePersistor persistor = ParsePersistor.INSTANCE;
                        // A login or logout asks for a one-off vehicle location upload, which is
                        // handled on the next GPS packet.
                        if (persistor.loginUpdateLocation || persistor.logoutUpdateLocation) {
                            SwitchboardApplication instance = SwitchboardApplication.instance;
                            if (instance != null) {
                                LocalVehicleLocation location = service.newVehicleLocation(instance);
                                String driver = location.driver;
                                // A location without a driver takes the driver from the last
                                // logout, so a location sent after logout is still attributed to
                                // that driver.
                                if (driver == null || driver.isEmpty()) {
                                    String lastDriver = persistor.lastDriverLogout;
                                    if (lastDriver != null) {
                                        location.driver = lastDriver;
                                    }
                                }

                                // A short-lived Realm is used only to look up the current vehicle.
                                // If there is no vehicle or it has no objectId, the locally stored
                                // last used vehicle id is used; if that is also missing,
                                // location.vehicle is left as it was.
                                Realm newRealm = RealmUtil.getDefaultInstance();

                                try {
                                    LocalVehicle veh = persistor.getVehicle(newRealm);
                                    if (veh != null && veh.realmGet$objectId() != null) {
                                        location.vehicle = veh.realmGet$objectId();
                                    } else {
                                        String localVehId = LocalGeneral.getString("LAST_USED_VEHICLE", null);
                                        if (localVehId != null) {
                                            location.vehicle = localVehId;
                                        }
                                    }
                                } catch (Throwable e) {
                                    if (newRealm != null) {
                                        try {
                                            newRealm.close();
                                        } catch (Throwable e2) {
                                            e.addSuppressed(e2);
                                        }
                                    }

                                    throw e;
                                }

                                if (newRealm != null) {
                                    newRealm.close();
                                }

                                // The flags are cleared only after the upload. When
                                // SwitchboardApplication.instance is null they stay set, and the
                                // upload is tried again on the next GPS packet.
                                service.uploadVehicleLocation(location, false);
                                persistor.loginUpdateLocation = false;
                                persistor.logoutUpdateLocation = false;
                            }
                        }

                        // Coordinates of exactly (0, 0) are treated as no fix, and unchanged
                        // locations are skipped. In both cases the country, agricultural and
                        // geofence updates below are skipped, but the forced upload check after
                        // this block still runs.
                        if (gpsLocationChanged && (newGps.getLatitude() != 0.0D || newGps.getLongitude() != 0.0D)) {
                            CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;
                            tracker.updateLocation(newGps.getLatitude(), newGps.getLongitude(), newGps.getDop());
                            // Keeps the odometer reading at the most recent valid coordinate,
                            // ignoring non-positive readings.
                            if (service.htlECM.getOdometer(false) > 0.0D) {
                                forest.d("last Valid coordinate odo: %s",
                                        Double.valueOf(service.htlECM.getOdometer(false)));
                                service.odometerLastValidKm = service.htlECM.getOdometer(false);
                            }

                            long lastLocUpdatedAt = persistor.lastIntermVehicleLocationSave;
                            // While driving, an interim location is uploaded once more than 600000
                            // ms have passed since the last save and also more than gpsFrequency,
                            // or 600000 when gpsFrequency is not positive. So the threshold is the
                            // larger of the two: with the default 300000 it is 600000 ms, and with
                            // gpsFrequency 900000 it becomes 900000 ms.
                            if (service.getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING) {
                                long sinceLastSave = SwitchboardUtilKt.getValidSystemTime() - lastLocUpdatedAt;
                                long defaultInterval = 600000L;
                                if (sinceLastSave > 600000L) {
                                    long gpsFrequency = LocalGeneral.getLong("gpsFrequency", 300000L);
                                    if (sinceLastSave > (gpsFrequency > 0L ? gpsFrequency : defaultInterval)) {
                                        LocalVehicleLocation location = service.newVehicleLocation(context);
                                        service.uploadVehicleLocation(location, true);
                                    }
                                }
                            }

                            boolean inCanada = tracker.currentCountry.equals("CA");
                            LocalDriverModule driverModule = persistor.getDriverModule();
                            boolean driverModuleAgriException = driverModule != null ? driverModule.realmGet$disabledAgriculturalException() : false;
                            // Being in Canada, or having the exception disabled in the driver
                            // module, puts the driver out of the agricultural exception at once
                            // and erases any stored origin.
                            if (!inCanada && !driverModuleAgriException) {
                                double agriculturalLat = LocalGeneral.getDouble("setAgriculturalLocationLat", 0.0D);
                                double agriculturalLong = LocalGeneral.getDouble("setAgriculturalLocationLong", 0.0D);
                                // The origin counts as set only when both coordinates are
                                // non-zero, so an origin with either coordinate exactly 0 is
                                // treated as no origin.
                                if (agriculturalLat != 0.0D && agriculturalLong != 0.0D) {
                                    // Great-circle distance in miles from the agricultural exception origin
                                    double latitude = newGps.getLatitude();
                                    double longitude = newGps.getLongitude();
                                    // Degrees are turned into radians by dividing by 57.29578
                                    // (180/π). Each value is first cast to float, so the inputs
                                    // carry float precision.
                                    double latRad = (float) latitude / 57.29578F;
                                    double cosLat = Math.cos(latRad);
                                    double lonRad = (float) longitude / 57.29578F;
                                    double cosTerm1 = Math.cos(lonRad) * cosLat;
                                    double agriLatRad = (float) agriculturalLat / 57.29578F;
                                    double cosTerm2 = Math.cos(agriLatRad) * cosTerm1;
                                    double agriLonRad = (float) agriculturalLong / 57.29578F;
                                    double cosProduct = Math.cos(agriLonRad) * cosTerm2;
                                    double cosLat2 = Math.cos(latRad);
                                    double sinTerm1 = Math.sin(lonRad) * cosLat2;
                                    double sinTerm2 = Math.cos(agriLatRad) * sinTerm1;
                                    double sinProduct = Math.sin(agriLonRad) * sinTerm2;
                                    double sinLat = Math.sin(latRad);
                                    // The sum expands the spherical law of cosines, cos φ1 cos φ2
                                    // cos(λ1−λ2) + sin φ1 sin φ2, with cos(λ1−λ2) written out as
                                    // cos λ1 cos λ2 + sin λ1 sin λ2. The angle is scaled by a
                                    // radius of 6.366E6 m and by 0.0006214 miles per metre. One
                                    // degree of latitude is about 111107 m, or 69.04 miles, so
                                    // moving about 2.17 degrees due north of the origin passes the
                                    // 150-mile limit.
                                    if (Math.acos(cosProduct + sinProduct + Math.sin(agriLatRad) * sinLat) * 6.366E06 * 0.0006214 > 150.0D) {
                                        // Going beyond 150 miles also erases the origin, so later
                                        // fixes take the no-origin branch and stay out of the
                                        // exception until a new origin is stored.
                                        service.isOutOfAgriculturalException = true;
                                        LocalGeneral.putDouble("setAgriculturalLocationLat", 0.0D);
                                        LocalGeneral.putDouble("setAgriculturalLocationLong", 0.0D);
                                    } else {
                                        service.isOutOfAgriculturalException = false;
                                    }
                                } else {
                                    // Without a stored origin there is no exception radius, so the
                                    // driver counts as outside it.
                                    service.isOutOfAgriculturalException = true;
                                }
                            } else {
                                service.isOutOfAgriculturalException = true;
                                LocalGeneral.putDouble("setAgriculturalLocationLat", 0.0D);
                                LocalGeneral.putDouble("setAgriculturalLocationLong", 0.0D);
                            }

                            // Geofences are checked at most once every 30000 ms. The timestamp
                            // moves forward only when a non-stale fix has been processed (see the
                            // end of this block), so a stale fix leaves the check due on the next
                            // GPS packet.
                            if (service.geofenceCheckedTime + 30000L < SwitchboardUtilKt.getValidSystemTime()) {
                                double longitude = newGps.getLongitude();
                                double latitude = newGps.getLatitude();
                                String company = persistor.companyId;
                                ArrayList geofencesList;
                                // With no company id the list stays empty, which the code below
                                // treats like having left every geofence: exit events are created
                                // for all geofences currently held.
                                if (company != null && !company.isEmpty()) {
                                    Realm nextRealm2 = RealmUtil.getDefaultInstance();

                                    List enclosingList;
                                    try {
                                        // copyFromRealm returns unmanaged copies, so the candidate
                                        // geofences can still be read after this Realm is closed a
                                        // few lines below.
                                        enclosingList = nextRealm2.copyFromRealm(LocalGeofence.getManagedGeofencesEnclosingPoint(company, longitude, latitude));
                                    } catch (Throwable e) {
                                        if (nextRealm2 != null) {
                                            try {
                                                nextRealm2.close();
                                            } catch (Throwable e2) {
                                                e.addSuppressed(e2);
                                            }
                                        }

                                        throw e;
                                    }

                                    nextRealm2.close();
                                    geofencesList = new ArrayList<>();
                                    for (LocalGeofence geofence : (List<LocalGeofence>) enclosingList) {
                                        // Candidates whose getPoints flag is false are accepted as
                                        // they are. The others have their own point list and must
                                        // also pass the polygon test below.
                                        if (!geofence.realmGet$getPoints()) {
                                            geofencesList.add(geofence);
                                        } else {
                                            boolean inside;
                                            if (geofence.realmGet$objectId() != null) {
                                                String geofenceObjectId = geofence.realmGet$objectId();
                                                List geofencePoints = LocalGeofence.getLocalGeofencePointsInComplexGeofence(geofenceObjectId);
                                                // If no points are stored locally, they are fetched
                                                // from Parse with a blocking find on this thread,
                                                // saved into Realm, and then read back from local
                                                // storage.
                                                if (geofencePoints.size() == 0) {
                                                    ParseQuery query = ParseQuery.getQuery(GeofencePoint.class)
                                                            .whereEqualTo("geofence",
                                                            ParseObject.createWithoutData(Geofence.class, geofenceObjectId));

                                                    try {
                                                        List parseGeofencePoints = query.find();
                                                        if (parseGeofencePoints != null && !parseGeofencePoints.isEmpty()) {
                                                            Realm nextRealm3 = RealmUtil.getDefaultInstance();

                                                            try {
                                                                // If a Realm transaction is already open, the load
                                                                // runs inside it; otherwise its own transaction is
                                                                // started, because Realm refuses to nest
                                                                // transactions.
                                                                if (nextRealm3.isInTransaction()) {
                                                                    new ParseRealmBridge(LocalGeofencePoint.class, ParseObject.class).new LoadListTransaction(parseGeofencePoints, LocalGeofencePoint.class)
                                                                            .execute(nextRealm3);
                                                                } else {
                                                                    RealmUtil.setCurrentRealmTransaction();
                                                                    nextRealm3.executeTransaction(new ParseRealmBridge(LocalGeofencePoint.class, ParseObject.class).new LoadListTransaction(parseGeofencePoints, LocalGeofencePoint.class));
                                                                }
                                                            } catch (Throwable e) {
                                                                if (nextRealm3 != null) {
                                                                    try {
                                                                        nextRealm3.close();
                                                                    } catch (Throwable e2) {
                                                                        e.addSuppressed(e2);
                                                                    }
                                                                }

                                                                throw e;
                                                            }

                                                            nextRealm3.close();
                                                        }

                                                        geofencePoints = LocalGeofence.getLocalGeofencePointsInComplexGeofence(geofenceObjectId);
                                                    } catch (ParseException e) {
                                                        Timber.e(e);
                                                        // A Parse failure leaves the points null, which the
                                                        // code below treats as being inside the geofence.
                                                        geofencePoints = null;
                                                    }
                                                }

                                                if (geofencePoints != null && geofencePoints.size() > 0) {
                                                    int vertices = geofencePoints.size();
                                                    // One longitude/latitude pair per point. If a null
                                                    // point stops the loop early, the remaining slots
                                                    // stay 0.0 and still take part in the test.
                                                    double[] xVerts = new double[vertices];
                                                    double[] yVerts = new double[vertices];

                                                    for (int j = 0; j < vertices; j++) {
                                                        LocalGeofencePoint point = (LocalGeofencePoint) geofencePoints.get(j);
                                                        if (point == null) {
                                                            Timber.Forest.e("pointIsInPolygon: tempGeofencePoint is null when it shouldn't be",
                                                                    new Object[0]);
                                                            break;
                                                        }

                                                        xVerts[j] = point.realmGet$longitude();
                                                        yVerts[j] = point.realmGet$latitude();
                                                    }

                                                    // Ray casting point-in-polygon test
                                                    int i = vertices - 1;
                                                    inside = false;

                                                    for (int j = 0; j < vertices; j++) {
                                                        double yj = yVerts[j];
                                                        boolean jAbove = yj > latitude;
                                                        double yi = yVerts[i];
                                                        boolean iAbove = yi > latitude;
                                                        // The two ends lie on opposite sides of the
                                                        // latitude, so yi differs from yj and the division
                                                        // below never divides by zero.
                                                        if (jAbove != iAbove) {
                                                            double xi = xVerts[i];
                                                            double xj = xVerts[j];
                                                            if (longitude < (latitude - yj) * (xi - xj) / (yi - yj) + xj) {
                                                                inside = !inside;
                                                            }
                                                        }

                                                        i = j;
                                                    }
                                                } else {
                                                    Timber.Forest.e("geofencePoints is null or empty when it shouldn't be.",
                                                            new Object[0]);
                                                    // A geofence whose points cannot be obtained counts
                                                    // as containing the fix.
                                                    inside = true;
                                                }
                                            } else {
                                                Timber.Forest.e("pointIsInPolygon: getObjectId() returns null when it shouldn't be",
                                                        new Object[0]);
                                                // A geofence with no objectId cannot have its points
                                                // looked up and is left out.
                                                inside = false;
                                            }

                                            if (inside) {
                                                geofencesList.add(geofence);
                                            }
                                        }
                                    }
                                } else {
                                    forest.i("checkIfInGeofence: company empty");
                                    geofencesList = new ArrayList<>();
                                }

                                String currentUnitId = LocalGeneral.getVehicleUnitId();
                                ArrayList eventsToAlter = new ArrayList<>();
                                // If the GPS data is stale, no entry or exit events are made and
                                // the held geofence set is left unchanged.
                                if (!newGps.isStale) {
                                    // Geofences held before but not found now each get an exit
                                    // event (state 3). Those found again are kept in the new set.
                                    if (geofencesList.size() > 0) {
                                        for (LocalGeofence geo : (ArrayList<LocalGeofence>) service.insideTheseGeofences) {
                                            if (!geofencesList.contains(geo)) {
                                                LocalGeofenceEvent geofenceEvent = new LocalGeofenceEvent();
                                                geofenceEvent.vehicleUnitId = currentUnitId;
                                                geofenceEvent.geofenceObjectId = geo.realmGet$objectId();
                                                geofenceEvent.dateTime = SwitchboardUtilKt.getValidSystemTime();
                                                geofenceEvent.setGeofenceEventState(3);
                                                eventsToAlter.add(geofenceEvent);
                                            }
                                        }

                                        ArrayList tempGeofences = new ArrayList<>();
                                        for (LocalGeofence geo : (ArrayList<LocalGeofence>) service.insideTheseGeofences) {
                                            if (geofencesList.contains(geo)) {
                                                tempGeofences.add(geo);
                                            }
                                        }

                                        for (LocalGeofence geo : (ArrayList<LocalGeofence>) geofencesList) {
                                            if (!service.insideTheseGeofences.contains(geo)) {
                                                // Geofences with a dispatch action are reported to
                                                // the dispatch handler and tracked, with no geofence
                                                // event created.
                                                if (geo.realmGet$dispatchAction() != null) {
                                                    service.onDispatchGeofenceEntered(geo);
                                                    tempGeofences.add(geo);
                                                    continue;
                                                }

                                                // Other newly found geofences count as entered
                                                // (state 2) only while connected and with ECM speed
                                                // above 2. If not, they are left out of the new set,
                                                // so entry is tried again on a later check.
                                                if (service.isConnected() && service.htlECM.speed > 2.0D) {
                                                    LocalGeofenceEvent geofenceEvent = new LocalGeofenceEvent();
                                                    geofenceEvent.vehicleUnitId = currentUnitId;
                                                    geofenceEvent.geofenceObjectId = geo.realmGet$objectId();
                                                    geofenceEvent.dateTime = SwitchboardUtilKt.getValidSystemTime();
                                                    geofenceEvent.setGeofenceEventState(2);
                                                    eventsToAlter.add(geofenceEvent);
                                                    tempGeofences.add(geo);
                                                }
                                            }
                                        }

                                        // The held set is replaced, not added to, so it contains
                                        // only geofences that were kept or newly entered in this
                                        // check.
                                        service.insideTheseGeofences = tempGeofences;
                                    } else {
                                        // If no geofence contains the fix, every held geofence
                                        // gets an exit event (state 3) and the held set is
                                        // emptied.
                                        for (LocalGeofence geo : (ArrayList<LocalGeofence>) service.insideTheseGeofences) {
                                            LocalGeofenceEvent geofenceEvent = new LocalGeofenceEvent();
                                            geofenceEvent.vehicleUnitId = currentUnitId;
                                            geofenceEvent.geofenceObjectId = geo.realmGet$objectId();
                                            geofenceEvent.dateTime = SwitchboardUtilKt.getValidSystemTime();
                                            geofenceEvent.setGeofenceEventState(3);
                                            eventsToAlter.add(geofenceEvent);
                                        }

                                        service.insideTheseGeofences = new ArrayList<>();
                                    }

                                    if (!eventsToAlter.isEmpty()) {
                                        Realm nextRealm3 = RealmUtil.getDefaultInstance();

                                        try {
                                            // All entry and exit events from this check are stored
                                            // through a single Realm instance.
                                            RealmObjectManager.manageAll(nextRealm3, eventsToAlter);
                                        } catch (Throwable e) {
                                            if (nextRealm3 != null) {
                                                try {
                                                    nextRealm3.close();
                                                } catch (Throwable e2) {
                                                    e.addSuppressed(e2);
                                                }
                                            }

                                            throw e;
                                        }

                                        if (nextRealm3 != null) {
                                            nextRealm3.close();
                                        }
                                    }

                                    service.geofenceCheckedTime = SwitchboardUtilKt.getValidSystemTime();
                                } else {
                                    forest.d("isStale is true, desync occured, skipping geofence boundary processing");
                                }
                            }
                        }

                        // This runs for every GPS packet, including those without a valid changed
                        // fix. The outer test lets through uploads older than 120000 ms, but the
                        // inner test needs more than 300000 ms, so uploads are in effect forced
                        // every five minutes while driving. For example, an upload 3 minutes ago
                        // passes the outer test, fails the inner one, and only logs.
                        boolean currDutyDriving = service.getCurrentDutyStatus() == DutyStatusTypeEnum.DRIVING;
                        long lastForceVehicleLocation = SwitchboardUtilKt.getValidSystemTime();
                        if (currDutyDriving && service.lastVehicleLocationForceUpload
                                < SwitchboardUtilKt.getValidSystemTime() - 120000L) {
                            Timber.Forest forest1 = Timber.Forest;
                            forest1.d("lastVehicleLocationForceUpload checking", new Object[0]);
                            if (lastForceVehicleLocation - service.lastVehicleLocationForceUpload > 300000L) {
                                forest1.d("lastVehiceleLocation forcing upload");
                                UploadParseWorker.enqueueUpload(false, false);
                                service.lastVehicleLocationForceUpload = SwitchboardUtilKt.getValidSystemTime();
                            }
                        }
                        break;
                    }
                    case 2: {
                        // The first positive odometer reading sets the starting odometer, the last
                        // valid odometer and the starting hours, once, and starts worker task 2 on
                        // a new thread. initialReadingsSet stops this from repeating.
                        if (!service.initialReadingsSet && service.htlECM.getOdometer(false) > 0.0D) {
                            service.odometerStart = service.htlECM.getOdometer(false);
                            service.odometerLastValidKm = service.htlECM.getOdometer(false);
                            service.totalHoursStart = service.htlECM.totalHours;
                            service.initialReadingsSet = true;
                            new Thread(new HTLServiceWorkTask(service, 2)).start();
                        }

                        if (service.htlECM != null && service.isConnected()) {
                            HalEcm htlECM = service.htlECM;
                            double totalHours = htlECM.totalHours;
                            double odo = htlECM.getOdometer(true);
                            // While below 4 speed units, the stopped location is refreshed on each
                            // ECM packet.
                            if (service.htlECM.speed < 4.0D) {
                                service.stoppedGpsLocation = service.getHtlGPS();
                            }

                            // Total hours and the odometer both at 1 or 2 count as stuck readings.
                            // The first sighting records a timestamp. Once the readings have
                            // stayed stuck for more than 900000 ms, and the last stuck-reading
                            // upload is more than 14400000 ms old, a log transaction is started
                            // asynchronously, but only for hardware whose software version is 118.
                            if ((totalHours == 1.0D || totalHours == 2.0D) && (odo == 2.0D || odo == 1.0D)) {
                                ParsePersistor persistor = ParsePersistor.INSTANCE;
                                long lastStuckOneOdoHours = persistor.lastStuckOneOdoHours;
                                if (lastStuckOneOdoHours > 0L
                                        && SwitchboardUtilKt.getValidSystemTime() - lastStuckOneOdoHours > 900000L) {
                                    if (nextRealm != null && SwitchboardUtilKt.getValidSystemTime()
                                            - persistor.lastStuckOneOdoHoursUpload > 14400000L) {
                                        LocalELDHardware eldHardware = LocalELDHardware.findHardwareBySerial(nextRealm,
                                                LocalGeneral.getEldHardwareSerial());
                                        if (eldHardware != null) {
                                            long swVersion = eldHardware.realmGet$softwareVersion();
                                            String eldObjectId = eldHardware.realmGet$objectId();
                                            if (swVersion == 118L) {
                                                nextRealm.executeTransactionAsync(new StuckOdometerLogTransaction(this, eldObjectId, swVersion), null, null);
                                            }
                                        }
                                    }
                                } else if (lastStuckOneOdoHours == 0L) {
                                    persistor.lastStuckOneOdoHours = SwitchboardUtilKt.getValidSystemTime();
                                }
                            }
                        }

                        if (service.isConnected()) {
                            HalEcm htlECM = service.htlECM;
                            // Motion handling needs a connection and an odometer above 1, which
                            // leaves out the stuck readings of 1 or 2 handled above.
                            if (htlECM != null && htlECM.getOdometer(false) > 1.0D) {
                                double speedThreshold = HardwareSettings.getSpeedThreshold();
                                HalEcm ecm = service.htlECM;
                                double speed = ecm.speed;
                                // isMoving compares against the configured speed threshold;
                                // aboveIdleSpeed uses a fixed 2 and marks slow movement below that
                                // threshold.
                                boolean isMoving = speed > speedThreshold;
                                boolean aboveIdleSpeed = speed > 2.0D;
                                double currentOdometer = ecm.getOdometer(false);
                                if (currentOdometer > 1.0D) {
                                    ArrayList listenersCopy;
                                    // The listener list is copied while its lock is held, so
                                    // callbacks run without the lock. Listeners that have already
                                    // been garbage collected come back as null from their weak
                                    // reference and are skipped.
                                    synchronized (service.odometerChangedListeners) {
                                        listenersCopy = new ArrayList<>(service.odometerChangedListeners);
                                    }

                                    for (WeakReference weakRef : (ArrayList<WeakReference>) listenersCopy) {
                                        TripInspectionPresenter listener = (TripInspectionPresenter) weakRef.get();
                                        if (listener != null) {
                                            listener.onOdometerChanged(currentOdometer);
                                        }
                                    }
                                }

                                double latestOdometer = service.htlECM.getOdometer(false);
                                // Compares only with the reading from the previous ECM packet,
                                // because lastOdometerDrivingCheck is replaced on every packet; a
                                // rise of at least 0.01 counts as movement.
                                boolean odometerMoved = latestOdometer - service.lastOdometerDrivingCheck >= 0.01D;
                                service.lastOdometerDrivingCheck = latestOdometer;
                                boolean otherDeviceType = LocalGeneral.getBtDeviceType() != 1;
                                ParsePersistor persistor = ParsePersistor.INSTANCE;
                                boolean isLive = persistor.isLive;
                                double lastLoggingSpeed = persistor.lastLoggingSpeed;
                                double lastLoggingRpm = persistor.lastLoggingRpm;
                                // When the device is not type 1, the session is not live, the last
                                // logged speed and rpm are both zero, more than 3600000 ms have
                                // passed and the vehicle is moving but not yet in motion, only the
                                // timestamp is updated here, which limits this case to once an
                                // hour.
                                if (otherDeviceType && !isLive && lastLoggingRpm == 0.0D && lastLoggingSpeed == 0.0D
                                        && service.lastDeadSentryUploadMillis
                                        < SwitchboardUtilKt.getValidSystemTime() - 3600000L && isMoving) {
                                    if (!service.inMotion) {
                                        service.lastDeadSentryUploadMillis = SwitchboardUtilKt.getValidSystemTime();
                                    }
                                }

                                double currentSpeed = service.htlECM.speed;
                                // The motion state machine runs only while the driver is outside
                                // the agricultural exception; inside it, ECM packets cause no
                                // motion changes.
                                if (service.isOutOfAgriculturalException) {
                                    // Start of motion. Apart from the rule in the comment below,
                                    // type 1 devices reach the same start through the else branch
                                    // on isMoving alone. Nothing starts within 30000 ms of the
                                    // last login.
                                    if (isMoving && !service.inMotion) {
                                        boolean notDeviceType1 = LocalGeneral.getBtDeviceType() != 1;
                                        boolean priratiaDevice = LocalGeneral.getBtDeviceType() == 3;
                                        double rpm = service.htlECM.rpm;
                                        if (SwitchboardUtilKt.getValidSystemTime() > persistor.lastLogin + 30000L) {
                                            // && binds tighter than ||, so this reads (speed != 0
                                            // && rpm > 610 && odometerMoved && notDeviceType1) ||
                                            // priratiaDevice. A type 3 device starts motion on
                                            // isMoving alone. Other non-type-1 devices also need
                                            // nonzero speed, rpm above 610 and at least 0.01 of
                                            // odometer progress.
                                            if (currentSpeed != 0.0D && rpm > 610.0D && odometerMoved && notDeviceType1 || priratiaDevice) {
                                                service.inMotionIndicator(context, true);
                                                service.cleanPCYM(context, currentSpeed);
                                                LocalGeneral.setNoVehicleUnitId(false);
                                                HTLService.handleStartedMoving(service, context, currentSpeed);
                                            } else if (!notDeviceType1) {
                                                service.inMotionIndicator(context, true);
                                                service.cleanPCYM(context, currentSpeed);
                                                LocalGeneral.setNoVehicleUnitId(false);
                                                HTLService.handleStartedMoving(service, context, currentSpeed);
                                            }
                                        }
                                        // The stop timestamp is cleared on every
                                        // stationary-to-moving packet, even when the login wait
                                        // holds back the start.
                                        persistor.lastTimeTruckStopped = 0L;
                                    } else if (isMoving) {
                                        service.inMotionIndicator(context, true);
                                        service.cleanPCYM(context, currentSpeed);
                                        HalEcm currentEcm = service.htlECM;
                                        if (currentEcm != null && (currentEcm.getOdometer(true) > 10.0D
                                                || service.htlECM.totalHours > 3.0D)) {
                                            persistor.lastStuckOneOdoHours = 0L;
                                        }
                                        LocalGeneral.setNoVehicleUnitId(false);
                                        persistor.lastTimeTruckStopped = 0L;
                                        HTLService.handleContinuedMoving(service, context);
                                    } else if (aboveIdleSpeed) {
                                        service.inMotionIndicator(context, false);
                                        LocalGeneral.setNoVehicleUnitId(false);
                                    } else if (!service.toOnDutyIntentStarted) {
                                        Timber.Forest forest = Timber.Forest;
                                        forest.d("toOnDutyIntentStarted False", new Object[0]);
                                        service.inMotionIndicator(context, false);
                                        if (currentSpeed == 0.0D) {
                                            // The ECM count is reset only at a speed of exactly
                                            // zero, not at low but non-zero speeds.
                                            service.ecmCount = 0;
                                        }
                                        if (!SwitchboardApplication.instance.isLoggedIn()) {
                                            // When no one is logged in, an engine motion event
                                            // with code 82 is created.
                                            service.createEngineMotionEvent(service, 82);
                                        }
                                        if (!service.toStoppedIntentStarted) {
                                            forest.d("startToStoppedTimer");
                                            Intent toStoppedIntent = service.toStoppedIntent;
                                            // Any earlier stopped alarm is cancelled before a new
                                            // one is scheduled, so only one can be pending.
                                            service.cancelIntent(toStoppedIntent);
                                            AlarmManager alarmManager = (AlarmManager) service.getSystemService("alarm");
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            // On Android 12 and later a PendingIntent must declare
                                            // its mutability, so FLAG_IMMUTABLE is added there;
                                            // FLAG_UPDATE_CURRENT updates the extras of an
                                            // existing matching PendingIntent.
                                            PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S
                                                    ? PendingIntent.getBroadcast(service, 0, toStoppedIntent,
                                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                                                    : PendingIntent.getBroadcast(service, 0, toStoppedIntent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT);
                                            // The flag is set before scheduling and cleared again
                                            // on Android 13 and later when exact alarms are not
                                            // allowed, so a later packet will try to schedule
                                            // again.
                                            service.toStoppedIntentStarted = true;
                                            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && !alarmManager.canScheduleExactAlarms()) {
                                                service.toStoppedIntentStarted = false;
                                            } else {
                                                // Fires 3000 ms after now on the elapsed-time clock
                                                // and wakes the device if it is asleep.
                                                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 3000L, pendingIntent);
                                            }
                                        }
                                        service.stoppedGpsLocation = service.getHtlGPS();
                                        forest.d("toOnDutyIntentStarted %s",
                                                Boolean.valueOf(service.toOnDutyIntentStarted));
                                        if (!service.toOnDutyIntentStarted) {
                                            service.startToOnDutyTimer();
                                        }
                                        // Only the first stop is recorded; later stationary
                                        // packets keep that time until movement clears it.
                                        if (persistor.lastTimeTruckStopped == 0L) {
                                            persistor.lastTimeTruckStopped = SwitchboardUtilKt.getValidSystemTime();
                                        }
                                    }

                                    Timber.Forest.d("toOnDutyIntentStarted %s", new Object[]{service.toOnDutyIntentStarted});
                                    // While driving, the check for moving to on duty runs at most
                                    // once every 30000 ms. The timestamp is updated even when the
                                    // driver module disables the switch. The early return skips
                                    // the break, but the method would end at the same point
                                    // anyway.
                                    if (service.currentDutyStatus == DutyStatusTypeEnum.DRIVING
                                            && SwitchboardUtilKt.getValidSystemTime()
                                            - service.lastMoveToOdndConnectedCheck > 30000L) {
                                        LocalDriverModule driverModule = persistor.getDriverModule();
                                        if (driverModule != null && !driverModule.realmGet$disableTestOnDutySwitching()) {
                                            SwitchboardApplication instance = SwitchboardApplication.instance;
                                            DutyStatusTypeEnum currentDutyStatus = service.getCurrentDutyStatus();
                                            if (instance != null) {
                                                service.movingToOdnd(instance, currentDutyStatus, 360000L, true);
                                            } else {
                                                // With no application instance the check cannot run,
                                                // so the on-duty timer flag is cleared instead.
                                                service.toOnDutyIntentStarted = false;
                                            }
                                        }
                                        service.lastMoveToOdndConnectedCheck = SwitchboardUtilKt.getValidSystemTime();
                                        return;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        boolean isIgnitionOn = service.htlGeneral.getIgnition();
                        // Ignition changes count only after ECM data has arrived, and are measured
                        // against the status seen on the previous general packet.
                        boolean ignChange = service.ecmSet && isIgnitionOn != service.ignitionStatus;
                        if (ignChange) {
                            // Handler.hasCallbacks exists from Android 10 (API 29), so only type 3
                            // devices on that version or later get the delayed ignition handling.
                            if (LocalGeneral.getBtDeviceType() == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1 pendingIgnitionChangeRunnable = service.pendingIgnitionChangeRunnable;
                                Handler priratiaIgnitionHandler;
                                // A new change while a delayed change is still pending cancels it,
                                // and neither change is run. For example, on → off starts a 50 s
                                // wait, and off → on within those 50 s removes it.
                                if (pendingIgnitionChangeRunnable != null
                                        && (priratiaIgnitionHandler = service.priratiaIgnitionHandler) != null
                                        && priratiaIgnitionHandler.hasCallbacks(pendingIgnitionChangeRunnable)) {
                                    service.priratiaIgnitionHandler.removeCallbacks(service.pendingIgnitionChangeRunnable);
                                    service.pendingIgnitionChangeRunnable = null;
                                    Timber.Forest.i("Cancelled pending ignition change - new ignition status received",
                                            new Object[0]);
                                } else if (!isIgnitionOn) {
                                    Object[] objArr = new Object[]{service.ignitionStatus, isIgnitionOn};
                                    Timber.Forest.i("Priratia ignition change detected: %s -> %s. Waiting 50 seconds...",
                                            objArr);
                                    HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1 ignitionChangeRunnable = service.pendingIgnitionChangeRunnable = new HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1(this,
                                            context, ignChange, isIgnitionOn);
                                    service.priratiaIgnitionHandler.postDelayed(ignitionChangeRunnable, 50000L);
                                } else {
                                    SwitchboardUtilKt.getValidSystemTime();
                                    HTLService.executeIgnitionChange(service, context, ignChange, isIgnitionOn);
                                }
                            } else {
                                SwitchboardUtilKt.getValidSystemTime();
                                HTLService.executeIgnitionChange(service, context, ignChange, isIgnitionOn);
                            }
                        }

                        // The status is updated on every general packet, including while an off
                        // change is waiting, so a repeated off packet is not counted as another
                        // change.
                        service.ignitionStatus = isIgnitionOn;
                        return;
                    }
                    case 4: {
                        // A vehicle with a locked VIN ignores the VIN reported by the hardware
                        // completely: it is neither stored nor checked.
                        Realm vinRealm = RealmUtil.getDefaultInstance();
                        ParsePersistor persistor;
                        boolean vinLocked;
                        try {
                            persistor = ParsePersistor.INSTANCE;
                            LocalVehicle veh = persistor.getVehicle(vinRealm);
                            vinLocked = veh != null && veh.realmGet$lockVin();
                            if (vinLocked) {
                                Object[] objArr = new Object[]{service.htlVin};
                                Timber.Forest.d("VIN is locked for current vehicle, ignoring BT VIN: %s", objArr);
                            }
                        } catch (Throwable e) {
                            if (vinRealm != null) {
                                try {
                                    vinRealm.close();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                            }
                            throw e;
                        }
                        if (vinRealm != null) {
                            vinRealm.close();
                        }
                        if (vinLocked) {
                            return;
                        }

                        String htlVin = service.htlVin;
                        ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                        // Only values that pass the VIN pattern check are stored as the vehicle
                        // VIN; other values are just logged.
                        if (PatternMatchUtil.isVin(htlVin)) {
                            LocalGeneral.putString("vehicleVin", htlVin);
                        } else {
                            Timber.Forest.d("Ignoring invalid vin [%s]", new Object[]{htlVin});
                        }

                        // A valid VIN that differs from the current vehicle's VIN starts a lookup
                        // for an enabled vehicle of the same company with that exact VIN, using
                        // the most recently uploaded match first.
                        if (PatternMatchUtil.isVin(service.htlVin)
                                && !service.htlVin.equals(persistor.getVinFromVehicle())) {
                            String vin = service.htlVin;
                            String companyId = persistor.companyId;
                            Realm queryRealm = RealmUtil.getDefaultInstance();
                            LocalVehicle matchingVehicle;
                            try {
                                RealmQuery query = queryRealm.where(LocalVehicle.class);
                                query.equalTo("belongsToCompany", companyId, Case.SENSITIVE);
                                query.equalTo("vin", vin, Case.SENSITIVE);
                                query.equalTo("enabled", Boolean.TRUE);
                                query.sort("uploadedAt", Sort.DESCENDING);
                                matchingVehicle = (LocalVehicle) query.findFirst();
                            } catch (Throwable e) {
                                if (queryRealm != null) {
                                    try {
                                        queryRealm.close();
                                    } catch (Throwable e2) {
                                        e.addSuppressed(e2);
                                    }
                                }
                                throw e;
                            }
                            queryRealm.close();

                            SwitchboardApplication instance = SwitchboardApplication.instance;
                            if (instance != null) {
                                Activity currentActivity = instance.getCurrentActivity();
                                // The prompt appears only over a BaseSwitchboardActivity and only
                                // if no VIN dialog is already showing, so repeated VIN packets do
                                // not pile up dialogs.
                                if (currentActivity instanceof BaseSwitchboardActivity) {
                                    Activity activity = (BaseSwitchboardActivity) currentActivity;
                                    Dialog dialog = (AlertDialog) service.vinDialogRef.get();
                                    if (dialog == null || !dialog.isShowing()) {
                                        AlertDialog.Builder pewBuilder;
                                        // A matching vehicle leads to a prompt to switch to it, by
                                        // unit id and plate. Without a match, the driver is
                                        // offered the new-vehicle flow.
                                        if (matchingVehicle != null) {
                                            String unitId = matchingVehicle.realmGet$unitId();
                                            String plate = matchingVehicle.realmGet$plate();
                                            pewBuilder = new AlertDialog.Builder(activity);
                                            pewBuilder.setTitle(service.getString(R.string.different_vehicle_detected));
                                            pewBuilder.setMessage(service.getString(R.string.switch_vehicle_because_vin,
                                                    unitId));
                                            pewBuilder.setPositiveButton(R.string.yes,
                                                    new LoginActivity$$ExternalSyntheticLambda4(5, unitId, plate));
                                            pewBuilder.setNegativeButton(R.string.no,
                                                    new HTLService$$ExternalSyntheticLambda45(service, 0));
                                        } else {
                                            pewBuilder = new AlertDialog.Builder(activity);
                                            pewBuilder.setTitle(service.getString(R.string.new_vehicle_vin_detected));
                                            pewBuilder.setMessage(service.getString(R.string.switch_new_vehicle));
                                            pewBuilder.setPositiveButton(R.string.yes,
                                                    new ScanActivity$$ExternalSyntheticLambda0(activity, 15));
                                            pewBuilder.setNegativeButton(R.string.no,
                                                    new HTLService$$ExternalSyntheticLambda45(service, 5));
                                        }
                                        // The dialog is built and shown on the UI thread, since
                                        // this handler runs on a background thread.
                                        activity.runOnUiThread(new VinDialogTask(service, pewBuilder));
                                        return;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 5: {
                        HalSerial htlSerial = service.htlSerial;
                        if (htlSerial != null) {
                            LocalGeneral general = LocalGeneral.INSTANCE;
                            String serial = htlSerial.serial;
                            HashSet seenHardwareSerials = general.seenHardwareSerials;
                            // The AOBRD status is looked up only the first time a serial appears
                            // in the seen set. The serial is still added and stored on every
                            // serial packet.
                            if (!seenHardwareSerials.contains(serial)) {
                                Realm serialRealm = RealmUtil.getDefaultInstance();
                                try {
                                    LocalELDHardware eldHardware = LocalELDHardware.findHardwareBySerial(serialRealm,
                                            serial);
                                    ParsePersistor.INSTANCE.updateAobrdStatus(serialRealm, eldHardware);
                                } catch (Throwable e) {
                                    if (serialRealm != null) {
                                        try {
                                            serialRealm.close();
                                        } catch (Throwable e2) {
                                            e.addSuppressed(e2);
                                        }
                                    }
                                    throw e;
                                }
                                if (serialRealm != null) {
                                    serialRealm.close();
                                }
                            }
                            seenHardwareSerials.add(serial);
                            LocalGeneral.putString("eldHardwareSerial", serial);
                            // Logs the serial itself as the message.
                            Timber.Forest.i(service.htlSerial.serial, new Object[0]);
                            return;
                        }
                        break;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The boolean parameter is not read; the id, the target and the two inputs are stored as
     * given.
     */
    public HTLService$14(int classId, Object target, Object first, Object second, boolean ignored) {
        $r8$classId = classId;
        this$0 = target;
        val$detectedGps = first;
        val$detectedLocationDescription = second;
    }

    /**
     * Generics are erased at run time, so the cast to T has no effect and the Throwable, checked
     * or not, is thrown unchanged without being wrapped. The method never returns normally; its
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
