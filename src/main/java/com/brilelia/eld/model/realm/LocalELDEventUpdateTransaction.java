/*
 * Realm transaction that applies one status change to a list of LocalELDEvent rows and writes them
 * with copyToRealmOrUpdate, which inserts unmanaged rows or overwrites by primary key.
 * Record-status moves (to driving, available or rejected) set eldEventRecordStatusInt and mark
 * parseSaved 6, while hidden-status moves set hiddenStatusInt and mark parseSaved 4.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.List;

public final class LocalELDEventUpdateTransaction implements Realm.Transaction {
    private final List<LocalELDEvent> events;

    public enum Type {
        TO_AVAILABLE,
        TO_DRIVING,
        UNCONFIRM,
        TO_REJECTED,
        TO_HIDDEN
    }

    @NonNull private final LocalELDEventUpdateTransaction.Type updateType;

    public LocalELDEventUpdateTransaction(List<LocalELDEvent> events, Type type) {
        this.updateType = type;
        this.events = events;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // A null updateType makes the switch throw NullPointerException; an empty list changes
        // nothing.
        switch (updateType) {
            case TO_DRIVING:
                for (LocalELDEvent event : events) {
                    event.realmSet$eldEventRecordStatusInt(1);
                    event.realmSet$parseSaved(6);
                }
                realm.copyToRealmOrUpdate(events);
                break;
            case TO_AVAILABLE:
                for (LocalELDEvent event : events) {
                    event.realmSet$eldEventRecordStatusInt(2);
                    event.realmSet$parseSaved(6);
                }
                realm.copyToRealmOrUpdate(events);
                break;
            // Unlike the other cases, each event is written as soon as it is changed rather than
            // the whole list after the loop.
            case TO_REJECTED:
                for (LocalELDEvent event : events) {
                    event.realmSet$eldEventRecordStatusInt(4);
                    event.realmSet$parseSaved(6);
                    realm.copyToRealmOrUpdate(event);
                }
                break;
            // Events whose hiddenStatusInt is 1 are skipped, so only the others get 0 and
            // parseSaved 4; the whole list is still written.
            case UNCONFIRM:
                for (LocalELDEvent eldEvent : events) {
                    if (eldEvent.realmGet$hiddenStatusInt() != 1) {
                        eldEvent.realmSet$hiddenStatusInt(0);
                        eldEvent.realmSet$parseSaved(4);
                    }
                }
                realm.copyToRealmOrUpdate(events);
                break;
            // Events already hidden keep their parseSaved value, so re-hiding does not mark them
            // again; for example statuses 0 and 1 both end as 1, with only the first marked 4.
            case TO_HIDDEN:
                for (LocalELDEvent eldEvent : events) {
                    if (eldEvent.realmGet$hiddenStatusInt() != 1) {
                        eldEvent.realmSet$hiddenStatusInt(1);
                        eldEvent.realmSet$parseSaved(4);
                    }
                }
                realm.copyToRealmOrUpdate(events);
                break;
        }

    }

}
