/*
 * Handles the two buttons of a prompt about the hour-cycle list preference. Kind 0 logs out: it
 * shows a blocking progress dialog, runs a Realm transaction with the chosen value, clears saved
 * login data, records off-duty status changes, queues an upload, logs out of HTLService, stores a
 * logout flag and finishes the activity. Any other kind puts the list back to the driver's current
 * USA cycle.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.lang.ref.WeakReference;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class SettingsActivity$3$1 implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsActivity$3 this$1;

    public SettingsActivity$3$1(SettingsActivity$3 cyclePrompt, int kind) {
        this.kind = kind;
        this.this$1 = cyclePrompt;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        SharedPreferences.Editor editor;
        switch (kind) {
            case 0:
                String usernameKey = "keep_logged_in_username";
                String shippingIdKey = "shippingIdLastSet";
                dialogInterface.dismiss();
                SettingsActivity settingsActivity = this.this$1.this$0;
                // The progress dialog can't be cancelled by the user, so it stays on screen while
                // the logout steps below run.
                settingsActivity.logoutDialog = new ProgressDialog(settingsActivity);
                settingsActivity.logoutDialog.setTitle(R.string.logging_out_progress);
                settingsActivity.logoutDialog.setIndeterminate(true);
                settingsActivity.logoutDialog.setCancelable(false);
                settingsActivity.logoutDialog.show();
                int value = this.this$1.val$value;
                // The transaction runs synchronously on this thread, and the Realm instance is
                // closed before any preference or duty-status change follows.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransaction(new SettingsActivity$$ExternalSyntheticLambda4(settingsActivity, realm, value));
                }
                // Removes the remembered username, then stores the current valid system time as a
                // long under the shipping id key.
                PreferenceManager.getDefaultSharedPreferences(settingsActivity).edit().remove(usernameKey).apply();
                LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), shippingIdKey);
                // Uploads stay off while the off-duty records are written and are turned back on
                // just before a single upload is queued, so that upload comes after all of them.
                UploadParseWorker.uploadEnabled.set(false);
                HTLService htl = HTLService.getAccess(settingsActivity);
                HTLService statusSource = HTLService.getAccess(settingsActivity);
                final DutyStatusTypeEnum offDuty = DutyStatusTypeEnum.OFF_DUTY;
                // With no special driving status, the driver is put off duty only when not already
                // off duty or in sleeper berth. With any special status, the change is always
                // recorded.
                if (ELDSpecialStatusEnum.NONE.equals(statusSource.specialDrivingStatus)) {
                    DutyStatusTypeEnum currentDutyStatus = statusSource.getCurrentDutyStatus();
                    if (!(offDuty.equals(currentDutyStatus) || DutyStatusTypeEnum.SLEEPER_BERTH.equals(currentDutyStatus))) {
                        htl.changeDutyStatus("", offDuty, true, "10");
                    }
                } else {
                    htl.changeDutyStatus("", offDuty, true, "10");
                }
                // When a co-driver id exists, a second off-duty change is recorded, with false
                // instead of true as the third argument.
                if (ParsePersistor.INSTANCE.coDriverId != null) {
                    htl.changeDutyStatus("", offDuty, false, "11");
                }
                UploadParseWorker.uploadEnabled.set(true);
                ParsePersistor.newReasonForUpload("SettingActivity -> startLogOut()");
                UploadParseWorker.enqueueUpload(false, false);
                htl.logout();
                Timber.Forest.d("Logging Out", new Object[0]);
                SwitchboardApplication switchboardApplication = SwitchboardApplication.instance;
                // The application instance may be null. When it exists, its kickedOut flag is
                // cleared and the main menu reference is replaced with an empty one.
                if (switchboardApplication != null) {
                    switchboardApplication.kickedOut = false;
                    switchboardApplication.mainMenuActivityWeakReference = new WeakReference<>(null);
                }
                editor = settingsActivity.getSharedPreferences("has_logout", Context.MODE_PRIVATE).edit();
                editor.putBoolean("logout", true);
                // commit writes synchronously, so the has_logout flag is stored before the
                // activity finishes.
                editor.commit();
                settingsActivity.finish();
                return;
            default:
                // Declining sets the list preference back to the driver's stored USA cycle, which
                // undoes the value just picked.
                SettingsActivity$3 cyclePrompt = this.this$1;
                cyclePrompt.val$listPreference.setValue(String.valueOf(ParsePersistor.INSTANCE.getDriverHourCycleUSAInt()));
                dialogInterface.dismiss();
                return;
        }
    }
}
