/*
 * Keeps a local Realm copy of a trip inspection and converts it to and from a Parse
 * TripInspection. convertToParseObject copies the scalar fields and turns stored id strings into
 * Parse pointers. beforeParseSave and beforeParseUpdate attach the defect and seal lists, after
 * first pushing pending local defects and seals through ParseRealmBridge. afterParseSave writes
 * the certification id back from the saved object, and loadFromParse fills every field from a
 * fetched object. The certification is tracked in two places, the eldDailyCertification id string
 * and the localEldDailyCertification link, and the conversion code checks both. All reads and
 * writes in the conversion code go through the realmGet$/realmSet$ accessors rather than the
 * fields.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.Seal;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.TripDefect;
import com.brilelia.eld.model.parse.TripInspection;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import timber.log.Timber;

/**
 * Implements RealmInterface, so the sync code can treat it like the other local models: it has an
 * objectId, a uuid, an upload time and a saved flag, plus the before/after save hooks.
 */
public class LocalTripInspection extends RealmObject implements RealmInterface {
    /**
     * Holds the Parse objectId of the remote counterpart. loadFromParse copies it from the fetched
     * object, and setObjectId sets it from outside.
     */
    public String objectId;
    public String uuid;
    public String shipmentId;
    /**
     * uploadedAt and parseSaved are reached only through the RealmInterface accessors at the end
     * of the class. No conversion method here reads or writes them.
     */
    public long uploadedAt;
    public int parseSaved;
    public boolean disabled;

    /**
     * Two location descriptions are kept, and each one is sent to Parse only when it is not null.
     */
    public String locationDescriptionUS;
    public String locationDescriptionCA;
    /**
     * Latitude and longitude are stored as separate doubles and travel as one ParseGeoPoint under
     * "location". Until they are set, each defaults to 0.0.
     */
    public double locationLatitude;
    public double locationLongitude;

    public String notes;
    public int type;
    public String vehicleVIN;
    public String vehicleUnitId;
    public double odometerKm;
    public String typedSignature;
    public String typedSignatureCodriver;
    /**
     * Milliseconds since the epoch. It is wrapped in a Date on the way out and read back with
     * getTime() on the way in.
     */
    public long dateTime;
    /**
     * These strings hold Parse objectIds of related rows, not the objects themselves.
     * convertToParseObject turns each non-blank one into a pointer with createWithoutData.
     */
    public String driver;
    public String coDriver;
    public String vehicle;
    public String trailerFirst;
    public String trailerSecond;
    public String eldDailyCertification;

    /**
     * Realm link to the local certification row. It supplies the certification id when the string
     * field is blank, and it decides isForCurrentCompany.
     */
    public LocalELDDailyCertification localEldDailyCertification;

    public String trailer1UnitId;
    public String trailer2UnitId;
    public boolean hasUnresolvedDefects;
    public int tripDefectAckInt;

    public int ctpatLoading;
    public String containerUnitId;
    public boolean ctpatHasBill;
    public boolean ctpatHasCountPiece;
    public String ctpatInspectionPlace;
    public String signature;
    public String vehiclePlate;
    public String trailer1Plate;
    public String trailer2Plate;
    public boolean replaceSeal;
    public String containerPlate;
    public boolean hasMatchingSealNumberLocationBOL;
    public boolean hasFoundAbnormalChanges;
    public boolean hasFoundContaminants;
    public String inspectionIsBeingDoneNote;
    public String noteBOL;
    public String noteNoVisibleContaminants;
    public String noteSealLocationMatchesBOL;

    /**
     * Child lists of defects and seals. loadFromParse replaces both with fresh lists each time it
     * runs.
     */
    public RealmList<LocalTripDefect> defects;
    public RealmList<LocalSeal> seals;

