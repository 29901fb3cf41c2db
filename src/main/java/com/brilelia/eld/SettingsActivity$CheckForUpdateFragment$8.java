/*
 * Receiver for update and upload status broadcasts that keeps two preference titles and the update
 * prompt in step with them. onReceive first maps the action string to a code, then handles that
 * code. Unknown actions map to 65535 and pass through every branch without effect. When the
 * captured company record exists and its hideSoftwareUpdatePrompt flag is set, every update branch
 * does nothing; the upload-completed branch ignores that flag. All fields are captured at
 * construction, so the company record is the one read at that time.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.Preference;

import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.update.UpdateReceiver;

import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$CheckForUpdateFragment$8 extends BroadcastReceiver {
    /**
     * May be null, and null counts as prompts allowed.
     */
    public final /* synthetic */ LocalCompanyModule val$companyModule;
    public final /* synthetic */ Preference val$customPref;
    public final /* synthetic */ Preference val$uploadPref;
    public final /* synthetic */ SettingsActivity.CheckForUpdateFragment this$0;

    public SettingsActivity$CheckForUpdateFragment$8(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, LocalCompanyModule localCompanyModule, Preference preference, Preference preference2) {
        this.this$0 = checkForUpdateFragment;
        this.val$companyModule = localCompanyModule;
        this.val$customPref = preference;
        this.val$uploadPref = preference2;
    }

    public final void onReceive(Context context, Intent intent) {
        char c;
        // A null intent or a null action is ignored outright.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "AN UPDATE IS AVAILABLE":
                    c = 0;
                    break;
                case "UPLOAD_COMPLETED":
                    c = 1;
                    break;
                case "AN UPDATE IS NOT AVAILABLE":
                    c = 2;
                    break;
                case "NO_INTERNET_CONNECTION":
                    c = 3;
                    break;
                case "AN UPDATE IS DOWNLOADED":
                    c = 4;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // The nested ifs test codes 1, 2, 3 and 4 from the inside out; code 0 is handled in
            // the outermost else at the end.
            if (c != 0) {
                if (c != 1) {
                    if (c != 2) {
                        if (c != 3) {
                            // Download finished: the title is set to update_available and the
                            // update prompt opens.
                            if (c == 4) {
                                LocalCompanyModule localCompanyModule = this.val$companyModule;
                                if (localCompanyModule == null || !localCompanyModule.realmGet$hideSoftwareUpdatePrompt()) {
                                    Preference preference = this.val$customPref;
                                    preference.setTitle(this.this$0.getString(R.string.update_available));
                                    this.this$0.showDialogForUpdate();
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (this.val$companyModule == null || !this.val$companyModule.realmGet$hideSoftwareUpdatePrompt()) {
                            String string = this.this$0.getString(R.string.update_status_check);
                            Preference preference2 = this.val$customPref;
                            preference2.setTitle(string);
                            ToastUtil.makeToast(this.this$0.getActivity(), this.this$0.getString(R.string.err_internet_connection), false);
                            return;
                        } else {
                            return;
                        }
                    } else if (this.val$companyModule == null || !this.val$companyModule.realmGet$hideSoftwareUpdatePrompt()) {
                        // Even on a not-available report, the locally recorded version decides the
                        // title. A stored value of "2.2.10" or "" shows app_up_to_date. Any other
                        // value, for example "2.3.0", shows update_available and opens the prompt.
                        String latestVersionFromRealm = UpdateReceiver.getMostRecentLocalVersion();
                        if ("2.2.10".equals(latestVersionFromRealm) || latestVersionFromRealm.equals("")) {
                            Preference preference3 = this.val$customPref;
                            preference3.setTitle(this.this$0.getString(R.string.app_up_to_date));
                            return;
                        }
                        Preference preference4 = this.val$customPref;
                        String string2 = this.this$0.getString(R.string.update_available);
                        preference4.setTitle(string2);
                        this.this$0.showDialogForUpdate();
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Upload done: the upload preference is retitled, and the shared
                    // SettingsActivity.uploadingDialog is dismissed if it is showing.
                    Preference preference5 = this.val$uploadPref;
                    String string3 = this.this$0.getString(R.string.upload_completed);
                    preference5.setTitle(string3);
                    if (SettingsActivity.uploadingDialog != null && SettingsActivity.uploadingDialog.isShowing()) {
                        SettingsActivity.uploadingDialog.dismiss();
                        return;
                    }
                    return;
                }
            } else if (this.val$companyModule == null || !this.val$companyModule.realmGet$hideSoftwareUpdatePrompt()) {
                // Update available: after 2000 ms the title switches to downloading and a download
                // is requested.
                new Handler().postDelayed(new SettingsActivity$CheckForUpdateFragment$8$1(this), 2000);
            }
        }
    }
}
