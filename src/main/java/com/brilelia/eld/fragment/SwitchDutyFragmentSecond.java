/*
 * Runs the second step of a duty-status change bottom sheet. It collects location, shipment ID,
 * odometer and comment for the status and reason picked earlier, checks them and submits the
 * change. The target status, Canada flag and selected reason chip come from a
 * SwitchDutyFragmentSharedViewModel scoped to the activity, and this step writes location, comment
 * and odometer back into that model. On Done, the fields are checked first, and only if every
 * check passes does it branch on the reason chip. Personal conveyance and yard move go through
 * HTLService.specialStatusChange, and other reasons go through changeDutyStatus, with local
 * broadcasts that open follow-up editors. The parent fragment, bound in onAttach, handles
 * switching steps and closing the sheet.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutySecondBinding;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.viewModel.SwitchDutyFragmentSharedViewModel;
import com.parse.ParseUser;

import io.realm.Realm;
import com.brilelia.eld.util.Objects;


import timber.log.Timber;

import java.util.Date;
import com.brilelia.eld.util.DistanceUnitUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/**
 * Must be hosted as a child of a SwitchDutyFragmentParent, because onAttach throws otherwise.
 * Every view listener and LiveData observer is registered in onViewCreated against the view
 * lifecycle, so they only act while the binding exists.
 */
