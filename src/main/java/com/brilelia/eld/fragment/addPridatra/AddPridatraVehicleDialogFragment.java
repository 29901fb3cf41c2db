/*
 * Runs a dialog that checks and saves the bound vehicle's plate number, jurisdiction and photo in
 * Realm, then either opens a payment dialog or, in add-only mode, pushes the vehicle's server
 * image URL to a cloud function for the matching weigh-station-bypass vehicle. onViewCreated wires
 * the buttons and fills the views, and onResume fills them again from the same Realm records.
 * onActivityResult takes back both the picked photo, which it shrinks and writes to the vehicle's
 * image file, and the payment result. Each handler opens its own default Realm and closes it in a
 * finally block, because Realm objects are read only while their instance is open.
 */
package com.brilelia.eld.fragment.addPridatra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.TripInfoActivity;
import com.brilelia.eld.adapter.TripInfoActivity.StateProvinceAdapter;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalLicensePlate;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.JsonUtil;
import com.brilelia.eld.util.ToastUtil;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseQuery;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Dialog fragment for one vehicle. Its mode comes from the arguments set in newInstance, and its
 * results go out through OnCompleteListener, from the host activity, or CancelListener, set by the
 * caller.
 */
public final class AddPridatraVehicleDialogFragment extends BaseSwitchboardDialogFragment {

    // callback for onComplete
    private OnCompleteListener mListener;
    /**
     * Set from outside. Called when the cancel button closes the dialog and after a successful
     * vehicle image update in add-only mode.
     */
    public CancelListener mCancelListener = null;

    private TextView tvVehicleUnitId;
    private TextView tvCompanyName;
    EditText etLicensePlate;
    Spinner spinnerJurisdiction;
    private ImageView ivVehicle;
    /**
     * Rebuilt whenever the spinner is filled, from the sorted state and province list, so spinner
     * positions match that list's order.
     */
    StateProvinceAdapter jurisdictionAdapter = null;

    /**
     * Filled on first need in onResume and kept afterwards, so the list is loaded and sorted only
     * once per fragment instance.
     */
    List<JsonUtil.StateProvince> stateProvinces;

    private Button btnAddPhoto, btnNext, btnCancel, btnTripInfo;

    /**
     * Only checked for null here; when it holds a dialog, the Next handler shows and hides it.
     */
    ProgressDialog progressDialog;

    /**
     * True when the fragment was made for adding a vehicle only. It picks the Next button's
     * branch: image update instead of payment.
     */
    boolean optionAddVehicle;

    /**
     * Request codes that onActivityResult uses to tell the photo picker result from the payment
     * dialog result.
     */
    private static final int PICK_IMAGE_REQUEST = 1007;
    private static final int PAYMENT_REQUEST = 10072;

    public AddPridatraVehicleDialogFragment() {}

