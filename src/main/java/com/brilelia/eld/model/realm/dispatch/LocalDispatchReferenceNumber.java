/*
 * Maps a dispatch reference number between its local Realm record and its Parse counterpart.
 * convertToParseObject copies type, value, customName and pointers to the owning transfer and job
 * onto a DispatchReferenceNumber. loadFromParse does the reverse and resolves those pointers to
 * local records through ParseRealmBridge. The RealmInterface hooks approve every save and update
 * and add no side effects. Id, sync-state and timestamp access goes through the
 * realmGet$/realmSet$ pairs, so a RealmObjectProxy subclass that overrides them supplies the
 * managed values.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchReferenceNumber;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchReferenceNumber implements RealmInterface {

    /**
     * Local identity exposed through getUUID/setUUID, kept apart from the Parse objectId.
     */
    public String uuid;

    public String objectId;
    /**
     * Written through setParseSaved; no logic in this class interprets its value.
     */
    public int parseSaved;
    public long uploadedAt;
    /**
     * Always sent to Parse, so a type that was never set goes out as 0.
     */
    public int type;
    public String value;
    public String customName;

    public LocalDispatchTransfer localDispatchTransfer;
    public LocalDispatchJob localDispatchJob;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected during construction,
     * so the proxied accessors are ready before any other method runs.
     */
    public LocalDispatchReferenceNumber() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        // No validation: the update is always allowed.
        return true;
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        // The cast throws ClassCastException for any other ParseObject subclass. A null value or
        // customName is skipped, so the Parse object keeps whatever it already held under that key
        // instead of being cleared.
        DispatchReferenceNumber dispatchReferenceNumber = (DispatchReferenceNumber)parseObject;
        dispatchReferenceNumber.put("type", realmGet$type());

        String value = realmGet$value();
        if (value != null) {
            dispatchReferenceNumber.put("value", value);
        }

        String customName = realmGet$customName();
        if (customName != null) {
            dispatchReferenceNumber.put("customName", customName);
        }

        // The pointer is added only when a linked transfer exists and already carries an objectId.
        // createWithoutData builds a reference from that id without fetching the transfer, and a
        // transfer with no objectId is left off.
        LocalDispatchTransfer localTransfer = realmGet$localDispatchTransfer();
        if (localTransfer != null && localTransfer.realmGet$objectId() != null) {
            DispatchTransfer parseTransfer = ParseObject.createWithoutData(DispatchTransfer.class, localTransfer.realmGet$objectId());
            if (parseTransfer != null) {
                dispatchReferenceNumber.put("dispatchTransfer", parseTransfer);
            }
        }

        // Same rule as the transfer: a job with no objectId leaves any existing "dispatchJob"
        // pointer untouched.
        LocalDispatchJob localJob = realmGet$localDispatchJob();
        if (localJob != null && localJob.realmGet$objectId() != null) {
            DispatchJob parseJob = ParseObject.createWithoutData(DispatchJob.class, localJob.realmGet$objectId());
            if (parseJob != null) {
                dispatchReferenceNumber.put("dispatchJob", parseJob);
            }
        }

        return dispatchReferenceNumber;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchReferenceNumber dispatchReferenceNumber = (DispatchReferenceNumber)parseObject;

        // Local fields are overwritten unconditionally. A missing key yields null for the strings
        // and 0 for type, so absence on the server clears local values, unlike
        // convertToParseObject.
        realmSet$value(dispatchReferenceNumber.getString("value"));
        realmSet$type(dispatchReferenceNumber.getInt("type"));
        realmSet$customName(dispatchReferenceNumber.getString("customName"));

        // The bridge maps the Parse pointer to a record in this realm, and whatever it returns
        // replaces the current link.
        LocalDispatchTransfer localTransfer = (LocalDispatchTransfer) new ParseRealmBridge(LocalDispatchTransfer.class, DispatchTransfer.class).getLocalObject(realm, (DispatchTransfer)dispatchReferenceNumber.getParseObject("dispatchTransfer"));
        realmSet$localDispatchTransfer(localTransfer);

        LocalDispatchJob localJob = (LocalDispatchJob) new ParseRealmBridge(LocalDispatchJob.class, DispatchJob.class).getLocalObject(realm, (DispatchJob)dispatchReferenceNumber.getParseObject("dispatchJob"));
        realmSet$localDispatchJob(localJob);

        // Returns this same instance, now filled, not a new record.
        return this;
    }

    @Override
    public final boolean isForCurrentCompany() {
        // Always true, so no per-company filtering applies to this record type.
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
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
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    /**
     * These accessors read and write the fields directly. The other methods call them rather than
     * the fields so that an overriding proxy takes effect.
     */
    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public int realmGet$type() {
        return type;
    }

    public String realmGet$value() {
        return value;
    }

    public String realmGet$customName() {
        return customName;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public void realmSet$objectId(String value) {
        this.objectId = value;
    }

    public void realmSet$parseSaved(int value) {
        this.parseSaved = value;
    }

    public void realmSet$uploadedAt(long value) {
        this.uploadedAt = value;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void realmSet$customName(String value) {
        this.customName = value;
    }

    public LocalDispatchTransfer realmGet$localDispatchTransfer() {
        return localDispatchTransfer;
    }

    public void realmSet$localDispatchTransfer(LocalDispatchTransfer value) {
        this.localDispatchTransfer = value;
    }

    public LocalDispatchJob realmGet$localDispatchJob() {
        return localDispatchJob;
    }

    public void realmSet$localDispatchJob(LocalDispatchJob value) {
        this.localDispatchJob = value;
    }
}
