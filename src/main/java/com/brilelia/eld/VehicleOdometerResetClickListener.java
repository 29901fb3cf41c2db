/*
 * Offers to reset the current vehicle's odometer offset from a settings click. When a vehicle was
 * supplied and an activity is in the foreground, it reads the vehicle from ParsePersistor and
 * shows its offset, passed through MathUtil.round with 2, in a non-cancelable dialog. On OK it
 * runs ResetOdometerOffsetTransaction on that vehicle in a new Realm. The click always returns
 * false, leaving default handling to the preference.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.MathUtil;

public final class VehicleOdometerResetClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Only checked for null, to decide whether the dialog is offered. The dialog itself reads the
     * vehicle again from ParsePersistor.
     */
    public final LocalVehicle localVehicle;

    public VehicleOdometerResetClickListener(SettingsActivity.PersonalFragment personalFragment, LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
        SwitchboardApplication.instance.getCurrentActivity();
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        if (this.localVehicle != null) {
            Activity currentActivity = SwitchboardApplication.instance.getCurrentActivity();
            if (currentActivity != null) {
                // This Realm only serves the message text. It is closed right after the dialog is
                // shown; on failure, any close error is added as suppressed before rethrowing.
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                try {
                    final LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(defaultInstance);
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    builder.setCancelable(false);
                    StringBuilder sb = new StringBuilder();
                    sb.append("Your vehicle has an odometer offset of ");
                    sb.append(MathUtil.round(vehicle.realmGet$odometerOffset(), 2));
                    sb.append(". Would you like to reset it?");
                    builder.setMessage(sb.toString());
                    builder.setTitle("Reset Vehicle's Odometer Offset");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            // Opens its own Realm because the one above is closed by the time OK
                            // is pressed, and fetches the vehicle again inside it.
                            try (Realm resetRealm = RealmUtil.getDefaultInstance()) {
                                LocalVehicle currentVehicle = ParsePersistor.INSTANCE.getVehicle(resetRealm);
                                resetRealm.executeTransaction(new ResetOdometerOffsetTransaction(currentVehicle));
                            }
                        }
                    });
                    // NO has no listener and simply closes the dialog, leaving the offset
                    // untouched.
                    builder.setNegativeButton("NO", null);
                    builder.create().show();
                } catch (Throwable e) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                if (defaultInstance != null) {
                    defaultInstance.close();
                }
            }
        }
        return false;
    }
}
