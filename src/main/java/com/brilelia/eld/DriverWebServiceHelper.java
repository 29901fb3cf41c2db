package com.brilelia.eld;

import android.content.Context;
import android.os.Bundle;

import com.brilelia.eld.chat.ChatManager;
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

    /**
     * The signed-in driver's alerts, titled as the alerts dialog's rows (AlertsAdapter) tell them
     * apart: unidentified driving to review, carrier edits to answer, logs to certify, yard move or
     * personal conveyance turned off and not yet acknowledged, unread dispatcher messages. Empty
     * without a driver.
     */
    public ArrayList<Alert> getAlerts() {
        ArrayList<Alert> alerts = new ArrayList<>();
        // The Realm closes on every path, including the early return when there is no driver.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            if (driver == null) {
                return alerts;
            }
            if (DatabaseUtil.hasUnidentifiedDriverEvents(driver.realmGet$objectId())) {
                alerts.add(new Alert(context.getString(R.string.unidentified_logs_ask_title)));
            }
            if (DatabaseUtil.areNewEdits(driver)) {
                alerts.add(new Alert(context.getString(R.string.edits_ask_title)));
            }
            if (ParsePersistor.INSTANCE.hasUncertifiedLogs()) {
                alerts.add(new Alert(context.getString(R.string.certify_ask_title)));
            }
            // A flag counts as off only while its change is unacknowledged. For example, yardMoves
            // false with yardMovesChangeAcknowledged false raises the alert; once it is
            // acknowledged, no alert is raised.
            boolean yardMoveOff = !driver.realmGet$yardMoves() && !driver.realmGet$yardMovesChangeAcknowledged();
            boolean personalConveyanceOff = !driver.realmGet$personalUseCMV() && !driver.realmGet$personalUseCMVChangeAcknowledged();
            // When both are off, one combined alert is added rather than two, so at most one
            // acknowledgement row is shown.
            if (yardMoveOff && personalConveyanceOff) {
                alerts.add(new Alert(context.getString(R.string.acknowledge_changes_title)));
            } else if (yardMoveOff) {
                alerts.add(new Alert(context.getString(R.string.acknowledge_changes_title_YM)));
            } else if (personalConveyanceOff) {
                alerts.add(new Alert(context.getString(R.string.acknowledge_changes_title_PC)));
            }
            // Only a positive unread count raises the alert.
            if (ChatManager.getUnreadCount() > 0) {
                alerts.add(new Alert(context.getString(R.string.show_dispatch_messages_ask_title)));
            }
        }
        return alerts;
    }

    /**
     * The logged-in driver's days still waiting for certification: per day its start (UTC millis as
     * BigDecimal) and whether it holds uncertified events; null without a driver.
     */
    public ArrayList<HashMap<String, Object>> getELDDaysWaitingForDriverCertification() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            // null, not an empty list, tells the caller there is no driver. An empty list means no
            // day is waiting.
            if (driver == null) {
                return null;
            }
            ArrayList<HashMap<String, Object>> days = new ArrayList<>();
            for (LocalELDDailyCertification cert : DatabaseUtil.getUncertifiedRecordsQuery(realm, driver)) {
                HashMap<String, Object> day = new HashMap<>();
                // true when the day is not yet certified.
                day.put(ELDDailyCertification.DRIVER_UNCERTIFIED_EVENTS, !cert.realmGet$certified());
                // BigDecimal.valueOf keeps the long millis exact, so 86400000 stays 86400000.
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
