/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs an integer
 * action id with a target object, and onClick switches on that id, casts the target to the type
 * the branch expects and acts on it. Most branches only dismiss a dialog or go back. A few do
 * more: they check edits for a vehicle before accepting them on a background thread, request
 * runtime permissions one list item at a time, or build Parse cloud parameters to fax exported
 * logs. Two branches form one edit-acceptance flow, and both start the same confirmation task.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.dialog.PermissionItem;
import com.brilelia.eld.dialog.PermissionsDialog;
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.document.DriverDocumentActivity;
import com.brilelia.eld.document.DriverDocumentTypeSelectListener;
import com.brilelia.eld.driverSetup.ScanFragmentContainer;
import com.brilelia.eld.driverSetup.SummaryFragment;
import com.brilelia.eld.fragment.AddDotNscNumberDialogFragment;
import com.brilelia.eld.fragment.AddVehicleEditConfirmationDialog;
import com.brilelia.eld.fragment.AlertsDialogFragment;
import com.brilelia.eld.fragment.DriverDocumentTypeDialogFragment;
import com.brilelia.eld.fragment.EditAddCommentDialogFragment;
import com.brilelia.eld.fragment.EditAddNoteDialogFragment;
import com.brilelia.eld.fragment.EditOdometerDialogFragment;
import com.brilelia.eld.fragment.EditUDEventDialogFragment;
import com.brilelia.eld.fragment.ExportLogsFaxCallback;
import com.brilelia.eld.fragment.ExportLogsFaxDialogFragment;
import com.brilelia.eld.fragment.ExportLogsWebDialogFragment;
import com.brilelia.eld.fragment.FuelPurchaseDialogFragment;
import com.brilelia.eld.fragment.LogsFragmentViolationsListener;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.registration.RegistrationActivity;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tripInspector.AddSealDialogFragment;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseCloud;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



import com.brilelia.eld.config.ParseConstants;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.adapter.PermissionListAdapter$ViewHolder;

