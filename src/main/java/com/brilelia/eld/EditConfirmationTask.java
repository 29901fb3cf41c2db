package com.brilelia.eld;

import android.app.Activity;
import android.app.ProgressDialog;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Accepts the edit EditConfirmationActivity shows (classId 0), off the UI thread: the requested
 * events replace the day's events, the inactive ones are set aside, the edit is completed, the day
 * is decertified and the hours are recalculated; then an upload is queued and the screen moves to
 * the next edit or closes. The progress dialog shown by the caller is dismissed at the end.
 */
public final class EditConfirmationTask implements Runnable {
    public final EditConfirmationActivity activity;
    public final ProgressDialog progressDialog;
    public final int classId;

    public EditConfirmationTask(EditConfirmationActivity activity, ProgressDialog progressDialog, int classId) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.classId = classId;
    }

    @Override
    public void run() {
        if (activity.selectedEdit != null) {
            // Opened on this worker thread and closed in finally. A Realm instance cannot cross
            // threads, so every step below uses this one.
            Realm realm = RealmUtil.getDefaultInstance();
            // Each executeTransaction commits on its own. An exception partway keeps the earlier
            // writes, and the upload and UI step below are then skipped.
            try {
                // Type 6 edits carry unidentified driving events
                if (activity.selectedEdit.realmGet$editType() != 6) {
                    // Type 5 edits number only the requested events. Other types also
                    // number the inactive events in the same sequence.
                    if (activity.selectedEdit.realmGet$editType() != 5) {
                        activity.assignSequenceIds(realm);
                    } else {
                        // This is a sorted copy, so the edit's own list order stays as it
                        // is. Numbering follows date order, for example 0, 1, 2, or 1, 2,
                        // 3 when an origin indicator comes first.
                        List<LocalELDEvent> copyOfCurrentRequestedEvents = new ArrayList<>();
                        copyOfCurrentRequestedEvents.addAll(activity.currentRequestedEvents);
                        Collections.sort(copyOfCurrentRequestedEvents, LocalELDEvent.COMPARE_BY_DATE);
                        realm.executeTransaction(bgRealm -> {
                            // Ids are assigned in the order of the sorted copy, one per
                            // event.
                            int eventSequenceId = 0;
                            // Start counting at 1 when the first event is an ELD origin indicator.
                            if (!copyOfCurrentRequestedEvents.isEmpty()
                                    && copyOfCurrentRequestedEvents.get(0).realmGet$eldEventTypeCodeInt() == LocalELDEvent.ELD_ORIGIN_INDICATOR) {
                                eventSequenceId = 1;
                            }
                            for (LocalELDEvent event : copyOfCurrentRequestedEvents) {
                                event.realmSet$eventSequenceId(eventSequenceId);
                                // Each event is written by primary key, so the new sequence id is
                                // stored even when the event is a detached copy.
                                bgRealm.insertOrUpdate(event);
                                eventSequenceId++;
                            }
                        });
                    }
                } else {
                    LocalELDEvent.acceptRequestedEdits(realm, activity.currentUdELDEventsList);
                }
                // This runs for every edit type. Type 6 also accepts its unidentified
                // driving events first, so both lists are applied.
                LocalELDEvent.acceptRequestedEdits(realm, activity.currentRequestedEvents);
                LocalELDEvent.acceptInactiveEdits(realm, activity.currentInactiveEvents);
                // Hidden events lose their edit link and get sequence id 0, which takes
                // them out of the numbering given to the requested events above.
                Realm.Transaction hideAgdtEvents = bgRealm -> {
                    for (LocalELDEvent eldEvent : activity.currentAgdtELDEventsToBeHidden) {
                        Timber.d("EDIT UNSAVE");
                        eldEvent.setEditReference(null);
                        eldEvent.realmSet$eventSequenceId(0);
                        eldEvent.realmSet$hiddenStatusInt(1);
                        bgRealm.insertOrUpdate(eldEvent);
                    }
                };
                // Runs in place if a transaction is already open on this Realm, because
                // executeTransaction cannot be nested. Otherwise it opens one, marking it
                // first through RealmUtil.
                if (realm.isInTransaction()) {
                    hideAgdtEvents.execute(realm);
                } else {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(hideAgdtEvents);
                }
                // The edit is marked completed only after its events are written. A crash
                // before this point leaves it open, and it shows up again on the next
                // load.
                // Only the stored edit's state is written: inserting the detached copy would also
                // write back its copies of the events, with the statuses they had before the accept.
                // accept() also marks the edit and its events for the upload (parseSaved 6 and 4).
                realm.executeTransaction(bgRealm -> {
                    // This changes only the screen's detached copy. The stored edit changes
                    // through accept() on the next line.
                    activity.selectedEdit.realmSet$completed(1);
                    RealmObjectManager.findByUUID(bgRealm, LocalELDEdit.class, activity.selectedEdit.realmGet$uuid()).accept();
                });

                // Accepting changes the day's records, so the linked daily certification
                // is decertified and must be certified again.
                // (the stored day: the edit's is a detached copy, whose change would not be kept)
                LocalELDDailyCertification ldc = activity.selectedEdit.realmGet$localDailyCertification();
                if (ldc != null)
                    RealmObjectManager.findByUUID(realm, LocalELDDailyCertification.class, ldc.realmGet$uuid()).decertify();

                // Runs only after every write above has been committed.
                RTLRuleService.INSTANCE.recalculateAfterEdit(activity.selectedEdit);
            } finally {
                if (realm != null)
                    realm.close();
            }
        }

        // An upload is queued even when no edit was selected.
        String reasonForUpload = "EditConfirmationActivity -> executeAcceptEdit()";
        ParsePersistor.newReasonForUpload(reasonForUpload);
        UploadParseWorker.enqueueUpload(false, false);

        if (!activity.isFinishing()) {
            // This task runs off the UI thread, so dismissing the dialog and finishing the screen
            // must be posted to it.
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                // With one edit left, this was the last one, so the screen closes with
                // RESULT_OK. Otherwise the handled edit is dropped from the head of the
                // queue and the next one is shown.
                if (activity.userEdits.size() == 1) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    // Tells the screen an edit was accepted while it stays open for the next one.
                    activity.hasChanged = true;
                    activity.resetFields();
                    activity.populateCharts();
                }
            });
        }
    }
}
