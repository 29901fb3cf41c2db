/*
 * Dialog button handler with two flags. A true resolveEldMalfunction posts MainMenuRunnable case 3
 * to the UI thread, which shows the exempt or logout dialog. Otherwise a true showOfficerPage
 * opens the officer page.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

public final class OfficerPageClickListener implements DialogInterface.OnClickListener {
    public final MainMenuActivity activity;
    public final boolean resolveEldMalfunction;
    public final boolean showOfficerPage;

    public OfficerPageClickListener(MainMenuActivity activity, boolean resolveEldMalfunction, boolean showOfficerPage) {
        this.activity = activity;
        this.resolveEldMalfunction = resolveEldMalfunction;
        this.showOfficerPage = showOfficerPage;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainMenuActivity.$r8$clinit;
        MainMenuActivity mainMenuActivity = this.activity;
        // resolveEldMalfunction takes precedence when both flags are true, and with both false the
        // click does nothing; the pressed button index is not consulted.
        if (resolveEldMalfunction) {
            mainMenuActivity.runOnUiThread(new MainMenuRunnable(mainMenuActivity, 3));
        } else if (showOfficerPage) {
            mainMenuActivity.openOfficerPage();
        }
    }
}
