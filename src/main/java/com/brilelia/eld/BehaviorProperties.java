package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Stored alert messages and the carrier/cycle values the main menu shows; kept in LocalGeneral's preferences.
 */
public final class BehaviorProperties {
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

    /** Days the certification cycle looks back: the 14 days the app keeps daily certifications for. */
    public int getCycleRule() {
        return 14;
    }

    /** The logged-in driver's company name, or "" when none is stored. */
    public String getCarrierName() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            return company != null && company.getName() != null ? company.getName() : "";
        }
    }
}
