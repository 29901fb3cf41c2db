/*
 * Routes a dialog button click to one of many screens, chosen by a number. The constructor stores
 * a screen or fragment object together with a case number. onClick casts that object to the type
 * its case expects and then runs the case's action. A number paired with the wrong object type
 * therefore fails with a ClassCastException only when the button is pressed. Some cases open
 * further dialogs, write to Realm inside a transaction, or start a background thread, and each
 * Realm case closes its instance on both the normal and the thrown path.
 */
package com.scanlibrary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.LogsActivity$$ExternalSyntheticLambda3;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.SettingsActivity$$ExternalSyntheticLambda4;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.TripInfoActivity;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.UncertifiedLogsGraphActivity;
import com.brilelia.eld.CertifyLogsTask;
import com.brilelia.eld.driverSetup.SummaryFragment;
import com.brilelia.eld.fragment.AddVehicleEditConfirmationDialog;
import com.brilelia.eld.fragment.DispatchTabOneFragment$2;
import com.brilelia.eld.fragment.DriverCompanyFragment;
import com.brilelia.eld.fragment.EditTrailerDialogFragment;
import com.brilelia.eld.fragment.EditVehicleDialogFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment;
import com.brilelia.eld.fragment.editEvent.StartTimeDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.htl.DriverUpdateTransaction;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer.Status;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView$3;
import com.brilelia.eld.viewModel.DispatchSharedViewModel;

import io.realm.Realm;

import java.util.Objects;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;

