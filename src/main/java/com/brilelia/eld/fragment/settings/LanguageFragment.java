/*
 * Builds the language settings screen from an XML resource. On devices whose resources say they
 * are not tablets, it removes the large-font and fullscreen entries from the display category. It
 * then routes changes of the language list to the hosting settings activity.
 */
package com.brilelia.eld.fragment.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;

public class LanguageFragment extends PreferenceFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_language);

        // Check if this is a tablet, if not... remove the displays settings
        if (!getResources().getBoolean(R.bool.isTablet)) {
            Preference preCatPrefLargeFont = findPreference(getString(R.string.pref_large_font));
            Preference preCatPrefFullscreen = findPreference(getString(R.string.pref_fullscreen));

            // Each lookup may return null if the resource lacks that key, and then the removal is
            // skipped.
            PreferenceCategory preCatAbout = (PreferenceCategory) findPreference(getString(R.string.pref_category_display));
            if (preCatAbout != null) {
                if (preCatPrefLargeFont != null) {
                    preCatAbout.removePreference(preCatPrefLargeFont);
                }
                if (preCatPrefFullscreen != null) {
                    preCatAbout.removePreference(preCatPrefFullscreen);
                }
            }
        }

        Resources resources = getResources();
        // The cast requires the host activity to be a SettingsActivity, which also serves as the
        // change listener below.
        final SettingsActivity activity = (SettingsActivity) getActivity();
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        String languagePrefKey = resources.getString(R.string.pref_language);
        final ListPreference languagePreference = (ListPreference) findPreference(languagePrefKey);
        if (languagePreference != null) {
            languagePreference.setOnPreferenceChangeListener(activity);
            // Applies the saved language once on opening, without a user change. It falls back to
            // the list's current value when nothing is stored.
            activity.onPreferenceChange(languagePreference, sharedPref.getString(languagePrefKey, languagePreference.getValue()));
        }

        // Same key as above; the summary shows the label of the selected entry.
        ListPreference listPreferenceForRules = (ListPreference) findPreference(getString(R.string.pref_language));
        if (listPreferenceForRules != null) {
            listPreferenceForRules.setSummary(listPreferenceForRules.getEntry());
        }
    }
}
