/*
 * Delayed step that runs once an update is reported available. It retitles the update preference
 * with the downloading text and broadcasts ACTION_DOWNLOAD_UPDATE, leaving the download itself to
 * whichever receiver handles that action.
 */
package com.brilelia.eld;

import android.content.Intent;
import android.preference.Preference;

public final class SettingsActivity$CheckForUpdateFragment$8$1 implements Runnable {
    public final /* synthetic */ SettingsActivity$CheckForUpdateFragment$8 this$1;

    public SettingsActivity$CheckForUpdateFragment$8$1(SettingsActivity$CheckForUpdateFragment$8 settingsActivity$CheckForUpdateFragment$8) {
        this.this$1 = settingsActivity$CheckForUpdateFragment$8;
    }

    public final void run() {
        Preference preference = this.this$1.val$customPref;
        preference.setTitle(this.this$1.this$0.getString(R.string.update_status_downloading));
        this.this$1.this$0.getActivity().sendBroadcast(new Intent("ACTION_DOWNLOAD_UPDATE"));
    }
}
