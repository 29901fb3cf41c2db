package com.brilelia.eld;

import android.widget.Button;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Worker-thread half of the logs menu highlights, as MainMenuRunnable does for the main menu:
 * works out whether there are uncertified logs, unidentified events (also power up/down) and edits
 * waiting, then hands the buttons to LogsMenuIndicatorUpdater on the UI thread.
 */
public final class LogsMenuIndicatorCheck implements Runnable {
    public final LogsMenuActivity activity;
    public final Button unidentifiedButton;
    public final Button editsButton;
    public final Button tripInspectionButton;

    public LogsMenuIndicatorCheck(LogsMenuActivity activity, Button unidentifiedButton, Button editsButton, Button tripInspectionButton) {
        this.activity = activity;
        this.unidentifiedButton = unidentifiedButton;
        this.editsButton = editsButton;
        this.tripInspectionButton = tripInspectionButton;
    }

    @Override
    public final void run() {
        // The Realm instance is opened on this worker thread and closed when the checks end.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriver driver = persistor.getDriver(realm);
            String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            // Without a local driver, both driver checks are false without querying. The two
            // unidentified-event checks run either way.
            activity.hasUncertified = driver != null && persistor.hasUncertifiedLogs();
            activity.hasUncertifiedPowerUpDown = DatabaseUtil.hasUnidentifiedDriverPowerUpDownEvents(vehicleUnitId);
            boolean hasUnidentifiedEvents = DatabaseUtil.hasUnidentifiedDriverEvents(vehicleUnitId);
            boolean hasEditsWaiting = driver != null && DatabaseUtil.areNewEdits(driver);
            // Only these two results are passed along. The other two reach the UI through the
            // activity fields, which are set before this post.
            activity.runOnUiThread(new LogsMenuIndicatorUpdater(activity, hasUnidentifiedEvents, unidentifiedButton, hasEditsWaiting, editsButton, tripInspectionButton));
        }
    }
}
