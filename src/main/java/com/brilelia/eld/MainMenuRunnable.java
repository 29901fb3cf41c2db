/*
 * Runnable that performs one of seven main-menu actions chosen by classId. These are three
 * certification prompt variants, a serial-number request to the ELD controller, a check that
 * refreshes the view-logs button, the exempt or logout dialog, and chat SDK setup. Case 2 does its
 * Realm reads on whatever thread runs it, then hands the three results to ButtonBackgroundRunnable
 * through runOnUiThread. OfficerPageClickListener posts case 3 to the UI thread.
 */
package com.brilelia.eld;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class MainMenuRunnable implements Runnable {
    public final int classId;
    public final MainMenuActivity activity;

    public MainMenuRunnable(MainMenuActivity mainMenuActivity, int i) {
        this.classId = i;
        this.activity = mainMenuActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final MainMenuActivity mainMenuActivity = this.activity;
        switch (this.classId) {
            case 0: {
                int i = MainMenuActivity.$r8$clinit;
                // Case 0 passes (true, false), case 4 passes (false, false) and case 5 passes
                // (false, true); promptForCertification interprets the two flags.
                mainMenuActivity.promptForCertification(true, false);
                return;
            }
            case 1: {
                int i = MainMenuActivity.$r8$clinit;
                ELDController btController = mainMenuActivity.htl.btController;
                // When the HTL holds no controller, no serial is requested.
                if (btController != null) {
                    btController.requestSerial();
                    return;
                }
                return;
            }
            case 2: {
                int i = MainMenuActivity.$r8$clinit;
                // Checks for pending driver items and updates the view-logs button on the UI thread
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    LocalDriver driver = parsePersistor.getDriver(defaultInstance);
                    String vehicleUnitId = LocalGeneral.getVehicleUnitId();
                    LocalGeneral.getVehiclePlate();
                    // Uncertified logs and new edits count only when a driver is found, but
                    // unidentified events are checked by vehicle unit id even without a driver.
                    boolean hasUncertifiedLogs = driver != null && parsePersistor.hasUncertifiedLogs();
                    boolean hasUnidentifiedDriverEvents = DatabaseUtil.hasUnidentifiedDriverEvents(vehicleUnitId);
                    boolean hasNewEdits = driver != null && DatabaseUtil.areNewEdits(driver);
                    // All Realm reads finish before the post, so the UI-thread runnable gets plain
                    // booleans and never touches the Realm closed at the end of this block.
                    mainMenuActivity.runOnUiThread(new ButtonBackgroundRunnable(mainMenuActivity, hasUncertifiedLogs, hasUnidentifiedDriverEvents, hasNewEdits));
                }
                return;
            }
            case 3: {
                int i = MainMenuActivity.$r8$clinit;
                mainMenuActivity.getClass();
                // Exempt drivers get the exempt dialog with true; all other drivers get the logout
                // dialog with a null argument.
                if (ParsePersistor.INSTANCE.isDriverExempt()) {
                    mainMenuActivity.promptExemptDialog(true);
                    return;
                } else {
                    mainMenuActivity.showLogoutDialog(null);
                    return;
                }
            }
            case 4: {
                int i = MainMenuActivity.$r8$clinit;
                mainMenuActivity.promptForCertification(false, false);
                return;
            }
            case 5: {
                int i = MainMenuActivity.$r8$clinit;
                mainMenuActivity.promptForCertification(false, true);
                return;
            }
            default: {
                // Configures the chat SDK with camera, gallery and file attachments off and
                // response expectation on, then initialises it with the activity as context.
                final FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
                freshchatConfig.setDomain("msdk.freshchat.com");
                freshchatConfig.setCameraCaptureEnabled(false);
                freshchatConfig.setGallerySelectionEnabled(false);
                freshchatConfig.setResponseExpectationEnabled(true);
                freshchatConfig.setFileSelectionEnabled(false);
                Freshchat.getInstance(mainMenuActivity).init(freshchatConfig);
                return;
            }
        }
    }
}
