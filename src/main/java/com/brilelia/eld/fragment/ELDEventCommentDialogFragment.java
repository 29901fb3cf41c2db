/*
 * Shows a dialog in which a driver confirms a change to a new duty status by picking a reason from
 * three radio-button columns, adding a comment and, where shown, a shipment ID, a location
 * description and an odometer value. newInstance stores the target status in the arguments,
 * onCreate reads it back and gets the HTLService, and onCreateDialog builds the view, hiding or
 * showing options by status, company and driver flags and whether the hardware can read the
 * odometer. On Save the handler validates the location and shipment ID, stores the shipment ID,
 * then passes the reason text to HTLService as a status change or special-status change. Some
 * reasons also send a broadcast so another screen can open its editor. The views, the column
 * listeners and userInputOdometer are kept in fields because listeners created while building the
 * dialog read and write them later.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.driverSetup.ScanFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.ToastUtil;

import timber.log.Timber;

public final class ELDEventCommentDialogFragment extends BaseSwitchboardDialogFragment {
    /**
     * Target status read from the "dutyStatus" argument; it decides which reasons, buttons and the
     * shipment section are shown, and it is passed to every status change made on save.
     */
    DutyStatusTypeEnum changeToStatus;
    EditText comments;
    EditText locationDescrip;
    TextView warningView;
    RadioGroup radioButtons1,radioButtons2,radioButtons3;
    RadioButton btnPersonal,btnYard;
    RadioButton op1,op2,op3,op5,op6,op7,op8,op9,op10,op11,op12,op13,op14,opOther;
    HTLService htl;
    EditText shipmentId;
    CheckBox noShipmentId;
    EditText odometer;
    /**
     * Stays 0 unless the odometer picker returns a value; whatever it holds at save time is passed
     * to each changeDutyStatus call.
     */
    double userInputOdometer = 0;

    /**
     * Held as fields because each column's listener must detach and reattach the other two, so all
     * three must be reachable from inside each other.
     */
    RadioGroup.OnCheckedChangeListener col1Listener;
    RadioGroup.OnCheckedChangeListener col2Listener;
    RadioGroup.OnCheckedChangeListener col3Listener;
    /**
     * The only place the "dutyStatus" argument is set; onCreate reads it back under the same key.
     */
    @SuppressWarnings("unused")
    public static ELDEventCommentDialogFragment newInstance(DutyStatusTypeEnum dste) {
        ELDEventCommentDialogFragment fragment = new ELDEventCommentDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dutyStatus", dste);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Precondition: the fragment must be built with newInstance. Otherwise getArguments() returns
     * null here and onCreate throws, and a null status would later fail at the equals check in
     * onCreateDialog.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeToStatus = (DutyStatusTypeEnum) getArguments().getSerializable("dutyStatus");
        htl = HTLService.getAccess(getContext());
    }

    /**
     * Builds the dialog in which the driver picks a reason and comment for the duty status change.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both buttons start with no listener; the Save click listener is replaced once the dialog
        // is shown, so a failed check can keep the dialog open.
        builder.setNeutralButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.save, null);
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_edit_event_log, null);
        comments = v.findViewById(R.id.edit_comments);
        locationDescrip = v.findViewById(R.id.current_location_description);
        // Fetched again in case onCreateDialog runs without htl having been set by onCreate.
        if (htl == null) {
            htl = HTLService.getAccess(getContext());
                    }
        // May be null or empty; an empty string later selects the missing-location warning when
        // the odometer can be read.
        String location = HTLService.getLocalizedLocationDescription();

        locationDescrip.setText(location);
        warningView = v.findViewById(R.id.add_event_warning);
        shipmentId = v.findViewById(R.id.shipping_id);
        noShipmentId = v.findViewById(R.id.no_shipping_id_checkbox);

        //check the box and disable the shipment ID input
        noShipmentId.setOnCheckedChangeListener((compoundButton, b) -> {
            // The field is editable only while the box is unchecked. Checking it also removes the
            // hint and any error left by a failed save, so the field does not keep a stale
            // message.
            shipmentId.setEnabled(!b);
            if(b){
                shipmentId.setHint(null);
                shipmentId.setError(null);
            }else{
                shipmentId.setHint(R.string.shipment_id_hint);
            }
        });
        // Tapping the field clears the error that a failed save sets on it.
        shipmentId.setOnClickListener((view) -> {
            shipmentId.setError(null);
        });

        // The previous save stores either the typed ID or the no-shipment marker string. The
        // marker, or no stored value at all, restores the checked box, and any other value refills
        // the field. Example: if the last save had the box checked, this open finds the marker and
        // checks the box, which disables the field.
        String shippingIdNum = LocalGeneral.getShippingId();
        if(shippingIdNum != null && !shippingIdNum.equals(this.getString(R.string.no_shipment_id_marker))) {

            shipmentId.setText(shippingIdNum);
        }else{
            noShipmentId.setChecked(true);}

        final View shippingIdContainer = v.findViewById(R.id.shipping_id_container);
        // The shipment section is visible only when changing to ON_DUTY_NOT_DRIVING, but the
        // shipment check on save runs for every status against the value loaded here.
        if(changeToStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)){
            shippingIdContainer.setVisibility(View.VISIBLE);
        }else{
            shippingIdContainer.setVisibility(View.GONE);
        }


        // When the device cannot supply the odometer, a warning is shown, either that the paired
        // device cannot read it or a prompt to connect, and the manual odometer field is made
        // visible. The other branch only warns about a missing location.
        if (!htl.canReadOdometer()) {
            warningView.setVisibility(View.VISIBLE);
            if (htl.isConnected()) {
                warningView.setText(R.string.unsupported_by_paired_device);
            } else {
                warningView.setText(R.string.tap_here_to_connect_to_your_hardware_device);
            }
            // Tapping the warning opens the Bluetooth scan dialog under the "searchFrag" tag. Any
            // dialog already under that tag is removed first so only one is shown, and the
            // transaction is added to the back stack. Any exception is only logged, so the tap
            // then has no effect.
            warningView.setOnClickListener((view) -> {
                try{
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("searchFrag");

                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                ScanFragment newFragment = new ScanFragment();
                newFragment.show(ft, "searchFrag");
                } catch (Exception e) {
                    Timber.e("Failed to show bt scan fragment from duty status change");
                }
            });
        // The odometer field is assigned and shown only in this branch; when the hardware can read
        // the odometer the field is never looked up.
        final View odometerContainer = v.findViewById(R.id.odometer_container);

        odometer = v.findViewById(R.id.edit_odometer);
        odometerContainer.setVisibility(View.VISIBLE);
        odometer.setVisibility(View.VISIBLE);

            // Each time the field gains focus the odometer picker opens, and its callback
            // overwrites userInputOdometer with the chosen value. Losing focus does nothing.
            odometer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(final View view, final boolean b) {
                    if(b) {
                        OdometerFragmentBuilder.showOdometerFragment(odometer,
                                odometerValue -> userInputOdometer = odometerValue);
                    }
                }
            });
        }else if(location != null && location.length() == 0){

            // Reached only when the odometer is readable and the location description is an empty
            // string. The warning text depends on the mode: in AOBRD mode it asks for a manual
            // location, otherwise it reports that location is off. Both reuse the same view as
            // warningView.
            if (ParsePersistor.INSTANCE.isAobrd) {
                TextView manualLocationEnabledView = v.findViewById(R.id.add_event_warning);
                manualLocationEnabledView.setVisibility(View.VISIBLE);
                manualLocationEnabledView.setText(R.string.enter_manual_location_description);
            }else {

                TextView manualLocationEnabledView = v.findViewById(R.id.add_event_warning);
                manualLocationEnabledView.setVisibility(View.VISIBLE);
                manualLocationEnabledView.setText(R.string.location_off_warning);
            }
        }
        // In AOBRD mode the location description becomes editable, and tapping it focuses it and
        // forces the soft keyboard open, because save will require it. Otherwise it is read-only,
        // and if empty its minimum width drops to 0 so it takes no space.
        if (ParsePersistor.INSTANCE.isAobrd) {
            locationDescrip.setFocusable(true);
            locationDescrip.setTextIsSelectable(true);
            locationDescrip.setEnabled(true);
            locationDescrip.setClickable(true);
            locationDescrip.setFocusableInTouchMode(true);
            locationDescrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    locationDescrip.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                    }
                }
            });
        }
        else {
            locationDescrip.setClickable(false);
            locationDescrip.setFocusable(false);
            locationDescrip.setEnabled(false);
            if(locationDescrip.getText().toString().length() == 0){
                locationDescrip.setMinWidth(0);
            }
                    }
        radioButtons1 = (RadioGroup) v.findViewById(R.id.radio_group_1);
        col1Listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The other groups' listeners are detached while they are cleared and then
                // reattached. Without this, clearing group 2 would fire col2Listener, which would
                // clear group 1 and undo the choice just made. The net rule is that at most one
                // column keeps a checked button after a user pick.
                radioButtons2.setOnCheckedChangeListener(null);
                radioButtons2.check(-1);
                radioButtons2.setOnCheckedChangeListener(col2Listener);

                radioButtons3.setOnCheckedChangeListener(null);
                radioButtons3.check(-1);
                radioButtons3.setOnCheckedChangeListener(col3Listener);
            }
        };
        radioButtons1.setOnCheckedChangeListener(col1Listener);
        radioButtons2 = (RadioGroup) v.findViewById(R.id.radio_group_2);
        col2Listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioButtons1.setOnCheckedChangeListener(null);
                radioButtons1.check(-1);
                radioButtons1.setOnCheckedChangeListener(col1Listener);

                radioButtons3.setOnCheckedChangeListener(null);
                radioButtons3.check(-1);
                radioButtons3.setOnCheckedChangeListener(col3Listener);

                // re-layout the dialog after the selection moved to this column
                v.requestLayout();
            }
        };
        radioButtons2.setOnCheckedChangeListener(col2Listener);
        radioButtons3 = (RadioGroup) v.findViewById(R.id.radio_group_3);
        col3Listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same pattern as the other columns, using clearCheck, which clears the group just
                // as check(-1) does in col1Listener and col2Listener.
                radioButtons1.setOnCheckedChangeListener(null);
                radioButtons1.clearCheck();
                radioButtons1.setOnCheckedChangeListener(col1Listener);

                radioButtons2.setOnCheckedChangeListener(null);
                radioButtons2.clearCheck();
                radioButtons2.setOnCheckedChangeListener(col2Listener);
                // Like col2Listener, col3Listener requests a layout pass; col1Listener does not.
                v.requestLayout();
            }
        };
        radioButtons3.setOnCheckedChangeListener(col3Listener);

        btnPersonal = v.findViewById(R.id.btn_revision3_personal);
        btnYard = v.findViewById(R.id.btn_revision3_yard);

        op1 = v.findViewById(R.id.btn_revision3_op1);
        op2 = v.findViewById(R.id.btn_revision3_op2);
        op3 = v.findViewById(R.id.btn_revision3_op3);
        op5 = v.findViewById(R.id.btn_revision3_op5);
        op6 = v.findViewById(R.id.btn_revision3_op6);
        op7 = v.findViewById(R.id.btn_revision3_op7);
        op8 = v.findViewById(R.id.btn_revision3_op8);
        op9 = v.findViewById(R.id.btn_revision3_op9);
        op10 = v.findViewById(R.id.btn_revision3_op10);
        op11 = v.findViewById(R.id.btn_revision3_op11);
        op12 = v.findViewById(R.id.btn_revision3_op12);
        op13 = v.findViewById(R.id.btn_revision3_op13);
        op14 = v.findViewById(R.id.btn_revision3_op14);
        opOther = v.findViewById(R.id.btn_revision3_op_other);
        // Second row of the layout, hidden together with the reason columns for driving and
        // sleeper berth.
        final View secondParty = v.findViewById(R.id.row2);

        LocalCompany cachedCompany = ParsePersistor.INSTANCE.cachedCompany;
        LocalDriver cachedDriver = ParsePersistor.INSTANCE.cachedDriver;

        //if the company has ctpat the option 11 will show
        if ((cachedCompany != null) && cachedCompany.realmGet$ctpat()) {
            op11.setVisibility(View.VISIBLE);
        } else {
            op11.setVisibility(View.GONE);
        }

        //if the driver has personal use cmv and the new status is off duty then the button will show
        if ((cachedDriver != null) && cachedDriver.realmGet$personalUseCMV() && changeToStatus ==  DutyStatusTypeEnum.OFF_DUTY) {
            btnPersonal.setVisibility(View.VISIBLE);
        } else {
            btnPersonal.setVisibility(View.GONE);
        }

        //if the driver has yard moves and the new duty status is on duty not driving then the button will show
        if ((cachedDriver != null) && cachedDriver.realmGet$yardMoves() && changeToStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            btnYard.setVisibility(View.VISIBLE);
        } else {
            btnYard.setVisibility(View.GONE);
        }

        // Driving and sleeper berth show no reason options
        if ((changeToStatus == DutyStatusTypeEnum.DRIVING)
                || (changeToStatus == DutyStatusTypeEnum.SLEEPER_BERTH)) {
            // Driving and sleeper berth hide all three columns and the second row. The opOther
            // check below still applies, so a checked button in a hidden group still decides which
            // save branch runs.
            radioButtons1.clearCheck();
            radioButtons1.setVisibility(View.GONE);
            radioButtons2.clearCheck();
            radioButtons2.setVisibility(View.GONE);
            radioButtons3.clearCheck();
            radioButtons3.setVisibility(View.GONE);
            secondParty.setVisibility(View.GONE);
        }
        // OFF_DUTY keeps only op12 to op14, opOther and, if the driver allows it, the personal-use
        // button.
        if (changeToStatus == DutyStatusTypeEnum.OFF_DUTY) {
            op1.setVisibility(View.GONE);
            op2.setVisibility(View.GONE);
            op3.setVisibility(View.GONE);
            op5.setVisibility(View.GONE);
            op6.setVisibility(View.GONE);
            op7.setVisibility(View.GONE);
            op8.setVisibility(View.GONE);
            op9.setVisibility(View.GONE);
            op10.setVisibility(View.GONE);
            op11.setVisibility(View.GONE);
        }
        // ON_DUTY_NOT_DRIVING hides the options kept for off duty. This leaves the yard-move
        // button, if the driver allows it, and the remaining numbered options.
        if (changeToStatus == DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            op12.setVisibility(View.GONE);
            op13.setVisibility(View.GONE);
            op14.setVisibility(View.GONE);
        }
        // Default selection. Checking it fires its group's listener, which clears the other two
        // groups, so the dialog opens with exactly one choice.
        opOther.setChecked(true);
        builder.setView(v);
        AlertDialog d = builder.create();
        // The positive button exists only after the dialog is shown, so its listener is set here.
        // Setting it directly on the button replaces AlertDialog's default behavior of dismissing
        // on every click, which lets each failed check below return with the dialog still open.
        d.setOnShowListener(dialog -> {
            Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                // require a location description when it has to be entered manually
                if(ParsePersistor.INSTANCE.isAobrd &&  locationDescrip.getText().toString().isEmpty()){
                    ToastUtil.makeToast(getContext(), R.string.enter_manual_location_description, true);
                    if(warningView != null) {
                        warningView.setVisibility(View.VISIBLE);
                        warningView.setText(R.string.enter_manual_location_description);
                    }
                    return;
                }
                // An empty description is passed on as null rather than an empty string.
                String manualLocationDescrip = locationDescrip.getText() == null || locationDescrip.getText().toString().isEmpty()? null: locationDescrip.getText().toString();

                // An empty ID with the box unchecked blocks save with an error on the field.
                // Otherwise the typed ID, or the marker when the box is checked, is stored before
                // any status change. That store remains even if a later check returns without
                // saving the status.
                if(shipmentId.getText().length() == 0 && !noShipmentId.isChecked()){
                    shipmentId.setError(getString(R.string.blank_shipment_id));
                    shipmentId.requestFocus();
                    return;
                }else{
                    if(!noShipmentId.isChecked()){
                        LocalGeneral.setShippingId(shipmentId.getText().toString());
                    }else{
                        LocalGeneral.setShippingId(getString(R.string.no_shipment_id_marker));
                    }
                }
                // Groups are examined in order 1, 2, 3, and the first with a checked button
                // decides the action. Each case below fires only if its button belongs to the
                // group being switched on; every other button of that group falls to default.
                if (radioButtons1.getCheckedRadioButtonId() != -1) {
                    switch (radioButtons1.getCheckedRadioButtonId()){
                        default:{
                            // Looks up the checked button, finds its index and reads the child at
                            // that index, which gives the same button. Its label becomes the
                            // reason text. A non-empty comment is appended after ": ". For
                            // example, label "A" with comment "B" gives "A: B", and label "A" with
                            // no comment gives "A".
                            RadioButton rb1 = radioButtons1.findViewById(radioButtons1.getCheckedRadioButtonId());
                            int idx1 = radioButtons1.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons1.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if(comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if(!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }
                            // The last three arguments are the same in every call here; only the
                            // reason text, status, location and odometer vary.
                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            break;
                        }
                        // Personal use does not call changeDutyStatus and passes no odometer
                        // value. It sends an app-wide broadcast carrying PERSONAL under
                        // "requestSpecialStatus", then asks HTLService for the special-status
                        // change.
                        case R.id.btn_revision3_personal:{
                            RadioButton rb1 = radioButtons1.findViewById(radioButtons1.getCheckedRadioButtonId());
                            int idx1 = radioButtons1.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons1.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if(comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if(!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }

                            final Intent personalChange = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                            personalChange.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.PERSONAL);
                            getActivity().sendBroadcast(personalChange);
                            htl.specialStatusChange(ELDSpecialStatusEnum.PERSONAL,selectedtext,manualLocationDescrip);
                            break;
                        }
                        // Unlike the other cases, the comment is appended whether or not it is
                        // empty, so an empty comment gives "label: ". The broadcast is sent after
                        // the special-status change, the reverse of the personal case.
                        case R.id.btn_revision3_yard:{
                            RadioButton rb1 = radioButtons1.findViewById(radioButtons1.getCheckedRadioButtonId());
                            int idx1 = radioButtons1.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons1.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();

                            selectedtext = selectedtext + ": " + comments.getText().toString();

                            final Intent yardMoveChange = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                            yardMoveChange.putExtra("requestSpecialStatus", ELDSpecialStatusEnum.YARD);

                            htl.specialStatusChange(ELDSpecialStatusEnum.YARD,selectedtext,
                                    manualLocationDescrip);
                            getActivity().sendBroadcast(yardMoveChange);
                            break;
                        }
                        // After the status change, "show_fuelling" goes out through
                        // LocalBroadcastManager, so it reaches only receivers registered in this
                        // process. The other follow-up broadcasts use the Activity's
                        // sendBroadcast.
                        case R.id.btn_revision3_op3:{
                            RadioButton rb1 = radioButtons1.findViewById(radioButtons1.getCheckedRadioButtonId());
                            int idx1 = radioButtons1.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons1.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if(comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if(!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }
                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            Intent fuelIntent = new Intent();
                            fuelIntent.setAction("show_fuelling");
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(fuelIntent);
                            break;
                        }

                    }
                } else if (radioButtons2.getCheckedRadioButtonId() != -1) {
                    switch (radioButtons2.getCheckedRadioButtonId()) {
                        default: {
                            RadioButton rb1 = radioButtons2.findViewById(radioButtons2.getCheckedRadioButtonId());
                            int idx1 = radioButtons2.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton) radioButtons2.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if (comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if (!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }

                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);

                            break;
                        }
                        // After the status change, a broadcast asks for the ctpat trip editor;
                        // this option is visible only for companies with the ctpat flag.
                        case R.id.btn_revision3_op11: {
                            RadioButton rb1 = radioButtons2.findViewById(radioButtons2.getCheckedRadioButtonId());
                            int idx1 = radioButtons2.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton) radioButtons2.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if (comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if (!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }

                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            Intent tripIntent = new Intent();
                            tripIntent.setAction("SHOW_CTPAT_TRIP_EDITOR");
                            getActivity().sendBroadcast(tripIntent);
                            break;
                        }
                        // After the status change, a broadcast asks for the pre-trip editor.
                        case R.id.btn_revision3_op5: {
                            RadioButton rb1 = radioButtons2.findViewById(radioButtons2.getCheckedRadioButtonId());
                            int idx1 = radioButtons2.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton) radioButtons2.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if (comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if (!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }

                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            Intent tripIntent = new Intent();
                            tripIntent.setAction("SHOW_PRE_TRIP_EDITOR");
                            getActivity().sendBroadcast(tripIntent);
                            break;
                            
                        }
                            // After the status change, a broadcast asks for the post-trip editor.
                            case R.id.btn_revision3_op6: {
                            RadioButton rb1 = radioButtons2.findViewById(radioButtons2.getCheckedRadioButtonId());
                            int idx1 = radioButtons2.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton) radioButtons2.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if (comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if (!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }

                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            Intent tripIntent = new Intent();
                            tripIntent.setAction("SHOW_POST_TRIP_EDITOR");
                            getActivity().sendBroadcast(tripIntent);
                                break;
                        }
                    }
                } else if(radioButtons3.getCheckedRadioButtonId() != -1){
                    switch (radioButtons3.getCheckedRadioButtonId()){
                        default:{
                            RadioButton rb1 = radioButtons3.findViewById(radioButtons3.getCheckedRadioButtonId());
                            int idx1 = radioButtons3.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons3.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if(comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if(!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                        .getText().toString();
                                }
                            }
                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            break;
                        }
                        // The "other" reason sends the comment alone, with no label. For
                        // ON_DUTY_NOT_DRIVING an empty comment is refused: the warning's text is
                        // replaced, its click listener is removed so a tap no longer opens the
                        // scan dialog, and the return keeps the dialog open.
                        case R.id.btn_revision3_op_other:{
                            String selectedtext = comments.getText().toString();
                            if (changeToStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) && selectedtext.isEmpty()) {
                                warningView.setText(R.string.pc_ym_comment_required);
                                warningView.setOnClickListener(null);
                                warningView.setVisibility(View.VISIBLE);
                                return;
                            }
                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            break;
                        }
                        // Sends the same pre-trip editor action as op5, after the status change.
                        case R.id.btn_revision3_op8:{
                            RadioButton rb1 = radioButtons3.findViewById(radioButtons3.getCheckedRadioButtonId());
                            int idx1 = radioButtons3.indexOfChild(rb1);
                            RadioButton radioButton = (RadioButton)  radioButtons3.getChildAt(idx1);
                            String selectedtext = radioButton.getText().toString();
                            if(comments.getText() != null && !comments.getText().toString().isEmpty()) {
                                if(!comments.getText().toString().equals("")) {
                                    selectedtext = selectedtext + ": " + comments
                                            .getText().toString();
                                }
                            }
                            htl.changeDutyStatus(selectedtext, changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);
                            Intent tripIntent = new Intent();
                            tripIntent.setAction("SHOW_PRE_TRIP_EDITOR");
                            getActivity().sendBroadcast(tripIntent);
                            break;
                        }
                    }

                } else {//nothing is checked, so change the duty status with the comment alone
                        // Reached only when no group has a checked button. The comment text,
                        // possibly empty, is the whole reason.
                        htl.changeDutyStatus(comments.getText().toString(), changeToStatus, manualLocationDescrip, userInputOdometer, false, false, null);

                }
                // Reached only after one branch has made its change; each validation failure
                // returned earlier, leaving the dialog on screen.
                dismiss();
            });
        });

        return d;
    }
}
