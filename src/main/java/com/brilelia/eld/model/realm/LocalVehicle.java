/*
 * Keeps a local Realm copy of a vehicle and moves it to and from the server's Parse Vehicle
 * object. loadFromParse fills the fields from a fetched Vehicle, loading the linked company,
 * weigh-station bypass and defect-category records along the way. convertToParseObject copies
 * local values back onto a Vehicle before it is saved. Two static helpers work on the vehicle
 * named by the cached unit id and plate: addVehicleIfMissing makes sure a row exists, and
 * saveVinToVehicle stores a cached VIN on it. The other methods read and write state only through
 * the realmGet$/realmSet$ accessor pairs, never the fields directly.
 */
package com.brilelia.eld.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.TripDefectTypeCategory;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.WeighStationBypassVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.PatternMatchUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.util.Date;
import java.util.Objects;


/**
 * A vehicle is identified by its unit id and plate. These two values drive the lookups, equals and
 * toString.
 */
public class LocalVehicle implements RealmInterface, LocalEquipment, Parcelable {

    /**
     * Set to a fresh value from RealmObjectManager.generateUUID when addVehicleIfMissing creates a
     * row, and carried through parcels.
     */
    public String uuid;

    /**
     * Overwritten from the server only when the server value is non-null; saveVinToVehicle also
     * writes it locally unless lockVin is set.
     */
    public String vin;
    public String description;
    public String notes;
    public String type;
    public String unitId;
    /**
     * Always sent to the server, even when it is 0, unlike the nullable string fields.
     */
    public double odometerOffset;
    public Date odometerOffsetLastUpdated;
    public boolean enabled;
    public boolean isHidden;
    public String licensePlate;
    /**
     * The plate used for lookups, equality and display. licensePlate below is touched only by its
     * own accessors.
     */
    public String plate;
    public String stateProvince;
    /**
     * The company's Parse objectId. localBelongsToCompany holds the matching local row.
     */
    public String belongsToCompany;
    public LocalCompany localBelongsToCompany;
    public LocalTripDefectTypeCategory tripDefectTypeCategory;
    public boolean milStatus;
    /**
     * Reset to 0 by saveVinToVehicle whenever it writes a new VIN.
     */
    public long uploadedAt;
    public String objectId;
    /**
     * Set to 1 when a row is created or its VIN changes locally, and to 3 when it is loaded from
     * the server.
     */
    public int parseSaved;
    public LocalLicensePlate localLicensePlate;
    public String visionVehicle;
    public int tripInspectionTypeInt;
    public int trailerHideType;
    public LocalWeighStationBypassVehicle weighStationBypassVehicle;
    /**
     * When true, saveVinToVehicle returns before changing anything.
     */
    public boolean lockVin;
    public boolean isShipmentIdHidden;

    /**
     * The context is injected only when the instance is a RealmObjectProxy; a plain new
     * LocalVehicle() skips it.
     */
    public LocalVehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Creates an instance without injecting the Realm object context
    public LocalVehicle(int unused) {}

    /**
     * Returns true whatever belongsToCompany holds.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Rebuilds a detached vehicle from the four strings writeToParcel writes: unit id, objectId,
     * uuid and plate. All other fields keep their Java defaults, so a parcelled vehicle has no
     * VIN, company or flags.
     */
    public static final Parcelable.Creator<LocalVehicle> CREATOR = new Parcelable.Creator<LocalVehicle>() {
        @Override
        public LocalVehicle createFromParcel(Parcel in) {
            LocalVehicle vehicle = new LocalVehicle(0);
            vehicle.realmSet$unitId(in.readString());
            vehicle.realmSet$objectId(in.readString());
            vehicle.realmSet$uuid(in.readString());
            vehicle.realmSet$plate(in.readString());
            return vehicle;
        }

        @Override
        public LocalVehicle[] newArray(int size) {
            return new LocalVehicle[size];
        }
    };

