/*
 * Both numbers are set on the given driver object, and the driver is then written back in the same
 * transaction.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalDriver;

import io.realm.Realm;

/**
 * Writes the DOT and NSC numbers entered in AddDotNscNumberDialogFragment onto the driver record.
 */
public final class DotNscNumberTransaction implements Realm.Transaction {
    public final LocalDriver driver;
    public final String dotNumber;
    public final String nscNumber;

    public DotNscNumberTransaction(LocalDriver driver, String dotNumber, String nscNumber) {
        this.driver = driver;
        this.dotNumber = dotNumber;
        this.nscNumber = nscNumber;
    }

    @Override
    public final void execute(Realm realm) {
        driver.realmSet$dotNumber(dotNumber);
        driver.realmSet$nscNumber(nscNumber);
        // copyToRealmOrUpdate updates the stored record with the driver's primary key, or inserts
        // it if none exists.
        realm.copyToRealmOrUpdate(driver);
    }
}
