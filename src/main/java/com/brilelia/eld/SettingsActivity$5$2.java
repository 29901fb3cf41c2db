/*
 * Handles button clicks for several dialogs through one listener type. The id given to the
 * constructor selects the case, and the untyped owner field is cast to whatever that case expects,
 * so a wrong owner for an id fails with a ClassCastException. The cases restore cycle preferences
 * after a cancel, dismiss co-driver dialogs, certify logs, restart the app, apply a typed vehicle
 * unit id, request recertification, delete a trip inspection, or log the user out before running a
 * follow-up Runnable.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.ListPreference;

import com.brilelia.eld.util.Toolbar$4;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.fragment.AddVehicleUnitIdDialogFragment;
import com.brilelia.eld.fragment.EditEventDialogFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$TripInspectionDialogListener;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ConnectionSetup;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

import com.brilelia.eld.util.EmergencyUtil;
import com.brilelia.eld.util.ToastUtil;

public final class SettingsActivity$5$2
implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    /**
     * Owner object; its type differs by case, ranging from SettingsActivity$5 and ListPreference
     * to fragments, activities and a Runnable.
     */
    public final Object this$1;

    public SettingsActivity$5$2(Object owner, int classId) {
        this.$r8$classId = classId;
        this.this$1 = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0: {
                // Restore the preference to the driver's current Canadian cycle
                SettingsActivity$5 parent = (SettingsActivity$5) this.this$1;
                String[] cycleNames = ((SettingsActivity) parent.this$0).getResources().getStringArray(R.array.can_cycle_names);
                ListPreference listPreference = (ListPreference) parent.val$listPreference;
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // The summary index is the current cycle minus one, so a stored cycle of 0 would
                // go out of range; nothing is written to Realm, only the on-screen preference is
                // reset.
                listPreference.setValue(String.valueOf(persistor.getDriverHourCycleCanadaInt()));
                ((ListPreference) parent.val$listPreference).setSummary(cycleNames[persistor.getDriverHourCycleCanadaInt() - 1]);
                dialog.dismiss();
                return;
            }
            case 1: {
                // Dismisses both the found-second-co-driver dialog and the co-driver username
                // dialog held by the activity behind the Toolbar$4 owner.
                Toolbar$4 toolbarCallback = (Toolbar$4) this.this$1;
                ((MainMenuActivity$5) toolbarCallback.getOwner()).this$0.foundSecondCodriverDialog.dismiss();
                ((MainMenuActivity$5) toolbarCallback.getOwner()).this$0.codriverUsernameDialog.dismiss();
                return;
            }
            case 2: {
                // Restore the preference to the co-driver's current Canadian cycle
                // Here the owner is the co-driver's cycle preference itself.
                ListPreference listPreference = (ListPreference) this.this$1;
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // The cache is refreshed first so the value read below reflects the current
                // co-driver; with no co-driver the preference is set to 0.
                persistor.updateCachedCoDriver();
                LocalDriver cachedCoDriver = persistor.cachedCoDriver;
                listPreference.setValue(String.valueOf(cachedCoDriver != null ? cachedCoDriver.getHourCycleCanadaInt() : 0));
                dialog.dismiss();
                return;
            }
            case 3: {
                // Certification runs on a new background thread, and the activity finishes
                // straight away without waiting for it.
                new Thread(com.brilelia.eld.util.DatabaseUtil::certifyAllUncertifiedCertifications).start();
                ((UncertifiedLogsActivity) this.this$1).finish();
                return;
            }
            case 4: {
                EmergencyUtil.restartApp((FragmentActivity) this.this$1);
                return;
            }
            case 5: {
                AddVehicleUnitIdDialogFragment fragment = (AddVehicleUnitIdDialogFragment) this.this$1;
                // An empty unit id only raises a toast, and nothing further is done.
                if (fragment.vehicleAutoComplete.length() < 1) {
                    ToastUtil.makeToast(fragment.context, R.string.vehicle_cannot_be_empty, true);
                    return;
                } else {
                    String unitId = fragment.vehicleAutoComplete.getUnitId();
                    String plate = fragment.vehicleAutoComplete.getPlate();
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        // A stored vehicle matching the typed unit id and plate is looked up
                        // first; when one is found, its own stored unit id is saved with the typed
                        // plate.
                        LocalVehicle vehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                        if (vehicle != null) {
                            LocalGeneral.setVehicle(realm, vehicle.realmGet$unitId(), plate);
                        }
                    }
                }
                // After that, the typed unit id and plate are saved again whether or not a match
                // was found, and the no-unit-id flag is cleared.
                LocalGeneral.setNoVehicleUnitId(false);
                LocalGeneral.setVehicle(RealmUtil.getDefaultInstance(), fragment.vehicleAutoComplete.getUnitId(), fragment.vehicleAutoComplete.getPlate());
                Intent intent = new Intent();
                // Local broadcasts reach only receivers registered with LocalBroadcastManager in
                // this app; the duty change dialog receives the target status under an extra with
                // the same name as the action.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.context);
                // Any target status other than driving goes straight to the duty change dialog,
                // without inspection checks.
                if (fragment.changeTo != DutyStatusTypeEnum.DRIVING) {
                    intent.setAction("SHOW_DUTY_CHANGE_DIALOG");
                    intent.putExtra("SHOW_DUTY_CHANGE_DIALOG", fragment.changeTo);
                    broadcastManager.sendBroadcast(intent);
                    return;
                }
                // For example, with a pre-trip this shift and a CTPAT since the break, the duty
                // change dialog is shown; with no pre-trip, the warning is shown whatever the
                // CTPAT state.
                RTLRuleService ruleService = RTLRuleService.INSTANCE;
                // When driving, the inspection warning is shown if a pre-trip this shift is
                // missing, or a CTPAT since the break where one is required. Otherwise the duty
                // change dialog is shown.
                if (!ruleService.hasPretripThisShift || (!ruleService.hasCtpatSinceBreak && ParsePersistor.INSTANCE.isCtpatRequiredAndMissing())) {
                    intent.setAction("SHOW_TRIP_INSPECTION_WARNING");
                    broadcastManager.sendBroadcast(intent);
                    return;
                }
                intent.setAction("SHOW_DUTY_CHANGE_DIALOG");
                intent.putExtra("SHOW_DUTY_CHANGE_DIALOG", fragment.changeTo);
                broadcastManager.sendBroadcast(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent("RECERTIFY_BROADCAST");
                // Only sends the RECERTIFY_BROADCAST local broadcast through the edit fragment's
                // context.
                LocalBroadcastManager.getInstance(((EditEventDialogFragment) this.this$1).getContext()).sendBroadcast(intent);
                return;
            }
            case 7: {
                TripInspectionDialogFragment fragment = ((TripInspectionDialogFragment$2) this.this$1).fragment;
                LocalTripInspection tripInspection = fragment.tripInspection;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The inspection is looked up again by uuid with a case-sensitive match, so
                    // the transaction works on the object from this Realm instance; if none
                    // matches, nothing is changed.
                    RealmQuery query = realm.where(LocalTripInspection.class);
                    query.equalTo("uuid", tripInspection.realmGet$uuid(), Case.SENSITIVE);
                    LocalTripInspection inspection = (LocalTripInspection) query.findFirst();
                    if (inspection != null) {
                        realm.executeTransaction(new ConnectionSetup(inspection, 15));
                        FragmentActivity activity = fragment.getActivity();
                        // Adapters are updated only when the hosting activity implements the
                        // listener interface, and that activity is then cast to
                        // TripInspectionActivity.
                        if (activity instanceof TripInspectionDialogFragment$TripInspectionDialogListener) {
                            TripInspectionDialogFragment$TripInspectionDialogListener listener = (TripInspectionDialogFragment$TripInspectionDialogListener) activity;
                            // Ordinal 0 selects the pre-trip list, 1 the post-trip list and 2 the
                            // CTPAT list; any other type updates no list.
                            TripInspectionTypeEnum type = fragment.type;
                            TripInspectionActivity tripInspectionActivity = (TripInspectionActivity) listener;
                            // Remove the deleted inspection from the list it belongs to
                            switch (type.ordinal()) {
                                default: {
                                    break;
                                }
                                case 2: {
                                    tripInspectionActivity.ctpatTripAdapter.deleteInspection(inspection);
                                    break;
                                }
                                case 1: {
                                    tripInspectionActivity.postTripAdapter.deleteInspection(inspection);
                                    break;
                                }
                                case 0: {
                                    tripInspectionActivity.preTripAdapter.deleteInspection(inspection);
                                }
                            }
                        }
                    }
                }
                // The fragment is dismissed after the Realm instance closes, including when no
                // inspection matched the uuid.
                fragment.dismiss();
                return;
            }
            default: {
                // The user is logged out only when the application instance exists, but the owner
                // Runnable runs in either case.
                SwitchboardApplication application = SwitchboardApplication.instance;
                if (application != null) {
                    application.kickUserOut("emer1", false);
                }
                ((Runnable) this.this$1).run();
                return;
            }
        }
    }
}