/**
 * Holds no state beyond its two final fields, so one instance can stay on a button and handle
 * every click on it the same way.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The object the chosen case acts on; its runtime type must match the cast in the case
     * selected by classId.
     */
    public final Object captured;
    /**
     * Picks the case in onClick: 0 to 14 have their own cases, and any other value, negative or
     * larger, falls to the default branch, which needs a BaseSwitchboardActivity.
     */
    public final int classId;

    public DialogClickListener(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Only case 9 reads which, to tell the positive and negative buttons apart; every other case
     * does the same thing whichever button the listener sits on.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classId = this.classId;
        Object captured = this.captured;
        switch (classId) {
            case 0:
                ((ScanActivity) captured).closeWithoutConfirmation();
                return;
            case 1: {
                DriverViewActivity driverViewActivity = (DriverViewActivity) captured;
                // Opens the duty change dialog with driving as the status to switch to.
                driverViewActivity.showDutyChangeDialog(DutyStatusTypeEnum.DRIVING);
                return;
            }
            case 2: {
                MainMenuActivity mainMenuActivity = (MainMenuActivity) captured;
                int i3 = MainMenuActivity.$r8$clinit;
                // Asks a second time, in a dialog that can't be dismissed by back or an outside
                // tap, before certifying all logs; each of its two buttons carries its own
                // listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(mainMenuActivity);
                builder.setTitle(mainMenuActivity.getResources().getString(R.string.unidentified_logs_certify_title));
                builder.setMessage(R.string.certify_logs_all_logs_message);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton(mainMenuActivity.getResources().getString(R.string.certify_logs_all), new LogsActivity$$ExternalSyntheticLambda3(18));
                builder.setNegativeButton(R.string.cancel, new LogsActivity$$ExternalSyntheticLambda3(19));
                builder.setCancelable(false);
                builder.show();
                return;
            }
            case 3: {
                TripInfoActivity tripInfoActivity = (TripInfoActivity) captured;
                // The cast needs an AppCompat AlertDialog whose layout holds both the shipment
                // field and the checkbox; if either view is not found, the click does nothing.
                AlertDialog dialog = (AlertDialog) dialogInterface;
                EditText shipmentIdText = dialog.findViewById(R.id.etShipmentId);
                CheckBox checkBox = dialog.findViewById(R.id.cbNoShipmentId);
                if (shipmentIdText != null && checkBox != null) {
                    String shippingId = shipmentIdText.getText().toString();
                    int shippingIdLength = shippingId.length();
                    // Checks run in order: an empty ID is refused unless the no-shipment box is
                    // ticked, then over 40 characters is refused even with the box ticked (41
                    // characters shows the length error). On either error the field gets the
                    // message and focus, and nothing is saved or dismissed.
                    if (shippingIdLength == 0 && !checkBox.isChecked()) {
                        shipmentIdText.setError(tripInfoActivity.getString(R.string.error_missing_shipment_id));
                        shipmentIdText.requestFocus();
                        return;
                    } else if (shippingIdLength > 40) {
                        shipmentIdText.setError(tripInfoActivity.getString(R.string.error_shipping_id_length_exceeded));
                        shipmentIdText.requestFocus();
                        return;
                    } else if (!shippingId.isEmpty()) {
                        LocalGeneral.INSTANCE.getClass();
                        LocalGeneral.setShippingId(shippingId);
                        dialog.dismiss();
                        tripInfoActivity.setupTrip(tripInfoActivity.findViewById(android.R.id.content), false);
                        return;
                    } else {
                        String shipmentEmptyStr = tripInfoActivity.getString(R.string.shipment_id_empty);
                        LocalGeneral.INSTANCE.getClass();
                        LocalGeneral.setShippingId(shipmentEmptyStr);
                        dialog.dismiss();
                        tripInfoActivity.setupTrip(tripInfoActivity.findViewById(android.R.id.content), false);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 4: {
                UncertifiedLogsGraphActivity uncertifiedLogsActivity = (UncertifiedLogsGraphActivity) captured;
                // Certifying starts only when the activity's cert field is set; otherwise the
                // click is ignored. The progress dialog is made non-cancelable and handed to
                // CertifyLogsTask, which runs on a new thread rather than the UI thread.
                if (uncertifiedLogsActivity.cert != null) {
                    ProgressDialog progressDialog = uncertifiedLogsActivity.showProgressDialog(uncertifiedLogsActivity.getString(R.string.certifying));
                    progressDialog.setCancelable(false);
                    new Thread(new CertifyLogsTask(uncertifiedLogsActivity, progressDialog, 0)).start();
                    return;
                }
                return;
            }
            case 5:
                ((SummaryFragment) captured).vehicleAutoComplete.performClick();
                return;
            case 6:
                ((SummaryFragment) captured).showCertifyLogsDialog();
                return;
            case 7: {
                AddVehicleEditConfirmationDialog dialogFragment = (AddVehicleEditConfirmationDialog) captured;
                AddVehicleEditConfirmationDialog.OnSaveAndAcceptListener listener = dialogFragment.listener;
                return;
            }
            case 8: {
                DispatchTabOneFragment$2 dispatchTabOne2 = (DispatchTabOneFragment$2) captured;
                // The dialog is dismissed first in every case; with no current transfer, that
                // dismiss is the only effect.
                dialogInterface.dismiss();
                DispatchSharedViewModel viewModel = dispatchTabOne2.this$0.model;
                if (viewModel.currentTransfer != null) {
                    // Sets the view model's showProgressDialog flag to true before the Realm write
                    // starts.
                    viewModel.showProgressDialog.setValue(Boolean.TRUE);
                    // A SCHEDULED transfer, delayed or not, gets status 4; every other status gets 1.
                    int status = viewModel.currentTransfer.getStatus() == Status.SCHEDULED
                            || viewModel.currentTransfer.getStatus() == Status.SCHEDULED_DELAYED ? 4 : 1;
                    // The transaction receives the computed status, the number 6 and the view
                    // model. If it throws, the instance is closed before rethrowing, and any
                    // failure while closing is attached as suppressed so the first error is kept.
                    Realm uiRealm = RealmUtil.getDefaultInstance(true);
                    try {
                        uiRealm.executeTransaction(new SettingsActivity$$ExternalSyntheticLambda4(status, 6, viewModel));
                    } catch (Throwable th) {
                        if (uiRealm != null) {
                            try {
                                uiRealm.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    uiRealm.close();
                    // init runs only after the transaction has completed and the instance is
                    // closed.
                    viewModel.init();
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                DriverCompanyFragment driverCompanyFragment = (DriverCompanyFragment) captured;
                // The driver lookup and any update share this one instance, and it is closed on
                // every return path and before any rethrow.
                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                    if (driver != null) {
                        // Positive runs the driver update with selector 2 only when the driver has
                        // no company, then opens the company settings page alone, without the
                        // header list. Negative always runs the update with selector 1. Any other
                        // button changes nothing. With no driver stored, nothing happens apart
                        // from closing the Realm.
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                if (driver.getDriverCompany() == null) {
                                    realm.executeTransaction(new DriverUpdateTransaction(driver, 2));
                                }
                                Intent driverIntent = new Intent(driverCompanyFragment.getContext(), SettingsActivity.class);
                                driverIntent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.CompanyFragment.class.getName());
                                driverIntent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
                                driverCompanyFragment.startActivity(driverIntent);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                realm.executeTransaction(new DriverUpdateTransaction(driver, 1));
                                break;
                        }
                        if (realm != null) {
                            realm.close();
                            return;
                        }
                        return;
                    } else if (realm != null) {
                        realm.close();
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
            }
            case 10: {
                EditTrailerDialogFragment trailerFragment = (EditTrailerDialogFragment) captured;
                // Passes the negative click back to the fragment's listener, with the fragment
                // itself as the argument.
                trailerFragment.listener.onTrailerDialogNegativeClick(trailerFragment);
                return;
            }
            case 11: {
                EditVehicleDialogFragment editVehicleFragment = (EditVehicleDialogFragment) captured;
                // The fragment's listener must be a TripInfoActivity, or this cast fails; the edit
                // dialog is dismissed before the odometer is read.
                TripInfoActivity tripInfoActivity = (TripInfoActivity) editVehicleFragment.listener;
                tripInfoActivity.getClass();
                editVehicleFragment.dismiss();
                Context context = SwitchboardApplication.getContext();
                Objects.requireNonNull(context);
                // Reads the engine odometer with its offset applied. A reading of exactly 0 leaves
                // the odometer text as it was, and so does a missing text view; otherwise the
                // value is formatted with unit selector 0.
                double ecmOdometer = HTLService.getAccess(context).htlECM.getOdometerWithOffset();
                if (ecmOdometer != 0) {
                    TextView engineOdometer = tripInfoActivity.findViewById(R.id.tvEngineOdometer);
                    if (engineOdometer != null) {
                        engineOdometer.setText(DistanceUnitUtil.getDistanceString(0, ecmOdometer));
                        return;
                    }
                    return;
                }
                return;
            }
            case 12:
                ((SwitchDutyFragmentFirst) captured).mParentListener.switchChildFragment(2);
                return;
            case 13: {
                EndTimeDialogFragment endTimeFragment = (EndTimeDialogFragment) captured;
                // Sends the hour and minute kept in the fragment, with its picker, to the
                // listener, so the chosen end time is delivered when the button is pressed. With
                // no listener set, only a warning is logged and the time is dropped.
                TimePicker.OnTimeChangedListener listener = endTimeFragment.onTimeChangedListener;
                if (listener != null) {
                    TimePicker timePicker = endTimeFragment.mTimePicker;
                    int hour = endTimeFragment.mHour;
                    int minute = endTimeFragment.mMinute;
                    listener.onTimeChanged(timePicker, hour, minute);
                    return;
                }
                Timber.Forest.w("No OnTimeChangedListener specified for TimePicker", new Object[0]);
                return;
            }
            case 14: {
                StartTimeDialogFragment startTimeFragment = (StartTimeDialogFragment) captured;
                // Same delivery as the end-time case, for the start time kept in this fragment.
                TimePicker.OnTimeChangedListener listener = startTimeFragment.onTimeChangedListener;
                if (listener != null) {
                    TimePicker timePicker = startTimeFragment.mTimePicker;
                    int hour = startTimeFragment.mHour;
                    int minute = startTimeFragment.mMinute;
                    listener.onTimeChanged(timePicker, hour, minute);
                    return;
                }
                Timber.Forest.w("No OnTimeChangedListener specified for TimePicker", new Object[0]);
                return;
            }
            default: {
                // Builds an add-vehicle dialog from the shared add-equipment layout, relabelling
                // its two titles for a vehicle ID and a plate.
                BaseSwitchboardActivity baseSwitchboardActivity = (BaseSwitchboardActivity) captured;
                LayoutInflater inflater = baseSwitchboardActivity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_fragment_add_new_equipment, null);
                final TextView AddEquipTitle = dialogLayout.findViewById(R.id.tvNewEquipTitle);
                final TextView AddPlateTitle = dialogLayout.findViewById(R.id.tvNewPlateTitle);
                AddEquipTitle.setText(R.string.vehicle_id);
                AddPlateTitle.setText(R.string.vehicle_plate);

                AlertDialog.Builder builder = new AlertDialog.Builder(baseSwitchboardActivity);
                builder.setTitle(R.string.add_new_vehicle_title);
                builder.setCancelable(false);
                builder.setView(dialogLayout);
                // show() must come before the button wiring, because both handlers capture the
                // shown dialog: cancel only dismisses it, and save hands the activity and dialog
                // to a DispatchingClickListener with selector 2.
                final AlertDialog dialog = builder.show();
                Button cancelButton = dialogLayout.findViewById(R.id.add_new_equipment_cancel);
                cancelButton.setOnClickListener(v -> dialog.dismiss());
                Button saveButton = dialogLayout.findViewById(R.id.add_new_equipment_done);
                saveButton.setOnClickListener(new DispatchingClickListener(2, baseSwitchboardActivity, dialog));
                // The unit ID field is looked up through the shown dialog, and its text watcher is
                // given the activity and the field.
                final EditText editEquipmentId = dialog.findViewById(R.id.etUnitId);
                editEquipmentId.addTextChangedListener(new EquipmentTextView$3(1, baseSwitchboardActivity, editEquipmentId));
                return;
            }
        }
    }
}
