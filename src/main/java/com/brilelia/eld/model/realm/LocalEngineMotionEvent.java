/*
 * Holds an engine motion event in Realm: event type, time and its text form, status, driver,
 * company, plate, unit id and a link to a LocalELDDailyCertification, plus the Parse bookkeeping
 * fields that RealmInterface records use. Both Parse bridge methods only cast their argument to
 * EngineMotionEvent. convertToParseObject returns the argument without setting any key, and
 * loadFromParse returns this without copying anything. The save and update hooks allow every
 * operation, and isForCurrentCompany is always true.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.EngineMotionEvent;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalEngineMotionEvent
    implements RealmInterface {

    public int eventType;
    public long eventDateTime;
    public String eventDateTimeDesc;
    public int eventStatus;
    public String driver;
    public String company;
    public String companyObjectId;
    public String uuid;
    public long uploadedAt;
    public String objectId;
    public int parseSaved;

    public String plate;
    public String vehicleUnitId;

    /**
     * Held as a direct object link, not as an objectId string like the other references in this
     * class.
     */
    public LocalELDDailyCertification localEldDailyCertification;

    /**
     * Injects the proxy context when this is a Realm proxy; no field is initialised here.
     */
    public LocalEngineMotionEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    public void afterParseSave(final ParseObject parseObject) {
    }

    /**
     * Throws ClassCastException if inst is not an EngineMotionEvent; otherwise returns inst
     * unchanged.
     */
    public ParseObject convertToParseObject(final ParseObject inst) {
        final EngineMotionEvent newObject = (EngineMotionEvent)inst;

        return newObject;
    }

    public boolean beforeParseSave(final ParseObject parseObject) {
        return true;
    }

    public boolean beforeParseUpdate(final ParseObject parseObject) {
        return true;
    }

    public void afterParseUpdate(final ParseObject parseObject) {
    }

    /**
     * Applies the same cast check as convertToParseObject; no field of this object or of
     * parseObject changes.
     */
    public RealmInterface loadFromParse(final Realm realm, final ParseObject parseObject) {
        final EngineMotionEvent freshObject = (EngineMotionEvent)parseObject;

        return this;
    }

    /**
     * Bookkeeping accessors required by RealmInterface, each delegating to the matching
     * realmGet$/realmSet$ method.
     */
    public String getObjectId() {
        return this.realmGet$objectId();
    }

    public String getUUID() {
        return this.realmGet$uuid();
    }

    public void setObjectId(final String id) {
        this.realmSet$objectId(id);
    }

    public void setUUID(final String uuid) {
        this.realmSet$uuid(uuid);
    }

    public void setParseSaved(final int newValue) {
        this.realmSet$parseSaved(newValue);
    }

    public void setUploadedAt(final long uploadedAt) {
        this.realmSet$uploadedAt(uploadedAt);
    }

    public long getUploadedAt() {
        return this.realmGet$uploadedAt();
    }

    /**
     * Plain field accessors; objectId, uuid, parseSaved and uploadedAt are also reached through
     * the bookkeeping methods above, and the rest only through these.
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

    public int realmGet$eventType() {
        return eventType;
    }

    public void realmSet$eventType(int eventType) {
        this.eventType = eventType;
    }

    public long realmGet$eventDateTime() {
        return eventDateTime;
    }

    public void realmSet$eventDateTime(long eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public String realmGet$eventDateTimeDesc() {
        return eventDateTimeDesc;
    }

    public void realmSet$eventDateTimeDesc(String eventDateTimeDesc) {
        this.eventDateTimeDesc = eventDateTimeDesc;
    }

    public int realmGet$eventStatus() {
        return eventStatus;
    }

    public void realmSet$eventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String realmGet$driver() {
        return driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public String realmGet$company() {
        return company;
    }

    public void realmSet$company(String company) {
        this.company = company;
    }

    public String realmGet$companyObjectId() {
        return companyObjectId;
    }

    public void realmSet$companyObjectId(String companyObjectId) {
        this.companyObjectId = companyObjectId;
    }

    public LocalELDDailyCertification realmGet$localEldDailyCertification() {
        return localEldDailyCertification;
    }

    public void realmSet$localEldDailyCertification(LocalELDDailyCertification localEldDailyCertification) {
        this.localEldDailyCertification = localEldDailyCertification;
    }

    public String realmGet$plate() {
        return plate;
    }

    public void realmSet$plate(String plate) {
        this.plate = plate;
    }

    public String realmGet$vehicleUnitId() {
        return vehicleUnitId;
    }

    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }
}
