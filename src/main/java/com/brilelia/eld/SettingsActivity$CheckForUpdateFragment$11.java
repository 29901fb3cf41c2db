/*
 * Positive-button handler of the update prompt that chooses how to start an update by device type.
 * When SwitchboardConfig.isLGTablet() is true, it starts logout on the main menu activity if one
 * is reachable, then opens LoginActivity with EXTRA_DO_UPDATE set. When isMasonTablet() is true,
 * it does nothing. On any other device it opens the app's Play Store page.
 */
package com.brilelia.eld;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brilelia.eld.config.SwitchboardConfig;

public final class SettingsActivity$CheckForUpdateFragment$11 implements DialogInterface.OnClickListener {
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment this$0;

    public SettingsActivity$CheckForUpdateFragment$11(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment) {
        this.this$0 = checkForUpdateFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        if (SwitchboardConfig.isLGTablet()) {
            // The application instance and its main menu activity may each be null. Logout is then
            // skipped, but the login screen still opens.
            SwitchboardApplication switchboardApplication = SwitchboardApplication.instance;
            MainMenuActivity mainMenuActivity = null;
            if (switchboardApplication != null) {
                mainMenuActivity = switchboardApplication.getMainMenuActivity();
            }
            if (mainMenuActivity != null) {
                mainMenuActivity.startLogout();
            }
            Intent intent = new Intent(this.this$0.getActivity(), LoginActivity.class);
            // NEW_TASK lets the start work from any context. CLEAR_TOP together with SINGLE_TOP
            // reuses an existing LoginActivity and drops the activities above it instead of
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_DO_UPDATE", true);
            this.this$0.getActivity().startActivity(intent);
        } else if (!SwitchboardConfig.isMasonTablet()) {
            try {
                this.this$0.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.brilelia.eld")));
            } catch (ActivityNotFoundException e) {
                this.this$0.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.brilelia.eld")));
            }
        }
    }
}
