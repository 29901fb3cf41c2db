/*
 * Runs later on the handler's thread and sets the captured preference's title to the
 * mason_update_available string. It skips the change once the fragment has no activity, because
 * getString would then throw.
 */
package com.brilelia.eld;

public final class SettingsActivity$CheckForUpdateFragment$10$1 implements Runnable {
    public final /* synthetic */ SettingsActivity$CheckForUpdateFragment$10 this$1;

    public SettingsActivity$CheckForUpdateFragment$10$1(SettingsActivity$CheckForUpdateFragment$10 settingsActivity$CheckForUpdateFragment$10) {
        this.this$1 = settingsActivity$CheckForUpdateFragment$10;
    }

    public final void run() {
        if (this.this$1.this$0.getActivity() != null) {
            this.this$1.val$customPref.setTitle(this.this$1.this$0.getString(R.string.mason_update_available));
        }
    }
}
