/*
 * Handles a dialog button that, when built for logout, passes control to the main menu's logout
 * dialog and then closes this dialog.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

public final class BaseSwitchboardActivity$27 implements DialogInterface.OnClickListener {
    public final boolean fromLogOut;

    public BaseSwitchboardActivity$27(boolean b) {
        this.fromLogOut = b;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainMenuActivity mainMenuActivity = null;
        // When fromLogOut is false, or the application or main menu activity is null, the click
        // does nothing and this dialog is not dismissed here; it is dismissed only after the
        // logout dialog has been requested.
        if (this.fromLogOut) {
            SwitchboardApplication application = SwitchboardApplication.instance;
            if (application != null) {
                mainMenuActivity = application.getMainMenuActivity();
            }
            if (mainMenuActivity != null) {
                mainMenuActivity.showLogoutDialog(null);
                dialog.dismiss();
            }
        }
    }
}
