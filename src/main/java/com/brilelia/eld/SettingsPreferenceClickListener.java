/*
 * Serves three preference clicks, chosen by the classId given at construction. Case 0 opens a
 * numeric dialog for the minutes spent in ODND before moving to Off-Duty. Case 1 opens the caution
 * dialog titled by settingsDoPlmTitle, and any other value opens the one titled by
 * settingsDisableScanTitle. The fragment and preference passed in must match the case: case 0
 * casts the fragment to PersonalFragment, while the others cast it to CheckForUpdateFragment and
 * the preference to CheckBoxPreference, so a mismatch throws ClassCastException. Every case
 * returns true.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int classId;
    public final PreferenceFragment fragment;
    public final Preference preference;

    public SettingsPreferenceClickListener(PreferenceFragment preferenceFragment, Preference preference, int classId) {
        this.classId = classId;
        this.fragment = preferenceFragment;
        this.preference = preference;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        int id = this.classId;
        // Stays 0 when no company id is set or no company module matches, which leaves the company
        // line out of the message.
        int companyDuration = 0;
        Preference boundPreference = this.preference;
        PreferenceFragment preferenceFragment = this.fragment;
        // classId selects which preference this listener handles
        switch (id) {
            case 0:
                SettingsActivity.PersonalFragment personalFragment = (SettingsActivity.PersonalFragment) preferenceFragment;
                Activity activity = personalFragment.getActivity();
                if (activity != null) {
                    EditText editText = new EditText(activity);
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    LocalDriverModule driverModule = parsePersistor.getDriverModule();
                    // Prefills the field with the driver module's current minutes, or 0 when there
                    // is no module. The cursor then moves to the end, so typing appends.
                    editText.setText(String.valueOf(driverModule != null ? driverModule.realmGet$odndToOffDuration() : 0));
                    editText.setSelection(editText.getText().length());
                    String companyId = parsePersistor.companyId;
                    // The company lookup runs only with a non-empty company id. The Realm is
                    // closed afterwards; on failure, any close error is added as suppressed before
                    // rethrowing.
                    if (companyId != null && !companyId.isEmpty()) {
                        Realm defaultInstance = RealmUtil.getDefaultInstance();
                        try {
                            RealmQuery where = defaultInstance.where(LocalCompanyModule.class);
                            where.equalTo("belongsToCompany", companyId, Case.SENSITIVE);
                            // The match on belongsToCompany is case-sensitive, and findFirst takes
                            // the first hit if several modules share the id.
                            LocalCompanyModule localCompanyModule = (LocalCompanyModule) where.findFirst();
                            if (localCompanyModule != null) {
                                companyDuration = localCompanyModule.realmGet$odndToOffDuration();
                            }
                        } catch (Throwable e) {
                            if (defaultInstance != null) {
                                try {
                                    defaultInstance.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                            }
                            throw e;
                        }
                        defaultInstance.close();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Minutes(Max 2 Hours) in ODND before auto moving to Off-Duty (0 to disable)");
                    // For example, a company value of 30 adds "Company Setting: 30 min delay" on a
                    // new line, while 0 or less adds nothing.
                    if (companyDuration > 0) {
                        sb.append("\nCompany Setting: ");
                        sb.append(companyDuration);
                        sb.append(" min delay");
                    }
                    AlertDialog.Builder odndDialog = new AlertDialog.Builder(activity);
                    String title = personalFragment.getString(R.string.pref_title_odnd_auto_off_minutes);
                    odndDialog.setTitle(title);
                    odndDialog.setMessage(sb.toString());
                    odndDialog.setView(editText);
                    odndDialog.setPositiveButton(android.R.string.ok, (d, which) -> {
                        // Like the settings picker: 0 to 120 minutes are saved on the driver's
                        // module and shown in the summary; other input is not saved.
                        int minutes;
                        try {
                            minutes = Integer.parseInt(editText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // Empty or non-numeric input closes the dialog without saving or
                            // changing the summary.
                            return;
                        }
                        if (minutes < 0 || minutes > 120) return;
                        // The write opens its own Realm in try-with-resources, since the lookup
                        // Realm above is already closed.
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            realm.executeTransaction(transactionRealm -> {
                                com.brilelia.eld.model.realm.LocalDriver driver = parsePersistor.getDriver(transactionRealm);
                                // The module is found by the driver's objectId; with no driver or
                                // no module, nothing is written.
                                LocalDriverModule module = driver == null ? null : transactionRealm.where(LocalDriverModule.class).equalTo("driver", driver.realmGet$objectId()).findFirst();
                                if (module != null) module.realmSet$odndToOffDuration(minutes);
                            });
                        }
                        // Runs for every value that passed the range check: 45 shows "45 minutes"
                        // and 0 shows "Disabled".
                        boundPreference.setSummary(minutes > 0 ? minutes + " minutes" : "Disabled");
                    });
                    odndDialog.setNegativeButton(android.R.string.cancel, null);
                    odndDialog.show();
                }
                // Returns true even when there was no activity to show the dialog in.
                return true;
            case 1:
                SettingsActivity.CheckForUpdateFragment checkForUpdateFragment = (SettingsActivity.CheckForUpdateFragment) preferenceFragment;
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) boundPreference;
                AlertDialog.Builder plmDialog = new AlertDialog.Builder(checkForUpdateFragment.getActivity());
                plmDialog.setMessage(R.string.auto_accept_edit_caution);
                plmDialog.setTitle(R.string.settingsDoPlmTitle);
                // Disable sits on the positive button and Enable on the negative one. All three
                // listeners receive the checkbox preference, and the dialog cannot be dismissed
                // without choosing one of them.
                plmDialog.setPositiveButton(R.string.disable, new SettingsActivity$CheckForUpdateFragment$3(checkBoxPreference));
                plmDialog.setNegativeButton(R.string.enable, new SettingsActivity$CheckForUpdateFragment$4(checkBoxPreference));
                plmDialog.setNeutralButton("Cancel", new SettingsActivity$CheckForUpdateFragment$5(checkBoxPreference));
                plmDialog.setCancelable(false);
                plmDialog.show();
                return true;
            default:
                SettingsActivity.CheckForUpdateFragment scanFragment = (SettingsActivity.CheckForUpdateFragment) preferenceFragment;
                CheckBoxPreference scanPreference = (CheckBoxPreference) boundPreference;
                AlertDialog.Builder scanDialog = new AlertDialog.Builder(scanFragment.getActivity());
                scanDialog.setMessage(R.string.disable_eld_scan_caution);
                scanDialog.setTitle(R.string.settingsDisableScanTitle);
                // Here Disable is on the negative button and Cancel on the positive one. Both
                // listeners receive the checkbox preference, and the dialog is again
                // non-cancelable.
                scanDialog.setNegativeButton(R.string.disable, new SettingsActivity$CheckForUpdateFragment$6(scanPreference));
                scanDialog.setPositiveButton(R.string.cancel, new SettingsActivity$CheckForUpdateFragment$7(scanPreference));
                scanDialog.setCancelable(false);
                scanDialog.show();
                return true;
        }
    }
}
