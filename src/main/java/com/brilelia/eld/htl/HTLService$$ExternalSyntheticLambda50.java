/*
 * Runnable with two modes chosen by the constructor. Mode 0 makes sure the current daily
 * certification has a lost-ELD-connection HOS violation with regulation code 100005, creating one
 * asynchronously through HTLService$$ExternalSyntheticLambda54 only if none is stored yet. Mode 1
 * shows the deferred-time label on a DriverViewActivity. f$0 holds the violation time or the
 * deferred millis, and f$1 holds the driver id or the activity.
 */
package com.brilelia.eld.htl;

import android.view.View;

import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService$$ExternalSyntheticLambda50 implements Runnable {
    public final int $r8$classId;
    public final long f$0;
    public final Object f$1;

    public HTLService$$ExternalSyntheticLambda50(long violationTime, String driverId) {
        this.$r8$classId = 0;
        this.f$0 = violationTime;
        this.f$1 = driverId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        long millis = this.f$0;
        Object target = this.f$1;
        switch (i) {
            case 0: {
                String driverId = (String) target;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    String currentActivityName = SwitchboardApplication.currentActivityName;
                    LocalELDDailyCertification currentDCert = DatabaseUtil.getCurrentDailyCertification(realm, "Lost ELD Connection Violation");
                    // No violation is created when there is no current certification or it has no
                    // objectId yet, because the new violation is linked to the certification by
                    // that objectId.
                    if (currentDCert != null) {
                        String certObjectId = currentDCert.realmGet$objectId();
                        if (certObjectId != null) {
                            // Matching on both the certification objectId and code 100005 limits
                            // the check to this kind of violation for this day, so other
                            // violations do not block creation.
                            RealmQuery<LocalHOSViolation> query = realm.where(LocalHOSViolation.class).equalTo("eldDailyCertificationObjectId", certObjectId).equalTo("regulationCode", (Integer) 100005);
                            LocalHOSViolation violation = query.findFirst();
                            if (violation == null) {
                                // The write runs on a background thread with no success or error
                                // callbacks, so run returns before the violation is stored.
                                realm.executeTransactionAsync(new HTLService$$ExternalSyntheticLambda54(millis, driverId, certObjectId), null, null);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                DriverViewActivity driverViewActivity = (DriverViewActivity) target;
                // Must run on the UI thread because it touches views.
                driverViewActivity.tvDeferDay.setVisibility(View.VISIBLE);
                driverViewActivity.tvDeferDay.setText("Defer Day 1, deferred time: " + SwitchboardUtilKt.getHoursMinsLabelWithColon(millis));
                return;
            }
        }
    }

    public HTLService$$ExternalSyntheticLambda50(DriverViewActivity driverViewActivity, long deferredMillis) {
        this.$r8$classId = 1;
        this.f$1 = driverViewActivity;
        this.f$0 = deferredMillis;
    }
}
