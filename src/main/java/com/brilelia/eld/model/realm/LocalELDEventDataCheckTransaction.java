/*
 * Realm transaction that stamps an event's two data-check values, as hex text, on both the local
 * LocalELDEvent row and its Parse ELDEvent so the two copies match. The Parse object is only
 * changed in memory here, not saved.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.NonNull;

import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class LocalELDEventDataCheckTransaction implements Realm.Transaction {
    private final LocalELDEvent event;
    private final int checkValue, checkValueCA;
    private final ELDEvent parseEvent;

    public LocalELDEventDataCheckTransaction(LocalELDEvent event, int checkValue, int checkValueCA, ELDEvent parseEvent) {

        this.event = event;
        this.checkValue = checkValue;
        this.checkValueCA = checkValueCA;
        this.parseEvent = parseEvent;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        // %1$02X gives uppercase hex padded to two digits: 10 becomes 0A, 255 becomes FF, and 300
        // becomes 12C with no truncation.
        String formatDataCheck = String.format("%1$02X", checkValue);
        String formatDataCheckCA = String.format("%1$02X", checkValueCA);

        event.realmSet$eventDataCheck(formatDataCheck);
        parseEvent.put("eventDataCheck", formatDataCheck);

        event.realmSet$eventDataCheckCA(formatDataCheckCA);
        parseEvent.put("eventDataCheckCA", formatDataCheckCA);
    }
}
