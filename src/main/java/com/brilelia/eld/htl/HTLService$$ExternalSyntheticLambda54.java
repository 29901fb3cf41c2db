package com.brilelia.eld.htl;


import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;



import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Shared capturing class: each constructor fills f$0 to f$2 for exactly one of the interfaces, and
 * only that interface's method may be called. Other methods would hit a ClassCastException. The
 * library-internal methods R8 had merged here stand in HTLService$$ExternalSyntheticLambda54LibraryInternals.
 */
public final class HTLService$$ExternalSyntheticLambda54 implements Realm.Transaction, Realm.Transaction.OnSuccess {
    public final long f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Used for the Realm.Transaction path: the violation time, the driver's objectId, and the
     * certification objectId.
     */
    public HTLService$$ExternalSyntheticLambda54(long violationTime, String driverId, String certObjectId) {
        this.f$0 = violationTime;
        this.f$1 = driverId;
        this.f$2 = certObjectId;
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        MainMenuActivity mainMenuActivity = (MainMenuActivity) this.f$1;
        LocalELDDailyCertification certification = (LocalELDDailyCertification) this.f$2;
        // The Day 2 defer dialog is checked only when the captured value is positive.
        if (this.f$0 > 0) {
            mainMenuActivity.checkDay2DeferDialog(certification);
        }
    }

    /**
     * Argument order distinguishes this overload from the one below, since both take two objects
     * and a long.
     */
    public HTLService$$ExternalSyntheticLambda54(Object obj, long j, Object obj2) {
        this.f$1 = obj;
        this.f$0 = j;
        this.f$2 = obj2;
    }

    public HTLService$$ExternalSyntheticLambda54(Object obj, Object obj2, long j) {
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$0 = j;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String driverId = (String) this.f$1;
        String certObjectId = (String) this.f$2;
        long violationTime = this.f$0;
        // Regulation code 100005 matches the code that the duplicate check in Lambda50 queries.
        LocalHOSViolation sde = new LocalHOSViolation(100005, driverId, violationTime);
        sde.eldDailyCertificationObjectId = certObjectId;
        RealmObjectManager.manage(realm, sde);
        Timber.Forest.w("RECONNECT_ALERT: HOS violation created for ELD connection lost", new Object[0]);
        // Records when the last disconnection violation was created, using the violation's own
        // time rather than the current time.
        ParsePersistor.INSTANCE.lastTimeDisconnectionViolationCreated = violationTime;
    }
}
