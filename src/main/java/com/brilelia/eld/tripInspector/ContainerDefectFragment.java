/*
 * Shows a scrollable form of container defects as radio groups and records each answer as a signed
 * defect code. onCreateView attaches one shared listener to every radio group that sits directly
 * inside the two defect grids. It also shows a scroll hint only while the view is at the top. The
 * listener keeps the defects list current, and getCurrentDescription turns that list into display
 * strings, so the list reflects only the groups the user has touched.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;

import java.util.ArrayList;

public final class ContainerDefectFragment extends BaseSwitchboardFragment {

    // The first option of a group stores the negated defect code, the second one the code itself
    private RadioGroup.OnCheckedChangeListener checkListener = (radioGroup, id) -> {
        // This is the position of the checked button within its group: 0 for the first option and
        // 1 for the second.
        int i = radioGroup.indexOfChild(radioGroup.findViewById(id));
        Integer value;
        switch (radioGroup.getId()) {
            case R.id.rgContainerDefect56:
                value = 56;
                break;
            case R.id.rgContainerDefect61:
                value = 61;
                break;
            case R.id.rgContainerDefect59:
                value = 59;
                break;
            case R.id.rgContainerDefect58:
                value = 58;
                break;
            case R.id.rgContainerDefect57:
                value = 57;
                break;
            case R.id.rgContainerDefect60:
                value = 60;
                break;
            case R.id.rgContainerDefect55:
                value = 55;
                break;
            default:
                value = -1;
                break;
        }
        Integer inverse = -value;
        // Groups outside the switch get -1 and are skipped by this guard. A checked index other
        // than 0 or 1 changes nothing. Each case removes the opposite sign before adding, so a
        // group that flips between its two options keeps a single entry.
        if (value >= 0) {
            switch (i) {
                case 0:
                    // value and inverse are Integer objects, so this calls the remove overload
                    // that removes an element; with an int, remove(56) would target position 56.
                    this.defects.remove(value);
                    this.defects.add(inverse);
                    break;
                case 1:
                    this.defects.remove(inverse);
                    this.defects.add(value);
                    break;
            }
        }
    };

    /**
     * Holds signed codes in the order they were last set, with one entry for each group that has
     * been answered.
     */
    ArrayList<Integer> defects = new ArrayList<>();

    public ContainerDefectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_csi_container_defects, container, false);

        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        scrollView.getMaxScrollAmount();
        TextView scrollHint = (TextView) view.findViewById(R.id.textScrollHint);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
                // Only the exact top position shows the hint; any scroll away from it hides the
                // hint again.
                if (scrollY == 0) {
                    scrollHint.setVisibility(View.VISIBLE);
                } else {
                    scrollHint.setVisibility(View.GONE);
                }
            }
        });

        GridLayout[] tables = new GridLayout[]{
                view.findViewById(R.id.tableDefects1),
                view.findViewById(R.id.tableDefects2),
        };
        // Only direct children of each grid are checked, so a RadioGroup nested inside another
        // layout would get no listener.
        for (GridLayout table : tables) {
            for (int i = 0; i < table.getChildCount(); i++) {
                View child = table.getChildAt(i);
                if (child instanceof RadioGroup) {
                    RadioGroup child_RadioGroup = (RadioGroup) child;
                    child_RadioGroup.setOnCheckedChangeListener(checkListener);
                }
            }
        }

        return view;
    }

    /**
     * Returns one string per entry of defects, in the same order. The absolute code picks the
     * defect name and the sign picks the suffix; for example, -56 gives the code-56 name followed
     * by the empty text in parentheses. A code outside 55–61 still adds an empty string, so the
     * result always has as many entries as defects.
     */
    public ArrayList<String> getCurrentDescription() {
        ArrayList<String> descriptions = new ArrayList<>();
        for (Integer code : defects) {
            int name;
            switch ((code < 0) ? -code : code) {
                case 55:
                    name = R.string.container_defect_55;
                    break;
                case 56:
                    name = R.string.container_defect_56;
                    break;
                case 57:
                    name = R.string.container_defect_57;
                    break;
                case 58:
                    name = R.string.container_defect_58;
                    break;
                case 59:
                    name = R.string.container_defect_59;
                    break;
                case 60:
                    name = R.string.container_defect_60;
                    break;
                case 61:
                    name = R.string.container_defect_61;
                    break;
                default:
                    descriptions.add("");
                    continue;
            }
            StringBuilder message = new StringBuilder();
            message.append(getString(name)).append(" (");
            if (code < 0) {
                message.append(getString(R.string.csi_defect_stated_empty));
            } else {
                message.append(getString(R.string.csi_defect_stated_full));
            }
            message.append(')');
            descriptions.add(message.toString());
        }
        return descriptions;
    }
}
