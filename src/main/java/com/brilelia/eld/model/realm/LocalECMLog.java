/*
 * Keeps one ECM log record in the local Realm database and copies it to and from its Parse
 * counterpart, ECMLog. Plain public fields hold the values, and every getter, setter and
 * conversion goes through the realmGet$/realmSet$ accessors, which a Realm proxy subclass
 * overrides for managed rows. convertToParseObject fills an ECMLog for upload, and loadFromParse
 * copies a fetched ECMLog back into this object. afterParseSave queues follow-up work once an
 * upload has gone through. Driver and certification links are stored locally as objectId strings
 * and are turned back into Parse pointers on upload.
 */
package com.brilelia.eld.model.realm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ECMLog;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Jackson ignores unknown properties when it reads this class from JSON, so extra keys in the
 * input don't fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalECMLog implements RealmInterface {
    /**
     * Upload state, written through setParseSaved; loadFromParse sets it to 3 for rows that came
     * from the server.
     */
    public int parseSaved;
    public boolean enabledConnectionStatus;
    /**
     * objectId of the linked ELDDailyCertification, rebuilt as a pointer in convertToParseObject.
     */
    public String eldDailyCertification;
    public String speed;
    public String odometer;
    /**
     * Epoch milliseconds, read with Date.getTime() on load and turned back with new Date(long) on
     * upload.
     */
    public long ecmLogDateTime;
    /**
     * objectId of the linked Driver, kept as a plain string rather than a Realm link.
     */
    public String driver;
    public String ecmLog;
    public String objectId;
    public String uuid;
    public long uploadedAt;

    /**
     * A Realm proxy subclass gets its object context injected here, so its accessors work on the
     * managed row; a plain instance skips this and uses the fields directly.
     */
    public LocalECMLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public final boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) { return true; }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) { return true; }

    /**
     * The cast requires an ECMLog. The Realm opened here is closed when the try block ends, right
     * after the asynchronous transaction running DriverDocumentActivityDispatcher for the saved
     * log is queued. The success and error callbacks are both null, so no outcome is reported back
     * here.
     */
    @Override
    public final void afterParseSave(ParseObject parseObject) {
        ECMLog log = (ECMLog) parseObject;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(new DriverDocumentActivityDispatcher(log, 16), null, null);
        }
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        // Throws ClassCastException if the caller passes anything other than an ECMLog.
        ECMLog ecmLog = (ECMLog) object;

        // String fields are put only when non-null, so a null local value leaves whatever the
        // target already holds for that key.
        String temp = realmGet$ecmLog();
        if (temp != null)
            ecmLog.put("ecmLog", temp);

        // A driver pointer is written only when the stored id is non-null and non-empty; for
        // example, an id of "" adds no driver key.
        temp = realmGet$driver();
        if ((temp != null ? realmGet$driver() : "") != null &&
                        (realmGet$driver() != null ? realmGet$driver() : "").length() > 0) {
            temp = realmGet$driver() != null ? realmGet$driver() : "";
            ecmLog.put("driver", Driver.createWithoutData(Driver.class, temp));
        }

        // Always written; an unset time of 0 still goes up as a Date built from 0 milliseconds.
        ecmLog.put("ecmLogDateTime", new Date(realmGet$ecmLogDateTime()));

        if (realmGet$eldDailyCertification() != null && realmGet$eldDailyCertification().length() > 0) {
            ecmLog.put("eldDailyCertification",
                    ELDDailyCertification.createWithoutData(ELDDailyCertification.class, realmGet$eldDailyCertification()));
        }

        temp = realmGet$odometer();
        if (temp != null)
            ecmLog.put("odometer", temp);
        temp = realmGet$speed();
        if (temp != null)
            ecmLog.put("speed", temp);

        // Primitive flag, so it is always sent, false included.
        ecmLog.put("enabledConnectionStatus", realmGet$enabledConnectionStatus());

        return ecmLog;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject remoteObject) {
        ECMLog _localObject = (ECMLog) remoteObject;

        // getString gives null for a missing key, so ecmLog, odometer and speed are overwritten
        // even when the server has no value.
        realmSet$ecmLog(_localObject.getString("ecmLog"));
        // Pointer fields are copied only when they carry a non-empty objectId; otherwise the local
        // id already stored is kept.
        Driver driver = (Driver) _localObject.get("driver");
        if (driver != null && driver.getObjectId() != null && driver.getObjectId().length() > 0) {
            realmSet$driver(driver.getObjectId());
        }
        // The time is left unchanged when the remote date is missing.
        if (_localObject.getDate("ecmLogDateTime") != null) {
            realmSet$ecmLogDateTime(_localObject.getDate("ecmLogDateTime").getTime());
        }
        ELDDailyCertification certification = (ELDDailyCertification) _localObject.get("eldDailyCertification");
        if (certification != null && certification.getObjectId() != null && certification.getObjectId().length() > 0) {
            realmSet$eldDailyCertification(certification.getObjectId());
        }
        realmSet$odometer(_localObject.getString("odometer"));
        realmSet$speed(_localObject.getString("speed"));
        realmSet$enabledConnectionStatus(_localObject.getBoolean("enabledConnectionStatus"));

        // Every load sets parseSaved to 3, whatever its value was before.
        realmSet$parseSaved(3);

        return this;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$ecmLog() {
        return ecmLog;
    }

    public long realmGet$ecmLogDateTime() {
        return ecmLogDateTime;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public boolean realmGet$enabledConnectionStatus() {
        return enabledConnectionStatus;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public String realmGet$odometer() {
        return odometer;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public String realmGet$speed() {
        return speed;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$ecmLog(String ecmLog) {
        this.ecmLog = ecmLog;
    }

    public void realmSet$ecmLogDateTime(long ecmLogDateTime) {
        this.ecmLogDateTime = ecmLogDateTime;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public void realmSet$enabledConnectionStatus(boolean enabledConnectionStatus) {
        this.enabledConnectionStatus = enabledConnectionStatus;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$odometer(String odometer) {
        this.odometer = odometer;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$speed(String speed) {
        this.speed = speed;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

}
