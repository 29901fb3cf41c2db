package com.brilelia.eld;

import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService$$ExternalSyntheticLambda5;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.sentry.JsonObjectSerializer;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * One class holds two unrelated bodies: addCompleter picks a scheduling mode from $r8$classId, and
 * execute does the same window filter as the transfer dialog.
 */
public final /* synthetic */ class TransferToCodriverActivity$1$$ExternalSyntheticLambda0 implements DelegatingScheduledFuture.Resolver, Realm.Transaction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ Object f$4;

    public /* synthetic */ TransferToCodriverActivity$1$$ExternalSyntheticLambda0(Object obj, Object obj2, long j, long j2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$4 = obj3;
    }

    @Override
    public final ScheduledFuture addCompleter(JsonObjectSerializer jsonObjectSerializer) {
        // Class id 1 schedules at a fixed rate and any other id schedules with a fixed delay; f$2
        // is the initial delay and f$3 the period, both in the TimeUnit held in f$4.
        switch (this.$r8$classId) {
            case 1:
                DelegatingScheduledExecutorService delegatingScheduledExecutorService = (DelegatingScheduledExecutorService) this.f$0;
                Runnable runnable = (Runnable) this.f$1;
                TimeUnit timeUnit = (TimeUnit) this.f$4;
                // The runnable is wrapped together with the serializer before being handed to the
                // inner scheduler; 0 and 2 pick the wrapper's mode.
                return delegatingScheduledExecutorService.scheduler.scheduleAtFixedRate(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda5(delegatingScheduledExecutorService, runnable, jsonObjectSerializer, 0), this.f$2, this.f$3, timeUnit);
            default:
                DelegatingScheduledExecutorService delegatingScheduledExecutorService2 = (DelegatingScheduledExecutorService) this.f$0;
                Runnable runnable2 = (Runnable) this.f$1;
                TimeUnit timeUnit2 = (TimeUnit) this.f$4;
                return delegatingScheduledExecutorService2.scheduler.scheduleWithFixedDelay(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda5(delegatingScheduledExecutorService2, runnable2, jsonObjectSerializer, 2), this.f$2, this.f$3, timeUnit2);
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // In this path f$0 is the click listener, f$1 the sorted events, f$2 and f$3 the start and
        // end times, and f$4 the Realm written to.
        BaseSwitchboardActivity$32 anonymousClass32 = (BaseSwitchboardActivity$32) this.f$0;
        RealmResults realmResults = (RealmResults) this.f$1;
        Realm realm2 = (Realm) this.f$4;
        TransferToCodriverActivity transferToCodriverActivity = (TransferToCodriverActivity) anonymousClass32.this$0;
        RealmUtil.setCurrentRealmTransaction();
        int i = 0;
        while (i < realmResults.size()) {
            if (realmResults.get(i) != null) {
                long j = this.f$2;
                // Same half-open window as the dialog: start included, end excluded, and an end
                // time of -1 selects nothing.
                if (j <= ((LocalELDEvent) realmResults.get(i)).realmGet$eventDateTime() && ((LocalELDEvent) realmResults.get(i)).realmGet$eventDateTime() < this.f$3) {
                    // Appends to the activity's own list, so the caller must reset that list
                    // before each run or earlier picks are written again.
                    transferToCodriverActivity.eventsToBeTransfer.add((LocalELDEvent) realmResults.get(i));
                }
            }
            i++;
        }
        Object[] objArr = new Object[0];
        Timber.Forest.d("Events to be transfered to string, this should be A real events", objArr);
        // Writes the collected events back through the Realm in f$4, not through the one passed to
        // this transaction.
        realm2.copyToRealmOrUpdate(transferToCodriverActivity.eventsToBeTransfer);
        UploadParseWorker.enqueueUpload(false, false);
    }
}