    /**
     * A generated Realm proxy subclass has its object context injected here. A plain unmanaged
     * instance skips the call.
     */
    public LocalTripInspection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Returns true only when both the defect step and the seal step finish. A
     * ParseRealmBridgeException from any call is logged and gives false. Anything already put
     * stays on parseObject, so a failure in the seal step still leaves "tripDefects" set.
     */
    @Override
    public final boolean beforeParseSave(ParseObject obj) {
        TripInspection parseObject = (TripInspection)obj;
        try {
            // Unsaved LocalTripDefect rows are flushed to Parse before this inspection's defect
            // list is converted.
            ParseRealmBridge defectWriter = new ParseRealmBridge(LocalTripDefect.class, TripDefect.class);
            // Save any defects that couldn't be saved yet.
            defectWriter.saveAllUnsavedToParse();

            // Get all of our realm relations and put them into the parse object.
            parseObject.put("tripDefects", defectWriter.convertListFromRealm(this.realmGet$defects()));

            // The seals go through the same flush-then-convert sequence with their own bridge for
            // LocalSeal and Seal.
            ParseRealmBridge sealWriter = new ParseRealmBridge(LocalSeal.class, Seal.class);
            // Save any seals that couldn't be saved yet.
            sealWriter.saveAllUnsavedToParse();

            // Get all of our realm relations and put them into the parse object.
            parseObject.put("seals", sealWriter.convertListFromRealm(this.realmGet$seals()));

            return true;
        } catch (ParseRealmBridge.ParseRealmBridgeException e) {
            Timber.w("Couldn't save ParseInspection: %s", e.getMessage());
        }
        return false;
    }

    /**
     * Does the same work as beforeParseSave. In addition, it pushes locally modified defects and
     * seals, each through a Realm instance that is opened just for that call. The same exception
     * handling applies: true only if every step passes, otherwise a warning and false.
     */
    @Override
    public final boolean beforeParseUpdate(ParseObject obj) {
        TripInspection parseObject = (TripInspection)obj;
        try {
            ParseRealmBridge defectWriter = new ParseRealmBridge(LocalTripDefect.class, TripDefect.class);
            // Save any defects that couldn't be saved yet.
            defectWriter.saveAllUnsavedToParse();

            // Get a Realm instance so that we can get any relations and update them.
            Realm realm = null;
            // The finally block closes the Realm even when saveAllModifiedToParse throws. The
            // exception then reaches the outer catch.
            try {
                realm = RealmUtil.getDefaultInstance();
                defectWriter.saveAllModifiedToParse(realm);
            } finally {
                // realm is still null if getDefaultInstance throws before assigning it, hence the
                // check before closing.
                if (realm != null) realm.close();
            }

            // Then get all of our realm relations the updated versions and put them into the parse object.
            parseObject.put("tripDefects", defectWriter.convertListFromRealm(this.realmGet$defects()));

            // Repeats the defect sequence for seals: flush unsaved, push modified through a
            // separately opened Realm, then convert the list.
            ParseRealmBridge sealWriter = new ParseRealmBridge(LocalSeal.class, Seal.class);
            // Save any seals that couldn't be saved yet.
            sealWriter.saveAllUnsavedToParse();

            // Get a Realm instance so that we can get any relations and update them.
            Realm realmSeals = null;
            try {
                realmSeals = RealmUtil.getDefaultInstance();
                sealWriter.saveAllModifiedToParse(realmSeals);
            } finally {
                if (realmSeals != null) realmSeals.close();
            }

            // Then get all of our realm relations the updated versions and put them into the parse object.
            parseObject.put("seals", sealWriter.convertListFromRealm(this.realmGet$seals()));
            return true;
        } catch (ParseRealmBridge.ParseRealmBridgeException e) {
            Timber.w("Couldn't save ParseInspection: %s", e.getMessage());
        }
        return false;
    }

