/*
 * Implements three callback interfaces, but only execute and run do any work. execute runs inside
 * a Realm transaction and adds a timestamped Truck Load entry to the current driver's violation
 * with regulation code 100003. It reuses the violation found in the current shift, or in a recent
 * window when no shift start is stored, and otherwise creates a new one. run marks a Sentry scope
 * as an error and adds a tag.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.Sort;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

import com.brilelia.eld.adapter.EditsAdapter$OnItemClickListener;

public final class BackoffPolicy$EnumUnboxingLocalUtility implements EditsAdapter$OnItemClickListener, ScopeCallback, Realm.Transaction {

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        LocalHOSViolation lViolation;
        RealmUtil.setCurrentRealmTransaction();
        final String currentDriverId = ParsePersistor.INSTANCE.driverId;
        // A stored start of 0, which is the default, means no shift is running.
        long shiftStartTime = LocalGeneral.getLong("CURRENT_SHIFT_START_TIME", 0L);
        boolean isShiftStarted = shiftStartTime > 0;
        if (isShiftStarted) {

            // Unlike the fallback query, this query applies no sort.
            lViolation = realm.where(LocalHOSViolation.class).equalTo("driver", currentDriverId).equalTo("regulationCode", 100003).between("triggerTime", shiftStartTime, SwitchboardUtilKt.getValidSystemTime()).findFirst();
        } else {
            // No shift start recorded: look at the last 8 hours, newest first
            lViolation = realm.where(LocalHOSViolation.class).equalTo("driver", currentDriverId).equalTo("regulationCode", 100003).between("triggerTime", SwitchboardUtilKt.getValidSystemTime() - 28800000L, SwitchboardUtilKt.getValidSystemTime()).sort("triggerTime", Sort.DESCENDING).findFirst();

        }

        if (lViolation == null) {

            // A new violation's reason holds a single entry, while an existing one gets the entry
            // appended, so reason grows like "(t1, Truck Load); (t2, Truck Load); ".
            LocalHOSViolation localHOSViolation = new LocalHOSViolation(100003, currentDriverId, SwitchboardUtilKt.getValidSystemTime());
            String c = "(" + SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime()) + ", Truck Load); ";
            localHOSViolation.reason = c;
            localHOSViolation.parseSaved = 1;
            realm.copyToRealmOrUpdate(localHOSViolation);
        } else {

            lViolation.reason = lViolation.reason + "(" + SwitchboardUtilKt.getIsoTimeString(SwitchboardUtilKt.getValidSystemTime()) + ", Truck Load); ";
            lViolation.parseSaved = 4;
            realm.copyToRealmOrUpdate(lViolation);
        }

    }

    @Override
    public final void run(IScope scope) {
        scope.setTag("BT Error", "Too long build connection");
        scope.setLevel(SentryLevel.ERROR);
    }

    /**
     * onItemClick ignores every click.
     */
    @Override
    public final void onItemClick(int i) {
    }
}
