/*
 * Holds one EngineDTC record and copies it to and from an EngineDTC remote object. The record has
 * a malfunction code, a set flag, a bus type, links to a vehicle, a company, drivers and
 * certifications, and three timestamps. loadFromParse resolves the vehicle and company into
 * LocalVehicle and LocalCompany objects through ParseRealmBridge and keeps drivers and
 * certifications as object id strings. convertToParseObject turns every link back into an id-only
 * pointer. setUnset is the only mutator that changes several fields together and sets parseSaved;
 * each other setter changes a single field. isForCurrentCompany depends on the linked vehicle, so
 * setLocalVehicle changes its answer.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.EngineDTC;
import com.brilelia.eld.model.parse.Vehicle;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Vehicle and company are held as linked local objects, but drivers and certifications only as id
 * strings, so only the first two need the Realm connection when loading.
 */
public class LocalEngineDTC implements RealmInterface {

    public String objectId;
    public int parseSaved;
    public String uuid;
    public long uploadedAt;

    /**
     * malfunctionCode and busType may be null after a load; convertToParseObject then leaves those
     * remote fields as they were.
     */
    public String malfunctionCode;
    /**
     * setUnset sets this to false; otherwise it changes only through loadFromParse, setSet or
     * realmSet$set.
     */
    public boolean set;
    public String busType;
    /**
     * localVehicle decides isForCurrentCompany; belongsToCompany is only carried to and from the
     * remote object.
     */
    public LocalVehicle localVehicle;
    public LocalCompany belongsToCompany;
    /**
     * Driver and certification links are object id strings, null when the remote object has none.
     */
    public String driverObjectId;
    /**
     * The cleared* ids change only through loading or their own setters; setUnset does not touch
     * them.
     */
    public String clearedDriverObjectId;
    public String eldDailyCertificationObjectId;
    public String clearedELDDailyCertificationObjectId;
    /**
     * Times are epoch milliseconds; loadFromParse maps a missing date to 0, and
     * convertToParseObject sends 0 as new Date(0).
     */
    public long loggedAtUTC;
    public long clearedAtUTC;
    public long clearedManuallyAtUTC;

