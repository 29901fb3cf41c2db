package com.brilelia.eld;

import android.preference.Preference;

import io.realm.internal.ColumnIndices;

/**
 * Used to set the summary of a preference.
 */
public final class PreferenceSummaryRunnable implements Runnable {
    /**
     * Selects the switch branch in run; any value other than 0 to 2 falls to the default.
     */
    public final int classId;
    public final ColumnIndices indices;
    public final String summary;

    public PreferenceSummaryRunnable(ColumnIndices indices, String summary, int classId) {
        this.classId = classId;
        this.indices = indices;
        this.summary = summary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch casts the same field to a Preference and sets the same summary, so classId
        // does not change the behaviour; the field must actually hold a Preference or run throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(this.summary);
                return;
            case 1:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(this.summary);
                return;
            case 2:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(this.summary);
                return;
            default:
                ((Preference) this.indices.classToColumnInfoMap).setSummary(this.summary);
                return;
        }
    }
}
