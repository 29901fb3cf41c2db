/*
 * Turns one changed setting into a Realm write plus UI follow-up, telling preferences apart by
 * comparing the key with string resources. execute stores nothing for checkbox values; onSuccess
 * applies those to LocalGeneral or RTLRuleService instead. Text and list values are written only
 * to the field their key names, and only when they differ from what is stored; the owning record
 * is then flagged parseSaved 4 so the upload sends it. The haschanged counters are static on
 * SettingsActivity and shared by every instance, so each construction is counted as either a
 * binding or a choice.
 */
package com.brilelia.eld;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * The work behind SettingsActivity.onPreferenceChange. The constructor (UI thread) works out the
 * summary the preference will show; execute stores the new value on the driver, co-driver or
 * company record; onSuccess (back on the UI thread) shows the summary, applies the device-only
 * switches and, for a change of the driver's own cycle, shows the confirmation dialog.
 * The first call for a cycle after the screen is built is the fragment binding its stored value,
 * counted by the haschanged* counters; only later calls are the driver's choice.
 */
public final class SettingsActivity$OnPreferenceChangeTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess {
    public final SettingsActivity activity;
    public final Preference preference;
    public final Object newValue;
    /**
     * Read once from the preference; every is() check compares against it.
     */
    public final String key;
    // Shown by SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0
    public String summary;
    /**
     * Set only for the cap-timers checkbox: 3 when it is turned on, 4 when it is turned off;
     * otherwise it stays 0.
     */
    public int summaryId = 0;
    // Cycle dialog to show after the transaction, or null
    public Runnable cycleDialog;

    /**
     * The summary starts as the raw value. For a list it becomes the matching entry label, e.g. a
     * value found at index 1 shows entries[1]; a value not in the list keeps the raw string.
     */
    public SettingsActivity$OnPreferenceChangeTransaction(SettingsActivity activity, Preference preference, Object newValue) {
        this.activity = activity;
        this.preference = preference;
        this.newValue = newValue;
        this.key = preference.getKey();
        String value = newValue == null ? null : newValue.toString();
        this.summary = value;
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = value == null ? -1 : listPreference.findIndexOfValue(value);
            if (index >= 0 && listPreference.getEntries() != null) {
                this.summary = listPreference.getEntries()[index].toString();
            }
        } else if (preference instanceof CheckBoxPreference) {
            // Checkboxes show no text summary; only cap timers gets a summaryId.
            this.summary = null;
            if (is(R.string.pref_cap_timers)) {
                this.summaryId = Boolean.TRUE.equals(newValue) ? 3 : 4;
            }
        }

