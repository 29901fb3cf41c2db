/*
 * Turns radio button choices in the truck and trailer inspection checklists into entries in the
 * owning fragment's defects list. One instance serves every radio group of a fragment. classId
 * picks both the fragment type to cast to and the table that maps a group's view id to a numeric
 * defect code. The position of the checked button decides whether the code is stored negated or as
 * is. The opposite-sign entry for that item is removed first, so switching between the two buttons
 * keeps one entry per item. Unknown groups and other positions leave the list unchanged.
 */
package com.brilelia.eld.tripInspector;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;

import java.util.ArrayList;

/**
 * Keeps no state beyond the owner and classId, so one instance can be shared by all groups of a
 * fragment.
 */
public final class TruckDefectCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Must be a TruckDefectFragment when classId is 0 and a TrailerDefectFragment otherwise, or
     * the cast in onCheckedChanged throws ClassCastException.
     */
    public final BaseSwitchboardFragment fragment;
    // Selects the owning fragment: 0 = TruckDefectFragment, otherwise = TrailerDefectFragment
    public final int classId;

    public TruckDefectCheckListener(BaseSwitchboardFragment parentFragment, int classId) {
        this.classId = classId;
        this.fragment = parentFragment;
    }

    /*
     * The first radio button marks the item as fine (stored as the negated id),
     * the second marks it as defective (stored as the positive id).
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Integer defectId;
        switch (this.classId) {
            case 0:
                // Writes straight into the fragment's own list, so the fragment sees every change
                // at once.
                ArrayList defects = ((TruckDefectFragment) this.fragment).defects;
                // Turns the checked id into a position within the group. When the selection is
                // cleared, the reported id matches no view, findViewById returns null and
                // indexOfChild gives -1, so neither branch below runs.
                int checkedIndex = radioGroup.indexOfChild((RadioButton) radioGroup.findViewById(checkedId));
                // The code comes from the group's own id, not the button's, so each item's
                // RadioGroup must carry one of the ids in the table.
                int id = radioGroup.getId();
                // Codes are not contiguous; for example 9, 14, 16, 19, 24, 25 and 33 never come
                // from this table.
                if (id == R.id.aircompressor) {
                    defectId = 1;
                } else if (id == R.id.airlines) {
                    defectId = 2;
                } else if (id == R.id.battery) {
                    defectId = 3;
                } else if (id == R.id.beltsHoses) {
                    defectId = 4;
                } else if (id == R.id.body) {
                    defectId = 5;
                } else if (id == R.id.brakes) {
                    defectId = 6;
                } else if (id == R.id.clutch) {
                    defectId = 7;
                } else if (id == R.id.couplingDevicesTrailerHitch) {
                    defectId = 8;
                } else if (id == R.id.engine) {
                    defectId = 10;
                } else if (id == R.id.exhaust) {
                    defectId = 11;
                } else if (id == R.id.fifthWheel) {
                    defectId = 12;
                } else if (id == R.id.fluidLevels) {
                    defectId = 13;
                } else if (id == R.id.frontAxle) {
                    defectId = 15;
                } else if (id == R.id.horns) {
                    defectId = 17;
                } else if (id == R.id.lights) {
                    defectId = 18;
                } else if (id == R.id.muffler) {
                    defectId = 20;
                } else if (id == R.id.oilPressure) {
                    defectId = 21;
                } else if (id == R.id.radiator) {
                    defectId = 22;
                } else if (id == R.id.rearEnd) {
                    defectId = 23;
                } else if (id == R.id.starter) {
                    defectId = 26;
                } else if (id == R.id.steering) {
                    defectId = 27;
                } else if (id == R.id.suspension) {
                    defectId = 28;
                } else if (id == R.id.tireChains) {
                    defectId = 29;
                } else if (id == R.id.tires) {
                    defectId = 30;
                } else if (id == R.id.transmission) {
                    defectId = 31;
                } else if (id == R.id.tripRecorder) {
                    defectId = 32;
                } else if (id == R.id.windows) {
                    defectId = 34;
                } else if (id == R.id.wipersWashers) {
                    defectId = 35;
                } else if (id == R.id.other) {
                    defectId = 36;
                } else if (id == R.id.airTanks) {
                    defectId = 46;
                } else if (id == R.id.bumper) {
                    defectId = 44;
                } else if (id == R.id.cabStorage) {
                    defectId = 45;
                } else if (id == R.id.driveShaft) {
                    defectId = 47;
                } else if (id == R.id.floorTruck) {
                    defectId = 50;
                } else if (id == R.id.airBrakeSystem) {
                    defectId = 64;
                } else if (id == R.id.cab) {
                    defectId = 65;
                } else if (id == R.id.cargoSecurement) {
                    defectId = 66;
                } else if (id == R.id.dangerousGoods) {
                    defectId = 67;
                } else if (id == R.id.driverControls) {
                    defectId = 68;
                } else if (id == R.id.driverSeat) {
                    defectId = 69;
                } else if (id == R.id.electricBrakeSystem) {
                    defectId = 70;
                } else if (id == R.id.emergencyEquipmentSafetyDevices) {
                    defectId = 71;
                } else if (id == R.id.frameCargoBody) {
                    defectId = 72;
                } else if (id == R.id.fuelSystem) {
                    defectId = 73;
                } else if (id == R.id.generalDefect) {
                    defectId = 74;
                } else if (id == R.id.glassAndMirrors) {
                    defectId = 75;
                } else if (id == R.id.heaterDefroster) {
                    defectId = 76;
                } else if (id == R.id.hydraulicBrakeSystem) {
                    defectId = 77;
                } else if (id == R.id.lampsReflectors) {
                    defectId = 78;
                } else if (id == R.id.wheelsHubsFasteners) {
                    defectId = 79;
                } else if (id == R.id.accessibilityDevices) {
                    defectId = 80;
                } else if (id == R.id.doorsEmergencyExits) {
                    defectId = 81;
                } else if (id == R.id.exteriorBodyFrame) {
                    defectId = 82;
                } else if (id == R.id.passengerCompartment) {
                    defectId = 83;
                } else {
                    // -1 marks a group id that is not in the table; the sign check below then
                    // drops the event.
                    defectId = -1;
                }
                // Computed before the check by unboxing defectId; since table codes start at 1,
                // the negated form never equals the positive one.
                Integer negatedId = -defectId;
                // This sign check is the only guard; every table code passes because all are
                // positive.
                if (defectId.intValue() >= 0) {
                    // Example: for brakes (6), choosing the second button gives [6]; choosing the
                    // first afterwards removes 6 and adds -6, giving [-6].
                    if (checkedIndex == 0) {
                        // defectId is an Integer, so remove works by value; passing an int here
                        // would remove by index instead.
                        defects.remove(defectId);
                        defects.add(negatedId);
                        return;
                    } else {
                        // A third or later button in a group records nothing.
                        if (checkedIndex != 1) {
                            return;
                        }
                        // Clears this item's fine entry, if any, before the defect entry is added.
                        defects.remove(negatedId);
                        defects.add(defectId);
                        return;
                    }
                }
                // Reached only for group ids that are not in the table.
                return;
            default:
                // The trailer branch repeats the truck logic with its own table and the trailer
                // fragment's list.
                ArrayList trailerDefects = ((TrailerDefectFragment) this.fragment).defects;
                int checkedIndex2 = radioGroup.indexOfChild((RadioButton) radioGroup.findViewById(checkedId));
                int id2 = radioGroup.getId();
                // Several trailer ids share codes with the truck table, such as brakes 6, lights
                // 18 and tires 30, while 37 and 39 to 43 come only from this table.
                if (id2 == R.id.brakeConnections) {
                    defectId = 37;
                } else if (id2 == R.id.brakes) {
                    defectId = 6;
                } else if (id2 == R.id.couplingDevices) {
                    defectId = 8;
                } else if (id2 == R.id.doors) {
                    defectId = 39;
                } else if (id2 == R.id.hitchSafetyChains) {
                    defectId = 40;
                } else if (id2 == R.id.landingGear) {
                    defectId = 41;
                } else if (id2 == R.id.lights) {
                    defectId = 18;
                } else if (id2 == R.id.roof) {
                    defectId = 42;
                } else if (id2 == R.id.suspension) {
                    defectId = 28;
                } else if (id2 == R.id.tarpaulin) {
                    defectId = 43;
                } else if (id2 == R.id.tires) {
                    defectId = 30;
                } else if (id2 == R.id.other) {
                    defectId = 36;
                } else if (id2 == R.id.outsideUndercarriage) {
                    defectId = 48;
                } else if (id2 == R.id.outsideInsideDoors) {
                    defectId = 49;
                } else if (id2 == R.id.floorTrailer) {
                    defectId = 62;
                } else if (id2 == R.id.sideWalls) {
                    defectId = 51;
                } else if (id2 == R.id.ceilingRoof) {
                    defectId = 52;
                } else if (id2 == R.id.frontWall) {
                    defectId = 53;
                } else if (id2 == R.id.refrigeratorUnit) {
                    defectId = 54;
                } else if (id2 == R.id.airBrakeSystem) {
                    defectId = 64;
                } else if (id2 == R.id.cab) {
                    defectId = 65;
                } else if (id2 == R.id.cargoSecurement) {
                    defectId = 66;
                } else if (id2 == R.id.dangerousGoods) {
                    defectId = 67;
                } else if (id2 == R.id.driverControls) {
                    defectId = 68;
                } else if (id2 == R.id.driverSeat) {
                    defectId = 69;
                } else if (id2 == R.id.electricBrakeSystem) {
                    defectId = 70;
                } else if (id2 == R.id.emergencyEquipmentSafetyDevices) {
                    defectId = 71;
                } else if (id2 == R.id.exhaust) {
                    defectId = 11;
                } else if (id2 == R.id.frameCargoBody) {
                    defectId = 72;
                } else if (id2 == R.id.fuelSystem) {
                    defectId = 73;
                } else if (id2 == R.id.generalDefect) {
                    defectId = 74;
                } else if (id2 == R.id.glassAndMirrors) {
                    defectId = 75;
                } else if (id2 == R.id.heaterDefroster) {
                    defectId = 76;
                } else if (id2 == R.id.horns) {
                    defectId = 17;
                } else if (id2 == R.id.hydraulicBrakeSystem) {
                    defectId = 77;
                } else if (id2 == R.id.lampsReflectors) {
                    defectId = 78;
                } else if (id2 == R.id.steering) {
                    defectId = 27;
                } else if (id2 == R.id.wheelsHubsFasteners) {
                    defectId = 79;
                } else if (id2 == R.id.wipersWashers) {
                    defectId = 35;
                } else if (id2 == R.id.accessibilityDevices) {
                    defectId = 80;
                } else if (id2 == R.id.doorsEmergencyExits) {
                    defectId = 81;
                } else if (id2 == R.id.exteriorBodyFrame) {
                    defectId = 82;
                } else if (id2 == R.id.passengerCompartment) {
                    defectId = 83;
                } else {
                    // As in the truck branch, an unknown group id yields -1 and is ignored.
                    defectId = -1;
                }
                int defectIdValue = defectId.intValue();
                Integer negatedId2 = -defectId;
                if (defectIdValue >= 0) {
                    if (checkedIndex2 == 0) {
                        // Example: tires (30) with the first button gives [-30]; switching to the
                        // second button then gives [30].
                        trailerDefects.remove(defectId);
                        trailerDefects.add(negatedId2);
                        return;
                    } else {
                        if (checkedIndex2 != 1) {
                            // Positions beyond the second, and -1 after a cleared selection, end
                            // here without a change.
                            return;
                        }
                        // Both values are Integers, so this remove also matches by value.
                        trailerDefects.remove(negatedId2);
                        trailerDefects.add(defectId);
                        return;
                    }
                }
                return;
        }
    }
}
