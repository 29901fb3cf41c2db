/*
 * Maps the views of one inflated layout variant into fields of the binding superclass and keeps a
 * single dirty flag. The two-argument constructor has mapBindings fill a 31-slot array from the
 * root using the static id table. The private constructor then casts the slots, passes chosen ones
 * to the superclass, tags the root and requests a rebind, and executeBindings only clears the
 * flag.
 */
package com.brilelia.eld.databinding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl extends BottomSheetDialogFragmentSwitchDutyFirstBinding  {

    /**
     * View id to slot index for mapBindings; slot 0 holds the root, so keys start at 1, and
     * R.id.button_next takes slot 30, the last of 31.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondTitle, 1);
        sViewsWithIds.put(R.id.thirdTitle1, 2);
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

    /**
     * Stores views that were already found; the twelve Chip parameters must arrive in the
     * superclass order, which the private constructor matches slot by slot.
     */
    public BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl(DataBindingComponent bindingComponent, View root,
            Button buttonCancel, Button buttonNext, ChipGroup cg1, ChipGroup cg2, ChipGroup cg3, Chip chip1, Chip chip2,
            Chip chip3, Chip chip4, Chip chip5, Chip chip6, Chip chip7, Chip chip8, Chip chip9, Chip chip10, Chip chip11,
            Chip chip12, TextView thirdTitle1, TextView thirdTitle2, TextView thirdTitle3) {
        super(bindingComponent, root, buttonCancel, buttonNext, cg1, cg2, cg3, chip1, chip2, chip3, chip4, chip5, chip6,
                chip7, chip8, chip9, chip10, chip11, chip12, thirdTitle1, thirdTitle2, thirdTitle3);
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind outside it; this also replaces the -1L
     * the constructor writes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, read under the same lock that invalidateAll and
     * executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flags; this method sets nothing on any view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    /**
     * Accepts any id and value and stores nothing; no member here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds the views of an inflated layout-port/bottom_sheet_dialog_fragment_switch_duty_first_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root plus thirty table entries; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order: chip1 takes slot 23, which
        // the table gives R.id.chip_30_mins_break, and chip12 takes slot 18, R.id.chip_ym. A view
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, (Button) bindings[29], (Button) bindings[30], (ChipGroup) bindings[3], (ChipGroup) bindings[9], (ChipGroup) bindings[17], (Chip) bindings[23], (Chip) bindings[26], (Chip) bindings[20], (Chip) bindings[4], (Chip) bindings[27], (Chip) bindings[24], (Chip) bindings[22], (Chip) bindings[28], (Chip) bindings[19], (Chip) bindings[25], (Chip) bindings[21], (Chip) bindings[18], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[16]);
        // Slot 1 and nine chip slots, such as 5 for R.id.chip_pre_trip, are only cast into locals;
        // a view of another type there throws ClassCastException.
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
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared just above, which requires the root to be a LinearLayout;
        // setRootTag then records this binding on the root view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
}
