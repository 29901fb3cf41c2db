/*
 * Builds and stores a test duty-status event once the fixed driver query returns. It takes the
 * code, type and picker time captured by the upload click. From the activity it reads the
 * coordinates, both checkboxes, the unit ID and the note. It maps the code to a duty status and,
 * unless the driver is anonymous, copies the driver into Realm. It then fills an IntermEvent and
 * passes it to DatabaseUtil.addTestDutyChangemEvent.
 */
package com.brilelia.eld.dal;

import android.text.Editable;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.GetCallback;
import com.parse.ParseException;

import io.realm.Realm;
import com.brilelia.eld.model.realm.ParseRealmBridge;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class DalTestActivity$12$1 implements GetCallback<Driver> {
    public final DalTestActivity$1 listener;
    public final int code;
    public final Long eventTime;
    public final int typeOriginal;

    public DalTestActivity$12$1(DalTestActivity$1 listener, int code, Long eventTime, int typeOriginal) {
        this.listener = listener;
        this.code = code;
        this.eventTime = eventTime;
        this.typeOriginal = typeOriginal;
    }

    @Override
    public final void done(Driver existingDriver, ParseException e) {
        DalTestActivity activity = listener.activity;
        if (e != null) {
            Timber.Forest.d("Parse Error: %s", e.getMessage());
            return;
        }
        // When Anonymous is checked the fetched driver is dropped, so no LocalDriver is made and
        // the event gets a null driver.
        Driver savedDriver = activity.cbAnonymous.isChecked() ? null : existingDriver;
        // A blank coordinate field leaves its value at 0.0.
        double lat = 0.0d;
        double lng = 0.0d;

        Editable latEtText = activity.etLatitude.getText();
        if (latEtText != null && activity.etLatitude.getText().toString().length() > 0) {
            lat = Double.parseDouble(activity.etLatitude.getText().toString());
            // An out-of-range value only raises a toast and is still used; for example, 95.0 shows
            // "lat is: 95.0" and becomes the event latitude.
            if (lat > 90.0d || lat < -90.0d) {
                ToastUtil.makeToast(activity.getBaseContext(), "lat is: " + lat, false);
            }
        }
        if (activity.etLongitude.getText() != null && activity.etLongitude.getText().toString().length() > 0) {
            lng = Double.parseDouble(activity.etLongitude.getText().toString());
            if (lng > 180.0d || lng < -180.0d) {
                ToastUtil.makeToast(activity.getBaseContext(), "Longitude is: " + lng, true);
            }
        }
        DutyStatusTypeEnum dutyStatusType;
        // Codes map 1 to OFF_DUTY, 2 to SLEEPER_BERTH, 3 to DRIVING and 4 to ON_DUTY_NOT_DRIVING;
        // any other code returns here, so code 5 stores nothing.
        int i = this.code;
        if (i == 1) {
            dutyStatusType = DutyStatusTypeEnum.OFF_DUTY;
        } else if (i == 2) {
            dutyStatusType = DutyStatusTypeEnum.SLEEPER_BERTH;
        } else if (i == 3) {
            dutyStatusType = DutyStatusTypeEnum.DRIVING;
        } else if (i != 4) {
            return;
        } else {
            dutyStatusType = DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
        }
        // A checked engine box gives 1 and an unchecked one gives 2.
        int engineState = activity.cbEngine.isChecked() ? 1 : 2;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            HalGps loc = new HalGps("dummy");
            loc.latitude = lat;
            loc.longitude = lng;
            LocalDriver localDriver = null;
            if (savedDriver != null) {
                // Copy the Parse driver into Realm, joining an already open transaction if there is one
                ParseRealmBridge.LoadTransaction saveTransaction = new ParseRealmBridge(LocalDriver.class, savedDriver.getClass()).new LoadTransaction(savedDriver, LocalDriver.class);
                // Runs the load directly when a transaction is already open, since Realm cannot
                // begin a nested one; otherwise RealmUtil.setCurrentRealmTransaction is called
                // before executeTransaction opens one.
                if (realm.isInTransaction()) {
                    saveTransaction.execute(realm);
                } else {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(saveTransaction);
                }
                // The copied driver is read from the transaction's local field after the
                // transaction has run.
                localDriver = (LocalDriver) saveTransaction.local;
            }
            // Most arguments are fixed test values; the unit ID and note come from the screen. Two
            // numbers are random: floor(random*100)+600 gives a whole number from 600 to 699, and
            // random*100+400 gives a value from 400 up to, but not including, 500.
            IntermEvent statusEvent = new IntermEvent(activity.getApplicationContext(), localDriver, null, "dt3aad2",
                    activity.etUnitId.getText().toString(), "serial11132",
                    "dHDHhVZ6bp", "DOTNum112", "Harvest Comp", "Harvest Fams", null, "Sunderlando",
                    dutyStatusType, engineState, 1500, this.eventTime.longValue(), Math.floor(Math.random() * 100.0d) + 600.0d,
                    (Math.random() * 100.0d) + 400.0d, 69d, new LocationUtil.LocationDescription(), 69d,
                    activity.etNote.getText().toString(),
                    1337d, 1339d, ELDSpecialStatusEnum.NONE, null, "", "", 0.0, false, false, "",
                    0, false, null);
            // Written after construction, so eventCode holds the same number that chose the duty
            // status, and eventType holds the integer typed into the type field.
            statusEvent.eventRecordStatus = 1;
            statusEvent.eventCode = i;
            statusEvent.eventType = this.typeOriginal;

            // Follows the same checkbox that decided whether a driver was attached.
            if (activity.cbAnonymous.isChecked()) {
                statusEvent.anonymous = true;
            } else {
                statusEvent.anonymous = false;
            }
            DatabaseUtil.addTestDutyChangemEvent(statusEvent);
        }
    }
}
