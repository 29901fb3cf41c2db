/*
 * Holds a driver's two module switches locally and copies them to and from the matching Parse
 * LogDriverModule. loadFromParse takes the object id, the id from the driver pointer and both
 * boolean flags. convertToParseObject writes the driver back as an id-only pointer together with
 * both flags. The record counts as belonging to the current company in every case, and the save
 * and update hooks accept every object without change.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.LogDriverModule;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalLogDriverModule implements RealmInterface {

    /**
     * Primary key taken from the Parse object id by loadFromParse.
     */
    @PrimaryKey
    public String objectId;
    /**
     * Sync status code: loadFromParse sets 3, and setParseSaved stores any other value unchecked.
     */
    public int parseSaved;
    /**
     * Object id of the linked Parse driver; when it is null or empty, no pointer is written.
     */
    public String driver;
    public boolean moduleOdnd_Auto;
    public boolean moduleGps_Movement;
    public String uuid;
    public long uploadedAt;

    /**
     * A managed Realm proxy gets its object context injected here; unmanaged instances skip it.
     */
    public LocalLogDriverModule() {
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
        return true;
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parObj) {
        LogDriverModule parseLogDriverModule = (LogDriverModule) parObj;
        this.objectId = parseLogDriverModule.getObjectId();
        Driver parseDriver = (Driver) parseLogDriverModule.getParseObject("driver");
        // When the Parse object has no driver, the previous driver id is left as it was rather
        // than cleared.
        if (parseDriver != null) {
            this.driver = parseDriver.getObjectId();
        }
        // getBoolean gives false for an unset key, so a missing flag loads as false.
        this.moduleOdnd_Auto = parseLogDriverModule.getBoolean("moduleOdnd_Auto");
        this.moduleGps_Movement = parseLogDriverModule.getBoolean("moduleGps_Movement");
        this.parseSaved = 3;
        return this;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseObj) {
        return true;
    }

    @Override
    public void afterParseSave(ParseObject parObjToSave) {
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObj) {
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parObjToSave) {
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
        LogDriverModule parObj = (LogDriverModule) parseObj;
        // Null and empty driver ids are both skipped, which leaves any driver already on the
        // passed object in place.
        if(this.getDriver() != null && !this.getDriver().isEmpty()) {
            Driver parseObject = ParseObject.createWithoutData(Driver.class, this.getDriver());
            if (parseObject != null) {
                parObj.put("driver", parseObject);
            }
        }
        // The flags are written unconditionally, so a false value reaches the Parse object as
        // false instead of being left out.
        parObj.put("moduleOdnd_Auto", this.getModuleOdnd_Auto());
        parObj.put("moduleGps_Movement", this.getModuleGps_Movement());
        return parObj;
    }

    public String getDriver() {
        return this.driver;
    }

    public boolean getModuleOdnd_Auto() {
        return moduleOdnd_Auto;
    }

    public boolean getModuleGps_Movement() {
        return moduleGps_Movement;
    }

    /**
     * These realmGet$/realmSet$ pairs are the form Realm's managed proxy overrides; on an
     * unmanaged instance they access the public fields directly.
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

    public String realmGet$driver() {
        return this.driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public boolean realmGet$moduleOdnd_Auto() {
        return this.moduleOdnd_Auto;
    }

    public void realmSet$moduleOdnd_Auto(boolean moduleOdnd_Auto) {
        this.moduleOdnd_Auto = moduleOdnd_Auto;
    }

    public boolean realmGet$moduleGps_Movement() {
        return this.moduleGps_Movement;
    }

    public void realmSet$moduleGps_Movement(boolean moduleGps_Movement) {
        this.moduleGps_Movement = moduleGps_Movement;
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
