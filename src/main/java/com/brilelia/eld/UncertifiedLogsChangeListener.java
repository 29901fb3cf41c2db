/*
 * Realm change listener that refreshes UncertifiedLogsActivity's adapter whenever its
 * uncertified-records query changes.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class UncertifiedLogsChangeListener implements RealmChangeListener<RealmResults<LocalELDDailyCertification>> {
    private final UncertifiedLogsActivity activity;

    UncertifiedLogsChangeListener(UncertifiedLogsActivity activity) {
        this.activity = activity;
    }

    // Refreshes the list whenever the uncertified records change
    @Override
    public void onChange(RealmResults<LocalELDDailyCertification> results) {
        // Copies the results to an unmanaged list, as onStart does, before notifying the adapter.
        activity.mAdapter.editList = results.getRealm().copyFromRealm(results);
        activity.mAdapter.notifyDataSetChanged();
    }
}
