/*
 * Holds a local copy of an AOBRD setting pulled from Parse. loadFromParse copies aobrdEnabled and
 * minSpeedKm from the server object and tags the record with sync status 3, while the save and
 * update hooks accept everything without changing it. All getters and setters go through the
 * realmGet$/realmSet$ accessors. setParseSaved with status 4 also pushes this instance into the
 * ParsePersistor singleton when its objectId matches the singleton's aobrdSettingId.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.AOBRDSetting;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalAOBRDSetting implements RealmInterface<AOBRDSetting> {

    /**
     * Parse objectId; setParseSaved compares it with ParsePersistor's aobrdSettingId.
     */
    public String objectId;
    public boolean aobrdEnabled;
    public int minSpeedKm;

    /**
     * Sync bookkeeping written through setUUID, setUploadedAt and setParseSaved; parseSaved holds
     * the numeric status passed to setParseSaved.
     */
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    public LocalAOBRDSetting() {
        // attach the Realm context when instantiated as a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public LocalAOBRDSetting loadFromParse(Realm realm, AOBRDSetting parseObject) {
        // Fills this instance in place and returns it; the objectId is set before setParseSaved,
        // which reads it.
        LocalAOBRDSetting setting = this;
        setting.setObjectId(parseObject.getObjectId());
        setting.setParseSaved(3);

        // getBoolean and getInt yield false and 0 when the key is absent on the Parse object, so
        // missing fields reset the local values rather than keeping them.
        setting.realmSet$aobrdEnabled(parseObject.getBoolean("aobrdEnabled"));
        setting.realmSet$minSpeedKm(parseObject.getInt("minSpeedKm"));

        return this;
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public AOBRDSetting convertToParseObject(AOBRDSetting parseObject) {
        return parseObject;
    }

    @Override
    public void setUUID(String s) {
        realmSet$uuid(s);
    }

    @Override
    public void setUploadedAt(long time) {
        realmSet$uploadedAt(time);
    }

    @Override
    public void setObjectId(String id) {
        realmSet$objectId(id);
    }

    @Override
    public boolean beforeParseSave(AOBRDSetting parseObject) {
        return true;
    }

    @Override
    public void afterParseSave(AOBRDSetting parseObject) {

    }

    @Override
    public boolean beforeParseUpdate(AOBRDSetting parseObject) {
        return true;
    }

    @Override
    public void afterParseUpdate(AOBRDSetting parseObject) {

    }

    @Override
    public void setParseSaved(int status) {
        realmSet$parseSaved(status);
        // update the instance held by the ParsePersistor singleton
        ParsePersistor p = ParsePersistor.INSTANCE;
        // The status is stored first; only status 4 with a non-null objectId reaches the
        // singleton, and equals returns false when aobrdSettingId is null. Example: objectId "a1",
        // aobrdSettingId "a1", status 4 calls setAobrdSetting(this); the same call with status 3,
        // as loadFromParse makes, stores the status only.
        String id = realmGet$objectId();
        if (status == 4 && id != null) {
            if (id.equals(p.aobrdSettingId)) {
                p.setAobrdSetting(this);
            }
        }
    }

    /**
     * Plain field accessors; the interface getters and setters above read and write through these
     * rather than the fields.
     */
    public boolean realmGet$aobrdEnabled() {
        return aobrdEnabled;
    }

    public void realmSet$aobrdEnabled(boolean aobrdEnabled) {
        this.aobrdEnabled = aobrdEnabled;
    }

    public int realmGet$minSpeedKm() {
        return minSpeedKm;
    }

    public void realmSet$minSpeedKm(int minSpeedKm) {
        this.minSpeedKm = minSpeedKm;
    }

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

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