    /**
     * Copies scalar fields onto the given object and returns it. A null local string skips its
     * put, so that key keeps whatever the object already held rather than being cleared. Primitive
     * fields are always written, default zeros and false included.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject obj) {
        TripInspection parseObject = (TripInspection)obj;

        String isBeingDoneNote = this.realmGet$notes();
        if (isBeingDoneNote != null) parseObject.put("notes", isBeingDoneNote);
        parseObject.put("type", this.realmGet$type());
        String descriptionUS = this.realmGet$locationDescriptionUS();
        if (descriptionUS != null) parseObject.put("locationDescriptionUS", descriptionUS);
        String descriptionCA = this.realmGet$locationDescriptionCA();
        if (descriptionCA != null) parseObject.put("locationDescriptionCA", descriptionCA);
        String vin = this.realmGet$vehicleVIN();
        if (vin != null) parseObject.put("vehicleVIN", vin);
        String unitId = this.realmGet$vehicleUnitId();
        if (unitId != null) parseObject.put("vehicleUnitId", unitId);
        parseObject.put("odometerKm", this.realmGet$odometerKm());
        String typedSignature = this.realmGet$typedSignature();
        if (typedSignature != null) parseObject.put("typedSignature", typedSignature);
        String typedSignatureCoDriver = this.realmGet$typedSignatureCodriver();
        if (typedSignatureCoDriver != null) parseObject.put("typedSignatureCodriver", typedSignatureCoDriver);
        // A dateTime that was never set is 0 and is sent as a Date at the epoch start.
        parseObject.put("dateTime", new Date(this.realmGet$dateTime()));

        String trailer1UnitId = this.realmGet$trailer1UnitId();
        if (trailer1UnitId != null) parseObject.put("trailer1UnitId", trailer1UnitId);
        // Booleans and ints are put without any check, so an unset CTPAT flag or ack value goes
        // out as false or 0.
        parseObject.put("hasUnresolvedDefects", this.realmGet$hasUnresolvedDefects());
        parseObject.put("type", this.realmGet$type());
        parseObject.put("tripDefectAckInt", this.realmGet$tripDefectAckInt());
        String containerId = this.realmGet$containerUnitId();
        if (containerId != null) parseObject.put("containerUnitId", containerId);
        parseObject.put("disabled", this.realmGet$disabled());
        parseObject.put("ctpatLoading", this.realmGet$ctpatLoading());
        parseObject.put("ctpatHasBill", this.realmGet$ctpatHasBill());
        parseObject.put("ctpatHasCountPiece", this.realmGet$ctpatHasCountPiece());
        String ctpatInspectionPlace = this.realmGet$ctpatInspectionPlace();
        if (ctpatInspectionPlace != null) parseObject.put("ctpatInspectionPlace", ctpatInspectionPlace);

        String vehiclePlate = this.realmGet$vehiclePlate();
        if (vehiclePlate != null) parseObject.put("vehiclePlate", vehiclePlate);

        String trailer1Plate = this.realmGet$trailer1Plate();
        if (trailer1Plate != null) parseObject.put("trailer1Plate", trailer1Plate);

        String trailer2Plate = this.realmGet$trailer2Plate();
        if (trailer2Plate != null) parseObject.put("trailer2Plate", trailer2Plate);

        String shipmentId = this.realmGet$shipmentId();
        if (shipmentId != null) parseObject.put("shipmentId", shipmentId);

        parseObject.put("replaceSeal", this.realmGet$replaceSeal());
        String containerPlate = this.realmGet$containerPlate();
        if (containerPlate != null) parseObject.put("containerPlate", containerPlate);

        parseObject.put("hasMatchingSealNumberLocationBOL", this.realmGet$hasMatchingSealNumberLocationBOL());
        parseObject.put("hasFoundAbnormalChanges", this.realmGet$hasFoundAbnormalChanges());
        parseObject.put("hasFoundContaminants", this.realmGet$hasFoundContaminants());

        String inspectionIsBeingDoneNote = this.realmGet$inspectionIsBeingDoneNote();
        if (inspectionIsBeingDoneNote != null) parseObject.put("inspectionIsBeingDoneNote", inspectionIsBeingDoneNote);

        String noteBOL = this.realmGet$noteBOL();
        if (noteBOL != null) parseObject.put("noteBOL", noteBOL);

        String noteNoVisibleContaminants = this.realmGet$noteNoVisibleContaminants();
        if (noteNoVisibleContaminants != null) parseObject.put("noteNoVisibleContaminants", noteNoVisibleContaminants);

        String noteSealLocationMatchesBOL = this.realmGet$noteSealLocationMatchesBOL();
        if (noteSealLocationMatchesBOL != null) parseObject.put("noteSealLocationMatchesBOL", noteSealLocationMatchesBOL);

        // We're interested in either having a parse objectId of the thing we are referencing
        // So if there isn't an ObjectId set on the realm relation, let's see if there is a parse
        // object Id on the LocalELDDailyCertification that we are referencing and use that.
        String certId = this.realmGet$eldDailyCertification();
        // Resolves the certification id. The string field wins when it is not blank; otherwise the
        // linked local certification's objectId is used. For example, eldDailyCertification ""
        // with a link whose objectId is "c1" gives a pointer to "c1". With no link, or a link
        // whose objectId is null or empty, no pointer is put.
        if (certId == null || certId.isEmpty()) {
            if (this.realmGet$localEldDailyCertification() != null) {
                certId = this.realmGet$localEldDailyCertification().realmGet$objectId();
            }
            else {
                certId = null;
            }
        }
        if (certId != null && !certId.isEmpty()) {
            // createWithoutData builds a pointer from the id alone, so no fetch is done here.
            ELDDailyCertification eldDailyCertification = ELDDailyCertification.createWithoutData(ELDDailyCertification.class, certId);
            if (eldDailyCertification != null) parseObject.put("eldDailyCertification", eldDailyCertification);
        }

        String trailer2UnitId = this.realmGet$trailer2UnitId();
        if (trailer2UnitId != null) parseObject.put("trailer2UnitId", trailer2UnitId);
        // The driver and co-driver ids are checked only for null. An empty string is still passed
        // to createWithoutData. Vehicle and trailers, below, also skip empty ids.
        if (this.realmGet$driver() != null) {
            Driver driver = Driver.createWithoutData(Driver.class, this.realmGet$driver());
            if (driver != null) parseObject.put("driver", driver);
        }
        if (this.realmGet$coDriver() != null) {
            Driver coDriver = Driver.createWithoutData(Driver.class, this.realmGet$coDriver());
            if (coDriver != null) parseObject.put("coDriver", coDriver);
        }
        // Vehicle and both trailers need a non-null, non-empty id before a pointer is made. With a
        // null or empty id the key is left untouched.
        if (this.realmGet$vehicle() != null && !this.realmGet$vehicle().isEmpty()) {
            Vehicle vehicle = Vehicle.createWithoutData(Vehicle.class, this.realmGet$vehicle());
            if (vehicle != null) parseObject.put("vehicle", vehicle);
        }

        if (this.realmGet$trailerFirst() != null && !this.realmGet$trailerFirst().isEmpty()) {
            Trailer trailer1 = Trailer.createWithoutData(Trailer.class, this.realmGet$trailerFirst());
            if (trailer1 != null) parseObject.put("trailerFirst", trailer1);
        }
        if (this.realmGet$trailerSecond() != null && !this.realmGet$trailerSecond().isEmpty()) {
            Trailer trailer2 = Trailer.createWithoutData(Trailer.class, this.realmGet$trailerSecond());
            if (trailer2 != null) parseObject.put("trailerSecond", trailer2);
        }
        // The location is always put. An inspection whose coordinates were never set sends a point
        // at latitude 0, longitude 0.
        double lat = this.realmGet$locationLatitude();
        double lng = this.realmGet$locationLongitude();
        parseObject.put("location", new ParseGeoPoint(lat, lng));

        return parseObject;
    }

    /**
     * Only the cast runs, so an argument that is not a TripInspection throws ClassCastException.
     * Nothing else is changed after an update.
     */
    @Override
    public final void afterParseUpdate(ParseObject obj) {
        TripInspection parseObject = (TripInspection)obj;
    }

