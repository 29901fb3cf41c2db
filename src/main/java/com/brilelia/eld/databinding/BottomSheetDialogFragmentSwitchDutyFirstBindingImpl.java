/*
 * Binds the first duty-switch bottom sheet layout. The static table gives 30 view ids their slots,
 * mapBindings fills a 31-slot array rooted at a ScrollView, and the constructor passes twenty of
 * those views to the base fields. The remaining id'd views, the second title and nine chips, are
 * only cast and then dropped. With no variables, its dirty-flag methods only record whether a
 * rebind was requested.
 */
package com.brilelia.eld.databinding;

import android.widget.ScrollView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentSwitchDutyFirstBindingImpl extends BottomSheetDialogFragmentSwitchDutyFirstBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Slot 0 is the root, so ids take 1 to 30, each below the 31 given to mapBindings.
        sViewsWithIds2.put(R.id.secondTitle, 1);
        sViewsWithIds.put(R.id.thirdTitle1, 2);
        sViewsWithIds.put(R.id.cg_1, 3);
        sViewsWithIds.put(R.id.chip_ctpat, 4);
        // Slots 5 to 7 and 10 to 15 hold chips that get no base field; the constructor only casts
        // them.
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
        // The two buttons take the last slots, 29 and 30, which feed buttonCancel and buttonNext.
        sViewsWithIds.put(R.id.button_cancel, 29);
        sViewsWithIds.put(R.id.button_next, 30);
    }

    /**
     * Nothing to push to views, so a bind only clears the pending flag.
     */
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
     * Marks the binding dirty and asks the base class to schedule executeBindings.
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

    /**
     * Returning true reports any variable id as handled, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No field is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds the views of an inflated layout/bottom_sheet_dialog_fragment_switch_duty_first_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentSwitchDutyFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is one more than the largest slot, 30, so every id in sViewsWithIds has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentSwitchDutyFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // slot 23 feeds chip30MinsBreak and slot 4 feeds chipCtpat; since many arguments share the
        // type Chip, a wrong index still compiles.
        this(bindingComponent, root, (Button) bindings[29], (Button) bindings[30], (ChipGroup) bindings[3], (ChipGroup) bindings[9], (ChipGroup) bindings[17], (Chip) bindings[23], (Chip) bindings[26], (Chip) bindings[20], (Chip) bindings[4], (Chip) bindings[27], (Chip) bindings[24], (Chip) bindings[22], (Chip) bindings[28], (Chip) bindings[19], (Chip) bindings[25], (Chip) bindings[21], (Chip) bindings[18], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[16]);
        // These casts only check the slot types; the values are not kept.
        Chip chip7 = (Chip) bindings[7];
        Chip chip15 = (Chip) bindings[15];
        Chip chip6 = (Chip) bindings[6];
        Chip chip5 = (Chip) bindings[5];
        Chip chip10 = (Chip) bindings[10];
        Chip chip12 = (Chip) bindings[12];
        Chip chip11 = (Chip) bindings[11];
        Chip chip14 = (Chip) bindings[14];
        Chip chip13 = (Chip) bindings[13];
        TextView textView1 = (TextView) bindings[1];
        // Overwritten by invalidateAll at the end, after setRootTag links the root back to this
        // binding.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
