/*
 * Saves the dialog's edited odometer readings when Finish is tapped. For the vehicle selected in
 * the owner's spinner, each changed start or end event is looked up by uuid in a fresh Realm, its
 * km value is converted to miles and written in a transaction. It then broadcasts a local
 * UPDATE_HOS_GRAPH_UI intent and dismisses the owner, whether or not anything was selected or
 * changed.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.model.dal.HeaderDataModel;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

class OdometerClickListener implements View.OnClickListener {
    private final EditOdometerDialogFragment owner;

    public OdometerClickListener(EditOdometerDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if( owner.spVehicleUnitId != null && owner.spVehicleUnitId.getSelectedItem() != null )
        {
            String strSelectedVehicleId = owner.spVehicleUnitId.getSelectedItem().toString();

            // May return null; the block below skips all writes in that case.
            HeaderDataModel.vehicleOdometer viewOdometer = owner.mapOdometers.get(strSelectedVehicleId);

            LocalELDEvent odometerStartEvent = null, odometerEndEvent = null;

            if( viewOdometer != null )
            {
                odometerStartEvent = viewOdometer.odometerStartEvent;
                // Written only if the driver edited this field for the current vehicle and an
                // event exists to hold it.
                if( owner.odometerStartChanged && odometerStartEvent != null )
                {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        // The map's event came from a Realm closed in onCreateView, so the object
                        // is fetched again by uuid in this instance before writing; if it no
                        // longer exists nothing is saved.
                        LocalELDEvent realmObjAlreadyInRealm = realm.where(LocalELDEvent.class).equalTo("uuid", odometerStartEvent.realmGet$uuid()).findFirst();
                        if (realmObjAlreadyInRealm != null) {
                            realm.executeTransaction(r -> {
                                // stored in miles
                                realmObjAlreadyInRealm.realmSet$odometerMilesStart(owner.odometerStartValueKm * 0.62137119224);
                            });
                        }
                    }
                }
                odometerEndEvent = viewOdometer.odometerEndEvent;
                // Handled the same way as the start reading, but writes the end mileage.
                if( owner.odometerEndChanged && odometerEndEvent != null )
                {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        LocalELDEvent realmObjAlreadyInRealm = realm.where(LocalELDEvent.class).equalTo("uuid", odometerEndEvent.realmGet$uuid()).findFirst();
                        if (realmObjAlreadyInRealm != null) {
                            realm.executeTransaction(r -> {
                                // stored in miles
                                realmObjAlreadyInRealm.realmSet$odometerMilesEnd(owner.odometerEndValueKm * 0.62137119224);
                            });
                        }
                    }
                }
            }
        }
        // Sent after any writes so receivers redraw with the saved values; it is skipped when the
        // fragment has no context, but the dismiss below still runs.
        Intent i = new Intent();
        i.setAction("com.brilelia.eld.UPDATE_HOS_GRAPH_UI");
        Context ctx = owner.getContext();
        if (ctx != null) {
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(i);
        }
        owner.dismiss();
    }
}
