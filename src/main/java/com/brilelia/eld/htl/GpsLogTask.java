/*
 * Hands a GPS log write to Realm's async transaction. run opens the default Realm only to queue a
 * transaction built from the stored label, timestamp, event type and GPS fix, with no success or
 * error callback.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class GpsLogTask implements Runnable {

    public final String contentLabel;
    public final long timestamp;
    public final int eventType;
    public final HalGps gps;

    public GpsLogTask(String contentLabel, long timestamp, int eventType, HalGps gps) {
        this.contentLabel = contentLabel;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.gps = gps;
    }

    @Override
    public final void run() {
        // Try-with-resources closes this instance right after queuing. The async transaction
        // itself runs on its own background Realm.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransactionAsync(new HTLService$$ExternalSyntheticLambda41(this.contentLabel, this.timestamp, this.eventType, this.gps), null, null);
        }
    }
}
