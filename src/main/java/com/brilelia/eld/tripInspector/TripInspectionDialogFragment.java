/*
 * Runs the trip inspection form as a non-cancelable dialog. A new inspection is filled in and
 * saved; an existing one, found by uuid, opens with most fields read-only and can be saved again.
 * The factories put the type, uuid and flags into the arguments. onCreate reads them along with a
 * detached company copy and the stored on-duty-not-driving start, and onViewCreated binds the
 * tabbed views, applies the company's CTPAT and lock settings, wires the listeners and builds a
 * TripInspectionPresenter. saveTripInspection checks location, CTPAT answers and signatures, then
 * updates an existing record asynchronously or, for a new one, runs trailer, CTPAT-reminder and
 * fifteen-minute checks before continueSaveTripInspection hands the collected values to the
 * presenter.
 */
package com.brilelia.eld.tripInspector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.DispatchActivity$1;
import com.brilelia.eld.DispatchingClickListener;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.adapter.EditsAdapter$1;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.fragment.PT30UpgradeDialogFragment$2;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSeal;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;
import com.brilelia.eld.view.EquipmentTextView$3;
import com.brilelia.eld.view.LocationEditText;
import com.scanlibrary.SingleButtonDialogFragment$1;

import io.realm.Realm;
import com.brilelia.eld.util.Objects;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

/**
 * Callbacks from SearchBoxDialogFragment arrive through onTrailer1Selected, onTrailer2Selected and
 * onVehicleSelected. The public fields below hold the form's state; they are read and written by
 * the save path in this class, and this instance is handed to the helper listeners created in
 * onViewCreated.
 */
