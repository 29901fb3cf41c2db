/*
 * Stores one duty-status period of a driver as a Realm record and converts it to and from a Parse
 * DutyStatusPeriod. Times are held as epoch milliseconds, and the driver and daily certification
 * are held as id strings. convertToParseObject turns those strings into Parse pointers, and
 * loadFromParse resolves Parse pointers to local records through ParseRealmBridge before keeping
 * their objectIds. equals and hashCode use the same five fields, and nextPeriod, intersects and
 * isOnDuty work on eldTypeCode and the millisecond bounds. Fields marked @Ignore live only in
 * memory and are not persisted by Realm.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.DutyStatusPeriod;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;


public class LocalDutyStatusPeriod implements RealmInterface {

    /**
     * New periods start with start, end and eldTypeCode at -1. This differs from loadFromParse,
     * which uses 0 for a missing date.
     */
    public LocalDutyStatusPeriod() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$startMillis(-1);
        realmSet$endMillis(-1);
        realmSet$eldTypeCode(-1);
        countryCode = null;
        nextPeriodHasSameCode = false;
        odometer = 0;
    }

    /**
     * Copies times, type code, driver, certification, fixed and the three in-memory fields from
     * src. objectId, uuid, uploadedAt, parseSaved and inactive stay at their Java defaults. A null
     * src gives 0, null and false everywhere, not the -1 values that the no-arg constructor sets.
     */
    public LocalDutyStatusPeriod(LocalDutyStatusPeriod src) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        if (src != null) {

            this.startMillis = src.realmGet$startMillis();
            this.endMillis = src.realmGet$endMillis();
            this.eldTypeCode = src.realmGet$eldTypeCode();
            this.countryCode = src.countryCode;
            this.nextPeriodHasSameCode = src.nextPeriodHasSameCode;
            this.fixed = src.realmGet$fixed();
            this.odometer = src.odometer;
            this.driver = src.realmGet$driver();
            this.eldDailyCertification = src.realmGet$eldDailyCertification();
        }

    }

    /**
     * A period with no driver id is excluded. Otherwise the driver is looked up by objectId in a
     * default Realm that try-with-resources closes again. A driver that isn't found locally counts
     * as belonging to the current company, as does one whose own check passes.
     */
    @Override
    public final boolean isForCurrentCompany() {

        if( realmGet$driver() == null ) {
            return false;
        }

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = RealmObjectManager.findByObjectId(realm, LocalDriver.class, realmGet$driver());

            if( driver == null || driver.isForCurrentCompany() ) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        DutyStatusPeriod dsp = (DutyStatusPeriod) object;
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject object) {
        DutyStatusPeriod dsp = (DutyStatusPeriod) object;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        DutyStatusPeriod dsp = (DutyStatusPeriod) object;
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject object) {
        DutyStatusPeriod dsp = (DutyStatusPeriod) object;
    }

    /**
     * Writes start and end as Dates, plus the type code, fixed and inactive, onto the given object
     * and returns it. Driver and certification ids become pointers built with createWithoutData,
     * which carry only the objectId. When an id is null its key is not written, so any value
     * already on the object stays.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {

        DutyStatusPeriod dutyStatusPeriod = (DutyStatusPeriod) object;

        dutyStatusPeriod.put("startTime", new Date(realmGet$startMillis()));
        dutyStatusPeriod.put("endTime", new Date(realmGet$endMillis()));
        dutyStatusPeriod.put("eldTypeCode", realmGet$eldTypeCode());

        dutyStatusPeriod.put("fixed", realmGet$fixed());

        String driverUUID = realmGet$driver();
        if (driverUUID != null) {
            dutyStatusPeriod.put("driver", ParseObject.createWithoutData(Driver.class, driverUUID));
        }

        String eldDailyCertificationUUID = realmGet$eldDailyCertification();
        if (eldDailyCertificationUUID != null) {
            dutyStatusPeriod.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, eldDailyCertificationUUID ));
        }

        dutyStatusPeriod.put("inactive", realmGet$inactive());

        return dutyStatusPeriod;
    }

    /**
     * A missing start or end date becomes 0. The driver and certification pointers are mapped to
     * local records through ParseRealmBridge. When no local record comes back, the id field keeps
     * its previous value rather than being cleared.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {

        DutyStatusPeriod daily = (DutyStatusPeriod) parseObject;

        realmSet$startMillis( daily.getDate("startTime") != null ? daily.getDate("startTime").getTime() : 0 );
        realmSet$endMillis( daily.getDate("endTime") != null ? daily.getDate("endTime").getTime() : 0);
        realmSet$eldTypeCode( daily.getInt("eldTypeCode" ) );
        realmSet$fixed( daily.getBoolean("fixed" ) );

        Driver parseDriver = (Driver) daily.getParseObject("driver");
        LocalDriver driver = (LocalDriver) new ParseRealmBridge(LocalDriver.class, Driver.class)
                .getLocalObject(realm, parseDriver);

        if( driver != null ) {
            realmSet$driver( driver.realmGet$objectId() );
        }

        ELDDailyCertification parseCertification = (ELDDailyCertification) daily.getParseObject("eldDailyCertification");
        LocalELDDailyCertification certification = (LocalELDDailyCertification) new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class)
                .getLocalObject(realm, parseCertification);

        if( certification != null ) {
            realmSet$eldDailyCertification( certification.realmGet$objectId() );
        }

        realmSet$inactive( daily.getBoolean("inactive" ) );

        return this;
    }

    /**
     * End minus start: a period from 08:00 to 10:00 gives 7,200,000 ms. A period still at the
     * constructor defaults of -1 and -1 gives 0, and an end before its start gives a negative
     * value.
     */
    public final long getDurationMillis() {
        return realmGet$endMillis() - realmGet$startMillis();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(realmGet$driver(), realmGet$eldDailyCertification(), realmGet$startMillis(), realmGet$endMillis(), realmGet$eldTypeCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LocalDutyStatusPeriod == false) return false;

        LocalDutyStatusPeriod dsp = (LocalDutyStatusPeriod) obj;

        return realmGet$startMillis() == dsp.realmGet$startMillis() &&
                realmGet$endMillis() == dsp.realmGet$endMillis() &&
                realmGet$eldTypeCode() == dsp.realmGet$eldTypeCode() &&
                Objects.equals(realmGet$driver(), dsp.realmGet$driver()) &&
                Objects.equals(realmGet$eldDailyCertification(), dsp.realmGet$eldDailyCertification());
    }

    @Override
    public final String toString() {
        // DateFormat formats the dates in the default locale, while Locale.CANADA governs only the
        // %d. Format.format takes the boxed long as epoch milliseconds.
        Format format = DateFormat.getDateTimeInstance();
        return String.format(Locale.CANADA, "[%d from %s to %s]", realmGet$eldTypeCode(), format.format(realmGet$startMillis()),
                format.format(realmGet$endMillis()));
    }

    /**
     * Both bounds are inclusive. With this period at 100–200 and the other at 200–300, 200 >= 100
     * and 200 <= 200, so periods that merely touch count as intersecting. A null argument throws
     * NullPointerException.
     */
    public final boolean intersects(LocalDutyStatusPeriod otherDsp){

        //Overlap: the other period ends after this one starts and starts before this one ends
        if(otherDsp.realmGet$endMillis() >= this.realmGet$startMillis() && otherDsp.realmGet$startMillis() <= this.realmGet$endMillis())
            return true;
        else
            return false;
    }

    /**
     * Advances the caller's iterator until it finds a period whose eldTypeCode is 13, 21 or 22,
     * and returns that period. Periods skipped on the way are consumed, so a later call with the
     * same iterator resumes after the match. Returns null once the iterator is exhausted,
     * including when it starts empty.
     */
    public static LocalDutyStatusPeriod nextPeriod(Iterator<LocalDutyStatusPeriod> statusPeriods) {

        while( statusPeriods.hasNext() ) {
            LocalDutyStatusPeriod statusPeriod = statusPeriods.next();

            if( statusPeriod.realmGet$eldTypeCode() == 13 ||
                    statusPeriod.realmGet$eldTypeCode() == 21 ||
                    statusPeriod.realmGet$eldTypeCode() == 22 ) {
                return statusPeriod;
            }
        }

        return null;
    }

    /**
     * True only for type codes 13 and 14. nextPeriod accepts 13 but not 14, so the two checks
     * select different sets.
     */
    public final boolean isOnDuty(){
        return this.realmGet$eldTypeCode() == 13 ||
                this.realmGet$eldTypeCode() == 14;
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
     * Epoch milliseconds: -1 after the no-arg constructor, and 0 after loadFromParse when the date
     * is missing.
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

    public void realmSet$eldTypeCode(int eldTypeCode) {
        this.eldTypeCode = eldTypeCode;
    }

    public int realmGet$eldTypeCode() {
        return eldTypeCode;
    }

    /**
     * Holds the driver's objectId as a plain string, not a Realm link. isForCurrentCompany looks
     * the driver up by it, and convertToParseObject turns it into a pointer.
     */
    public String driver;

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String eldDailyCertification;

    public void realmSet$eldDailyCertification(String eldDailyCertification) {
        this.eldDailyCertification = eldDailyCertification;
    }

    public String realmGet$eldDailyCertification() {
        return eldDailyCertification;
    }

    @Ignore
    public double odometer;

    @Ignore

    public boolean nextPeriodHasSameCode;

    public void realmSet$fixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean realmGet$fixed()
    {
        return fixed;
    }

    /**
     * Read by nextPeriod, isOnDuty, equals and hashCode; it is -1 after the no-arg constructor.
     */
    public int eldTypeCode;

    @Ignore

    public String countryCode;

    public boolean fixed;

    /**
     * Sent to Parse under inactive and read back from it, but left out of equals and hashCode.
     */
    public boolean inactive;

    public void realmSet$inactive(boolean inactive) {
        this.inactive = inactive;
    }

    public boolean realmGet$inactive() {
        return inactive;
    }

    /**
     * These getters delegate to the realmGet$ accessors, so reads through a proxy see the stored
     * values.
     */
    public String getDriver() {
        return realmGet$driver();
    }

    public String getEldDailyCertification() {
        return realmGet$eldDailyCertification();
    }

    public int getEldTypeCode() {
        return realmGet$eldTypeCode();
    }

    public long getEndMillis() {
        return realmGet$endMillis();
    }

    public long getStartMillis() {
        return realmGet$startMillis();
    }

    public void setEndMillis(long value) {
        realmSet$endMillis(value);
    }
}
