/*
 * Handles a change to the Canadian operating-zone list preference. It reads the driver's Canadian
 * hour cycle from Realm and, for any cycle other than 3, 6 or 7, shows a confirm dialog whose
 * message depends on the chosen zone. Confirming rewrites the driver's cycle in a Realm
 * transaction, records a zone-change event through HTLService and stores the new cycle in default
 * shared preferences. Cancelling sets the list back to the zone that matches the stored cycle. The
 * listener returns true on both paths, so the list takes the new value at once and the cancel path
 * has to undo it.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class OperatingZonePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.PersonalFragment fragment;

    public OperatingZonePreferenceChangeListener(SettingsActivity.PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        int hourCycleCanadaInt;
        // The Realm is closed on both paths. On failure, any close error is attached as suppressed
        // before rethrowing; otherwise the Realm is closed right after the cycle is read.
        Realm defaultInstance = RealmUtil.getDefaultInstance();
        try {
            hourCycleCanadaInt = ParsePersistor.INSTANCE.getDriver(defaultInstance).getHourCycleCanadaInt();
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
        if (defaultInstance != null) {
            defaultInstance.close();
        }
        // Cycles 3, 6 and 7 skip the dialog entirely, and the change is accepted as is.
        if (hourCycleCanadaInt != 3 && hourCycleCanadaInt != 6 && hourCycleCanadaInt != 7) {
            SettingsActivity.PersonalFragment personalFragment = this.fragment;
            SettingsActivity settingsActivity = (SettingsActivity) personalFragment.getActivity();
            // Zone 0 or a null value keeps the zone-1 message, "1" picks the zone-2 text and "2"
            // the zone-3 text. Any other number keeps the zone-1 text but is still kept as the
            // zone.
            String message = personalFragment.getString(R.string.CA_operating_zone_change_message_zone1);
            int zone = 0;
            if (newValue != null) {
                int parseInt = Integer.parseInt(newValue.toString());
                if (parseInt == 1) {
                    message = personalFragment.getString(R.string.CA_operating_zone_change_message_zone2);
                } else if (parseInt == 2) {
                    message = personalFragment.getString(R.string.CA_operating_zone_change_message_zone3);
                }
                zone = parseInt;
            }
            // Copied to a final local so the button listener can read it after this method has
            // returned.
            final int finalZone = zone;
            final String[] stringArray = personalFragment.getResources().getStringArray(R.array.operating_zone_names);
            AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
            String title = personalFragment.getString(R.string.CA_operating_zone_change_title);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(personalFragment.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // A fresh Realm is opened because the one used for the cycle check is already
                    // closed when the button is pressed.
                    try (Realm zoneRealm = RealmUtil.getDefaultInstance()) {
                        final LocalDriver driver = ParsePersistor.INSTANCE.getDriver(zoneRealm);
                        if (driver != null && newValue != null) {
                            final int selectedZone = finalZone;
                            zoneRealm.executeTransaction(new Realm.Transaction() {
                                @Override // io.realm.Realm.Transaction
                                public final void execute(Realm realm) {
                                    RealmUtil.setCurrentRealmTransaction();
                                    int currentCycle = driver.getHourCycleCanadaInt();
                                    // Cycle matching the selected zone; -1 leaves the driver's cycle unchanged
                                    int newCycle = -1;
                                    int zoneIndex = selectedZone;
                                    // Worked cases: zone 0 with cycle 4 becomes 1, with cycle 1 or
                                    // 2 stays unchanged, and with any other cycle becomes 2. Zone
                                    // 1 with cycle 1 becomes 4, and with cycle 2 becomes 5. Zone 1
                                    // with any other cycle, and zone 2, change nothing.
                                    if (zoneIndex == 0) {
                                        if (currentCycle == 4) {
                                            newCycle = 1;
                                        } else if (currentCycle != 1 && currentCycle != 2) {
                                            newCycle = 2;
                                        }
                                    } else if (zoneIndex == 1 && (currentCycle == 1 || currentCycle == 2)) {
                                        newCycle = currentCycle == 1 ? 4 : 5;
                                    }
                                    // The cycle, event, summary and stored preference are updated
                                    // only when a new cycle was picked.
                                    if (newCycle != -1) {
                                        SettingsActivity activity = (SettingsActivity) personalFragment.getActivity();
                                        driver.realmSet$hourCycleCanadaInt(newCycle);
                                        driver.setParseSaved(4);
                                        HTLService access = HTLService.getAccess(activity);
                                        // The event carries the zone one-based, so list index 0 is
                                        // sent as 1.
                                        access.newOperatingZoneChangeEvent(access.getApplicationContext(), zoneIndex + 1, SwitchboardUtilKt.getValidSystemTime(), null, null);
                                        if (preference instanceof ListPreference) {
                                            ((ListPreference) preference).setSummary(stringArray[zoneIndex]);
                                        }
                                        Resources resources = personalFragment.getResources();
                                        String cycleKey = resources.getString(R.string.pref_can_cycle);
                                        // The cycle is stored as a string, e.g. cycle 4 as "4",
                                        // under the key read from pref_can_cycle.
                                        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(cycleKey, String.valueOf(newCycle)).apply();
                                    }
                                }
                            });
                        }
                    }
                    // The dialog is dismissed whether or not anything was written.
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton(personalFragment.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int which) {
                    Preference zonePreference = preference;
                    if (zonePreference instanceof ListPreference) {
                        ListPreference listPreference = (ListPreference) zonePreference;
                        // The list has already taken the new value, so cancel rebuilds it from the
                        // persisted cycle: cycles 1 and 2 map to index 0, and every other cycle
                        // maps to index 1.
                        int driverHourCycleCanadaInt = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
                        if (driverHourCycleCanadaInt == 1 || driverHourCycleCanadaInt == 2) {
                            listPreference.setValue(String.valueOf(0));
                            listPreference.setSummary(stringArray[0]);
                        } else {
                            listPreference.setValue(String.valueOf(1));
                            listPreference.setSummary(stringArray[1]);
                        }
                    }
                    dialogInterface.dismiss();
                }
            });
            builder.show();
            return true;
        }
        return true;
    }
}
