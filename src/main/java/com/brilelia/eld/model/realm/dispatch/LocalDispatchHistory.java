/*
 * Maps a locally stored dispatch history entry to and from a Parse DispatchHistory object.
 * convertToParseObject copies the local fields onto a supplied Parse object before saving.
 * loadFromParse copies a fetched Parse object's fields into this instance and maps its dispatchJob
 * pointer to the matching LocalDispatchJob through ParseRealmBridge. Both directions read and
 * write state only through the realmGet$/realmSet$ accessors, so a Realm proxy subclass that
 * overrides them reaches managed storage instead of the plain fields. The save and update hooks
 * approve every object and do nothing afterwards.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchHistory;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.Date;

public class LocalDispatchHistory implements RealmInterface {
    public String dispatchClass;
    public String dispatchClassObjectId;
    public String description;
    /**
     * Milliseconds since the epoch. A value of 0 or less means there is no trigger time, so
     * convertToParseObject then leaves triggeredAtUTC unwritten.
     */
    public long triggeredAtMillis;

    public int level;
    public LocalDispatchJob localDispatchJob;

    /**
     * Realm creates managed instances as RealmObjectProxy subclasses, and only those get their
     * object context injected here. Plain instances built with new skip the call.
     */
    public LocalDispatchHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void afterParseSave(ParseObject object) {}

    @Override
    public final void afterParseUpdate(ParseObject object) {}

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    /**
     * Expects a DispatchHistory, since the cast throws ClassCastException for any other
     * ParseObject type. It fills that object in place and returns the same object.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        DispatchHistory dispatchHistory = (DispatchHistory) object;

        LocalDispatchJob localDispatchJob = realmGet$localDispatchJob();
        // The job link is sent as a Parse pointer built from the local job's objectId without
        // fetching the job. A job not yet saved to Parse has a null objectId, so dispatchJob is
        // left unset.
        if (localDispatchJob != null && localDispatchJob.getObjectId() != null) {
            DispatchJob dispatchJob = DispatchJob.createWithoutData(DispatchJob.class, localDispatchJob.getObjectId());
            if (dispatchJob != null) dispatchHistory.put("dispatchJob", dispatchJob);
        }

        dispatchHistory.put("level", realmGet$level());
        // For example, 1500 becomes a Date 1.5 seconds after the epoch, while 0 skips the key.
        if (realmGet$triggeredAtMillis() > 0) {
             dispatchHistory.put("triggeredAtUTC", new Date(realmGet$triggeredAtMillis()));
        }

        // Null strings are skipped rather than written, so a value already on the Parse object
        // stays.
        String dispatchClass = realmGet$dispatchClass();
        if (dispatchClass != null) dispatchHistory.put("dispatchClass", dispatchClass);

        String dispatchClassObjectId = realmGet$dispatchClassObjectId();
        if (dispatchClassObjectId != null) dispatchHistory.put("dispatchClassObjectId", dispatchClassObjectId);

        String description = realmGet$description();
        if (description != null) dispatchHistory.put("description", description);

        return dispatchHistory;
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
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
    public final boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Overwrites this instance from a fetched DispatchHistory and returns this. If the instance is
     * a managed Realm object, Realm requires the call to run inside a write transaction.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        DispatchHistory dispatchHistory = (DispatchHistory) object;

        // Resolve the local Realm copy for the Parse pointer
        DispatchJob dispatchJob = (DispatchJob) dispatchHistory.getParseObject("dispatchJob");
        // Whatever LocalDispatchJob the bridge returns replaces the current link unconditionally.
        LocalDispatchJob localDispatchJob = (LocalDispatchJob) new ParseRealmBridge(LocalDispatchJob.class,
                DispatchJob.class).getLocalObject(realm, dispatchJob);
        realmSet$localDispatchJob(localDispatchJob);

        // Parse returns 0 for a missing level key.
        realmSet$level(dispatchHistory.getInt("level"));

        Date date = dispatchHistory.getDate("triggeredAtUTC");
        // A missing triggeredAtUTC keeps the previous millisecond value instead of resetting it to
        // 0.
        if (date != null) realmSet$triggeredAtMillis(date.getTime());

        // Unlike the date, these three strings are copied even when null, which clears any local
        // value.
        realmSet$dispatchClass(dispatchHistory.getString("dispatchClass"));
        realmSet$dispatchClassObjectId(dispatchHistory.getString("dispatchClassObjectId"));
        realmSet$description(dispatchHistory.getString("description"));

        return this;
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


    // Realm REQUIREMENTS
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    public String realmGet$dispatchClass() {
        return dispatchClass;
    }
    public String realmGet$dispatchClassObjectId() {
        return dispatchClassObjectId;
    }
    public String realmGet$description() {
        return description;
    }
    public long realmGet$triggeredAtMillis() {
        return triggeredAtMillis;
    }
    public int realmGet$level() {
        return level;
    }
    public LocalDispatchJob realmGet$localDispatchJob()  {
        return localDispatchJob;
    }
    public String realmGet$objectId() {return objectId;}
    public String realmGet$uuid() {return uuid;}
    public long realmGet$uploadedAt() {return uploadedAt;}
    public int realmGet$parseSaved() {return parseSaved;}
    public void realmSet$dispatchClass(String s) {dispatchClass = s;}
    public void realmSet$dispatchClassObjectId(String s) {dispatchClassObjectId = s;}
    public void realmSet$description(String s) {description = s;}
    public void realmSet$triggeredAtMillis(long l) {triggeredAtMillis = l;}
    public void realmSet$level(int i) {level = i;}
    public void realmSet$localDispatchJob(LocalDispatchJob j) {localDispatchJob = j;}
    public void realmSet$uuid(String u) {uuid = u;}
    public void realmSet$uploadedAt(long l) {uploadedAt = l;}
    public void realmSet$objectId(String o) {objectId = o;}
    public void realmSet$parseSaved(int i) {parseSaved = i;}
}
