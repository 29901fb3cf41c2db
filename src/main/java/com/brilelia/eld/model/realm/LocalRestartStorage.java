/*
 * Realm-stored object whose only field is a primary-key `_id`.
 */
package com.brilelia.eld.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalRestartStorage extends RealmObject {

    @PrimaryKey
    private long _id;

    public LocalRestartStorage() {
        // Every new instance starts with key 1 unless `setId` changes it, so by default all
        // instances share one key.
        this._id = 1;
    }

    public long getId() {
        return _id;
    }

    public void setId(long date_id) {
        this._id = date_id;
    }
}
