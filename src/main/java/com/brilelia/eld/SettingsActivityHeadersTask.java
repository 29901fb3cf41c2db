/*
 * Adjusts the settings header list in two steps, and both steps change the same list object that
 * was passed in. Kind 0 removes the co-driver header when no co-driver exists and, for a driver on
 * a data plan, posts kind 1 to the UI thread. Any kind other than 0 appends the data-usage headers
 * from XML.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.preference.PreferenceActivity;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.List;

public final class SettingsActivityHeadersTask implements Runnable {
    public final int kind;
    public final SettingsActivity activity;
    public final List headers;

    public SettingsActivityHeadersTask(SettingsActivity activity, List headers, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.headers = headers;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List headers = this.headers;
        SettingsActivity settingsActivity = this.activity;
        switch (kind) {
            case 0:
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    if (ParsePersistor.INSTANCE.getCoDriver(realm) == null) {
                        int i = 0;
                        while (i < headers.size()) {
                            // Only the first header with the co-driver id is removed. The loop
                            // stops right after the removal, so the shifted indexes are never read
                            // again.
                            if (((PreferenceActivity.Header) headers.get(i)).id == R.id.header_personal_codriver) {
                                headers.remove(i);
                                break;
                            }
                            i++;
                        }
                    }
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                    // With no driver, or a driver without a data plan, no data-usage headers are
                    // added.
                    if (driver != null && driver.realmGet$onDataPlan()) {
                        settingsActivity.runOnUiThread(new SettingsActivityHeadersTask(settingsActivity, headers, 1));
                        return;
                    } else {
                        return;
                    }
                }
            default:
                ProgressDialog progressDialog2 = SettingsActivity.loadingDialog;
                // loadHeadersFromResource parses the XML resource and adds its headers to the list
                // passed in.
                settingsActivity.loadHeadersFromResource(R.xml.preference_headers_data_usage, headers);
                return;
        }
    }
}
