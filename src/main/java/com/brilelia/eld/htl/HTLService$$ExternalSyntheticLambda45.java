/*
 * Dialog button handler whose action is chosen by the id passed to either constructor. Ids 0 and 5
 * save the VIN to the vehicle and refresh the cached vehicle in ParsePersistor, ids 1 to 4 close
 * the dialog, and any other id sends a local SHOW_SIGNATURE broadcast. The index of the clicked
 * button is not used.
 */
package com.brilelia.eld.htl;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;

public final class HTLService$$ExternalSyntheticLambda45 implements DialogInterface.OnClickListener {
    public final int $r8$classId;

    public HTLService$$ExternalSyntheticLambda45(int i) {
        this.$r8$classId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0: {
                LocalVehicle.saveVinToVehicle(true);
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // The cached vehicle is refreshed only after the VIN has been saved, and
                // cachedVehicle is null-checked before it is read.
                persistor.updateCachedVehicle(true);
                LocalVehicle registeredVehicle = persistor.cachedVehicle;
                if (registeredVehicle != null) {
                    registeredVehicle.realmGet$vin();
                }
                return;
            }
            case 1:
                // Unlike dismiss in ids 3 and 4, cancel also fires the dialog's cancel listener if
                // one is set.
                dialogInterface.cancel();
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5: {
                LocalVehicle.saveVinToVehicle(true);
                ParsePersistor persistor2 = ParsePersistor.INSTANCE;
                persistor2.updateCachedVehicle(true);
                LocalVehicle registeredVehicle2 = persistor2.cachedVehicle;
                if (registeredVehicle2 != null) {
                    registeredVehicle2.realmGet$vin();
                }
                return;
            }
            default: {
                // The intent goes through LocalBroadcastManager, so only receivers registered in
                // this app process for the SHOW_SIGNATURE action get it.
                Intent intent = new Intent("SHOW_SIGNATURE");
                LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(intent);
                return;
            }
        }
    }

    public HTLService$$ExternalSyntheticLambda45(HTLService service, int i) {
        this.$r8$classId = i;
    }
}
