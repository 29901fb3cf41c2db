package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip$$ExternalSyntheticLambda0;
import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.util.LruCache;

import java.util.ArrayList;

/**
 * Hosts the combined truck and trailer defect checkboxes laid out in two grid columns.
 */
public class TruckAndTrailerDefectFragment extends BaseSwitchboardFragment {

    /**
     * Unparameterized list; nothing in this class adds to it, so its contents come from the shared
     * checkbox listener.
     */
    public final ArrayList defects = new ArrayList();
    /**
     * One listener instance is shared by every checkbox in both columns.
     */
    public final Chip$$ExternalSyntheticLambda0 checkedChangeListener = new Chip$$ExternalSyntheticLambda0(this, 6);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_container_defects, viewGroup, false);
        NestedScrollView nestedScrollView = (NestedScrollView) viewInflate.findViewById(R.id.scrollview);
        // The return value is discarded, so this call has no effect on the view.
        nestedScrollView.getMaxScrollAmount();
        nestedScrollView.setOnScrollChangeListener(new LruCache((TextView) viewInflate.findViewById(R.id.scroll_hint), 12));
        // Only direct children of each column are scanned; a checkbox nested inside another layout
        // gets no listener.
        for (GridLayout gridLayout2 : new GridLayout[]{(GridLayout) viewInflate.findViewById(R.id.leftCol), (GridLayout) viewInflate.findViewById(R.id.rightCol)}) {
            for (int i2 = 0; i2 < gridLayout2.getChildCount(); i2++) {
                View childAt = gridLayout2.getChildAt(i2);
                if (childAt instanceof CheckBox) {
                    ((CheckBox) childAt).setOnCheckedChangeListener(this.checkedChangeListener);
                }
            }
        }
        return viewInflate;
    }
}
