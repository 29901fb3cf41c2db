/*
 * Keeps one dispatch vehicle, which ties a vehicle to a dispatch transfer, in step between its
 * Parse object and its local Realm record. loadFromParse turns the vehicle and transfer pointers
 * into local records through ParseRealmBridge. convertToParseObject writes them back as pointers
 * by object id, and the save and update hooks do nothing except let the operation proceed.
 */
package com.brilelia.eld.model.realm.dispatch;

import androidx.annotation.NonNull;

import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.parse.dispatch.DispatchVehicle;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchVehicle implements RealmInterface {

    /**
     * Local records for the vehicle and the transfer; each is uploaded only as a pointer by its
     * object id.
     */
    public LocalVehicle localVehicle;
    public LocalDispatchTransfer localDispatchTransfer;

    /**
     * Realm primary key, holding the Parse object id set through setObjectId.
     */
    @PrimaryKey
    public String objectId;

    // Realm
    @NonNull
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    /**
     * When the instance is a Realm proxy, its Realm object context is attached before any field is
     * used.
     */
    public LocalDispatchVehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    /**
     * No company filter applies: every dispatch vehicle counts as belonging to the current
     * company.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public void setObjectId(String id) {
        objectId = id;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setUploadedAt(long timestamp) {
        uploadedAt = timestamp;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * The object must be a DispatchVehicle, or the cast throws ClassCastException. Both links are
     * overwritten with whatever the bridges return, with no null check on the pointers here.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchVehicle dispatchVehicle = (DispatchVehicle)parseObject;

        LocalVehicle localVehicle = new ParseRealmBridge<>(LocalVehicle.class, Vehicle.class)
                .getLocalObject(realm, (Vehicle) dispatchVehicle.getParseObject("vehicle"));

        LocalDispatchTransfer localDispatchTransfer = new ParseRealmBridge<>(LocalDispatchTransfer.class, DispatchTransfer.class)
                .getLocalObject(realm, (DispatchTransfer) dispatchVehicle.getParseObject("dispatchTransfer"));

        this.localVehicle = localVehicle;
        this.localDispatchTransfer = localDispatchTransfer;

        return this;
    }

    /**
     * Writes the links into the given DispatchVehicle and returns that same object. A link whose
     * local record is null or has no object id is skipped, so the server value for that key is
     * left as it is, not cleared.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject object) {
        DispatchVehicle dispatchVehicle = (DispatchVehicle) object;

        if (localVehicle != null && localVehicle.getObjectId() != null) {
            Vehicle vehicle = ParseObject.createWithoutData(Vehicle.class, localVehicle.getObjectId());
            if (vehicle != null) {
                dispatchVehicle.put("vehicle", vehicle);
            }
        }

        if (localDispatchTransfer  != null && localDispatchTransfer.getObjectId() != null) {
            DispatchTransfer dispatchTransfer = ParseObject.createWithoutData(DispatchTransfer.class, localDispatchTransfer.getObjectId());
            if (dispatchTransfer != null) {
                dispatchVehicle.put("dispatchTransfer", dispatchTransfer);
            }
        }

        return dispatchVehicle;
    }

    @Override
    public void afterParseSave(ParseObject object) {
        // nothing for now
    }

    /**
     * Returning true lets the save go ahead; no check is made.
     */
    @Override
    public boolean beforeParseSave(ParseObject object) {
        // nothing for now
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject object) {
        // nothing for now
    }

    @Override
    public boolean beforeParseUpdate(ParseObject object) {
        // nothing for now
        return true;
    }

    /**
     * Plain get and set pairs, one per persisted field.
     */
    public LocalVehicle realmGet$localVehicle() {
        return this.localVehicle;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public LocalDispatchTransfer realmGet$localDispatchTransfer() {
        return this.localDispatchTransfer;
    }

    public void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        this.localDispatchTransfer = localDispatchTransfer;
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
}
