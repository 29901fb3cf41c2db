package com.brilelia.eld;

import android.content.Context;
import android.os.Bundle;

import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import io.realm.Realm;

/**
 * Driver data for the main menu's inspector info card and alerts, read from the app's own Realm data.
 */
public final class DriverWebServiceHelper {
    public final Context context;

    public DriverWebServiceHelper(Context context) {
        this.context = context;
    }

    /** Alerts for the driver; the app stores no alert source, so the list is empty. */
    public ArrayList<Alert> getAlerts() {
        return new ArrayList<>();
    }

    /**
     * The logged-in driver's days still waiting for certification: per day its start (UTC millis as
     * BigDecimal) and whether it holds uncertified events; null without a driver.
     */
    public ArrayList<HashMap<String, Object>> getELDDaysWaitingForDriverCertification() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            if (driver == null) {
                return null;
            }
            ArrayList<HashMap<String, Object>> days = new ArrayList<>();
            for (LocalELDDailyCertification cert : DatabaseUtil.getUncertifiedRecordsQuery(realm, driver)) {
                HashMap<String, Object> day = new HashMap<>();
                day.put(ELDDailyCertification.DRIVER_UNCERTIFIED_EVENTS, !cert.realmGet$certified());
                day.put(ELDDailyCertification.START_TIME_UTC, BigDecimal.valueOf(cert.realmGet$startTimeUTC()));
                days.add(day);
            }
            return days;
        }
    }

    /** The company's active licence for the country code; the app keeps no licence record, so null. */
    public Bundle getCallingCompanyLicense(int eldCountryCode) {
        return null;
    }
}