        if (is(R.string.pref_can_cycle)) {
            int chosen = parseInt(value);
            // Post-increment: the first call reads 0 and only bumps the counter, so it can never
            // build a dialog. A chosen value of 0, which comes from null or non-numeric input, is
            // also ignored.
            if (SettingsActivity.haschangedCACycle++ > 0 && chosen > 0) {
                int current = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
                if (chosen != current) {
                    // Switching Canadian cycles needs 36 hours off duty from cycle 1, 72 from
                    // cycle 2; without them the change can only be queued.
                    long resetMillis = (current == 1 || current == 4 ? 36L : 72L) * 3600000L;
                    // Worked case: from current cycle 4 the bar is 36 h, or 129,600,000 ms. With
                    // 40 h off duty this builds SettingsActivity$5, while 30 h builds
                    // SettingsActivity$3 with last argument 1. From any other cycle the bar is
                    // 259,200,000 ms.
                    if (DatabaseUtil.howLongSinceOFFDuty() >= resetMillis) {
                        cycleDialog = new SettingsActivity$5(activity, chosen, listPreference(), HTLService.getAccess(activity));
                    } else {
                        cycleDialog = new SettingsActivity$3(activity, chosen, listPreference(), 1);
                    }
                }
            }
        } else if (is(R.string.pref_usa_cycle)) {
            int chosen = parseInt(value);
            // The same first-call skip applies to the US counter; a choice equal to the stored US
            // cycle is also skipped here.
            if (SettingsActivity.haschangedUSCycle++ > 0 && chosen > 0
                    && chosen != ParsePersistor.INSTANCE.getDriverHourCycleUSAInt()) {
                // A US cycle change needs a 34-hour restart; after one the new cycle is saved and
                // the driver logs in again to download the logs it is computed from.
                if (DatabaseUtil.howLongSinceOFFDuty() >= 34L * 3600000L) {
                    // SettingsActivity$3 is built either way, and its last argument, 0 or 2, tells
                    // which side of the 34 h bar (122,400,000 ms) the driver is on.
                    cycleDialog = new SettingsActivity$3(activity, chosen, listPreference(), 0);
                } else {
                    cycleDialog = new SettingsActivity$3(activity, chosen, listPreference(), 2);
                }
            }
        } else if (is(R.string.pref_can_cycle_co)) {
            // The co-driver Canada counter is only advanced here; the value itself is written in
            // execute.
            SettingsActivity.haschangedCACycleCodriver++;
        }
    }

    private boolean is(int keyResId) {
        // True only when the resource string equals the key exactly.
        return activity.getString(keyResId).equals(key);
    }

    private ListPreference listPreference() {
        // Called only for the driver's cycle keys, whose preferences must be ListPreferences for
        // this cast.
        return (ListPreference) preference;
    }

    /**
     * Null and non-numeric text both give 0, which every caller treats as no cycle chosen.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean differs(String stored, String value) {
        // A null new value never counts as a change, so no field is cleared to null; a stored null
        // with any non-null new value does count.
        return value != null && !value.equals(stored);
    }

    @Override
    public final void execute(Realm realm) {
        // Null and checkbox values store nothing here; checkboxes are handled in onSuccess.
        if (newValue == null || newValue instanceof Boolean) {
            return;
        }
        String value = newValue.toString();
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        RealmUtil.setCurrentRealmTransaction();

        LocalDriver driver = null;
        if (is(R.string.pref_drivers_license_number) || is(R.string.pref_drivers_license_jurisdiction)
                || is(R.string.pref_drivers_license_country) || is(R.string.pref_phone_number)) {
            // The driver's own cycle keys are in neither list. They fall through to the company
            // test, which returns for them, so they are written only through the dialog.
            driver = persistor.getDriver(realm);
        } else if (is(R.string.pref_drivers_license_number_co) || is(R.string.pref_drivers_license_jurisdiction_co)
                || is(R.string.pref_drivers_license_country_co) || is(R.string.pref_phone_number_co)
                || is(R.string.pref_can_cycle_co) || is(R.string.pref_usa_cycle_co)) {
            driver = persistor.getCoDriver(realm);
        }
        // If the matching driver record is missing, driver stays null and control moves on to the
        // company section.
        if (driver != null) {
            boolean changed = false;
            if (is(R.string.pref_drivers_license_number) || is(R.string.pref_drivers_license_number_co)) {
                if (differs(driver.realmGet$driversLicense(), value)) {
                    driver.realmSet$driversLicense(value);
                    changed = true;
                }
            } else if (is(R.string.pref_drivers_license_jurisdiction) || is(R.string.pref_drivers_license_jurisdiction_co)) {
                if (differs(driver.realmGet$driversLicenseJurisdiction(), value)) {
                    driver.realmSet$driversLicenseJurisdiction(value);
                    changed = true;
                }
            } else if (is(R.string.pref_drivers_license_country) || is(R.string.pref_drivers_license_country_co)) {
                if (differs(driver.realmGet$driversLicenseCountry(), value)) {
                    driver.realmSet$driversLicenseCountry(value);
                    changed = true;
                }
            } else if (is(R.string.pref_phone_number) || is(R.string.pref_phone_number_co)) {
                if (differs(driver.realmGet$phoneNumber(), value)) {
                    driver.realmSet$phoneNumber(value);
                    changed = true;
                }
            } else if (is(R.string.pref_can_cycle_co)) {
                int cycle = parseInt(value);
                if (cycle > 0 && cycle != driver.realmGet$hourCycleCanadaInt()) {
                    driver.realmSet$hourCycleCanadaInt(cycle);
                    changed = true;
                }
            } else if (is(R.string.pref_usa_cycle_co)) {
                int cycle = parseInt(value);
                if (cycle > 0 && cycle != driver.realmGet$hourCycleUSAInt()) {
                    driver.realmSet$hourCycleUSAInt(cycle);
                    changed = true;
                }
            }
            if (changed) {
                // Only a real change flags the driver for upload; setting the same value again
                // leaves parseSaved alone.
                driver.setParseSaved(4);
            }
            // Driver keys stop here, so they never reach the company section.
            return;
        }

        // Company keys are recognised by the literal pref_company prefix, plus the two company
        // cycle keys named by resource.
        if (!key.startsWith("pref_company") && !is(R.string.pref_can_cycle_company) && !is(R.string.pref_usa_cycle_company)) {
            return;
        }
        LocalDriver localDriver = persistor.getDriver(realm);
        // The logged-in driver's own company comes first; persistor.getCompany is the fallback
        // when there is no driver or it has no company.
        LocalCompany company = localDriver != null && localDriver.getDriverCompany() != null
                ? localDriver.getDriverCompany() : persistor.getCompany(realm);
        if (company == null) {
            return;
        }
        boolean changed = false;
        if (is(R.string.pref_company_name)) {
            // An empty company name is refused, while the DOT and NSC numbers accept empty text.
            if (differs(company.realmGet$name(), value) && !value.isEmpty()) {
                company.realmSet$name(value);
                changed = true;
            }
        } else if (is(R.string.pref_company_dot)) {
            if (differs(company.realmGet$dotNumber(), value)) {
                company.realmSet$dotNumber(value);
                changed = true;
            }
        } else if (is(R.string.pref_company_nsc)) {
            if (differs(company.realmGet$nscNumber(), value)) {
                company.realmSet$nscNumber(value);
                changed = true;
            }
        } else if (is(R.string.pref_can_cycle_company)) {
            int cycle = parseInt(value);
            if (cycle > 0 && cycle != company.realmGet$hourCycleCanadaInt()) {
                company.realmSet$hourCycleCanadaInt(cycle);
                changed = true;
            }
        } else if (is(R.string.pref_usa_cycle_company)) {
            int cycle = parseInt(value);
            if (cycle > 0 && cycle != company.realmGet$hourCycleUSAInt()) {
                company.realmSet$hourCycleUSAInt(cycle);
                changed = true;
            }
        } else {
            // Any other company key is taken as an address field; a company without an address
            // stores nothing.
            LocalAddress address = company.realmGet$localAddress();
            if (address == null) {
                return;
            }
            boolean addressChanged = false;
            if (is(R.string.pref_company_address)) {
                if (differs(address.realmGet$address(), value)) {
                    address.realmSet$address(value);
                    addressChanged = true;
                }
            } else if (is(R.string.pref_company_city)) {
                if (differs(address.realmGet$city(), value)) {
                    address.realmSet$city(value);
                    addressChanged = true;
                }
            } else if (is(R.string.pref_company_postal_code)) {
                if (differs(address.realmGet$zipPostal(), value)) {
                    address.realmSet$zipPostal(value);
                    addressChanged = true;
                }
            } else if (is(R.string.pref_company_country)) {
                if (differs(address.realmGet$country(), value)) {
                    address.realmSet$country(value);
                    addressChanged = true;
                }
            } else if (is(R.string.pref_company_state)) {
                if (differs(address.realmGet$stateProvince(), value)) {
                    address.realmSet$stateProvince(value);
                    addressChanged = true;
                }
            }
            if (addressChanged) {
                // Address changes flag the address record only; the company stays unflagged
                // because changed remains false in this branch.
                address.setParseSaved(4);
            }
        }
        if (changed) {
            company.setParseSaved(4);
        }
    }

    @Override
    public final void onSuccess() {
        if (newValue instanceof Boolean) {
            // The device switches change only after the transaction succeeds, and each key sets
            // exactly one value.
            boolean on = (Boolean) newValue;
            if (is(R.string.pref_use_bt)) {
                LocalGeneral.putBoolean("isUsingBluetooth", on);
            } else if (is(R.string.pref_switch_driving_disconnected_odnd)) {
                LocalGeneral.putBoolean("showOdndPromptUnconnected", on);
            } else if (is(R.string.pref_cap_timers)) {
                RTLRuleService.INSTANCE.doCapTimers = on;
            }
        }
        // The summary lambda is posted for text and list values and for the cap-timers checkbox;
        // other checkboxes get no summary update.
        if (summary != null || summaryId == 3 || summaryId == 4) {
            activity.runOnUiThread(new SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0(this, summaryId));
        }
        if (cycleDialog != null) {
            // Posted after the summary, so the new summary is queued before the cycle dialog
            // appears.
            activity.runOnUiThread(cycleDialog);
        }
    }
}
