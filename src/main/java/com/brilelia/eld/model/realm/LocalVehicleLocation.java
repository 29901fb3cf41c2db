/*
 * Holds one vehicle position record in the Realm store and moves it to and from the Parse
 * VehicleLocation class. GPS readings enter through setGpsData and setAltGpsData, which copy a
 * primary and an alternate fix into two parallel field groups. loadFromParse pulls back only
 * coordinates, location descriptions, status and objectId from the server. convertToParseObject
 * writes most fields to an outgoing object and turns stored id strings into pointers for vehicle,
 * geofences and drivers; afterParseSave then points the linked LocalELDEvent back at this record.
 * Reads and writes go through the realmGet$/realmSet$ pairs, so a managed instance talks to the
 * database rather than to the plain fields.
 */
package com.brilelia.eld.model.realm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VehicleLocation;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

// local copy of the parse VehicleLocation
public class LocalVehicleLocation implements RealmInterface {

    /**
     * Primary key, written by loadFromParse from the Parse objectId or by setObjectId; Realm keeps
     * at most one stored row per key value.
     */
    @PrimaryKey
    public String objectId;

    public String uuid;
    public long uploadedAt;

    /**
     * Epoch milliseconds, because convertToParseObject passes it straight to new Date(long) as
     * dateTime.
     */
    public long eventDateTime;

    /**
     * Degrees, read by meterDistanceBetweenPoints and uploaded as a ParseGeoPoint; both stay 0.0
     * until setGpsData or loadFromParse writes them.
     */
    public double eventLatitude;
    public double eventLongitude;
    public String locationDescriptionCA;
    public String locationDescriptionUS;

    /**
     * Free-form status text; loadFromParse stores whatever the server returns, and it is uploaded
     * only when non-null.
     */
    public String locationStatus;

    /**
     * Maps a stored null to "", so convertToParseObject always has a string to send for the CA
     * description and overwrites the server value with empty when none is held locally.
     */
    public final String getLocationDescriptionCA() {

        return (realmGet$locationDescriptionCA() == null) ? "" : realmGet$locationDescriptionCA();
    }

    public double speedKm;
    public double totalEngineHours;
    public int eldEventTypeCodeInt;

    /**
     * The serial is uploaded only when every character is US-ASCII encodable, while the VIN below
     * is sent whenever it is non-null.
     */
    public String vehicleSerial;
    public String vehicleVIN;
    /**
     * Holds a Vehicle objectId; on upload a non-empty value becomes a pointer built with
     * createWithoutData, so no Vehicle fetch happens here.
     */
    public String vehicle;

    /**
     * Comma-separated Driver objectIds such as "id1,id2", split into Driver pointers in
     * convertToParseObject.
     */
    public String driver;

    public String source;

    /**
     * Primary fix group, all written together by setGpsData; gpsTime is epoch milliseconds and is
     * uploaded as a Date.
     */
    public boolean isStale;
    public double accuracy;
    public double dop;
    public long gpsTime;

    public int gpsHeading;
    public boolean interpolatedHeading;

    public double totalVehicleKm;
    public double accumulatedVehicleKm;


    /**
     * Alternate fix group mirroring the primary one field for field; setAltGpsData fills it and
     * the upload sends it under alt-prefixed keys.
     */
    public double altLatitude;
    public double altLongitude;
    public double altAccuracy;
    public String altSource;
    public double altDop;
    public long altGpsTime;
    public int altGpsHeading;
    public boolean altInterpolatedHeading;
    public boolean altStale;


    /**
     * Only the objectIds of these rows reach the server, as Geofence pointers.
     */
    public RealmList<LocalGeofence> geofences;

    public String eldLastSyncValues;

    public String countryCodeMobile;
    public String stateCodeMobile;
    public boolean changedStateProvinceMobile;

    public boolean interpretedLocationDescription;


    /**
     * Sync marker shared with the RealmInterface code; loadFromParse sets it to 3 once the server
     * copy has been applied.
     */
    public int parseSaved;

    /**
     * Goes through realmSet$ so that on a managed instance the value is written to the database
     * and not just to the Java field.
     */
    @Override
    public final void setParseSaved(int ps) {
        realmSet$parseSaved(ps);
    }