    /**
     * Stores the mode in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment with the no-argument constructor.
     */
    public static AddPridatraVehicleDialogFragment newInstance(boolean optionAddVehicleOnly) {
        AddPridatraVehicleDialogFragment fragment = new AddPridatraVehicleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("optionAddVehicleOnly", optionAddVehicleOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_pridatra_vehicle_dialog_fragment, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null){
            // A missing key or missing bundle both fall back to false, which is the payment mode.
            optionAddVehicle = args.getBoolean("optionAddVehicleOnly", false);
        } else {
            optionAddVehicle = false;
        }

        // Change Title
        getDialog().setTitle(getString(R.string.lbl_add_new_vhcl));
        // Touches outside the dialog do not close it, so the dialog ends through its buttons or
        // the flows below.
        getDialog().setCanceledOnTouchOutside(false);
        etLicensePlate = view.findViewById(R.id.fadvdf_et_plate);
        tvVehicleUnitId = view.findViewById(R.id.fadvdf_tv_vehicle_unit_id);
        spinnerJurisdiction = view.findViewById(R.id.fadvdf_spinner_jurisdiction);
        btnAddPhoto = view.findViewById(R.id.fadvdf_btn_add_photo);
        btnNext = view.findViewById(R.id.fadvdf_btn_next);
        btnCancel = view.findViewById(R.id.fadvdf_btn_cancel);
        btnTripInfo = view.findViewById(R.id.fadvdf_btn_trip_info);
        ivVehicle = view.findViewById(R.id.fadvdf_iv_vehicle);
        tvCompanyName = view.findViewById(R.id.fadvdf_tv_company);

        // Adjust for WSBV getting view due to adding vehicle only vs removing and re-add new vehicle
        if (optionAddVehicle) {
            // Add-only mode ends with the image update rather than trip info and payment, so the
            // trip info button is hidden and Next becomes Done.
            btnTripInfo.setVisibility(View.GONE);
            btnNext.setText(R.string.btn_done);
        }

        // Sort the state province options
        final List<JsonUtil.StateProvince> stateProvinceList = JsonUtil.getStateProvinceList();
        // Sorts in place. The index chosen for setSelection further down is a position in this
        // sorted list, so onResume must sort its own list with the same comparator.
        Collections.sort(stateProvinceList, JsonUtil.COMPARE_BY_US_CA_MX);

        btnTripInfo.setOnClickListener(view_param -> {
            Intent intent = new Intent(getActivity(), TripInfoActivity.class);
            startActivity(intent);
        });

        btnAddPhoto.setOnClickListener(v -> {
            // Opens the gallery picker; the chosen image comes back to onActivityResult under
            // PICK_IMAGE_REQUEST.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        });

        // Set the listeners.
        btnCancel.setOnClickListener(v -> {
            // The listener is told before dismiss so it still sees the dialog's state.
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
            dismiss();
        });

        // Checks and saves the form, then branches on the mode. Missing vehicle, company or plate
        // records end the handler at once. The plate number and jurisdiction are written to Realm,
        // and upload is triggered if either changed. Then a missing plate objectId or an empty
        // vehicle image stops it with a toast.
        btnNext.setOnClickListener(view_param -> {
            // make sure everything is ready or exit
            Realm realm = Realm.getDefaultInstance();
            try {
                // CHECK VEHICLE
                // check if there is a vehicle bound
                if (progressDialog != null) {
                    progressDialog.setTitle("Processing");
                    progressDialog.setMessage("Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                // With no vehicle or company bound the handler returns without any message.
                LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
                if (vehicle == null)
                    return;
                if (ParsePersistor.INSTANCE.getCompany(realm) == null)
                    return;
                // The plate record holds the jurisdiction. The spinner is read only after this
                // null check, which is the same condition under which onViewCreated and onResume
                // attach an adapter to it.
                final LocalLicensePlate plate = vehicle.realmGet$localLicensePlate();

                if (plate == null) {
                    ToastUtil.makeToast(getContext(), getResources().getString(R.string.err_no_pridatra), true);
                    return;
                }

                // Collects both the number edit and the jurisdiction edit, so that one upload call
                // below covers either or both.
                boolean changedPlate = false;
                if (etLicensePlate != null){
                    final String plateText = etLicensePlate.getText().toString();
                    // Writes when no plate is stored and the typed text is not empty, or when a
                    // plate is stored and the text differs. For example, stored ABC123 and typed
                    // ABC124 writes ABC124; stored ABC123 and typed nothing writes an empty
                    // string.
                    if (!plateText.isEmpty() && (vehicle.realmGet$plate() == null) || vehicle.realmGet$plate() != null && !plateText.equals(vehicle.realmGet$plate())) {
                        changedPlate = true;
                        // Realm writes must happen inside a transaction. executeTransaction
                        // commits on return and rolls back if execute throws.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                vehicle.realmSet$plate(plateText);
                                // Sets parseSaved to 4, the same value used for the plate and
                                // image edits in this class.
                                vehicle.realmSet$parseSaved(4);
                            }
                        });
                    }
                }

                // check jurisdiction
                if (plate.realmGet$stateProvince() == null
                        || plate.realmGet$stateProvince().isEmpty()
                        || plate.realmGet$stateProvince().length() > 2) {
                    final JsonUtil.StateProvince selectedItem = (JsonUtil.StateProvince) spinnerJurisdiction.getSelectedItem();
                    // The toast here asks for a jurisdiction; an item with an empty code stops the
                    // handler before anything is written.
                    if (selectedItem.code.isEmpty())  {
                        ToastUtil.makeToast(getContext(), R.string.err_license_plate, true);
                        return;
                    }
                    // update jurisdiction
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            plate.realmSet$stateProvince(selectedItem.code);
                            plate.realmSet$parseSaved(4);
                        }
                    });
                    changedPlate = true;
                }

                if (changedPlate) {
                    // upload changes if plate was changed
                    UploadParseEventsIntentService.upload();
                }

                // Both checks below run before returning, so a plate without an objectId and a
                // missing image can each show their own toast.
                boolean abort = false;
                if (plate.realmGet$objectId() == null) {
                    ToastUtil.makeToast(getContext(), getResources().getString(R.string.err_no_pridatra), true);
                    abort = true;
                }

                // CHECK IMAGE
                // check for vehicle image
                File vehicleImageFile = vehicle.getVehicleImageFile();
                // A null file and a zero-length file both count as no photo taken.
                if (vehicleImageFile == null) {
                    ToastUtil.makeToast(getContext(), R.string.err_add_vhcl_image, true);
                    abort = true;
                } else if (vehicleImageFile.length() == 0) {
                    ToastUtil.makeToast(getContext(), R.string.err_add_vhcl_image, true);
                    abort = true;
                }

                // check for invalid vehicle field(s)
                if (abort) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    return;
                }

                // Payment mode: any pending local edits are uploaded, then the payment dialog is
                // opened.
                if (!optionAddVehicle) {
                    if (progressDialog != null) {
                        progressDialog.setTitle("Processing");
                        progressDialog.setMessage("Loading...");
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // Triggers the upload of pending local changes before payment starts, whether
                    // or not the plate changed above.
                    UploadParseEventsIntentService.upload();
                    //######################################//
                    //### If everything is fine proceed  ###//
                    //######################################//

                    final AddPridatraStripePaymentDialogFragment dialogFragment = new AddPridatraStripePaymentDialogFragment();

                    // return the payment result to this fragment
                    dialogFragment.setTargetFragment(AddPridatraVehicleDialogFragment.this, PAYMENT_REQUEST);
                    // Show the dialog.
                    FragmentActivity fragmentActivity = getActivity();
                    // getActivity is null once the fragment is detached; then no payment dialog is
                    // shown.
                    if (fragmentActivity != null) {
                        dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "AddPridatraPaymentStripe");
                    }
                } else {
                    // Add-only mode: fetches the server copy of the vehicle to get its stored
                    // image URL. The objectId is read here while the outer Realm is still open;
                    // the callback runs after the finally block below has closed it.
                    ParseQuery<Vehicle> query = ParseQuery.getQuery(Vehicle.class);
                    // The query runs in the background. When nothing matches, the callback gets a
                    // ParseException with OBJECT_NOT_FOUND, which is handled first.
                    query.whereEqualTo("objectId", vehicle.realmGet$objectId()).getFirstInBackground((parseVehicle, queryException) -> {
                    // The answer may come after the dialog was closed; then nothing is shown.
                    if (!isAdded()) {
                        return;
                    }
                    if (queryException != null) {
                        Timber.e("Error querying parse: %s", queryException.getMessage());
                        if (queryException.getCode() == ParseException.OBJECT_NOT_FOUND) {
                            ToastUtil.makeToast(getActivity(), "Error: No Vehicle found Try relogging back in?", true);
                        } else {
                            ToastUtil.makeToast(getActivity(), "Error: Connection error, try again.", true);
                        }
                        return;
                    }
                    // The callback gets its own Realm because the handler's instance is already
                    // closed when the answer arrives.
                    Realm queryRealm = Realm.getDefaultInstance();
                    try {
                        if (parseVehicle != null) {
                            ParseFile vehiclePhotoFile = parseVehicle.getParseFile("vehicleImage");
                            final String parseVehicleImageURL = vehiclePhotoFile != null ? vehiclePhotoFile.getUrl() : null;
                            // The server has no image for this vehicle yet. Upload is triggered so
                            // the local photo can be sent, and the user can press Done again
                            // later.
                            if (parseVehicleImageURL == null || parseVehicleImageURL.isEmpty()) {
                                ToastUtil.makeToast(getActivity(), R.string.err_no_pridatra, true);
                                UploadParseEventsIntentService.upload();
                                return;
                            }
                            final Map<String, String> params = new HashMap<>();

                            final LocalVehicle localVehicle = ParsePersistor.INSTANCE.getVehicle(queryRealm);
                            final LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(queryRealm);

                            LocalWeighStationBypassVehicle wsbv = null;
                            // Finds the bypass record that belongs to both the current company and
                            // the current vehicle, matched by uuid; findFirst gives null when none
                            // matches.
                            if (localVehicle != null && localCompany != null) {
                                wsbv = queryRealm.where(LocalWeighStationBypassVehicle.class)
                                        .equalTo("belongsToCompany.uuid", localCompany.realmGet$uuid())
                                        .equalTo("vehicle.uuid", localVehicle.realmGet$uuid())
                                        .findFirst();
                            } else {
                                Timber.e("Updating Vehicle Image: WSBV was null");
                                return;
                            }

                            if (wsbv != null) {
                                // The cloud call needs the record's API id. An id that is null or
                                // empty is only logged.
                                final String wsbvApiId = wsbv.realmGet$apiId();
                                if (wsbvApiId != null && !wsbvApiId.isEmpty()) {
                                    params.put("vehicleApiId", wsbvApiId);
                                    params.put("vehicleImageURL", parseVehicleImageURL);
                                    // Sends the API id and the image URL to the cloud function.
                                    // Only a success closes the dialog, through the cancel
                                    // listener and dismiss. An error is logged and the dialog
                                    // stays open for another try.
                                    ParseCloud.callFunctionInBackground("updateWSBVehicleImage", params, (FunctionCallback<Boolean>) (result, e) -> {
                                        // The answer may come after the dialog was closed; then
                                        // nothing is shown.
                                        if (!isAdded()) {
                                            return;
                                        }
                                        if (e == null) {
                                            Timber.d("updateWSBVhicleImage success: %s", result);
                                            ToastUtil.makeToast(getActivity(), R.string.lbl_veh_img_updated, true);
                                            if (mCancelListener != null) {
                                                mCancelListener.onCancel();
                                            }
                                            dismiss();
                                        } else {
                                            Timber.e("Error calling updateWSBVehicleImage: %s", e.getMessage());
                                        }
                                    });
                                } else {
                                    Timber.e("Updating Vehicle Image had no WSBV API Id");
                                }
                            } else {
                                Timber.e("Updating Vehicle Image: WSBV was null");
                            }


                        }
                    } finally {
                        // Safe to close before the cloud answer comes back: the cloud callback
                        // uses only the copied strings, not Realm objects.
                        queryRealm.close();
                    }
                    });
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });

