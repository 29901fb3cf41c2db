/*
 * Handles four settings preference clicks, picked by the selector. All four share the fragment and
 * preference captured at construction. Selector 0 checks for an app update, either through a Parse
 * cloud function on one device type or by broadcasting a check request. Selector 1 marks recent
 * Realm events and queues an upload, 2 broadcasts an airplane mode toggle, and any other value
 * starts a tracker firmware check. Each path updates a preference title or shows a toast, and
 * every case returns true.
 */
package com.brilelia.eld;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.Preference;

import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.controller.UnifiedTrackerController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseCloud;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda1 implements Preference.OnPreferenceClickListener {
    public final int $r8$classId;
    public final SettingsActivity.CheckForUpdateFragment fragment;
    public final Preference preference;

    public SettingsActivity$CheckForUpdateFragment$$ExternalSyntheticLambda1(SettingsActivity.CheckForUpdateFragment checkForUpdateFragment, Preference preference, int classId) {
        this.$r8$classId = classId;
        this.fragment = checkForUpdateFragment;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference clickedPreference) {
        switch (this.$r8$classId) {
            case 0: {
                // Check for an app update
                SettingsActivity.CheckForUpdateFragment fragment = this.fragment;
                Preference preference = this.preference;
                preference.setTitle(fragment.getString(R.string.update_status_checking));
                // On the configured tablet type, the request goes to the cloud function with this
                // device's IMEI. Elsewhere an intent is broadcast and the title is left at the
                // checking text.
                if (SwitchboardConfig.isMasonTablet()) {
                    Preference updatePreference = fragment.findPreference(fragment.getString(R.string.pref_check_for_update));
                    // When offline, or when no IMEI is stored, the title of the preference found
                    // by key is set back to the check text.
                    if (!SwitchboardApplication.instance.isOnline()) {
                        updatePreference.setTitle(fragment.getString(R.string.update_status_check));
                        ToastUtil.makeToast(fragment.getActivity(), fragment.getString(R.string.err_internet_connection), false);
                    } else if (LocalGeneral.getImei() != null) {
                        ArrayList imeis = new ArrayList<>();
                        imeis.add(LocalGeneral.getImei());
                        HashMap params = new HashMap<>();
                        params.put("imeis", imeis);
                        try {
                            // The IMEI is sent as a one-element list under "imeis". The callback
                            // is built with the fragment and the update preference found by key.
                            ParseCloud.callFunctionInBackground("updateMasonDevices", params,
                                    new SettingsActivity$CheckForUpdateFragment$10(fragment, updatePreference));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        updatePreference.setTitle(fragment.getString(R.string.update_status_check));
                    }
                } else {
                    Intent intent = new Intent("ACTION_CHECK_FOR_UPDATE");
                    fragment.getActivity().sendBroadcast(intent);
                }
                return true;
            }
            case 1: {
                // Mark the last five days of events for re-upload
                Fragment fragment = this.fragment;
                Preference preference = this.preference;
                // isDoubleClick screens out repeated taps. When it reports true nothing changes,
                // but the click still returns true.
                if (!SettingsActivity.isDoubleClick()) {
                    if (!SwitchboardApplication.instance.isOnline()) {
                        preference.setTitle(fragment.getString(R.string.err_internet_connection));
                    } else {
                        preference.setTitle(fragment.getString(R.string.upload_status));
                        String pleaseWait = fragment.getString(R.string.please_wait);
                        // The progress dialog is kept in a static field on SettingsActivity. In
                        // this case it is dismissed only when no events are found.
                        SettingsActivity.uploadingDialog = ProgressDialog.show(fragment.getActivity(), pleaseWait, pleaseWait);
                        ParseUploadsTracker tracker = ParseUploadsTracker.INSTANCE;
                        // The write happens while holding the tracker's monitor, so it is
                        // exclusive with any other block synchronized on that same object.
                        synchronized (tracker) {
                            tracker.lastTimeNonUserInitiated = 0L;
                        }
                        // now comes from getValidSystemTime. The window is 432000000 ms, which is
                        // 5 × 86400000, so the query covers now minus five days through now, with
                        // both ends inclusive.
                        long now = SwitchboardUtilKt.getValidSystemTime();
                        try {
                            // Five days back
                            long from = now - 432000000L;
                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                RealmQuery query = realm.where(LocalELDEvent.class);
                                query.greaterThanOrEqualTo("eventDateTime", from);
                                query.lessThanOrEqualTo("eventDateTime", now);
                                RealmResults results = query.findAll();
                                Timber.Forest forest = Timber.Forest;
                                forest.i("[UploadWorker] reuploadLastFiveDaysEvents: found %d events", new Object[]{results.size()});
                                // A non-empty result is marked inside one transaction, and then
                                // enqueueUpload(true, false) queues the upload. The count is
                                // logged before and after marking.
                                if (!results.isEmpty()) {
                                    realm.executeTransaction(new DriverViewActivity$$ExternalSyntheticLambda3(results, 11));
                                    forest.i("[UploadWorker] reuploadLastFiveDaysEvents: marked %d events for re-upload",
                                            Integer.valueOf(results.size()));
                                    UploadParseWorker.enqueueUpload(true, false);
                                } else {
                                    SettingsActivity.uploadingDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the query or the transaction is only logged. The
                            // title stays at the upload status and the preference is still
                            // disabled below.
                            Timber.Forest.e(e, "[UploadWorker] reuploadLastFiveDaysEvents failed", new Object[0]);
                        }
                    }
                    // Disabling runs on every click that passes the double-click check, whether
                    // the device is online or offline. Taps are ignored for as long as the
                    // preference stays disabled.
                    preference.setEnabled(false);
                }
                return true;
            }
            case 2: {
                // Toggle airplane mode
                Fragment fragment = this.fragment;
                Preference preference = this.preference;
                if (!SettingsActivity.isDoubleClick()) {
                    // Only the broadcast is sent, so the new title reports the request, not a
                    // confirmed mode change.
                    fragment.getActivity().sendBroadcast(new Intent("support.bymason.api.ACTION_AIRPLANE_MODE_BOUNCE"));
                    preference.setTitle(fragment.getString(R.string.toggled_airplane_mode));
                    preference.setEnabled(false);
                }
                return true;
            }
            default: {
                // Check for a tracker firmware update
                Fragment fragment = this.fragment;
                Preference preference = this.preference;
                // The stored firmware-check time is zeroed before the connection test, so it is
                // cleared even when the toast branch runs.
                LocalGeneral.putLong(0L, "LAST_TIME_CHECK_FIRMWARE");
                HTLService access = HTLService.getAccess(SwitchboardApplication.instance);
                // The check starts only with a connected tracker whose controller is a
                // UnifiedTrackerController. No connection, or any other controller type, gives the
                // error toast and leaves the preference enabled.
                if (access.isConnected() && access.btController instanceof UnifiedTrackerController) {
                    UnifiedSDKManager.getInstance().checkIfFirmwareUpdateAvailable();
                    preference.setTitle(fragment.getString(R.string.pref_click_for_upgrade_pt30_firmware_message));
                    preference.setEnabled(false);
                } else {
                    ToastUtil.makeToast(fragment.getActivity(),
                            fragment.getString(R.string.pref_click_for_upgrade_pt30_firmware_error), false);
                }
                return true;
            }
        }
    }
}
