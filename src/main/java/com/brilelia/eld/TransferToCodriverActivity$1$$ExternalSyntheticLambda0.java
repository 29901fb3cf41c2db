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
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ Object f$4;

    public /* synthetic */ TransferToCodriverActivity$1$$ExternalSyntheticLambda0(Object listener, Object activeEvents, long startTime, long endTime, Object realm, int classId) {
        this.$r8$classId = classId;
        this.f$0 = listener;
        this.f$1 = activeEvents;
        this.f$2 = startTime;
        this.f$3 = endTime;
        this.f$4 = realm;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // In this path f$0 is the click listener, f$1 the sorted events, f$2 and f$3 the start and
        // end times, and f$4 the Realm written to.
        BaseSwitchboardActivity$32 listener = (BaseSwitchboardActivity$32) this.f$0;
        RealmResults activeEvents = (RealmResults) this.f$1;
        Realm eventsRealm = (Realm) this.f$4;
        TransferToCodriverActivity transferToCodriverActivity = (TransferToCodriverActivity) listener.activity;
        RealmUtil.setCurrentRealmTransaction();
        int i = 0;
        while (i < activeEvents.size()) {
            if (activeEvents.get(i) != null) {
                long startTime = this.f$2;
                // Same half-open window as the dialog: start included, end excluded, and an end
                // time of -1 selects nothing.
                if (startTime <= ((LocalELDEvent) activeEvents.get(i)).realmGet$eventDateTime() && ((LocalELDEvent) activeEvents.get(i)).realmGet$eventDateTime() < this.f$3) {
                    // Appends to the activity's own list, so the caller must reset that list
                    // before each run or earlier picks are written again.
                    transferToCodriverActivity.eventsToBeTransfer.add((LocalELDEvent) activeEvents.get(i));
                }
            }
            i++;
        }
        Object[] objArr = new Object[0];
        Timber.Forest.d("Events to be transfered to string, this should be A real events", objArr);
        // Writes the collected events back through the Realm in f$4, not through the one passed to
        // this transaction.
        eventsRealm.copyToRealmOrUpdate(transferToCodriverActivity.eventsToBeTransfer);
        UploadParseWorker.enqueueUpload(false, false);
    }
}