    // LocalELDEvent points back here through its vehicleLocation property
    public LocalELDEvent eldEvent;


    /**
     * Tank levels are uploaded only when above zero, so 0 leaves the server field untouched.
     */
    public double fuelTank1Level;
    public double fuelTank2Level;

    public String aprxDeviceDebug;


    /**
     * Epoch milliseconds, always uploaded as a Date even when 0, which then becomes the epoch
     * itself.
     */
    public long lastForcedCountryTime;
    public String lastForcedCountry;

    /**
     * Great-circle distance in metres between this point and loc by the spherical law of cosines
     * on a sphere of radius 6,366,000 m. Coordinates are cut to float radians first, so the
     * precision is that of float. Identical points give 0.
     */
    public final double meterDistanceBetweenPoints( LocalVehicleLocation loc){
        // Degrees per radian, about 57.2958; dividing a degree value by it yields radians.
        float pk = (float) (180.f / Math.PI);

        float a1 = (float) realmGet$eventLatitude() / pk;
        float a2 = (float) realmGet$eventLongitude() / pk;
        // The other point's fields are read through its accessors.
        float b1 = (float) loc.realmGet$eventLatitude() / pk;
        float b2 = (float) loc.realmGet$eventLongitude() / pk;

        // t1 + t2 equals cos a1 · cos b1 · cos(a2 − b2), so the sum t1 + t2 + t3 is the cosine of
        // the central angle between the two points.
        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        // Rounding can push the sum of two identical points slightly above 1.0, where acos returns
        // NaN; Math.min caps it so the angle becomes 0.
        double tt = Math.acos(Math.min(1.0, t1 + t2 + t3));

        // Example: (0°, 0°) and (0°, 1°) give tt ≈ 0.0174533 rad, and 6,366,000 × 0.0174533 ≈
        // 111,107 m.
        return 6366000*tt;

    }

    public String debugReason;

    /**
     * When Realm creates its proxy subclass, this binds the managed object context before any
     * accessor runs; a plain new LocalVehicleLocation is not a proxy and skips the call.
     */
    public LocalVehicleLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overwrites every primary-fix field from one HalGps reading, so values from an earlier
     * reading never mix with the new one.
     */
    public final void setGpsData(HalGps gps){
        realmSet$eventLatitude(gps.getLatitude());
        realmSet$eventLongitude(gps.getLongitude());
        realmSet$accuracy(gps.accuracy);
        realmSet$source(gps.source);
        realmSet$dop(gps.getDop());

        // A fix time of 0, or any value under 157,680,000,000 ms, is replaced by the time the
        // reading was received; any later fix time is stored as given.
        if (gps.getTimeOfFix() < 157680000000L){ // fix time within five years of the epoch
            realmSet$gpsTime(gps.receivedTime);
        }
        else{
            realmSet$gpsTime(gps.getTimeOfFix());
        }

        realmSet$gpsHeading(gps.getHeading());
        realmSet$interpolatedHeading(gps.interpolatedHeading);
        realmSet$isStale(gps.isStale);
    }

    /**
     * Same copy as setGpsData into the alt group, except that the fix time is stored as given with
     * no fallback to receivedTime.
     */
    public final void setAltGpsData(HalGps gps) {
        realmSet$altLatitude(gps.getLatitude());
        realmSet$altLongitude(gps.getLongitude());
        realmSet$altAccuracy(gps.accuracy);
        realmSet$altSource(gps.source);
        realmSet$altDop(gps.getDop());
        realmSet$altGpsTime(gps.getTimeOfFix());
        realmSet$altGpsHeading(gps.getHeading());
        realmSet$altInterpolatedHeading(gps.interpolatedHeading);
        realmSet$altStale(gps.isStale);
    }

    @Override
    public final String getObjectId() {

        return realmGet$objectId();
    }

