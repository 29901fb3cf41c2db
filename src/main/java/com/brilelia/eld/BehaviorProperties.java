/*
 * Gives the main menu its alert texts and its carrier and cycle values. The alert strings live
 * under fixed keys in LocalGeneral's key-value store, with "" when no messages are stored. The
 * cycle length and carrier name are read afresh from Realm on each call, and each call opens and
 * closes its own Realm instance.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

/**
 * Stored alert messages and the carrier/cycle values the main menu shows; kept in LocalGeneral's preferences.
 */
public final class BehaviorProperties {
    /**
     * A single eagerly created instance; the class keeps no other state, so every caller shares
     * it.
     */
    private static final BehaviorProperties INSTANCE = new BehaviorProperties();

    public static BehaviorProperties getInstance() {
        return INSTANCE;
    }

    public static String getAlert_messages() {
        return LocalGeneral.getString("alert_messages", "");
    }

    public static void setAlert_messages(String messages) {
        LocalGeneral.putString("alert_messages", messages);
    }

    public static void setTotal_alert_messages(String total) {
        LocalGeneral.putString("total_alert_messages", total);
    }

    /** Length in days of the driver's cycle under the ruleset of the current country (0 without one). */
    public int getCycleRule() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            // Without a stored driver or its objectId no ruleset can be chosen, so the cycle
            // counts as 0.
            if (driver == null || driver.realmGet$objectId() == null) {
                return 0;
            }
            RTLInfoBlock infoBlock = new RTLInfoBlock(driver.realmGet$objectId(), SwitchboardUtilKt.getValidSystemTime());
            // Fills infoBlock with the verifier for this driver and the tracker's current country;
            // if no verifier is set, 0 is returned.
            RTLRuleService.addVerifiers(driver, CurrentLocationTracker.INSTANCE.currentCountry, infoBlock, null);
            return infoBlock.verifier != null ? infoBlock.verifier.getCycleLengthDays() : 0;
        }
    }

    /** The logged-in driver's company name, or "" when none is stored. */
    public String getCarrierName() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            return company != null && company.getName() != null ? company.getName() : "";
        }
    }
}
