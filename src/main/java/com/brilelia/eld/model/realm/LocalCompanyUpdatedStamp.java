/*
 * Realm-stored record that pairs a company object id with a last-updated time in milliseconds,
 * looked up by a numeric `_id`.
 */
package com.brilelia.eld.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class LocalCompanyUpdatedStamp extends RealmObject {
    @Required
    @Index
    @PrimaryKey
    private Long _id;

    @Required
    private String companyObjId;

    /**
     * This is a primitive, so it reads 0 until `setUpdatedAtMillis` is called.
     */
    private long updatedAtMillis;

    public LocalCompanyUpdatedStamp() {
    }

    public Long getId() {
        return _id;
    }

    public void setId(Long date_id) {
        this._id = date_id;
    }

    public String getCompanyObjId() {
        return companyObjId;
    }

    public void setCompanyObjId(String companyObjId) {
        this.companyObjId = companyObjId;
    }

    public long getUpdatedAtMillis() {
        return updatedAtMillis;
    }

    public void setUpdatedAtMillis(long updatedAt) {
        this.updatedAtMillis = updatedAt;
    }
}
