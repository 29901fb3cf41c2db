/*
 * Holds one split-sleeper record and copies it to and from an ELDSplitSleeper remote object. The
 * record has two break windows with start and end times, three flags, two type codes, and the
 * string ids of the linked certifications and driver. loadFromParse fills the fields from a
 * fetched object, and convertToParseObject writes them back into a supplied one. Dates are stored
 * locally as epoch milliseconds and sent as Date values; links are stored locally as object id
 * strings and sent as id-only pointers. Every read and write of a field goes through the realmGet$
 * and realmSet$ accessors, which the conversions and interface methods share.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.ELDSplitSleeper;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implements RealmInterface with no extra checks: both before-hooks approve every save and update,
 * both after-hooks do nothing, and isForCurrentCompany accepts every record.
 */
public class LocalELDSplitSleeper
        implements RealmInterface {

    /**
     * loadFromParse copies objectId from the fetched object, but convertToParseObject never writes
     * it, so the remote object keeps its own id.
     */
    public String objectId;
    /**
     * loadFromParse sets parseSaved to 3, and setParseSaved is the only other way to change it;
     * nothing in this class branches on it.
     */
    public int parseSaved;
    /**
     * uuid and uploadedAt change only through setUUID and setUploadedAt and are neither loaded
     * from nor written to the remote object.
     */
    public String uuid;
    public long uploadedAt;

    /**
     * Break times are epoch milliseconds from Date.getTime(); 0 means no value was loaded or set,
     * and convertToParseObject sends 0 as new Date(0), the instant 1970-01-01T00:00:00Z.
     */
    public long firstBreakStartDateTime;

    public long firstBreakEndDateTime;

    public long secondBreakStartDateTime;

    public long secondBreakEndDateTime;

    public boolean enabledNoSplitSleeper;

    public boolean isDisabled;

    public boolean isDisabledByELDEdits;

    // Break 1

    public String eldDailyCertification;

    /**
     * Read with getInt, so a missing remote value becomes 0 rather than null.
     */
    public int eldTypeCodeFirstBreak;

    // Break 2

    public String eldDailyCertificationSecondBreak;

    /**
     * Type code for the second break, loaded and sent the same way as eldTypeCodeFirstBreak.
     */
    public int eldTypeCodeSecondBreak;

    /**
     * Object id of the linked Driver; convertToParseObject skips it when it is null or empty.
     */
    public String driver;

    public LocalELDSplitSleeper() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final RealmInterface loadFromParse(Realm localConnection, ParseObject parseObject) {
        // The cast requires an ELDSplitSleeper, and any other ParseObject subclass throws
        // ClassCastException here; localConnection is not used.
        ELDSplitSleeper splitSleeper = (ELDSplitSleeper) parseObject;
        Date firstBreakStartDate = splitSleeper.getDate("firstBreakStartDateTime");
        // Each date is applied only when present, so a missing remote date keeps whatever this
        // object already held (0 on a new instance) instead of clearing it.
        if (firstBreakStartDate != null) {
            realmSet$firstBreakStartDateTime(firstBreakStartDate.getTime());
        }
        Date firstBreakEndDate = splitSleeper.getDate("firstBreakEndDateTime");
        if (firstBreakEndDate != null) {
            realmSet$firstBreakEndDateTime(firstBreakEndDate.getTime());
        }
        Date secondBreakStartDate = splitSleeper.getDate("secondBreakStartDateTime");
        if (secondBreakStartDate != null) {
            realmSet$secondBreakStartDateTime(secondBreakStartDate.getTime());
        }
        Date secondBreakEndDate = splitSleeper.getDate("secondBreakEndDateTime");
        if (secondBreakEndDate != null) {
            realmSet$secondBreakEndDateTime(secondBreakEndDate.getTime());
        }
        // Only the linked certification's id is kept; the certification itself is neither fetched
        // nor stored locally.
        ELDDailyCertification firstBreakCertification = (ELDDailyCertification) splitSleeper.get("eldDailyCertification");
        if (firstBreakCertification != null) {
            realmSet$eldDailyCertification(firstBreakCertification.getObjectId());
        }
        ELDDailyCertification secondBreakCertification = (ELDDailyCertification) splitSleeper.get("eldDailyCertificationSecondBreak");
        if (secondBreakCertification != null) {
            realmSet$eldDailyCertificationSecondBreak(secondBreakCertification.getObjectId());
        }
        Driver driver = (Driver) splitSleeper.get("driver");
        if (driver != null) {
            realmSet$driver(driver.getObjectId());
        }
        // Unlike the dates and links, the flags and type codes are overwritten unconditionally and
        // take false or 0 when the remote field is absent.
        realmSet$enabledNoSplitSleeper(splitSleeper.getBoolean("enabledNoSplitSleeper"));
        realmSet$isDisabled(splitSleeper.getBoolean("isDisabled"));
        realmSet$isDisabledByELDEdits(splitSleeper.getBoolean("isDisabledByELDEdits"));
        realmSet$eldTypeCodeFirstBreak(splitSleeper.getInt("eldTypeCodeFirstBreak"));
        realmSet$eldTypeCodeSecondBreak(splitSleeper.getInt("eldTypeCodeSecondBreak"));
        realmSet$objectId(splitSleeper.getObjectId());
        // parseSaved becomes 3 after every load, whatever its earlier value was.
        realmSet$parseSaved(3);
        // Returns this same instance, now filled in.
        return this;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        ELDSplitSleeper mainObj = (ELDSplitSleeper) parseObject;
        // Dates are always written, even when still 0. For example, firstBreakStartDateTime
        // 1700000000000 is sent as a Date for that same millisecond, and 0 is sent as the epoch.
        mainObj.put("firstBreakStartDateTime", new Date(this.realmGet$firstBreakStartDateTime()));
        mainObj.put("firstBreakEndDateTime", new Date(this.realmGet$firstBreakEndDateTime()));
        mainObj.put("secondBreakStartDateTime", new Date(this.realmGet$secondBreakStartDateTime()));
        mainObj.put("secondBreakEndDateTime", new Date(this.realmGet$secondBreakEndDateTime()));
        mainObj.put("enabledNoSplitSleeper", this.realmGet$enabledNoSplitSleeper());
        mainObj.put("isDisabled", this.realmGet$isDisabled());
        mainObj.put("isDisabledByELDEdits", this.realmGet$isDisabledByELDEdits());
        mainObj.put("eldTypeCodeFirstBreak", this.realmGet$eldTypeCodeFirstBreak());
        mainObj.put("eldTypeCodeSecondBreak", this.realmGet$eldTypeCodeSecondBreak());

        // A link is written only when its id is non-null and non-empty; otherwise any pointer
        // already on mainObj is left as it was rather than removed.
        if (this.realmGet$eldDailyCertification() != null && !this.realmGet$eldDailyCertification().isEmpty()) {
            // createWithoutData builds a pointer that carries only the id, so the certification
            // does not have to be fetched to save the link.
            mainObj.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, this.realmGet$eldDailyCertification()));
        }
        if (this.realmGet$eldDailyCertificationSecondBreak() != null && !this.realmGet$eldDailyCertificationSecondBreak().isEmpty()) {
            mainObj.put("eldDailyCertificationSecondBreak", ParseObject.createWithoutData(ELDDailyCertification.class, this.realmGet$eldDailyCertificationSecondBreak()));
        }
        if (this.realmGet$driver() != null && !this.realmGet$driver().isEmpty()) {
            mainObj.put("driver", ParseObject.createWithoutData(Driver.class, this.realmGet$driver()));
        }

        // Returns the object it was given, updated but not saved.
        return mainObj;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {

    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    @Override
    public final boolean isForCurrentCompany() {
        // Returns true for every record; this type keeps no company field.
        return true;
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
     * Plain field accessors; every other method in this class reads and writes fields through
     * these rather than directly.
     */
    public long realmGet$firstBreakStartDateTime() {
        return firstBreakStartDateTime;
    }

    public void realmSet$firstBreakStartDateTime(long firstBreakStartDateTime) {
        this.firstBreakStartDateTime = firstBreakStartDateTime;
    }

    public long realmGet$firstBreakEndDateTime() {
        return firstBreakEndDateTime;
    }

    public void realmSet$firstBreakEndDateTime(long firstBreakEndDateTime) {
        this.firstBreakEndDateTime = firstBreakEndDateTime;
    }

    public long realmGet$secondBreakStartDateTime() {
        return secondBreakStartDateTime;
    }

    public void realmSet$secondBreakStartDateTime(long secondBreakStartDateTime) {
        this.secondBreakStartDateTime = secondBreakStartDateTime;
    }

    public long realmGet$secondBreakEndDateTime() {
        return secondBreakEndDateTime;
    }

    public void realmSet$secondBreakEndDateTime(long secondBreakEndDateTime) {
        this.secondBreakEndDateTime = secondBreakEndDateTime;
    }

    public boolean realmGet$enabledNoSplitSleeper() {
        return enabledNoSplitSleeper;
    }

    public void realmSet$enabledNoSplitSleeper(boolean enabledNoSplitSleeper) {
        this.enabledNoSplitSleeper = enabledNoSplitSleeper;
    }

    public boolean realmGet$isDisabled() {
        return isDisabled;
    }

    public void realmSet$isDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public boolean realmGet$isDisabledByELDEdits() {
        return isDisabledByELDEdits;
    }

    public void realmSet$isDisabledByELDEdits(boolean isDisabledByELDEdits) {
        this.isDisabledByELDEdits = isDisabledByELDEdits;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public int realmGet$eldTypeCodeFirstBreak() {
        return eldTypeCodeFirstBreak;
    }

    public void realmSet$eldTypeCodeFirstBreak(int eldTypeCodeFirstBreak) {
        this.eldTypeCodeFirstBreak = eldTypeCodeFirstBreak;
    }

    public String realmGet$eldDailyCertificationSecondBreak() {
        return eldDailyCertificationSecondBreak;
    }

    public void realmSet$eldDailyCertificationSecondBreak(String eldDailyCertificationSecondBreak) {
        this.eldDailyCertificationSecondBreak = eldDailyCertificationSecondBreak;
    }

    public int realmGet$eldTypeCodeSecondBreak() {
        return eldTypeCodeSecondBreak;
    }

    public void realmSet$eldTypeCodeSecondBreak(int eldTypeCodeSecondBreak) {
        this.eldTypeCodeSecondBreak = eldTypeCodeSecondBreak;
    }

    public String realmGet$driver() {
        return driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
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
}