        // First fill of the views. onResume runs after this in the fragment lifecycle and sets the
        // views again, along with the plate text that is filled only there.
        Realm realm = Realm.getDefaultInstance();
        try {
            int jurisdictionIndex = 0;

            LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            if (company != null) {
                tvCompanyName.setText(company.realmGet$name());
            }
            if (vehicle != null) {
                final String unitId = vehicle.realmGet$unitId();
                if (unitId != null)
                    tvVehicleUnitId.setText(unitId);
                File vehicleImageFile = vehicle.getVehicleImageFile();
                // Shows the saved photo only when the file exists and is not empty. Otherwise a
                // camera icon matching night or day mode invites the user to add one.
                if (vehicleImageFile != null && vehicleImageFile.length() != 0) {
                    // show vehicle Image
                    Uri imageUri = Uri.fromFile(vehicleImageFile);
                    ivVehicle.setImageURI(imageUri);
                } else if (SwitchboardConfig.isCurrentlyNightMode()) {
                    ivVehicle.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_night));
                } else {
                    ivVehicle.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_day));
                }
            } else {
                if (SwitchboardConfig.isCurrentlyNightMode()) {
                    ivVehicle.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_night));
                } else {
                    ivVehicle.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_day));
                }
            }
            if (vehicle != null) {
                final LocalLicensePlate plate = vehicle.realmGet$localLicensePlate();
                if (plate != null) {
                    if (plate.realmGet$stateProvince() != null && plate.realmGet$stateProvince().length() > 0) {
                        // Keeps the last list position whose code matches the stored code; with no
                        // match the spinner stays on position 0.
                        for (int i = 0; i < stateProvinceList.size(); i++) {
                            if (stateProvinceList.get(i).code.equals(plate.realmGet$stateProvince())) {
                                jurisdictionIndex = i;
                            }
                        }
                    }
                    // The adapter is set only when a plate exists. Without one the spinner stays
                    // empty, and the Next handler stops at the plate check before reading it.
                    jurisdictionAdapter = new StateProvinceAdapter(getContext(), stateProvinceList);
                    spinnerJurisdiction.setAdapter(jurisdictionAdapter);
                    spinnerJurisdiction.setSelection(jurisdictionIndex);
                }
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                try {
                    final Uri imageUri = data.getData();
                    if (imageUri == null) {
                        Timber.e("imageUri for new vehicle Image is null");
                        return;
                    }

                    // openInputStream throws FileNotFoundException when the URI cannot be opened;
                    // the catch at the end of this block turns that into a toast.
                    Bitmap bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(imageUri));
                    if (bitmap == null) {
                        Timber.e("Picked image could not be decoded");
                        ToastUtil.makeToast(getActivity(), "Issue saving image. Try again.", true);
                        return;
                    }

                    // Byte budget for the in-memory bitmap before it is written to the vehicle's
                    // image file.
                    int maxByteSize = 800000;
                    int allocationByteCount = bitmap.getAllocationByteCount();
                    // set up some initial scale factor
                    double k_x = 1.0, k_y = 1.0;
                    // check if needs shrinking
                    if (allocationByteCount > maxByteSize) {
                        // Scales both sides by the square root of the budget ratio, because memory
                        // grows with width times height. A 2000 by 1500 image at four bytes per
                        // pixel takes 12,000,000 bytes; k is sqrt(800000 / 12000000), about 0.258,
                        // giving 516 by 387, about 798,768 bytes.
                        k_y = k_x = Math.sqrt((double) maxByteSize / allocationByteCount);
                    }

                    // get dimensions and scale
                    int width = (int) (bitmap.getWidth() * k_x), height = (int) (bitmap.getHeight() * k_y);
                    // Scale the bitmap as necessary.
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    // scale more if still too big
                    if (bitmap.getAllocationByteCount() > maxByteSize) {
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                        if (height > width) {
                            // Portrait case: for 400 by 600, k_x is 400 / 600, about 0.667, giving
                            // 266 by 400.
                            k_x = (double) width / (double) height;
                            int width_x = (int) ((double) width * k_x),
                                    height_y = (int) ((double) height * k_x);
                            bitmap = Bitmap.createScaledBitmap(bitmap, width_x, height_y, false);
                        } else { // same or landscape
                            // Landscape or square case: for 600 by 400 the ratio is again about
                            // 0.667, giving 400 by 266; a square gives 1.0 and stays the same
                            // size.
                            k_y = (double) height / (double) width;
                            int width_x = (int) ((double) width * k_y),
                                    height_y = (int) ((double) height * k_y);
                            bitmap = Bitmap.createScaledBitmap(bitmap, width_x, height_y, false);
                        }
                    }
                    /**
                     * Update Vehicle.
                     */
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
                        if (vehicle != null) {
                            try {
                                File vehicleImageFile = vehicle.getVehicleImageFile();
                                if (vehicleImageFile != null) {
                                    // Overwrites the vehicle's image file in place, so the Next
                                    // handler's length check and onViewCreated's preview both read
                                    // this new photo.
                                    FileOutputStream out = new FileOutputStream(vehicleImageFile);
                                    // PNG is lossless, so the quality value of 70 has no effect on
                                    // the output.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                                    out.flush();
                                    out.close();
                                    // Marks the vehicle with parseSaved 4 after the file is fully
                                    // written, in the same way as the plate edits.
                                    realm.executeTransaction((realm1) -> vehicle.realmSet$parseSaved(4));
                                    if (ivVehicle != null) {
                                        ivVehicle.setImageBitmap(bitmap);
                                    }
                                }
                            } catch (Exception e) {
                                // Any write failure is only printed; the Realm flag and the
                                // preview are not updated, because they come after the write in
                                // this try block.
                                e.printStackTrace();
                            }
                        }
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                } catch (FileNotFoundException e) {
                    Timber.e("File not found: %s", e.getMessage());
                    ToastUtil.makeToast(getActivity(), "Issue saving image. Try again.", true);
                }
            }
        } else if (requestCode == PAYMENT_REQUEST) {
            // Delivered here because the payment dialog was given this fragment as its target with
            // PAYMENT_REQUEST. With no listener, as when hosted by SettingsActivity, the dialog
            // stays open.
            if (resultCode == Activity.RESULT_OK) {
                // if everything went fine, notify the caller
                if (mListener != null) {
                    mListener.onCompletePridatraPayment();
                    // Allows state loss because this result can arrive while the activity's state
                    // is already saved, when a normal dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Refreshes the views each time the dialog comes back, for example after the trip info screen
     * or the photo picker. It also restores the stored plate number into the text field.
     */
    @Override
    public void onResume() {
        super.onResume();

        int jurisdictionIndex = 0;
        Realm realm = Realm.getDefaultInstance();
        try {
            final LocalVehicle vehicle = ParsePersistor.INSTANCE.getVehicle(realm);
            LocalCompany localCompany = ParsePersistor.INSTANCE.getCompany(realm);

            if (localCompany != null) {
                if (tvCompanyName != null) {
                    tvCompanyName.setText(localCompany.realmGet$name());
                }
            }

            if (vehicle != null) {
                final String unitId = vehicle.realmGet$unitId();
                final LocalLicensePlate plate = vehicle.realmGet$localLicensePlate();
                if (unitId != null && tvVehicleUnitId != null)
                    tvVehicleUnitId.setText(unitId);

                if (vehicle.realmGet$plate() != null && etLicensePlate != null) {
                    etLicensePlate.setText(vehicle.realmGet$plate());
                }

                if (plate != null) {
                    // check state province and pre-select
                    if (stateProvinces == null || stateProvinces.size() == 0) {
                        stateProvinces = JsonUtil.getStateProvinceList();
                        Collections.sort(stateProvinces, JsonUtil.COMPARE_BY_US_CA_MX);
                    }

                    // get saved Jurisdiction & set index
                    if (plate.realmGet$stateProvince() != null && plate.realmGet$stateProvince().length() > 0) {
                        // Last matching code wins; with no match the index stays 0, the first
                        // entry of the sorted list.
                        for (int i = 0; i < stateProvinces.size(); i++) {
                            JsonUtil.StateProvince currState = stateProvinces.get(i);
                            if (currState.code.equals(plate.realmGet$stateProvince()))
                                jurisdictionIndex = i;
                        }
                    }

                    // A new adapter on every resume replaces the one from onViewCreated and resets
                    // the selection to the stored jurisdiction, dropping any spinner choice that
                    // was not saved.
                    jurisdictionAdapter = new StateProvinceAdapter(getContext(), stateProvinces);
                    spinnerJurisdiction.setAdapter(jurisdictionAdapter);
                    spinnerJurisdiction.setSelection(jurisdictionIndex);

                    Timber.d("selected jurisdiction index: %s", jurisdictionIndex);
                }
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    // MainMenuActivity must implement OnCompleteListener
    @Override
    public void onAttach(Context context) {
        // Only a MainMenuActivity is cast to the listener; a cast failure is thrown again with the
        // context's name added. SettingsActivity and other hosts leave mListener null, so a
        // payment result does not close the dialog in those hosts.
        super.onAttach(context);
        try {
            if (context instanceof MainMenuActivity) {
                mListener = (OnCompleteListener) context;
            } else if (context instanceof SettingsActivity) {
                /* all is well */
            } else {
                Timber.w("Usage of AddPridatraVehicleDialogFragment without OnCompletePaymentListener implementation?");
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
    }

    /**
     * Called by onActivityResult after the payment dialog returns RESULT_OK, just before this
     * dialog is dismissed.
     */
    public interface OnCompleteListener {
        // call-back method
        void onCompletePridatraPayment();
    }

    /**
     * Lets the caller react when the dialog closes without a payment: on the cancel button, or
     * after a successful image update in add-only mode.
     */
    public interface CancelListener {
        // call-back method
        void onCancel();
    }

}
