/*
 * Routes clicks from many screens through one listener. The constructor stores a case number and
 * two captured objects, and onClick casts those objects back to the types that case expects and
 * runs its handler. The cases share no state beyond the three final fields; the handlers read and
 * write fields of the activity, fragment, adapter or dialog they were given. Cases 2, 10 and 12
 * open the default Realm and close it on both the normal and the exceptional path, adding any
 * close failure to the original error as a suppressed exception. A listener built with objects
 * that don't match its case number throws a ClassCastException on its first click, not at
 * construction.
 */
package com.brilelia.eld;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.adapter.DailyCertificationAdapter;
import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.adapter.LogEventsAdapter;
import com.brilelia.eld.adapter.TransferToCodriverAdapter;
import com.brilelia.eld.fragment.EditAddCommentDialogFragment;
import com.brilelia.eld.fragment.EditEventDialogFragment;
import com.brilelia.eld.fragment.FuelPurchaseDialogFragment;
import com.brilelia.eld.fragment.SaveFuelPurchaseTransaction;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.fragment.SearchBoxDialogFragment$5;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.htl.HTLService$$ExternalSyntheticLambda45;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.noticeboard.NoticeBoard;
import com.brilelia.eld.registration.RegistrationActivity;
import com.brilelia.eld.registration.RegistrationHelper;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.EmergencyUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.brilelia.eld.util.ConnectionSetup;
import com.scanlibrary.ScanActivity$$ExternalSyntheticLambda0;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.Sort;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Locale;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/**
 * Click listener shared by several screens; {@code classId} selects which handler runs
 * and {@code first}/{@code second} carry that handler's captured values. Case 1 (Material
 * Snackbar's action click, which the app never builds) is in
 * DispatchingClickListenerLibraryInternals.java.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value without its own case label reaches the default
     * branch, which casts second to MessagesListAdapter.Wrapper.
     */
    public final int classId;
    /**
     * First captured value, whose type depends on classId: for example the BaseSwitchboardActivity
     * in case 2, an adapter in cases 7 to 9, or the TextView to update in case 11.
     */
    public final Object first;
    /**
     * Second captured value, also typed by classId: for example the AlertDialog in case 2, the
     * clicked view holder in cases 7 to 9, or the String to show in case 11.
     */
    public final Object second;

    /**
     * Stores the values unchecked. Their types are only tested by the casts in onClick, so a wrong
     * pairing surfaces on the first click.
     */
    public DispatchingClickListener(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts first and second to its own types and returns when done, so no case
        // falls through into the next.
        switch (this.classId) {
            // Forwards to ScanActivity$$ExternalSyntheticLambda0 with the dialog and -1, the value
            // of DialogInterface.BUTTON_POSITIVE, so this click is handled as a press of the
            // positive button.
            case 0:
                ((ScanActivity$$ExternalSyntheticLambda0) this.first).onClick((AlertDialog) this.second, -1);
                return;
            // Adds a vehicle from the dialog's unit id and plate fields, then makes it the current
            // vehicle if it is enabled.
            case 2:
                BaseSwitchboardActivity baseSwitchboardActivity = (BaseSwitchboardActivity) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                EditText unitIdInput = (EditText) alertDialog.findViewById(R.id.etUnitId);
                EditText plateInput = (EditText) alertDialog.findViewById(R.id.etPlate);
                if (unitIdInput == null || plateInput == null) {
                    Timber.Forest.e("etUnitId or etPlate is null when they shouldn't be", new Object[0]);
                    return;
                }
                // Both inputs are trimmed, so "  T12 " is stored as "T12" and a field holding only
                // spaces counts as empty.
                String unitId = unitIdInput.getText().toString().trim();
                String plate = plateInput.getText().toString().trim();
                // Only the unit id is required. An empty plate is passed on as "", and the toast
                // path returns without dismissing, so the user can correct the field.
                if (unitId.isEmpty()) {
                    ToastUtil.makeToast(baseSwitchboardActivity, baseSwitchboardActivity.getString(R.string.please_enter_unitid), true);
                    return;
                }
                // Called before the lookup below so that the lookup can find the vehicle. Unlike
                // case 13, no jurisdiction is passed.
                LocalVehicle.addVehicleIfMissing(unitId, plate, null);
                Realm defaultInstance = RealmUtil.getDefaultInstance();
                boolean vehicleDisabled = false;
                try {
                    // The lookup matches both unit id and plate. If it finds nothing, no vehicle
                    // is set, but the dialog is still dismissed because vehicleDisabled stays
                    // false.
                    LocalVehicle localVehicle = LocalEquipment.findByUnitId(defaultInstance, unitId, plate, LocalVehicle.class);
                    if (localVehicle != null) {
                        // A disabled vehicle is not made current. The flag set here keeps the
                        // dialog open after the Realm is closed below.
                        if (localVehicle.realmGet$enabled()) {
                            LocalGeneral.setVehicle(defaultInstance, unitId, plate);
                        } else {
                            ToastUtil.makeToast(baseSwitchboardActivity, baseSwitchboardActivity.getString(R.string.vehicle_disable), true);
                            vehicleDisabled = true;
                        }
                    }
                } catch (Throwable error) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                // Normal-path close. It runs before the dismiss decision, so the dialog is
                // dismissed only after the Realm work has finished.
                if (defaultInstance != null) {
                    defaultInstance.close();
                }
                // A disabled vehicle leaves the dialog open.
                if (!vehicleDisabled) {
                    alertDialog.dismiss();
                }
                return;
            // Timeout button of the upload dialog. It dismisses the dialog, cancels the upload
            // task it reaches through the captured listener, and finishes the activity if it still
            // exists.
            case 3:
                MainMenuActivity$UploadDataDialog$UploadDataTask$1 timeoutListener = (MainMenuActivity$UploadDataDialog$UploadDataTask$1) this.first;
                ((MainMenuActivity.UploadDataDialog) this.second).dismiss();
                // The task is reached through the listener's this$0 field, not passed in directly,
                // so the listener must belong to the running UploadDataTask.
                UploadDataTask timedOutTask = timeoutListener.this$0;
                timedOutTask.cancel(true);
                Reference timedOutActivityRef = timedOutTask.activityRef;
                // activityRef may already be empty if the activity was collected. In that case
                // only the dialog dismissal and the cancel take effect.
                if (timedOutActivityRef.get() != null) {
                    LogUtils.addBreadcrumb("User Logged out - Timeout uploading", SentryLevel.INFO);
                    ((MainMenuActivity) timedOutActivityRef.get()).finish();
                    return;
                }
                return;
            // Same steps as case 3 for the cancel button of the upload dialog. Only the breadcrumb
            // text differs, so the two exits can be told apart in the logs.
            case 4:
                MainMenuActivity$UploadDataDialog$UploadDataTask$2 cancelListener = (MainMenuActivity$UploadDataDialog$UploadDataTask$2) this.first;
                ((MainMenuActivity.UploadDataDialog) this.second).dismiss();
                UploadDataTask canceledTask = cancelListener.this$0;
                canceledTask.cancel(true);
                Reference canceledActivityRef = canceledTask.activityRef;
                if (canceledActivityRef.get() != null) {
                    LogUtils.addBreadcrumb("User Logged out - Canceled uploading", SentryLevel.INFO);
                    ((MainMenuActivity) canceledActivityRef.get()).finish();
                    return;
                }
                return;
            // Cancels a running clear-data task from its dialog and then reports it as finished.
            case 5:
                SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1 clearDataListener = (SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask$1) this.first;
                ((SettingsActivity.CheckForUpdateFragment.ClearDataDialog) this.second).dismiss();
                SettingsActivity$CheckForUpdateFragment$ClearDataDialog$ClearDataTask clearDataTask = clearDataListener.this$0;
                clearDataTask.cancel(true);
                // Called directly on the click thread with 100, so the progress display reaches
                // its end value even though the cancelled task will publish no more progress.
                clearDataTask.onProgressUpdate(100);
                return;
            // Reject button for unidentified logs. There are three outcomes: refuse while moving,
            // recover a missing certification id, or ask for confirmation.
            case 6:
                UnidentifiedLogsGraphActivity unidentifiedLogsGraphActivity = (UnidentifiedLogsGraphActivity) this.first;
                Bundle bundle = (Bundle) this.second;
                // When this check is false, nothing is rejected and only the
                // no-action-while-driving dialog is shown.
                boolean isNotInMotionInCanada = ParsePersistor.isNotInMotionInCanada();
                String unidentifiedDailyCertUUID = unidentifiedLogsGraphActivity.unidentifiedDailyCertUUID;
                if (!isNotInMotionInCanada) {
                    unidentifiedLogsGraphActivity.showNoActionWhenDrivingDialog();
                    return;
                } else if (unidentifiedDailyCertUUID == null || unidentifiedDailyCertUUID.isEmpty()) {
                    if (bundle != null) {
                        unidentifiedLogsGraphActivity.unidentifiedDailyCertUUID = bundle.getString("unidentifiedDailyCertUUID");
                        return;
                    } else {
                        ToastUtil.makeToast(SwitchboardApplication.getContext(), "Error: Try reload page", true);
                        return;
                    }
                } else {
                    // Confirmation step. The actual rejection runs in
                    // UnidentifiedLogsGraphActivity$3 when the positive button is pressed.
                    AlertDialog.Builder rejectDialogBuilder = new AlertDialog.Builder(unidentifiedLogsGraphActivity);
                    rejectDialogBuilder.setTitle(unidentifiedLogsGraphActivity.getString(R.string.reject_UD_title));
                    rejectDialogBuilder.setMessage(unidentifiedLogsGraphActivity.getString(R.string.reject_UD_message));
                    rejectDialogBuilder.setPositiveButton(R.string.reject, new UnidentifiedLogsGraphActivity$3(unidentifiedLogsGraphActivity, 0));
                    rejectDialogBuilder.setNegativeButton(android.R.string.cancel, new LogsActivity$1(21));
                    rejectDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                    // Not cancelable, so the dialog closes only through one of its two buttons,
                    // not by back press or an outside tap.
                    rejectDialogBuilder.setCancelable(false);
                    rejectDialogBuilder.show();
                    return;
                }
            // Passes the clicked row's position to the adapter's item listener, which is cast to
            // DailyCertificationAdapter.OnItemClickListener.
            case 7:
                EditsAdapter editsAdapter = (EditsAdapter) this.first;
                DailyCertificationAdapter.DailyCertificationHolder certificationHolder = (DailyCertificationAdapter.DailyCertificationHolder) this.second;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
                // unbound or a layout change is pending, so a negative value means the click is
                // dropped.
                int certificationPosition = certificationHolder.getAdapterPosition();
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(certificationPosition));
                if (certificationPosition >= 0) {
                    ((DailyCertificationAdapter.OnItemClickListener) editsAdapter.mItemClickListener).onItemClick(certificationHolder.getAdapterPosition());
                    return;
                }
                return;
            // Shows the clicked event in full inside a scrollable dialog by binding a second,
            // detached copy of the row.
            case 8:
                LogEventsAdapter logEventsAdapter = (LogEventsAdapter) this.first;
                int eventPosition = ((LogEventsAdapter.EventHolder) this.second).getAdapterPosition();
                if (eventPosition < 0) {
                    return;
                }
                boolean showBriefedEvent = logEventsAdapter.showBriefedEvent;
                logEventsAdapter.showBriefedEvent = false;
                // Creates the holder with a fresh FrameLayout as parent and view type 0. The copy
                // never joins the RecyclerView, so the list's own holder is left as it was.
                LogEventsAdapter.EventHolder eventHolder = logEventsAdapter.onCreateViewHolder(new FrameLayout(view.getContext()), 0);
                logEventsAdapter.onBindViewHolder(eventHolder, eventPosition);
                // The edit button is set to GONE because the popup is read-only.
                eventHolder.btnEdit.setVisibility(View.GONE);
                logEventsAdapter.showBriefedEvent = showBriefedEvent;
                // The bound itemView goes into a ScrollView so that a long event can scroll inside
                // the dialog.
                ScrollView scrollView = new ScrollView(view.getContext());
                scrollView.addView(eventHolder.itemView);
                AlertDialog.Builder eventDialogBuilder = new AlertDialog.Builder(view.getContext());
                eventDialogBuilder.setView(scrollView);
                // A null listener means OK only closes the dialog.
                eventDialogBuilder.setPositiveButton(android.R.string.ok, null);
                AlertDialog eventDialog = eventDialogBuilder.create();
                eventDialog.show();
                Window window = eventDialog.getWindow();
                if (window != null) {
                    // The dialog fills the window in both directions. This
                    // must happen after show(), when the window exists.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    return;
                }
                return;
            // Same position check and forwarding as case 7, for the transfer-to-codriver list. Its
            // listener is called without a cast.
            case 9:
                TransferToCodriverAdapter transferToCodriverAdapter = (TransferToCodriverAdapter) this.first;
                TransferToCodriverAdapter.TransferToCodriverHolder transferToCodriverHolder = (TransferToCodriverAdapter.TransferToCodriverHolder) this.second;
                int codriverPosition = transferToCodriverHolder.getAdapterPosition();
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(codriverPosition));
                if (codriverPosition >= 0) {
                    transferToCodriverAdapter.mItemClickListener.onItemClick(transferToCodriverHolder.getAdapterPosition());
                    return;
                }
                return;
            // Save button of the comment dialog for an edit. It validates the locations and the
            // comment, builds the comment text, hands the edit to EditEventDialogFragment, and in
            // Canada may raise a malfunction or ask for recertification.
            case 10:
                EditAddCommentDialogFragment editAddCommentDialogFragment = (EditAddCommentDialogFragment) this.first;
                View commentView = (View) this.second;
                AppCompatEditText locationInput = editAddCommentDialogFragment.etLocation;
                // A location counts as manual when its field is non-empty, differs from the value
                // the dialog started with, and the user tapped that field. For example, start
                // "Austin" edited to "Austin TX" after a tap gives true. An empty field leaves the
                // previous flag as it was.
                if (locationInput != null && locationInput.getText() != null && !editAddCommentDialogFragment.etLocation.getText().toString().isEmpty()) {
                    editAddCommentDialogFragment.isManualLocation = !editAddCommentDialogFragment.etLocation.getText().toString().equals(editAddCommentDialogFragment.startLocation) && editAddCommentDialogFragment.startLocationClicked;
                }
                // The end field is checked only when the start field did not already mark the
                // location as manual.
                if (!editAddCommentDialogFragment.isManualLocation) {
                    AppCompatEditText endLocationInput = editAddCommentDialogFragment.etEndLocation;
                    if (endLocationInput != null && endLocationInput.getText() != null && !editAddCommentDialogFragment.etEndLocation.getText().toString().isEmpty()) {
                        editAddCommentDialogFragment.isManualLocation = !editAddCommentDialogFragment.etEndLocation.getText().toString().equals(editAddCommentDialogFragment.endLocation) && editAddCommentDialogFragment.endLocationClicked;
                    }
                }
                TextView endLocationView = editAddCommentDialogFragment.etEndLocation;
                // A missing end field (null) counts as not empty, so only an existing, blank field
                // blocks saving.
                boolean endLocationEmpty = endLocationView != null && endLocationView.length() <= 0;
                AppCompatEditText startLocationView = editAddCommentDialogFragment.etLocation;
                // The start location counts as empty only while its field is VISIBLE, so a
                // hidden start field never blocks saving.
                boolean startLocationEmpty = startLocationView != null && startLocationView.getVisibility() == View.VISIBLE && editAddCommentDialogFragment.etLocation.length() <= 0;
                // AOBRD rule: for dutyStatus 13 both locations are required, and otherwise only
                // the start is. These toasts do not return; the start and end checks below decide
                // whether saving continues.
                if (editAddCommentDialogFragment.isAobrd) {
                    if (editAddCommentDialogFragment.dutyStatus == 13) {
                        if (startLocationEmpty || endLocationEmpty) {
                            ToastUtil.makeToast(editAddCommentDialogFragment.getContext(), R.string.locations_cannot_be_empty, true);
                        }
                    } else if (startLocationEmpty) {
                        ToastUtil.makeToast(editAddCommentDialogFragment.getContext(), R.string.locations_cannot_be_empty, true);
                    }
                }
                if (!startLocationEmpty) {
                    String startLocationText = editAddCommentDialogFragment.etLocation.getText().toString();
                    // Default end location when the end field is blank: "" for dutyStatus 13,
                    // otherwise a copy of the start. For example, start "Reno" with status 4 gives
                    // end "Reno".
                    String endLocationText = editAddCommentDialogFragment.dutyStatus == 13 ? "" : startLocationText;
                    // A blank end field that is VISIBLE blocks saving and flashes its hint from
                    // black back to red after 150 ms. A blank hidden field keeps the default
                    // above.
                    if (!endLocationEmpty) {
                        endLocationText = editAddCommentDialogFragment.etEndLocation.getText().toString();
                    } else if (editAddCommentDialogFragment.etEndLocation.getVisibility() == View.VISIBLE) {
                        editAddCommentDialogFragment.etEndLocation.setHintTextColor(editAddCommentDialogFragment.black);
                        new Handler().postDelayed(() -> editAddCommentDialogFragment.etEndLocation.setHintTextColor(editAddCommentDialogFragment.red), 150);
                        return;
                    }
                    // Takes the checked id from the first of the four radio groups that has a
                    // selection, in order 1 to 4, or -1 when none is checked.
                    int checkedRadioButtonId = editAddCommentDialogFragment.rgEditComment.getCheckedRadioButtonId() != -1 ? editAddCommentDialogFragment.rgEditComment.getCheckedRadioButtonId() : editAddCommentDialogFragment.rgEditComment2.getCheckedRadioButtonId() != -1 ? editAddCommentDialogFragment.rgEditComment2.getCheckedRadioButtonId() : editAddCommentDialogFragment.rgEditComment3.getCheckedRadioButtonId() != -1 ? editAddCommentDialogFragment.rgEditComment3.getCheckedRadioButtonId() : editAddCommentDialogFragment.rgEditComment4.getCheckedRadioButtonId() != -1 ? editAddCommentDialogFragment.rgEditComment4.getCheckedRadioButtonId() : -1;
                    // View.findViewById returns null for -1, so with no selection the reason below
                    // is "".
                    RadioButton radioButton = (RadioButton) commentView.findViewById(checkedRadioButtonId);
                    String reason = radioButton != null ? radioButton.getText().toString() : "";
                    // Inspection type from the chosen option: pre-trip 1, post-trip 2, CTPAT 3,
                    // trailer swap also 1, and any other option or no option 0.
                    int inspectionType;
                    if (checkedRadioButtonId == R.id.radio_option_inspection_pre) {
                        Timber.Forest.d("Pre-Trip Selected", new Object[0]);
                        inspectionType = 1;
                    } else if (checkedRadioButtonId == R.id.radio_option_inspection_post) {
                        Timber.Forest.d("PostTrip Selected", new Object[0]);
                        inspectionType = 2;
                    } else if (checkedRadioButtonId == R.id.radio_option_inspection_ctpat) {
                        Timber.Forest.d("CTPAT Selected", new Object[0]);
                        inspectionType = 3;
                    } else if (checkedRadioButtonId == R.id.radio_option_trailer_swap) {
                        Timber.Forest.d("Trailer Swap Selected", new Object[0]);
                        inspectionType = 1;
                    } else {
                        inspectionType = 0;
                    }
                    // The comment must be longer than three characters. "ok" (2) is rejected with
                    // a black-then-red flash, and "flat" (4) passes.
                    if (editAddCommentDialogFragment.etComments.length() <= 3) {
                        editAddCommentDialogFragment.etComments.setHintTextColor(editAddCommentDialogFragment.black);
                        editAddCommentDialogFragment.etComments.setTextColor(editAddCommentDialogFragment.black);
                        new Handler().postDelayed(() -> {
                            editAddCommentDialogFragment.etComments.setHintTextColor(editAddCommentDialogFragment.red);
                            editAddCommentDialogFragment.etComments.setTextColor(editAddCommentDialogFragment.red);
                        }, 150);
                        return;
                    }
                    // By default the comment is the radio reason alone. This is the text used for
                    // an AOBRD edit that is not a self edit.
                    String comment = reason.length() > 0 ? reason : "";
                    // Edit comments are taken from their own field only for self edits, and are
                    // passed as "" otherwise.
                    String editComments = editAddCommentDialogFragment.isSelfEdit ? editAddCommentDialogFragment.etEditComments.getText().toString() : "";
                    // For self edits and for non-AOBRD edits the free text is appended to the
                    // reason. For example, reason "Pre-Trip" and text "tires low" give "Pre-Trip:
                    // tires low".
                    if (editAddCommentDialogFragment.isSelfEdit) {
                        if (editAddCommentDialogFragment.etComments != null) {
                            if (editAddCommentDialogFragment.etComments.length() > 0) {
                                reason = new StringBuilder().append(reason).append(": ").append(editAddCommentDialogFragment.etComments.getText().toString()).toString();
                            }
                            comment = reason;
                        }
                    } else if (!editAddCommentDialogFragment.isAobrd) {
                        TextView commentsView = editAddCommentDialogFragment.etComments;
                        if (commentsView != null && commentsView.length() > 0) {
                            reason = new StringBuilder().append(reason).append(": ").append(editAddCommentDialogFragment.etComments.getText().toString()).toString();
                        }
                        comment = reason;
                    }
                    // The edit is applied through the parent edit dialog that opened this comment
                    // dialog.
                    EditEventDialogFragment editEventDialogFragment = editAddCommentDialogFragment.mEditCommentListener;
                    boolean isManualLocation = editAddCommentDialogFragment.isManualLocation;
                    if (editEventDialogFragment.getActivity() != null) {
                        // Dismisses the comment dialog found by its fragment tag before the edit
                        // is applied.
                        EditAddCommentDialogFragment existingFragment = (EditAddCommentDialogFragment) editEventDialogFragment.getActivity().getSupportFragmentManager().findFragmentByTag("EditAddCommentDialogFrag");
                        if (existingFragment != null) {
                            existingFragment.dismiss();
                        }
                    }
                    // The edit is applied only when both the edit listener and the presenter are
                    // set. Otherwise the comment dialog closes without editing.
                    if (editEventDialogFragment.mEditListener != null && editEventDialogFragment.mEditPresenter != null) {
                        long startTime = editEventDialogFragment.mEditPresenter.startTime;
                        long endTime = editEventDialogFragment.mEditPresenter.endTime;
                        int statusType = editEventDialogFragment.mEditPresenter.statusType;
                        // Status 31 is applied as 11 and 32 as 14, both with the boolean argument
                        // true. Any other status is passed through unchanged with false.
                        if (statusType == 31) {
                            editEventDialogFragment.editEvents(startTime, endTime, 11, comment, startLocationText, endLocationText, editComments, true, inspectionType, editEventDialogFragment.getActivity(), isManualLocation);
                        } else if (statusType == 32) {
                            editEventDialogFragment.editEvents(startTime, endTime, 14, comment, startLocationText, endLocationText, editComments, true, inspectionType, editEventDialogFragment.getActivity(), isManualLocation);
                        } else {
                            editEventDialogFragment.editEvents(startTime, endTime, statusType, comment, startLocationText, endLocationText, editComments, false, inspectionType, editEventDialogFragment.getActivity(), isManualLocation);
                        }
                    }
                    // Runs only in Canada, with a context and a certification UUID. When the
                    // edited day is today's certification it may raise a compliance malfunction;
                    // otherwise it asks for recertification.
                    if (editEventDialogFragment.getContext() != null && editEventDialogFragment.certUUID != null && CurrentLocationTracker.INSTANCE.currentCountry.equals("CA")) {
                        Realm certRealm = RealmUtil.getDefaultInstance();
                        try {
                            editEventDialogFragment.getContext();
                            // Reads today's certification from the Realm opened just above. The
                            // result decides which of the two checks below runs.
                            LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(certRealm, "recertify logs today Cert");
                            String driverId = ParsePersistor.INSTANCE.driverId;
                            // Applies only when today's certification is the one being edited and
                            // a driver id is known.
                            if (!(currentDailyCertification == null || driverId == null || !currentDailyCertification.realmGet$uuid().equals(editEventDialogFragment.certUUID))) {
                                // Finds this driver's most recent event whose malfunction data
                                // code is "3", newest eventDateTime first. findFirst returns null
                                // when there is none.
                                RealmQuery malfunctionQuery = certRealm.where(LocalELDEvent.class);
                                malfunctionQuery.equalTo("driver", driverId, Case.SENSITIVE);
                                malfunctionQuery.equalTo("eldMalfunctionDataCodeCode", "3", Case.SENSITIVE);
                                malfunctionQuery.sort("eventDateTime", Sort.DESCENDING);
                                LocalELDEvent malfunctionEvent = (LocalELDEvent) malfunctionQuery.findFirst();
                                // A compliance malfunction with code 10 is generated only when
                                // that latest event's eventCode is also 3.
                                if (malfunctionEvent != null && malfunctionEvent.realmGet$eventCode() == 3) {
                                    MalfunctionGenerator.generateComplianceMalfunction(editEventDialogFragment.getActivity(), 10, true, 0L);
                                }
                            }
                            // Editing a day other than today's certification shows a recertify
                            // alert. OK runs SettingsActivity$5$2 with 6, and CANCEL runs
                            // LogsActivity$1 with 25.
                            if (currentDailyCertification != null && !currentDailyCertification.realmGet$uuid().equals(editEventDialogFragment.certUUID)) {
                                AlertDialog recertifyDialog = new AlertDialog.Builder(editEventDialogFragment.getContext()).create();
                                recertifyDialog.setTitle(editEventDialogFragment.getString(R.string.please_note_title));
                                String string = editEventDialogFragment.getString(R.string.recertify_logs_alert);
                                recertifyDialog.setMessage(string);
                                recertifyDialog.setButton(-1, "OK", new SettingsActivity$5$2(editEventDialogFragment, 6));
                                recertifyDialog.setButton(-2, "CANCEL", new LogsActivity$1(25));
                                recertifyDialog.show();
                            }
                        } catch (Throwable error) {
                            if (certRealm != null) {
                                try {
                                    certRealm.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        // Normal-path close of the Realm, reached after both checks above.
                        if (certRealm != null) {
                            certRealm.close();
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Blank, visible start location: the hint flashes black and returns to red
                    // after 150 ms, and nothing is saved.
                    editAddCommentDialogFragment.etLocation.setHintTextColor(editAddCommentDialogFragment.black);
                    new Handler().postDelayed(() -> editAddCommentDialogFragment.etLocation.setHintTextColor(editAddCommentDialogFragment.red), 150);
                    return;
                }
            // Copies the captured String into the captured TextView.
            case 11:
                ((TextView) this.first).setText((String) this.second);
                return;
            // Validates a fuel purchase form and, when a vehicle is set, saves the purchase in an
            // async Realm transaction.
            case 12:
                FuelPurchaseDialogFragment fuelPurchaseDialogFragment = (FuelPurchaseDialogFragment) this.first;
                View fuelView = (View) this.second;
                Spinner fuelTypeSpinner = (Spinner) fuelView.findViewById(R.id.et_fuel_type);
                TextInputEditText etVolumePumped = (TextInputEditText) fuelView.findViewById(R.id.et_volume_pumped);
                TextInputEditText etTotalPaid = (TextInputEditText) fuelView.findViewById(R.id.et_total_paid);
                Spinner fuelUnitsSpinner = (Spinner) fuelView.findViewById(R.id.sp_fuel_units);
                Spinner currencySpinner = (Spinner) fuelView.findViewById(R.id.sp_currency);
                Editable volumeText = etVolumePumped.getText();
                Editable totalPaidText = etTotalPaid.getText();
                // Errors are collected rather than returned early, so every invalid field shows
                // its error after one click.
                boolean hasError = false;
                double volumePumped = 0.0d;
                if (volumeText == null || volumeText.length() == 0) {
                    etVolumePumped.setError(fuelPurchaseDialogFragment.getString(R.string.error_fill_all_fields));
                    hasError = true;
                } else {
                    String volumeString = volumeText.toString();
                    // Digits with at most one dot, as in "40", "40." or ".5". A "$" or a thousands
                    // separator such as "1,000" fails the match here.
                    if (!volumeString.matches("^([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)$")) {
                        etVolumePumped.setError(fuelPurchaseDialogFragment.getString(R.string.invalid_fuel_amount));
                        hasError = true;
                    } else {
                        volumePumped = Double.parseDouble(volumeString.replace("$", ""));
                    }
                }
                double totalPaid = 0.0d;
                if (totalPaidText == null || totalPaidText.length() == 0) {
                    etTotalPaid.setError(fuelPurchaseDialogFragment.getString(R.string.error_fill_all_fields));
                    hasError = true;
                } else {
                    String totalPaidString = totalPaidText.toString();
                    // Same number pattern, but a leading "$" is allowed and stripped before
                    // parsing. For example, "$85.20" becomes 85.2.
                    if (!totalPaidString.matches("^\\$?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)$")) {
                        etTotalPaid.setError(fuelPurchaseDialogFragment.getString(R.string.invalid_currency));
                        hasError = true;
                    } else {
                        totalPaid = Double.parseDouble(totalPaidString.replace("$", ""));
                    }
                }
                // A receipt photo is required whenever the receipt view is not GONE.
                if (fuelPurchaseDialogFragment.ivReceipt.getVisibility() != View.GONE && fuelPurchaseDialogFragment.activeImagePath == null) {
                    fuelPurchaseDialogFragment.ivReceipt.setTextColor(fuelPurchaseDialogFragment.getResources().getColor(R.color.textWarning));
                    fuelPurchaseDialogFragment.ivReceipt.setText(R.string.please_take_receipt_picture);
                    hasError = true;
                }
                // The purchase is saved and the dialog dismissed only when no field had an error.
                // Otherwise the dialog stays open with its messages.
                if (!hasError) {
                    // The currency is lowercased with the default locale, so a "USD" item is
                    // stored as "usd" in most locales.
                    String currency = currencySpinner.getSelectedItem().toString().toLowerCase(Locale.getDefault());
                    long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                    // The location is read from the HTL service's GPS at the moment of saving.
                    HalGps htlGPS = HTLService.getAccess(fuelPurchaseDialogFragment.getContext()).getHtlGPS();
                    double latitude = htlGPS.getLatitude();
                    double longitude = htlGPS.getLongitude();
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    String driverId = parsePersistor.driverId;
                    String companyId = parsePersistor.companyId;
                    String vehicleUnitId = LocalGeneral.getVehicleUnitId();
                    String vehiclePlate = LocalGeneral.getVehiclePlate();
                    // With no current vehicle unit id nothing is saved, but the dialog is still
                    // dismissed below.
                    if (vehicleUnitId != null) {
                        Realm fuelRealm = RealmUtil.getDefaultInstance();
                        try {
                            // Saves in the background with no success or error callbacks, so this
                            // handler gets no feedback on whether the save worked.
                            fuelRealm.executeTransactionAsync(new SaveFuelPurchaseTransaction(fuelPurchaseDialogFragment, driverId, vehicleUnitId, vehiclePlate, companyId, validSystemTime, volumePumped, fuelUnitsSpinner, totalPaid, currency, latitude, longitude), null, null);
                        } catch (Throwable error) {
                            if (fuelRealm != null) {
                                try {
                                    fuelRealm.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        fuelRealm.close();
                    }
                    fuelPurchaseDialogFragment.dismiss();
                    return;
                }
                return;
            // Opens an add-vehicle dialog from the search box. On Done it stores the vehicle and
            // refreshes the search list through the captured SearchBoxAdapter.
            case 13:
                SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.first;
                SearchBoxAdapter searchBoxAdapter = (SearchBoxAdapter) this.second;
                if (searchBoxDialogFragment.getActivity() != null) {
                    View newEquipmentView = searchBoxDialogFragment.getLayoutInflater().inflate(R.layout.dialog_fragment_add_new_equipment, null);
                    ((TextView) newEquipmentView.findViewById(R.id.tvNewEquipTitle)).setText(R.string.vehicle_id);
                    ((TextView) newEquipmentView.findViewById(R.id.tvNewPlateTitle)).setText(R.string.vehicle_plate);
                    searchBoxDialogFragment.spinnerJurisdiction = (Spinner) newEquipmentView.findViewById(R.id.spinnerJurisdiction);
                    String[] stateProvinces = searchBoxDialogFragment.buildStateProvinceDropDown(newEquipmentView, false);
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(searchBoxDialogFragment.getContext(), android.R.layout.simple_spinner_dropdown_item, stateProvinces);
                    searchBoxDialogFragment.spinnerJurisdiction.setAdapter(arrayAdapter);
                    // Selection -1 leaves no entry chosen at the start.
                    searchBoxDialogFragment.spinnerJurisdiction.setSelection(-1);
                    AlertDialog.Builder addVehicleDialogBuilder = new AlertDialog.Builder(searchBoxDialogFragment.getActivity());
                    addVehicleDialogBuilder.setTitle(R.string.add_new_vehicle_title);
                    addVehicleDialogBuilder.setCancelable(false);
                    addVehicleDialogBuilder.setView(newEquipmentView);
                    // show() must come before the findViewById calls below and in the Done
                    // handler, because the dialog's views are reached through it.
                    AlertDialog newEquipmentDialog = addVehicleDialogBuilder.show();
                    ((Button) newEquipmentView.findViewById(R.id.add_new_equipment_cancel)).setOnClickListener(v -> newEquipmentDialog.dismiss());
                    ((Button) newEquipmentView.findViewById(R.id.add_new_equipment_done)).setOnClickListener(v -> {
                        // Done: the same checks and save as SearchBoxDialogFragment's own add-vehicle dialog.
                        EditText etUnitId = newEquipmentDialog.findViewById(R.id.etUnitId);
                        EditText etPlate = newEquipmentDialog.findViewById(R.id.etPlate);
                        if (etUnitId == null || etPlate == null) {
                            Timber.Forest.e("etUnitId or etPlate is null when they shouldn't be", new Object[0]);
                            return;
                        }
                        String newUnitId = etUnitId.getText().toString().trim();
                        String newPlate = etPlate.getText().toString().trim();
                        if (newUnitId.isEmpty()) {
                            ToastUtil.makeToast(searchBoxDialogFragment.getContext(), R.string.please_enter_unitid, true);
                            return;
                        } else if (newPlate.isEmpty()) {
                            ToastUtil.makeToast(searchBoxDialogFragment.getContext(), R.string.please_enter_plate, true);
                            return;
                        }
                        // Position 0 counts as no jurisdiction chosen, so the first list entry can
                        // never be saved.
                        int selItem = searchBoxDialogFragment.spinnerJurisdiction.getSelectedItemPosition();
                        if (selItem == 0) {
                            ToastUtil.makeToast(searchBoxDialogFragment.getContext(), R.string.please_enter_jurisdiction, true);
                            return;
                        }
                        String jurisdiction = searchBoxDialogFragment.buildStateProvinceDropDown(newEquipmentView, true)[selItem];
                        LocalVehicle.addVehicleIfMissing(newUnitId, newPlate, jurisdiction);
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            LocalVehicle newVehicle = LocalEquipment.findByUnitId(realm, newUnitId, newPlate, LocalVehicle.class);
                            // A disabled vehicle triggers the disabled-equipment dialog, but the
                            // steps below still run, so it is still added to the list.
                            if (newVehicle != null && !newVehicle.realmGet$enabled()) {
                                searchBoxDialogFragment.equipmentDisabledDialog(true);
                            }
                        }
                        // The vehicles are queried again and the new list is handed to the adapter
                        // before notifyDataSetChanged, so the new vehicle shows up in the search
                        // results.
                        searchBoxDialogFragment.queryVehicles();
                        searchBoxAdapter.mObjects = searchBoxDialogFragment.equipment;
                        searchBoxAdapter.notifyDataSetChanged();
                        searchBoxDialogFragment.etSearchId.setText(etUnitId.getText().toString());
                        newEquipmentDialog.dismiss();
                        // Records the new vehicle and resets the odometer calibration time and
                        // count to 0 for it.
                        LocalGeneral.putString("NewVehicleUnitId", newUnitId);
                        LocalGeneral.putString("NewVehiclePlate", newPlate);
                        LocalGeneral.putLong(0L, "LastTimeCalibrateOdoForNewVehicle");
                        LocalGeneral.putInt(0, "CalibrateOdoForNewVehicleCount");
                    });
                    // Prefills the unit id with the current search text and adds a text watcher to
                    // the field.
                    searchBoxDialogFragment.etUnitId = (EditText) newEquipmentDialog.findViewById(R.id.etUnitId);
                    String searchText = searchBoxDialogFragment.etSearchId.getText().toString();
                    searchBoxDialogFragment.etUnitId.setText(searchText);
                    searchBoxDialogFragment.etUnitId.addTextChangedListener(new SearchBoxDialogFragment$5(searchBoxDialogFragment, 1));
                    return;
                }
                // Without an activity no dialog can be built, so the click only logs an error.
                Timber.Forest.e("getActivity() returns null when it should never be. Cannot open create new dialog", new Object[0]);
                return;
            // Runs the clicked notice's action on the board's activity and closes the board. If
            // the activity is not a BaseSwitchboardActivity, nothing happens and the board stays
            // open.
            case 14:
                AlertsAdapter alertsAdapter = (AlertsAdapter) this.first;
                Notice notice = (Notice) this.second;
                NoticeBoard noticeBoard = (NoticeBoard) alertsAdapter.listener;
                if (noticeBoard.getActivity() instanceof BaseSwitchboardActivity) {
                    notice.onClick((BaseSwitchboardActivity) noticeBoard.getActivity());
                    noticeBoard.dismiss();
                    return;
                }
                return;
            // Validates the company form and starts company creation. The clicked view is disabled
            // during the checks so that repeat clicks are ignored.
            case 15:
                RegistrationActivity.CompanyFragment companyFragment = (RegistrationActivity.CompanyFragment) this.first;
                Button button = (Button) this.second;
                // Locks on the captured button. The enabled check below makes a click that arrives
                // while a submission is in progress do nothing.
                synchronized (button) {
                    // The button stays disabled only on success, while the create task runs. Each
                    // failure path enables it again.
                    if (view.isEnabled()) {
                        view.setEnabled(false);
                        Editable postalCode = companyFragment.etPostalCode.getText();
                        // Accepts a Canadian-style code such as "A1B 2C3", "A1B-2C3" or "A1B2C3",
                        // or a US ZIP such as "12345" or "12345-6789", after trimming.
                        if (!TextUtils.isEmpty(postalCode) && (postalCode.toString().trim().matches("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$") || postalCode.toString().trim().matches("^\\d{5}(-\\d{4})?$"))) {
                            Editable companyEmail = companyFragment.etCompanyEmail.getText();
                            // The email must be non-empty and match Patterns.EMAIL_ADDRESS before
                            // the taken-email check runs.
                            if (TextUtils.isEmpty(companyEmail) || !Patterns.EMAIL_ADDRESS.matcher(companyEmail).matches()) {
                                companyFragment.etCompanyEmail.setError(companyFragment.getString(R.string.error_invalid_email));
                                view.setEnabled(true);
                            } else {
                                try {
                                    // emailTaken can throw a ParseException. The catch shows its
                                    // message and enables the button again.
                                    if (RegistrationHelper.emailTaken(companyFragment.getContext(), companyFragment.etCompanyEmail.getText().toString())) {
                                        companyFragment.etCompanyEmail.setError(companyFragment.getString(R.string.error_email_taken));
                                        view.setEnabled(true);
                                    } else {
                                        // Any Parse user still signed in is logged out before the
                                        // company is created.
                                        if (ParseUser.getCurrentUser() != null) {
                                            ParseUser.logOut();
                                        }
                                        RegistrationHelper registrationHelper = companyFragment.registrationHelper;
                                        // Runs company creation on the shared thread pool. Its
                                        // result goes to companyCallback.
                                        new RegistrationHelper.CreateCompanyAsyncTask(companyFragment.getContext(), registrationHelper.params, companyFragment.companyCallback, registrationHelper).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    }
                                } catch (ParseException e) {
                                    // The email check failed; the company is not created.
                                    Timber.Forest.e(e, "Email check failed", new Object[0]);
                                    ToastUtil.makeToast(companyFragment.getContext(), String.valueOf(e.getMessage()), true);
                                    view.setEnabled(true);
                                }
                            }
                        } else {
                            // The button is enabled again on a postal code or email error.
                            companyFragment.etPostalCode.setError(companyFragment.getString(R.string.error_invalid_postal_code));
                            view.setEnabled(true);
                        }
                    }
                }
                return;
            // Checks the signature file's size before showing the signature image in place of the
            // sign button.
            case 16:
                TripInspectionDialogFragment tripInspectionDialogFragment = (TripInspectionDialogFragment) this.first;
                // A file of 800 bytes or less, including a missing file, which File.length reports
                // as 0, asks the user to redo the signature and leaves the button shown.
                if (((File) this.second).length() <= 800) {
                    AlertDialog.Builder signatureDialogBuilder = new AlertDialog.Builder(view.getContext());
                    signatureDialogBuilder.setTitle(R.string.signature_redo_old_file);
                    signatureDialogBuilder.setPositiveButton(android.R.string.ok, new HTLService$$ExternalSyntheticLambda45(6));
                    signatureDialogBuilder.setCancelable(false);
                    signatureDialogBuilder.create().show();
                    return;
                }
                // The button is set to INVISIBLE rather than GONE, so the layout keeps its
                // space while the image is VISIBLE.
                tripInspectionDialogFragment.buttonSignature.setVisibility(View.INVISIBLE);
                tripInspectionDialogFragment.imageViewSignature.setVisibility(View.VISIBLE);
                return;
            // Emergency counterpart of case 5. It dismisses the clear-data dialog, cancels the
            // task and reports progress 100 through the task's progress listener.
            case 17:
                UploadCompletionListener emergencyListener = (UploadCompletionListener) this.first;
                ((EmergencyUtil.ClearDataDialog) this.second).dismiss();
                // callbackOrTask must hold the ClearDataTask here, or the cast throws.
                EmergencyUtil.ClearDataDialog.ClearDataTask emergencyClearDataTask = (EmergencyUtil.ClearDataDialog.ClearDataTask) emergencyListener.callbackOrTask;
                emergencyClearDataTask.cancel(true);
                emergencyClearDataTask.progressListener.updateProgress(100);
                return;
            // Reached by every classId without its own case. second must be a
            // MessagesListAdapter.Wrapper, and only its item is read.
            default:
                IMessage message = (IMessage) ((MessagesListAdapter.Wrapper) this.second).item;
                return;
        }
    }
}
