/*
 * Serves as the country-change listener for three settings fragments, with classId choosing the
 * fragment type and its country values. On a recognised country it reloads the linked
 * state/province list's entries, entry values and title. It then forwards the change to
 * SettingsActivity.onPreferenceChange using the country preference. Every branch returns true, so
 * the new value is accepted even when no activity can be reached.
 */
package com.brilelia.eld;

import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import timber.log.Timber;

public final class SettingsActivity$CompanyFragment$$ExternalSyntheticLambda0 implements Preference.OnPreferenceChangeListener {
    /**
     * 0 means CompanyFragment with full country names, 1 means PersonalCoDriverFragment and any
     * other value means PersonalFragment with two-letter codes; the casts below fail if fragment
     * is of another type.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ PreferenceFragment fragment;
    /**
     * The list whose choices are swapped to match the selected country.
     */
    public final /* synthetic */ ListPreference statePreference;
    /**
     * Passed on to the activity in place of the preference argument.
     */
    public final /* synthetic */ ListPreference countryPreference;



    public /* synthetic */ SettingsActivity$CompanyFragment$$ExternalSyntheticLambda0(PreferenceFragment preferenceFragment, ListPreference statePreference, ListPreference countryPreference, int classId) {
		this.classId = classId;
        this.fragment = preferenceFragment;
        this.statePreference = statePreference;
        this.countryPreference = countryPreference;
	}

	public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.classId) {
            case 0:
                SettingsActivity.CompanyFragment companyFragment = (SettingsActivity.CompanyFragment) this.fragment;
                ListPreference stateCompanyField = this.statePreference;
                ListPreference countryCompanyField = this.countryPreference;
                // Calling getClass() on the fragment throws NullPointerException when it is null.
                companyFragment.getClass();
                // A switch on a null String throws NullPointerException; a country other than
                // these three names leaves the state list unchanged.
                switch ((String) newValue) {
                    case "United States":
                        stateCompanyField.setEntries(R.array.states_usa);
                        // The company branch uses the *_values arrays, while the personal branches
                        // use *_codes arrays.
                        stateCompanyField.setEntryValues(R.array.states_usa_values);
                        stateCompanyField.setTitle(R.string.drivers_license_state);
                        break;
                    // Only the company branch offers Mexico.
                    case "Mexico":
                        stateCompanyField.setEntries(R.array.states_mexico);
                        stateCompanyField.setEntryValues(R.array.states_mexico_values);
                        stateCompanyField.setTitle(R.string.drivers_license_state);
                        break;
                    case "Canada":
                        stateCompanyField.setEntries(R.array.provinces_canada);
                        stateCompanyField.setEntryValues(R.array.provinces_canada_values);
                        stateCompanyField.setTitle(R.string.drivers_license_province);
                        break;
                }
                // The cast requires the host activity to be a SettingsActivity.
                SettingsActivity activity = (SettingsActivity) companyFragment.getActivity();
                if (activity != null) {
                    activity.onPreferenceChange(countryCompanyField, newValue);
                    return true;
                }
                // With no activity, the change is only logged and still accepted.
                Object[] objArr = new Object[0];
                Timber.Forest.w("couldn't get activity listener when changing countrypreference", objArr);
                return true;
            case 1:
                SettingsActivity.PersonalCoDriverFragment personalCoDriverFragment = (SettingsActivity.PersonalCoDriverFragment) this.fragment;
                ListPreference listPreferenceState = this.statePreference;
                ListPreference listPreferenceCountry = this.countryPreference;
                personalCoDriverFragment.getClass();
                String coDriverCountry = (String) newValue;
                // Fails fast with NullPointerException on a null value before the switch.
                coDriverCountry.getClass();
                // Matches two-letter codes, unlike the full names in case 0; other codes leave the
                // list as it was.
                switch (coDriverCountry) {
                    case "CA":
                        listPreferenceState.setEntries(R.array.provinces_canada);
                        listPreferenceState.setEntryValues(R.array.provinces_canada_codes);
                        listPreferenceState.setTitle(R.string.drivers_license_province);
                        // Unlike case 0, the dialog title is also set, so the picker heading
                        // matches the list.
                        listPreferenceState.setDialogTitle(R.string.drivers_license_province);
                        break;
                    case "US":
                        listPreferenceState.setEntries(R.array.states_usa);
                        listPreferenceState.setEntryValues(R.array.states_usa_codes);
                        listPreferenceState.setTitle(R.string.drivers_license_state);
                        listPreferenceState.setDialogTitle(R.string.drivers_license_state);
                        break;
                }
                SettingsActivity activity2 = (SettingsActivity) personalCoDriverFragment.getActivity();
                if (activity2 != null) {
                    activity2.onPreferenceChange(listPreferenceCountry, newValue);
                    return true;
                }
                Object[] objArr2 = new Object[0];
                Timber.Forest.w("couldn't get activity listener when changing countrypreference", objArr2);
                return true;
            // Catches every classId other than 0 and 1.
            default:
                SettingsActivity.PersonalFragment personalFragment = (SettingsActivity.PersonalFragment) this.fragment;
                ListPreference listPreferenceState2 = this.statePreference;
                ListPreference listPreferenceCountry2 = this.countryPreference;
                personalFragment.getClass();
                String country = (String) newValue;
                // Same null guard as in case 1.
                country.getClass();
                switch (country) {
                    case "CA":
                        listPreferenceState2.setEntries(R.array.provinces_canada);
                        listPreferenceState2.setEntryValues(R.array.provinces_canada_codes);
                        listPreferenceState2.setTitle(R.string.drivers_license_province);
                        listPreferenceState2.setDialogTitle(R.string.drivers_license_province);
                        break;
                    case "US":
                        listPreferenceState2.setEntries(R.array.states_usa);
                        listPreferenceState2.setEntryValues(R.array.states_usa_codes);
                        listPreferenceState2.setTitle(R.string.drivers_license_state);
                        listPreferenceState2.setDialogTitle(R.string.drivers_license_state);
                        break;
                }
                SettingsActivity activity3 = (SettingsActivity) personalFragment.getActivity();
                if (activity3 != null) {
                    // Like the other branches, this forwards the country preference and not the
                    // preference argument.
                    activity3.onPreferenceChange(listPreferenceCountry2, newValue);
                    return true;
                }
                Object[] objArr3 = new Object[0];
                Timber.Forest.w("couldn't get activity listener when changing countrypreference", objArr3);
                return true;
        }
	}
}