    public LocalEngineDTC() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final RealmInterface loadFromParse(Realm localConnection, ParseObject parseObject) {
        // Every field read below is overwritten, so a value missing remotely resets the local one
        // to null, false or 0.
        EngineDTC engineDTC = (EngineDTC) parseObject;
        realmSet$malfunctionCode(engineDTC.getString("malfunctionCode"));
        realmSet$set(engineDTC.getBoolean("set"));
        realmSet$busType(engineDTC.getString("busType"));
        Vehicle vehicle = (Vehicle) engineDTC.getParseObject("vehicle");
        // The bridge maps the fetched Vehicle to a LocalVehicle through localConnection, so this
        // method needs that connection; whatever getLocalObject returns for a missing vehicle is
        // stored as is.
        ParseRealmBridge<LocalVehicle, Vehicle> vehicleMapper = new ParseRealmBridge<>(LocalVehicle.class, Vehicle.class);
        realmSet$localVehicle(vehicleMapper.getLocalObject(localConnection, vehicle));

        Company belongsToCompanyParse = (Company) engineDTC.getParseObject("belongsToCompany");
        // A new bridge is built for each type on every call; nothing is kept between loads.
        ParseRealmBridge<LocalCompany, Company> companyMapper = new ParseRealmBridge<>(LocalCompany.class, Company.class);
        realmSet$belongsToCompany(companyMapper.getLocalObject(localConnection, belongsToCompanyParse));
        Driver driver = (Driver) engineDTC.get("driver");
        // Only the id is kept; a missing link stores null.
        realmSet$driverObjectId(driver != null ? driver.getObjectId() : null);
        Driver clearedDriver = (Driver) engineDTC.get("clearedDriver");
        realmSet$clearedDriverObjectId(clearedDriver != null ? clearedDriver.getObjectId() : null);
        ELDDailyCertification eldDailyCertification = (ELDDailyCertification) engineDTC.get("eldDailyCertification");
        realmSet$eldDailyCertificationObjectId(eldDailyCertification != null ? eldDailyCertification.getObjectId() : null);
        ELDDailyCertification clearedELDDailyCertification = (ELDDailyCertification) engineDTC.get("clearedELDDailyCertification");
        realmSet$clearedELDDailyCertificationObjectId(clearedELDDailyCertification != null ? clearedELDDailyCertification.getObjectId() : null);
        Date loggedAtDate = engineDTC.getDate("loggedAtUTC");
        // For example, a loggedAtUTC date of 1700000000000 ms stores 1700000000000, and a missing
        // date stores 0.
        realmSet$loggedAtUTC(loggedAtDate != null ? loggedAtDate.getTime() : 0);
        Date clearedAtDate = engineDTC.getDate("clearedAtUTC");
        realmSet$clearedAtUTC(clearedAtDate != null ? clearedAtDate.getTime() : 0);
        Date clearedManuallyAtDate = engineDTC.getDate("clearedManuallyAtUTC");
        realmSet$clearedManuallyAtUTC(clearedManuallyAtDate != null ? clearedManuallyAtDate.getTime() : 0);
        // objectId, uuid, uploadedAt and parseSaved are not assigned here and keep their earlier
        // values.
        return this;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        EngineDTC mainObj = (EngineDTC) parseObject;
        // Null strings are skipped rather than written, so an existing remote value survives a
        // local null.
        if (realmGet$malfunctionCode() != null) {
            mainObj.put("malfunctionCode", realmGet$malfunctionCode());
        }
        // set is always written, since a boolean has no missing state here.
        mainObj.put("set", realmGet$set());
        if (realmGet$busType() != null) {
            mainObj.put("busType", realmGet$busType());
        }
        // A local link becomes an id-only pointer; a linked local object whose objectId is null is
        // skipped, leaving the remote field as it was.
        if (realmGet$localVehicle() != null && realmGet$localVehicle().realmGet$objectId() != null) {
            mainObj.put("vehicle", ParseObject.createWithoutData(Vehicle.class, realmGet$localVehicle().realmGet$objectId()));
        }

        if (realmGet$belongsToCompany() != null && realmGet$belongsToCompany().realmGet$objectId() != null) {
            Company belongsToCompany = ParseObject.createWithoutData(Company.class, realmGet$belongsToCompany().realmGet$objectId());
            if (belongsToCompany != null) {
                mainObj.put("belongsToCompany", belongsToCompany);
            }
        }

        // Driver and certification ids are skipped only when null, and each non-null id is sent as
        // a pointer.
        if (realmGet$driverObjectId() != null) {
            Driver driver = ParseObject.createWithoutData(Driver.class, realmGet$driverObjectId());
            if (driver != null) {
                mainObj.put("driver", driver);
            }
        }
        if (realmGet$clearedDriverObjectId() != null) {
            Driver clearedDriver = ParseObject.createWithoutData(Driver.class, realmGet$clearedDriverObjectId());
            if (clearedDriver != null) {
                mainObj.put("clearedDriver", clearedDriver);
            }
        }
        if (realmGet$eldDailyCertificationObjectId() != null) {
            mainObj.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, realmGet$eldDailyCertificationObjectId()));
        }

        if (realmGet$clearedELDDailyCertificationObjectId() != null) {
            mainObj.put("clearedELDDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, realmGet$clearedELDDailyCertificationObjectId()));
        }
        // Timestamps are always written, so a record loaded with no clearedAtUTC is sent back with
        // new Date(0), 1970-01-01T00:00:00Z, in that field.
        mainObj.put("loggedAtUTC", new Date(realmGet$loggedAtUTC()));
        mainObj.put("clearedAtUTC", new Date(realmGet$clearedAtUTC()));
        mainObj.put("clearedManuallyAtUTC", new Date(realmGet$clearedManuallyAtUTC()));
        // Returns the object passed in, updated but not saved.
        return mainObj;
    }

    @Override public final void afterParseSave(ParseObject parseObject) {

    }

    @Override public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override public final boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    /**
     * Delegates to the linked vehicle, so the company check follows the vehicle rather than
     * belongsToCompany. A record with no linked vehicle is not counted as the current company's.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return realmGet$localVehicle() != null && realmGet$localVehicle().isForCurrentCompany();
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
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    /**
     * Raw field accessors, used by every other method in this class.
     */
    public String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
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

    public String realmGet$malfunctionCode() {
        return malfunctionCode;
    }

    public void realmSet$malfunctionCode(String malfunctionCode) {
        this.malfunctionCode = malfunctionCode;
    }

    public boolean realmGet$set() {
        return set;
    }

    public void realmSet$set(boolean set) {
        this.set = set;
    }

    public String realmGet$busType() {
        return busType;
    }

    public void realmSet$busType(String busType) {
        this.busType = busType;
    }

    public LocalVehicle realmGet$localVehicle() {
        return localVehicle;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public LocalCompany realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public void realmSet$belongsToCompany(LocalCompany belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public String realmGet$driverObjectId() {
        return driverObjectId;
    }

    public void realmSet$driverObjectId(String driverObjectId) {
        this.driverObjectId = driverObjectId;
    }

    public String realmGet$clearedDriverObjectId() {
        return clearedDriverObjectId;
    }

    public void realmSet$clearedDriverObjectId(String clearedDriverObjectId) {
        this.clearedDriverObjectId = clearedDriverObjectId;
    }

    public String realmGet$eldDailyCertificationObjectId() {
        return eldDailyCertificationObjectId;
    }

    public void realmSet$eldDailyCertificationObjectId(String eldDailyCertificationObjectId) {
        this.eldDailyCertificationObjectId = eldDailyCertificationObjectId;
    }

    public String realmGet$clearedELDDailyCertificationObjectId() {
        return clearedELDDailyCertificationObjectId;
    }

    public void realmSet$clearedELDDailyCertificationObjectId(String clearedELDDailyCertificationObjectId) {
        this.clearedELDDailyCertificationObjectId = clearedELDDailyCertificationObjectId;
    }

    public long realmGet$loggedAtUTC() {
        return loggedAtUTC;
    }

    public void realmSet$loggedAtUTC(long loggedAtUTC) {
        this.loggedAtUTC = loggedAtUTC;
    }

    public long realmGet$clearedAtUTC() {
        return clearedAtUTC;
    }

    public void realmSet$clearedAtUTC(long clearedAtUTC) {
        this.clearedAtUTC = clearedAtUTC;
    }

    public long realmGet$clearedManuallyAtUTC() {
        return clearedManuallyAtUTC;
    }

    public void realmSet$clearedManuallyAtUTC(long clearedManuallyAtUTC) {
        this.clearedManuallyAtUTC = clearedManuallyAtUTC;
    }

    /**
     * Plain getters and setters that delegate to realmGet$ and realmSet$; unlike setUnset, none of
     * them touches parseSaved.
     */
    public String getMalfunctionCode() {
        return realmGet$malfunctionCode();
    }

    public boolean isSet() {
        return realmGet$set();
    }

    /**
     * Does not affect isForCurrentCompany, which looks only at localVehicle.
     */
    public void setBelongsToCompany(LocalCompany value) {
        realmSet$belongsToCompany(value);
    }

    public void setBusType(String value) {
        realmSet$busType(value);
    }

    /**
     * Marks the code as no longer set at this time; a manual clear stamps clearedManuallyAtUTC,
     * otherwise clearedAtUTC. setParseSaved(4) queues the update for sync.
     */
    public void setUnset(boolean manually, long timeStamp) {
        // Only one of the two clear times is written and the other keeps its earlier value, so a
        // manual clear followed by an automatic one leaves both non-zero.
        if (manually) {
            realmSet$clearedManuallyAtUTC(timeStamp);
        } else {
            realmSet$clearedAtUTC(timeStamp);
        }
        realmSet$set(false);
        setParseSaved(4);
    }

    public void setClearedAtUTC(long value) {
        realmSet$clearedAtUTC(value);
    }

    public void setClearedDriverObjectId(String value) {
        realmSet$clearedDriverObjectId(value);
    }

    public void setClearedELDDailyCertificationObjectId(String value) {
        realmSet$clearedELDDailyCertificationObjectId(value);
    }

    public void setDriverObjectId(String value) {
        realmSet$driverObjectId(value);
    }

    public void setEldDailyCertificationObjectId(String value) {
        realmSet$eldDailyCertificationObjectId(value);
    }

    /**
     * Changing the vehicle changes the result of isForCurrentCompany, and passing null makes it
     * false.
     */
    public void setLocalVehicle(LocalVehicle value) {
        realmSet$localVehicle(value);
    }

    public void setLoggedAtUTC(long value) {
        realmSet$loggedAtUTC(value);
    }

    public void setMalfunctionCode(String value) {
        realmSet$malfunctionCode(value);
    }

    public void setSet(boolean value) {
        realmSet$set(value);
    }
}