    /**
     * After a save, the certification id is copied back from the Parse pointer. This happens only
     * when the local string is null or empty. For example, local "" and a pointer with id "c7"
     * leave the local field "c7". A non-blank local id is never overwritten here.
     */
    @Override
    public final void afterParseSave(ParseObject obj) {
        TripInspection parseObject = (TripInspection)obj;
        String certId = this.realmGet$eldDailyCertification();
        // If ELDDailyCertification realm relation is already set then we don't need to set its
        // parse relation back on the realm object.
        if (certId == null || certId.isEmpty()) {
            ELDDailyCertification eldDailyCertification = (ELDDailyCertification)parseObject.getParseObject("eldDailyCertification");
            if (eldDailyCertification != null) {
                certId = eldDailyCertification.getObjectId();
                this.realmSet$eldDailyCertification(certId);
            }
        }
    }

    /**
     * Overwrites this object's fields from a fetched TripInspection and returns this. Parse
     * getters return null, 0, 0.0 or false for missing keys, so absent string and primitive
     * columns reset those fields. Pointer, date and location fields are guarded, so they keep
     * their old values when absent.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObj) {
        TripInspection parseObject = (TripInspection)parseObj;

        this.realmSet$objectId(parseObject.getObjectId());

        // The driver is not wrapped in a try, so a non-Driver value in that column throws
        // ClassCastException out of this method.
        Driver driver = (Driver)parseObject.get("driver");
        if (driver != null) this.realmSet$driver(driver.getObjectId());

        Driver coDriver = (Driver)parseObject.get("coDriver");
        // The co-driver is also handed to getLocalObject with the current Realm before its id is
        // stored; the returned object is not kept.
        if (coDriver != null) {
            ParseRealmBridge objectWriter = new ParseRealmBridge(LocalDriver.class, Driver.class);
            objectWriter.getLocalObject(realm, coDriver);
            this.realmSet$coDriver(coDriver.getObjectId());
        }

        this.realmSet$notes(parseObject.getString("notes"));
        this.realmSet$type(parseObject.getInt("type"));
        this.realmSet$locationDescriptionUS(parseObject.getString("locationDescriptionUS"));
        this.realmSet$locationDescriptionCA(parseObject.getString("locationDescriptionCA"));
        this.realmSet$vehicleVIN(parseObject.getString("vehicleVIN"));
        this.realmSet$vehicleUnitId(parseObject.getString("vehicleUnitId"));
        this.realmSet$odometerKm(parseObject.getDouble("odometerKm"));
        this.realmSet$typedSignature(parseObject.getString("typedSignature"));
        this.realmSet$typedSignatureCodriver(parseObject.getString("typedSignatureCodriver"));
        // dateTime changes only when the column holds a Date. Otherwise the previous value
        // remains.
        Date date = parseObject.getDate("dateTime");
        if (date != null) {
            this.realmSet$dateTime(date.getTime());
        }

        this.realmSet$trailer1UnitId(parseObject.getString("trailer1UnitId"));
        this.realmSet$hasUnresolvedDefects(parseObject.getBoolean("hasUnresolvedDefects"));
        this.realmSet$type(parseObject.getInt("type"));
        this.realmSet$tripDefectAckInt(parseObject.getInt("tripDefectAckInt"));
        this.realmSet$containerUnitId(parseObject.getString("containerUnitId"));
        this.realmSet$disabled(parseObject.getBoolean("disabled"));
        this.realmSet$ctpatLoading(parseObject.getInt("ctpatLoading"));
        this.realmSet$ctpatHasBill(parseObject.getBoolean("ctpatHasBill"));
        this.realmSet$ctpatHasCountPiece(parseObject.getBoolean("ctpatHasCountPiece"));
        this.realmSet$ctpatInspectionPlace(parseObject.getString("ctpatInspectionPlace"));

        // The certification id is stored whenever a pointer is present. The Realm link is set only
        // if a local row with that objectId exists, so an unmatched id leaves any earlier link in
        // place.
        if ((ELDDailyCertification)parseObject.getParseObject("eldDailyCertification") != null) {
            this.realmSet$eldDailyCertification(((ELDDailyCertification) parseObject.getParseObject("eldDailyCertification")).getObjectId());
            ELDDailyCertification certification = (ELDDailyCertification)parseObject.getParseObject("eldDailyCertification");
            if (certification != null) {
                LocalELDDailyCertification localCert = RealmObjectManager.findByObjectId(realm, LocalELDDailyCertification.class, certification.getObjectId());
                if (localCert != null) this.realmSet$localEldDailyCertification(localCert);
            }
        }

        // A value of the wrong type in "vehicle" is logged instead of thrown. Like a missing
        // pointer, it leaves the stored vehicle id unchanged.
        Vehicle vehicle = null;
        try {
            vehicle = (Vehicle) parseObject.get("vehicle");
        }
        catch (ClassCastException e) {
            // The column may hold a value of another type; log it and carry on without it.
            Timber.e("TripInspection: Class Cast Exception for getVehicle: %s", e.getMessage());
        }
        if (vehicle != null) this.realmSet$vehicle(vehicle.getObjectId());

        Trailer trailer = null;
        try {
            trailer = (Trailer)parseObject.get("trailerFirst");
        }
        catch (ClassCastException e) {
            Timber.e("TripInspection: Class Cast Exception for trailerFirst: %s", e.getMessage());
        }
        if (trailer != null) this.realmSet$trailerFirst(trailer.getObjectId());

        // Resetting to null keeps the first trailer from being written into trailerSecond when the
        // second cast throws.
        trailer = null;
        try {
            trailer = (Trailer)parseObject.get("trailerSecond");
        }
        catch (ClassCastException e) {
            Timber.e("TripInspection: Class Cast Exception for trailerSecond: %s", e.getMessage());
        }
        if (trailer != null) this.realmSet$trailerSecond(trailer.getObjectId());

        this.realmSet$trailer2UnitId(parseObject.getString("trailer2UnitId"));

        // Coordinates are only replaced when a geo point is present.
        ParseGeoPoint location = parseObject.getParseGeoPoint("location");
        if (location != null) {
            this.realmSet$locationLatitude(location.getLatitude());
            this.realmSet$locationLongitude(location.getLongitude());
        }

        // A missing "tripDefects" list is passed to the bridge as an empty list. A fresh RealmList
        // is assigned first and then filled from the converted result. A null result therefore
        // leaves the inspection with an empty defect list rather than the old one.
        ParseRealmBridge defectWriter = new ParseRealmBridge(LocalTripDefect.class, TripDefect.class);
        List<TripDefect> defectList = parseObject.getList("tripDefects");
        RealmList<LocalTripDefect> localDefectList = new RealmList<LocalTripDefect>();
        ArrayList<LocalTripDefect> newDefectList = defectWriter.convertListFromParse(realm, defectList == null ? new ArrayList<>(0) : defectList, false);
        this.realmSet$defects(localDefectList);
        if (newDefectList != null) this.realmGet$defects().addAll(newDefectList);

        // Seals follow the same pattern as defects: a null Parse list is treated as empty, and a
        // new list is assigned before the converted seals are appended.
        ParseRealmBridge sealWriter = new ParseRealmBridge(LocalSeal.class, Seal.class);
        List<Seal> sealList = parseObject.getList("seals");
        RealmList<LocalSeal> localSealList = new RealmList<LocalSeal>();
        ArrayList<LocalSeal> newSealList = sealWriter.convertListFromParse(realm, sealList == null ? new ArrayList<>(0) : sealList, false);
        this.realmSet$seals(localSealList);
        if (newSealList != null) this.realmGet$seals().addAll(newSealList);

        this.realmSet$vehiclePlate(parseObject.getString("vehiclePlate"));
        this.realmSet$trailer1Plate(parseObject.getString("trailer1Plate"));
        this.realmSet$trailer2Plate(parseObject.getString("trailer2Plate"));
        this.realmSet$shipmentId(parseObject.getString("shipmentId"));
        // replaceSeal and the three CTPAT check flags below become false when their columns are
        // missing.
        this.realmSet$replaceSeal(parseObject.getBoolean("replaceSeal"));
        this.realmSet$containerPlate(parseObject.getString("containerPlate"));

        this.realmSet$hasMatchingSealNumberLocationBOL(parseObject.getBoolean("hasMatchingSealNumberLocationBOL"));
        this.realmSet$hasFoundAbnormalChanges(parseObject.getBoolean("hasFoundAbnormalChanges"));
        this.realmSet$hasFoundContaminants(parseObject.getBoolean("hasFoundContaminants"));

        this.realmSet$inspectionIsBeingDoneNote(parseObject.getString("inspectionIsBeingDoneNote"));

        this.realmSet$noteBOL(parseObject.getString("noteBOL"));
        this.realmSet$noteNoVisibleContaminants(parseObject.getString("noteNoVisibleContaminants"));
        this.realmSet$noteSealLocationMatchesBOL(parseObject.getString("noteSealLocationMatchesBOL"));

        // Returning this lets callers use the filled object straight away.
        return this;
    }

    /**
     * Thin RealmInterface adapters over the realmSet$/realmGet$ accessors for objectId, uuid,
     * parseSaved and uploadedAt.
     */
    @Override
    public final void setObjectId(String objectId) {
        this.realmSet$objectId(objectId);
    }


