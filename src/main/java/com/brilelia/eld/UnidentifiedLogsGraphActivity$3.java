/*
 * Handles clicks from the unidentified-logs screen's dialogs, and the fixed id given at
 * construction decides what a click does. Id 0 writes a note "Accepted unidentified" against the
 * unidentified daily certification. Id 1 commits the pending end-duty choice and reloads the
 * duration list. Any other id turns the tapped option into a pending choice in the activity's
 * tempEndDutySelection. The pending and committed choices are shared fields of the activity, so an
 * option tap must come before the commit for it to have any effect.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalNote;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.UUID;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class UnidentifiedLogsGraphActivity$3 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and chooses the branch of onClick, whatever button or item was tapped.
     */
    private final int classId;
    private final UnidentifiedLogsGraphActivity activity;

    public UnidentifiedLogsGraphActivity$3(UnidentifiedLogsGraphActivity activity, int id) {
        this.classId = id;
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (classId) {
            case 0:
                // The realm closes through try-with-resources after the transaction, and the note
                // is written only when the certification UUID resolves to a record.
                try (Realm accept = RealmUtil.getDefaultInstance()) {

                    LocalELDDailyCertification uDC = SwitchboardUtilKt.getCertByUUID(accept, activity.unidentifiedDailyCertUUID);
                    if (uDC != null) {
                        accept.executeTransaction((realm) -> {
                            LocalNote note = new LocalNote();
                            note.realmSet$note("Accepted unidentified");
                            note.realmSet$uuid(UUID.randomUUID().toString());
                            // Links the note to the certification's own uuid, not to an event's
                            // uuid, and leaves the note without a driver.
                            note.realmSet$eldEventStartUUID(uDC.realmGet$uuid());
                            note.realmSet$localDriver((LocalDriver) null);

                            note.realmSet$eventDateTime(System.currentTimeMillis());
                            realm.insert(note);
                        });
                    }
                }
                break;
            case 1:
                // -1 means the last option tap was outside indexes 0–3, so the default code 11 is
                // committed instead.
                if (activity.tempEndDutySelection != -1) {
                    activity.endDutySelection = activity.tempEndDutySelection;
                } else {
                    activity.endDutySelection = 11;
                }
                // Clearing the selection before refreshData makes the reloaded list start with
                // nothing selected, so accepting needs a new pick.
                activity.mAdapter.selectedDurationIndex = -1;
                activity.refreshData();
                dialog.dismiss();
                break;
            default:
                Timber.d("%s", which);
                // map the chosen option to its end duty status code
                switch (which) {
                    // For example, tapping the third option (index 2) stores 13 here until the
                    // commit branch copies it into endDutySelection.
                    case 0:
                        activity.tempEndDutySelection = 11;
                        break;
                    case 1:
                        activity.tempEndDutySelection = 12;
                        break;
                    case 2:
                        activity.tempEndDutySelection = 13;
                        break;
                    case 3:
                        activity.tempEndDutySelection = 14;
                        break;
                    default:
                        activity.tempEndDutySelection = -1;
                        break;
                }
                break;
        }

    }
}
