/*
 * A Runnable that, when run, writes a fixed summary onto the preference held by the given
 * transaction object. This lets the summary update be posted to run later. Whatever classId it was
 * built with, each branch of run makes the same setSummary call with the stored text.
 */
package com.brilelia.eld;

import android.preference.Preference;


/**
 * Used to set the summary of a preference.
 */
public final class PreferenceSummaryRunnable implements Runnable {
    /**
     * Only picks a branch in run's switch.
     */
    public final int classId;
    public final SettingsActivity$OnPreferenceChangeTransaction indices;
    public final String summary;

    public PreferenceSummaryRunnable(SettingsActivity$OnPreferenceChangeTransaction indices, String summary, int classId) {
        this.classId = classId;
        this.indices = indices;
        this.summary = summary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                this.indices.preference.setSummary(this.summary);
                return;
            case 1:
                this.indices.preference.setSummary(this.summary);
                return;
            case 2:
                this.indices.preference.setSummary(this.summary);
                return;
            default:
                this.indices.preference.setSummary(this.summary);
                return;
        }
    }
}
