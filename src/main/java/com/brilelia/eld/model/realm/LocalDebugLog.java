/*
 * Realm model for a debug trace entry keyed by uuid, holding a header, a message and a childList
 * of further LocalDebugLog entries, so entries can nest into a tree.
 */
package com.brilelia.eld.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * One entry of a local debug trace: a header, a message and the entries that detail it.
 */
public class LocalDebugLog extends RealmObject {
    @PrimaryKey
    public String uuid;
    public String header;
    public String message;
    /**
     * On an instance made with new, this stays null until realmSet$childList is called.
     */
    public RealmList<LocalDebugLog> childList;

    public LocalDebugLog() {
        // Only a Realm-created proxy gets its object context; a plain new instance stays unmanaged
        // and keeps values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmSet$header so that a proxy, which overrides the accessor, writes to the
     * database instead of the field.
     */
    public void setHeader(String header) {
        realmSet$header(header);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public RealmList<LocalDebugLog> getChildList() {
        return realmGet$childList();
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public String realmGet$header() {
        return this.header;
    }

    public void realmSet$header(String value) {
        this.header = value;
    }

    public String realmGet$message() {
        return this.message;
    }

    public void realmSet$message(String value) {
        this.message = value;
    }

    public RealmList<LocalDebugLog> realmGet$childList() {
        return this.childList;
    }

    public void realmSet$childList(RealmList<LocalDebugLog> value) {
        this.childList = value;
    }
}
