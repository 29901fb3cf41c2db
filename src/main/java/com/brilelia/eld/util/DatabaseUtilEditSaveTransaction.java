/*
 * Realm transaction that saves an edit request. It appends the requested events and the events to
 * inactivate to the edit, and marks the edit completed if asked. It may also record events to
 * hide, then stores the note and writes the edit with copyToRealmOrUpdate. The hide step runs only
 * when ParsePersistor's driver module exists, allows ignoring these edits, and eventsToHide is
 * non-empty.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public final class DatabaseUtilEditSaveTransaction implements Realm.Transaction {

    public final List requestedEvents;
    public final LocalELDEdit edit;
    public final boolean markCompleted;
    public final RealmResults inactiveEvents;
    public final List eventsToHide;
    public final String note;

    public DatabaseUtilEditSaveTransaction(List requestedEvents, LocalELDEdit edit, boolean markCompleted,
                                           RealmResults inactiveEvents, List eventsToHide, String note) {
        this.requestedEvents = requestedEvents;
        this.edit = edit;
        this.markCompleted = markCompleted;
        this.inactiveEvents = inactiveEvents;
        this.eventsToHide = eventsToHide;
        this.note = note;
    }

    @Override
    public void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        for (Iterator<LocalELDEvent> iterator = requestedEvents
                .iterator(); iterator.hasNext(); ) {
            LocalELDEvent requestedEvent = iterator.next();
            edit.addRequestedEvent(requestedEvent);
        }
        // When markCompleted is false, completed keeps whatever value the edit already had.
        if (markCompleted) {
            edit.realmSet$completed(3);
        }
        for (Iterator<LocalELDEvent> iterator = inactiveEvents
                .iterator(); iterator.hasNext(); ) {
            LocalELDEvent inactiveEvent = iterator.next();
            edit.addInactiveEvent(inactiveEvent);
        }
        LocalDriverModule localDriverModule = ParsePersistor.INSTANCE.getDriverModule();
        if (localDriverModule != null && localDriverModule.realmGet$allowIgnoreAgdtEdit()) {
            if (!eventsToHide.isEmpty()) {
                // A fresh RealmList replaces any list already on the edit, so the hidden set
                // equals eventsToHide rather than growing across saves.
                edit.realmSet$agdtELDEventsToBeHidden(new RealmList());
                edit.realmGet$agdtELDEventsToBeHidden().addAll(eventsToHide);
                for (Iterator<LocalELDEvent> it = (eventsToHide).iterator(); it.hasNext(); ) {
                    LocalELDEvent event = it.next();
                    event.realmSet$hiddenStatusInt(1);
                    event.realmSet$parseSaved(4);
                }
                // Each event is flagged before this copy, so the stored rows carry hiddenStatusInt
                // 1 and parseSaved 4 even for events not yet in the realm.
                realm.copyToRealmOrUpdate(eventsToHide);
            }
        }
        // A null note leaves any existing note on the edit unchanged and only logs a debug line.
        if (note != null) {
            String[] otherargs = new String[]{note};
            Timber.Forest.d("Edit COmment: %s", otherargs);
            edit.realmSet$note(note);
        } else {
            String[] otherargs = new String[]{};
            Timber.Forest.d("Edit COmment fail", otherargs);
        }
        // The edit is written last, after every list and field is set, so one copy stores its
        // complete state.
        realm.copyToRealmOrUpdate(edit);
    }
}
