package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;

/**
 * Static layout with no variables. Binding only tracks whether an invalidate is pending.
 */
public final class BottomSheetDialogFragmentSwitchDutyFirstBindingImpl extends BottomSheetDialogFragmentSwitchDutyFirstBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to array indices 1 through 30 in layout order, with 0 for the root. Chips
        // such as pre_trip or trailer_drop are indexed here even though the base class has no
        // field for them.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.secondTitle, 1);
        sViewsWithIds.put(R.id.thirdTitle1, 2);
        // Group 1 covers indices 3 through 7, group 2 covers 9 through 15, and group 3 covers 17
        // through 28. Each title sits just before its group.
        sViewsWithIds.put(R.id.cg_1, 3);
        sViewsWithIds.put(R.id.chip_ctpat, 4);
        sViewsWithIds.put(R.id.chip_pre_trip, 5);
        sViewsWithIds.put(R.id.chip_post_trip, 6);
        sViewsWithIds.put(R.id.chip_brake_check, 7);
        sViewsWithIds.put(R.id.thirdTitle2, 8);
        sViewsWithIds.put(R.id.cg_2, 9);
        sViewsWithIds.put(R.id.chip_trailer_drop, 10);
        sViewsWithIds.put(R.id.chip_trailer_pick_up, 11);
        sViewsWithIds.put(R.id.chip_trailer_load, 12);
        sViewsWithIds.put(R.id.chip_trailer_unload, 13);
        sViewsWithIds.put(R.id.chip_trailer_swap, 14);
        sViewsWithIds.put(R.id.chip_load_check, 15);
        sViewsWithIds.put(R.id.thirdTitle3, 16);
        sViewsWithIds.put(R.id.cg_3, 17);
        sViewsWithIds.put(R.id.chip_ym, 18);
        sViewsWithIds.put(R.id.chip_pc, 19);
        sViewsWithIds.put(R.id.chip_border_crossing, 20);
        sViewsWithIds.put(R.id.chip_scale_inspection, 21);
        sViewsWithIds.put(R.id.chip_fueling, 22);
        sViewsWithIds.put(R.id.chip_30_mins_break, 23);
        sViewsWithIds.put(R.id.chip_food, 24);
        sViewsWithIds.put(R.id.chip_rest, 25);
        sViewsWithIds.put(R.id.chip_agriculture, 26);
        sViewsWithIds.put(R.id.chip_ferry_crossing, 27);
        sViewsWithIds.put(R.id.chip_other, 28);
        sViewsWithIds.put(R.id.button_cancel, 29);
        sViewsWithIds.put(R.id.button_next, 30);
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind. Since nothing is bound, the rebind only
     * clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public BottomSheetDialogFragmentSwitchDutyFirstBindingImpl(DataBindingComponent bindingComponent, View root, Button buttonCancel, Button buttonNext, ChipGroup cg1, ChipGroup cg2, ChipGroup cg3, Chip chip30MinsBreak, Chip chipAgriculture, Chip chipBorderCrossing, Chip chipCtpat, Chip chipFerryCrossing, Chip chipFood, Chip chipFueling, Chip chipOther, Chip chipPc, Chip chipRest, Chip chipScaleInspection, Chip chipYm, TextView thirdTitle1, TextView thirdTitle2, TextView thirdTitle3) {
        super(bindingComponent, root, buttonCancel, buttonNext, cg1, cg2, cg3, chip30MinsBreak, chipAgriculture, chipBorderCrossing, chipCtpat, chipFerryCrossing, chipFood, chipFueling, chipOther, chipPc, chipRest, chipScaleInspection, chipYm, thirdTitle1, thirdTitle2, thirdTitle3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