    /**
     * The write order must match the read order in CREATOR; swapping two lines would silently
     * exchange values such as unit id and plate.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$unitId());
        dest.writeString(realmGet$objectId());
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$plate());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the unit id of the existing matching vehicle, or of the newly created one. An empty
     * plate becomes null first, so "" and null look up and store the same way. Example: ("TRK1",
     * "", null) with no match creates a row with unit id "TRK1", plate null, enabled true and
     * parseSaved 1, then returns "TRK1".
     */
    public static String addVehicleIfMissing(String unitId, String plate, String stateProvince) {
        if (plate != null && plate.isEmpty()) {
            plate = null;
        }
        // try-with-resources closes the Realm on every return path, including the early return for
        // an existing vehicle.
        try (Realm realmR = RealmUtil.getDefaultInstance()) {
            realmR.beginTransaction();
            RealmUtil.setCurrentRealmTransaction();
            // new vehicles store at most 10 characters of the unit id
            String newUnitId = unitId;
            // For example, "ABCDEFGHIJKL" is stored as "ABCDEFGHIJ". The lookup below uses the full
            // unitId; findByUnitId retries it cut to its first 10 characters.
            if (unitId.length() > 10) newUnitId = unitId.substring(0, 10);
            // The lookup runs inside the already opened transaction, so the check and the insert
            // happen within a single write transaction.
            LocalVehicle dbVehicle = LocalEquipment.findByUnitId(realmR, unitId, plate, LocalVehicle.class);
            if (dbVehicle != null) {
                // Nothing was written, so the transaction is cancelled rather than committed
                // before the stored unit id is returned.
                realmR.cancelTransaction();
                return dbVehicle.realmGet$unitId();
            } else {
                // If no company is found, the new row is left with no company fields set.
                LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realmR);

                LocalVehicle vehicle = realmR.createObject(LocalVehicle.class, RealmObjectManager.generateUUID());
                vehicle.realmSet$unitId(newUnitId);
                vehicle.realmSet$plate(plate);
                if (localCompany != null) {
                    vehicle.realmSet$belongsToCompany(localCompany.realmGet$objectId());
                    vehicle.realmSet$localBelongsToCompany(localCompany);
                }
                if(stateProvince != null){
                    vehicle.realmSet$stateProvince(stateProvince);
                }
                vehicle.realmSet$enabled(true);
                vehicle.realmSet$parseSaved(1);
                realmR.commitTransaction();
                // Returns the possibly shortened id that was stored, not the id passed in.
                return newUnitId;
            }
        }
    }

    /**
     * Copies the server Vehicle into this row; any other ParseObject subclass fails the cast.
     * Apart from vin and the company, each field is overwritten even when the server value is
     * missing. Missing strings and dates become null, and missing numbers and booleans become 0 or
     * false, as Parse's getters return.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        final ParseObject parseVehicle = (Vehicle) object;
        realmSet$objectId(parseVehicle.getObjectId());
        realmSet$parseSaved(3);
        if (parseVehicle.getString("vin") != null) {
            realmSet$vin(parseVehicle.getString("vin"));
        }
        realmSet$description(parseVehicle.getString("description"));
        realmSet$notes(parseVehicle.getString("notes"));
        realmSet$type(parseVehicle.getString("type"));
        realmSet$unitId(parseVehicle.getString("unitId"));
        realmSet$odometerOffset(parseVehicle.getDouble("odometerOffset"));
        realmSet$odometerOffsetLastUpdated(parseVehicle.getDate("odometerOffsetLastUpdated"));
        realmSet$enabled(parseVehicle.getBoolean("enabled"));
        realmSet$isHidden(parseVehicle.getBoolean("isHidden"));
        realmSet$plate(parseVehicle.getString("plate"));
        realmSet$stateProvince(parseVehicle.getString("stateProvince"));
        realmSet$lockVin(parseVehicle.getBoolean("lockVin"));
        // A missing company pointer leaves the existing company fields unchanged instead of
        // clearing them.
        Company company = (Company) parseVehicle.get("belongsToCompany");
        if (company != null) {
            realmSet$belongsToCompany(company.getObjectId());
            realmSet$localBelongsToCompany((LocalCompany) new ParseRealmBridge(LocalCompany.class, Company.class).getLocalObject(realm, company));
        }
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) parseVehicle.getParseObject("weighStationBypassVehicle");
        if (weighStationBypassVehicle != null) {
            // The linked record is loaded through a LoadTransaction, and its result is read from
            // the local field afterwards.
            ParseRealmBridge.LoadTransaction bypassView = new ParseRealmBridge(LocalWeighStationBypassVehicle.class, weighStationBypassVehicle.getClass()).new LoadTransaction(weighStationBypassVehicle, LocalWeighStationBypassVehicle.class);
            // Realm does not allow a transaction to be opened inside another, so the load runs
            // directly when the caller already holds one and opens its own otherwise.
            if (realm.isInTransaction()) {
                bypassView.execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(bypassView);
            }
            realmSet$weighStationBypassVehicle((LocalWeighStationBypassVehicle) bypassView.local);
        }

        //load in defect type
        TripDefectTypeCategory defectTypeCategory = (TripDefectTypeCategory) parseVehicle.get("tripDefectTypeCategory");
        if (defectTypeCategory != null) {
            // Same pattern as the bypass vehicle: reuse the caller's transaction if one is open,
            // else run a separate one.
            ParseRealmBridge.LoadTransaction categoryView = new ParseRealmBridge(LocalTripDefectTypeCategory.class, defectTypeCategory.getClass()).new LoadTransaction(defectTypeCategory, LocalTripDefectTypeCategory.class);
            if (realm.isInTransaction()) {
                categoryView.execute(realm);
            } else {
                RealmUtil.setCurrentRealmTransaction();
                realm.executeTransaction(categoryView);
            }
            realmSet$tripDefectTypeCategory((LocalTripDefectTypeCategory) categoryView.local);
        }

        realmSet$tripInspectionTypeInt(parseVehicle.getInt("tripInspectionTypeInt"));
        realmSet$trailerHideType(parseVehicle.getInt("trailerHideType"));
        realmSet$isShipmentIdHidden(parseVehicle.getBoolean("isShipmentIdHidden"));

        return this;
    }

    @Override
    public final String getStateProvince() {
        return realmGet$stateProvince();
    }

    @Override
    public final boolean getEnabled() {
        return realmGet$enabled();
    }

    /**
     * Writes local values onto the given Vehicle, which must really be a Vehicle. Null strings and
     * dates are skipped, so the server keeps whatever it had. lockVin, isHidden, the linked bypass
     * and defect records and the trip fields are not written back.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        final Vehicle parseVehicle = (Vehicle) object;
        if (realmGet$vin() != null) {
            parseVehicle.put("vin", realmGet$vin());
        }
        if (realmGet$description() != null) {
            parseVehicle.put("description", realmGet$description());
        }
        if (realmGet$notes() != null) {
            parseVehicle.put("notes", realmGet$notes());
        }
        if (realmGet$type() != null) {
            parseVehicle.put("type", realmGet$type());
        }
        if (realmGet$unitId() != null) {
            parseVehicle.put("unitId", realmGet$unitId());
        }
        parseVehicle.put("odometerOffset", realmGet$odometerOffset());
        if (realmGet$odometerOffsetLastUpdated() != null) {
            parseVehicle.put("odometerOffsetLastUpdated", realmGet$odometerOffsetLastUpdated());
        }
        // plate is the one nullable field that gets cleared on the server. The object is fetched
        // first, then the key is removed. If fetching fails, the error is printed and plate is
        // left as it was.
        if (realmGet$plate() != null) {
            parseVehicle.put("plate", realmGet$plate());
        } else {
            try {
                parseVehicle.fetchIfNeeded();
                parseVehicle.remove("plate");
            } catch (ParseException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // enabled is always sent, so a local false overwrites a server true.
        parseVehicle.put("enabled", realmGet$enabled());
        if (realmGet$belongsToCompany() != null) {
            // Sends a pointer built from the stored id alone; it does not check that the company
            // exists.
            parseVehicle.put("belongsToCompany", Company.createWithoutData(Company.class, realmGet$belongsToCompany()));
        }
        if (realmGet$stateProvince() != null) {
            String st = realmGet$stateProvince();
            if (st != null) {
                parseVehicle.put("stateProvince", st);
            }
        }
        return parseVehicle;
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String id) {
        realmSet$objectId(id);
    }

    @Override
    public final String getUnitId() {
        return realmGet$unitId();
    }

    @Override
    public final String getPlate() {
        return realmGet$plate();
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setUploadedAt(long time) {
        realmSet$uploadedAt(time);
    }

    /**
     * The four save and update hooks do nothing, and both before-hooks return true, so every save
     * and update goes ahead.
     */
    @Override
    public final void afterParseUpdate(ParseObject object) {
    }

    @Override
    public final void afterParseSave(ParseObject object) {
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final void setParseSaved(int saved) {
        realmSet$parseSaved(saved);
    }

    /**
     * Vehicles handled here are never reported as temporary.
     */
    @Override
    public final boolean getIsTemporary() {
        return false;
    }

    /**
     * Examples: unit "12" with plate "ABC" gives "12 (ABC)"; unit null with plate "ABC" gives
     * "(ABC)"; unit "12" with a null or empty plate gives "12"; both missing gives "".
     */
    @Override
    public final String toString() {
        // A null unit id is treated as "" without writing to the object.
        String unitId = realmGet$unitId() == null ? "" : realmGet$unitId();
        if (realmGet$plate() == null || realmGet$plate().isEmpty()) return unitId;
        if (unitId.isEmpty())
            return "(" + realmGet$plate() + ")";
        return unitId + " (" + realmGet$plate() + ")";
    }

    /**
     * Two vehicles are equal when unit id, plate and company id all match, even if they are
     * different rows with different uuid or objectId.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocalVehicle)) return false;
        LocalVehicle truck = (LocalVehicle) obj;
        return Objects.equals(realmGet$unitId(), truck.realmGet$unitId()) &&
                Objects.equals(realmGet$plate(), truck.realmGet$plate()) &&
                Objects.equals(realmGet$belongsToCompany(), truck.realmGet$belongsToCompany());
    }

    /**
     * Stores the cached VIN on the vehicle found by the cached unit id and plate. It returns early
     * when the unit id or VIN is missing, or when the vehicle's VIN is locked. When no vehicle
     * matches, the transaction below runs but writes nothing; no row is created.
     */
    public static void saveVinToVehicle(boolean override) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            //get objects
            String unitId = LocalGeneral.getVehicleUnitId();
            String plate = LocalGeneral.getVehiclePlate();
            String vin = LocalGeneral.getCachedVin();

            //only run if both unit and vin are set
            if (unitId == null || vin == null) {
                return;
            }

            LocalVehicle localVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
            if (localVehicle != null && localVehicle.realmGet$lockVin()) {
                return;
            }

            //find if needs saved
            boolean needsSave = false;
            String localVin = null;

            if (localVehicle != null) {
                localVin = localVehicle.realmGet$vin();
            }

            // A cached VIN that fails isVin is never saved. Example: stored VIN is a valid
            // non-empty VIN and override is false, so nothing is saved. Stored VIN is null or
            // invalid, so the cached one is saved. An empty cached VIN is saved only when the
            // stored value fails isVin.
            if (PatternMatchUtil.isVin(vin)) {
                if (vin.isEmpty()) {
                    needsSave = !PatternMatchUtil.isVin(localVin);
                } else {
                    needsSave = true;
                    //check against what is in database
                    if (localVin != null && !localVin.isEmpty() && PatternMatchUtil.isVin(localVin)) {
                        if (!override) {
                            needsSave = false;
                        }
                    }
                }
            }

            //save vin
            if (needsSave) {
                LocalVehicle finalLocalVehicle = localVehicle;
                // Alongside the VIN, the transaction sets uploadedAt to 0 and parseSaved to 1, the
                // value addVehicleIfMissing gives new rows.
                realm.executeTransaction(realm1 -> {
                    if (finalLocalVehicle != null) {
                        finalLocalVehicle.realmSet$vin(vin);
                        finalLocalVehicle.realmSet$uploadedAt(0L);
                        finalLocalVehicle.realmSet$parseSaved(1);
                    }
                });
            }
        }
    }

    /**
     * On a plain instance each accessor reads or writes its field directly. All other methods use
     * these pairs instead of the fields.
     */
    public LocalLicensePlate realmGet$localLicensePlate() {
        return this.localLicensePlate;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return this.localBelongsToCompany;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public double realmGet$odometerOffset() {
        return this.odometerOffset;
    }

    public boolean realmGet$isHidden() {
        return this.isHidden;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public int realmGet$trailerHideType() {
        return this.trailerHideType;
    }

    public String realmGet$visionVehicle() {
        return this.visionVehicle;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public boolean realmGet$milStatus() {
        return this.milStatus;
    }

    public boolean realmGet$isShipmentIdHidden() {
        return this.isShipmentIdHidden;
    }

    public void realmSet$visionVehicle(String visionVehicle) {
        this.visionVehicle = visionVehicle;
    }

    public void realmSet$plate(String plate) {
        this.plate = plate;
    }

    /**
     * Written by loadFromParse only for a non-null server value, and by saveVinToVehicle.
     */
    public String realmGet$vin() {
        return this.vin;
    }

    public int realmGet$tripInspectionTypeInt() {
        return this.tripInspectionTypeInt;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$tripDefectTypeCategory(LocalTripDefectTypeCategory tripDefectTypeCategory) {
        this.tripDefectTypeCategory = tripDefectTypeCategory;
    }

    public LocalTripDefectTypeCategory realmGet$tripDefectTypeCategory() {
        return this.tripDefectTypeCategory;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public LocalWeighStationBypassVehicle realmGet$weighStationBypassVehicle() {
        return this.weighStationBypassVehicle;
    }

    public void realmSet$trailerHideType(int trailerHideType) {
        this.trailerHideType = trailerHideType;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    /**
     * Read by saveVinToVehicle to block VIN changes. It is set only from the server in
     * loadFromParse and never sent back.
     */
    public boolean realmGet$lockVin() {
        return this.lockVin;
    }

    public void realmSet$unitId(String unitId) {
        this.unitId = unitId;
    }

    public void realmSet$weighStationBypassVehicle(LocalWeighStationBypassVehicle weighStationBypassVehicle) {
        this.weighStationBypassVehicle = weighStationBypassVehicle;
    }

    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    public void realmSet$licensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * Used by equals, toString, writeToParcel and getUnitId.
     */
    public String realmGet$unitId() {
        return this.unitId;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$odometerOffsetLastUpdated(Date odometerOffsetLastUpdated) {
        this.odometerOffsetLastUpdated = odometerOffsetLastUpdated;
    }

    public Date realmGet$odometerOffsetLastUpdated() {
        return this.odometerOffsetLastUpdated;
    }

    public void realmSet$milStatus(boolean milStatus) {
        this.milStatus = milStatus;
    }

    public void realmSet$isShipmentIdHidden(boolean isShipmentIdHidden) {
        this.isShipmentIdHidden = isShipmentIdHidden;
    }

    /**
     * Compared in equals and sent as a company pointer by convertToParseObject.
     */
    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    /**
     * A null plate makes convertToParseObject remove the server's plate.
     */
    public String realmGet$plate() {
        return this.plate;
    }

    public void realmSet$localLicensePlate(LocalLicensePlate localLicensePlate) {
        this.localLicensePlate = localLicensePlate;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$notes() {
        return this.notes;
    }

    public void realmSet$tripInspectionTypeInt(int tripInspectionTypeInt) {
        this.tripInspectionTypeInt = tripInspectionTypeInt;
    }

    /**
     * No other method reads licensePlate.
     */
    public String realmGet$licensePlate() {
        return this.licensePlate;
    }

    public void realmSet$odometerOffset(double odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String realmGet$stateProvince() {
        return this.stateProvince;
    }

    public void realmSet$lockVin(boolean lockVin) {
        this.lockVin = lockVin;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    /**
     * The vehicle's photo in the app's files directory (taken for the weigh-station bypass
     * enrolment); null for a vehicle not yet on the server.
     */
    public java.io.File getVehicleImageFile() {
        // Only builds the path; the file may not exist. Example: objectId "abc" gives
        // "vehicle_image_abc.jpg" inside the app's files directory.
        if (realmGet$objectId() == null) return null;
        return new java.io.File(com.brilelia.eld.SwitchboardApplication.instance.getFilesDir(),
                "vehicle_image_" + realmGet$objectId() + ".jpg");
    }

    @Ignore

    public String region2Text;

    public String realmGet$region2Text() {
        return this.region2Text;
    }

    public void realmSet$region2Text(String value) {
        this.region2Text = value;
    }

    /**
     * A null value is returned as "" without writing to the field.
     */
    public String getRegion2Text() {
        return realmGet$region2Text() == null ? "" : realmGet$region2Text();
    }
}
