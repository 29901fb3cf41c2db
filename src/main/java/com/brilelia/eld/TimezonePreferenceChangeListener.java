/*
 * Saves a new timezone offset chosen in the preference. When a driver and a value are present, it
 * runs DriverTimezoneTransaction on the driver, stores the value under timezoneOffsetFromUTC in
 * LocalGeneral and returns true. Otherwise it returns false, so the preference keeps its old
 * value.
 */
package com.brilelia.eld;

import android.preference.Preference;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final class TimezonePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(defaultInstance);
            if (driver == null || newValue == null) {
                return false;
            }
            defaultInstance.executeTransaction(new DriverTimezoneTransaction(driver, newValue, preference));
            // The cast requires the preference to deliver a String value; any other type throws
            // ClassCastException.
            String timezoneOffset = (String) newValue;
            LocalGeneral.putString("timezoneOffsetFromUTC", timezoneOffset);
            return true;
        }
    }
}
