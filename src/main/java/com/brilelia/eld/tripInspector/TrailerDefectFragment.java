/*
 * Shows trailer inspection rows as radio groups in two grid columns and hides the rows that do not
 * match the inspection mode. Each radio group reports to checkListener, which records signed
 * defect ids in defects. getCurrentDescription then turns each id into a label with its severity.
 * The mode comes from the arguments bundle, which must be present: CTPAT rows, schedule 2 rows, or
 * regular rows, each picked by a letter in the child view's tag.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;

import java.util.ArrayList;

public class TrailerDefectFragment extends BaseSwitchboardFragment {
    /**
     * Signed defect ids; getCurrentDescription reads a negative value as a minor defect and a
     * positive value as a major one.
     */
    public final ArrayList<Integer> defects = new ArrayList<>();
    /**
     * A radio change stores the row's signed defect id in defects: the trailer rows of
     * TruckDefectCheckListener (any classId other than 0), which DefectDialogFragment reads back.
     */
    public final TruckDefectCheckListener checkListener = new TruckDefectCheckListener(this, 1);

    /**
     * Gets a list of current defects with their severity.
     *
     * @return ArrayList of Strings describing current defects.
     */
    public final ArrayList<String> getCurrentDescription() {
        ArrayList<String> strings = new ArrayList<>();
        // Produces one string per id, in the same order as defects, so indexes in the result match
        // indexes in defects.
        for (int i : this.defects) {
            int resId = 0;
            String defectName = "";
            // Negative reference Ints are minor defects
            boolean minor = i < 0;

            // The sign is recorded in minor before it is stripped. Example: -30 gives minor = true
            // and looks up id 30, the tires label.
            if (i < 0) {
                i *= -1;
            }

            // Maps the absolute id to a label resource; ids not listed leave resId at 0.
            switch (i) {
                case 1:
                    resId = R.string.aircompressor;
                    break;
                case 6:
                    resId = R.string.brakes;
                    break;
                case 8:
                    resId = R.string.couplingDevices;
                    break;
                case 11:
                    resId = R.string.exhaust;
                    break;
                case 24:
                    resId = R.string.reflectors;
                    break;
                case 30:
                    resId = R.string.tires;
                    break;
                case 33:
                    resId = R.string.wheelsRims;
                    break;
                case 62:
                    resId = R.string.floorTrailer;
                    break;
                case 17:
                    resId = R.string.horns;
                    break;
                case 18:
                    resId = R.string.lights;
                    break;
                case 27:
                    resId = R.string.steering;
                    break;
                case 28:
                    resId = R.string.suspension;
                    break;
                case 35:
                    resId = R.string.wipersWashers;
                    break;
                case 36:
                    resId = R.string.other;
                    break;
                case 37:
                    resId = R.string.brakeConnections;
                    break;
                case 41:
                    resId = R.string.landingGear;
                    break;
                case 48:
                    resId = R.string.outsideUndercarriage;
                    break;
                case 49:
                    resId = R.string.outsideInsideDoors;
                    break;
                case 40:
                    resId = R.string.hitchSafetyChains;
                    break;
                case 39:
                    resId = R.string.doors;
                    break;
                case 42:
                    resId = R.string.roof;
                    break;
                case 43:
                    resId = R.string.tarpaulin;
                    break;
                case 51:
                    resId = R.string.sideWalls;
                    break;
                case 52:
                    resId = R.string.ceilingRoof;
                    break;
                case 53:
                    resId = R.string.frontWall;
                    break;
                case 54:
                    resId = R.string.refrigeratorUnit;
                    break;
                case 64:
                    resId = R.string.airBrakeSystem;
                    break;
                case 65:
                    resId = R.string.cab;
                    break;
                case 66:
                    resId = R.string.cargoSecurement;
                    break;
                case 67:
                    resId = R.string.dangerousGoods;
                    break;
                case 68:
                    resId = R.string.driverControls;
                    break;
                case 69:
                    resId = R.string.driverSeat;
                    break;
                case 70:
                    resId = R.string.electricBrakeSystem;
                    break;
                case 71:
                    resId = R.string.emergencyEquipmentSafetyDevices;
                    break;
                case 72:
                    resId = R.string.frameCargoBody;
                    break;
                case 73:
                    resId = R.string.fuelSystem;
                    break;
                case 74:
                    resId = R.string.generalDefect;
                    break;
                case 75:
                    resId = R.string.glassAndMirrors;
                    break;
                case 76:
                    resId = R.string.heaterDefroster;
                    break;
                case 77:
                    resId = R.string.hydraulicBrakeSystem;
                    break;
                case 79:
                    resId = R.string.wheelsHubsFasteners;
                    break;
                case 78:
                    resId = R.string.lampsReflectors;
                    break;
                case 80:
                    resId = R.string.accessibilityDevices;
                    break;
                case 81:
                    resId = R.string.doorsEmergencyExits;
                    break;
                case 82:
                    resId = R.string.exteriorBodyFrame;
                    break;
                case 83:
                    resId = R.string.passengerCompartment;
                    break;
                default:
                    break;
            }

            // Example: -30 gives the tires label followed by the minor label in parentheses. An
            // unknown id adds an empty string, which keeps the result aligned with defects.
            if (resId != 0) {
                defectName = getString(resId) + " (" + getString(minor ? R.string.minor : R.string.major) + ")";
            }

            strings.add(defectName);
        }

        return strings;
    }

    /**
     * Creates the layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trailer_defects, container, false);

        NestedScrollView scrollView = view.findViewById(R.id.scrollview);
        TextView scrollHint = view.findViewById(R.id.scroll_hint);
        // The scroll hint is always hidden in this layout.
        scrollHint.setVisibility(View.GONE);

        GridLayout LeftCol = view.findViewById(R.id.leftCol);
        GridLayout RightCol = view.findViewById(R.id.rightCol);

        GridLayout[] columns = new GridLayout[]{LeftCol, RightCol};

        // getInt returns 0 and getBoolean returns false when a key is absent, and that gives the
        // regular layout.
        int inspectionType = getArguments().getInt("inspectionType");
        boolean isScheduleCTPAT = getArguments().getBoolean("ctpatCertified");
        // CTPAT rows need both a type 2 inspection and the ctpatCertified flag.
        boolean isCTPAT = inspectionType == 2 && isScheduleCTPAT;
        boolean isSchedule2 = false;
        // schedule2 is read only outside CTPAT mode, so CTPAT takes precedence over schedule 2.
        if (!isCTPAT) {
            isSchedule2 = getArguments().getBoolean("schedule2");
        }

        for (int k = 0; k < columns.length; k++) {
            GridLayout column = columns[k];
            for (int i = 0; i < column.getChildCount(); i++) {
                View child = column.getChildAt(i);
                // Only radio groups get the listener, but every child, labels included, goes
                // through the tag filter below.
                if (child instanceof RadioGroup) {
                    ((RadioGroup) child).setOnCheckedChangeListener(checkListener);
                }

                // The letter is "s" for schedule 2, "c" for CTPAT, and "r" otherwise.
                String showTag = isCTPAT ? "c" : "r";
                if (isSchedule2) {
                    showTag = "s";
                }
                // The tag is matched by substring, so a child whose tag holds several letters
                // shows in several modes. Every child needs a tag, because a null tag throws here.
                if (child.getTag().toString().contains(showTag)) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }
}