/**
 * Shared click listener; switching_field selects which action runs on the bound target.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch run by onClick. Ids 0 and 5 through 27 have their own case. Any other
     * value, including 1 to 4, negative ids and ids above 27, reaches the default branch.
     */
    public final int switching_field;
    /**
     * Receiver of the chosen action. It must be an instance of the type cast to in the matching
     * case, or onClick throws ClassCastException when the view is clicked rather than when the
     * listener is built.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched id and target is only noticed on the
     * first click.
     */
    public OnClickDispatcher(Object target, int id) {
        this.switching_field = id;
        this.target = target;
    }

    /**
     * Runs on the UI thread for each click. The clicked view is used only for its Context (cases
     * 11, 12 and 15); every other branch works from target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int i = LoginActivity.initFlag;
                loginActivity.getClass();
                // Warns the user that the bounce takes about 20 seconds, then fires a broadcast
                // with a custom action. Whatever receives that action does the actual
                // airplane-mode toggle; this code does not wait for it.
                ToastUtil.makeToast(loginActivity, "Toggling Airplane mode off. Wait 20s", true);
                loginActivity.sendBroadcast(new Intent("support.bymason.api.ACTION_AIRPLANE_MODE_BOUNCE"));
                break;
            case 5:
                BaseSwitchboardActivity baseSwitchboardActivity = (BaseSwitchboardActivity) this.target;
                FragmentManager supportFragmentManager = baseSwitchboardActivity.getSupportFragmentManager();
                // The search fragment's removal and the scan dialog's addition share one
                // transaction, so they land together. Because the transaction is added to the back
                // stack, pressing back undoes both and brings the search fragment back.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment searchFragment = baseSwitchboardActivity.getSupportFragmentManager().findFragmentByTag("searchFrag");
                if (searchFragment != null) {
                    transaction.remove(searchFragment);
                }
                transaction.addToBackStack(null);
                // DialogFragment.show(transaction, tag) adds the dialog to the given transaction
                // and commits it, so no separate commit call is needed here.
                new ScanFragmentContainer().show(transaction, "eldConnectionNoticeDialog");
                break;
            case 6:
                EditConfirmationActivity editConfirmationActivity = (EditConfirmationActivity) this.target;
                // Edits can only be accepted once every requested event names a vehicle. If the
                // list is null, the check is skipped and acceptance goes ahead straight away.
                List<LocalELDEvent> requestedEvents = editConfirmationActivity.currentRequestedEvents;
                if (requestedEvents != null) {
                    for (LocalELDEvent event : requestedEvents) {
                        String vehicle = event.realmGet$vehicle();
                        // Stops at the first event whose vehicle is null or empty. For example,
                        // with three events where the second has "" as its vehicle, the
                        // add-vehicle dialog opens and no progress dialog or thread starts. Case
                        // 15 then continues the flow from that dialog's confirm button.
                        if (vehicle == null || vehicle.isEmpty()) {
                            new AddVehicleEditConfirmationDialog().show(editConfirmationActivity.getSupportFragmentManager(), "AddVehicleEditConfirmationDialog");
                            return;
                        }
                    }
                }
                // The progress dialog is shown on the UI thread first and then handed to the task.
                // The task runs on a new thread, so the click returns at once.
                ProgressDialog showProgressDialog = editConfirmationActivity.showProgressDialog(editConfirmationActivity.getString(R.string.accepting_edit));
                new Thread(new EditConfirmationTask(editConfirmationActivity, showProgressDialog, 0)).start();
                break;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Only reads the static field; going back is all this branch does.
                ProgressDialog progressDialog = SettingsActivity.loadingDialog;
                settingsActivity.onBackPressed();
                break;
            case 8:
                UncertifiedLogsActivity uncertifiedLogsActivity = (UncertifiedLogsActivity) this.target;
                int i2 = UncertifiedLogsActivity.initFlag;
                // Builds a confirmation before certifying all logs. Because setCancelable(false)
                // is applied, the user must choose OK or Cancel; tapping outside or pressing back
                // does not close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(uncertifiedLogsActivity);
                builder.setTitle(uncertifiedLogsActivity.getResources().getString(R.string.unidentified_logs_certify_title));
                builder.setMessage(R.string.certify_logs_all_logs_message);
                // The OK and Cancel handlers are objects with fixed integer selectors (3 and 22).
                // The selector tells each shared handler class which action to run.
                builder.setPositiveButton(android.R.string.ok, new SettingsActivity$5$2(uncertifiedLogsActivity, 3));
                builder.setNegativeButton(uncertifiedLogsActivity.getResources().getString(R.string.cancel), new LogsActivity$$ExternalSyntheticLambda3(22));
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                AlertDialog certifyDialog = builder.create();
                certifyDialog.setCancelable(false);
                uncertifiedLogsActivity.showAlertDialog(certifyDialog);
                break;
            case 9:
                PermissionListAdapter$ViewHolder viewHolder = (PermissionListAdapter$ViewHolder) this.target;
                // A position of -1 means the view holder is not bound to a position, for example
                // while an item is being removed. In that case the click is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    EditsAdapter editsAdapter = viewHolder.outerAdapter;
                    // The adapter's item click listener is cast to PermissionsDialog, so this
                    // branch only works when the list is hosted by that dialog. A null listener
                    // makes the click do nothing.
                    PermissionsDialog permissionsDialog = (PermissionsDialog) editsAdapter.mItemClickListener;
                    if (permissionsDialog != null) {
                        PermissionItem permissionItem = (PermissionItem) editsAdapter.editList.get(adapterPosition);
                        // Items whose minSdkVersion is above the device's API level are skipped.
                        // For example, an item with minSdkVersion 33 does nothing on an API 31
                        // device.
                        if (Build.VERSION.SDK_INT >= permissionItem.minSdkVersion) {
                            String permission = permissionItem.permission;
                            // Each permission string maps to a single request. Most branches hide
                            // the dialog first so the system prompt is not covered, then request
                            // that one permission with request code 2001. The dialog is hidden,
                            // not dismissed, so it can be shown again afterwards.
                            if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                                if (permissionsDialog.getDialog() != null) {
                                    permissionsDialog.getDialog().hide();
                                }
                                permissionsDialog.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2001);
                                break;
                            } else if (permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                // Background location is requested with its own request code,
                                // 2003, and the dialog stays visible while the prompt is shown.
                                permissionsDialog.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 2003);
                                break;
                            } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
                                if (permissionsDialog.getDialog() != null) {
                                    permissionsDialog.getDialog().hide();
                                }
                                permissionsDialog.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 2001);
                                break;
                            } else if (permission.equals("android.permission.BLUETOOTH_SCAN")) {
                                // Bluetooth scan and connect are runtime permissions only from
                                // Android 12 (API S). On older devices the click returns without
                                // any action.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (permissionsDialog.getDialog() != null) {
                                        permissionsDialog.getDialog().hide();
                                    }
                                    permissionsDialog.requestPermissions(new String[]{"android.permission.BLUETOOTH_SCAN"}, 2001);
                                    break;
                                } else {
                                    return;
                                }
                            } else if (permission.equals("android.permission.BLUETOOTH_CONNECT")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (permissionsDialog.getDialog() != null) {
                                        permissionsDialog.getDialog().hide();
                                    }
                                    permissionsDialog.requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 2001);
                                    break;
                                } else {
                                    return;
                                }
                            } else if (permission.equals("android.permission.POST_NOTIFICATIONS")) {
                                if (permissionsDialog.getDialog() != null) {
                                    permissionsDialog.getDialog().hide();
                                }
                                permissionsDialog.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 2001);
                                break;
                            } else if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                                // Overlay permission cannot be requested with requestPermissions.
                                // Instead the system settings screen for this package is opened,
                                // and the dialog waits for the result under request code 2002.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    permissionsDialog.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + permissionsDialog.requireContext().getPackageName())), 2002);
                                    break;
                                } else {
                                    return;
                                }
                            } else if (permission.equals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")) {
                                // Exact-alarm access is also granted through a settings screen
                                // rather than a prompt. Here it is opened only on API TIRAMISU or
                                // higher, and the result comes back under request code 2001.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    permissionsDialog.startActivityForResult(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + permissionsDialog.requireContext().getPackageName())), 2001);
                                    break;
                                } else {
                                    return;
                                }
                            } else {
                                break;
                            }
                        } else {
                            return;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            case 10:
                PermissionsDialog permissionsDialog = (PermissionsDialog) this.target;
                // Closes the dialog only when the adapter reports that every listed permission is
                // granted. Otherwise a toast asks for the missing permissions and the dialog stays
                // open.
                if (permissionsDialog.adapter.areAllPermissionsGranted()) {
                    permissionsDialog.dismiss();
                    // With a completion listener set, this branch only logs that all permissions
                    // were granted. The dismiss above happens either way.
                    if (permissionsDialog.completeListener != null) {
                        int i3 = LoginActivity.initFlag;
                        Timber.Forest.d("All permissions granted via dialog", new Object[0]);
                        break;
                    }
                } else {
                    ToastUtil.makeToast(permissionsDialog.requireContext(), permissionsDialog.getString(R.string.permissions_required_message), true);
                    break;
                }
                break;
            case 11:
                DispatchDocumentsInfoFragment dispatchDocumentsInfoFragment = (DispatchDocumentsInfoFragment) this.target;
                dispatchDocumentsInfoFragment.getClass();
                Context context = view.getContext();
                String itemUuid = dispatchDocumentsInfoFragment.mItemUUID;
                // The add-document dialog needs both the item UUID and a Context. If either is
                // null, the click does nothing.
                if (itemUuid != null && context != null) {
                    dispatchDocumentsInfoFragment.showAddDocumentDialog(context, itemUuid);
                    break;
                }
                break;
            case 12:
                DriverDocumentActivity driverDocumentActivity = (DriverDocumentActivity) this.target;
                int i4 = DriverDocumentActivity.initFlag;
                Context context2 = view.getContext();
                if (context2 != null) {
                    // Asks for the camera permission only when it is missing and the device runs
                    // API M or later, where runtime requests exist. This click then ends, so the
                    // user must tap again after granting. When the permission is already granted,
                    // or on older APIs, the document type picker opens instead.
                    if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        driverDocumentActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
                        break;
                    } else {
                        DriverDocumentTypeSelectListener documentTypeSelectListener = driverDocumentActivity.documentTypeSelectListener;
                        DriverDocumentTypeDialogFragment driverDocumentTypeDialogFragment = new DriverDocumentTypeDialogFragment();
                        // The picker starts with a new empty list and shares the activity's
                        // selection listener, so the chosen type is reported back through that
                        // listener.
                        driverDocumentTypeDialogFragment.list = new ArrayList();
                        driverDocumentTypeDialogFragment.documentTypeSelectListener = documentTypeSelectListener;
                        driverDocumentTypeDialogFragment.show(driverDocumentActivity.getSupportFragmentManager(), null);
                        break;
                    }
                }
                break;
            case 13:
                ((SummaryFragment) this.target).shipmentId.setError(null);
                break;
            case 14:
                AddDotNscNumberDialogFragment addDotNscNumberDialogFragment = (AddDotNscNumberDialogFragment) this.target;
                // The export-logs fragment is removed only when the hosting activity and its
                // fragment manager exist and a fragment tagged "exportLogsFrag" is found. This
                // dialog is dismissed in every case.
                if (!(addDotNscNumberDialogFragment.getActivity() == null || addDotNscNumberDialogFragment.getActivity().getSupportFragmentManager() == null)) {
                    FragmentManager fragmentManager = addDotNscNumberDialogFragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction exportTransaction = fragmentManager.beginTransaction();
                    Fragment exportLogsFragment = addDotNscNumberDialogFragment.getActivity().getSupportFragmentManager().findFragmentByTag("exportLogsFrag");
                    if (exportLogsFragment != null) {
                        exportTransaction.remove(exportLogsFragment);
                        // The commit runs only after a removal, so no empty transaction is ever
                        // committed.
                        exportTransaction.commit();
                    }
                }
                addDotNscNumberDialogFragment.dismiss();
                break;
            case 15:
                AddVehicleEditConfirmationDialog addVehicleEditConfirmationDialog = (AddVehicleEditConfirmationDialog) this.target;
                // Without a listener the click does nothing and the dialog stays open.
                if (addVehicleEditConfirmationDialog.listener != null) {
                    String unitId = addVehicleEditConfirmationDialog.etVehicleId.getUnitId();
                    addVehicleEditConfirmationDialog.etVehicleId.getPlate();
                    String trailerUnitId = addVehicleEditConfirmationDialog.etTrailer1Id.getUnitId();
                    addVehicleEditConfirmationDialog.etTrailer1Id.getPlate();
                    // A vehicle unit id is required; the trailer id may be null. With no vehicle
                    // chosen, a toast is shown and the dialog stays open for another try.
                    if (unitId == null || unitId.isEmpty()) {
                        ToastUtil.makeToast(view.getContext(), "Select a vehicle", true);
                    } else {
                        // The listener must be the EditConfirmationActivity that opened this
                        // dialog from case 6, since it is cast to that type here.
                        EditConfirmationActivity editConfirmationActivity2 = (EditConfirmationActivity) addVehicleEditConfirmationDialog.listener;
                        if (editConfirmationActivity2.selectedEdit != null) {
                            // When an edit is selected, the chosen vehicle and trailer are written
                            // to it in one Realm transaction before acceptance starts. The Realm
                            // instance is closed on success and on failure. If close throws while
                            // an earlier error is propagating, that failure is added as suppressed
                            // so the original error is still the one rethrown.
                            Realm realm = RealmUtil.getDefaultInstance();
                            try {
                                realm.executeTransaction(new EditVehicleTrailerTransaction(editConfirmationActivity2, unitId, trailerUnitId));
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
                            realm.close();
                        }
                        // Acceptance now starts the same way as in case 6, with a progress dialog
                        // and a background task. The add-vehicle dialog is then dismissed.
                        ProgressDialog showProgressDialog2 = editConfirmationActivity2.showProgressDialog(editConfirmationActivity2.getString(R.string.accepting_edit));
                        new Thread(new EditConfirmationTask(editConfirmationActivity2, showProgressDialog2, 0)).start();
                        addVehicleEditConfirmationDialog.dismiss();
                        break;
                    }
                }
                break;
            case 16:
                ((AlertsDialogFragment) this.target).dismiss();
                break;
            case 17:
                ((DriverDocumentTypeDialogFragment) this.target).dismiss();
                break;
            case 18:
                ((EditAddCommentDialogFragment) this.target).dismiss();
                break;
            case 19:
                ((EditAddNoteDialogFragment) this.target).dismiss();
                break;
            case 20:
                ((EditOdometerDialogFragment) this.target).dismiss();
                break;
            case 21:
                ((EditUDEventDialogFragment) this.target).dismiss();
                break;
            case 22:
                ExportLogsFaxDialogFragment exportLogsFaxDialogFragment = (ExportLogsFaxDialogFragment) this.target;
                // One Realm instance is opened for the whole export and closed on every path, so
                // the driver and certification lookups below must finish before this branch
                // returns.
                Realm realm = RealmUtil.getDefaultInstance();
                try {
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    // Input is valid only when an export period is selected and the fax field is a
                    // non-empty string matching Patterns.PHONE. A radio group returns -1 when no
                    // button is checked.
                    boolean inputValid = false;
                    if (exportLogsFaxDialogFragment.radioButtons1.getCheckedRadioButtonId() != -1) {
                        String faxNumber = exportLogsFaxDialogFragment.etFax.getText().toString();
                        inputValid = TextUtils.isEmpty(faxNumber) ? false : Patterns.PHONE.matcher(faxNumber).matches();
                    }
                    if (!inputValid) {
                        String faxNumber = exportLogsFaxDialogFragment.etFax.getText().toString();
                        // When input is invalid, only one error is shown at a time, and the fax
                        // number is checked first. For example, an empty fax with no period
                        // selected marks only the fax field. The period error appears once the fax
                        // number is valid.
                        if (!(TextUtils.isEmpty(faxNumber) ? false : Patterns.PHONE.matcher(faxNumber).matches())) {
                            exportLogsFaxDialogFragment.etFax.setError(exportLogsFaxDialogFragment.getResources().getString(R.string.error_fax_number));
                            exportLogsFaxDialogFragment.etFax.requestFocus();
                        } else if (exportLogsFaxDialogFragment.radioButtons1.getCheckedRadioButtonId() == -1) {
                            exportLogsFaxDialogFragment.btnDay.setError(exportLogsFaxDialogFragment.getResources().getString(R.string.error_select_option));
                            exportLogsFaxDialogFragment.btnDay.requestFocus();
                        }
                    } else {
                        boolean isUnitsKm = DistanceUnitUtil.isUnitsKm();
                        // Without a stored driver, the dialog closes and no request is sent.
                        LocalDriver driver = parsePersistor.getDriver(realm);
                        if (driver != null) {
                            int checkedRadioButtonId = exportLogsFaxDialogFragment.radioButtons1.getCheckedRadioButtonId();
                            // Each period option builds the same parameters. They differ only in
                            // which certification ids are sent: the single selected daily
                            // certification, the last 7 days, or daysToShow days for the 14-day
                            // option. The callback also gets a matching selector (0, 1 or 2).
                            if (checkedRadioButtonId == R.id.radio_export_logs_day) {
                                ArrayList certificationIds = new ArrayList();
                                certificationIds.add(exportLogsFaxDialogFragment.selectedDailyCert);
                                ArrayList faxRecipients = new ArrayList();
                                // The number is sent with a "1" in front. For example, an entered
                                // 5551234567 goes to the cloud function as 15551234567.
                                faxRecipients.add("1" + exportLogsFaxDialogFragment.etFax.getText().toString());
                                HashMap params = new HashMap();
                                params.put("faxRecipients", faxRecipients);
                                params.put("eldDailyCertificationIds", certificationIds);
                                params.put("returnSingleFile", Boolean.TRUE);
                                params.put("getOriginalLogs", Boolean.FALSE);
                                params.put("printPreTrips", Boolean.TRUE);
                                // The distance unit sent follows the app-wide unit setting, "km"
                                // or "mi".
                                if (isUnitsKm) {
                                    params.put("distanceUnit", "km");
                                } else {
                                    params.put("distanceUnit", "mi");
                                }
                                // driverId is added only when the driver has a server object id.
                                // Otherwise the request is sent without it.
                                if (driver.realmGet$objectId() != null) {
                                    params.put("driverId", driver.realmGet$objectId());
                                }
                                ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                                // The cloud call runs in the background, and its result is handled
                                // by the callback after this dialog has already been dismissed
                                // below.
                                ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsFaxCallback(exportLogsFaxDialogFragment, 0));
                            } else if (checkedRadioButtonId == R.id.radio_export_logs_7day) {
                                ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(realm, 7, driver);
                                ArrayList faxRecipients = new ArrayList();
                                faxRecipients.add("1" + exportLogsFaxDialogFragment.etFax.getText().toString());
                                HashMap params = new HashMap();
                                params.put("faxRecipients", faxRecipients);
                                params.put("eldDailyCertificationIds", dailyCertificationIds);
                                params.put("returnSingleFile", Boolean.TRUE);
                                params.put("getOriginalLogs", Boolean.FALSE);
                                params.put("printPreTrips", Boolean.TRUE);
                                if (isUnitsKm) {
                                    params.put("distanceUnit", "km");
                                } else {
                                    params.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    params.put("driverId", driver.realmGet$objectId());
                                }
                                ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                                ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsFaxCallback(exportLogsFaxDialogFragment, 1));
                            } else {
                                // A checked id that matches none of the three options sends
                                // nothing, but the dialog is still dismissed below.
                                if (checkedRadioButtonId == R.id.radio_export_logs_14day) {
                                    ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(realm, exportLogsFaxDialogFragment.daysToShow, driver);
                                    ArrayList faxRecipients = new ArrayList();
                                    faxRecipients.add("1" + exportLogsFaxDialogFragment.etFax.getText().toString());
                                    HashMap params = new HashMap();
                                    params.put("faxRecipients", faxRecipients);
                                    params.put("eldDailyCertificationIds", dailyCertificationIds);
                                    params.put("returnSingleFile", Boolean.TRUE);
                                    params.put("getOriginalLogs", Boolean.FALSE);
                                    params.put("printPreTrips", Boolean.TRUE);
                                    if (isUnitsKm) {
                                        params.put("distanceUnit", "km");
                                    } else {
                                        params.put("distanceUnit", "mi");
                                    }
                                    if (driver.realmGet$objectId() != null) {
                                        params.put("driverId", driver.realmGet$objectId());
                                    }
                                    ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                                    ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsFaxCallback(exportLogsFaxDialogFragment, 2));
                                }
                            }
                            exportLogsFaxDialogFragment.dismiss();
                        } else {
                            exportLogsFaxDialogFragment.dismiss();
                        }
                    }
                } catch (Throwable th3) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                // On the normal path the same Realm instance opened above is closed here.
                if (realm != null) {
                    realm.close();
                }
                break;
            case 23:
                ((ExportLogsWebDialogFragment) this.target).dismiss();
                break;
            case 24:
                ((FuelPurchaseDialogFragment) this.target).dismiss();
                break;
            case 25:
                ((LogsFragmentViolationsListener) this.target).logsFragment.mViolationsDialog.dismiss();
                break;
            case 26:
                ((RegistrationActivity.CompanyFragment) this.target).parent.onBackPressed();
                break;
            case 27:
                ((RegistrationActivity.DotFragment) this.target).parent.onBackPressed();
                break;
            default:
                ((AddSealDialogFragment) this.target).dismiss();
                break;
        }
    }
}
