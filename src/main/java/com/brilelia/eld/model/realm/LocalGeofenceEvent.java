/*
 * Records a vehicle's geofence event in Realm and maps it to and from a Parse GeofenceEvent.
 * loadFromParse copies in the time, vehicle unit id, raw state number and geofence pointer, and
 * convertToParseObject writes them back. Older records kept the geofence's id in objectId.
 * ensureCorrectObjectIds moves that id to geofenceObjectId, and it runs from getObjectId,
 * getGeofenceObjectId and convertToParseObject, so reading these ids can write to the record.
 */
package com.brilelia.eld.model.realm;


import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.GeofenceEvent;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalGeofenceEvent implements RealmInterface {

    @PrimaryKey
    public String uuid;

    @Index
    public String objectId;
    /**
     * Epoch milliseconds, boxed so that null means no time; it is sent to Parse only when set.
     */
    public Long dateTime;
    public String geofenceObjectId;
    public String vehicleUnitId;
    /**
     * Read from and sent to Parse under the key geofenceEventStateInt.
     */
    public int geofenceEventState;

    public long uploadedAt;
    public int parseSaved;

    public LocalGeofenceEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs the migration first, so for a legacy record this returns null once the id has moved to
     * geofenceObjectId.
     */
    public String getObjectId() {
        ensureCorrectObjectIds();
        return objectId;
    }

    public String getUUID() {
        return uuid;
    }

    public long getUploadedAt() {
        return uploadedAt;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public String getGeofenceObjectId() {
        // Called only for its migration side effect; the returned id is ignored.
        getObjectId(); // to upgrade legacy code

        return geofenceObjectId;
    }

    public String getVehicleUnitId() {
        return vehicleUnitId;
    }

    public int getGeofenceEventState() {
        return geofenceEventState;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /**
     * No company check is made: every event counts as belonging to the current company.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public RealmInterface loadFromParse(Realm context, ParseObject object) {
        GeofenceEvent lEvent = (GeofenceEvent)object;
        // Without a server dateTime, the stored value is kept, which may be null.
        if (lEvent.getDate("dateTime") != null)
        setDateTime(lEvent.getDate("dateTime").getTime());
        setObjectId(lEvent.getObjectId());
        setVehicleUnitId(lEvent.getString("vehicleUnitId"));
        // The server number is stored as is, without the one-step shift that setGeofenceEventState
        // applies.
        this.geofenceEventState = lEvent.getInt("geofenceEventStateInt");
        Geofence lGeofence = (Geofence)lEvent.get("geofence");
        if (lGeofence != null) {
            setGeofenceObjectId(lGeofence.getObjectId());
        }

        return this;
    }

    public void setDateTime(long timeInMillis) {
        this.dateTime = timeInMillis;
    }

    public void setGeofenceObjectId(String geofenceObjectId) {
        this.geofenceObjectId = geofenceObjectId;
    }

    public void setVehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

    /**
     * Shifts the argument down by one: 1 stores 0, 2 stores 1 and 3 stores 2. Any other value,
     * such as 0 or 4, leaves the current state unchanged.
     */
    public void setGeofenceEventState(int eventState) {
        switch(eventState - 1) {
            case 0:
                this.geofenceEventState = 0;
                break;
            case 1:
                this.geofenceEventState = 1;
                break;
            case 2:
                this.geofenceEventState = 2;
                break;
        }
    }

    /**
     * Does anything only when objectId is set and geofenceObjectId is null; for example, objectId
     * "g1" with a null geofenceObjectId becomes a null objectId and geofenceObjectId "g1". An
     * unmanaged object has no Realm, so its fields are changed directly.
     */
    public void ensureCorrectObjectIds() {
        // Permanently migrate to geofenceObjectId and stop using objectId!
        if ((objectId != null) && (geofenceObjectId == null)) {
            // The stored objectId was the ID of the geofence
            Realm context = (this instanceof RealmObjectProxy) ? RealmObject.getRealm(this) : null;
            // Records whether this call began the transaction, so it commits only its own and
            // leaves a caller's transaction open for the caller to commit.
            boolean tempTransaction = false;
            // Only open a transaction for a managed object that is not already inside one
            if (context != null && !context.isInTransaction()) {
                context.beginTransaction();
                RealmUtil.setCurrentRealmTransaction();
                tempTransaction = true;
            }
            setGeofenceObjectId(objectId);
            setObjectId((String)null);
            if (tempTransaction) {
                context.commitTransaction();
            }
        }

    }

    /**
     * The save and update hooks only cast the object, so each requires a GeofenceEvent and accepts
     * it.
     */
    @Override
    public boolean beforeParseSave(ParseObject in) {
        GeofenceEvent currentEvent = (GeofenceEvent)in;

        return true;
    }

    @Override
    public void afterParseSave(ParseObject in) {
        GeofenceEvent currentEvent = (GeofenceEvent)in;


    }

    @Override
    public boolean beforeParseUpdate(ParseObject in) {
        GeofenceEvent currentEvent = (GeofenceEvent)in;

        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject in) {
        GeofenceEvent currentEvent = (GeofenceEvent)in;


    }

    @Override
    public ParseObject convertToParseObject(ParseObject in) {
        GeofenceEvent currentEvent = (GeofenceEvent)in;

        if (getDateTime() != null) {
            currentEvent.put("dateTime", new Date(getDateTime()));
        }
        // Migrating before the geofence id is read means a legacy id is sent as the geofence
        // pointer.
        ensureCorrectObjectIds();
        if (getGeofenceObjectId() != null) {
            currentEvent.put("geofence", ParseObject.createWithoutData(Geofence.class, getGeofenceObjectId()));
        }
        if (getVehicleUnitId() != null) {
            currentEvent.put("vehicleUnitId", getVehicleUnitId());
        }
        // Always written, including the default 0.
        currentEvent.put("geofenceEventStateInt", getGeofenceEventState());

        return currentEvent;
    }

    /**
     * These realmGet$/realmSet$ pairs read and write the fields directly, with no migration step.
     */
    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public Long realmGet$dateTime() {
        return this.dateTime;
    }

    public void realmSet$dateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public String realmGet$geofenceObjectId() {
        return this.geofenceObjectId;
    }

    public void realmSet$geofenceObjectId(String geofenceObjectId) {
        this.geofenceObjectId = geofenceObjectId;
    }

    public String realmGet$vehicleUnitId() {
        return this.vehicleUnitId;
    }

    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

    public int realmGet$geofenceEventState() {
        return this.geofenceEventState;
    }

    public void realmSet$geofenceEventState(int geofenceEventState) {
        this.geofenceEventState = geofenceEventState;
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
