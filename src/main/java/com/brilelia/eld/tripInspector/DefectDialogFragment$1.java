/*
 * Handles taps on the defect dialog's Next, Back, Cancel and Add Defect buttons, and chooses the
 * action by the integer the listener was built with. Next and Back move currentTabIndex within
 * 0..3 and select that tab on the shared tabLayout. Cancel opens a confirmation whose two buttons
 * are handled by DefectDialogFragment$3$1, and any other value submits. Submitting reads the
 * defect codes from whichever truck, trailer, custom and container fragments the dialog created,
 * and turns each code into a LocalTripDefect with type, severity, description and section. It then
 * passes each section's list, with that section's comment text, to mListener.onFinishDefectDialog
 * and dismisses the dialog.
 */
package com.brilelia.eld.tripInspector;

import android.app.AlertDialog;
import android.view.View;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.ArrayList;

/**
 * The fragment builds one instance per button. All the state it reads and writes lives in public
 * fields of the owning DefectDialogFragment, so those view and child-fragment fields must already
 * be assigned, as onCreateView does, before any click arrives.
 */
public final class DefectDialogFragment$1 implements View.OnClickListener {

    /**
     * This is the owning dialog. DefectDialogFragment$3$1 also reaches it through this field to
     * dismiss the confirmation and the dialog itself.
     */
    public final DefectDialogFragment dialogFragment;
    /**
     * Selects the action in onClick: 0 is Next, 1 is Back, 2 is Cancel, and any other value
     * submits. onCreateView passes 3 for the Add Defect button, so that button submits.
     */
    public final int classId;

    public DefectDialogFragment$1(DefectDialogFragment adialogFragment , int aclassId) {
            classId = aclassId;
            dialogFragment = adialogFragment;
    }

