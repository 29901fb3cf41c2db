/*
 * Keeps five free-text note fields for a dispatch job in Realm, linked to a LocalDispatchJob, and
 * converts them to and from a DispatchJobNotes Parse object. An upload turns the linked job into a
 * pointer by id and copies only the notes that are not null. A load resolves the remote job
 * pointer to a local record through ParseRealmBridge and overwrites every note field. The job
 * pointer is sent only once the linked LocalDispatchJob has an object id.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchJobNotes;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchJobNotes implements RealmInterface {

    @PrimaryKey
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    /**
     * Realm link to the job these notes belong to; only its object id is used when uploading.
     */
    public LocalDispatchJob localDispatchJob;
    public String notesGeneral;
    public String notesDriver;
    public String notesInvoice;
    public String notesBilling;
    public String notesDispatch;




    /**
     * The instanceof test passes only for Realm proxy subclasses, so a plain constructor call
     * skips the context injection.
     */
    public LocalDispatchJobNotes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {

        // Throws ClassCastException if the given object is not a DispatchJobNotes.
        DispatchJobNotes dispatchJobNotes = (DispatchJobNotes) parseObject;

        // Both checks are needed: a linked job that has no object id yet gives nothing to point
        // at, so the dispatchJob key is not written.
        if (localDispatchJob!= null && localDispatchJob.getObjectId() != null) {
            DispatchJob dispatchJob = ParseObject.createWithoutData(DispatchJob.class, localDispatchJob.getObjectId());

            if (dispatchJob != null) {
                dispatchJobNotes.put("dispatchJob",dispatchJob);
            }
        }




        // Each note is put only when it is not null, so a null note here leaves whatever the Parse
        // object already holds under that key.
        if (notesGeneral != null) {
            dispatchJobNotes.put("notesGeneral", notesGeneral);
        }

        if (notesDriver != null) {
            dispatchJobNotes.put("notesDriver", notesDriver);
        }

        if (notesInvoice != null) {
            dispatchJobNotes.put("notesInvoice", notesInvoice);
        }

        if (notesBilling != null) {
            dispatchJobNotes.put("notesBilling", notesBilling);
        }

        if (notesDispatch != null) {
            dispatchJobNotes.put("notesDispatch", notesDispatch);
        }

        return dispatchJobNotes;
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
        DispatchJobNotes pJobNotes = (DispatchJobNotes) parseObject;

        // A new bridge is built on each call to map DispatchJob pointers to LocalDispatchJob
        // records in the given realm.
        ParseRealmBridge jow = new ParseRealmBridge(LocalDispatchJob.class, DispatchJob.class);

        // The pointer is passed as read, which is null when the field is absent, and
        // localDispatchJob takes whatever the bridge returns, unlike the null-guarded company id
        // in LocalDispatchJob.
        LocalDispatchJob ldPDispaterJob = (LocalDispatchJob) jow.getLocalObject(realm, (DispatchJob) pJobNotes.getParseObject("dispatchJob"));
        localDispatchJob = ldPDispaterJob;

        // Every note is overwritten, so a note missing on the remote object becomes null here.
        notesGeneral = pJobNotes.getString("notesGeneral");
        notesDriver = pJobNotes.getString("notesDriver");
        notesInvoice = pJobNotes.getString("notesInvoice");
        notesBilling = pJobNotes.getString("notesBilling");
        notesDispatch = pJobNotes.getString("notesDispatch");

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
     * Returns true; this record has no company field to check.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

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

    /**
     * Accessor pair for the job link, read and written directly on the public field.
     */
    public LocalDispatchJob realmGet$localDispatchJob() {
        return this.localDispatchJob;
    }

    public void realmSet$localDispatchJob(LocalDispatchJob localDispatchJob) {
        this.localDispatchJob = localDispatchJob;
    }

    public String realmGet$notesGeneral() {
        return this.notesGeneral;
    }

    public void realmSet$notesGeneral(String notesGeneral) {
        this.notesGeneral = notesGeneral;
    }

    public String realmGet$notesDriver() {
        return this.notesDriver;
    }

    public void realmSet$notesDriver(String notesDriver) {
        this.notesDriver = notesDriver;
    }

    public String realmGet$notesInvoice() {
        return this.notesInvoice;
    }

    public void realmSet$notesInvoice(String notesInvoice) {
        this.notesInvoice = notesInvoice;
    }

    public String realmGet$notesBilling() {
        return this.notesBilling;
    }

    public void realmSet$notesBilling(String notesBilling) {
        this.notesBilling = notesBilling;
    }

    public String realmGet$notesDispatch() {
        return this.notesDispatch;
    }

    public void realmSet$notesDispatch(String notesDispatch) {
        this.notesDispatch = notesDispatch;
    }
}
