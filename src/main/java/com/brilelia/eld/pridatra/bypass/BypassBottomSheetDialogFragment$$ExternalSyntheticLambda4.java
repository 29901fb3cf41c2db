/*
 * Realm write transaction whose body is chosen by $r8$classId. Ids 3, 4 and 5 each have their own
 * branch, and every other id runs the default branch. The five Object slots are cast to different
 * types in each branch, so the constructor arguments must be given in the order the chosen branch
 * expects. Each branch first calls RealmUtil.setCurrentRealmTransaction, then changes objects and
 * saves them with copyToRealmOrUpdate, which inserts or updates by primary key inside the
 * transaction that runs this lambda.
 */
package com.brilelia.eld.pridatra.bypass;

import android.content.Context;


import com.brilelia.eld.SettingsActivity$$ExternalSyntheticLambda2;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.EditUDDetailDialogFragment;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final /* synthetic */ class BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4 implements Realm.Transaction {
    /**
     * Picks the branch in execute. Passing an id whose branch expects other slot types makes the
     * casts throw ClassCastException.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;

    public /* synthetic */ BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4(Object first, Object second, Object third, Object fourth, Object fifth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = fifth;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 3:
                EditUDDetailDialogFragment fragment = (EditUDDetailDialogFragment) this.f$0;
                LocalELDEdit existingEdit = (LocalELDEdit) this.f$1;
                LocalELDEdit udEdit = (LocalELDEdit) this.f$2;
                LocalDriver driver = (LocalDriver) this.f$3;
                LocalCompany company = (LocalCompany) this.f$4;
                RealmUtil.setCurrentRealmTransaction();
                // udEdit is filled in only when an existing edit is given; with null, udEdit is
                // still saved unchanged below. The existing edit's objectId becomes the daily
                // certification id. The company id is set only when a company is present, and the
                // requester only while the application reports a logged-in user.
                if (existingEdit != null) {
                    udEdit.setRequestedAt(SwitchboardUtilKt.getValidSystemTime());
                    udEdit.setFirstName(driver.getFirstName());
                    udEdit.setLastName(driver.getLastName());
                    if (company != null) {
                        udEdit.setBelongsToCompany(company.getObjectId());
                    }
                    if (SwitchboardApplication.Companion.getInstance().isLoggedIn()) {
                        udEdit.setRequestedBy(driver.getUser());
                    }
                    udEdit.setLocalDailyCertification(fragment.driverCert);
                    udEdit.setEldDailyCertification(existingEdit.getObjectId());
                    udEdit.setEditType(6);
                    // Each list is replaced with a fresh RealmList before copying, so its earlier
                    // contents are dropped. Requested events come from the fragment's old inactive
                    // events, while both the inactive and the UD event lists come from its old
                    // requested events.
                    List swappedEvents = fragment.oldInactiveEvents;
                    udEdit.setRequestedEvents(new RealmList<>());
                    udEdit.getRequestedEvents().addAll(swappedEvents);
                    List swappedEvents2 = fragment.oldRequestedEvents;
                    udEdit.setInactiveEvents(new RealmList<>());
                    udEdit.getInactiveEvents().addAll(swappedEvents2);
                    List swappedEvents3 = fragment.oldRequestedEvents;
                    udEdit.setUdELDEvents(new RealmList<>());
                    udEdit.getUdELDEvents().addAll(swappedEvents3);
                    udEdit.setParseSaved(6);
                    udEdit.setCompleted(2);
                    udEdit.realmSet$isRUDEdit(true);
                }
                realm.copyToRealmOrUpdate(udEdit);
                return;
            // The UUID list and the three arrays are parallel: entry i of each array belongs to
            // uuids[i]. Every array must be at least as long as uuids, or the loop throws
            // ArrayIndexOutOfBoundsException.
            case 4:
                ArrayList uuids = (ArrayList) this.f$0;
                long[] onDutyTime = (long[]) this.f$1;
                long[] driveTime = (long[]) this.f$2;
                int[] cycleResetInt = (int[]) this.f$3;
                Context context = (Context) this.f$4;
                RealmUtil.setCurrentRealmTransaction();
                int certIndex = 0;
                int certCount = uuids.size();
                while (certIndex < certCount) {
                    LocalELDDailyCertification cert = SwitchboardUtilKt.getCertByUUID(realm, (String) uuids.get(certIndex));
                    // A UUID with no stored certification is skipped, but the index still
                    // advances, so the arrays stay aligned. For example, if the second of three
                    // UUIDs is missing, only entries 0 and 2 are written.
                    if (cert != null) {
                        cert.setOnDutyConsumed(onDutyTime[certIndex]);
                        cert.setDriveConsumed(driveTime[certIndex]);
                        int newCycleReset = cycleResetInt[certIndex];
                        // The cycle reset value is written only when it differs, but every found
                        // certification is marked with save flag 4 and saved.
                        if (cert.getCycleResetInt() != newCycleReset) {
                            cert.setCycleResetInt(newCycleReset);
                        }
                        cert.setParseSaved(4);
                        realm.copyToRealmOrUpdate(cert);
                    }
                    certIndex++;
                }
                // These two calls run after the loop, still inside execute. Both happen even when
                // no certification was found.
                new Thread(new SettingsActivity$$ExternalSyntheticLambda2(context, 6)).start();
                ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload("RTLRuleService -> updateDailyCerts() -> updated dailycert recap values", false);
                return;
            case 5:
                ArrayList eventsDriver1 = (ArrayList) this.f$0;
                LocalELDDailyCertification dailyCert = (LocalELDDailyCertification) this.f$1;
                String dailyCertId = (String) this.f$2;
                List eventsSwap = (List) this.f$3;
                LocalELDEdit swapEdit = (LocalELDEdit) this.f$4;
                RealmUtil.setCurrentRealmTransaction();
                Iterator eventIterator = eventsDriver1.iterator();
                while (eventIterator.hasNext()) {
                    LocalELDEvent event = (LocalELDEvent) eventIterator.next();
                    // A null certification leaves each event's local link as it was, and a null or
                    // empty id leaves the id as it was, so either value can be applied on its own.
                    if (dailyCert != null) {
                        event.setLocalEldDailyCertification(dailyCert);
                    }
                    if (dailyCertId != null && dailyCertId.length() > 0) {
                        event.setEldDailyCertification(dailyCertId);
                    }
                }
                Iterator swapIterator = eventsSwap.iterator();
                while (swapIterator.hasNext()) {
                    LocalELDEvent swapEvent = (LocalELDEvent) swapIterator.next();
                    // Swap events get record status 2 and save flag 4 before both event lists are
                    // saved.
                    swapEvent.setEldEventRecordStatusInt(2);
                    swapEvent.setParseSaved(4);
                }
                realm.copyToRealmOrUpdate((Iterable) eventsSwap);
                realm.copyToRealmOrUpdate((Iterable) eventsDriver1);
                // Missing lists on swapEdit are created before appending. addAll appends, so
                // events already in the lists stay, and an event added twice appears twice.
                if (swapEdit.getRequestedEvents() == null) {
                    swapEdit.setRequestedEvents(new RealmList<>());
                }
                swapEdit.getRequestedEvents().addAll(eventsDriver1);
                if (swapEdit.getUdELDEvents() == null) {
                    swapEdit.setUdELDEvents(new RealmList<>());
                }
                swapEdit.getUdELDEvents().addAll(eventsSwap);
                realm.copyToRealmOrUpdate(swapEdit);
                return;
            // Any id other than 3, 4 or 5 reaches this branch.
            default:
                ArrayList reqEvents = (ArrayList) this.f$0;
                String driverId = (String) this.f$1;
                String coDriverId = (String) this.f$2;
                LocalELDEdit localEditSaved = (LocalELDEdit) this.f$3;
                LocalELDEdit localEdit = (LocalELDEdit) this.f$4;
                RealmUtil.setCurrentRealmTransaction();
                Iterator requestedIterator = reqEvents.iterator();
                while (requestedIterator.hasNext()) {
                    LocalELDEvent requestedEvent = (LocalELDEvent) requestedIterator.next();
                    // The driver is set only when driverId is non-null, but the co-driver is
                    // always overwritten, so a null coDriverId clears it. Each event is then
                    // appended to the saved edit.
                    if (driverId != null) {
                        requestedEvent.setDriver(driverId);
                    }
                    requestedEvent.setCoDriver(coDriverId);
                    localEditSaved.addRequestedEvent(requestedEvent);
                }
                Timber.d("Edit COmment: %s", "Our first editswap!");
                localEditSaved.setNote("Our first editswap!");
                localEditSaved.setDriver(driverId);
                localEditSaved.setCompleted(0);
                localEditSaved.setEldEdit(localEdit.getUuid());
                // The loop bound is the whole requested list after appending, so events already on
                // localEditSaved before this call also get origin and originator 1.
                int eventIndex = 0;
                int eventCount = localEditSaved.getRequestedEvents().size();
                while (eventIndex < eventCount) {
                    localEditSaved.getRequestedEvents().get(eventIndex).setEldEventRecordOriginInt(1);
                    localEditSaved.getRequestedEvents().get(eventIndex).realmSet$eldEventRecordOriginatorInt(1);
                    eventIndex++;
                }
                realm.copyToRealmOrUpdate(localEditSaved);
                return;
        }
    }
}