public class SwitchDutyFragmentSecond extends NonCollapsableBottomSheetDialogFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid between those two
     * callbacks.
     */
    public BottomSheetDialogFragmentSwitchDutySecondBinding binding;
    //ViewModel instances
    public SwitchDutyFragmentSharedViewModel model;

    /**
     * Bound in onAttach and cleared in onDetach. The Previous, Cancel and Done handlers call it
     * without a null check, relying on the fragment being attached while its view is clickable.
     */
    public SwitchDutyFragmentParent mParentListener;

    /**
     * Location text reported by HTLService when the view is created. Done compares the final entry
     * against it to decide whether the location counts as manual.
     */
    public String deviceLocation;

    /**
     * Snapshot of model.changeToStatus taken in onViewCreated. Done returns at once when it is
     * null, and it decides whether the shipment fields are shown.
     */
    public DutyStatusTypeEnum changeToStatus;

    /**
     * Becomes true only when the location text changes while the field is enabled. A
     * device-provided location disables the field, so in that case it stays false.
     */
    public boolean locationClicked;

    /**
     * Lets the driver submit without a location on a second try. On the first Done with an empty
     * field, an error is shown and this is set. On the next Done with the field still empty, the
     * empty location is accepted and model.skippedLocation is set.
     */
    public boolean skipLocation;

    /**
     * Obtained in onAttach. It supplies the device location, ECM odometer and GPS, and it receives
     * the submitted status change.
     */
    public HTLService htl;

    /**
     * Copied from the shared model. When true, personal conveyance and yard move comments must be
     * at least four characters long.
     */
    public boolean isInCanada;

    /**
     * Odometer typed into the manual prompt shown when no ECM odometer is in use. It is copied to
     * model.userInputOdometer on a successful Done and stays 0.0 if nothing was entered.
     */
    public double userInputOdometer = 0.0;
    /**
     * Full odometer reading typed in the offset prompt, not an offset. On Done it is turned into
     * an offset against the raw ECM odometer: an entry of 120500 with a raw reading of 120000
     * stores 500.
     */
    public double enteredOdometerOffset = 0.0;
    /**
     * Set when the offset prompt returns a value. It gates the Realm write of the vehicle odometer
     * offset on Done.
     */
    public boolean hasEnteredOdometerOffset;

    /**
     * When the fragment is attached, fetches the HTLService, which primarily
     * handles pairing with external BT devices, and binds the parent listener.
     * @param context The activity causing the fragment to be attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Initializing HTLService instance to communicate with the bluetooth service
        htl = HTLService.getAccess(context);

        // Just contact with the parent fragment
        if (getParentFragment() instanceof SwitchDutyFragmentParent) {
            mParentListener = (SwitchDutyFragmentParent) getParentFragment();
        } else {
            // Fails fast when the host is the wrong type, since later clicks call the parent
            // without checking for null.
            throw new RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The result of the superclass call is discarded, and the data-binding root inflated below
        // is returned as the view.
        super.onCreateView(inflater,container, savedInstanceState);
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment_switch_duty_second,container, false);

        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy. A new binding is inflated on the
        // next onCreateView.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the detached parent is not retained. It is bound again on the next onAttach.
        mParentListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /////////////////////////////////////////Defining View Models///////////////////////////////////
        model = new ViewModelProvider(requireActivity()).get(SwitchDutyFragmentSharedViewModel.class); //Goes with Parent, task is now to update that model with information

        // These are read once here. The Done handler uses the field for its early return and the
        // shipment checks, but reads model.changeToStatus directly when choosing the off-duty code
        // and the trip-prompt reset.
        changeToStatus = model.changeToStatus;

        isInCanada = model.inCanada;

        // Hides Previous once the model reports that the first step was skipped. A later false
        // value does not show the button again.
        model.skippedFirst.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean skipped) {
                if (skipped) {
                    binding.buttonPrev.setVisibility(View.GONE);
                }
            }
        });

        binding.buttonPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click if the activity is gone or finishing.
                if (getActivity() != null &&
                        !getActivity().isFinishing()) {
                    // Clears the field errors before the parent switches to another child, so
                    // stale errors do not show when this step returns.
                    binding.commentTitle.setError(null);
                    binding.shipmentIdTitle.setError(null);
                    binding.locationTitle.setError(null);
                    mParentListener.switchChildFragment(1);

                }
            }
        });

        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null &&
                        !getActivity().isFinishing()) {
                    mParentListener.closeFragment();
                }
            }
        });

        /////////////////////////////Setting up location Division/////////////////////////
        if(htl != null) {
            // Null or empty text flags model.invalidLocation and leaves the field editable for
            // manual entry. Otherwise the field is prefilled and disabled. When htl is null,
            // neither branch runs and invalidLocation is left untouched.
            deviceLocation = HTLService.getLocalizedLocationDescription();
            if (deviceLocation == null || deviceLocation.length() == 0) {
                model.invalidLocation.setValue(true);
            } else {
                binding.locationDescription.setText(deviceLocation);
                binding.locationDescription.setEnabled(false);
                model.invalidLocation.setValue(false);
            }
        }

        // Added after the prefill above, so filling in the device location never counts as a user
        // edit.
        binding.locationDescription.addTextChangedListener(new TextWatcher() {
            //Ugly but this code block here is used for tracking
            //if the users' input has changed location
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s == null) {
                    return;
                }

                // Edits only count while the field is enabled, which is the case when no device
                // location was found.
                if (binding.locationDescription.isEnabled()) {
                    locationClicked = true;
                }
            }
        });

        // Tapping the title or the field clears the location error shown by a failed Done.
        binding.locationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.locationTitle.setError(null);
            }
        });
        binding.locationDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.locationTitle.setError(null);
            }
        });

        binding.shipmentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // Tapping the title or the field clears the shipment ID error.
        binding.shipmentIdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.shipmentIdTitle.setError(null);
            }
        });
        binding.shipmentIdDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.shipmentIdTitle.setError(null);
            }
        });


        // LocalGeneral holds the shipment ID from the last submit. When the checkbox was ticked,
        // it holds the shipment_id_empty string instead, and that value is not prefilled.
        final String savedShippingNumber = LocalGeneral.INSTANCE.getShippingId();

        if (savedShippingNumber != null && !savedShippingNumber.equals(getString(R.string.shipment_id_empty))) {
            binding.shipmentIdDescription.setText(savedShippingNumber);
        } else {
            //If we are picking up/loading the trailer and there is no
            //saved shipment id --> default to unchecked
            String selectedChip = model.selectedChip.getValue();
            // With no saved ID, the checkbox starts ticked unless the reason is trailer pick up or
            // trailer load. For those reasons it starts unticked, so Done fails until an ID is
            // typed or the box is ticked.
            if (selectedChip == null || (!selectedChip.equals(getString(R.string.radio_option_trailer_pick_up)) && !selectedChip.equals(getString(R.string.radio_option_trailer_load)))  ) {
                binding.shipmentCheckBox.setChecked(true);
            } else{
                binding.shipmentCheckBox.setChecked(false);
            }

        }

        //Making the SHIPMENT ID feature only available for on duty not driving
        if(changeToStatus != null &&
                changeToStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)) {

            // Shipment fields are shown only when switching to ON_DUTY_NOT_DRIVING.
            binding.shipmentIdTitle.setVisibility(View.VISIBLE);
            binding.shipmentIdDescription.setVisibility(View.VISIBLE);
            binding.shipmentCheckBox.setVisibility(View.VISIBLE);
        }else{
            binding.shipmentIdTitle.setVisibility(View.GONE);
            binding.shipmentIdDescription.setVisibility(View.GONE);
            binding.shipmentCheckBox.setVisibility(View.GONE);
        }
        // This persistor flag hides the fields for every status, and Done also skips all shipment
        // checks when it is set.
        if(ParsePersistor.INSTANCE.isShipmentIdHidden()){
            binding.shipmentCheckBox.setVisibility(View.GONE);
            binding.shipmentIdDescription.setVisibility(View.GONE);
            binding.shipmentIdTitle.setVisibility(View.GONE);
        }

        final ParsePersistor persistor = ParsePersistor.INSTANCE;

        // Offset entry is offered only when all three hold: HTL is connected or has synced engine
        // data, the device type is 2, and the company enables useOdometerOffset. The Realm
        // instance is closed by try-with-resources before the views are touched.
        boolean hasOdometerOffset = false;

        // Odometer offsets only apply to BT device type 2 with live or synced ECM data
        if (htl != null && (htl.isConnected() || htl.hasActiveSyncEngineData())
                && LocalGeneral.INSTANCE.getBtDeviceType() == 2) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalCompany localCompany = persistor.getCompany(realm);
                if(localCompany != null) {
                    hasOdometerOffset = localCompany.realmGet$useOdometerOffset();
                }
            }
        }

        if(hasOdometerOffset){
            binding.odometerTitle.setVisibility(View.VISIBLE);

            // Prefills with the ECM odometer including the current offset, formatted by
            // DistanceUnitUtil. A reading of exactly 0 leaves the field blank.
            final double currentOdometer = htl.getHtlECM().getOdometerWithOffset();

            if (currentOdometer != 0) {
                final String odometerString = DistanceUnitUtil.getDistanceString(currentOdometer);
                binding.odometerDescription.setText(odometerString);
            }

            binding.odometerTitle.setHelperText(getResources().getText(R.string.confirm_odometer_prompt_helper_text));

            binding.odometerDescription.setVisibility(View.VISIBLE);

            binding.odometerDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt receives the current reading and mode 2. Its result is only kept
                    // in fields here; nothing is written until Done passes validation.
                    OdometerFragmentBuilder.showOdometerFragment(binding.odometerDescription, requireContext(), new OdometerFragmentBuilder.OdometerFragmentListener() {
                        @Override
                        public void onOdometerUpdated(final double userInputOdometer) {
                            enteredOdometerOffset = userInputOdometer;
                            hasEnteredOdometerOffset = true;
                        }
                    }, currentOdometer, 2, null);
                }
            });
        } else if (htl.isConnected() && htl.getHtlECM() != null && htl.getHtlECM().getOdometer(false) > 1) {
            // ECM odometer is available, no manual entry needed
        } else {
            // Manual entry, used when neither offset entry nor a connected ECM odometer above 1 is
            // available.
            binding.odometerTitle.setVisibility(View.VISIBLE);

            binding.odometerDescription.setVisibility(View.VISIBLE);

            binding.odometerDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No dashboard reading to prefill: the disconnected prompt (mode 0).
                    OdometerFragmentBuilder.showOdometerFragment(binding.odometerDescription, requireContext(), new OdometerFragmentBuilder.OdometerFragmentListener() {
                        @Override
                        public void onOdometerUpdated(final double userInputOdometer) {
                            // Qualified with the outer instance because the callback parameter has
                            // the same name as the field.
                            SwitchDutyFragmentSecond.this.userInputOdometer = userInputOdometer;
                        }
                    }, 0.0, 0);
                }
            });
        }

        // Fires on every chip change. Each time it replaces the whole comment with "<label>: ",
        // except for Other, Personal and Yard move, which keep the current text. For example, a
        // fueling chip sets the comment to its label followed by ": ".
        model.selectedChip.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //prefill the comment with the selected reason
                if (!s.equals(getString(R.string.radio_other)) &&
                    !s.equals(getString(R.string.radio_personal))&&
                    !s.equals(getString(R.string.radio_ysm))
                ) {
                    final String dutyStatusLabel = s + ": ";
                    binding.commentDescription.setText(dutyStatusLabel);
                }

                // For agriculture it reveals the source location fields and fills them with the
                // current HTL GPS latitude and longitude. The fields stay editable and show a
                // caution helper text.
                if (s.equals(getString(R.string.radio_option_agriculture))) {
                    binding.agricultureLocationSection.setVisibility(View.VISIBLE);
                    binding.agriculturalLocationLatDescription.setText(String.valueOf(htl.getHtlGPS().getLatitude()));
                    binding.agriculturalLocationLongDescription.setText(String.valueOf(htl.getHtlGPS().getLongitude()));
                    binding.agriculturalLocationLatTitle.setHelperText(getString(R.string.inspection_agriculturalLocationCaution));
                    binding.agriculturalLocationLongTitle.setHelperText(getString(R.string.inspection_agriculturalLocationCaution));
                }
            }
        });

        // Tapping the comment title or field clears its error.
        binding.commentTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.commentTitle.setError(null);
            }
        });
        binding.commentDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.commentTitle.setError(null);
            }
        });
        binding.commentDescription.addTextChangedListener(new TextWatcher() {


            //Warns when the comment reaches the 60 character limit
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s == null) return;
                // Runs on every keystroke, so it also replaces any other comment error once typing
                // starts: 60 or more characters show the limit error, and fewer clear the error.
                if ( s.toString().length() >= 60){
                    binding.commentTitle.setError("Maximum 60 character");
                } else{
                    binding.commentTitle.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Save the comment and finish up
        binding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a target status.
                if(changeToStatus == null) {
                    return;
                }
                // Checks set this flag instead of returning, so one tap can flag several fields at
                // once. The only early return is a non-numeric agriculture coordinate.
                boolean validationFailed = false;
                if (!changeToStatus.equals(DutyStatusTypeEnum.DRIVING)) {
                    // Recorded for any non-driving status before validation runs, so a failed
                    // attempt still updates the stored time.
                    persistor.saveTripPromptClickTime(SwitchboardUtilKt.getValidSystemTime());
                }

                //Fetching the Location Input
                Editable locationEdits = binding.locationDescription.getText();
                // Three cases: empty on the first try shows an error and arms skipLocation;
                // non-empty text is saved to the model; empty after the first try saves an empty,
                // skipped location.
                boolean wordFilled = locationEdits != null && !locationEdits.toString().isEmpty();
                if (!wordFilled && !skipLocation){
                    binding.locationTitle.setError(getString(R.string.warning_missing_location_required));
                    binding.locationDescription.requestFocus();
                    skipLocation = true;
                    validationFailed = true;
                } else if (wordFilled) {
                    //Save Location to view model
                    String newLoc = locationEdits.toString();
                    // Counts as manual only if the text differs from the device location and the
                    // user edited the field. For example, with no device location (null) and typed
                    // text, the text differs and locationClicked is true, so the location is
                    // manual.
                    model.isManualLocation = !newLoc.equals(deviceLocation) && locationClicked;
                    model.location = newLoc;
                } else {
                    model.isManualLocation = false;
                    model.location = "";
                    model.skippedLocation = true;
                }

                //Retrieve the selected reason
                String selectedChipCheck = model.selectedChip.getValue();

                final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                // Checks run in order: empty and unticked is an error; more than 40 characters is
                // an error, so 41 fail; text with the box unticked is saved; otherwise the empty
                // marker is saved. Saving happens here, before the comment checks, so a later
                // failure still keeps the new shipment ID.
                if(!parsePersistor.isShipmentIdHidden()) {
                    if (binding.shipmentIdDescription.getText() != null && binding.shipmentIdDescription.getText().length() == 0 && !binding.shipmentCheckBox.isChecked()) {
                        binding.shipmentIdTitle.setError(getString(R.string.error_missing_shipment_id));
                        binding.shipmentIdDescription.requestFocus();
                        validationFailed = true;
                    } else if (binding.shipmentIdDescription.getText() != null && binding.shipmentIdDescription.getText().length() > 40) {
                        binding.shipmentIdTitle.setError(getString(R.string.error_shipping_id_length_exceeded));
                        binding.shipmentIdDescription.requestFocus();
                        validationFailed = true;
                    } else if (binding.shipmentIdDescription.getText() != null && !binding.shipmentCheckBox.isChecked())
                        LocalGeneral.INSTANCE.setShippingId(binding.shipmentIdDescription.getText().toString());
                    else {
                        // A ticked box wins over any typed text. For trailer pick up or load
                        // without a shipment ID, it also records an on-duty-without-shipment
                        // violation through the static BaseSwitchboardActivity call, but only when
                        // the host activity is a BaseSwitchboardActivity.
                        LocalGeneral.INSTANCE.setShippingId(getString(R.string.shipment_id_empty));

                        if ( selectedChipCheck != null && (selectedChipCheck.equals(getString(R.string.radio_option_trailer_pick_up)) || selectedChipCheck.equals(getString(R.string.radio_option_trailer_load))) && getActivity() instanceof BaseSwitchboardActivity) {
                            BaseSwitchboardActivity.createOnDutyWithoutShipmentViolation();
                        }

                    }
                }
                //Retrieve the comment
                String commentHolder = binding.commentDescription.getText() != null ? binding.commentDescription.getText().toString() : null;

                // The reason chip is needed to build and route the submission. Without one, Done
                // fails without showing a field error.
                if (selectedChipCheck == null) {
                    //No reason selected, nothing to submit
                    validationFailed = true;
                } else {
                    // Other needs a comment when switching to ON_DUTY_NOT_DRIVING. The chip
                    // observer does not prefill a label for Other, so the field can still be empty
                    // here.
                    if (
                            selectedChipCheck.equals(getResources().getString(R.string.radio_other)) &&
                                    (commentHolder == null || commentHolder.isEmpty() )
                                    &&
                                    changeToStatus.equals(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING)
                    ){
                        binding.commentTitle.setError(getString(R.string.error_other_status_requires_comment));
                        binding.commentDescription.requestFocus();
                        validationFailed = true;
                    }else if(isInCanada && (commentHolder == null || commentHolder.length() < 4) &&
                            (
                                    selectedChipCheck.equals(getResources().getString(R.string.radio_personal)) ||
                                            selectedChipCheck.equals(getResources().getString(R.string.radio_ysm))

                            )
                    ) {
                        // Applies only in Canada to personal conveyance and yard move. The limit
                        // is a length of four, so "abc" (3 characters) fails and "abcd" passes.
                        binding.commentTitle.setError(getString(R.string.comment_is_less_than_three_char));
                        binding.commentDescription.requestFocus();
                        validationFailed = true;
                    } else {
                        // Agriculture needs both coordinate fields to be non-null, non-empty and
                        // numeric. The first two failures mark only the bad field; a parse failure
                        // marks both fields.
                        if (selectedChipCheck.equals(getResources().getString(R.string.radio_option_agriculture))) {
                            if (binding.agriculturalLocationLatDescription.getText() == null || binding.agriculturalLocationLongDescription.getText() == null) {
                                if (binding.agriculturalLocationLatDescription.getText() == null) {
                                    binding.agriculturalLocationLatTitle.setError("Agricultural Source Location Required");
                                    binding.agriculturalLocationLatTitle.requestFocus();
                                }

                                if (binding.agriculturalLocationLongDescription.getText() == null) {
                                    binding.agriculturalLocationLongTitle.setError("Agricultural Source Location Required");
                                    binding.agriculturalLocationLongTitle.requestFocus();
                                }
                                validationFailed = true;
                            } else {
                                final String latString = binding.agriculturalLocationLatDescription.getText().toString();
                                final String longString = binding.agriculturalLocationLongDescription.getText().toString();

                                if (latString.isEmpty() || longString.isEmpty()) {

                                    if (latString.isEmpty()) {
                                        binding.agriculturalLocationLatTitle.setError("Agricultural Source Location Required");
                                        binding.agriculturalLocationLatTitle.requestFocus();
                                    }

                                    if (longString.isEmpty()) {
                                        binding.agriculturalLocationLongTitle.setError("Agricultural Source Location Required");
                                        binding.agriculturalLocationLongTitle.requestFocus();
                                    }

                                    validationFailed = true;
                                } else {
                                    // For agriculture the coordinates are appended to the comment,
                                    // e.g. "Source Location (45.1, -75.2)". If either field is not
                                    // a number, both fields are flagged and nothing is submitted.
                                    final String locationString = "Source Location (" + latString + ", " + longString + ")";

                                    try {
                                        // Example: "45.1" and "-75.2" parse and are stored in
                                        // LocalGeneral. "abc" throws, both fields are flagged, and
                                        // the return below stops the handler before anything is
                                        // submitted.
                                        final double agriculturalLat = Double.parseDouble(latString);
                                        final double agriculturalLong = Double.parseDouble(longString);
                                        LocalGeneral.putDouble("setAgriculturalLocationLat", agriculturalLat);
                                        LocalGeneral.putDouble("setAgriculturalLocationLong", agriculturalLong);
                                    } catch (NumberFormatException e) {
                                        binding.agriculturalLocationLatTitle.setError("Agricultural Source Location Required");
                                        binding.agriculturalLocationLongTitle.setError("Agricultural Source Location Required");
                                        binding.agriculturalLocationLatTitle.requestFocus();
                                        // Returns instead of setting validationFailed, so none of
                                        // the later steps run, including the odometer write and
                                        // the status change.
                                        return;
                                    }

                                    if (htl != null) {
                                        // Marks HTL as no longer outside the agricultural
                                        // exception. The non-agriculture branch sets it back to
                                        // true.
                                        htl.isOutOfAgriculturalException = false;
                                    }
                                    // The location is appended with no separator, so "<label>: "
                                    // plus "Source Location (45.1, -75.2)" becomes "<label>:
                                    // Source Location (45.1, -75.2)".
                                    model.comment = (commentHolder != null) ? commentHolder + locationString : "";
                                }
                            }

                        } else {

                            // For any other reason, the stored agricultural coordinates are reset
                            // to 0 and the comment is saved as typed, or as "" when unavailable.
                            LocalGeneral.putDouble("setAgriculturalLocationLat", 0);
                            LocalGeneral.putDouble("setAgriculturalLocationLong", 0);

                            if (htl != null) {
                                htl.isOutOfAgriculturalException = true;
                            }

                            model.comment = (commentHolder != null) ? commentHolder : "";
                        }
                    }
                }

                // Everything below runs only after every check above has passed.
                if (!validationFailed) {

                    if (hasEnteredOdometerOffset) {
                        try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                            // The transaction runs asynchronously with no success or error
                            // callbacks, so the fragment goes on without waiting for the offset to
                            // be saved. The offset is the entered reading minus the raw ECM
                            // odometer at the time the transaction runs.
                            defaultInstance.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    RealmUtil.setCurrentRealmTransaction();
                                    final ParsePersistor persistor = ParsePersistor.INSTANCE;
                                    LocalVehicle vehicle = persistor.getVehicle(realm);
                                    if (htl != null) {
                                        HalEcm htlECM = htl.getHtlECM();
                                        final double odometer = htlECM.getOdometer(false);

                                        final double odometerOffset = enteredOdometerOffset - odometer;

                                        if (vehicle != null) {
                                            vehicle.realmSet$odometerOffset(odometerOffset);
                                            vehicle.realmSet$odometerOffsetLastUpdated(new Date(SwitchboardUtilKt.getValidSystemTime()));
                                            // The vehicle is updated only when it exists in Realm
                                            // and htl is non-null; otherwise the entered reading
                                            // is dropped.
                                            vehicle.realmSet$parseSaved(4);
                                        }
                                    }
                                }
                            }, null, null);
                        }
                    }

                    // Zero when no manual reading was entered.
                    model.userInputOdometer = userInputOdometer;

                    //Sending HTL Service the new change to duty status.
                    Context context = model.getApplication().getApplicationContext();
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

                    // Obtained from the application context rather than reusing the field, so it
                    // does not depend on the fragment's context.
                    final HTLService elb = HTLService.getAccess(context);
                    // Despite its name, this holds the reason chip label, which picks the branch
                    // below. Validation has already failed when the chip is null, so it is
                    // non-null here.
                    String comment = model.selectedChip.getValue();
                    boolean successfulChange = true;
                    String onDutyCode = null;
                    // Only OFF_DUTY gets a code; every other status passes null to
                    // changeDutyStatus.
                    if( model.changeToStatus == DutyStatusTypeEnum.OFF_DUTY){
                        onDutyCode = "3";
                    }
                    LocalCompanyModule companyModule = persistor.getCompanyModule();
                    LocalDriverModule driverModule = persistor.getDriverModule();

                    //Disable PC and YM based on the company and driver modules
                    if (companyModule != null) {
                        model.disableCompanyPCCountryInt = companyModule.realmGet$disablePCCountryInt();
                        model.disableCompanyYMCountryInt = companyModule.realmGet$disableYMCountryInt();
                    }
                    if (driverModule != null) {
                        model.disableDriverPCCountryInt = driverModule.realmGet$disablePCCountryInt();
                        model.disableDriverYMCountryInt = driverModule.realmGet$disableYMCountryInt();
                    }

                    // Falls back to the chip label when no comment was stored.
                    String proposedComment = model.comment;
                    if (proposedComment == null || proposedComment.isEmpty()) {
                        proposedComment = comment;
                    }
                    // Personal conveyance prefixes the label, so comment "abcd" becomes "<label>:
                    // abcd", and an empty comment becomes "<label>: <label>". It is blocked only
                    // when both the driver and the company disable values equal the current
                    // country. The restrictedPc observer then shows a toast, and successfulChange
                    // keeps the sheet open.
                    if (comment.equals(context.getResources().getString(R.string.radio_personal))) {
                        proposedComment = comment + ": " + proposedComment;
                        if (model.disableDriverPCCountryInt == SwitchDutyFragmentSharedViewModel.fetchCountryLocation() && model.disableCompanyPCCountryInt == SwitchDutyFragmentSharedViewModel.fetchCountryLocation()) {
                            model.restrictedPc.setValue(true);
                            successfulChange = false;
                        } else {
                            // Records the odometer at the start of personal conveyance.
                            parsePersistor.activePCKMOdometer = elb.getCurrentOdometer();

                            boolean allowedToDoPC;
                            // Sums today's personal-conveyance distance for the vehicle's unit,
                            // falling back to the unit ID in LocalGeneral. For example, 80 km with
                            // currentCountry "CA" is refused, 80 km elsewhere is allowed, and 0 km
                            // is always allowed and resets the dailyPCKMExceedDialog flag.
                            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                                LocalELDDailyCertification cEditingCertification = DatabaseUtil.getCurrentDailyCertification(realm, "Today Cert");
                                LocalVehicle vehicle = parsePersistor.getVehicle(realm);
                                String unitId = null;
                                if(vehicle != null) {
                                    unitId = vehicle.realmGet$unitId();
                                }
                                if( unitId == null){
                                    unitId = LocalGeneral.INSTANCE.getVehicleUnitId();
                                }
                                double calculatedKmInPC = Objects.getTodayPCDistance(realm, cEditingCertification, unitId,true);
                                Timber.d("Total Km in PC %s: ", calculatedKmInPC);
                                if (calculatedKmInPC > 0) {
                                    ParseUser currentUser = ParseUser.getCurrentUser();
                                    if (currentUser != null) {
                                        // Stored under a key built from the current username, and
                                        // only when a Parse user is logged in.
                                        LocalGeneral.putDouble(currentUser.getUsername() + "CADMAN_CA_PC", calculatedKmInPC);
                                    }
                                    CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;
                                    allowedToDoPC = calculatedKmInPC < 75 || !currentLocationTracker.currentCountry.equals("CA");
                                } else {
                                    LocalGeneral.putBoolean("dailyPCKMExceedDialog", false);
                                    allowedToDoPC = true;
                                }
                            }

                            if (allowedToDoPC) {
                                String trailerID1 = LocalGeneral.INSTANCE.getTrailer1UnitId();
                                String trailerPlate1 = LocalGeneral.getTrailer1Plate();
                                String trailerID2 = LocalGeneral.getTrailer2UnitId();
                                String trailerPlate2 = LocalGeneral.getTrailer2Plate();
                                String shippingID = LocalGeneral.getShippingId();
                                // When any trailer ID, trailer plate or real shipping ID is set,
                                // and the country value is not 2, the status is not changed here.
                                // Instead, a broadcast asks for the PC regulation dialog, carrying
                                // the comment and location. Otherwise the special status is
                                // broadcast and applied directly.
                                if (SwitchDutyFragmentSharedViewModel.fetchCountryLocation() != 2 && (!TextUtils.isEmpty(trailerID1) || !TextUtils.isEmpty(trailerPlate1) || !TextUtils.isEmpty(trailerID2) || !TextUtils.isEmpty(trailerPlate2) || (!TextUtils.isEmpty(shippingID) && !shippingID.equals("empty")))) {
                                    Intent showDialog = new Intent("REQUEST_TO_SHOW_PC_REGULATION");
                                    showDialog.putExtra("EXTRA_REQUEST_COMMENT_COMBO", proposedComment);
                                    showDialog.putExtra("EXTRA_REQUEST_USER_INPUT_LOCATION", model.location);
                                    localBroadcastManager.sendBroadcast(showDialog);
                                } else {
                                    Intent changePersonalConveyance = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                                    ELDSpecialStatusEnum personalSpecialStatus = ELDSpecialStatusEnum.PERSONAL;
                                    changePersonalConveyance.putExtra("requestSpecialStatus", personalSpecialStatus);
                                    localBroadcastManager.sendBroadcast(changePersonalConveyance);
                                    elb.specialStatusChange(personalSpecialStatus, proposedComment, model.location, model.isManualLocation, false, model.skippedLocation);
                                }
                            } else {
                                // Daily PC distance reached 75 km in Canada
                                Intent notAllowToDoPC = new Intent();
                                // The refusal is reported through a broadcast. successfulChange
                                // stays true, so the sheet still closes.
                                notAllowToDoPC.setAction("DRIVER_NOT_ALLOW_TO_DO_PC");
                                localBroadcastManager.sendBroadcast(notAllowToDoPC);
                            }
                        }
                    } else if (comment.equals(context.getResources().getString(R.string.radio_ysm))) {
                        // Yard move follows the personal conveyance pattern without the distance
                        // check. Here the special status is applied before the broadcast is sent.
                        proposedComment = comment + ": " + proposedComment;
                        if (model.disableDriverYMCountryInt == SwitchDutyFragmentSharedViewModel.fetchCountryLocation() && model.disableCompanyYMCountryInt == SwitchDutyFragmentSharedViewModel.fetchCountryLocation()) {
                            successfulChange = false;
                            model.restrictedYm.setValue(true);
                        } else {
                            Intent changeSpecialStatus = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                            ELDSpecialStatusEnum yardSpecialStatus = ELDSpecialStatusEnum.YARD;
                            changeSpecialStatus.putExtra("requestSpecialStatus", yardSpecialStatus);
                            elb.specialStatusChange(yardSpecialStatus, proposedComment, model.location, model.isManualLocation, false, model.skippedLocation);
                            localBroadcastManager.sendBroadcast(changeSpecialStatus);
                        }
                    } else if (comment.equals(context.getResources().getString(R.string.radio_option_fueling))) {
                        // Each plain status change below is skipped when the model reports the
                        // note as a duplicate. In that case successfulChange stays true and the
                        // sheet closes anyway.
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                            final ParsePersistor instance = ParsePersistor.INSTANCE;
                            instance.isRefillFuel = true;
                            // Sent after the status change, and asks for the fueling screen.
                            Intent showFueling = new Intent("show_fuelling");
                            localBroadcastManager.sendBroadcast(showFueling);
                        }
                    }else if (comment.equals(context.getResources().getString(R.string.radio_option_inspection_pre))) {
                        // Pre-trip, post-trip and CTPAT inspections each change the status first
                        // and then broadcast the action that opens the matching editor.
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                            Intent showPreTripEditor = new Intent();
                            showPreTripEditor.setAction("SHOW_PRE_TRIP_EDITOR");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(showPreTripEditor);
                        }
                    }else if (comment.equals(context.getResources().getString(R.string.radio_option_inspection_post))) {
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                            Intent showPostTripEditor = new Intent();
                            showPostTripEditor.setAction("SHOW_POST_TRIP_EDITOR");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(showPostTripEditor);
                        }
                    }else if (comment.equals(context.getResources().getString(R.string.radio_option_inspection_ctpat))) {
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                            Intent showCTPATTripEditor = new Intent();
                            showCTPATTripEditor.setAction("SHOW_CTPAT_TRIP_EDITOR");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(showCTPATTripEditor);
                        }
                    }
                    else if ( persistor.getCompanyModule() != null && persistor.getCompanyModule().realmGet$enabledCTPATViolation() && comment.equals(context.getResources().getString(R.string.radio_option_trailer_load))) {
                        // Trailer load goes to the CTPAT load editor only when the company enables
                        // CTPAT violations. This branch comes before the generic trailer branches,
                        // so the pick-up handler sees trailer load only when that flag is off.
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                            Intent showCTPATTripEditor = new Intent();
                            showCTPATTripEditor.setAction("SHOW_CTPAT_TRIP_EDITOR_LOAD_TRUCK");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(showCTPATTripEditor);
                        }
                    }
                    else if(comment.equals(context.getResources().getString(R.string.radio_option_trailer_swap))){
                        // Trailer reasons hand the comment, broadcaster and HTL service to the
                        // model with an action name. Unload passes an empty action.
                        model.trailerRadioButtonSelected(proposedComment, localBroadcastManager, "TRAILER_ACTION_SWAP", elb);
                    }
                    else if(comment.equals(context.getResources().getString(R.string.radio_option_trailer_load)) || comment.equals(context.getResources().getString(R.string.radio_option_trailer_pick_up))){
                        model.trailerRadioButtonSelected(proposedComment, localBroadcastManager, "TRAILER_ACTION_PICK_UP", elb);

                    }
                    else if(comment.equals(context.getResources().getString(R.string.radio_option_trailer_unload))){
                        model.trailerRadioButtonSelected(proposedComment, localBroadcastManager, "", elb);
                    }
                    else if(comment.equals(context.getResources().getString(R.string.radio_option_trailer_drop))){
                        model.trailerRadioButtonSelected(proposedComment, localBroadcastManager, "TRAILER_ACTION_DROP_OFF", elb);

                    }
                    else if (comment.equals(context.getResources().getString(R.string.radio_other))) {
                        // Other uses the same duplicate-guarded change as the default branch.
                        if (!model.isDuplicateNote(proposedComment)){
                            elb.changeDutyStatus( proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                        }
                    } else {
                        if (!model.isDuplicateNote(proposedComment)) {
                            elb.changeDutyStatus(proposedComment, model.changeToStatus, model.location, model.userInputOdometer, model.isManualLocation, model.skippedLocation, onDutyCode);
                        }
                    }

                    // Only the personal conveyance and yard move restriction paths set
                    // successfulChange to false, which keeps the sheet open with its toast.
                    if (successfulChange) {
                        if( model.changeToStatus != DutyStatusTypeEnum.DRIVING ) {
                            // The trip-prompt reset is disabled only for non-driving statuses,
                            // matching the click time saved at the top of the handler.
                            persistor.disableTripPromptReset();
                        }
                        persistor.isRefillFuel = false;
                        // Asks the parent to close the sheet once the submission path has been
                        // taken.
                        mParentListener.closeFragment();
                    }
                }
            }
        });

        // Shows the country restriction toast, then resets the flag to false. The reset notifies
        // again with false, which is ignored, and it stops the toast from repeating when the view
        // is recreated.
        model.restrictedPc.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ToastUtil.makeToast(getContext(), R.string.disable_country_PC, true);
                    model.restrictedPc.setValue(false);
                }
            }
        });

        // The same show-and-reset pattern is used for the yard move restriction.
        model.restrictedYm.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ToastUtil.makeToast(getContext(), R.string.disable_country_YM, true);
                    model.restrictedYm.setValue(false);
                }
            }
        });

        // The Done label switches between the inspection prompt and plain Done, depending on
        // whether the model says an inspection will follow.
        model.willDoInspect.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean doInspect) {
                if (doInspect) {
                    binding.buttonDone.setText(R.string.do_inspection_button);
                } else {
                    binding.buttonDone.setText(R.string.done);
                }
            }
        });

    }
}
