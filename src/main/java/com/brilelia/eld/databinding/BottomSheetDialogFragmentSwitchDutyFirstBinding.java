/*
 * Holds the public views of the first duty-switch bottom sheet: cancel and next buttons, three
 * chip groups, twelve chips and three section titles, all set once in the constructor. The
 * subclass chooses which mapped slot feeds each parameter, so the parameter order here must match
 * its call.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

abstract public class BottomSheetDialogFragmentSwitchDutyFirstBinding extends ViewDataBinding {

    public final Button buttonCancel;

    public final Button buttonNext;

    /**
     * In the subclass's slot table each chip group directly follows the matching thirdTitle view,
     * for example thirdTitle1 in slot 2 and cg1 in slot 3.
     */
    public final ChipGroup cg1;

    public final ChipGroup cg2;

    public final ChipGroup cg3;

    /**
     * Only these twelve chips are exposed; the layout's other id'd chips are reached only through
     * the view tree.
     */
    public final Chip chip30MinsBreak;

    public final Chip chipAgriculture;

    public final Chip chipBorderCrossing;

    public final Chip chipCtpat;

    public final Chip chipFerryCrossing;

    public final Chip chipFood;

    public final Chip chipFueling;

    public final Chip chipOther;

    public final Chip chipPc;

    public final Chip chipRest;

    public final Chip chipScaleInspection;

    public final Chip chipYm;

    public final TextView thirdTitle1;

    public final TextView thirdTitle2;

    public final TextView thirdTitle3;

    /**
     * Takes twenty views in a fixed order with long runs of the same type, so a misordered Chip or
     * ChipGroup argument still compiles.
     */
    public BottomSheetDialogFragmentSwitchDutyFirstBinding(DataBindingComponent bindingComponent, View root, Button buttonCancel, Button buttonNext, ChipGroup cg1, ChipGroup cg2, ChipGroup cg3, Chip chip30MinsBreak, Chip chipAgriculture, Chip chipBorderCrossing, Chip chipCtpat, Chip chipFerryCrossing, Chip chipFood, Chip chipFueling, Chip chipOther, Chip chipPc, Chip chipRest, Chip chipScaleInspection, Chip chipYm, TextView thirdTitle1, TextView thirdTitle2, TextView thirdTitle3) {
        super(bindingComponent, root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonNext = buttonNext;
        this.cg1 = cg1;
        this.cg2 = cg2;
        this.cg3 = cg3;
        this.chip30MinsBreak = chip30MinsBreak;
        this.chipAgriculture = chipAgriculture;
        this.chipBorderCrossing = chipBorderCrossing;
        this.chipCtpat = chipCtpat;
        this.chipFerryCrossing = chipFerryCrossing;
        this.chipFood = chipFood;
        this.chipFueling = chipFueling;
        this.chipOther = chipOther;
        this.chipPc = chipPc;
        this.chipRest = chipRest;
        this.chipScaleInspection = chipScaleInspection;
        this.chipYm = chipYm;
        this.thirdTitle1 = thirdTitle1;
        this.thirdTitle2 = thirdTitle2;
        this.thirdTitle3 = thirdTitle3;
    }
}
