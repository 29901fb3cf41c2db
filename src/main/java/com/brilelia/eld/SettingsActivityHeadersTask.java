package com.brilelia.eld;

import android.app.ProgressDialog;
import android.preference.PreferenceActivity;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.List;

/**
 * Background step for the settings header list; kind 0 filters headers off the UI thread, any
 * other kind appends the data-usage headers and must run on the UI thread.
 */
public final class SettingsActivityHeadersTask implements Runnable {
    public final int kind;
    public final SettingsActivity activity;
    public final List headers;

    public SettingsActivityHeadersTask(SettingsActivity activity, List list, int i) {
        this.kind = i;
        this.activity = activity;
        this.headers = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.headers;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    if (ParsePersistor.INSTANCE.getCoDriver(defaultInstance) == null) {
                        int i2 = 0;
                        while (i2 < list.size()) {
                            // Only the first co-driver header is removed; the break also keeps the
                            // index from skipping an element after removal.
                            if (((PreferenceActivity.Header) list.get(i2)).id == R.id.header_personal_codriver) {
                                list.remove(i2);
                                break;
                            }
                            i2++;
                        }
                    }
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(defaultInstance);
                    if (driver != null && driver.realmGet$onDataPlan()) {
                        // Re-posts itself as kind 1 so the data-usage headers are loaded on the UI
                        // thread, into the same list already filtered above.
                        settingsActivity.runOnUiThread(new SettingsActivityHeadersTask(settingsActivity, list, 1));
                        return;
                    } else {
                        return;
                    }
                }
            default:
                ProgressDialog progressDialog2 = SettingsActivity.loadingDialog;
                settingsActivity.loadHeadersFromResource(R.xml.preference_headers_data_usage, list);
                return;
        }
    }
}
