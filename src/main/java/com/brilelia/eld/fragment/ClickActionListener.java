/*
 * Handles one click in one of four ways, chosen by actionId, and casts the four untyped slots to
 * whatever that action needs. Action 0 checks and saves a new vehicle typed into the add-equipment
 * dialog of a SearchBoxDialogFragment, then refreshes that dialog's list. Action 1 starts the
 * logout data upload for MainMenuActivity.UploadDataDialog. Action 2 passes a note from
 * EditAddNoteDialogFragment to its listener. Any other value sends logs from
 * ExportLogsWebDialogFragment. The caller must put objects of exactly the cast types into first to
 * fourth, or onClick throws ClassCastException.
 */
package com.brilelia.eld.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.MainMenuActivity$UploadDataDialog$UploadDataTask$1;
import com.brilelia.eld.R;
import com.brilelia.eld.SearchBoxAdapter;
import com.brilelia.eld.UploadDataTask;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0, 1 and 2 have their own cases, and every other value falls
     * through to the log export branch.
     */
    public final int actionId;
    /**
     * Untyped argument slots whose meaning depends on actionId. For action 0, first is the search
     * dialog, second the add-equipment AlertDialog, third its inflated view and fourth the list
     * adapter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The action id comes last in the parameter list, after the four objects, which are stored in
     * the same order they are passed.
     */
    public ClickActionListener(Object any1, Object any2,
                               Object any3, Object any4, int action) {
        actionId = action;
        first = any1;
        second = any2;
        third = any3;
        fourth = any4;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                SearchBoxDialogFragment dialog1 = (SearchBoxDialogFragment) first;
                AlertDialog newEquipDialog1 = (AlertDialog) second;
                View dialogView1 = (View) third;
                SearchBoxAdapter adapter1 = (SearchBoxAdapter) fourth;
                /**
                 * user selected "Done", validate the entered unit id, plate and jurisdiction
                 */
                EditText etUnitId = newEquipDialog1.findViewById(R.id.etUnitId);
                EditText etPlate = newEquipDialog1.findViewById(R.id.etPlate);
                if (etUnitId != null && etPlate != null) {
                    String unitId = etUnitId.getText().toString().trim();
                    String plate = etPlate.getText().toString().trim();
                    if (unitId.isEmpty()) {
                        ToastUtil.makeToast(dialog1.getContext(), R.string.please_enter_unitid, true);
                        return;
                    } else if (plate.isEmpty()) {
                        ToastUtil.makeToast(dialog1.getContext(), R.string.please_enter_plate, true);
                        return;
                    }

                    final int selItem = dialog1.spinnerJurisdiction.getSelectedItemPosition();
                    // Position 0 is the blank entry that buildStateProvinceDropDown puts in front
                    // of every list, so selecting it means no jurisdiction was chosen.
                    if (selItem == 0) {
                        ToastUtil.makeToast(dialog1.getContext(), R.string.please_enter_jurisdiction, true);
                        return;
                    }

                    // The spinner shows full names, but this reads the code list. Both lists get
                    // the same leading blank, so the selected position also indexes the matching
                    // code.
                    String[] provinces = dialog1.buildStateProvinceDropDown(dialogView1, true);
                    String jurisdiction = provinces[selItem];

                    // The vehicle is added first and then looked up again. That way a vehicle
                    // which already existed but is disabled still makes the user see the disabled
                    // warning.
                    LocalVehicle.addVehicleIfMissing(unitId, plate, jurisdiction);
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        LocalVehicle localVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                        if (localVehicle != null && !localVehicle.realmGet$enabled()) {
                            dialog1.equipmentDisabledDialog(true);
                        }
                    }

                    // After adding new vehicle, refresh the equipment list.
                    dialog1.queryVehicles();
                    // queryVehicles has refilled dialog1.equipment in place. Pointing the adapter
                    // back at that list drops any filtered list left over from searching.
                    final ArrayList equipment;
                    equipment = dialog1.equipment;
                    adapter1.mObjects = equipment;
                    adapter1.notifyDataSetChanged();
                    // Putting the unit id into the search box runs the dialog's search watcher,
                    // which narrows the list to the new vehicle.
                    dialog1.etSearchId.setText(etUnitId.getText().toString());
                    LocalGeneral.putString("NewVehicleUnitId", unitId);
                    LocalGeneral.putString("NewVehiclePlate", plate);
                    // Stores the new vehicle's unit id and plate, and resets the odometer
                    // calibration timestamp and counter for it to zero.
                    LocalGeneral.putLong(0L, "LastTimeCalibrateOdoForNewVehicle");
                    LocalGeneral.putInt(0, "CalibrateOdoForNewVehicleCount");
                    newEquipDialog1.dismiss();
                } else {
                    Timber.log(Log.DEBUG, "etUnitId or etPlate is null when they shouldn't be");
                }
                break;
            case 1: {
                MainMenuActivity$UploadDataDialog$UploadDataTask$1 task = (MainMenuActivity$UploadDataDialog$UploadDataTask$1) first;
                Button yesBtn = (Button) second;
                Button closeBtn = (Button) third;
                Fragment fragment = (MainMenuActivity.UploadDataDialog) fourth;
                // Both buttons are hidden so the same dialog cannot start the upload twice.
                yesBtn.setVisibility(Button.INVISIBLE);
                closeBtn.setVisibility(Button.INVISIBLE);
                UploadDataTask outerClass = task.this$0;
                outerClass.postMessage(fragment.getActivity().getString(R.string.logout_data_upload));
                Handler handler = outerClass.uploadTookLongHandler;
                Runnable runnable = outerClass.uploadTookLongRunnable;
                // Removing any pending copy first keeps at most one timeout queued. It fires 15000
                // ms after this click unless something removes it before then.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 15000L);
                // dialogRef may no longer hold the dialog. In that case the message and timeout
                // are still set up, but no upload thread starts.
                MainMenuActivity.UploadDataDialog uploadFragment = outerClass.dialogRef.get();
                if (uploadFragment != null) {
                    new MainMenuActivity.UploadDataDialog.UploadThread(uploadFragment).start();
                }
                break;
            }
            case 2:
                EditAddNoteDialogFragment dialog = (EditAddNoteDialogFragment) first;
                EditText comment = (EditText) second;
                EditText location = (EditText) third;
                EditText recordNo = (EditText) fourth;
                // A note is accepted when the comment is non-empty. When ParsePersistor reports
                // AOBRD mode, a location alone is also enough.
                if (comment.getText().toString().length() > 0 || (ParsePersistor.INSTANCE.isAobrd && location.getText().toString().length() > 0)) {
                    // A non-empty comment must be longer than three characters: "abc" shows the
                    // toast and keeps the dialog open, while "abcd" passes.
                    if (comment.getText().toString().length() > 0 && comment.getText().toString().length() <= 3) {
                        ToastUtil.makeToast(dialog.getContext(), dialog.getResources().getString(R.string.comment_is_less_than_three_char), false);
                    } else {
                        // Without a listener the note is dropped, but the dialog still closes.
                        if (dialog.listener != null) {
                            if (comment.getText() != null && comment.getText().toString().length() > 0) {
                                // Empty fields reach the listener as null: the comment is null
                                // when only a location was entered, and the record number is null
                                // when none was typed. The location is always passed as typed,
                                // even if empty.
                                if (recordNo.getText() == null || recordNo.getText().toString().length() <= 0) {
                                    dialog.listener.onFinishAddNote(comment.getText().toString(), location.getText().toString(), null);
                                } else {
                                    dialog.listener.onFinishAddNote(comment.getText().toString(), location.getText().toString(), recordNo.getText().toString());
                                }
                            } else {
                                if (recordNo.getText() == null || recordNo.getText().toString().length() <= 0) {
                                    dialog.listener.onFinishAddNote(null, location.getText().toString(), null);
                                } else {
                                    dialog.listener.onFinishAddNote(null, location.getText().toString(), recordNo.getText().toString());
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                } else {
                    ToastUtil.makeToast(dialog.getContext(), dialog.getResources().getString(R.string.comment_is_empty), false);
                }
                break;

            default:
                // Reached for every actionId other than 0, 1 and 2.
                ExportLogsWebDialogFragment dialog2 = (ExportLogsWebDialogFragment) first;
                String logContentToEmail = (String) second;
                String constantLogFolder = (String) third;
                CompoundButton checkBox = (CheckBox) fourth;

                // a comment is required
                if (dialog2.commentBox != null && (dialog2.commentBox.getText() == null ||
                        dialog2.commentBox.getText().toString().isEmpty())) {
                    dialog2.commentBox.setError(dialog2.getResources().getString(R.string.comment_is_empty));
                } else {
                    // When commentBox is null there is nothing to check, so logs are sent anyway.
                    // The progress dialog is stored on the fragment and shown before either send
                    // starts.
                    dialog2.progressDialog = new ProgressDialog(dialog2.getContext());
                    dialog2.progressDialog.show();
                    if (logContentToEmail != null) {
                        dialog2.sendLogs(logContentToEmail);
                    }
                    // the second log is sent only when the checkbox is checked
                    if (constantLogFolder != null && checkBox.isChecked()) {
                        dialog2.sendLogs(constantLogFolder);
                    }
                }
                break;
        }

    }
}
