/*
 * Stores one speed violation in Realm and turns it into a Parse SpeedViolation for upload. Links
 * to the vehicle, driver, company and geofence are kept as Parse object-id strings, and start and
 * end as epoch milliseconds. convertToParseObject rebuilds these as pointers and Dates. The
 * RealmInterface methods expose the sync bookkeeping fields uuid, uploadedAt, parseSaved and
 * objectId, and afterParseSave writes the server's objectId back once a save returns. Every read
 * and write in the class goes through the realmGet$ and realmSet$ methods rather than the fields
 * directly.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.SpeedViolation;
import com.brilelia.eld.model.parse.Vehicle;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalSpeedViolation extends RealmObject implements RealmInterface {
    public String uuid;
    public long uploadedAt;
    public int parseSaved;
    /**
     * Parse object id of this record, filled by afterParseSave from the saved object or by
     * setObjectId.
     */
    public String objectId;

    /**
     * Object ids of the linked Parse vehicle and driver; each becomes a pointer in
     * convertToParseObject only when it is non-null.
     */
    public String vehicle;
    public String driver;
    /**
     * Epoch milliseconds, sent as new Date(long) on upload, so a value of 0 is sent as the epoch
     * instant itself.
     */
    public long startTime;
    public long endTime;
    /**
     * Company object id; a null here counts as matching the current company in
     * isForCurrentCompany.
     */
    public String belongsToCompany;
    public String geofence;

    public double speedKm;

    public LocalGeofence localGeofence;
    /**
     * Only this certification's objectId is read, to link an ELDDailyCertification pointer on
     * upload.
     */
    public LocalELDDailyCertification localELDDailyCertification;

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

    @Override
    public final void setParseSaved(int saved) {
        realmSet$parseSaved(saved);
    }

    @Override
    public final void setUploadedAt(long milli) {
        realmSet$uploadedAt(milli);
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setObjectId(String id) {
        realmSet$objectId(id);
    }

    @Override
    public final boolean isForCurrentCompany() {
        // A record needs a driver id, and a company id, when it has one, of the current company.
        return realmGet$driver() != null && (realmGet$belongsToCompany() == null
                || realmGet$belongsToCompany().equals(LocalGeneral.getCompanyObjectId()));
    }

    @Override
    public final RealmInterface loadFromParse(Realm defaultRealom, ParseObject parseObject) {
        SpeedViolation cpOb = (SpeedViolation) parseObject;
        return new LocalSpeedViolation();
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        SpeedViolation speedViolation = (SpeedViolation) parseObject;

        // Vehicle
        if (realmGet$vehicle() != null) {
            Vehicle vehicle = Vehicle.createWithoutData(Vehicle.class, realmGet$vehicle());
            if (vehicle != null) {
                speedViolation.put("vehicle", vehicle);
            }
        }

        // Driver
        if (realmGet$driver() != null) {
            Driver driver = Driver.createWithoutData(Driver.class, realmGet$driver());
            if (driver != null) {
                speedViolation.put("driver", driver);
            }
        }

        // Start Time
        speedViolation.put("startTime", new Date(realmGet$startTime()));

        // End Time
        speedViolation.put("endTime", new Date(realmGet$endTime()));

        // Company
        if (realmGet$belongsToCompany() != null) {
            Company belongsToCompany = Company.createWithoutData(Company.class, realmGet$belongsToCompany());
            if (belongsToCompany != null) {
                speedViolation.put("belongsToCompany", belongsToCompany);
            }
        }

        // Geofence
        if (realmGet$geofence() != null) {
            Geofence parseGeofence = Geofence.createWithoutData(Geofence.class, realmGet$geofence());
            if (parseGeofence != null) {
                speedViolation.put("geofence", parseGeofence);
            }
        }

        // Speed
        speedViolation.put("speedKm", realmGet$speedKm());

        // Daily Certification
        LocalELDDailyCertification dailyCert = realmGet$localELDDailyCertification();
        // The certification is linked only once the local certification has an objectId; without
        // one no pointer can be built and the key stays unset.
        if (dailyCert != null && dailyCert.realmGet$objectId() != null) {
            ELDDailyCertification certification = ELDDailyCertification.createWithoutData(ELDDailyCertification.class, dailyCert.realmGet$objectId());
            if (certification != null) {
                speedViolation.put("eldDailyCertification", certification);
            }
        }

        return speedViolation;
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        SpeedViolation speedViolation = (SpeedViolation) parseObject;
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        SpeedViolation speedViolation = (SpeedViolation) parseObject;
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
        SpeedViolation speedViolation = (SpeedViolation) parseObject;
        String objectId = speedViolation.getObjectId();
        if (objectId != null) {
            realmSet$objectId(objectId);
        }
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
        SpeedViolation speedViolation = (SpeedViolation) parseObject;
    }

    public LocalSpeedViolation() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long realmGet$endTime() {
        return endTime;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public LocalELDDailyCertification realmGet$localELDDailyCertification() {
        return localELDDailyCertification;
    }

    public String realmGet$driver() {
        return driver;
    }

    public LocalGeofence realmGet$localGeofence() {
        return localGeofence;
    }

    public double realmGet$speedKm() {
        return speedKm;
    }

    public String realmGet$vehicle() {
        return vehicle;
    }

    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public long realmGet$startTime() {
        return startTime;
    }

    public String realmGet$geofence() {
        return geofence;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }


    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$speedKm(double speedKm) {
        this.speedKm = speedKm;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$endTime(long endTime) {
        this.endTime = endTime;
    }

    public void realmSet$geofence(String geofence) {
        this.geofence = geofence;
    }

    /**
     * Sets the certification whose objectId convertToParseObject links; a null leaves the upload
     * without that pointer.
     */
    public void realmSet$localELDDailyCertification(LocalELDDailyCertification localELDDailyCertification) {
        this.localELDDailyCertification = localELDDailyCertification;
    }

    public void realmSet$localGeofence(LocalGeofence localGeofence) {
        this.localGeofence = localGeofence;
    }

}
