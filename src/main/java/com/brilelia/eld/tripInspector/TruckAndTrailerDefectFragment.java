/*
 * Builds the container defect checklist screen. It inflates the layout, attaches a scroll hint
 * listener and gives one shared change listener to every CheckBox that is a direct child of the
 * two grid columns. That listener keeps the defects list in step with the boxes, holding one
 * integer code for each box that is currently checked.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.util.LruCache;

import java.util.ArrayList;

public class TruckAndTrailerDefectFragment extends BaseSwitchboardFragment {

    /**
     * Holds codes in the order the boxes were checked; the listener keeps each code in the list at
     * most once.
     */
    public final ArrayList<Integer> defects = new ArrayList<>();
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        // A checked box stores its defect code, an unchecked one removes it; the codes are the
        // ones DefectDialogFragment describes for the container section.
        Integer code;
        int id = buttonView.getId();
        if (id == R.id.engine) {
            code = 10;
        } else if (id == R.id.exhaust) {
            code = 11;
        } else if (id == R.id.fifthWheel) {
            code = 12;
        } else if (id == R.id.fuelTanks) {
            code = 16;
        } else if (id == R.id.tires) {
            code = 30;
        } else if (id == R.id.bumper) {
            code = 44;
        } else if (id == R.id.cabStorage) {
            code = 45;
        } else if (id == R.id.airTanks) {
            code = 46;
        } else if (id == R.id.driveShaft) {
            code = 47;
        } else if (id == R.id.outsideUndercarriage) {
            code = 48;
        } else if (id == R.id.outsideInsideDoors) {
            code = 49;
        } else if (id == R.id.floorTruck) {
            code = 50;
        } else if (id == R.id.sideWalls) {
            code = 51;
        } else if (id == R.id.ceilingRoof) {
            code = 52;
        } else if (id == R.id.frontWall) {
            code = 53;
        } else if (id == R.id.refrigeratorUnit) {
            code = 54;
        } else if (id == R.id.floorTrailer) {
            code = 62;
        } else if (id == R.id.pestContamination) {
            code = 63;
        } else {
            // Boxes whose id is not in the table are ignored and never reach the list.
            return;
        }
        // Because code is an Integer, this removes by value, not by position. Removing first means
        // a box that reports checked twice still leaves one entry: checking engine gives [10], and
        // unchecking it gives [].
        this.defects.remove(code);
        if (isChecked) {
            this.defects.add(code);
        }
    };

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_container_defects, viewGroup, false);
        // The layout must contain a scrollview, or the calls on the next lines fail on a null
        // view.
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrollview);
        nestedScrollView.getMaxScrollAmount();
        nestedScrollView.setOnScrollChangeListener(new LruCache((TextView) view.findViewById(R.id.scroll_hint), 12));
        // Only direct children are scanned, so a CheckBox nested inside another layout gets no
        // listener and its state never reaches defects.
        for (GridLayout column : new GridLayout[]{(GridLayout) view.findViewById(R.id.leftCol), (GridLayout) view.findViewById(R.id.rightCol)}) {
            for (int i = 0; i < column.getChildCount(); i++) {
                View childAt = column.getChildAt(i);
                if (childAt instanceof CheckBox) {
                    ((CheckBox) childAt).setOnCheckedChangeListener(this.checkedChangeListener);
                }
            }
        }
        return view;
    }
}
