/*
 * Writes twelve HOS timer values, five US and seven Canadian, from an ELDTimerInformation onto a
 * daily certification inside a Realm write transaction. Each value is set first and its setter's
 * name is then added to the certification's updatedFields list, so the list names exactly the
 * values this transaction wrote.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Copies the live HOS timers of the driver (HTLService.getTimers) onto a daily certification that
 * is still open, and records each setter in updatedFields as loadFromParse does, so that the next
 * delta upload sends them.
 */
public final class CertTimerInfoTransaction implements Realm.Transaction {
    /**
     * Written directly in execute rather than looked up through the realm argument, so it must
     * belong to the realm the transaction runs on.
     */
    public final LocalELDDailyCertification cert;
    public final ELDTimerInformation timers;

    public CertTimerInfoTransaction(LocalELDDailyCertification cert, ELDTimerInformation timers) {
        this.cert = cert;
        this.timers = timers;
    }

    @Override
    public final void execute(Realm realm) {
        // Runs before any write, so whatever it records is in place while the certification is
        // changed.
        RealmUtil.setCurrentRealmTransaction();
        cert.realmSet$usDriveTimeLeft(timers.usDriveTimeLeft);
        changed("setUsDriveTimeLeft");
        cert.realmSet$usOnDutyTimeLeft(timers.usOnDutyTimeLeft);
        changed("setUsOnDutyTimeLeft");
        cert.realmSet$usShiftHours(timers.usShiftHours);
        changed("setUsShiftHours");
        cert.realmSet$usBreakTime(timers.usBreakTime);
        changed("setUsBreakTime");
        cert.realmSet$usOnDutyCycleHours(timers.usOnDutyCycleHours);
        changed("setUsOnDutyCycleHours");
        cert.realmSet$caDriveTimeLeft(timers.caDriveTimeLeft);
        changed("setCaDriveTimeLeft");
        cert.realmSet$caOnDutyTimeLeft(timers.caOnDutyTimeLeft);
        changed("setCaOnDutyTimeLeft");
        cert.realmSet$caShiftDriveTimeLeft(timers.caShiftDriveTimeLeft);
        changed("setCaShiftDriveTimeLeft");
        cert.realmSet$caShiftOnDutyTimeLeft(timers.caShiftOnDutyTimeLeft);
        changed("setCaShiftOnDutyTimeLeft");
        cert.realmSet$caOnDutyCycleHours(timers.caOnDutyCycleHours);
        changed("setCaOnDutyCycleHours");
        cert.realmSet$caShiftHours(timers.caShiftHours);
        changed("setCaShiftHours");
        cert.realmSet$caOilFieldBreakTime(timers.caOilFieldBreakTime);
        changed("setCaOilFieldBreakTime");
    }

    /**
     * Records a setter name, as the literal "setUsDriveTimeLeft" style names expected in
     * updatedFields, at most once.
     */
    private void changed(String setter) {
        // The contains check keeps names unique: after the transaction runs twice,
        // "setUsShiftHours" appears once, not twice.
        if (!cert.realmGet$updatedFields().contains(setter)) {
            cert.realmGet$updatedFields().add(setter);
        }
    }
}
