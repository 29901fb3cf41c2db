/*
 * Keeps a Realm-stored copy of a Parse dashcam record, with its company and vehicle held only as
 * object-id strings. loadFromParse copies a fetched Dashcam's fields into this row and sets
 * parseSaved to 3, while convertToParseObject writes them back onto a given Dashcam, turning the
 * ids into pointer objects. downloadDashcamConfigsForCompany reads one company's stored rows and
 * starts one background download per distinct positive target config version.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Dashcam;
import com.brilelia.eld.model.parse.FirmwareDownloadTask;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@RealmClass
public class LocalDashcam implements RealmInterface<Dashcam> {

    /**
     * Required primary key, so it must be non-null and unique among stored dashcams; getUUID and
     * setUUID wrap it.
     */
    @Required
    @PrimaryKey
    public String uuid;
    /**
     * Sync status number; loadFromParse sets it to 3 once a Parse copy has been taken in.
     */
    public int parseSaved;

    /**
     * Parse object id of the record; loadFromParse never sets it, so it has to be set through
     * setObjectId.
     */
    @Index
    public String objectId;
    /**
     * Parse object id of the linked vehicle, or null when the Parse record has no vehicle.
     */
    public String vehicle;
    @Index
    public String belongsToCompany;
    public String modelName;
    public String macAddress;
    /**
     * Indexed because the config download query selects distinct values of it; values of 0 or
     * below trigger no download.
     */
    @Index
    public int targetConfigVersion;
    public int currentConfigVersion;
    public String ssid;
    /**
     * Parse updatedAt of the record, stored as epoch milliseconds.
     */
    @Index
    public long uploadedAt;


    public LocalDashcam() {
        // Only Realm-generated proxy subclasses take this branch; instances built directly with
        // new skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Example: stored versions 0, 4, 4 and 7 for the company give three distinct rows, and threads
     * start only for 4 and 7, each download running off the calling thread.
     */
    public static void downloadDashcamConfigsForCompany(Realm realm, String companyId) {
        // one entry per distinct target config version of the company's dashcams
        RealmResults<LocalDashcam> distinctDashcamConfigs = realm.where(LocalDashcam.class).equalTo("belongsToCompany", companyId).distinct("targetConfigVersion").findAll();

        for (LocalDashcam dashcam: distinctDashcamConfigs) {
            if (dashcam.realmGet$targetConfigVersion() > 0) {
                // Fetches the config.ini of this version in the background; an existing file is kept.
                new Thread(new FirmwareDownloadTask(dashcam.realmGet$targetConfigVersion(), 1)).start();
            }
        }
    }

    /**
     * Returns true for every dashcam; the matching after-update hook does nothing.
     */
    @Override
    public boolean beforeParseUpdate(Dashcam dashcam) {
        return true;
    }

    @Override
    public void afterParseUpdate(Dashcam dashcam) {

    }

    /**
     * Returns false for every dashcam; the matching after-save hook does nothing.
     */
    @Override
    public boolean beforeParseSave(Dashcam dashcam) {
        return false;
    }

    @Override
    public void afterParseSave(Dashcam dashcam) {

    }

    /**
     * Fills the given Dashcam in place and returns that same object; the company and vehicle ids
     * become pointers built without fetching their data.
     */
    @Override
    public Dashcam convertToParseObject(Dashcam object) {

        Company updateCompany = ParseObject.createWithoutData(Company.class, belongsToCompany);
        if (updateCompany != null) {
            object.put("belongsToCompany", updateCompany);
        }

        Vehicle updateVehicle = ParseObject.createWithoutData(Vehicle.class, vehicle);
        // A pointer is only put when a vehicle id is stored, so a dashcam without a vehicle leaves
        // the Parse field as it was.
        if (vehicle != null && updateVehicle != null) {
            object.put("vehicle", updateVehicle);
        }

        object.put("targetConfigVersion", targetConfigVersion);

        object.put("currentConfigVersion", currentConfigVersion);

        object.put("modelName", modelName);

        object.put("macAddress", macAddress);

        // With no local ssid, any ssid already on the Parse object is kept.
        if (ssid != null) {
            object.put("ssid", ssid);
        }

        return object;
    }

    /**
     * Fills this row from the given Dashcam and returns this row; objectId and uuid are left as
     * they are.
     */
    @Override
    public RealmInterface<Dashcam> loadFromParse(Realm realm, Dashcam dashcam) {

        // When the Parse record has no vehicle or company, the previously stored id is kept rather
        // than cleared.
        if (dashcam.get("vehicle") != null) {
            realmSet$vehicle(((Vehicle) dashcam.get("vehicle")).getObjectId());
        }

        if (dashcam.getParseObject("belongsToCompany") != null) {
            realmSet$belongsToCompany(((Company) dashcam.getParseObject("belongsToCompany")).getObjectId());
        }

        realmSet$modelName(dashcam.getString("modelName"));
        realmSet$macAddress(dashcam.getString("macAddress"));

        realmSet$targetConfigVersion(dashcam.getInt("targetConfigVersion"));

        realmSet$currentConfigVersion(dashcam.getInt("currentConfigVersion"));

        realmSet$ssid(dashcam.getString("ssid"));

        // Without an updatedAt the stored uploadedAt is left unchanged.
        if (dashcam.getUpdatedAt() != null) {
            if (dashcam.getUpdatedAt() != null) {
                realmSet$uploadedAt(dashcam.getUpdatedAt().getTime());
            }
        }

        realmSet$parseSaved(3);

        return this;
    }

    /// UUID realm getter/setter
    public String getUUID() {
        return realmGet$uuid();
    }

    public void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    /// ObjectId realm getter/setter
    public String getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    /// ParseSaved realm setter
    public void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    /// uploadedAt realm getter/setter
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    /**
     * Null-safe comparison: a row with no company matches only when the persisted company id is
     * also null.
     */
    public boolean isForCurrentCompany() {
        return Objects.equals(realmGet$belongsToCompany(), ParsePersistor.INSTANCE.companyId);
    }

    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public int realmGet$currentConfigVersion() {
        return currentConfigVersion;
    }

    public String realmGet$macAddress() {
        return macAddress;
    }

    public String realmGet$modelName() {
        return modelName;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public String realmGet$ssid() {
        return ssid;
    }

    public int realmGet$targetConfigVersion() {
        return targetConfigVersion;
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

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$currentConfigVersion(int currentConfigVersion) {
        this.currentConfigVersion = currentConfigVersion;
    }

    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void realmSet$modelName(String modelName) {
        this.modelName = modelName;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }

    public void realmSet$targetConfigVersion(int targetConfigVersion) {
        this.targetConfigVersion = targetConfigVersion;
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
}
