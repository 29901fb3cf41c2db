/*
 * Realm transaction with three modes chosen by classId. Mode 0, used by the single-argument
 * constructor, reassigns events to recent certifications. For each certification that started in
 * the day up to time, it finds that driver's events from the certification's first two hours that
 * reference a different certification and points them at it. Mode 1 marks the current daily
 * certification as deferred and records time as its deferred off-duty time. Any other mode only
 * updates that time. Every mode calls RealmUtil.setCurrentRealmTransaction before writing.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Iterator;

public final class DatabaseUtilDeferTransaction implements Realm.Transaction {

    public final long time;
    public final int classId;

    public DatabaseUtilDeferTransaction(long time) {
        this.classId = 0;
        this.time = time;
    }

    /**
     * classId 1 selects the defer branch, and any value other than 0 or 1 selects the update-only
     * branch.
     */
    public DatabaseUtilDeferTransaction(Object owner, long time, int classId) {
        this.classId = classId;
        this.time = time;
    }

    @Override
    public void execute(Realm realm) {
        switch (classId) {
            case 0:
                RealmUtil.setCurrentRealmTransaction();
                // Certifications that started within the last day
                RealmQuery<LocalELDDailyCertification> query = realm
                        .where(LocalELDDailyCertification.class);
                // Realm's between includes both ends, so with time = 100000000 the window runs
                // from 13600000 to 100000000, which is the 24 hours up to and including time.
                query.between("startTimeUTC", time - 86400000L, time);
                RealmResults<LocalELDDailyCertification> places = query
                        .findAll();
                Iterator certIter = places.iterator();
                while (certIter.hasNext()) {
                    LocalELDDailyCertification certification = (LocalELDDailyCertification) certIter
                            .next();
                    String driverId = certification.realmGet$driver();
                    String deferredCertificationId = certification
                            .realmGet$objectId();
                    long certStartTime = certification
                            .realmGet$startTimeUTC();
                    // Events of the same driver in the first two hours that point to another certification
                    RealmQuery<LocalELDEvent> eventQuery = realm
                            .where(LocalELDEvent.class);
                    eventQuery.between("eventDateTime", certStartTime,
                            certStartTime + 7200000L);
                    // Matching is done on the certification's objectId, not its uuid, so events
                    // already holding this objectId are left out and only events that need moving
                    // are returned.
                    eventQuery.notEqualTo("eldDailyCertification",
                            deferredCertificationId);
                    eventQuery.equalTo("driver", driverId);
                    RealmResults<LocalELDEvent> events = eventQuery
                            .findAll();
                    Iterator eventIter = events.iterator();
                    while (eventIter.hasNext()) {
                        LocalELDEvent event = (LocalELDEvent) eventIter
                                .next();
                        // Both the string reference and the managed link are set, so the two
                        // always name the same certification after the move.
                        event.setEldDailyCertification(deferredCertificationId);
                        event.realmSet$localEldDailyCertification(certification);
                        event.realmSet$parseSaved(4);
                    }
                }
                break;
            case 1:
                RealmUtil.setCurrentRealmTransaction();
                // A null result means there is no current certification, and the branch then
                // writes nothing.
                LocalELDDailyCertification currentCert = DatabaseUtil.getCurrentDailyCertification(realm, "DriverView defer calculate Off-Duty");
                if (currentCert != null) {
                    currentCert.setDeferDay(1);
                    currentCert.setOffDutyTimeDeferred(time);
                    currentCert.realmSet$parseSaved(4);
                }
                break;
            default:
                RealmUtil.setCurrentRealmTransaction();
                // Unlike mode 1, this branch leaves deferDay unchanged and only replaces the
                // deferred off-duty time.
                LocalELDDailyCertification deferredCert = DatabaseUtil.getCurrentDailyCertification(realm, "Update day 2 defer time");
                if (deferredCert != null) {
                    deferredCert.setOffDutyTimeDeferred(time);
                    deferredCert.realmSet$parseSaved(4);
                }
                break;
        }
    }
}
