/*
 * Click listener for buttons of a dialog. Every classId ends by dismissing the dialog, and only
 * classId 1 does work before that.
 */
package com.brilelia.eld;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;

public final class VinDialogClickListener implements View.OnClickListener {
    public final int classId;
    public final AlertDialog dialog;

    public VinDialogClickListener(AlertDialog alertDialog, int i) {
        this.classId = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = MainMenuActivity.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 1:
                // classId 1 calls HTLService.getAccess with the application, saves the VIN to the
                // vehicle and refreshes the cached vehicle, passing true to both. All of this runs
                // on the click's thread, so the dialog closes only after these calls return.
                HTLService.getAccess(SwitchboardApplication.instance);
                LocalVehicle.saveVinToVehicle(true);
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                parsePersistor.updateCachedVehicle(true);
                LocalVehicle localVehicle = parsePersistor.cachedVehicle;
                if (localVehicle != null) {
                    // The cached vehicle may still be null after the refresh, and the VIN read is
                    // then skipped.
                    localVehicle.realmGet$vin();
                }
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
