/*
 * Builds the truck defect checklist. It inflates the layout, attaches the scroll hint and gives
 * every RadioGroup in the two columns the shared listener that fills defects. It then shows or
 * hides each row by its tag. The tag letter that counts depends on the fragment arguments, so
 * those arguments must be set before the view is created.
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

import com.brilelia.eld.util.LruCache;

import java.util.ArrayList;

public class TruckDefectFragment extends BaseSwitchboardFragment {

    /**
     * Filled by checkListener with negated codes for fine items and positive codes for defects.
     */
    public final ArrayList defects = new ArrayList();
    /**
     * classId 0 makes the listener cast its owner to this class and use the truck code table.
     */
    public final TruckDefectCheckListener checkListener = new TruckDefectCheckListener(this, 0);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean ctpatInspection;
        String visibilityTag;
        View view = layoutInflater.inflate(R.layout.fragment_truck_defects, viewGroup, false);
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrollview);
        nestedScrollView.setOnScrollChangeListener(new LruCache((TextView) view.findViewById(R.id.scroll_hint), 11));
        GridLayout[] columns = {(GridLayout) view.findViewById(R.id.leftCol), (GridLayout) view.findViewById(R.id.rightCol)};
        int inspectionType = getArguments().getInt("inspectionType");
        boolean ctpatCertified = getArguments().getBoolean("ctpatCertified");
        // Example: type 2 with certification gives a CTPAT inspection, and schedule2 is never
        // read; type 2 without certification falls to the regular or schedule2 case.
        if (inspectionType == 2 && ctpatCertified) {
            ctpatInspection = true;
        } else {
            ctpatInspection = false;
        }
        boolean schedule2 = false;
        if (!ctpatInspection) {
            schedule2 = getArguments().getBoolean("schedule2");
        }
        for (int i = 0; i < 2; i++) {
            ViewGroup column = columns[i];
            for (int j = 0; j < column.getChildCount(); j++) {
                View childAt = column.getChildAt(j);
                if (childAt instanceof RadioGroup) {
                    ((RadioGroup) childAt).setOnCheckedChangeListener(this.checkListener);
                }
                // Children are shown only when their tag contains the marker for the current inspection kind
                if (ctpatInspection) {
                    visibilityTag = "c";
                } else {
                    visibilityTag = "r";
                }
                // schedule2 overrides the regular marker, and it can only be true when the
                // inspection is not CTPAT.
                if (schedule2) {
                    visibilityTag = "s";
                }
                // Every child must carry a tag, or toString throws. Matching is by substring, so a
                // tag such as "rs" shows the row in both regular and schedule2 lists.
                if (childAt.getTag().toString().contains(visibilityTag)) {
                    // Hidden rows are GONE, so they take no space in the grid.
                    childAt.setVisibility(View.VISIBLE);
                } else {
                    childAt.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }
}