    @Override
    public final String getUUID() {

        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt() {

        return realmGet$uploadedAt();
    }

    /**
     * Applies a server copy onto this object. Only coordinates, the two descriptions, status and
     * objectId are taken, and every other field keeps its local value. parseObj must be a
     * VehicleLocation or the cast throws ClassCastException. Returns this.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObj) {

        VehicleLocation parseLocation = (VehicleLocation)parseObj;
        // Without a geopoint on the server object the previous latitude and longitude stay as they
        // were.
        if ( parseLocation.getParseGeoPoint("location") != null) {

            ParseGeoPoint eventLocation = parseLocation.getParseGeoPoint("location");

            if (eventLocation != null) {
                realmSet$eventLatitude(eventLocation.getLatitude());
                realmSet$eventLongitude(eventLocation.getLongitude());
            }
        }

        String locStatus = "";
        String descriptionUS = "";
        String descriptionCA = "";

        // Each key is read in its own try, so a failure on one leaves that field at "" and does
        // not stop the others; a null returned by getString is stored as null.
        try{
            descriptionCA = parseLocation.getString( "locationDescriptionCA");
        }
        catch (Exception e){

        }
        realmSet$locationDescriptionCA(descriptionCA);


        try{
            descriptionUS = parseLocation.getString( "locationDescriptionUS");
        }
        catch (Exception e){

        }
        realmSet$locationDescriptionUS(descriptionUS);

        try{
            locStatus = parseLocation.getString( "locationStatus");
        }
        catch (Exception e){

        }
        realmSet$locationStatus(locStatus);

        realmSet$objectId(parseLocation.getObjectId());
        realmSet$parseSaved(3);

        return this;
    }

    /**
     * A location with no linked event counts as belonging to the current company; otherwise the
     * event decides.
     */
    @Override
    public final boolean isForCurrentCompany() {

        LocalELDEvent eldEvent = realmGet$eldEvent();

        return eldEvent == null || eldEvent.isForCurrentCompany();
    }

    /**
     * Fills the given object and returns that same instance. Nullable strings are skipped when
     * null, so their server values stay as they are, while most numbers, booleans and dates are
     * always written. Also reads and clears the shared APRX_DEVICE_DEBUG entry.
     */
    @Override
    public final ParseObject convertToParseObject( ParseObject parseObj) {

        VehicleLocation loc = (VehicleLocation)parseObj;

        loc.put("dateTime", new Date(realmGet$eventDateTime()));

        // If building the geopoint throws, for example on a coordinate outside the accepted range,
        // the coordinates and exception go to Crashlytics when it is initialized, or to the log
        // otherwise; the remaining fields are still written, just without location.
        try {
            loc.put("location", new ParseGeoPoint(realmGet$eventLatitude(), realmGet$eventLongitude()));
        } catch (Exception ex) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().setCustomKey("latitude",Double.toString(realmGet$eventLatitude()));
                FirebaseCrashlytics.getInstance().setCustomKey("longitude",Double.toString(realmGet$eventLongitude()));

                FirebaseCrashlytics.getInstance().recordException(ex);
            } else {
                Timber.e("Failed to save parse location for lat = %f, lon = %f: %s",
                        realmGet$eventLatitude(), realmGet$eventLongitude(), ex.getMessage());
            }
        }

        String locStatus = realmGet$locationStatus();
        if (locStatus != null) {

            loc.put("locationStatus", locStatus);
        }

        String cda = getLocationDescriptionCA();
        if (cda != null) {

            loc.put("locationDescriptionCA", cda);
        }

        // Both descriptions therefore reach the server as strings, and an empty one clears the
        // server value.
        String lda = realmGet$locationDescriptionUS() == null ? "" : realmGet$locationDescriptionUS(); // clear the value if nothing

        if (lda != null) {

            loc.put("locationDescriptionUS", lda);
        }

        loc.put("speedKm", realmGet$speedKm());
        loc.put("totalEngineHours", realmGet$totalEngineHours());
        loc.put("eldEvent_eldEventTypeCodeInt", realmGet$eldEventTypeCodeInt());

        String values = realmGet$eldLastSyncValues();

        if (values != null) {
            loc.put("eldLastSyncValues", values);
        }


        // only ASCII serials are uploaded
        Charset charset = StandardCharsets.US_ASCII;
        // A fresh encoder is made on each call; canEncode is false if any character falls outside
        // US-ASCII, and such a serial is then left out entirely rather than converted.
        CharsetEncoder encoder = charset.newEncoder();

