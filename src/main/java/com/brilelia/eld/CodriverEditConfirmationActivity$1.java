/*
 * Handles the three buttons of the co-driver edit confirmation screen, and the action code fixed
 * at construction chooses the branch. Accept shows a progress dialog, then starts
 * ExternalSyntheticLambda4 with code 19 on a new thread. Skip, when an edit is selected, marks the
 * stored edit through lambda 0, assigns sequence ids, writes the requested events with status 4
 * and saves the selected edit through lambda 1. Skip and back both drop the head of the activity's
 * userEdits queue and redraw, which shows the next edit or closes the screen. All shared state
 * lives on the activity: selectedEdit, editSingle, the current event lists, userEdits and
 * hasChanged.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.view.View;

import com.brilelia.eld.util.ExternalSyntheticLambda4;

import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

public final class CodriverEditConfirmationActivity$1 extends CodriverEditConfirmationActivity.EditConfirmationListener implements View.OnClickListener {
    // 0 = accept button, 1 = skip button, anything else = back button
    public final int action;
    public final CodriverEditConfirmationActivity activity;

    public CodriverEditConfirmationActivity$1(CodriverEditConfirmationActivity codriverEditConfirmationActivity, int action) {
        // The superclass keeps the same activity as this$0, so both fields hold one reference.
        super(codriverEditConfirmationActivity);
        this.action = action;
        this.activity = codriverEditConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showProgressDialog(activity.getString(R.string.accepting_edit));
                // The dialog is shown before the thread starts, so it is already up when the
                // background work begins; this listener is passed so the task can reach the
                // activity.
                new Thread(new ExternalSyntheticLambda4(this, 19)).start();
                return;
            case 1:
                if (activity.selectedEdit != null) {
                    // Each try-with-resources block closes its own Realm, so the second block
                    // opens a fresh instance.
                    try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                        RealmQuery query = defaultInstance.where(LocalELDEdit.class);
                        query.equalTo("uuid", activity.selectedEdit.realmGet$uuid(), Case.SENSITIVE);
                        // Only an edit row that has a driver link is taken; the result replaces
                        // editSingle, which lambda 0 then sets to completed 2.
                        query.isNotNull("driver");
                        activity.editSingle = (LocalELDEdit) query.findFirst();
                        defaultInstance.executeTransaction(new CodriverEditConfirmationActivity$2$$ExternalSyntheticLambda0(this, 0));
                    }
                    try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                        // assignSequenceIds opens its own transaction, so it runs here before any
                        // transaction is held on this instance.
                        CodriverEditConfirmationActivity.assignSequenceIds(activity, defaultInstance);
                        // The skipped request's events are kept with record status 4, as in
                        // EditConfirmationActivity's reject.
                        Realm.Transaction transaction = bgRealm -> {
                            for (LocalELDEvent event : activity.currentRequestedEvents) {
                                event.realmSet$eldEventRecordStatusInt(4);
                                bgRealm.insertOrUpdate(event);
                            }
                        };
                        // Realm transactions cannot be nested, so when one is already open the
                        // body runs directly inside it instead of starting another.
                        if (defaultInstance.isInTransaction()) {
                            transaction.execute(defaultInstance);
                        } else {
                            RealmUtil.setCurrentRealmTransaction();
                            defaultInstance.executeTransaction(transaction);
                        }
                        // Lambda 1 copies the detached selectedEdit back into Realm and stamps it
                        // with parseSaved 7 and completed 1.
                        defaultInstance.executeTransaction(new CodriverEditConfirmationActivity$2$$ExternalSyntheticLambda0(this, 1));
                    }
                }
                // The upload is queued even when no edit was selected and nothing was written.
                UploadParseWorker.enqueueUpload(false, false);
                // This makes a later back press return RESULT_OK instead of the default result.
                activity.hasChanged = true;
                // With only one edit left, the screen finishes with RESULT_OK. resetFields
                // and populateCharts still run afterwards on the finishing activity.
                if (activity.userEdits.size() == 1) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                // Drops the head of the queue; populateCharts then draws the next edit or, with
                // the queue empty, calls onBackPressed, which finishes with RESULT_OK because
                // hasChanged is now set.
                activity.resetFields();
                activity.populateCharts();
                return;
            default:
                // Back writes nothing to Realm; the current edit only leaves this screen's queue.
                activity.resetFields();
                activity.populateCharts();
                return;
        }
    }
}
