package com.brilelia.eld;

import android.preference.Preference;

import com.brilelia.eld.model.realm.LocalDriver;

import io.realm.Realm;

/**
 * Stores the timezone chosen in the settings on the driver record, queued for upload, and shows
 * it as the preference summary.
 */
public final class DriverTimezoneTransaction implements Realm.Transaction {
    public final LocalDriver driver;
    public final Object newValue;
    public final Preference preference;

    public DriverTimezoneTransaction(LocalDriver driver, Object newValue, Preference preference) {
        this.driver = driver;
        this.newValue = newValue;
        this.preference = preference;
    }

    @Override
    public final void execute(Realm realm) {
        // newValue is cast to String here and for the summary, so the preference must hand over a
        // String.
        driver.realmSet$timezoneOffsetFromUTC((String) newValue);
        // parseSaved 4 marks the record modified, so the next upload sends it.
        driver.setParseSaved(4);
        preference.setSummary((String) newValue);
    }
}