    @Override
    public final void setUUID(String uuid) {
        this.realmSet$uuid(uuid);
    }

    @Override
    public final String getUUID() {
        return this.realmGet$uuid();
    }

    @Override
    public final void setParseSaved(int parseSaved) {
        this.realmSet$parseSaved(parseSaved);
    }

    /**
     * With no linked local certification the answer is true. Otherwise the linked certification
     * decides.
     */
    @Override
    public final boolean isForCurrentCompany() {
        LocalELDDailyCertification eldDailyCertification = this.realmGet$localEldDailyCertification();
        return (eldDailyCertification == null ? true : eldDailyCertification.isForCurrentCompany());
    }

    @Override
    public final String getObjectId() {return this.realmGet$objectId();}

    @Override
    public final long getUploadedAt() {
        return this.realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) { this.realmSet$uploadedAt(uploadedAt); }

    /**
     * Getters used by the conversion code in place of direct field access. Each one returns its
     * field as stored, null included.
     */
    public String realmGet$coDriver() {
        return coDriver;
    }

    public String realmGet$containerPlate() {
        return containerPlate;
    }

    public String realmGet$containerUnitId() {
        return containerUnitId;
    }

    public boolean realmGet$ctpatHasBill() {
        return ctpatHasBill;
    }

    public boolean realmGet$ctpatHasCountPiece() {
        return ctpatHasCountPiece;
    }

