package com.brilelia.eld.util;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;

/**
 * Logs the driver out of the app: the main menu runs its logout, or the login screen opens.
 */
public final class LogOut {
    public LogOut(Context context, boolean sessionError) {
        SwitchboardApplication application = SwitchboardApplication.instance;
        if (application != null) {
            // When no application instance exists, nothing happens; context is never used, so any
            // value works.
            application.kickUserOut("LogOut", sessionError);
        }
    }
}
