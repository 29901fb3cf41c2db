/*
 * Keeps a locally stored license plate and converts it to and from its Parse counterpart.
 * loadFromParse copies the plate and state/province, plus the object ids of the linked vehicle,
 * trailer and owning company, and resolves each link to a local record through ParseRealmBridge.
 * convertToParseObject goes the other way and rebuilds those links as id-only Parse pointers. Each
 * link is kept twice, as an id string and as a local object, so the id can be written back without
 * loading the linked record. The save and update hooks accept every object and change nothing.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.LicensePlate;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.Vehicle;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import timber.log.Timber;

public class LocalLicensePlate implements RealmInterface {

    /**
     * Primary key holding the Parse object id; loadFromParse copies it in and convertToParseObject
     * writes it back.
     */
    @PrimaryKey
    public String objectId;
    /**
     * Sync status code: loadFromParse sets 3, or 4 when no owning company resolves, and
     * setParseSaved stores any other value unchecked.
     */
    public int parseSaved;
    public String stateProvince;
    public String plate;
    /**
     * Object ids of the linked Parse records; each is null when the link is absent, and
     * convertToParseObject then writes no pointer for it.
     */
    public String trailer;
    public String belongsToCompany;
    public String vehicle;
    /**
     * Local counterparts of the ids above, filled by loadFromParse; isForCurrentCompany reads
     * localBelongsToCompany.
     */
    public LocalCompany localBelongsToCompany;
    public LocalTrailer localTrailer;
    public LocalVehicle localVehicle;
    public String uuid;
    public long uploadedAt;

    /**
     * When Realm creates this object as a managed proxy, its object context is injected before any
     * field is used; a plain new instance skips this.
     */
    public LocalLicensePlate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getObjectId() {
        return this.objectId;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public void setUUID(String _uuid) {
        uuid = _uuid;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public void setUploadedAt(long _uploadedAt) {
        uploadedAt = _uploadedAt;
    }

    @Override
    public boolean isForCurrentCompany() {
        // A plate with no local company link counts as belonging to the current company; otherwise
        // the linked company record decides.
        return this.getLocalBelongsToCompany() == null || this.getLocalBelongsToCompany().isForCurrentCompany();
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parObj) {
        // Steps run in a fixed order: scalars, vehicle, trailer, then company. parseSaved is set
        // to 3 before the company step so that step can override it with 4.
        LicensePlate parseObj = (LicensePlate) parObj;
        this.objectId = parseObj.getObjectId();
        this.parseSaved = 3;
        this.stateProvince = parseObj.getString("stateProvince");
        this.plate = parseObj.getString("plate");

        Vehicle parseVehicle = (Vehicle) parseObj.getParseObject("vehicle");
        if (parseVehicle != null) {
            this.vehicle = parseVehicle.getObjectId();
            // The id string is set before the bridge lookup, so it is kept whatever the lookup
            // returns.
            ParseRealmBridge tmpLocalVehicle = new ParseRealmBridge(LocalVehicle.class, Vehicle.class);
            this.localVehicle = (LocalVehicle) tmpLocalVehicle.getLocalObject(realm, parseVehicle);
        } else {
            // A missing pointer clears both the id and the local link, so reloading an existing
            // record drops a link the Parse object no longer has.
            this.localVehicle = null;
            this.vehicle  = null;
        }

        Trailer parseTrailer = (Trailer) parseObj.getParseObject("trailer");
        if (parseTrailer != null) {
            this.trailer = parseTrailer.getObjectId();
            ParseRealmBridge tmpLocalTrailer = new ParseRealmBridge(LocalTrailer.class, Trailer.class);
            this.localTrailer = (LocalTrailer) tmpLocalTrailer.getLocalObject(realm, parseTrailer);
        } else {
            this.localTrailer = null;
            this.trailer = null;
        }
        try {
            Company parseCompany = (Company) parseObj.getParseObject("belongsToCompany");
            if (parseCompany != null) {
                // fetchIfNeeded is a blocking call that downloads the company when only its
                // pointer is present, and it can throw ParseException.
                parseCompany = (Company) parseCompany.fetchIfNeeded();
            }
            if (parseCompany != null && parseCompany.getObjectId() != null) {
                this.belongsToCompany = parseCompany.getObjectId();
                ParseRealmBridge tmpLocalCompany = new ParseRealmBridge(LocalCompany.class, Company.class);
                this.localBelongsToCompany = (LocalCompany) tmpLocalCompany.getLocalObject(realm, parseCompany);
            } else {
                this.localBelongsToCompany = null;
                this.belongsToCompany = null;
                this.parseSaved = 4;
            }
        }
        catch (ParseException e) {
            Timber.e("Failed to load Company Information: %s", e.getMessage());
        }
        return this;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseObj) {
        LicensePlate parObj = (LicensePlate) parseObj;
        return true;
    }

    @Override
    public void afterParseSave(ParseObject parObjToSave) {
        LicensePlate parObj = (LicensePlate) parObjToSave;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObj) {
        LicensePlate parObj = (LicensePlate) parseObj;
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parObjToSave) {
        LicensePlate parObj = (LicensePlate) parObjToSave;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void setParseSaved(int status) {
        this.parseSaved = status;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObj) {
        LicensePlate parObj = (LicensePlate) parseObj;
        parObj.setObjectId(this.objectId);
        if (this.getStateProvince() != null) {
            parObj.put("stateProvince", this.getStateProvince());
        }
        if (this.getPlate() != null) {
            parObj.put("plate", this.getPlate());
        }
        if (this.getVehicle() != null) {
            Vehicle vehicle = ParseObject.createWithoutData(Vehicle.class, this.getVehicle());
            if (vehicle != null) {parObj.put("vehicle", vehicle);}
        }
        if (this.getTrailer() != null) {
            Trailer trailer = ParseObject.createWithoutData(Trailer.class, this.getTrailer());
            if (trailer != null) {parObj.put("trailer", trailer);}
        }
        if (this.getBelongsToCompany() != null) {
            Company company = ParseObject.createWithoutData(Company.class, this.getBelongsToCompany());
            if (company != null) {parObj.put("belongsToCompany", company);}
        }
        return parObj;
    }

    public String getBelongsToCompany() {
        return belongsToCompany;
    }

    public LocalCompany getLocalBelongsToCompany() {
        return localBelongsToCompany;
    }

    public String getPlate() {
        return plate;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getVehicle() {
        return vehicle;
    }

    /**
     * These realmGet$/realmSet$ pairs are the form that Realm's managed proxy overrides; on an
     * unmanaged instance they read and write the public fields directly.
     */
    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public String realmGet$stateProvince() {
        return this.stateProvince;
    }

    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String realmGet$plate() {
        return this.plate;
    }

    public void realmSet$plate(String plate) {
        this.plate = plate;
    }

    public String realmGet$trailer() {
        return this.trailer;
    }

    public void realmSet$trailer(String trailer) {
        this.trailer = trailer;
    }

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public String realmGet$vehicle() {
        return this.vehicle;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return this.localBelongsToCompany;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public LocalTrailer realmGet$localTrailer() {
        return this.localTrailer;
    }

    public void realmSet$localTrailer(LocalTrailer localTrailer) {
        this.localTrailer = localTrailer;
    }

    public LocalVehicle realmGet$localVehicle() {
        return this.localVehicle;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }
}