    /**
     * Runs for each button tap; v is used only to get the Context for the cancel confirmation.
     */
    @Override
        public final void onClick(View v) {
            switch (classId) {
                case 0:
                    // The upper bound of 3 matches the four tabs: truck, trailer 1, trailer 2 and
                    // container. Pressing Next at index 3 leaves it at 3 and just selects the same
                    // tab again.
                    if(dialogFragment.currentTabIndex < 3) {
                        dialogFragment.currentTabIndex += 1;
                    }
                    // Selecting a different tab fires DefectDialogFragment$5.onTabSelected. That
                    // method swaps the visible frame, buttons and comment box, and writes
                    // currentTabIndex again from the tab's position. The null checks skip the
                    // selection when the layout or the tab at that index is missing.
                    if(dialogFragment.tabLayout != null && dialogFragment.tabLayout.getTabAt(dialogFragment.currentTabIndex) != null) {
                        dialogFragment.tabLayout.getTabAt(dialogFragment.currentTabIndex).select();
                    }
                    break;
                case 1:
                    // The lower bound is 0, so Back at index 0 stays at 0 and reselects the first
                    // tab.
                    if(dialogFragment.currentTabIndex > 0) {
                        dialogFragment.currentTabIndex -= 1;
                    }
                    if(dialogFragment.tabLayout != null && dialogFragment.tabLayout.getTabAt(dialogFragment.currentTabIndex) != null) {
                        dialogFragment.tabLayout.getTabAt(dialogFragment.currentTabIndex).select();
                    }
                    break;
                // Cancel does not close anything by itself; it first asks the user to confirm.
                case 2:
                    AlertDialog.Builder CancelConfirm = new AlertDialog.Builder(v.getContext());
                    CancelConfirm.setTitle(R.string.inspection_cancel_double_confirm);
                    // The confirmation cannot be cancelled, so the user must press one of its two
                    // buttons to leave it.
                    CancelConfirm.setCancelable(false);
                    // Handler value 0 closes this confirmation and then the whole defect dialog
                    // without sending any defects. Value 1 closes only the confirmation and leaves
                    // the dialog open.
                    CancelConfirm.setPositiveButton("YES", new DefectDialogFragment$3$1(this, 0));
                    CancelConfirm.setNegativeButton("CANCEL", new DefectDialogFragment$3$1(this, 1));

                    // Kept on the fragment so that DefectDialogFragment$3$1 can dismiss it from
                    // its button handler.
                    dialogFragment.dialog = CancelConfirm.create();
                    dialogFragment.dialog.show();
                    break;
                // This is the submit path. Sections are handled in a fixed order: vehicle, trailer
                // 1, trailer 2, then container. Each section with content makes its own
                // onFinishDefectDialog call, so the listener can receive up to four calls for one
                // tap.
                default:
                    // These flags record whether the vehicle and trailer sections sent a call. The
                    // container section also sets vehicleDefectsPresent. Together they decide
                    // whether the empty fallback call at the end is made.
                    boolean vehicleDefectsPresent = false;
                    boolean trailer1DefectsPresent = false;
                    boolean trailer2DefectsPresent = false;

                    // With no listener, nothing is sent, but the dialog is still dismissed further
                    // down.
                    if (dialogFragment.mListener != null) {
                        // The standard truck checklist is used when it has at least one marked
                        // defect. The custom vehicle fragment is consulted only when the truck
                        // fragment is null or its list is empty. Each entry in defects is a code
                        // whose sign carries the severity: positive means major, negative means
                        // minor.
                        if (dialogFragment.truckDefectFrag != null && dialogFragment.truckDefectFrag.defects.size() > 0) { //TRUCK
                            vehicleDefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            ArrayList<Integer> IntegerList = dialogFragment.truckDefectFrag.defects;
                            ArrayList<String> descriptionList = new ArrayList<>();
                            // The first pass builds descriptionList in the same order as
                            // IntegerList, one string per code, so the second pass can pair the
                            // two lists by index.
                            for (int i = 0; i < IntegerList.size(); i++) {
                                int defectInt = IntegerList.get(i);
                                // Dropping the minor sign lets both severities go through the same
                                // switch; for example, -6 and 6 both look up the brakes label.
                                int defectType = defectInt < 0 ? -defectInt : defectInt;
                                // Stays 0 when the code has no case below, for example codes 37 to
                                // 43, which leaves that entry's description empty.
                                int descriptionRes = 0;
                                // Maps truck checklist codes to their label string resources.
                                // Codes 1 to 36 form a continuous block; the rest are scattered:
                                // 44 to 47, 50, and 64 to 83.
                                switch (defectType) {
                                    case 1:
                                        descriptionRes = R.string.aircompressor;
                                        break;
                                    case 2:
                                        descriptionRes = R.string.airlines;
                                        break;
                                    case 3:
                                        descriptionRes = R.string.battery;
                                        break;
                                    case 4:
                                        descriptionRes = R.string.beltsHoses;
                                        break;
                                    case 5:
                                        descriptionRes = R.string.body;
                                        break;
                                    case 6:
                                        descriptionRes = R.string.brakes;
                                        break;
                                    case 7:
                                        descriptionRes = R.string.clutch;
                                        break;
                                    case 8:
                                        descriptionRes = R.string.couplingDevicesTrailerHitch;
                                        break;
                                    case 9:
                                        descriptionRes = R.string.defrosterHeater;
                                        break;
                                    case 10:
                                        descriptionRes = R.string.engine;
                                        break;
                                    case 11:
                                        descriptionRes = R.string.exhaust;
                                        break;
                                    case 12:
                                        descriptionRes = R.string.fifthWheel;
                                        break;
                                    case 13:
                                        descriptionRes = R.string.fluidLevels;
                                        break;
                                    case 14:
                                        descriptionRes = R.string.frameAssembly;
                                        break;
                                    case 15:
                                        descriptionRes = R.string.frontAxle;
                                        break;
                                    case 16:
                                        descriptionRes = R.string.fuelTanks;
                                        break;
                                    case 17:
                                        descriptionRes = R.string.horns;
                                        break;
                                    case 18:
                                        descriptionRes = R.string.lights;
                                        break;
                                    case 19:
                                        descriptionRes = R.string.mirrors;
                                        break;
                                    case 20:
                                        descriptionRes = R.string.muffler;
                                        break;
                                    case 21:
                                        descriptionRes = R.string.oilPressure;
                                        break;
                                    case 22:
                                        descriptionRes = R.string.radiator;
                                        break;
                                    case 23:
                                        descriptionRes = R.string.rearEnd;
                                        break;
                                    case 24:
                                        descriptionRes = R.string.reflectors;
                                        break;
                                    case 25:
                                        descriptionRes = R.string.safetyEquipment;
                                        break;
                                    case 26:
                                        descriptionRes = R.string.starter;
                                        break;
                                    case 27:
                                        descriptionRes = R.string.steering;
                                        break;
                                    case 28:
                                        descriptionRes = R.string.suspension;
                                        break;
                                    case 29:
                                        descriptionRes = R.string.tireChains;
                                        break;
                                    case 30:
                                        descriptionRes = R.string.tires;
                                        break;
                                    case 31:
                                        descriptionRes = R.string.transmission;
                                        break;
                                    case 32:
                                        descriptionRes = R.string.tripRecorder;
                                        break;
                                    case 33:
                                        descriptionRes = R.string.wheelsRims;
                                        break;
                                    case 34:
                                        descriptionRes = R.string.windows;
                                        break;
                                    case 35:
                                        descriptionRes = R.string.wipersWashers;
                                        break;
                                    case 36:
                                        descriptionRes = R.string.other;
                                        break;
                                    case 44:
                                        descriptionRes = R.string.bumper;
                                        break;
                                    case 45:
                                        descriptionRes = R.string.cabStorage;
                                        break;
                                    case 46:
                                        descriptionRes = R.string.airTanks;
                                        break;
                                    case 47:
                                        descriptionRes = R.string.driveShaft;
                                        break;
                                    case 50:
                                        descriptionRes = R.string.floorTruck;
                                        break;
                                    case 64:
                                        descriptionRes = R.string.airBrakeSystem;
                                        break;
                                    case 65:
                                        descriptionRes = R.string.cab;
                                        break;
                                    case 66:
                                        descriptionRes = R.string.cargoSecurement;
                                        break;
                                    case 67:
                                        descriptionRes = R.string.dangerousGoods;
                                        break;
                                    case 68:
                                        descriptionRes = R.string.driverControls;
                                        break;
                                    case 69:
                                        descriptionRes = R.string.driverSeat;
                                        break;
                                    case 70:
                                        descriptionRes = R.string.electricBrakeSystem;
                                        break;
                                    case 71:
                                        descriptionRes = R.string.emergencyEquipmentSafetyDevices;
                                        break;
                                    case 72:
                                        descriptionRes = R.string.frameCargoBody;
                                        break;
                                    case 73:
                                        descriptionRes = R.string.fuelSystem;
                                        break;
                                    case 74:
                                        descriptionRes = R.string.generalDefect;
                                        break;
                                    case 75:
                                        descriptionRes = R.string.glassAndMirrors;
                                        break;
                                    case 76:
                                        descriptionRes = R.string.heaterDefroster;
                                        break;
                                    case 77:
                                        descriptionRes = R.string.hydraulicBrakeSystem;
                                        break;
                                    case 78:
                                        descriptionRes = R.string.lampsReflectors;
                                        break;
                                    case 79:
                                        descriptionRes = R.string.wheelsHubsFasteners;
                                        break;
                                    case 80:
                                        descriptionRes = R.string.accessibilityDevices;
                                        break;
                                    case 81:
                                        descriptionRes = R.string.doorsEmergencyExits;
                                        break;
                                    case 82:
                                        descriptionRes = R.string.exteriorBodyFrame;
                                        break;
                                    case 83:
                                        descriptionRes = R.string.passengerCompartment;
                                        break;
                                }
                                // Defaults to empty so that an unknown code still gets an entry,
                                // keeping this list aligned with IntegerList.
                                String defectString = "";
                                // 0 is not a valid resource id, so the string lookup is skipped
                                // for unmapped codes. For code -6 the result is the brakes label
                                // followed by the minor label in parentheses; for 6 it is followed
                                // by the major label instead.
                                if (descriptionRes != 0) {
                                    // Description followed by the severity in parentheses
                                    defectString = dialogFragment.truckDefectFrag.getString(descriptionRes) + " ("
                                            + dialogFragment.truckDefectFrag.getString(defectInt < 0 ? R.string.minor : R.string.major) + ")";
                                }
                                // Added even when the string is empty, so position i here matches
                                // position i in IntegerList on every iteration.
                                descriptionList.add(defectString);
                            }

                            // The second pass builds the LocalTripDefect objects. Type is the
                            // unsigned code; severity is 2 for a major defect and 1 for a minor
                            // one.
                            for (int i = 0; i < IntegerList.size(); i++) {
                                LocalTripDefect defect = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int minorValue = 1;
                                int majorValue = 2;
                                int majorOrMinor = majorValue;
                                // Example: -18 becomes type 18 with severity 1, while 18 stays
                                // type 18 with severity 2.
                                if (defectCode < 0) { //When minor is marked, code is negative
                                    defectCode = Math.abs(defectCode);
                                    majorOrMinor = minorValue;
                                }

                                defect.type = defectCode;
                                defect.severity = majorOrMinor;
                                // Uses the description built for the same position in the first
                                // pass, so this line depends on both loops walking IntegerList in
                                // the same order.
                                defect.typeDescription = descriptionList.get(i);
                                defectList.add(defect);
                            }

                            // Vehicle defects are assigned to the current vehicle unit id from
                            // LocalGeneral, not to an id passed in through the dialog arguments.
                            String unitId = LocalGeneral.getVehicleUnitId();

                            // The VIN is read once and stamped on each truck defect; the trailer
                            // and container sections below do not set vehicleVIN.
                            String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.vehicleVIN = vin;
                                // Section types used by this listener: 1 for the vehicle, 2 for
                                // trailer 1, 4 for trailer 2 and 3 for the container.
                                def.sectionType = 1; // Truck
                                def.sectionId = unitId;
                            }

                            // Each section sends the text of its own comment box. All four boxes
                            // start with the same pre-filled comment from the dialog arguments,
                            // but the user can edit each one separately.
                            String comments = dialogFragment.commentsVehicleDefects.getText().toString();
                            // The truck list goes to the listener in a single call, together with
                            // the vehicle comments.
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);

                        } else if (dialogFragment.customVehicleDefectFragment != null) {
                            // The custom vehicle branch runs whenever that fragment exists.
                            // onCreateView then leaves truckDefectFrag null, so this branch is
                            // reached even when no custom defect is marked; in that case an empty
                            // list is still sent with the vehicle comments.
                            vehicleDefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            // setupLists runs before defects and referenceStrings are read. The
                            // loop below needs those two lists to be parallel:
                            // referenceStrings.get(i) must describe defects.get(i), or get(i)
                            // fails.
                            dialogFragment.customVehicleDefectFragment.setupLists();
                            ArrayList<Integer> IntegerList = dialogFragment.customVehicleDefectFragment.defects;
                            ArrayList<String> defectList2 = dialogFragment.customVehicleDefectFragment.referenceStrings;

                            for(int i = 0; i < IntegerList.size(); i++) { //This is used to create Defect List
                                LocalTripDefect def = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                // Uses the same sign rule as the standard list: severity 2 by
                                // default, and 1 when the code was stored as a negative number.
                                int defectSeverity = 2;
                                if(defectCode < 0){
                                    defectCode = Math.abs(defectCode);
                                    defectSeverity = 1;
                                }

                                def.type = defectCode;
                                def.severity = defectSeverity;
                                // The description comes straight from the custom fragment, not
                                // from a string resource, so no severity suffix is added.
                                def.typeDescription = defectList2.get(i);
                                defectList.add(def);
                            }

                            // Stamps the same VIN, section type and unit id as the standard truck
                            // branch, so both vehicle sources produce defects addressed the same
                            // way.
                            String vin = ParsePersistor.INSTANCE.getVinFromVehicle();
                            String unitId = LocalGeneral.getVehicleUnitId();
                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.vehicleVIN = vin;
                                def.sectionType = 1; // Truck
                                def.sectionId = unitId;
                            }

                            String comments = dialogFragment.commentsVehicleDefects.getText().toString();
                            // One call is made for the vehicle section, whichever fragment
                            // supplied it.
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);
                        }

                        // Trailer 1 follows the same standard-then-custom order as the vehicle
                        // section, but uses the trailer 1 comment box and section id.
                        if (dialogFragment.trailer1DefectFrag != null && dialogFragment.trailer1DefectFrag.defects.size() > 0) { //TRAILER 1
                            trailer1DefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            ArrayList<Integer> IntegerList = dialogFragment.trailer1DefectFrag.defects;
                            // The descriptions come from the trailer fragment itself. It must
                            // return one entry per code in defects, in the same order, or
                            // descriptionList.get(i) below fails.
                            ArrayList<String> descriptionList = dialogFragment.trailer1DefectFrag.getCurrentDescription();

                            for (int i = 0; i < IntegerList.size(); i++) {
                                LocalTripDefect defect = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int minorValue = 1;
                                int majorValue = 2;
                                int majorOrMinor = majorValue;
                                if (defectCode < 0) { //When minor is marked, code is negative
                                    defectCode = Math.abs(defectCode);
                                    majorOrMinor = minorValue;
                                }

                                defect.type = defectCode;
                                defect.severity = majorOrMinor;
                                defect.typeDescription = descriptionList.get(i);
                                defectList.add(defect);
                            }

                            // Trailer 1 defects get section type 2 and the trailer unit id taken
                            // from the dialog arguments; no VIN is set on them.
                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.sectionType = 2; // Trailer
                                // onCreateView creates a trailer 1 fragment only when this
                                // argument is non-empty, so reaching here implies a non-empty id.
                                def.sectionId = dialogFragment.sectionIdTrailer1;
                            }

                            // The trailer 1 comment box goes with this section's list, separately
                            // from the vehicle comments.
                            String comments = dialogFragment.commentsTrailer1Defects.getText().toString();
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);
                        } else if (dialogFragment.customTrailer1DefectFragment != null) { //Trailer 1 Custom Defects
                            // The custom trailer 1 fragment exists only when the trailer's
                            // category has custom types; trailer1DefectFrag is then null. As with
                            // the vehicle, an empty marked list still produces a call.
                            trailer1DefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            // Uses the same setupLists-then-read order and the same index pairing
                            // of defects with referenceStrings as the custom vehicle branch.
                            dialogFragment.customTrailer1DefectFragment.setupLists();
                            ArrayList<Integer> IntegerList = dialogFragment.customTrailer1DefectFragment.defects;
                            ArrayList<String> customDefectDescriptions = dialogFragment.customTrailer1DefectFragment.referenceStrings;

                            for (int i = 0; i < IntegerList.size(); i++) { //This is used to create Defect List
                                LocalTripDefect def = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int defectSeverity = 2;
                                if (defectCode < 0) {
                                    defectCode = Math.abs(defectCode);
                                    defectSeverity = 1;
                                }

                                def.type = defectCode;
                                def.severity = defectSeverity;
                                def.typeDescription = customDefectDescriptions.get(i);
                                defectList.add(def);
                            }

                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.sectionType = 2; // trailer 1
                                def.sectionId = dialogFragment.sectionIdTrailer1;
                            }
                            String comments = dialogFragment.commentsTrailer1Defects.getText().toString();
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);
                        }

                        // Trailer 2 mirrors trailer 1, but uses section type 4, sectionIdTrailer2
                        // and the trailer 2 comment box.
                        if (dialogFragment.trailer2DefectFrag != null && dialogFragment.trailer2DefectFrag.defects.size() > 0) { //TRAILER 2
                            trailer2DefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            ArrayList<Integer> IntegerList = dialogFragment.trailer2DefectFrag.defects;
                            // Same requirement as trailer 1: exactly one description per code, in
                            // the order of defects.
                            ArrayList<String> descriptionList = dialogFragment.trailer2DefectFrag.getCurrentDescription();

                            for (int i = 0; i < IntegerList.size(); i++) {
                                LocalTripDefect defect = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int minorValue = 1;
                                int majorValue = 2;
                                int majorOrMinor = majorValue;
                                if (defectCode < 0) { //When minor is marked, code is negative
                                    defectCode = Math.abs(defectCode);
                                    majorOrMinor = minorValue;
                                }

                                defect.type = defectCode;
                                defect.severity = majorOrMinor;
                                defect.typeDescription = descriptionList.get(i);
                                defectList.add(defect);
                            }

                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.sectionType = 4; // Trailer2
                                def.sectionId = dialogFragment.sectionIdTrailer2;
                            }

                            String comments = dialogFragment.commentsTrailer2Defects.getText().toString();
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);

                        } else if (dialogFragment.customTrailer2DefectFragment != null) { //Trailer 2 Custom Defects
                            // onCreateView creates the custom trailer 2 fragment only after
                            // finding custom types for that trailer, and this branch uses it
                            // whenever it exists.
                            trailer2DefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            // The lists are read only after setupLists, and referenceStrings is
                            // indexed in step with defects.
                            dialogFragment.customTrailer2DefectFragment.setupLists();
                            ArrayList<Integer> IntegerList = dialogFragment.customTrailer2DefectFragment.defects;
                            ArrayList<String> customDefectDescriptions = dialogFragment.customTrailer2DefectFragment.referenceStrings;

                            for (int i = 0; i < IntegerList.size(); i++) { //This is used to create Defect List
                                LocalTripDefect def = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int defectSeverity = 2;
                                if (defectCode < 0) {
                                    defectCode = Math.abs(defectCode);
                                    defectSeverity = 1;
                                }

                                def.type = defectCode;
                                def.severity = defectSeverity;
                                def.typeDescription = customDefectDescriptions.get(i);
                                defectList.add(def);
                            }

                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.sectionType = 4; // Trailer 2
                                def.sectionId = dialogFragment.sectionIdTrailer2;
                            }

                            String comments = dialogFragment.commentsTrailer2Defects.getText().toString();
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);
                        }

                        // The container section exists only when onCreateView saw ctpatCertified
                        // set and a non-null container section id.
                        if (dialogFragment.truckAndTrailerDefectFrag != null && dialogFragment.truckAndTrailerDefectFrag.defects.size() > 0) { // Container defects List
                            // Sets vehicleDefectsPresent rather than a flag of its own, so a
                            // submit with only container defects skips the empty fallback call.
                            vehicleDefectsPresent = true;
                            ArrayList<LocalTripDefect> defectList = new ArrayList<>();
                            ArrayList<Integer> IntegerList = dialogFragment.truckAndTrailerDefectFrag.defects;
                            ArrayList<String> descriptionList = new ArrayList<>();
                            // Container descriptions have no severity suffix, unlike the truck
                            // list; for example, both -54 and 54 give just the refrigerator unit
                            // label.
                            for (int i = 0; i < dialogFragment.truckAndTrailerDefectFrag.defects.size(); i++) {
                                int defectInt = dialogFragment.truckAndTrailerDefectFrag.defects.get(i);
                                if(defectInt < 0) {
                                    defectInt = -defectInt; // Remove negative on minor defects
                                }
                                // Codes without a case, such as 55 to 61, get an empty description
                                // but still keep their slot in the list.
                                String defectString = "";
                                switch (defectInt) {
                                    case 10:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.engine);
                                        break;
                                    case 11:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.exhaust);
                                        break;
                                    case 12:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.fifthWheel);
                                        break;
                                    case 16:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.fuelTanks);
                                        break;
                                    case 30:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.tires);
                                        break;
                                    case 44:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.bumper);
                                        break;
                                    case 45:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.cabStorage);
                                        break;
                                    case 46:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.airTanks);
                                        break;
                                    case 47:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.driveShaft);
                                        break;
                                    case 48:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.outsideUndercarriage);
                                        break;
                                    case 49:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.outsideInsideDoors);
                                        break;
                                    case 50:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.floorTruck);
                                        break;
                                    case 51:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.sideWalls);
                                        break;
                                    case 52:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.ceilingRoof);
                                        break;
                                    case 53:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.frontWall);
                                        break;
                                    case 54:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.refrigeratorUnit);
                                        break;
                                    case 62:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.floorTrailer);
                                        break;
                                    case 63:
                                        defectString += dialogFragment.truckAndTrailerDefectFrag.getString(R.string.pestContamination);
                                        break;
                                }
                                descriptionList.add(defectString);
                            }

                            // Same sign-to-severity conversion as the other standard lists: a
                            // negative code gives severity 1, otherwise 2.
                            for (int i = 0; i < IntegerList.size(); i++) {
                                LocalTripDefect defect = new LocalTripDefect();
                                int defectCode = IntegerList.get(i);
                                int minorValue = 1;
                                int majorValue = 2;
                                int majorOrMinor = majorValue;
                                if (defectCode < 0) { //When minor is marked, code is negative
                                    defectCode = Math.abs(defectCode);
                                    majorOrMinor = minorValue;
                                }

                                defect.type = defectCode;
                                defect.severity = majorOrMinor;
                                defect.typeDescription = descriptionList.get(i);
                                defectList.add(defect);
                            }

                            // Container defects take section type 3 and the current vehicle unit
                            // id from LocalGeneral as their section id.
                            String unitId = LocalGeneral.getVehicleUnitId();
                            for (int i = 0; i < defectList.size(); i++) {
                                LocalTripDefect def = defectList.get(i);
                                def.sectionType = 3; // Container
                                def.sectionId = unitId;
                            }

                            // The container comments come from their own box, which is the one
                            // shown on tab 3.
                            String comments = dialogFragment.commentsContainerDefects.getText().toString();
                            dialogFragment.mListener.onFinishDefectDialog(comments, defectList);
                        }

                        // Fallback for when neither the vehicle nor a trailer produced a call,
                        // which can only happen when no custom fragment exists and every standard
                        // list is empty. The vehicle comments are then still delivered with an
                        // empty defect list, so a submit with nothing marked still reports its
                        // text.
                        if(!vehicleDefectsPresent && !trailer1DefectsPresent && !trailer2DefectsPresent){
                        String comments = dialogFragment.commentsVehicleDefects.getText().toString();
                        dialogFragment.mListener.onFinishDefectDialog(comments, new ArrayList<LocalTripDefect>());
                    }
                    }
                    // Runs for every submit, including when mListener is null, and only after all
                    // the listener calls above have returned.
                    dialogFragment.dismiss();
                    break;
            }
        }

}
