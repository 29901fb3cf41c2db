/*
 * Realm model for a note keyed by uuid, holding its text, the uuid of the event it starts from,
 * the driver it belongs to and a time value.
 */
package com.brilelia.eld.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A note a driver's action leaves on the events from eldEventStartUUID on.
 */
public class LocalNote extends RealmObject {
    @PrimaryKey
    public String uuid;
    public String note;
    /**
     * Refers to the starting event by its uuid string, not by a Realm link, so nothing here ties
     * the note to that event's lifetime.
     */
    public String eldEventStartUUID;
    /**
     * A Realm link to the driver object, unlike the event reference beside it.
     */
    public LocalDriver localDriver;
    public long eventDateTime;

    /**
     * Only a Realm-created proxy gets its object context; a plain new instance stays unmanaged.
     */
    public LocalNote() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public String realmGet$note() {
        return this.note;
    }

    public void realmSet$note(String value) {
        this.note = value;
    }

    public String realmGet$eldEventStartUUID() {
        return this.eldEventStartUUID;
    }

    public void realmSet$eldEventStartUUID(String value) {
        this.eldEventStartUUID = value;
    }

    public LocalDriver realmGet$localDriver() {
        return this.localDriver;
    }

    public void realmSet$localDriver(LocalDriver value) {
        this.localDriver = value;
    }

    public long realmGet$eventDateTime() {
        return this.eventDateTime;
    }

    public void realmSet$eventDateTime(long value) {
        this.eventDateTime = value;
    }
}
