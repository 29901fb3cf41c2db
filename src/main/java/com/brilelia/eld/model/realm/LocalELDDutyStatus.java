package com.brilelia.eld.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A duty status of a daily certification, with whether it has been uploaded.
 */
public class LocalELDDutyStatus extends RealmObject {
    /**
     * False on a new row. This flag is the only upload state the duty status keeps.
     */
    public boolean uploaded;

    public LocalELDDutyStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean realmGet$uploaded() {
        return this.uploaded;
    }

    public void realmSet$uploaded(boolean value) {
        this.uploaded = value;
    }
}
