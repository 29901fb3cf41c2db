/*
 * Keeps a dispatch job in the local Realm store and copies it to and from its Parse counterpart, a
 * DispatchJob. convertToParseObject writes the local fields into a supplied DispatchJob for
 * upload, and loadFromParse reads a fetched DispatchJob back into this same object. Both methods
 * cast their argument, so passing any other ParseObject subclass throws ClassCastException. The
 * company link is kept only as an object id string and becomes a pointer on the way out. Neither
 * conversion sets objectId, uuid, uploadedAt or parseSaved; they change only through the
 * RealmInterface setters.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalDispatchJob implements RealmInterface {

    /**
     * Primary key of the Realm record, set through setObjectId and read back by getObjectId.
     */
    @PrimaryKey
    public String objectId;
    public String uuid;
    public long uploadedAt;
    /**
     * Save status written by setParseSaved; callers choose its values and nothing here checks
     * them.
     */
    public int parseSaved;

    public String referenceNumber;
    public String batchId;
    /**
     * Object id of the owning Company, stored as plain text instead of a Realm link, so no local
     * Company record is needed to hold it.
     */
    public String belongsToCompany;
    public int status;
    public String notes;
    public boolean hidden;
    public Date startDateTimeUTC;
    public Date endDateTimeUTC;


    /**
     * The instanceof test passes only for Realm proxy subclasses, so a plain new
     * LocalDispatchJob() skips the context injection.
     */
    public LocalDispatchJob() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        DispatchJob dispatchJob = (DispatchJob) parseObject;

        if (batchId != null) {
            dispatchJob.put("batchId", batchId);
        }

        //Company
        Company company = belongsToCompany != null ? ParseObject.createWithoutData(Company.class, belongsToCompany) : null;
        if (company != null) {
            dispatchJob.put("belongsToCompany", company);
        }

        // status and isHidden are primitives, so they are written on every call; a job whose
        // fields were never set sends 0 and false.
        dispatchJob.put("status", status);

        if (notes != null) {
            dispatchJob.put("notes", notes);
        }

        dispatchJob.put("isHidden",hidden);

        if (startDateTimeUTC != null) {
            dispatchJob.put("startDateTimeUTC", startDateTimeUTC);
        }

        if (endDateTimeUTC != null) {
            dispatchJob.put("endDateTimeUTC", endDateTimeUTC);
        }

        if (referenceNumber != null) {
            dispatchJob.put("referenceNumber", referenceNumber);
        }

        return dispatchJob;


    }

    /**
     * Stores the given status as is, with no range check.
     */
    @Override
    public void setParseSaved(final int status) {
        this.parseSaved = status;
    }


    /**
     * Returns true for every object, so this type adds no condition before a save.
     */
    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override
    public void afterParseSave(ParseObject parseObject) {
    }


    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }


    @Override
    public void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {

        DispatchJob pJob = (DispatchJob) parseObject;

        // getString and getDate give null when the remote field is absent, which overwrites any
        // local value; getInt and getBoolean give 0 and false in that case.
        batchId = pJob.getString("batchId");

        //****Company****
        Company company = (Company) pJob.getParseObject("belongsToCompany");
        // Only a present company pointer replaces belongsToCompany; when it is absent the earlier
        // id is kept, unlike every other field here.
        if (company != null) {
            belongsToCompany = company.getObjectId();
        }


        status = pJob.getInt("status");

        notes = pJob.getString("notes");

        hidden = pJob.getBoolean("isHidden");

        startDateTimeUTC = pJob.getDate("startDateTimeUTC");

        endDateTimeUTC = pJob.getDate("endDateTimeUTC");

        referenceNumber = pJob.getString("referenceNumber");

        // Returns this same instance, now filled in, rather than a new object.
        return this;
    }


    @Override
    public void setObjectId(final String objid) {
        this.objectId = objid;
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
    public void setUUID(final String _uuid) {
        this.uuid = _uuid;
    }

    @Override
    public void setUploadedAt(final long updtateAt) {
        this.uploadedAt = updtateAt;
    }

    /**
     * Returns true without looking at belongsToCompany.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    /**
     * Each realmGet$ and realmSet$ pair reads or writes the public field of the same name
     * directly.
     */
    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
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

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public String realmGet$referenceNumber() {
        return this.referenceNumber;
    }

    public void realmSet$referenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String realmGet$batchId() {
        return this.batchId;
    }

    public void realmSet$batchId(String batchId) {
        this.batchId = batchId;
    }

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public int realmGet$status() {
        return this.status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public String realmGet$notes() {
        return this.notes;
    }

    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    /**
     * Plain getter that goes through realmGet$hidden, so a proxy's override of that accessor
     * supplies the value.
     */
    public boolean getHidden() {
        return realmGet$hidden();
    }

    public boolean realmGet$hidden() {
        return this.hidden;
    }

    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    public Date realmGet$startDateTimeUTC() {
        return this.startDateTimeUTC;
    }

    public void realmSet$startDateTimeUTC(Date startDateTimeUTC) {
        this.startDateTimeUTC = startDateTimeUTC;
    }

    public Date realmGet$endDateTimeUTC() {
        return this.endDateTimeUTC;
    }

    public void realmSet$endDateTimeUTC(Date endDateTimeUTC) {
        this.endDateTimeUTC = endDateTimeUTC;
    }
}
