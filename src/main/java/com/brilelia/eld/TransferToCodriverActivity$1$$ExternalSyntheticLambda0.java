package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import timber.log.Timber;

/**
 * Collects the events of the chosen window for the transfer to the co-driver, as the transfer
 * dialog does. (The Firebase scheduler lambda R8 had merged into this class stays Firebase's.)
 */
public final /* synthetic */ class TransferToCodriverActivity$1$$ExternalSyntheticLambda0 implements Realm.Transaction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object listener;
    public final /* synthetic */ Object activeEvents;
    public final /* synthetic */ long startTime;
    public final /* synthetic */ long endTime;
    public final /* synthetic */ Object eventsRealm;

    public /* synthetic */ TransferToCodriverActivity$1$$ExternalSyntheticLambda0(Object listener, Object activeEvents, long startTime, long endTime, Object eventsRealm, int classId) {
        this.$r8$classId = classId;
        this.listener = listener;
        this.activeEvents = activeEvents;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventsRealm = eventsRealm;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // activeEvents are the sorted events, and eventsRealm is the Realm written to.
        BaseSwitchboardActivity$32 listener = (BaseSwitchboardActivity$32) this.listener;
        RealmResults activeEvents = (RealmResults) this.activeEvents;
        Realm eventsRealm = (Realm) this.eventsRealm;
        TransferToCodriverActivity transferToCodriverActivity = (TransferToCodriverActivity) listener.activity;
        RealmUtil.setCurrentRealmTransaction();
        int i = 0;
        while (i < activeEvents.size()) {
            if (activeEvents.get(i) != null) {
                long startTime = this.startTime;
                // Same half-open window as the dialog: start included, end excluded, and an end
                // time of -1 selects nothing.
                if (startTime <= ((LocalELDEvent) activeEvents.get(i)).realmGet$eventDateTime() && ((LocalELDEvent) activeEvents.get(i)).realmGet$eventDateTime() < this.endTime) {
                    // Appends to the activity's own list, so the caller must reset that list
                    // before each run or earlier picks are written again.
                    transferToCodriverActivity.eventsToBeTransfer.add((LocalELDEvent) activeEvents.get(i));
                }
            }
            i++;
        }
        Object[] objArr = new Object[0];
        Timber.Forest.d("Events to be transfered to string, this should be A real events", objArr);
        // Writes the collected events back through eventsRealm, not through the one passed to
        // this transaction.
        eventsRealm.copyToRealmOrUpdate(transferToCodriverActivity.eventsToBeTransfer);
        UploadParseWorker.enqueueUpload(false, false);
    }
}
