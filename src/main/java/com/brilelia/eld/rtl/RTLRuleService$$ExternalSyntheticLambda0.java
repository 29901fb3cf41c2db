/*
 * Runs one of several Realm write bodies over a list handed in by RTLRuleService, and the integer
 * given at construction picks the body. Case 0 disables split sleeper records and copies them
 * back. Case 5 marks duty status periods inactive. Case 6 looks events up by uuid and changes
 * their status. Every other value gives each event whose sequence id is 0 a new one. Callers pass
 * it to realm.executeTransaction, so each body runs inside an open write transaction, and the list
 * must hold the type the chosen case casts to.
 */
package com.brilelia.eld.rtl;

import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class RTLRuleService$$ExternalSyntheticLambda0 implements Realm.Transaction {
    /**
     * Selects the branch in execute; the values RTLRuleService passes are 0 for split sleepers and
     * 5 for duty status periods.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The element type depends on the branch: LocalELDSplitSleeper, LocalELDEvent,
     * LocalDutyStatusPeriod, or String uuids for case 6, and a list of the wrong type fails at the
     * cast.
     */
    public final /* synthetic */ ArrayList items;

    public /* synthetic */ RTLRuleService$$ExternalSyntheticLambda0(ArrayList items, int classId) {
        this.$r8$classId = classId;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        int classId = this.$r8$classId;
        ArrayList items = this.items;
        switch (classId) {
            case 0: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDSplitSleeper splitSleeper = (LocalELDSplitSleeper) iterator.next();
                    // The caller detaches these records with copyFromRealm, so the setters only
                    // change the copies until copyToRealmOrUpdate below writes them back.
                    splitSleeper.realmSet$isDisabledByELDEdits(true);
                    splitSleeper.realmSet$parseSaved(4);
                }
                realm.copyToRealmOrUpdate(items);
                return;
            }
            case 1: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    // Only events without a sequence id get one, and events that already have one
                    // keep it, so running the body a second time does not renumber them.
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
            case 2: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
            case 3: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
            case 4: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
            // This branch sets no transaction marker and makes no copy back. The periods handed in
            // by updateDutyStatusPeriods are drawn from a query result, so setting the flag inside
            // the open transaction is the write itself.
            case 5:
                for (int index = 0; index < items.size(); index++) {
                    ((LocalDutyStatusPeriod) items.get(index)).realmSet$inactive(true);
                }
                return;
            case 6: {
                RealmUtil.setCurrentRealmTransaction();
                // Here the items are uuid strings, not events. The query reloads the matching
                // events inside this transaction, and a uuid with no stored event simply adds
                // nothing to the results.
                RealmQuery query = realm.where(LocalELDEvent.class);
                query.in("uuid", (String[]) items.toArray(new String[0]));
                RealmResults results = query.findAll();
                for (int index = 0; index < results.size(); index++) {
                    LocalELDEvent event = (LocalELDEvent) results.get(index);
                    if (event != null) {
                        event.realmSet$eldEventRecordStatusInt(2);
                        event.realmSet$parseSaved(4);
                    }
                }
                return;
            }
            case 7: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
            default: {
                RealmUtil.setCurrentRealmTransaction();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) iterator.next();
                    if (event.realmGet$eventSequenceId() == 0) {
                        event.realmSet$eventSequenceId(SwitchboardUtilKt.nextSequenceId());
                    }
                }
                return;
            }
        }
    }
}
