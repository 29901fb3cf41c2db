package com.brilelia.eld.dispatch;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;

import java.util.Date;

/**
 * One row of the dispatch job list: either a pickup/dropoff action, kept by its UUID so the row
 * outlives the Realm it came from, or a day header with its date.
 */
public final class DispatchItemsAdapter$DispatchListItem {
    public String actionUUID;
    public Date date;

    /**
     * An action row leaves date null.
     */
    public DispatchItemsAdapter$DispatchListItem(LocalDispatchAction action) {
        this.actionUUID = action.realmGet$uuid();
    }

    /**
     * A header row leaves actionUUID null. Which field is set tells the two kinds apart.
     */
    public DispatchItemsAdapter$DispatchListItem(Date date) {
        this.date = date;
    }
}