    public String realmGet$ctpatInspectionPlace() {
        return ctpatInspectionPlace;
    }

    public int realmGet$ctpatLoading() {
        return ctpatLoading;
    }

    public long realmGet$dateTime() {
        return dateTime;
    }

    /**
     * Returns the stored list itself, so the addAll in loadFromParse fills the list this object
     * holds.
     */
    public RealmList<LocalTripDefect> realmGet$defects() {
        return defects;
    }

    public boolean realmGet$disabled() {
        return disabled;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public boolean realmGet$hasFoundAbnormalChanges() {
        return hasFoundAbnormalChanges;
    }

    public boolean realmGet$hasFoundContaminants() {
        return hasFoundContaminants;
    }

    public boolean realmGet$hasMatchingSealNumberLocationBOL() {
        return hasMatchingSealNumberLocationBOL;
    }

    public boolean realmGet$hasUnresolvedDefects() {
        return hasUnresolvedDefects;
    }

    public String realmGet$inspectionIsBeingDoneNote() {
        return inspectionIsBeingDoneNote;
    }

    public LocalELDDailyCertification realmGet$localEldDailyCertification() {
        return localEldDailyCertification;
    }

    public String realmGet$locationDescriptionCA() {
        return locationDescriptionCA;
    }

    public String realmGet$locationDescriptionUS() {
        return locationDescriptionUS;
    }

    public double realmGet$locationLatitude() {
        return locationLatitude;
    }

    public double realmGet$locationLongitude() {
        return locationLongitude;
    }

    public String realmGet$noteBOL() {
        return noteBOL;
    }

    public String realmGet$noteNoVisibleContaminants() {
        return noteNoVisibleContaminants;
    }

    public String realmGet$noteSealLocationMatchesBOL() {
        return noteSealLocationMatchesBOL;
    }

    public String realmGet$notes() {
        return notes;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public double realmGet$odometerKm() {
        return odometerKm;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public boolean realmGet$replaceSeal() {
        return replaceSeal;
    }

    public RealmList<LocalSeal> realmGet$seals() {
        return seals;
    }

    public String realmGet$shipmentId() {
        return shipmentId;
    }

    public String realmGet$signature() {
        return signature;
    }

    public String realmGet$trailer1Plate() {
        return trailer1Plate;
    }

    public String realmGet$trailer1UnitId() {
        return trailer1UnitId;
    }

    public String realmGet$trailer2Plate() {
        return trailer2Plate;
    }

    public String realmGet$trailer2UnitId() {
        return trailer2UnitId;
    }

    public String realmGet$trailerFirst() {
        return trailerFirst;
    }

    public String realmGet$trailerSecond() {
        return trailerSecond;
    }

    public int realmGet$tripDefectAckInt() {
        return tripDefectAckInt;
    }

    public int realmGet$type() {
        return type;
    }

    public String realmGet$typedSignature() {
        return typedSignature;
    }

    public String realmGet$typedSignatureCodriver() {
        return typedSignatureCodriver;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$vehicle() {
        return vehicle;
    }

    public String realmGet$vehiclePlate() {
        return vehiclePlate;
    }

    public String realmGet$vehicleUnitId() {
        return vehicleUnitId;
    }

    public String realmGet$vehicleVIN() {
        return vehicleVIN;
    }

    /**
     * Setters used by loadFromParse and afterParseSave. Each one assigns its field with no checks,
     * so null and empty strings are stored as given.
     */
    public void realmSet$coDriver(String coDriver) {
        this.coDriver = coDriver;
    }

    public void realmSet$containerPlate(String containerPlate) {
        this.containerPlate = containerPlate;
    }

    public void realmSet$containerUnitId(String containerUnitId) {
        this.containerUnitId = containerUnitId;
    }

    public void realmSet$ctpatHasBill(boolean ctpatHasBill) {
        this.ctpatHasBill = ctpatHasBill;
    }

    public void realmSet$ctpatHasCountPiece(boolean ctpatHasCountPiece) {
        this.ctpatHasCountPiece = ctpatHasCountPiece;
    }

    public void realmSet$ctpatInspectionPlace(String ctpatInspectionPlace) {
        this.ctpatInspectionPlace = ctpatInspectionPlace;
    }

    public void realmSet$ctpatLoading(int ctpatLoading) {
        this.ctpatLoading = ctpatLoading;
    }

    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Replaces the whole defect list. loadFromParse calls this with an empty list before adding
     * the converted defects.
     */
    public void realmSet$defects(RealmList<LocalTripDefect> defects) {
        this.defects = defects;
    }

    public void realmSet$disabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public void realmSet$hasFoundAbnormalChanges(boolean hasFoundAbnormalChanges) {
        this.hasFoundAbnormalChanges = hasFoundAbnormalChanges;
    }

    public void realmSet$hasFoundContaminants(boolean hasFoundContaminants) {
        this.hasFoundContaminants = hasFoundContaminants;
    }

    public void realmSet$hasMatchingSealNumberLocationBOL(boolean hasMatchingSealNumberLocationBOL) {
        this.hasMatchingSealNumberLocationBOL = hasMatchingSealNumberLocationBOL;
    }

    public void realmSet$hasUnresolvedDefects(boolean hasUnresolvedDefects) {
        this.hasUnresolvedDefects = hasUnresolvedDefects;
    }

    public void realmSet$inspectionIsBeingDoneNote(String inspectionIsBeingDoneNote) {
        this.inspectionIsBeingDoneNote = inspectionIsBeingDoneNote;
    }

    /**
     * Sets the Realm link that convertToParseObject falls back to and that isForCurrentCompany
     * consults.
     */
    public void realmSet$localEldDailyCertification(LocalELDDailyCertification localEldDailyCertification) {
        this.localEldDailyCertification = localEldDailyCertification;
    }

    public void realmSet$locationDescriptionCA(String locationDescriptionCA) {
        this.locationDescriptionCA = locationDescriptionCA;
    }

    public void realmSet$locationDescriptionUS(String locationDescriptionUS) {
        this.locationDescriptionUS = locationDescriptionUS;
    }

    public void realmSet$locationLatitude(double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void realmSet$locationLongitude(double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void realmSet$noteBOL(String noteBOL) {
        this.noteBOL = noteBOL;
    }

    public void realmSet$noteNoVisibleContaminants(String noteNoVisibleContaminants) {
        this.noteNoVisibleContaminants = noteNoVisibleContaminants;
    }

    public void realmSet$noteSealLocationMatchesBOL(String noteSealLocationMatchesBOL) {
        this.noteSealLocationMatchesBOL = noteSealLocationMatchesBOL;
    }

    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$odometerKm(double odometerKm) {
        this.odometerKm = odometerKm;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$replaceSeal(boolean replaceSeal) {
        this.replaceSeal = replaceSeal;
    }

    public void realmSet$seals(RealmList<LocalSeal> seals) {
        this.seals = seals;
    }

    public void realmSet$shipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    public void realmSet$trailer1Plate(String trailer1Plate) {
        this.trailer1Plate = trailer1Plate;
    }

    public void realmSet$trailer1UnitId(String trailer1UnitId) {
        this.trailer1UnitId = trailer1UnitId;
    }

    public void realmSet$trailer2Plate(String trailer2Plate) {
        this.trailer2Plate = trailer2Plate;
    }

    public void realmSet$trailer2UnitId(String trailer2UnitId) {
        this.trailer2UnitId = trailer2UnitId;
    }

    public void realmSet$trailerFirst(String trailerFirst) {
        this.trailerFirst = trailerFirst;
    }

    public void realmSet$trailerSecond(String trailerSecond) {
        this.trailerSecond = trailerSecond;
    }

    public void realmSet$tripDefectAckInt(int tripDefectAckInt) {
        this.tripDefectAckInt = tripDefectAckInt;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$typedSignature(String typedSignature) {
        this.typedSignature = typedSignature;
    }

    public void realmSet$typedSignatureCodriver(String typedSignatureCodriver) {
        this.typedSignatureCodriver = typedSignatureCodriver;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void realmSet$vehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

    public void realmSet$vehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }
}
