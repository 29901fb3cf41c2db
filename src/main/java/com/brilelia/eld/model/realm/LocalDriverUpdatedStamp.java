/*
 * Realm-stored record that pairs a user id with a last-updated time in milliseconds.
 */
package com.brilelia.eld.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.Required;

/**
 * The class declares no primary key, so Realm does not stop several stamps from sharing the same
 * `userId`.
 */
public class LocalDriverUpdatedStamp extends RealmObject {
    @Required
    private String userId;

    private long updatedAtMillis;

    public LocalDriverUpdatedStamp() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getUpdatedAtMillis() {
        return updatedAtMillis;
    }

    public void setUpdatedAtMillis(long updatedAt) {
        this.updatedAtMillis = updatedAt;
    }
}
