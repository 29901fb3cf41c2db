package com.brilelia.eld;

import android.preference.Preference;

import io.realm.internal.ColumnIndices;

/**
 * Sets a preference summary. Within ColumnIndices, classToColumnInfoMap must hold the Preference,
 * and simpleClassNameToColumnInfoMap the summary String except in cases 3 and 4.
 */
public final /* synthetic */ class SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ ColumnIndices indices;



    public /* synthetic */ SettingsActivity$OnPreferenceChangeTransaction$$ExternalSyntheticLambda0(ColumnIndices columnIndices, int i) {
		this.classId = i;
        this.indices = columnIndices;
	}

    @Override
    public final void run() {
        // All cases except 3 and 4 do the same thing; 3 and 4 set fixed on and off summaries and
        // ignore the stored string.
        switch (this.classId) {
            case 0:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 1:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 2:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 3:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(R.string.cap_timers_summary_on);
                break;
            case 4:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(R.string.cap_timers_summary_off);
                break;
            case 5:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 6:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 7:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 8:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 9:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 10:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 11:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            case 12:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
            default:
                ((Preference) this.indices.classToColumnInfoMap).setSummary((String) this.indices.simpleClassNameToColumnInfoMap);
                break;
        }
	}
}
