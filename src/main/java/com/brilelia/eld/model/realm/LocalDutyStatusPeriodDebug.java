/*
 * Holds a debug snapshot of a duty-status period as a Realm record and converts it to and from a
 * Parse DutyStatusPeriodDebug. Besides start and end millis and the driver and certification ids,
 * it carries five free-text debug strings and a RealmList of LocalHOSViolation records.
 * convertToParseObject writes the local values onto a given Parse object and converts the
 * violations through ParseRealmBridge. loadFromParse works the other way, resolving pointers to
 * local records and rebuilding the violation list with setHosViolations. equals and hashCode use
 * only start, end, driver and certification.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DutyStatusPeriodDebug;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.HOSViolation;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class LocalDutyStatusPeriodDebug implements RealmInterface {

    /**
     * Start and end begin at -1, whereas loadFromParse uses 0 for a missing date.
     */
    public LocalDutyStatusPeriodDebug() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$startMillis(-1);
        realmSet$endMillis(-1);
    }

    /**
     * Always true, so these records are never filtered out by company.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject object) {
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject object) {
    }

    /**
     * Start, end and the violation list are written every time, and the list is converted by
     * ParseRealmBridge, which is where ParseRealmBridgeException can come from. Each debug string,
     * driver and certification is written only when non-null, so a null leaves any existing key on
     * the object untouched. Driver and certification become pointers that carry only an objectId.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) throws ParseRealmBridge.ParseRealmBridgeException {

        DutyStatusPeriodDebug debug = (DutyStatusPeriodDebug) object;

        debug.put("startTime", new Date(realmGet$startMillis()));
        debug.put("endTime", new Date(realmGet$endMillis()));

        if( realmGet$debugShiftValue() != null ) {
            debug.put("debugShiftValue", realmGet$debugShiftValue());
        }

        if( realmGet$debugHOSDay() != null ) {
            debug.put("debugHOSDay", realmGet$debugHOSDay());
        }

        if( realmGet$driverState() != null ) {
            debug.put("driverState", realmGet$driverState());
        }

        if( realmGet$ruleSetVerifier() != null ) {
            debug.put("ruleSetVerifier", realmGet$ruleSetVerifier());
        }

        if( realmGet$driverSoftwareVersion() != null ) {
            debug.put("driverSoftwareVersion", realmGet$driverSoftwareVersion());
        }

        String driverUUID = realmGet$driver();
        if (driverUUID != null) {
            debug.put("driver", ParseObject.createWithoutData(Driver.class, driverUUID));
        }

        String eldDailyCertificationUUID = realmGet$eldDailyCertification();
        if( eldDailyCertificationUUID != null ) {
            debug.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, eldDailyCertificationUUID));
        }

        ParseRealmBridge writer = new ParseRealmBridge(LocalHOSViolation.class, HOSViolation.class);

        List validatedHosViolationsList = writer.convertListFromRealm(realmGet$hosViolations());
        debug.put("hosViolations", validatedHosViolationsList);

        return debug;
    }

    /**
     * The five debug strings are assigned even when getString returns null, so a key missing on
     * Parse clears the local value. Driver and certification are different: they keep their
     * previous ids when ParseRealmBridge finds no local record.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {

        DutyStatusPeriodDebug dutyStatusPeriodDebug = (DutyStatusPeriodDebug) parseObject;

        realmSet$startMillis( dutyStatusPeriodDebug.getDate("startTime") != null ? dutyStatusPeriodDebug.getDate("startTime").getTime() : 0 );
        realmSet$endMillis( dutyStatusPeriodDebug.getDate("endTime") != null ? dutyStatusPeriodDebug.getDate("endTime").getTime() : 0);

        String debugShiftValue = dutyStatusPeriodDebug.getString("debugShiftValue");
        realmSet$debugShiftValue( debugShiftValue );

        String debugHOSDayValue = dutyStatusPeriodDebug.getString("debugHOSDay");
        realmSet$debugHOSDay( debugHOSDayValue );

        String driverStateValue = dutyStatusPeriodDebug.getString("driverState");
        realmSet$driverState( driverStateValue );

        String ruleSetVerifierValue = dutyStatusPeriodDebug.getString("ruleSetVerifier");
        realmSet$ruleSetVerifier( ruleSetVerifierValue );

        String driverSoftwareVersionValue = dutyStatusPeriodDebug.getString("driverSoftwareVersion");
        realmSet$driverSoftwareVersion( driverSoftwareVersionValue );

        Driver parseDriver = (Driver) dutyStatusPeriodDebug.getParseObject("driver");
        LocalDriver driver = (LocalDriver) new ParseRealmBridge(LocalDriver.class, Driver.class)
                .getLocalObject(realm, parseDriver);

        if( driver != null ) {
            realmSet$driver( driver.realmGet$objectId() );
        }

        ELDDailyCertification parseCertification = (ELDDailyCertification) dutyStatusPeriodDebug.getParseObject("eldDailyCertification");
        LocalELDDailyCertification certification = (LocalELDDailyCertification) new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class)
                .getLocalObject(realm, parseCertification);

        if( certification != null ) {
            realmSet$eldDailyCertification( certification.realmGet$objectId() );
        }

        ParseRealmBridge writer = new ParseRealmBridge(LocalHOSViolation.class, HOSViolation.class);
        // A missing hosViolations key is replaced by an empty list, so convertListFromParse always
        // gets a list. If it returns null, the current violations stay as they are.
        List<HOSViolation> violationList = dutyStatusPeriodDebug.getList("hosViolations");
        if (violationList == null) {
            violationList = new ArrayList<>(0);
        }
        List<LocalHOSViolation> updatedViolationsList = writer.convertListFromParse(realm, violationList, false);
        if (updatedViolationsList != null) {
            setHosViolations(updatedViolationsList);
        }

        // Sets parseSaved to 3 only as the last step, after every field is loaded. An exception
        // earlier in the method skips this step.
        realmSet$parseSaved( 3 );

        return this;
    }

    /**
     * Replaces the list with a fresh RealmList before adding, so the result holds exactly the
     * given items. A null argument leaves an empty list rather than null.
     */
    public final void setHosViolations(List<LocalHOSViolation> list) {
        realmSet$hosViolations(new RealmList<>());
        if (list != null) {
            realmGet$hosViolations().addAll(list);
        }
    }

    /**
     * Uses the same four fields as equals, so the debug strings and violations affect neither.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(realmGet$driver(), realmGet$eldDailyCertification(), realmGet$startMillis(), realmGet$endMillis());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LocalDutyStatusPeriodDebug == false) return false;

        LocalDutyStatusPeriodDebug dsp = (LocalDutyStatusPeriodDebug) obj;

        return realmGet$startMillis() == dsp.realmGet$startMillis() &&
                realmGet$endMillis() == dsp.realmGet$endMillis() &&
                Objects.equals(realmGet$driver(), dsp.realmGet$driver()) &&
                Objects.equals(realmGet$eldDailyCertification(), dsp.realmGet$eldDailyCertification());
    }

    public String objectId;
    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }
    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }
    public String realmGet$objectId() {
        return objectId;
    }
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String uuid;
    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }
    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }
    public String realmGet$uuid() {
        return uuid;
    }
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long uploadedAt;
    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }
    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }
    public long realmGet$uploadedAt() {
        return uploadedAt;
    }
    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int parseSaved;
    @Override
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }
    public int realmGet$parseSaved() {
        return parseSaved;
    }
    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * Epoch milliseconds: -1 from the constructor, and 0 when loadFromParse finds no date.
     */
    public long startMillis;

    public void realmSet$startMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public long realmGet$startMillis() {
        return startMillis;
    }

    public long endMillis;

    public void realmSet$endMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public long realmGet$endMillis() {
        return endMillis;
    }

    /**
     * Holds a driver objectId taken from the local record in loadFromParse, and sent back as the
     * id of a Driver pointer.
     */
    public String driver;

    /**
     * Free-text fields copied to and from Parse string keys of the same names; they are only
     * skipped on the way out when null.
     */
    public String debugShiftValue;
    public String debugHOSDay;
    public String eldDailyCertification;
    public String driverState;
    public String ruleSetVerifier;
    public String driverSoftwareVersion;

    /**
     * Null until setHosViolations or realmSet$hosViolations assigns it. convertToParseObject
     * passes it to convertListFromRealm as it stands.
     */
    public RealmList<LocalHOSViolation> hosViolations;

    public String realmGet$driver() {
        return driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public String realmGet$debugShiftValue() {
        return debugShiftValue;
    }

    public void realmSet$debugShiftValue(String debugShiftValue) {
        this.debugShiftValue = debugShiftValue;
    }

    public String realmGet$debugHOSDay() {
        return debugHOSDay;
    }

    public void realmSet$debugHOSDay(String debugHOSDay) {
        this.debugHOSDay = debugHOSDay;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public String realmGet$driverState() {
        return driverState;
    }

    public void realmSet$driverState(String driverState) {
        this.driverState = driverState;
    }

    public String realmGet$ruleSetVerifier() {
        return ruleSetVerifier;
    }

    public void realmSet$ruleSetVerifier(String ruleSetVerifier) {
        this.ruleSetVerifier = ruleSetVerifier;
    }

    public String realmGet$driverSoftwareVersion() {
        return driverSoftwareVersion;
    }

    public void realmSet$driverSoftwareVersion(String driverSoftwareVersion) {
        this.driverSoftwareVersion = driverSoftwareVersion;
    }

    public RealmList<LocalHOSViolation> realmGet$hosViolations() {
        return hosViolations;
    }

    public void realmSet$hosViolations(RealmList<LocalHOSViolation> hosViolations) {
        this.hosViolations = hosViolations;
    }

}
