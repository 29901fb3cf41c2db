/*
 * Runs one of several service jobs, chosen by kind. Kind 0 picks the strongest scan result. Kind 1
 * starts a new thread running kind 2, but only while connected. Kind 2 applies the hardware idling
 * time limit to the service. Any other kind checks the current driver's recent driving events and
 * adds an intermediate event if none is found.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.Constants;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.Sort;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLServiceWorkTask implements Runnable {
    public final int kind;
    public final HTLService service;

    /**
     * kind is not checked; any value other than 0, 1 or 2 runs the intermediate-event check.
     */
    public HTLServiceWorkTask(HTLService htlService, int i) {
        this.kind = i;
        this.service = htlService;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HTLService htlService = this.service;
        switch (i) {
            case 0:
                htlService.chooseStrongestResult();
                return;
            case 1:
                if (htlService.isConnected()) {
                    // The threshold check runs on its own thread, not the caller's.
                    new Thread(new HTLServiceWorkTask(htlService, 2)).start();
                    return;
                }
                return;
            case 2:
                Timber.Forest forest = Timber.Forest;
                forest.d("Checking RPM Threshold", new Object[0]);
                LocalELDHardware localELDHardware = HardwareSettings.getLocalELDHardware();
                if (localELDHardware != null) {
                    long idlingMillisLimit = localELDHardware.realmGet$idlingMillisLimit();
                    int idlingRpmLimit = localELDHardware.realmGet$idlingRpmLimit();
                    int idlingRpmSecondsLimit = localELDHardware.realmGet$idlingRpmSecondsLimit();
                    // Only a positive limit replaces idlingDurationThreshold; zero or a negative
                    // value keeps the current threshold. The RPM limits are only logged.
                    if (idlingMillisLimit > 0) {
                        htlService.idlingDurationThreshold = idlingMillisLimit;
                    }
                    forest.d("Hardware objectId: %s serial: %s, Idling Millis: %s, rpm limit: %s, rpm Idling Duration: %s", localELDHardware.realmGet$objectId(), localELDHardware.realmGet$serial(), Long.valueOf(idlingMillisLimit), Integer.valueOf(idlingRpmLimit), Integer.valueOf(idlingRpmSecondsLimit));
                    return;
                }
                return;
            default:
                // The Realm is closed when this block ends.
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    String str = ParsePersistor.INSTANCE.driverId;
                    Timber.Forest forest2 = Timber.Forest;
                    forest2.d("checkIfNeedFixInterm searching - interm", new Object[0]);
                    // The check needs a login and a non-empty driverId; otherwise nothing is done.
                    if (SwitchboardApplication.instance.isLoggedIn() && str != null && !str.isEmpty()) {
                        // Latest driving event of this driver within the last 70 minutes
                        RealmQuery where = defaultInstance.where(LocalELDEvent.class);
                        where.greaterThanOrEqualTo("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - 4200000L);
                        where.in("eldEventTypeCodeInt", Constants.DUTY_STATUS_CODES_DRIVING);
                        where.equalTo("driver", str, Case.SENSITIVE);
                        where.sort("eventDateTime", Sort.DESCENDING);
                        // For example, with the last driving event 69 minutes ago, one is found
                        // and nothing happens. With the last one 71 minutes ago, none is found and
                        // an intermediate event is created.
                        if (((LocalELDEvent) where.findFirst()) == null) {
                            forest2.d("checkIfNeedFixInterm creating - interm", new Object[0]);
                            // Intermediate event dated ten minutes back
                            htlService.newIntermediateEvent(htlService, SwitchboardUtilKt.getValidSystemTime() - 600000L);
                        }
                    }
                }
                return;
        }
    }
}
