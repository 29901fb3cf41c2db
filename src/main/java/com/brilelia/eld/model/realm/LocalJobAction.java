/*
 * Stores one job action as a Realm record and converts it to and from the Parse JobAction object.
 * The related records (action type, job driver, carry type, vendor and dispatchers) are held only
 * as objectId strings. convertToParseObject wraps each one in a Parse pointer, and loadFromParse
 * fetches the object and turns the pointers back into ids. The dispatcher list starts empty in the
 * constructor, is rebuilt in full on each load and is sent in full on each conversion.
 * loadFromParse also copies the objectId and sets parseSaved to 3.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Dispatcher;
import com.brilelia.eld.model.parse.JobAction;
import com.brilelia.eld.model.parse.JobActionType;
import com.brilelia.eld.model.parse.JobCarryType;
import com.brilelia.eld.model.parse.JobDriver;
import com.brilelia.eld.model.parse.Vendor;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class LocalJobAction implements RealmInterface
{
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    /**
     * Each of these four holds the objectId of a related record, or null when there is none.
     */
    public String jobActionType;
    public String jobDriver;
    public String jobCarryType;
    public String vendor;
    /**
     * Dispatcher objectIds, kept in the same order in both directions.
     */
    public RealmList<String> dispatcher;
    public String notes;
    public boolean completed;
    /**
     * Sent as a plain string, not as a pointer.
     */
    public String jobId;
    public Date jobActionDate;

    public LocalJobAction()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting the list empty means realmGet$dispatcher returns a list, not null, on a new
        // object, so the size() and clear() calls later do not meet null.
        realmSet$dispatcher(new RealmList<String>());
    }

    @Override
    public final void afterParseSave(ParseObject parseObject)
    {

    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject)
    {

    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject)
    {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject)
    {
        return true;
    }

    /**
     * A null id leaves its key unset on the outgoing object, so no pointer is ever built with a
     * null id.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject)
    {
        JobAction jobAction = (JobAction)parseObject;
        String value = realmGet$jobActionType();
        if (value != null)
            jobAction.put("jobActionType", ParseObject.createWithoutData(JobActionType.class, value));
        value = realmGet$jobDriver();
        if (value != null)
            jobAction.put("jobDriver", ParseObject.createWithoutData(JobDriver.class, value));
        value = realmGet$jobCarryType();
        if (value != null)
            jobAction.put("jobCarryType", ParseObject.createWithoutData(JobCarryType.class, value));
        value = realmGet$vendor();
        if (value != null)
            jobAction.put("vendor", ParseObject.createWithoutData(Vendor.class, value));

        RealmList<String> realmDispatchers = realmGet$dispatcher();
        // Ids ["a","b"] become two Dispatcher pointers in that order. An empty list is still
        // written, as an empty array.
        List<ParseObject> parseDispatchers = new ArrayList<>(realmDispatchers.size());
        for (String dispatcherId : realmDispatchers)
        {
            Dispatcher parseDispatcher = ParseObject.createWithoutData(Dispatcher.class, dispatcherId);
            parseDispatchers.add(parseDispatcher);
        }
        jobAction.put("dispatcher", parseDispatchers);

        value = realmGet$notes();
        if (value != null)
            jobAction.put("notes", value);

        // completed is always written, so an unset value goes out as false.
        jobAction.put("completed", realmGet$completed());

        value = realmGet$jobId();
        if (value != null)
            jobAction.put("jobId", value);

        Date date = realmGet$jobActionDate();
        if (date != null)
            jobAction.put("jobActionDate", date);

        return jobAction;
    }

    @Override
    public final String getObjectId()
    {
        return realmGet$objectId();
    }

    @Override
    public final String getUUID()
    {
        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt()
    {
        return realmGet$uploadedAt();
    }

    @Override
    public final boolean isForCurrentCompany()
    {
        return true;
    }

    /**
     * The cast requires a JobAction. Each pointer is turned back into its objectId.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject)
    {
        JobAction jobAction = (JobAction)parseObject;
        // Copied before the fetch, so the id and parseSaved are set even when the fetch fails and
        // the method returns early.
        realmSet$objectId(jobAction.getObjectId());
        realmSet$parseSaved(3);

        JobActionType jobActionType;
        try
        {
            // Fetching first ensures the later get and getList calls see data. On failure, the
            // load stops here and the local fields keep their current values.
            jobAction.fetchIfNeeded();
            jobActionType = (JobActionType)jobAction.get("jobActionType");
        }
        catch (ParseException e)
        {
            Timber.e(e);
            return this;
        }
        // Unlike the event and geofence point classes, a missing pointer sets the local id to
        // null, so a reference removed on the server is removed here too.
        if (jobActionType != null)
            realmSet$jobActionType(jobActionType.getObjectId());
        else
            realmSet$jobActionType(null);

        JobDriver jobDriver = (JobDriver)jobAction.get("jobDriver");
        if (jobDriver != null)
            realmSet$jobDriver(jobDriver.getObjectId());
        else
            realmSet$jobDriver(null);

        JobCarryType jobCarryType = (JobCarryType)jobAction.get("jobCarryType");
        if (jobCarryType != null)
            realmSet$jobCarryType(jobCarryType.getObjectId());
        else
            realmSet$jobCarryType(null);

        Vendor vendor = (Vendor)jobAction.get("vendor");
        if (vendor != null)
            realmSet$vendor(vendor.getObjectId());
        else
            realmSet$vendor(null);

        // Clearing first means repeated loads replace the dispatchers instead of adding
        // duplicates. When "dispatcher" is absent, the list ends up empty.
        realmGet$dispatcher().clear();
        List<Dispatcher> list = jobAction.getList("dispatcher");
        if (list != null)
        {
            for (Dispatcher dispatcher : list)
            {
                // Every element is treated as a Dispatcher; only its objectId is kept.
                realmGet$dispatcher().add(dispatcher.getObjectId());
            }
        }

        // getString gives null and getBoolean gives false for absent keys, so missing values
        // overwrite the local ones.
        realmSet$notes(jobAction.getString("notes"));
        realmSet$completed(jobAction.getBoolean("completed"));
        realmSet$jobId(jobAction.getString("jobId"));
        realmSet$jobActionDate(jobAction.getDate("jobActionDate"));

        // Returns this same instance, filled in.
        return this;
    }

    /**
     * These setters let the sync code assign server ids, save state, uuids and upload times.
     */
    @Override
    public final void setObjectId(String objectId)
    {
        realmSet$objectId(objectId);
    }

    @Override
    public final void setParseSaved(int parseSaved)
    {
        realmSet$parseSaved(parseSaved);
    }

    @Override
    public final void setUUID(String uuid)
    {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setUploadedAt(long uploadedAt)
    {
        realmSet$uploadedAt(uploadedAt);
    }

    public boolean realmGet$completed()
    {
        return completed;
    }

    public RealmList<String> realmGet$dispatcher()
    {
        return dispatcher;
    }

    public Date realmGet$jobActionDate()
    {
        return jobActionDate;
    }

    public String realmGet$jobActionType()
    {
        return jobActionType;
    }

    public String realmGet$jobCarryType()
    {
        return jobCarryType;
    }

    public String realmGet$jobDriver()
    {
        return jobDriver;
    }

    public String realmGet$jobId()
    {
        return jobId;
    }

    public String realmGet$notes()
    {
        return notes;
    }

    public String realmGet$objectId()
    {
        return objectId;
    }

    public int realmGet$parseSaved()
    {
        return parseSaved;
    }

    public long realmGet$uploadedAt()
    {
        return uploadedAt;
    }

    public String realmGet$uuid()
    {
        return uuid;
    }

    public String realmGet$vendor()
    {
        return vendor;
    }

    public void realmSet$completed(boolean completed)
    {
        this.completed = completed;
    }

    /**
     * Replaces the list object itself. loadFromParse instead changes the existing list in place
     * through realmGet$dispatcher.
     */
    public void realmSet$dispatcher(RealmList<String> dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    public void realmSet$jobActionDate(Date jobActionDate)
    {
        this.jobActionDate = jobActionDate;
    }

    public void realmSet$jobActionType(String jobActionType)
    {
        this.jobActionType = jobActionType;
    }

    public void realmSet$jobCarryType(String jobCarryType)
    {
        this.jobCarryType = jobCarryType;
    }

    public void realmSet$jobDriver(String jobDriver)
    {
        this.jobDriver = jobDriver;
    }

    public void realmSet$jobId(String jobId)
    {
        this.jobId = jobId;
    }

    public void realmSet$notes(String notes)
    {
        this.notes = notes;
    }

    public void realmSet$objectId(String objectId)
    {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved)
    {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt)
    {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid)
    {
        this.uuid = uuid;
    }

    public void realmSet$vendor(String vendor)
    {
        this.vendor = vendor;
    }
}
