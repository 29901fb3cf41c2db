/*
 * Runnable that applies a summary to the preference held by an OnPreferenceChangeTransaction, with
 * classId choosing the text. Cases 3 and 4 set the fixed cap-timer on/off strings, and every other
 * value copies the transaction's summary.
 */
package com.brilelia.eld;

import android.preference.Preference;

/**
 * Sets a preference summary: the transaction's preference and summary String, except in cases 3
 * and 4.
 */
public final /* synthetic */ class SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Values above 12 or below 0 fall to the default branch and behave like the copy cases.
     */
    public final /* synthetic */ int classId;
    /**
     * Supplies both the target preference and the summary text that most cases copy.
     */
    public final /* synthetic */ SettingsActivity$OnPreferenceChangeTransaction indices;



    public /* synthetic */ SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0(SettingsActivity$OnPreferenceChangeTransaction columnIndices, int i) {
		this.classId = i;
        this.indices = columnIndices;
	}

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 1:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 2:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 3:
                // Here and in case 4, the string resource replaces the transaction's summary,
                // which is ignored.
                this.indices.preference.setSummary(R.string.cap_timers_summary_on);
                break;
            case 4:
                this.indices.preference.setSummary(R.string.cap_timers_summary_off);
                break;
            case 5:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 6:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 7:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 8:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 9:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 10:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 11:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            case 12:
                this.indices.preference.setSummary(this.indices.summary);
                break;
            default:
                this.indices.preference.setSummary(this.indices.summary);
                break;
        }
	}
}