public class TripInspectionDialogFragment extends BaseSwitchboardDialogFragment
        implements SearchBoxDialogFragment.onDoneClickedListener
{
    /**
     * Only the uuid-based newInstance sets these. The start-time factory leaves them out, so
     * onCreate's getBoolean calls read false for an inspection opened that way.
     */
    private static final String ARG_SHOW_OFFICER = "ARG_SHOW_OFFICER";
    private static final String ARG_CTPAT_VIOLATION = "ARG_CTPAT_VIOLATION";
    private static final String ARG_FROM_DRIVER_VIEW = "ARG_FROM_DRIVER_VIEW";


    /**
     * Keys shared by both factories and onCreate. The uuid factory never puts
     * KEY_INSPECTION_START_TIME, so getLong returns its default of 0 there. KEY_NEW_TRIP is always
     * put as a Boolean, and onCreate casts and unboxes it, so every Bundle must carry it.
     */
    private final static String KEY_TYPE = "type";
    private final static String KEY_NEW_TRIP = "newTrip";
    private final static String KEY_INSPECTION_START_TIME = "inspectionStartTime";
    private final static String KEY_INSPECTION_UUID = "inspectionUUID";

    public int currentTabIndex = 0;

    public TabLayout tabLayout;
    public ScrollView vehicleScrollView;
    public ScrollView defectScrollView;
    public ScrollView otherScrollView;
    public ScrollView signatureScrollView;

    public ConstraintLayout ctpatInspectionSection;
    public ConstraintLayout ctpatInspectionSection_group_has_count_verified;
    public ConstraintLayout ctpatInspectionSection_group_no_abnormal;
    public ConstraintLayout trailer1Section;
    public ConstraintLayout trailer2Section;
    public Button btnNext;
    public Button btnBack;
    public Button btnAddTrailer1;
    public Button btnAddTrailer2;
    public Button btnAddDefects;
    public ImageButton btnDeleteTrailer1;
    public ImageButton btnDeleteTrailer2;

    public ConstraintLayout truckAndTrailerDefectsSection;
    public ConstraintLayout truckDefectsSection;
    public ConstraintLayout trailer1DefectsSection;
    public ConstraintLayout trailer2DefectsSection;

    public View truckAndTrailerLine;
    public View truckLine;
    public View trailer1Line;
    public View trailer2Line;

    /**
     * Detached copy of the stored company, or null when none is stored. Every company flag test
     * here checks for null first, except the place-required test, which sits inside a block that
     * is only entered once comp is known to be non-null.
     */
    public LocalCompany comp = null;
    public EquipmentTextView truckUnitId;
    public TextInputLayout labelVehiclePlate;
    public EditText vehiclePlate;
    public EquipmentTextView trailer1AutoComplete;
    public EquipmentTextView trailer2AutoComplete;
    public EditText trailer1Plate;
    public EditText trailer2Plate;
    public TextInputLayout labelTrailerPlate1;
    public TextInputLayout labelTrailerPlate2;
    public EditText inspectionOriginalSeal;
    public EditText replacedNewlSeal;
    public EditText inspectionShipmentID;
    public EditText odometer;
    public TextInputLayout odometerDesc;
    public EditText etTime;

    public LinearLayout ctpatSection;
    public CheckBox cbReplaceSeal;
    public CheckBox cbHasBillOfLading;
    public CheckBox cbHasCountPiece;
    public CheckBox cbNoVisible;
    public CheckBox cbNoAbnormal;
    public CheckBox cbMatchBill;
    public CheckBox cbNoTrailer;
    public EditText tvBillLading;
    public EditText tvNoVisible;

    public AutoCompleteTextView inspectionIsBeingDoneDropDown;

    public TextInputLayout inspectionIsBeingDoneDropDownDesc;
    public String inspection_is_being_done_spinner_string;
    /**
     * A value of 0 means the place comes from customizeAPlace and note is cleared; any other value
     * makes continueSaveTripInspection use inspection_is_being_done_spinner_string instead. A new
     * trip starts at 0, with the dropdown's first entry shown.
     */
    public int inspection_is_being_done_spinner_flag;
    public TextView customizeAPlace;
    public Chip cpCtpatOption1;
    public Chip cpCtpatOption2;
    public Chip cpCtpatOption3;
    public Chip cpCtpatOption4;

    public Chip chip_group_replace_seal_yes;
    public Chip chip_group_replace_seal_no;
    public Chip chip_group_bill_lading_yes;
    public Chip chip_group_bill_lading_no;
    public Chip cg_no_visible_yes;
    public Chip cg_no_visible_no;
    public Chip cg_match_bill_yes;
    public Chip cg_match_bill_no;
    public EditText tvMatchBill;

    public TextInputLayout customizeAPlaceDesc;
    public LocationEditText locationDescrip;
    public TextInputLayout locationTitle;
    public TextInputLayout inspectionIsBeingDoneNoteDesc;
    public TextInputLayout tvBillLadingDesc;
    public TextInputLayout tvNoVisibleDesc;
    public TextInputLayout tvMatchBillDesc;
    public TextView ctpatLoadDesc;
    public TextView hasBillOfLadingDesc;
    public TextView inspectionNoVisibleDesc;
    public TextView inspectionIsBeingDoneNote;
    public Button buttonSignature;
    public TextView tvDefectResolution;

    public ChipGroup cgCtpatLoad;
    public ChipGroup cgReplaceSeal;
    public ChipGroup cgBillLading;
    public ChipGroup cgMatchBill;
    public ChipGroup cgNoVisible;
    public Button btnCancel;
    public Button btnDelete;
    public Button btnFinish;
    public TextView countDownFifteenMin;
    public Button buttonSignatureCodriver;
    public AlertDialog confirmCancelDialog;
    public AlertDialog confirmDeleteTrailer1Dialog;
    public AlertDialog confirmDeleteTrailer2Dialog;
    public boolean btnAddTrailer2Clicked = false;
    public boolean openCtpatDialog = false;
    /**
     * Passed unchanged to saveNewInspection; its initial value is 0.
     */
    public int ctpatLoading = 0;

    public RecyclerView truckDefects;
    public RecyclerView trailer1Defects;
    public RecyclerView trailer2Defects;
    public RecyclerView truckAndTrailerDefects;

    public EditText typedSignature;
    public EditText typedSignatureCodriver;
    public ImageView imageViewSignature;
    public ImageView imageViewSignatureCodriver;

    public TripDefectAdapter trailer1DefectAdapter;
    public TripDefectAdapter trailer2DefectAdapter;
    public TripDefectAdapter truckDefectAdapter;
    public TripDefectAdapter truckAndTrailerDefectAdapter;

    /**
     * Start of the current on-duty-not-driving stretch. onCreate takes it from LocalGeneral, and
     * each new-trip addToODNDAccumulated call moves it to the current time.
     */
    public Date preTripStartDate;
    /**
     * On-duty-not-driving total loaded from the TIME_IN_ODND key and written back there by each
     * new-trip addToODNDAccumulated call. The pre-trip check compares it with 900000, which is
     * fifteen minutes in milliseconds.
     */
    public long ODNDAccumulatedTime = 0;
    /**
     * Cleared at the start of every continueSaveTripInspection. saveTripInspection sets it only
     * when the driver module turns the CTPAT reminder off, so the reminder prompt appears on the
     * next pre-trip save unless it is set in between.
     */
    public boolean hasDoneCtpat;
    /**
     * Once true, the next saveTripInspection pass on a pre-trip takes the violation branch instead
     * of the fifteen-minute check. It is set just before saveTripInspection calls itself when the
     * company module turns the fifteen-minute prompt off.
     */
    public boolean isPreTripViolation;
    public boolean ctpatCertified;
    public boolean locationChanged;
    public boolean odometerChanged;
    /**
     * Defect handling choice passed to saveNewInspection. It is set to -1 when the defect dialog
     * opens and is otherwise left alone, so on a first save with no defects it is still null.
     */
    public Integer selectedDefectFix;

    /**
     * Whenever comp has ctpatCustom set, continueSaveTripInspection reads these instead of the
     * four checkboxes. The custom checks in saveTripInspection also use them to decide which text
     * fields are required.
     */
    public boolean ctpatReplaceSealBoolean = false;
    public boolean ctpatBillLadingBoolean = false;
    public boolean ctpatVisibleBoolean = false;
    public boolean ctpatMatchBillBoolean = false;

    /**
     * These are fields, so their values carry over between save attempts. shipmentId keeps the
     * last non-empty shipment id, and note keeps the last non-empty note text.
     */
    public String shipmentId = null;
    public String note = null;

    /**
     * False only when the uuid factory received a non-empty uuid. In that case the form is
     * read-only, the ODND total is left alone, and saving goes through an asynchronous transaction
     * rather than saveNewInspection.
     */
    public boolean newTrip;
    public boolean showOfficer;
    /**
     * Odometer reading handed to saveNewInspection. On a new trip, setTextById blanks the odometer
     * field and installs the manual-entry click listener while this is 0, whatever text was
     * passed.
     */
    public double odometerValueKm = 0.0;
    /**
     * Copied in onCreate from the company's vehicleSelectLocked and trailerSelectLocked flags, and
     * false when there is no company. A true flag hides the matching plate fields and labels.
     */
    public boolean mVehiclesLocked = false;
    public boolean mTrailersLocked = false;

    /**
     * Created at the end of onViewCreated, so it is null before the view exists.
     * saveTripInspection checks for null before detaching it from odometer updates.
     */
    public TripInspectionPresenter mTripPresenter;
    /**
     * The odometer click listener created in onViewCreated. It is kept so saveTripInspection and
     * setTextById can put it back after another listener has replaced it.
     */
    public TripInspectionDialogFragment$2 odometerOrigListener = null;
    public final TripInspectionDialogFragment$7 thisListener = new TripInspectionDialogFragment$7(this);

    public boolean fromDriverView;


    /**
     * The isOff flag is ignored. Nothing happens while the trailer views are unbound, for example
     * before onViewCreated; otherwise the unit id, the plate held by the equipment view and the
     * separate plate field are all set.
     */
    @Override
    public final void onTrailer1Selected(String unitId, String plate, boolean isOff)
    {
        if (trailer1AutoComplete != null && trailer1Plate != null) {
            trailer1AutoComplete.setText(unitId);
            trailer1AutoComplete.setPlate(plate);
            trailer1Plate.setText(plate);
        }
    }

    /**
     * Works like onTrailer1Selected, but for the second trailer's views; isOff is ignored here
     * too.
     */
    @Override
    public final void onTrailer2Selected(String unitId, String plate, boolean isOff)
    {
        if (trailer2AutoComplete != null && trailer2Plate != null) {
            trailer2AutoComplete.setText(unitId);
            trailer2AutoComplete.setPlate(plate);
            trailer2Plate.setText(plate);
        }
    }

    /**
     * Clears LocalGeneral's no-vehicle flag and stores the chosen truck. The else branch runs only
     * when a truck view is unbound: it sets the no-vehicle flag when the truck view is missing or
     * its unit id is empty.
     */
    @Override
    public final void onVehicleSelected(String unitId, String plate)
    {
        if (truckUnitId != null && vehiclePlate != null) {
            LocalGeneral.INSTANCE.setNoVehicleUnitId(false);

            truckUnitId.setText(unitId);
            truckUnitId.setPlate(plate);
            vehiclePlate.setText(plate);
            // A non-empty unit id is stored directly; an empty one is first passed to
            // addVehicleIfMissing and that result is stored. The Realm closes when the try block
            // ends.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                if(unitId.length() > 0) {
                    LocalGeneral.INSTANCE.setVehicle(realm, unitId, plate);
                } else {
                    LocalGeneral.INSTANCE.setVehicle(realm, LocalVehicle.addVehicleIfMissing(unitId, plate, null), plate);
                }
            }
            // Reapplies the trailer hide type after the vehicle is stored. For types 0, 1 and 3
            // this also sets cbNoTrailer, whose listener enables or disables both trailer fields.
            setupTrailerVisibility();
        } else if (!(truckUnitId != null && truckUnitId.getUnitId().length() > 0)) {
            LocalGeneral.INSTANCE.setNoVehicleUnitId(true);
        }
    }

    // A signature saved meanwhile in the signature dialog is shown in place of the old one.
    public final BroadcastReceiver loadNewSignature = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on each HAS_UPDATED_SIGNATURE broadcast. With no driver, or no signature file
            // on disk, the current signature view stays as it is.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                File signatureFile = driver != null ? driver.getSignatureFileFile() : null;
                if (signatureFile != null && signatureFile.exists()) {
                    setDriverSignatureImage(signatureFile);
                }
            }
        }
    };

    /**
     * Defect lists for the truck, the first trailer, the second trailer and the truck with
     * trailer. If any of them is non-empty when continueSaveTripInspection runs, the
     * defect-resolution dialog is shown instead of saving at once.
     */
    public ArrayList trailer1DefectList = new ArrayList<>();
    public ArrayList trailer2DefectList = new ArrayList<>();
    public ArrayList truckDefectList = new ArrayList<>();
    public ArrayList truckAndTrailerDefectList = new ArrayList<>();

    /**
     * Identifies an existing inspection; the start-time factory stores an empty string here.
     */
    public String uuid ="";
    /**
     * Start time from the start-time factory; 0 when the dialog is opened by uuid. It is passed on
     * to the presenter.
     */
    public long inspectionStartTime;
    /**
     * Detached copy of the stored inspection whose uuid matches, loaded in onCreate; it stays null
     * when no record matches.
     */
    public LocalTripInspection tripInspection = null;
    /**
     * Built in onCreate with 1 and 2 and passed to saveNewInspection as the original and the
     * replacement seal.
     */
    public LocalSeal originalSeal;
    public LocalSeal replacementSeal;
    public boolean ctpatViolation;

    public TripInspectionTypeEnum type;

    /**
     * Builds a new inspection: newTrip is true, the uuid is empty and the given start time is
     * stored. Retaining the instance keeps the fragment across configuration changes, and turning
     * cancelable off stops back presses and outside touches from dismissing it.
     */
    public static TripInspectionDialogFragment newInstance(
            TripInspectionTypeEnum type,
            long startTime)
    {
        TripInspectionDialogFragment dialog = new TripInspectionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        args.putSerializable(KEY_NEW_TRIP, true);
        args.putLong(KEY_INSPECTION_START_TIME, startTime);
        args.putString(KEY_INSPECTION_UUID, "");

        dialog.setArguments(args);
        dialog.setRetainInstance(true);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Opens an inspection by uuid and marks it new only when the uuid is null or empty. No start
     * time is stored, so onCreate reads 0. viewTrip is not put into the arguments.
     */
    public static TripInspectionDialogFragment newInstance(
            TripInspectionTypeEnum type,
            String uuid,
            boolean viewTrip,
            boolean ctpatViolation,
            boolean officer,
            boolean fromDriverView)
    {
        TripInspectionDialogFragment dialog = new TripInspectionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        // The inspection opens as existing (newTrip false) whenever the uuid is non-empty,
        // including when it is opened for viewing. Every other combination is treated as new.
        if (uuid != null && uuid.length() > 0) {
            args.putSerializable(KEY_NEW_TRIP, false);
        } else {
            args.putSerializable(KEY_NEW_TRIP, true);
        }
        args.putBoolean(ARG_SHOW_OFFICER, officer);
        args.putString(KEY_INSPECTION_UUID, uuid);

        args.putBoolean(ARG_CTPAT_VIOLATION, ctpatViolation);
        args.putBoolean(ARG_FROM_DRIVER_VIEW, fromDriverView);

        dialog.setArguments(args);
        dialog.setRetainInstance(true);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A screen rotation setting of 0 forces landscape and 1 forces reverse landscape. Any
        // other value lets phones follow the sensor in every direction and keeps tablets in either
        // landscape orientation.
        int screenRotation = LocalGeneral.INSTANCE.getScreenRotation();
        if (screenRotation == 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (LocalGeneral.INSTANCE.getScreenRotation() == 1) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (!SwitchboardConfig.isTablet()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Every argument is read back here. A retained fragment does not get onCreate again after
        // a rotation, so these values and the receiver registration below are set once per
        // instance.
        type = (TripInspectionTypeEnum) getArguments().getSerializable(KEY_TYPE);
        newTrip = (Boolean) getArguments().getSerializable(KEY_NEW_TRIP);
        uuid = getArguments().getString(KEY_INSPECTION_UUID);
        showOfficer = getArguments().getBoolean(ARG_SHOW_OFFICER);
        inspectionStartTime = getArguments().getLong(KEY_INSPECTION_START_TIME);
        ctpatViolation = getArguments().getBoolean(ARG_CTPAT_VIOLATION);
        fromDriverView = getArguments().getBoolean(ARG_FROM_DRIVER_VIEW);

        // copyFromRealm detaches the company and the inspection so they stay usable after this
        // Realm closes at the end of the try block. The locked flags default to false without a
        // company.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
            comp = company != null ? realm.copyFromRealm(company) : null;
            mVehiclesLocked = comp != null && comp.realmGet$vehicleSelectLocked();
            mTrailersLocked = comp != null && comp.realmGet$trailerSelectLocked();
            if (uuid != null) {
                LocalTripInspection inspection = realm.where(LocalTripInspection.class)
                        .equalTo("uuid", uuid)
                        .findFirst();
                if (inspection != null) {
                    tripInspection = realm.copyFromRealm(inspection);
                }
            }
        }

        originalSeal = new LocalSeal(1);
        replacementSeal = new LocalSeal(2);

        // The stretch starts at the last ODND start if one is stored, otherwise at the last
        // recorded one. addToODNDAccumulated then adds the time since that start to the stored
        // total and moves the start to now.
        if (LocalGeneral.INSTANCE.getStartOfLastODNDTime() != null) {
            preTripStartDate = LocalGeneral.INSTANCE.getStartOfLastODNDTime();
        } else {
            preTripStartDate = LocalGeneral.INSTANCE.getLastRecordedODNDStartTime();
        }
        ODNDAccumulatedTime = LocalGeneral.INSTANCE.getLong("TIME_IN_ODND", 0L);
        addToODNDAccumulated();

        // Registered on the application's local broadcast manager and unregistered in onDestroy.
        // While it is registered, each signature update replaces the driver's signature image.
        LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                .registerReceiver(loadNewSignature, new IntentFilter("HAS_UPDATED_SIGNATURE"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Cancelable is turned off on the created dialog as well.
        View view = inflater.inflate(R.layout.dialog_fragment_new_trip_inspection, container);
        getDialog().setCancelable(false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The setup below relies on the fields bound in these lookups, so listeners and visibility
        // rules must come after them.
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.inspection_tab);
        vehicleScrollView = view.findViewById(R.id.vehicle_page_scrollView);
        defectScrollView = view.findViewById(R.id.defects_page_scrollView);
        otherScrollView = view.findViewById(R.id.other_page_scrollView);
        signatureScrollView = view.findViewById(R.id.signature_page_scrollView);
        ctpatSection = view.findViewById(R.id.CTPATSection);
        ctpatInspectionSection = view.findViewById(R.id.ctpat_inspection_section);
        ctpatInspectionSection_group_has_count_verified = view.findViewById(R.id.group_has_count_verified);
        ctpatInspectionSection_group_no_abnormal = view.findViewById(R.id.chip_group_no_abnormal);

        btnCancel = view.findViewById(R.id.cancel_inspection);
        btnDelete = view.findViewById(R.id.delete_inspection);
        btnFinish = view.findViewById(R.id.finish_inspection);
        btnNext = view.findViewById(R.id.button_next);
        btnBack = view.findViewById(R.id.button_back);
        countDownFifteenMin = view.findViewById(R.id.countDownFifteenMin);
        btnAddDefects = view.findViewById(R.id.add_defects_btn);
        btnAddTrailer1 = view.findViewById(R.id.add_trailer1_btn);
        btnAddTrailer2 = view.findViewById(R.id.add_trailer2_btn);
        btnDeleteTrailer1 = view.findViewById(R.id.trailer1_deletion_button);
        btnDeleteTrailer2 = view.findViewById(R.id.trailer2_deletion_button);

        trailer1Section = view.findViewById(R.id.inspection_trailer1_section);
        trailer2Section = view.findViewById(R.id.inspection_trailer2_section);

        truckUnitId = view.findViewById(R.id.inspection_truck);
        labelVehiclePlate = view.findViewById(R.id.inspectionUnitPlate);
        vehiclePlate = view.findViewById(R.id.inspection_truck_plate);
        trailer1AutoComplete = view.findViewById(R.id.inspect_auto_complete_trailer1);
        trailer1Plate = view.findViewById(R.id.inspect_auto_complete_trailer1Plate);
        cbNoTrailer = view.findViewById(R.id.cbNoTrailer);
        // Called after trailer1Section, trailer2Section and cbNoTrailer are bound, so none of its
        // null checks skip any work. cbNoTrailer's listener is not attached yet, so ticking the
        // box here does not disable the trailer fields.
        setupTrailerVisibility();
        trailer2AutoComplete = view.findViewById(R.id.inspect_auto_complete_trailer2);
        trailer2Plate = view.findViewById(R.id.inspect_auto_complete_trailer2Plate);
        labelTrailerPlate1 = view.findViewById(R.id.inspectionTrailer1Plate);
        labelTrailerPlate2 = view.findViewById(R.id.inspectionTrailer2Plate);

        // Finish, Back and Add defects start out hidden. Only CTPAT trips show the button for
        // adding a second trailer.
        btnFinish.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        btnAddDefects.setVisibility(View.GONE);
        if (type == TripInspectionTypeEnum.CTPAT_TRIP) {
            btnAddTrailer2.setVisibility(View.VISIBLE);
        } else {
            btnAddTrailer2.setVisibility(View.GONE);
        }
        truckAndTrailerDefectsSection = view.findViewById(R.id.constraint_truck_and_trailer_defects);
        truckDefectsSection = view.findViewById(R.id.constraint_vehicle_defects);
        trailer1DefectsSection = view.findViewById(R.id.constraint_trailer1_defects);
        trailer2DefectsSection = view.findViewById(R.id.constraint_trailer2_defects);

        truckLine = view.findViewById(R.id.separator_below_truck);
        trailer1Line = view.findViewById(R.id.separator_below_trailer1);
        trailer2Line = view.findViewById(R.id.separator_below_trailer2);
        truckAndTrailerLine = view.findViewById(R.id.separator_below_truck_and_trailer);

        inspectionOriginalSeal = view.findViewById(R.id.inspection_original_seal);
        TextInputLayout tvSealPlacedUsedDesc = view.findViewById(R.id.inspection_original_seal_description);
        inspectionShipmentID = view.findViewById(R.id.inspect_containerShipmentId);
        TextInputLayout tvShipmentIdDesc = view.findViewById(R.id.inspection_container_shipmentId_description);
        inspectionNoVisibleDesc = view.findViewById(R.id.tvNoVisible);

        // Prefills the shipment id saved by the last continueSaveTripInspection. The
        // shipment_id_empty string is the stored marker for no id and is never copied into the
        // field.
        String savedShipmentId = LocalGeneral.INSTANCE.getShippingId();
        if (savedShipmentId != null && !savedShipmentId.equals(getString(R.string.shipment_id_empty))) {
            inspectionShipmentID.setText(savedShipmentId);
        }

        cgCtpatLoad = view.findViewById(R.id.cgCtpatLoad);
        cgReplaceSeal = view.findViewById(R.id.chip_group_replace_seal);
        cgBillLading = view.findViewById(R.id.chip_group_bill_lading);
        cgNoVisible = view.findViewById(R.id.cg_no_visible);
        cgMatchBill = view.findViewById(R.id.cg_match_bill);
        cbReplaceSeal = view.findViewById(R.id.cbReplaceSeal);
        cbHasBillOfLading = view.findViewById(R.id.cbHasBillOfLading);
        cbHasCountPiece = view.findViewById(R.id.cbHasCountPiece);
        cbNoVisible = view.findViewById(R.id.cbNoVisible);
        cbNoAbnormal = view.findViewById(R.id.cbNoAbnormal);
        cbMatchBill = view.findViewById(R.id.cbMatchBill);

        TextView tvSealPlaced = view.findViewById(R.id.inspection_replace_seal_description);
        ctpatLoadDesc = view.findViewById(R.id.tvCtpatLoad);
        hasBillOfLadingDesc = view.findViewById(R.id.tvHasBillOfLading);

        replacedNewlSeal = view.findViewById(R.id.inspection_replaced_new_seal);
        TextInputLayout tvReplacedNewlSeal = view.findViewById(R.id.inspection_replaced_new_seal_description);
        tvBillLadingDesc = view.findViewById(R.id.inspection_bill_lading_description);
        tvNoVisibleDesc = view.findViewById(R.id.inspection_no_visible_description);
        tvMatchBillDesc = view.findViewById(R.id.inspection_match_bill_description);

        tvBillLading = view.findViewById(R.id.inspection_bill_lading);
        tvNoVisible = view.findViewById(R.id.inspection_no_visible);
        tvMatchBill = view.findViewById(R.id.inspection_match_bill);

        cpCtpatOption1 = view.findViewById(R.id.rgCtpatLoading_chip1);
        cpCtpatOption2 = view.findViewById(R.id.rgCtpatLoading_chip2);
        cpCtpatOption3 = view.findViewById(R.id.rgCtpatLoading_chip3);
        cpCtpatOption4 = view.findViewById(R.id.rgCtpatLoading_chip4);

        chip_group_replace_seal_yes = view.findViewById(R.id.chip_group_replace_seal_yes);
        chip_group_replace_seal_no = view.findViewById(R.id.chip_group_replace_seal_no);
        chip_group_bill_lading_yes = view.findViewById(R.id.chip_group_bill_lading_yes);
        chip_group_bill_lading_no = view.findViewById(R.id.chip_group_bill_lading_no);
        cg_no_visible_yes = view.findViewById(R.id.cg_no_visible_yes);
        cg_no_visible_no = view.findViewById(R.id.cg_no_visible_no);
        cg_match_bill_yes = view.findViewById(R.id.cg_match_bill_yes);
        cg_match_bill_no = view.findViewById(R.id.cg_match_bill_no);

        odometer = view.findViewById(R.id.inspection_odometer);
        odometerDesc = view.findViewById(R.id.inspection_odometer_title);
        etTime = view.findViewById(R.id.inspection_time);
        inspectionIsBeingDoneDropDown = view.findViewById(R.id.inspection_is_being_done_exposed_dropdown);
        inspectionIsBeingDoneDropDownDesc = view.findViewById(R.id.tvInspectionIsBeingDone);

        customizeAPlace = view.findViewById(R.id.inspection_customize_place);
        customizeAPlaceDesc = view.findViewById(R.id.inspection_is_being_done_spinner_edittext_title);
        // The custom-place hint reads as required or optional according to the company flag. The
        // requirement is enforced only in the CTPAT checks of saveTripInspection, and only while
        // the dropdown flag is 0.
        if (comp != null && comp.realmGet$tripInspectionCustomPlaceRequired()) {
            customizeAPlaceDesc.setHint(getContext().getString(R.string.inspection_is_being_done_spinner_edittext_required));
        } else {
            customizeAPlaceDesc.setHint(getContext().getString(R.string.inspection_is_being_done_spinner_edittext_optional));
        }

        TextView tvHasCountPiece = view.findViewById(R.id.tvHasCountPiece);
        // When the company disables piece counts, the checkbox and its label are hidden; the box's
        // unchecked state is still saved as hasCountPiece.
        if (comp != null && comp.realmGet$ctpatPieceCountDisabled()) {
            cbHasCountPiece.setVisibility(View.GONE);
            tvHasCountPiece.setVisibility(View.GONE);
        }

        inspectionIsBeingDoneNote = view.findViewById(R.id.inspection_is_being_done_note);
        inspectionIsBeingDoneNoteDesc = view.findViewById(R.id.inspection_is_being_done_spinner_note);

        tvDefectResolution = view.findViewById(R.id.tvDefectResolution);

        tabLayout.addOnTabSelectedListener(new DispatchActivity$1(this, 2));

        // Next, Back, the add-trailer buttons and most of the other buttons below use
        // TripInspectionDialogFragment$2 instances that differ only in the integer passed with
        // this.
        btnNext.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 0));
        btnBack.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 7));

        btnAddTrailer1.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 8));
        btnAddTrailer2.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 9));

        cgCtpatLoad.setOnCheckedChangeListener(new TripInspectionDialogFragment$6(this, 0));
        cgReplaceSeal.setOnCheckedChangeListener(new TripInspectionDialogFragment$7(this));
        cgBillLading.setOnCheckedChangeListener(new TripInspectionCallbacks(this, 0));

        cgNoVisible.setOnCheckedChangeListener(new TripInspectionDialogFragment$6(this, 1));
        cgMatchBill.setOnCheckedChangeListener(new TripInspectionCallbacks(this, 1));

        // GONE frees the space in portrait, or when both vehicle and trailer selection are locked;
        // otherwise hidden plate fields are INVISIBLE and keep their place. For example, landscape
        // with only vehicles locked gives INVISIBLE for the vehicle plate.
        int hideOrInvisible = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ||
                (mVehiclesLocked && mTrailersLocked)) ? View.GONE : View.INVISIBLE;

        // The trailer search listener and both delete-trailer listeners share mTextViewList, while
        // the truck search listener gets its own list.
        ArrayList mTextViewList = new ArrayList<>();
        FragmentManager fragmentManager = getChildFragmentManager();
        TripInspectionSearchClickListener trailerClickListener = new TripInspectionSearchClickListener(
                this, mTextViewList, fragmentManager, 0);
        ArrayList truckTextViewList = new ArrayList<>();
        TripInspectionSearchClickListener truckClickListener = new TripInspectionSearchClickListener(
                this, truckTextViewList, fragmentManager, 1);
        // Because the field is not focusable, a tap fires the search listener at once instead of
        // first focusing the field for typing.
        truckUnitId.setOnClickListener(truckClickListener);
        // Keep the plate fields in sync with the selected equipment
        truckUnitId.setOnPlateChangedListener(plate -> {
            vehiclePlate.setText(plate);
        });
        truckUnitId.setFocusable(false);

        // Both trailer plate fields follow the plate reported by their equipment views, just as
        // the truck plate does.
        trailer1AutoComplete.setOnPlateChangedListener(plate -> {
            trailer1Plate.setText(plate);
        });
        trailer2AutoComplete.setOnPlateChangedListener(plate -> {
            trailer2Plate.setText(plate);
        });

        trailer1AutoComplete.setFocusable(false);
        trailer2AutoComplete.setFocusable(false);

        trailer1AutoComplete.setOnClickListener(trailerClickListener);
        trailer2AutoComplete.setOnClickListener(trailerClickListener);

        // "No trailer" locks the trailer fields; the save then ignores them.
        cbNoTrailer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            trailer1AutoComplete.setEnabled(!isChecked);
            trailer2AutoComplete.setEnabled(!isChecked);
        });

        // All three equipment fields are shown whatever the locks say; the locks only affect the
        // plate fields below.
        truckUnitId.setVisibility(View.VISIBLE);
        trailer1AutoComplete.setVisibility(View.VISIBLE);
        trailer2AutoComplete.setVisibility(View.VISIBLE);

        if (mVehiclesLocked) {
            vehiclePlate.setVisibility(hideOrInvisible);
            labelVehiclePlate.setVisibility(hideOrInvisible);
        } else {
            vehiclePlate.setVisibility(View.VISIBLE);
            labelVehiclePlate.setVisibility(View.VISIBLE);
        }

        // With trailer selection locked, both trailer plate fields and both labels get the same
        // hidden state.
        if (mTrailersLocked) {
            trailer1Plate.setVisibility(hideOrInvisible);
            trailer2Plate.setVisibility(hideOrInvisible);
            labelTrailerPlate1.setVisibility(hideOrInvisible);
            labelTrailerPlate2.setVisibility(hideOrInvisible);
        } else {
            trailer1Plate.setVisibility(View.VISIBLE);
            trailer2Plate.setVisibility(View.VISIBLE);
            labelTrailerPlate1.setVisibility(View.VISIBLE);
            labelTrailerPlate2.setVisibility(View.VISIBLE);
        }

        btnDeleteTrailer1.setOnClickListener(new TripInspectionDeleteTrailerClickListener(this, mTextViewList, 0));
        btnDeleteTrailer2.setOnClickListener(new TripInspectionDeleteTrailerClickListener(this, mTextViewList, 1));

        inspectionOriginalSeal.setOnFocusChangeListener(new TripInspectionSealFocusListener(this, 0));
        replacedNewlSeal.setOnFocusChangeListener(new TripInspectionSealFocusListener(this, 1));

        // For a CTPAT trip by a CTPAT company, the CTPAT sections appear, the first trailer's add
        // button is hidden and clicked in code, and the second trailer section is removed.
        if (comp != null && comp.realmGet$ctpat() && this.type == TripInspectionTypeEnum.CTPAT_TRIP) {
            ctpatCertified = comp.realmGet$ctpat();

            ctpatSection.setVisibility(View.VISIBLE);
            ctpatInspectionSection.setVisibility(View.VISIBLE);

            btnAddTrailer1.setVisibility(View.INVISIBLE);
            // performClick runs the listener attached to Add trailer 1 earlier in this method, so
            // that listener must be set before this point.
            btnAddTrailer1.performClick();
            trailer2Section.setVisibility(View.GONE);
        }

        // In the custom CTPAT layout, yes/no chip groups with text fields replace the checkboxes,
        // and the piece-count group, the abnormal group and the place dropdown are hidden.
        // setCheckedById and continueSaveTripInspection test only ctpatCustom, not the ctpat flag
        // or the type.
        if (comp != null && comp.realmGet$ctpat() && comp.realmGet$ctpatCustom() && this.type == TripInspectionTypeEnum.CTPAT_TRIP) {
            cbReplaceSeal.setVisibility(View.GONE);
            cbHasBillOfLading.setVisibility(View.GONE);
            cbHasCountPiece.setVisibility(View.GONE);
            cbNoVisible.setVisibility(View.GONE);
            cbNoAbnormal.setVisibility(View.GONE);
            cbMatchBill.setVisibility(View.GONE);

            cgReplaceSeal.setVisibility(View.VISIBLE);
            cgBillLading.setVisibility(View.VISIBLE);
            cgNoVisible.setVisibility(View.VISIBLE);
            cgMatchBill.setVisibility(View.VISIBLE);
            tvBillLading.setVisibility(View.VISIBLE);
            tvNoVisible.setVisibility(View.VISIBLE);
            tvMatchBill.setVisibility(View.VISIBLE);
            tvBillLadingDesc.setVisibility(View.VISIBLE);
            tvNoVisibleDesc.setVisibility(View.VISIBLE);
            tvMatchBillDesc.setVisibility(View.VISIBLE);

            ctpatInspectionSection_group_has_count_verified.setVisibility(View.GONE);
            ctpatInspectionSection_group_no_abnormal.setVisibility(View.GONE);

            inspectionNoVisibleDesc.setText(R.string.no_visible_centurion);

            inspectionIsBeingDoneDropDown.setVisibility(View.GONE);
            inspectionIsBeingDoneDropDownDesc.setVisibility(View.GONE);
            customizeAPlaceDesc.setVisibility(View.GONE);
            customizeAPlace.setVisibility(View.GONE);

        } else {
            // Without the custom CTPAT layout, place the replaced seal field next to its checkbox
            ConstraintLayout replace_seal_constraintLayout = view.findViewById(R.id.replace_seal_constraintLayout);

            // The last argument of connect is the margin in pixels, here 24, between the start of
            // the seal description and the end of the checkbox.
            ConstraintSet constraintSet1 = new ConstraintSet();
            constraintSet1.clone(replace_seal_constraintLayout);
            constraintSet1.connect(R.id.inspection_replaced_new_seal_description, ConstraintSet.START,
                    R.id.cbReplaceSeal, ConstraintSet.END, 24);
            constraintSet1.applyTo(replace_seal_constraintLayout);

            // The checkbox layout hides the chip groups and their text fields.
            cgReplaceSeal.setVisibility(View.GONE);
            cgBillLading.setVisibility(View.GONE);
            cgNoVisible.setVisibility(View.GONE);
            cgMatchBill.setVisibility(View.GONE);
            tvBillLading.setVisibility(View.GONE);
            tvNoVisible.setVisibility(View.GONE);
            tvMatchBill.setVisibility(View.GONE);
        }

        btnAddDefects.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 1));

        // The odometer gets a text watcher and a click listener. The click listener is kept in
        // odometerOrigListener so it can be restored later.
        EquipmentTextView$3 odNote = new EquipmentTextView$3(2, this, view);
        odometer.addTextChangedListener(odNote);

        odometerOrigListener = new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 2);

        odometerDesc.setHint(getString(R.string.trip_waiting_for_odo));
        odometer.setOnClickListener(odometerOrigListener);

        odometer.clearFocus();

        // The dropdown offers the place choices from a string array and never opens the soft
        // keyboard. Its text watcher receives the adapter.
        ArrayAdapter<CharSequence> inspectionIsBeingDoneAdapter = ArrayAdapter.createFromResource(view.getContext(),
                R.array.ctpat_inspection_is_being_done_spinner_array, R.layout.simple_spinner_item_more_space);
        inspectionIsBeingDoneDropDown.setAdapter(inspectionIsBeingDoneAdapter);
        inspectionIsBeingDoneDropDown.setShowSoftInputOnFocus(false);
        inspectionIsBeingDoneDropDown.addTextChangedListener(new EquipmentTextView$3(3, this, inspectionIsBeingDoneAdapter));

        //default value for dropdown
        if (newTrip) {
            // Passing false to setText fills the field without running the filter, so the
            // suggestion list does not pop up.
            inspectionIsBeingDoneDropDown.setText(inspectionIsBeingDoneAdapter.getItem(0).toString(), false);
            inspection_is_being_done_spinner_flag = 0;
        }

        etTime.setOnClickListener(new TripInspectionClickListener(this, 0));

        // Typing a location clears the warning colour a save without one left on its label.
        TextWatcher dtValidator = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is attached before locationTitle is looked up, hence the null check.
                // Empty text leaves the colour as it is.
                if (locationTitle != null && s.length() > 0) {
                    locationTitle.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
                }
            }
        };

        locationDescrip = view.findViewById(R.id.inspection_locationDescrip);
        locationDescrip.addTextChangedListener(dtValidator);
        locationTitle = view.findViewById(R.id.inspection_locationTitle);

        if (!newTrip) {
            // Don't allow user to make any changes if we are viewing a pre-existing Trip Inspection.
            btnAddTrailer1.setVisibility(View.GONE);
            btnAddTrailer2.setVisibility(View.GONE);
            btnDeleteTrailer1.setVisibility(View.GONE);
            btnDeleteTrailer2.setVisibility(View.GONE);
            // The shipment id, the checkboxes, the chips, the dropdown, the odometer, the time,
            // the location and the note are all locked against changes.
            inspectionShipmentID.setEnabled(false);
            cbHasBillOfLading.setClickable(false);
            cbHasCountPiece.setClickable(false);
            cbNoVisible.setClickable(false);
            cbNoAbnormal.setClickable(false);
            cbMatchBill.setClickable(false);
            cbReplaceSeal.setClickable(false);
            cpCtpatOption1.setClickable(false);
            cpCtpatOption2.setClickable(false);
            cpCtpatOption3.setClickable(false);
            cpCtpatOption4.setClickable(false);
            chip_group_replace_seal_yes.setClickable(false);
            chip_group_replace_seal_no.setClickable(false);
            chip_group_bill_lading_yes.setClickable(false);
            chip_group_bill_lading_no.setClickable(false);
            cg_no_visible_yes.setClickable(false);
            cg_no_visible_no.setClickable(false);
            cg_match_bill_yes.setClickable(false);
            cg_match_bill_no.setClickable(false);

            inspectionIsBeingDoneDropDown.setEnabled(false);
            inspectionIsBeingDoneDropDownDesc.setEnabled(false);
            odometer.setEnabled(false);
            etTime.setEnabled(false);
            locationDescrip.setEnabled(false);
            inspectionIsBeingDoneNote.setEnabled(false);
        }

        truckDefects = view.findViewById(R.id.truck_inspection_defect_list);
        trailer1Defects = view.findViewById(R.id.trailer1_inspection_defect_list);
        trailer2Defects = view.findViewById(R.id.trailer2_inspection_defect_list);
        truckAndTrailerDefects = view.findViewById(R.id.truck_and_trailer_inspection_defect_list);

        // The typed signature field is always made visible; setDriverSignatureImage later blocks
        // typing in it once a signature image exists.
        typedSignature = view.findViewById(R.id.typed_signature);
        typedSignature.setVisibility(View.VISIBLE);
        buttonSignature = view.findViewById(R.id.button_signature);
        imageViewSignature = view.findViewById(R.id.signature);
        typedSignatureCodriver = view.findViewById(R.id.typed_signature_codriver);
        buttonSignatureCodriver = view.findViewById(R.id.button_signature_codriver);
        imageViewSignatureCodriver = view.findViewById(R.id.signature_codriver);

        getDialog().setTitle((getResources().getString(R.string.trip_inspection_title)));

        // New inspections finish through one listener. Existing ones get a different finish
        // listener, a delete button unless they are shown to an officer, no cancel button and a
        // hidden countdown.
        btnCancel.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 3));

        if (newTrip) {
            btnFinish.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 6));
        } else {
            btnCancel.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);

            if (showOfficer) {
                btnDelete.setVisibility(View.GONE);
            }

            countDownFifteenMin.setVisibility(View.INVISIBLE);
            btnFinish.setOnClickListener((new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 4)));
            btnDelete.setOnClickListener(new com.brilelia.eld.tripInspector.TripInspectionDialogFragment$2(this, 5));
        }

        // A timer built with this fragment starts as soon as the view exists.
        PT30UpgradeDialogFragment$2 startCheckerTimer = new PT30UpgradeDialogFragment$2(
                this);
        startCheckerTimer.start();

        // The presenter receives the inspection type, the new flag, the uuid, the start time, the
        // HTL service, this fragment and the context. setupTripInspection runs with a Realm that
        // closes as soon as it returns.
        HTLService parent = HTLService.getAccess(getContext());
        mTripPresenter = new TripInspectionPresenter(type, newTrip, uuid, inspectionStartTime, parent, this, getContext());

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            mTripPresenter.setupTripInspection(realm, getActivity());
        }
    }

    // If we have a co-driver, and it is signed, commit and close.
    // If we are missing a signature, have the current driver sign.
    public final void saveTripInspection()
    {
        // Detaching the presenter from odometer updates happens first, so it takes effect even
        // when a check below returns early and the dialog stays open.
        if (mTripPresenter != null) {
            HTLService.getAccess(mTripPresenter.context).removeOnOdometerChangedListener(mTripPresenter);
        }

        // An empty odometer is saved as 0.0, and its original click listener is restored.
        if (odometer.getText().toString().isEmpty()) {
            odometer.setText("0.0");
            odometer.setOnClickListener(odometerOrigListener);
        }

        // Location is checked before anything else. An empty description turns its label to the
        // warning colour and stops the save; the watcher from onViewCreated turns the label grey
        // again once text is typed.
        if (locationDescrip != null && locationDescrip.getText() != null && locationDescrip.getText().length() < 1) {
            locationTitle.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.textWarning)));
            ToastUtil.makeToast(getContext(), R.string.location_required, true);
            return;
        }
        locationTitle.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray)));

        // The CTPAT checks run in a fixed order and stop at the first failure; most of them switch
        // to the first tab and show a toast.
        if (comp != null && comp.realmGet$ctpat() && type == TripInspectionTypeEnum.CTPAT_TRIP) {
            if (comp.realmGet$ctpatCustom()) {
                // Custom layout rules: each yes/no group needs a choice. A new seal number is
                // required when replacing is yes, bill-of-lading text when bill of lading is no,
                // the no-visible text when that answer is yes, and the match-bill text when that
                // answer is no.
                if (cgReplaceSeal.getCheckedChipIds().isEmpty() ||
                        ctpatReplaceSealBoolean && (
                                replacedNewlSeal.getText() == null ||
                                replacedNewlSeal.getText().toString().isEmpty())) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    tab.select();
                    ToastUtil.makeToast(requireContext(), R.string.ctpat_required_seal, true);
                    return;
                }

                if (cgBillLading.getCheckedChipIds().isEmpty() ||
                        !ctpatBillLadingBoolean && (
                                tvBillLading.getText() == null ||
                                tvBillLading.getText().toString().isEmpty())) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    tab.select();
                    ToastUtil.makeToast(requireContext(), R.string.ctpat_required_seal, true);
                    return;
                }

                if (cgNoVisible.getCheckedChipIds().isEmpty() ||
                        ctpatVisibleBoolean && (
                                tvNoVisible.getText() == null ||
                                tvNoVisible.getText().toString().isEmpty())) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    tab.select();
                    ToastUtil.makeToast(requireContext(), R.string.ctpat_required_contaminants, true);
                    return;
                }

                if (cgMatchBill.getCheckedChipIds().isEmpty() ||
                        !ctpatMatchBillBoolean && (
                                tvMatchBill.getText() == null ||
                                tvMatchBill.getText().toString().isEmpty())) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    tab.select();
                    ToastUtil.makeToast(requireContext(), R.string.ctpat_required_seal_location, true);
                    return;
                }
            }

            // getCheckedChipId returns NO_ID when no loading option is chosen. The option label
            // then turns to the warning colour and stays that way until a later pass succeeds.
            if (cgCtpatLoad.getCheckedChipId() == ChipGroup.NO_ID) {
                //prompt user select one of 4 options here
                final TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.select();
                ToastUtil.makeToast(getContext(), R.string.ctpat_required_ctpat_load_info, true);
                ctpatLoadDesc.setTextColor(getResources().getColor(R.color.textWarning));
                return;
            }

            // Checked only when the place comes from the custom text (flag 0) and the company
            // requires it. The hint turns to the warning colour and the tab is not changed.
            if (inspection_is_being_done_spinner_flag == 0 && (customizeAPlace.getText() == null || customizeAPlace.getText().length() < 1) && comp.realmGet$tripInspectionCustomPlaceRequired()) {
                customizeAPlaceDesc.setHintTextColor(((ColorStateList.valueOf(getResources().getColor(R.color.textWarning)))));

                ToastUtil.makeToast(getContext(), R.string.ctpat_requires_trip_inspection_place, true);
                return;
            }

            // A CTPAT trip needs a first-trailer unit id, which is read from the equipment view
            // rather than from its visible text.
            if (trailer1AutoComplete.getText() == null || trailer1AutoComplete.getUnitId().isEmpty()) {
                final TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.select();
                ToastUtil.makeToast(requireContext(), R.string.ctpat_requires_trailer1_info, true);
                return;
            }

            if (inspectionOriginalSeal.getText() == null || inspectionOriginalSeal.getText().toString().isEmpty()) {
                //original seal empty, not allow to proceed
                final TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.select();
                ToastUtil.makeToast(getContext(), R.string.ctpat_requires_original_seal, true);
                return;
            }

            if (inspectionShipmentID.getText() == null || inspectionShipmentID.getText().toString().isEmpty()) {
                //Shipment ID is empty, not allow to proceed
                final TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.select();
                ToastUtil.makeToast(getContext(), R.string.ctpat_requires_shipment_id, true);
                return;
            }

            // In the checkbox layout, a ticked replace-seal box needs a replacement seal number.
            if (cbReplaceSeal.isChecked() && (replacedNewlSeal.getText() == null || replacedNewlSeal.getText().toString().isEmpty())) {
                final TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.select();
                ToastUtil.makeToast(getContext(), R.string.ctpat_requires_replaced_seal, true);
                return;
            }

            // Every check passed, so the warning colours left by earlier failed attempts are
            // reset.
            customizeAPlaceDesc.setHintTextColor(((ColorStateList.valueOf(getResources().getColor(R.color.gray)))));
            ctpatLoadDesc.setTextColor(getResources().getColor(R.color.gray));
            hasBillOfLadingDesc.setTextColor(getResources().getColor(R.color.gray));
        }


        // A signature counts when its image is visible or its typed field has text. For a new
        // trip, setDriverSignatureImage leaves the image INVISIBLE, so the typed text decides
        // until something makes the image visible.
        boolean hasDriverSignature = imageViewSignature.getVisibility() == View.VISIBLE;
        if (!hasDriverSignature && typedSignature != null && typedSignature.length() > 0) {
            hasDriverSignature = true;
        }

        boolean hasCoDriverSignature = imageViewSignatureCodriver.getVisibility() == View.VISIBLE;
        if (!hasCoDriverSignature && typedSignatureCodriver != null && typedSignatureCodriver.length() > 0) {
            hasCoDriverSignature = true;
        }

        // hasTrailer is true when a first trailer is entered or "no trailer" is ticked, so a false
        // value means no trailer was entered and the box is unticked.
        boolean hasTrailer;
        if (!TextUtils.isEmpty((trailer1AutoComplete.getText()))) {
            hasTrailer = true;
        } else {
            hasTrailer = cbNoTrailer.isChecked();
        }

        int blackCl = getResources().getColor(android.R.color.black);
        int redCl = getResources().getColor(android.R.color.holo_red_light);

        // A missing signature is marked before any return. With the sign button hidden, the typed
        // field shows an error. With the button shown, the field and the button turn black and
        // then red 150 ms later, a blink that is visible even when they are already red.
        if (!hasDriverSignature) {
            if (buttonSignature.getVisibility() != View.VISIBLE) {
                typedSignature.setError(getString(R.string.please_sign));
            } else {
                typedSignature.getBackground().mutate().setColorFilter(blackCl, PorterDuff.Mode.SRC_ATOP);
                typedSignature.setTextColor(blackCl);
                buttonSignature.setTextColor(blackCl);
                // A Handler built with no arguments posts to the looper of the calling thread,
                // here the UI thread, so the delayed recolouring runs on the same thread as the
                // views.
                Handler handler = new Handler();
                handler.postDelayed(
                        () -> {
                            typedSignature.getBackground().mutate().setColorFilter(redCl, PorterDuff.Mode.SRC_ATOP);
                            typedSignature.setTextColor(redCl);
                            buttonSignature.setTextColor(redCl);
                        },
                        150);
            }
        }

        ParsePersistor instance = ParsePersistor.INSTANCE;
        // The co-driver's fields are marked the same way, but only when ParsePersistor reports a
        // co-driver.
        if (instance.hasCoDriver() && !hasCoDriverSignature) {
            if (buttonSignatureCodriver.getVisibility() != View.VISIBLE) {
                typedSignatureCodriver.setError(getString(R.string.please_sign));
            } else {
                typedSignatureCodriver.getBackground().mutate().setColorFilter(blackCl, PorterDuff.Mode.SRC_ATOP);
                typedSignatureCodriver.setTextColor(blackCl);
                buttonSignatureCodriver.setTextColor(blackCl);
                Handler handler2 = new Handler();
                handler2.postDelayed(
                        () -> {
                            typedSignatureCodriver.getBackground().mutate().setColorFilter(redCl, PorterDuff.Mode.SRC_ATOP);
                            typedSignatureCodriver.setTextColor(redCl);
                            buttonSignatureCodriver.setTextColor(redCl);
                        },
                        150);
            }
        }

        // The driver's signature is required for both new and existing inspections; the
        // co-driver's is required only for new ones, below.
        if (!hasDriverSignature) {
            ToastUtil.makeToast(getActivity(), getResources().getString(R.string.error_enter_signature), false);
            return;
        }

        // For an existing inspection, a TripInspectionSaveTransaction runs asynchronously with
        // success and error callbacks, a pending-inspection broadcast carries the type, and the
        // dialog closes without waiting for the transaction. An empty uuid only shows a toast and
        // keeps the dialog open.
        if (!newTrip) {
            if (uuid != null && !uuid.isEmpty()) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransactionAsync(new TripInspectionSaveTransaction(this, 0),
                            new TripInspectionCallbacks(this, 2), new InspectionSaveErrorLogger());

                    // Notify listeners that the pending inspection was submitted
                    Context context = getContext();
                    if (context != null) {
                        Intent intent = new Intent("BROADCAST_PENDING_TRIP_INSPECTION");
                        intent.putExtra("EXTRA_TRIP_INSPECTION_TYPE", type);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }

                    dismiss();
                }
            } else {
                ToastUtil.makeToast(getContext(), R.string.trip_no_inspection_reopen, true);
            }
            return;
        }

        //handle a new trip inspection
        if (instance.hasCoDriver() && !hasCoDriverSignature) {
            ToastUtil.makeToast(getActivity(), getResources().getString(R.string.error_enter_signature), false);
            return;
        }

        // Pre-trip path: a missing trailer opens the trailer alert. Otherwise the CTPAT reminder,
        // the violation branch and the fifteen-minute check run in that order before saving.
        if (type == TripInspectionTypeEnum.PRE_TRIP) {
            if (!hasTrailer) {
                if (!cbNoTrailer.isChecked()) {
                    openDialog();
                    return;
                }
            } else {
                //PreTrip - check if driver has completed their CTPAT check
                LocalDriverModule dModule = instance.getDriverModule();
                LocalCompanyModule cModule = instance.getCompanyModule();
                // Without a driver module, hasDoneCtpat keeps its current value, so the reminder
                // prompt appears unless the flag was set in between.
                if (dModule != null) {
                    if (!dModule.realmGet$enabledCTPATReminder()) {
                        hasDoneCtpat = true;
                    }
                }
                // The prompt's yes and no listeners take over from here; this pass ends without
                // saving.
                if (!hasDoneCtpat) {
                    androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    String message1 = getResources().getString(R.string.prompt_ctpat_alert);
                    int yes = R.string.yes;
                    int no = R.string.no;

                    builder1.setTitle(message1)
                            .setPositiveButton(yes, new TripInspectionDialogFragment$32(this, 3))
                            .setNegativeButton(no, new TripInspectionDialogFragment$32(this, 4));
                    builder1.create().show();

                    return;
                }

                // The violation branch runs a PreTripUnder15MinViolationTransaction asynchronously
                // with no callbacks and carries on saving at once. Without a driver id, nothing is
                // saved.
                if (isPreTripViolation) {
                    long date = SwitchboardUtilKt.getValidSystemTime();
                    String driverId = instance.driverId;

                    if (driverId != null) {
                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            LocalELDDailyCertification myCert =
                                    DatabaseUtil.getNonDuplicateCert(realm, driverId, date, false);
                            if (myCert != null) {
                                myCert.realmGet$objectId();
                            }
                        }

                        try (Realm realm = RealmUtil.getDefaultInstance()) {
                            realm.executeTransactionAsync(new PreTripUnder15MinViolationTransaction(),
                                    null, null);
                        }

                        continueSaveTripInspection(hasCoDriverSignature);
                        return;
                    }

                    return;
                }
                // Brings the total up to the current time before the comparison. Each call moves
                // the stored start to now, so a second call adds only the time since the previous
                // one.
                addToODNDAccumulated();
                // 15 minutes
                long odndLengthInMillis = 900000L;
                // The prompt path runs while the total is under fifteen minutes and one of these
                // holds: there is no driver module, the driver module's fifteen-minute flag is
                // off, or the company module's flag is on. Java's && binds tighter than ||, which
                // gives that grouping.
                if (ODNDAccumulatedTime < odndLengthInMillis &&
                        (dModule != null && !dModule.realmGet$showFifteenMinutePreTripViolation()
                                || dModule == null
                                || cModule != null && cModule.realmGet$showFifteenMinutePreTripViolation())) {
                    // When the company module turns the prompt off, the save runs again with
                    // isPreTripViolation set. It repeats every check above and then takes the
                    // violation branch.
                    if (cModule != null && !cModule.realmGet$showFifteenMinutePreTripViolation()) {
                        isPreTripViolation = true;
                        saveTripInspection();
                        return;
                    }

                    // Remaining minutes use integer division: 390000 ms accumulated leaves 510000
                    // ms, which is shown as 8 minutes.
                    long diff = odndLengthInMillis - ODNDAccumulatedTime;
                    String message = (diff / 60000) + " minutes";
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    String displayMessage = getResources().getString(R.string.pre_trip_violation_alert_using_ODND, message);

                    builder.setMessage(displayMessage)
                            .setPositiveButton(R.string.yes, new TripInspectionDialogFragment$32(this, 1))
                            .setNegativeButton(R.string.no, new TripInspectionDialogFragment$32(this, 2));
                    builder.create().show();

                    return;
                }
                // Reached once fifteen minutes are met or the prompt conditions fail; the save
                // goes ahead straight away.
                continueSaveTripInspection(hasCoDriverSignature);
            }
        } else {
            // Other types skip the CTPAT and ODND steps. With a trailer the save continues;
            // without one, the trailer alert is shown.
            if(hasTrailer) {
                continueSaveTripInspection(hasCoDriverSignature);
            } else if (!cbNoTrailer.isChecked()) {
                openDialog();
            }
        }
    }

    public final void resetLastODNDTime()
    {
        // Adds the time up to now, then zeroes both stored start times unless HTLService reports
        // ON_DUTY_NOT_DRIVING as the current status.
        addToODNDAccumulated();
        HTLService access = HTLService.getAccess(getContext());
        if (access.getCurrentDutyStatus() != DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING) {
            LocalGeneral.INSTANCE.putLong(0L, "LAST_ODND_START_TIME");
            LocalGeneral.INSTANCE.putLong(0L, "LAST_RECORDED_ODND_START_TIME");
        }
    }

    public final void addToODNDAccumulated()
    {
        // Existing inspections leave the stored ODND total and start times untouched.
        if (!newTrip) {
            return;
        }

        LocalGeneral general = LocalGeneral.INSTANCE;
        // Elapsed time is measured from the stored last ODND start or, failing that, from
        // preTripStartDate, added to the total and written back under TIME_IN_ODND. For example,
        // 300000 stored plus five minutes since the start gives 600000.
        if (general.getStartOfLastODNDTime() != null) {
            long elapsedTime = Objects.getTimeDifference(currentDateTime(), general.getStartOfLastODNDTime());
            ODNDAccumulatedTime += elapsedTime;
            general.putLong(ODNDAccumulatedTime, "TIME_IN_ODND");
        } else if (preTripStartDate != null) {
            long elapsedTime = Objects.getTimeDifference(currentDateTime(), preTripStartDate);
            ODNDAccumulatedTime += elapsedTime;
            general.putLong(ODNDAccumulatedTime, "TIME_IN_ODND");
        }

        // Both start keys move to the current time. If currentDateTime fails and returns null, 0
        // is stored instead, and preTripStartDate becomes null.
        Date startLastODNDTime = currentDateTime();
        if (startLastODNDTime != null) {
            general.putLong(startLastODNDTime.getTime(), "LAST_ODND_START_TIME");
        } else {
            general.putLong(0L, "LAST_ODND_START_TIME");
        }

        Date recordedODNDStartTime = currentDateTime();
        if (recordedODNDStartTime != null) {
            general.putLong(recordedODNDStartTime.getTime(), "LAST_RECORDED_ODND_START_TIME");
        } else {
            general.putLong(0L, "LAST_RECORDED_ODND_START_TIME");
        }

        preTripStartDate = currentDateTime();
    }

    public final void disablePreTripViolation(Realm realm)
    {
        // Affects pre-trips only, and does nothing when the company keeps violations active. The
        // TripInspectionSaveTransaction runs synchronously on the caller's Realm, which must still
        // be open.
        if (type != null && type == TripInspectionTypeEnum.PRE_TRIP) {
            LocalCompanyModule cModule = ParsePersistor.INSTANCE.getCompanyModule();
            if (cModule != null && cModule.realmGet$keepActivePreTripViolation()) {
                return;
            }

            realm.executeTransaction(new TripInspectionSaveTransaction(this, 1));
        }
    }

    public final void notifyDatasetChanged(int index)
    {
        // Index 1 is the truck list, 2 the first trailer, 3 the second trailer and 4 the
        // truck-and-trailer list; any other index is only logged. The adapter for the given index
        // must already be assigned.
        if(index != 1) {
            if(index != 2) {
                if(index != 3) {
                    if(index != 4) {
                        Object[] args = new Object[]{index};
                        Timber.Forest.e("Cannot find notifyDatasetChanged adapter: %s", args);
                        return;
                    } else {
                        truckAndTrailerDefectAdapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    trailer2DefectAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                trailer1DefectAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            truckDefectAdapter.notifyDataSetChanged();
        }
    }

    public final void openDialog()
    {
        // Trailer-required alert. Its only button, OK, is wired as the negative button with a
        // SingleButtonDialogFragment$1 built on this fragment.
        androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder1.setTitle(getResources().getString(R.string.add_trailer_error))
                .setNegativeButton(R.string.ok, new SingleButtonDialogFragment$1(this));
        builder1.create().show();
    }

    public final void setTextById(int resId, String text)
    {
        // Sets a form field from a view id. Trailer ids also reveal their section when the text is
        // non-empty. Ids not listed fall back to any TextView found in the current view, and
        // anything else is logged with its resource name.
        if (resId == R.id.inspection_original_seal) {
            inspectionOriginalSeal.setText(text);
        } else if (resId == R.id.inspection_replaced_new_seal) {
            replacedNewlSeal.setText(text);
        } else if (resId == R.id.inspection_bill_lading) {
            tvBillLading.setText(text);
        } else if (resId == R.id.inspection_no_visible) {
            tvNoVisible.setText(text);
        } else if (resId == R.id.inspection_match_bill) {
            tvMatchBill.setText(text);
        } else if (resId == R.id.inspection_truck_plate) {
            vehiclePlate.setText(text);
        } else if (resId == R.id.inspect_auto_complete_trailer1) {
            trailer1AutoComplete.setText(text);
            if (text != null && !text.isEmpty()) {
                trailer1Section.setVisibility(View.VISIBLE);
            }
        } else if (resId == R.id.inspect_auto_complete_trailer1Plate) {
            trailer1Plate.setText(text);
        } else if (resId == R.id.inspect_auto_complete_trailer2) {
            if (text != null && !text.isEmpty()) {
                trailer2Section.setVisibility(View.VISIBLE);
            }
            trailer2AutoComplete.setText(text);
        } else if (resId == R.id.inspect_auto_complete_trailer2Plate) {
            trailer2Plate.setText(text);
        } else if (resId == R.id.inspection_odometer) {
            // Any odometer text marks odometerChanged. On a new trip with odometerValueKm still 0,
            // the field is blanked and a wrapped enter-odometer click listener installed, so "0.0"
            // and "12" both leave it empty; a non-zero value shows the text and restores the
            // original listener.
            odometerChanged = true;
            if (newTrip) {
                if (odometerValueKm == 0) {
                    odometer.setText("");
                    TripInspectionDialogFragment$32 enterOdoListener = new TripInspectionDialogFragment$32(
                            this, 5);
                    odometer.setOnClickListener(new EditsAdapter$1(9, this, enterOdoListener));
                } else {
                    odometer.setText(text);
                    odometer.setOnClickListener(odometerOrigListener);
                }
            } else {
                odometer.setText(text);
            }
        } else if (resId == R.id.inspection_truck) {
            truckUnitId.setText(text);
        } else if (resId == R.id.inspection_locationDescrip) {
            // Setting the location this way marks locationChanged.
            locationChanged = true;
            locationDescrip.setText(text);
        } else if (resId == R.id.inspection_time) {
            etTime.setText(text);
        } else if (resId == R.id.tvDefectResolution) {
            // The defect resolution text is not changed here
        } else if (resId != R.id.typed_signature) {
            if (resId == R.id.typed_signature_codriver) {
                typedSignatureCodriver.setText(text);
            } else if (resId == R.id.inspection_customize_place) {
                customizeAPlace.setText(text);
            } else if (resId == R.id.inspection_is_being_done_note) {
                // An empty note changes nothing. Otherwise the custom place is made INVISIBLE,
                // keeping its space, the note is shown, and a non-empty custom place is copied
                // into the dropdown without filtering.
                if (text != null && !text.isEmpty()) {
                    customizeAPlaceDesc.setVisibility(View.INVISIBLE);
                    inspectionIsBeingDoneNoteDesc.setVisibility(View.VISIBLE);

                    inspectionIsBeingDoneNote.setText(text);

                    if (customizeAPlace.getText() != null && !customizeAPlace.getText().toString().isEmpty()) {
                        inspectionIsBeingDoneDropDown.setText(customizeAPlace.getText().toString(), false);
                    }
                }
            } else if (resId == R.id.inspect_containerShipmentId) {
                inspectionShipmentID.setText(text);
            } else if (getView() != null) {
                View view = getView().findViewById(resId);
                if (view instanceof TextView) {
                    ((TextView) view).setText(text);
                } else {
                    // getResourceEntryName throws Resources.NotFoundException for an id that is
                    // not a resource, so this logging path expects real resource ids.
                    Object[] args = new Object[]{getResources().getResourceEntryName(resId), text};
                    Timber.Forest.e("Cannot find setTextById element: %s for text: %s", args);
                }
            } else {
                Object[] args = new Object[]{getResources().getResourceEntryName(resId), text};
                Timber.Forest.e("Cannot find setTextById element: %s for text: %s", args);
            }
        } else {
            typedSignature.setText(text);
        }
    }

    public final void setVisibility(int resId, int visibility)
    {
        // The defect resolution text uses its field directly. Other ids are looked up in the
        // current view, and a missing view or unknown id is only logged.
        if (resId == R.id.tvDefectResolution) {
            tvDefectResolution.setVisibility(visibility);
        } else if (getView() != null) {
            View view = getView().findViewById(resId);
            if (view != null) {
                view.setVisibility(visibility);
            } else {
                Object[] args = new Object[]{getResources().getResourceEntryName(resId), visibility};
                Timber.Forest.e("Cannot find setVisibility element: %s for View.visibility: %s", args);
            }
        } else {
            Object[] args = new Object[]{getResources().getResourceEntryName(resId), visibility};
            Timber.Forest.e("Cannot find setVisibility element: %s for View.visibility: %s", args);
        }
    }

    public final void setCheckedById(int resId, boolean value)
    {
        // The four loading options are keyed by string resource ids and map to the chips of
        // cgCtpatLoad by position, 0 to 3. value is ignored for them, and the chip is always
        // checked.
        if (resId == R.string.inspection_inspection_watched_loading_and_checked_seal) {
            Chip chip = (Chip) cgCtpatLoad.getChildAt(0);
            chip.setChecked(true);
        } else if (resId == R.string.inspection_watched_loading) {
            Chip chip = (Chip) cgCtpatLoad.getChildAt(1);
            chip.setChecked(true);
        } else if (resId == R.string.inspection_checked_seal) {
            Chip chip = (Chip) cgCtpatLoad.getChildAt(2);
            chip.setChecked(true);
        } else if (resId == R.string.inspection_loading_inspected) {
            Chip chip = (Chip) cgCtpatLoad.getChildAt(3);
            chip.setChecked(true);
        } else if (resId == R.id.cbReplaceSeal) {
            // In custom mode, true checks the group's first chip and false its second, so the chip
            // order in the layout decides which answer is set.
            if (comp != null && comp.realmGet$ctpatCustom()) {
                Chip chip = value ? (Chip) cgReplaceSeal.getChildAt(0) : (Chip) cgReplaceSeal.getChildAt(1);
                chip.setChecked(true);
            } else {
                cbReplaceSeal.setChecked(value);
            }
        } else if (resId == R.id.cbHasBillOfLading) {
            if (comp != null && comp.realmGet$ctpatCustom()) {
                Chip chip = value ? (Chip) cgBillLading.getChildAt(0) : (Chip) cgBillLading.getChildAt(1);
                chip.setChecked(true);
            } else {
                cbHasBillOfLading.setChecked(value);
            }
        } else if (resId == R.id.cbHasCountPiece) {
            // Piece count and abnormal have no chip form and always use their checkboxes.
            cbHasCountPiece.setChecked(value);
        } else if (resId == R.id.cbNoVisible) {
            if (comp != null && comp.realmGet$ctpatCustom()) {
                Chip chip = value ? (Chip) cgNoVisible.getChildAt(0) : (Chip) cgNoVisible.getChildAt(1);
                chip.setChecked(true);
            } else {
                cbNoVisible.setChecked(value);
            }
        } else if (resId == R.id.cbNoAbnormal) {
            cbNoAbnormal.setChecked(value);
        } else if (resId == R.id.cbMatchBill) {
            if (comp != null && comp.realmGet$ctpatCustom()) {
                Chip chip = value ? (Chip) cgMatchBill.getChildAt(0) : (Chip) cgMatchBill.getChildAt(1);
                chip.setChecked(true);
            } else {
                cbMatchBill.setChecked(value);
            }
        } else {
            Object[] args = new Object[]{getResources().getResourceEntryName(resId), value};
            Timber.Forest.e("Cannot find setCheckedById element: %s for %s", args);
        }
    }

    public final void continueSaveTripInspection(boolean hasCoDriver)
    {
        // Gathers the form's values and either saves or first asks how remaining defects are
        // handled. Clearing hasDoneCtpat makes the next pre-trip save ask about CTPAT again unless
        // the reminder is off.
        hasDoneCtpat = false;
        String truckId = truckUnitId.getText().toString();
        // An empty truck id stops the save with an alert, shown through BaseSwitchboardActivity
        // when the activity is one.
        if (truckId.length() <= 0) {
            FragmentActivity act = getActivity();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            String message = getResources().getString(R.string.truck_id_incomplete);
            builder.setTitle(message);
            builder.setPositiveButton(android.R.string.ok, null);
            if (act instanceof BaseSwitchboardActivity) {
                ((BaseSwitchboardActivity) act).showAlertDialog(builder);
            } else {
                builder.show();
            }
            return;
        }
        String vehicleLic = vehiclePlate.getText().toString();
        int driverSigVis = imageViewSignature.getVisibility();
        String driverText = typedSignature.getText().toString();
        // The co-driver's signature values are read only when hasCoDriver is true; otherwise
        // INVISIBLE and an empty string are passed.
        int codriverSigVis = View.INVISIBLE;
        if (hasCoDriver) {
            codriverSigVis = imageViewSignatureCodriver.getVisibility();
        }
        String codriverText = "";
        if (hasCoDriver) {
            codriverText = typedSignatureCodriver.getText().toString();
        }

        String trailer1Id=trailer1AutoComplete.getUnitId();
        String trailer1Lic = trailer1Plate.getText().toString();
        String trailer2Id= trailer2AutoComplete.getUnitId();
        String trailer2Lic = trailer2Plate.getText().toString();
        // noVisible takes the location description and locationVal the no-visible text, and they
        // reach the presenter in those argument positions, so keep them paired if either changes.
        String billLading = tvBillLading.getText().toString();
        String locationVal = tvNoVisible.getText().toString();
        String matchBill = tvMatchBill.getText().toString();
        String noVisible = locationDescrip.getText().toString();
        boolean hasCountPiece = cbHasCountPiece.isChecked();
        boolean abnormal = cbNoAbnormal.isChecked();

        boolean noSeal;
        boolean bill;
        boolean noVis;
        boolean matchBl;
        // In custom CTPAT mode the answers come from the chip booleans; otherwise they come from
        // the checkboxes.
        if (comp != null && comp.realmGet$ctpatCustom()) {
            noSeal = ctpatReplaceSealBoolean;
            bill = ctpatBillLadingBoolean;
            noVis = ctpatVisibleBoolean;
            matchBl = ctpatMatchBillBoolean;
        } else {
            noSeal = cbReplaceSeal.isChecked();
            bill = cbHasBillOfLading.isChecked();
            noVis = cbNoVisible.isChecked();
            matchBl = cbMatchBill.isChecked();
        }

        String selectedOption;
        // With flag 0 the place is the custom text and note is cleared first; the note check below
        // sets it again when the note field has text.
        if (inspection_is_being_done_spinner_flag == 0) {
            selectedOption=customizeAPlace.getText().toString();
            note = null;
        } else {
            selectedOption=inspection_is_being_done_spinner_string;
        }

        // A non-empty shipment id is remembered for the next inspection; otherwise the empty
        // marker is stored, and shipmentId keeps any earlier value.
        if (inspectionShipmentID.getText() != null && !inspectionShipmentID.getText().toString().isEmpty()) {
            shipmentId = inspectionShipmentID.getText().toString();
            // Save Shipment Id for future use
            LocalGeneral.INSTANCE.setShippingId(shipmentId);
        } else {
            LocalGeneral.INSTANCE.setShippingId(getString(R.string.shipment_id_empty));
        }

        if (inspectionIsBeingDoneNote.getText() != null && !inspectionIsBeingDoneNote.getText().toString().isEmpty()) {
            note = inspectionIsBeingDoneNote.getText().toString();
        }

        // if there are defects remaining, pop the dialog asking what to do with them
        if (trailer1DefectList.size() > 0 || trailer2DefectList.size() > 0 ||
                truckDefectList.size() > 0 || truckAndTrailerDefectList.size() > 0) {
            // Offers three choices. selectedDefectFix starts at -1 with none selected, and the
            // single-choice listener receives the clicks. The yes button gets every value
            // collected above, fixed as they are at this moment.
            CharSequence[] items = new CharSequence[3];
            items[0] = getResources().getString(R.string.defects_corrected);
            items[1] = getResources().getString(R.string.defects_dont_need_correction);
            items[2] = getResources().getString(R.string.defects_need_to_be_corrected);
            selectedDefectFix = -1;

            androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            android.content.DialogInterface.OnClickListener defectFixListener =
                    new TripInspectionDialogFragment$32(this, 0);
            builder2.setSingleChoiceItems(items, -1, defectFixListener);

            int yes = android.R.string.yes;
            int no = android.R.string.no;

            builder2.setPositiveButton(yes, new TripInspectionDialogFragment$31(this, truckId, vehicleLic, driverSigVis, driverText, hasCoDriver, codriverSigVis, codriverText, trailer1Id, trailer1Lic, trailer2Id, trailer2Lic, noVisible, bill, selectedOption, noSeal, noVis, abnormal, matchBl, hasCountPiece, billLading, locationVal, matchBill));
            builder2.setNegativeButton(no, new SingleButtonDialogFragment$1(1));

            builder2.create().show();
        } else {
            // if no defects, just save the inspection as finished
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Without defects the save runs synchronously, then disablePreTripViolation runs
                // on the same Realm before it closes.
                mTripPresenter.saveNewInspection(realm,
                        getContext(),
                        truckId,
                        vehicleLic,
                        odometerValueKm,
                        driverSigVis,
                        driverText,
                        hasCoDriver,
                        codriverSigVis,
                        codriverText,
                        trailer1Id,
                        trailer1Lic,
                        trailer2Id,
                        trailer2Lic,
                        noVisible,
                        ctpatLoading,
                        selectedDefectFix,
                        originalSeal,
                        replacementSeal,
                        bill,
                        selectedOption,
                        shipmentId,
                        noSeal,
                        noVis,
                        abnormal,
                        matchBl,
                        note,
                        hasCountPiece,
                        billLading,
                        locationVal,
                        matchBill);

                disablePreTripViolation(realm);
            }

            // Update the accumulated on-duty-not-driving time
            resetLastODNDTime();
            // The ODND bookkeeping runs before dismiss. After dismiss, getActivity is still
            // checked for null before the CTPAT inspection is requested.
            dismiss();

            // Open the CTPAT inspection next if it was requested
            if (openCtpatDialog) {
                // The flag is cleared before the next dialog opens, so a later save does not open
                // it again.
                openCtpatDialog = false;
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof TripInspectionDialogFragment$TripInspectionDialog) {
                    ((TripInspectionDialogFragment$TripInspectionDialog) activity).showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, false);
                }
            }
        }
    }

    // Hide type: 0 shows both trailers, 1 hides trailer 1, 2 hides trailer 2, 3 hides both
    public final void setupTrailerVisibility()
    {
        // Types outside 0 to 3 change nothing, and type 2 leaves cbNoTrailer alone. Types 1 and 3
        // tick it and type 0 unticks it, which toggles the trailer fields once its listener is
        // attached.
        int hideType = ParsePersistor.INSTANCE.getTrailerHideType();
        switch (hideType) {
            case 0: {
                if (trailer1Section != null) {
                    trailer1Section.setVisibility(View.VISIBLE);
                }
                if (trailer2Section != null) {
                    trailer2Section.setVisibility(View.VISIBLE);
                }
                if (cbNoTrailer != null) {
                    cbNoTrailer.setChecked(false);
                }
                break;
            }
            case 1: {
                if (trailer1Section != null) {
                    trailer1Section.setVisibility(View.GONE);
                }
                if (cbNoTrailer != null) {
                    cbNoTrailer.setChecked(true);
                }
                break;
            }
            case 2: {
                if (trailer2Section != null) {
                    trailer2Section.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                if (trailer1Section != null) {
                    trailer1Section.setVisibility(View.GONE);
                }
                if (trailer2Section != null) {
                    trailer2Section.setVisibility(View.GONE);
                }
                if (cbNoTrailer != null) {
                    cbNoTrailer.setChecked(true);
                }
                break;
            }
        }
    }

    // Current time, truncated to whole seconds
    public static Date currentDateTime()
    {
        // The round trip through text in the system zone drops the milliseconds: 10:15:42.876
        // becomes 10:15:42.000. It returns null if parsing fails.
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), zoneId);

        DateFormat df = new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.US);

        try {
            return df.parse(DateTimeFormatter.ofPattern("dd/M/yyyy HH:mm:ss").format(now));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Blocks typing, then loads the file; setting resource 0 first clears the stored URI, so a
     * file at the same path is loaded again. A new trip shows a click-to-sign button with the
     * image hidden, while an existing one shows the image and hides the button.
     */
    public final void setDriverSignatureImage(final File signatureImage) {
        disableEditText(typedSignature);
        Uri url = Uri.fromFile(signatureImage);
        imageViewSignature.setImageResource(0);
        imageViewSignature.setImageURI(url);
        if (newTrip) {
            buttonSignature.setText(R.string.click_to_sign_prompt);
            buttonSignature.setVisibility(View.VISIBLE);
            imageViewSignature.setVisibility(View.INVISIBLE);
            buttonSignature.setOnClickListener(new DispatchingClickListener(16, this, signatureImage));
        } else {
            typedSignature.setVisibility(View.VISIBLE);
            buttonSignature.setVisibility(View.INVISIBLE);
            imageViewSignature.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing the key listener stops typing even if the field is enabled again later, and the
     * hint is cleared.
     */
    public static void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setHint(null);
    }

    @Override
    public final void onResume() {
        // Sizes the window to the whole display, or to 70 percent of its height when opened from
        // the driver view: a display 1080 px tall gives 756 px. The size is set before
        // super.onResume.
        Activity activity = getActivity();
        if (activity != null) {
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);

            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();

                if (window != null) {
                    if (fromDriverView) {
                        double newHeight = size.y * 0.7;
                        window.setLayout(size.x, (int) newHeight);
                    } else {
                        window.setLayout(size.x, size.y);
                    }
                }
            }
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Unregisters after super.onDestroy; any exception is logged at info level and ignored.
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(SwitchboardApplication.instance).unregisterReceiver(loadNewSignature);
        } catch (Exception e) {
            Timber.i(e);
        }
    }

    /**
     * Returns false whatever the argument.
     */
    @Override
    public final boolean doWrapWindowWidth(boolean wrapWidth) {
        return false;
    }
}