        String vehicleSerial = realmGet$vehicleSerial();
        if ( encoder != null && vehicleSerial != null ){
            if (encoder.canEncode(vehicleSerial)) {
                loc.put("vehicleSerial", vehicleSerial);
            }
        }

        String vehicleVIN = realmGet$vehicleVIN();

        if (vehicleVIN != null) {
            loc.put("vehicleVIN", vehicleVIN);
        }

        // An empty vehicle id is treated like null, so no pointer with a blank id is created.
        if ( realmGet$vehicle() != null && !realmGet$vehicle().isEmpty()) {
            loc.put("vehicle", Vehicle.createWithoutData( Vehicle.class, realmGet$vehicle()));
        }

        // A null list leaves the server field untouched, while an empty list, or one whose rows
        // all lack an objectId, writes an empty list.
        if ( realmGet$geofences() != null) {
            List<Geofence> geofenceList = new ArrayList<>();

            for (LocalGeofence lgfObj : realmGet$geofences()) {
                if ( lgfObj != null && lgfObj.realmGet$objectId() != null) {

                    Geofence gfObj = Geofence.createWithoutData(Geofence.class,lgfObj.realmGet$objectId());
                    geofenceList.add(gfObj);
                }
            }

            loc.put("geofences", geofenceList);
        }

        // drivers are only sent when there is no linked event
        if ( realmGet$eldEvent() == null && realmGet$driver() != null){

            String driverString = realmGet$driver();

            String delimiter = ",";

            // Example: "a,,b" splits into "a", "", "b"; the empty entry is skipped and two Driver
            // pointers result. Trailing empty entries are already dropped by split.
            String[] temp = driverString.split(delimiter);

            List<ParseObject> driverObjects = new ArrayList<>();

            for (String driverId : temp){

                if ( driverId == null || driverId.isEmpty()){ continue; }

                Driver driver = Driver.createWithoutData(Driver.class,driverId);

                driverObjects.add(driver);
            }

            // When no usable id remains, the drivers key is not written at all.
            if ( !driverObjects.isEmpty()){

                loc.put( "drivers", driverObjects);
            }
        }


        // add fields from GPS
        if ( realmGet$source() != null) {
            loc.put("source", realmGet$source());
        }
        // These are primitives, so they are always sent; a gpsTime of 0 uploads as the epoch date.
        loc.put("accuracy", realmGet$accuracy());
        loc.put("dop", realmGet$dop());
        loc.put("gpsTime", new Date(realmGet$gpsTime()));
        loc.put("gpsHeading", realmGet$gpsHeading());
        loc.put("interpolatedHeading", realmGet$interpolatedHeading());
        loc.put("isStale", realmGet$isStale());

        if (realmGet$countryCodeMobile() != null) {
            loc.put("countryCodeMobile", realmGet$countryCodeMobile());
        }

        if (realmGet$stateCodeMobile() != null) {
            loc.put("stateCodeMobile",realmGet$stateCodeMobile());
        }

        loc.put("interpretedLocationDescription", realmGet$interpretedLocationDescription());
        loc.put("changedStateProvinceMobile", realmGet$changedStateProvinceMobile());

        loc.put("totalVehicleKm", realmGet$totalVehicleKm());
        loc.put("accumulatedVehicleKm", realmGet$accumulatedVehicleKm());

        // The alternate fix is sent in full even when setAltGpsData was never called, in which
        // case it carries zeros and false.
        loc.put("altLatitude", realmGet$altLatitude());
        loc.put("altLongitude", realmGet$altLongitude());
        loc.put("altAccuracy", realmGet$altAccuracy());

        if ( realmGet$altSource() != null) {
            loc.put("altSource", realmGet$altSource());
        }
        loc.put("altDop", realmGet$altDop());
        loc.put("altGpsTime", new Date(realmGet$altGpsTime()));
        loc.put("altGpsHeading", realmGet$altGpsHeading());
        loc.put("altInterpolatedHeading", realmGet$altInterpolatedHeading());
        loc.put("altStale", realmGet$altStale());

        // Written on every upload, unlike lastForcedCountry just below, which is skipped when
        // null.
        loc.put("lastForcedCountryTime", new Date(realmGet$lastForcedCountryTime()));

