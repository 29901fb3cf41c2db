/*
 * Shows a dialog for recording trip inspection defects, split into tabs for the truck, up to two
 * trailers and a container section. onCreateView reads the arguments and looks up the vehicle's
 * defect category in Realm to choose between the standard checklist fragments and
 * CustomDefectFragment lists of custom defect types. It places the chosen child fragments in their
 * frames in one transaction, wires DefectDialogFragment$1 to the buttons and
 * DefectDialogFragment$5 to the tabs, and makes the dialog non-cancelable. Those helpers read and
 * write the public fields here, and submitting sends results to mListener. A Realm opened for the
 * custom lists stays open until onDestroy.
 */
package com.brilelia.eld.tripInspector;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class DefectDialogFragment extends BaseSwitchboardDialogFragment {

    //View fields
    public Button btnNext;
    /**
     * These view fields are public because the button and tab listeners change them directly. They
     * are assigned in onCreateView and must not be used before it runs.
     */
    public Button btnBack;
    public Button btnCancel;
    public Button btnAddDefect;
    public FrameLayout framehost_vehicle;
    public FrameLayout framehost_trailer1;
    public FrameLayout framehost_trailer2;
    public FrameLayout framehost_container;
    /**
     * One comment box per section; on submit, each box's text is sent together with that section's
     * defects.
     */
    public EditText commentsVehicleDefects;
    public EditText commentsTrailer1Defects;
    public EditText commentsTrailer2Defects;
    public EditText commentsContainerDefects;
    // defect fragments
    public TruckDefectFragment truckDefectFrag;
    /**
     * For each of the vehicle, trailer 1 and trailer 2, at most one of the standard and custom
     * fragments is non-null after onCreateView, and the submit code uses whichever one is set.
     */
    public TrailerDefectFragment trailer1DefectFrag;
    public TrailerDefectFragment trailer2DefectFrag;
    /**
     * Created only when ctpatCertified is true and a container section id was given.
     */
    public TruckAndTrailerDefectFragment truckAndTrailerDefectFrag;
    public CustomDefectFragment customVehicleDefectFragment;
    public CustomDefectFragment customTrailer1DefectFragment;
    public CustomDefectFragment customTrailer2DefectFragment;
    /**
     * Receives one onFinishDefectDialog call per section that has defects. It is cleared in
     * onDestroy, so a submit after that sends nothing and only dismisses.
     */
    public TripInspectionDialogFragment$7 mListener;
    //tabView fields
    public TabLayout tabLayout;
    /**
     * Unit ids for the trailers and container, taken from the arguments. The initial empty strings
     * are overwritten in onCreateView, with null when an argument is missing.
     */
    public String sectionIdTrailer1 = "";
    public String sectionIdTrailer2 = "";
    public String sectionIdContainer = "";

    /**
     * Index of the selected tab, from 0 to 3. The Next and Back handlers step it, and
     * onTabSelected sets it to the selected tab's position.
     */
    public int currentTabIndex = 0;

    /**
     * The cancel confirmation currently shown. DefectDialogFragment$1 creates it and
     * DefectDialogFragment$3$1 dismisses it.
     */
    public AlertDialog dialog;

    /**
     * The Realm behind the RealmResults handed to the custom defect fragments. getDefectRealm
     * opens it on first use and onDestroy closes it.
     */
    private Realm defectRealm;

    /**
     * Ignores status and returns false.
     */
    @Override
    public final boolean doWrapWindowWidth(boolean status) {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View dialogView = inflater.inflate(R.layout.dialog_fragment_defect_creator, container);

        tabLayout = dialogView.findViewById(R.id.defects_tab);
        //Defects tabView fields
        btnNext = dialogView.findViewById(R.id.button_next_defect);
        btnBack = dialogView.findViewById(R.id.button_back_defect);
        btnCancel = dialogView.findViewById(R.id.cancel);
        btnAddDefect = dialogView.findViewById(R.id.newDefect);
        // Add Defect starts hidden; tab selection and the ctpatCertified setup below decide when
        // it appears.
        btnAddDefect.setVisibility(View.GONE);

        // getArguments() is used without a null check, so the dialog must be created with an
        // arguments bundle.
        boolean ctpatBool = getArguments().getBoolean("ctpatCertified");

        framehost_vehicle = dialogView.findViewById(R.id.framehost_vehicle);
        framehost_trailer1 = dialogView.findViewById(R.id.framehost_trailer1);
        framehost_trailer2 = dialogView.findViewById(R.id.framehost_trailer2);
        framehost_container = dialogView.findViewById(R.id.framehost_container);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        int section = getArguments().getInt("vehicleSection", 0);
        int inspectionType = getArguments().getInt("inspectionType", 0);

        String vehicleTypeClass = null;
        // 0: no category, 1: Schedule 1, 2: Schedule 2, -1: other category with custom defect types
        int carrierType = 0;

        // The vehicle's defect category sets carrierType. If there is no id, no enabled and
        // visible vehicle for the company, or no category, carrierType stays 0 and the standard
        // fragments are used.
        String vehicleUnitId = getArguments().getString("vehicleId");
        if (vehicleUnitId != null && !vehicleUnitId.isEmpty()) {
            // A short-lived Realm is enough here, because only a category string is copied out of
            // the vehicle before the Realm closes.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalVehicle vehicle = realm.where(LocalVehicle.class)
                        .equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId())
                        .equalTo("unitId", vehicleUnitId)
                        .notEqualTo("isHidden", Boolean.TRUE)
                        .equalTo("enabled", Boolean.TRUE)
                        .findFirst();
                if (vehicle != null && vehicle.realmGet$tripDefectTypeCategory() != null) {
                    vehicleTypeClass = vehicle.realmGet$tripDefectTypeCategory().realmGet$type();
                    // Example: a category type of "Schedule 2" gives carrierType 2 and turns on
                    // the schedule2 argument. Any type other than the two schedules gives -1,
                    // which enables the custom defect type lookups below.
                    if ("Schedule 1".equals(vehicleTypeClass)) {
                        carrierType = 1;
                    } else if ("Schedule 2".equals(vehicleTypeClass)) {
                        carrierType = 2;
                    } else {
                        carrierType = -1;
                    }
                }
            }
        }

        // One argument bundle is shared by the standard truck and trailer fragments.
        Bundle args = new Bundle();
        args.putBoolean("ctpatCertified", ctpatBool);
        args.putInt("inspectionType", inspectionType);
        args.putBoolean("schedule2", carrierType == 2);

        sectionIdTrailer1 = getArguments().getString("sectionId_trailer1");
        sectionIdTrailer2 = getArguments().getString("sectionId_trailer2");
        sectionIdContainer = getArguments().getString("sectionId_container");

        // Trailer 1 gets a section only when its unit id argument is non-empty. Otherwise both
        // trailer 1 fragments stay null and submit skips trailer 1.
        if (sectionIdTrailer1 != null && !sectionIdTrailer1.isEmpty()) {
            trailer1DefectFrag = new TrailerDefectFragment();
            trailer1DefectFrag.setArguments(args);
            // Custom types are looked up for the trailer only when the vehicle category is custom
            // (carrierType -1). In that case the trailer's own category decides, matched by its
            // objectId.
            if (carrierType >= 0) {
                transaction.replace(R.id.framehost_trailer1, trailer1DefectFrag, null);
            } else {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalTrailer localTrailer = realm.where(LocalTrailer.class)
                            .equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId())
                            .equalTo("unitId", sectionIdTrailer1)
                            .notEqualTo("isHidden", Boolean.TRUE)
                            .equalTo("enabled", Boolean.TRUE)
                            .findFirst();
                    if (localTrailer != null && localTrailer.realmGet$tripDefectTypeCategory() != null) {
                        RealmResults<LocalTripDefectType> defectTypes = getDefectRealm().where(LocalTripDefectType.class)
                                .contains("tripDefectTypeCategories.objectId", localTrailer.realmGet$tripDefectTypeCategory().realmGet$objectId())
                                .sort("description", Sort.ASCENDING).findAll();
                        // If the query finds no types, the standard trailer fragment built above
                        // is used, so a custom category with no types still shows a checklist.
                        if (!defectTypes.isEmpty()) {
                            // Clearing the standard fragment makes the custom one the only trailer
                            // 1 source for submit.
                            trailer1DefectFrag = null;
                            customTrailer1DefectFragment = new CustomDefectFragment();
                            // The RealmResults come from a Realm that stays open until
                            // onDestroy.
                            customTrailer1DefectFragment.defectList = defectTypes;
                            transaction.replace(R.id.framehost_trailer1, customTrailer1DefectFragment, null);
                        } else {
                            transaction.replace(R.id.framehost_trailer1, trailer1DefectFrag, null);
                        }
                    } else {
                        transaction.replace(R.id.framehost_trailer1, trailer1DefectFrag, null);
                    }
                }
            }
        }

        // Trailer 2 repeats the trailer 1 selection, using its own id, frame and fields.
        if(sectionIdTrailer2 != null && !sectionIdTrailer2.isEmpty()) {
            trailer2DefectFrag = new TrailerDefectFragment();
            trailer2DefectFrag.setArguments(args);
            if (carrierType >= 0) {
                transaction.replace(R.id.framehost_trailer2, trailer2DefectFrag, null);
            } else {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalTrailer localTrailer = realm.where(LocalTrailer.class)
                            .equalTo("belongsToCompany", LocalGeneral.getCompanyObjectId())
                            .equalTo("unitId", sectionIdTrailer2)
                            .notEqualTo("isHidden", Boolean.TRUE)
                            .equalTo("enabled", Boolean.TRUE)
                            .findFirst();
                    if (localTrailer != null && localTrailer.realmGet$tripDefectTypeCategory() != null) {
                        // Like trailer 1, these results come from getDefectRealm so that they stay
                        // valid for the fragment after this block closes its own Realm.
                        RealmResults<LocalTripDefectType> defectTypes = getDefectRealm().where(LocalTripDefectType.class)
                                .contains("tripDefectTypeCategories.objectId", localTrailer.realmGet$tripDefectTypeCategory().realmGet$objectId())
                                .sort("description", Sort.ASCENDING).findAll();
                        if (!defectTypes.isEmpty()) {
                            trailer2DefectFrag = null;
                            customTrailer2DefectFragment = new CustomDefectFragment();
                            customTrailer2DefectFragment.defectList = defectTypes;
                            transaction.replace(R.id.framehost_trailer2, customTrailer2DefectFragment, null);
                        } else {
                            transaction.replace(R.id.framehost_trailer2, trailer2DefectFrag, null);
                        }
                    } else {
                        transaction.replace(R.id.framehost_trailer2, trailer2DefectFrag, null);
                    }
                }
            }
        }

        // The standard truck fragment is the default. It is replaced only when the vehicle
        // category is custom, its type is non-null, and it has at least one defect type.
        truckDefectFrag = new TruckDefectFragment();
        truckDefectFrag.setArguments(args);
        if (carrierType < 0 && vehicleTypeClass != null) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Vehicle defect types are matched by the category's type string, whereas trailer
                // defect types are matched by category objectId.
                RealmResults<LocalTripDefectType> defectTypes = getDefectRealm().where(LocalTripDefectType.class)
                        .contains("tripDefectTypeCategories.type", vehicleTypeClass)
                        .sort("description", Sort.ASCENDING).findAll();
                if (!defectTypes.isEmpty()) {
                    truckDefectFrag = null;
                    customVehicleDefectFragment = new CustomDefectFragment();
                    customVehicleDefectFragment.defectList = defectTypes;
                    transaction.replace(R.id.framehost_vehicle, customVehicleDefectFragment, null);
                } else {
                    transaction.replace(R.id.framehost_vehicle, truckDefectFrag, null);
                }
            }
        } else {
            transaction.replace(R.id.framehost_vehicle, truckDefectFrag, null);
        }

        // The container section needs ctpatCertified and a non-null container id; an empty id
        // still creates it.
        if (ctpatBool && sectionIdContainer != null) {
            truckAndTrailerDefectFrag = new TruckAndTrailerDefectFragment();
            transaction.replace(R.id.framehost_container, truckAndTrailerDefectFrag, null);
        }
        // All replacements are committed together. commit only schedules the transaction, so the
        // child fragments are not attached yet when this method continues.
        transaction.commit();

        // Button handler values: 0 for Next, 1 for Back, 2 for Cancel. The value 3 used for Add
        // Defect below falls into the submit branch.
        btnNext.setOnClickListener(new DefectDialogFragment$1(this,0));
        btnBack.setOnClickListener(new DefectDialogFragment$1(this,1));
        btnCancel.setOnClickListener(new DefectDialogFragment$1(this,2));

        commentsVehicleDefects = dialogView.findViewById(R.id.addComments_vehicle);
        commentsTrailer1Defects = dialogView.findViewById(R.id.addComments_trailer1);
        commentsTrailer2Defects = dialogView.findViewById(R.id.addComments_trailer2);
        commentsContainerDefects = dialogView.findViewById(R.id.addComments_container);
        commentsVehicleDefects.setHint(R.string.defect_comment_vehicle);
        commentsTrailer1Defects.setHint(R.string.defect_comment_Trailer1);
        commentsTrailer2Defects.setHint(R.string.defect_comment_Trailer2);
        commentsContainerDefects.setHint(R.string.defect_comment_truck_or_trailer);
        // The same initial comment fills all four boxes; later edits are separate for each
        // section.
        final String comments = getArguments().getString("comments");
        commentsVehicleDefects.setText(comments);
        commentsTrailer1Defects.setText(comments);
        commentsTrailer2Defects.setText(comments);
        commentsContainerDefects.setText(comments);

        btnAddDefect.setOnClickListener(new DefectDialogFragment$1(this,3));

        tabLayout.addOnTabSelectedListener(new DefectDialogFragment$5(this,ctpatBool));

        // getChildAt(0) of the TabLayout is its strip of tab views. Without ctpatCertified the
        // fourth tab, the container, is hidden, so trailer 2 is the last tab the user can reach.
        if(!ctpatBool && tabLayout != null && tabLayout.getChildAt(0) != null && ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(3) != null) {
            ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(3).setVisibility(View.GONE);
        }else if(ctpatBool){
            // With ctpatCertified, the first three tabs are hidden and tab 3 is selected, so only
            // the container section can be reached.
            if(tabLayout != null && (ViewGroup) tabLayout.getChildAt(0) != null) {
                ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
                ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                currentTabIndex = 3;
                tabLayout.getTabAt(3).select();
                // These lines run after select(), so they override what the tab listener set: Back
                // and Next are both hidden, leaving Add Defect as the way to submit.
                btnNext.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                btnAddDefect.setVisibility(View.VISIBLE);
            }
        }

        // The back key and touches outside do not close the dialog; it ends only through the
        // cancel confirmation or a submit.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
        return dialogView;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Closing defectRealm makes the RealmResults held by the custom fragments unusable. Clearing
     * mListener means a later submit only dismisses the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
        if (defectRealm != null) {
            defectRealm.close();
            defectRealm = null;
        }
    }

    /**
     * Opens one Realm on first use and returns that same instance for every custom type query in
     * this dialog, so onDestroy has a single instance to close.
     */
    private Realm getDefectRealm() {
        if (defectRealm == null) {
            defectRealm = RealmUtil.getDefaultInstance();
        }
        return defectRealm;
    }
}
