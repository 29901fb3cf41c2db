/*
 * A Realm transaction that edits one driver record, choosing the edit by an integer selector. Type
 * 0 flags an odometer issue, 1 clears the DOT and NSC numbers, 2 creates a new company from the
 * driver's numbers and links it, 3 sets the current ELD version, and any other value sets the ELD
 * identifier.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DriverUpdateTransaction implements Realm.Transaction {

    /**
     * Picks the branch in execute. Any value other than 0 to 3, negatives included, falls through
     * to the default branch.
     */
    public final int type;
    /**
     * Edited directly inside execute, so it must be a managed object of the Realm that runs this
     * transaction.
     */
    public final LocalDriver driver;

    public DriverUpdateTransaction(LocalDriver driver, int type) {
        this.type = type;
        this.driver = driver;
    }

    @Override
    public final void execute(Realm realm) {
        // Every branch except 0 first calls RealmUtil.setCurrentRealmTransaction. Every branch
        // except 2 sets the driver's parseSaved to 4.
        switch (type) {
            case 0 -> { driver.realmSet$eldOdometerIssue(true);
                driver.setParseSaved(4); }
            case 1 -> { RealmUtil.setCurrentRealmTransaction();
                driver.realmSet$dotNumber(null);
                driver.realmSet$nscNumber(null);
                driver.setParseSaved(4); }
            case 2 -> { RealmUtil.setCurrentRealmTransaction();
                // The primary key is a freshly generated UUID, so each type-2 run adds a separate
                // company row rather than reusing one.
                LocalCompany localCompany = realm.createObject(LocalCompany.class, RealmObjectManager.generateUUID());
                localCompany.realmSet$dotNumber(driver.getDotNumber());
                localCompany.realmSet$nscNumber(driver.getNscNumber());
                localCompany.realmSet$createdAt(SwitchboardUtilKt.getValidSystemTime());
                // Only the new company is marked with parseSaved 1. In this branch the driver's
                // own parseSaved is left as it was.
                localCompany.setParseSaved(1);
                driver.realmSet$driverCompany(localCompany); }
            case 3 -> { RealmUtil.setCurrentRealmTransaction();
                driver.realmSet$currentELDVersion("2.2.10");
                driver.setParseSaved(4); }
            default -> { RealmUtil.setCurrentRealmTransaction();
                driver.realmSet$eldIdentifier("SB0001");
                driver.setParseSaved(4); }
        }
    }
}