        if ( realmGet$lastForcedCountry() != null) {
            loc.put("lastForcedCountry", realmGet$lastForcedCountry());
        }

        if ( realmGet$fuelTank1Level() > 0){

            loc.put("fuelTank1Level", realmGet$fuelTank1Level());
        }

        if ( realmGet$fuelTank2Level() > 0){

            loc.put("fuelTank2Level", realmGet$fuelTank2Level());
        }

        // The value comes from the shared LocalGeneral store, so only the first location converted
        // after it is set carries it, and later conversions find it empty.
        String aprxDebugString = LocalGeneral.INSTANCE.getString("APRX_DEVICE_DEBUG", null);

        if (aprxDebugString != null && !aprxDebugString.isEmpty() ){

            // the debug string is sent only once
            LocalGeneral.putString("APRX_DEVICE_DEBUG", null);
            loc.put("aprxDeviceDebug", aprxDebugString);
        }

        // Sent only when a reason was recorded, so a normal upload leaves the server field alone.
        if ( realmGet$debugReason() != null){

            loc.put("debugReason", realmGet$debugReason());
        }

        return loc;
    }

    /**
     * Always returns true; the cast only forces a ClassCastException if obj is not a
     * VehicleLocation.
     */
    @Override
    public final boolean beforeParseSave(ParseObject obj) {

        VehicleLocation loc = (VehicleLocation)obj;
        return true;
    }

    /**
     * Once the save callback runs, the linked event's vehicleLocation is set back to this object,
     * keeping the two-way link from the eldEvent field in step after the upload.
     */
    @Override
    public final void afterParseSave(ParseObject obj) {

        VehicleLocation loc = (VehicleLocation)obj;

        if ( realmGet$eldEvent() != null) {

            Timber.d("Location: %s", loc.getObjectId());

            realmGet$eldEvent().realmSet$vehicleLocation(this);
        }
    }

    /**
     * Always returns true, and like beforeParseSave it only enforces the VehicleLocation type
     * through the cast.
     */
    @Override
    public final boolean beforeParseUpdate(ParseObject obj) {

        VehicleLocation loc = (VehicleLocation)obj;
        return true;
    }

    /**
     * Does nothing beyond the cast, so updates need no follow-up work here.
     */
    @Override
    public final void afterParseUpdate(ParseObject obj) {

        VehicleLocation loc = (VehicleLocation)obj;
    }

    @Override
    public final void setObjectId(String objectId) { realmSet$objectId(objectId); }

    @Override
    public final void setUUID(String uuid) { realmSet$uuid(uuid); }

    @Override
    public final void setUploadedAt(long uploadedAt) { realmSet$uploadedAt(uploadedAt); }

    /**
     * Every read and write in this class goes through these realmGet$/realmSet$ pairs because on a
     * managed Realm proxy they are overridden to use the database; touching the public fields
     * directly would bypass the stored values.
     */
    public String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public long realmGet$eventDateTime() {
        return eventDateTime;
    }

    public void realmSet$eventDateTime(long eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public double realmGet$eventLatitude() {
        return eventLatitude;
    }

    public void realmSet$eventLatitude(double eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public double realmGet$eventLongitude() {
        return eventLongitude;
    }

    public void realmSet$eventLongitude(double eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public String realmGet$locationDescriptionCA() {
        return locationDescriptionCA;
    }

    public void realmSet$locationDescriptionCA(String locationDescriptionCA) {
        this.locationDescriptionCA = locationDescriptionCA;
    }

    public String realmGet$locationDescriptionUS() {
        return locationDescriptionUS;
    }

    public void realmSet$locationDescriptionUS(String locationDescriptionUS) {
        this.locationDescriptionUS = locationDescriptionUS;
    }

    public String realmGet$locationStatus() {
        return locationStatus;
    }

    public void realmSet$locationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public double realmGet$speedKm() {
        return speedKm;
    }

    public void realmSet$speedKm(double speedKm) {
        this.speedKm = speedKm;
    }

    public double realmGet$totalEngineHours() {
        return totalEngineHours;
    }

    public void realmSet$totalEngineHours(double totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public int realmGet$eldEventTypeCodeInt() {
        return eldEventTypeCodeInt;
    }

    public void realmSet$eldEventTypeCodeInt(int eldEventTypeCodeInt) {
        this.eldEventTypeCodeInt = eldEventTypeCodeInt;
    }

    public String realmGet$vehicleSerial() {
        return vehicleSerial;
    }

    public void realmSet$vehicleSerial(String vehicleSerial) {
        this.vehicleSerial = vehicleSerial;
    }

    public String realmGet$vehicleVIN() {
        return vehicleVIN;
    }

    public void realmSet$vehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }

    public String realmGet$vehicle() {
        return vehicle;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String realmGet$driver() {
        return driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public LocalELDEvent realmGet$eldEvent() {
        return eldEvent;
    }

    public void realmSet$eldEvent(LocalELDEvent eldEvent) {
        this.eldEvent = eldEvent;
    }

    public String realmGet$source() {
        return source;
    }

    public void realmSet$source(String source) {
        this.source = source;
    }

    public double realmGet$accuracy() {
        return accuracy;
    }

    public void realmSet$accuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double realmGet$dop() {
        return dop;
    }

    public void realmSet$dop(double dop) {
        this.dop = dop;
    }

    public long realmGet$gpsTime() {
        return gpsTime;
    }

    public void realmSet$gpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public boolean realmGet$isStale() {
        return isStale;
    }

    public void realmSet$isStale(boolean isStale) {
        this.isStale = isStale;
    }

    public int realmGet$gpsHeading() {
        return gpsHeading;
    }

    public void realmSet$gpsHeading(int gpsHeading) {
        this.gpsHeading = gpsHeading;
    }

    public boolean realmGet$interpolatedHeading() {
        return interpolatedHeading;
    }

    public void realmSet$interpolatedHeading(boolean interpolatedHeading) {
        this.interpolatedHeading = interpolatedHeading;
    }

    /**
     * Set when the location is saved with an upload request (HTLService.uploadVehicleLocation);
     * kept in memory only, the schema has no column for it.
     */
    @Ignore
    public boolean shouldUpload;

    public final void setShouldUpload(boolean shouldUpload) {
        realmSet$shouldUpload(shouldUpload);
    }

    public boolean realmGet$shouldUpload() {
        return shouldUpload;
    }

    public void realmSet$shouldUpload(boolean shouldUpload) {
        this.shouldUpload = shouldUpload;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public RealmList<LocalGeofence> realmGet$geofences() {
        return geofences;
    }

    public void realmSet$geofences(RealmList<LocalGeofence> geofences) {
        this.geofences = geofences;
    }

    public double realmGet$accumulatedVehicleKm() {
        return accumulatedVehicleKm;
    }

    public void realmSet$accumulatedVehicleKm(double accumulatedVehicleKm) {
        this.accumulatedVehicleKm = accumulatedVehicleKm;
    }

    public double realmGet$totalVehicleKm() {
        return totalVehicleKm;
    }

    public void realmSet$totalVehicleKm(double totalVehicleKm) {
        this.totalVehicleKm = totalVehicleKm;
    }

    public String realmGet$eldLastSyncValues() {
        return eldLastSyncValues;
    }

    public void realmSet$eldLastSyncValues(String eldLastSyncValues) {
        this.eldLastSyncValues = eldLastSyncValues;
    }

    public String realmGet$countryCodeMobile() {
        return countryCodeMobile;
    }

    public String realmGet$stateCodeMobile() {
        return stateCodeMobile;
    }

    public boolean realmGet$changedStateProvinceMobile() {
        return changedStateProvinceMobile;
    }

    public void realmSet$countryCodeMobile(String countryCodeMobile) {
        this.countryCodeMobile = countryCodeMobile;
    }

    public void realmSet$stateCodeMobile(String stateCodeMobile) {
        this.stateCodeMobile = stateCodeMobile;
    }

    public void realmSet$changedStateProvinceMobile(boolean changedStateProvinceMobile) {
        this.changedStateProvinceMobile = changedStateProvinceMobile;
    }

    public boolean realmGet$interpretedLocationDescription() {
        return interpretedLocationDescription;
    }

    public void realmSet$interpretedLocationDescription(boolean interpretedLocationDescription) {
        this.interpretedLocationDescription = interpretedLocationDescription;
    }

    /**
     * Getters for the alternate fix group, read by convertToParseObject when it builds the
     * alt-prefixed keys.
     */
    public double realmGet$altLatitude() {
        return altLatitude;
    }

    public double realmGet$altLongitude() {
        return altLongitude;
    }

    public double realmGet$altAccuracy() {
        return altAccuracy;
    }

    public String realmGet$altSource() {
        return altSource;
    }

    public double realmGet$altDop() {
        return altDop;
    }

    public long realmGet$altGpsTime() {
        return altGpsTime;
    }

    public int realmGet$altGpsHeading() {
        return altGpsHeading;
    }

    public boolean realmGet$altInterpolatedHeading() {
        return altInterpolatedHeading;
    }

    public boolean realmGet$altStale() {
        return altStale;
    }

    /**
     * Setters for the alternate fix group; setAltGpsData calls all of them together so one reading
     * fills the whole group.
     */
    public void realmSet$altLatitude(double altLatitude) {
        this.altLatitude = altLatitude;
    }

    public void realmSet$altLongitude(double altLongitude) {
        this.altLongitude = altLongitude;
    }

    public void realmSet$altAccuracy(double altAccuracy) {
        this.altAccuracy = altAccuracy;
    }

    public void realmSet$altSource(String altSource) {
        this.altSource = altSource;
    }

    public void realmSet$altDop(double altDop) {
        this.altDop = altDop;
    }

    public void realmSet$altGpsTime(long altGpsTime) {
        this.altGpsTime = altGpsTime;
    }

    public void realmSet$altGpsHeading(int altGpsHeading) {
        this.altGpsHeading = altGpsHeading;
    }

    public void realmSet$altInterpolatedHeading(boolean altInterpolatedHeading) {
        this.altInterpolatedHeading = altInterpolatedHeading;
    }

    public void realmSet$altStale(boolean altStale) {
        this.altStale = altStale;
    }

    public long realmGet$lastForcedCountryTime() {
        return lastForcedCountryTime;
    }

    public String realmGet$lastForcedCountry() {
        return lastForcedCountry;
    }

    public void realmSet$lastForcedCountryTime(long lastForcedCountryTime) {
        this.lastForcedCountryTime = lastForcedCountryTime;
    }

    public void realmSet$lastForcedCountry(String lastForcedCountry) {
        this.lastForcedCountry = lastForcedCountry;
    }

    /**
     * Read by convertToParseObject, where only values above zero are uploaded.
     */
    public double realmGet$fuelTank1Level() {
        return fuelTank1Level;
    }

    public double realmGet$fuelTank2Level() {
        return fuelTank2Level;
    }

    public void realmSet$fuelTank1Level(double fuelTank1Level) {
        this.fuelTank1Level = fuelTank1Level;
    }

    public void realmSet$fuelTank2Level(double fuelTank2Level) {
        this.fuelTank2Level = fuelTank2Level;
    }

    public String realmGet$aprxDeviceDebug() {
        return aprxDeviceDebug;
    }

    public void realmSet$aprxDeviceDebug(String aprxDeviceDebug) {
        this.aprxDeviceDebug = aprxDeviceDebug;
    }

    /**
     * Read by convertToParseObject, where the reason is sent only when non-null.
     */
    public String realmGet$debugReason() {
        return debugReason;
    }

    public void realmSet$debugReason(String debugReason) {
        this.debugReason = debugReason;
    }

    /**
     * Plain getters that delegate to the realmGet$ accessors, so callers outside this class see
     * the database values of a managed instance.
     */
    public double getAccuracy() {
        return realmGet$accuracy();
    }

    public double getDop() {
        return realmGet$dop();
    }

    public double getEventLatitude() {
        return realmGet$eventLatitude();
    }

    public double getEventLongitude() {
        return realmGet$eventLongitude();
    }

    public int getGpsHeading() {
        return realmGet$gpsHeading();
    }

    public long getGpsTime() {
        return realmGet$gpsTime();
    }

    public boolean getInterpolatedHeading() {
        return realmGet$interpolatedHeading();
    }

    public boolean getIsStale() {
        return realmGet$isStale();
    }

    public String getSource() {
        return realmGet$source();
    }
}
