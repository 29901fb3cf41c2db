/*
 * Holds direct references to a set of input views so callers reach them without id lookups: text
 * fields with TextInputLayouts, a checkbox, three buttons and a LinearLayout section. The
 * constructor receives each view already found and stores it in a final field; subclasses decide
 * which inflated view goes to which parameter.
 */
package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetDialogFragmentSwitchDutySecondBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor; nothing here checks for null, so a
     * view absent from the inflated layout stays null.
     */
    public final com.google.android.material.textfield.TextInputEditText agriculturalLocationLatDescription;
    public final com.google.android.material.textfield.TextInputLayout agriculturalLocationLatTitle;
    public final com.google.android.material.textfield.TextInputEditText agriculturalLocationLongDescription;
    public final com.google.android.material.textfield.TextInputLayout agriculturalLocationLongTitle;
    public final android.widget.LinearLayout agricultureLocationSection;
    public final android.widget.Button buttonCancel;
    public final android.widget.Button buttonDone;
    public final android.widget.Button buttonPrev;
    public final com.google.android.material.textfield.TextInputEditText commentDescription;
    public final com.google.android.material.textfield.TextInputLayout commentTitle;
    /**
     * Typed as the app's LocationEditText, so the view placed here must be of that class.
     */
    public final com.brilelia.eld.view.LocationEditText locationDescription;
    public final com.google.android.material.textfield.TextInputLayout locationTitle;
    public final com.google.android.material.textfield.TextInputEditText odometerDescription;
    public final com.google.android.material.textfield.TextInputLayout odometerTitle;
    /**
     * The only CheckBox in the binding.
     */
    public final android.widget.CheckBox shipmentCheckBox;
    public final com.google.android.material.textfield.TextInputEditText shipmentIdDescription;
    public final com.google.android.material.textfield.TextInputLayout shipmentIdTitle;

    /**
     * Parameters come in alphabetical order of field name, not layout order; subclasses must pass
     * views in exactly this order, e.g. buttonCancel, then buttonDone, then buttonPrev.
     */
    public BottomSheetDialogFragmentSwitchDutySecondBinding(DataBindingComponent _bindingComponent, View _root
        , com.google.android.material.textfield.TextInputEditText agriculturalLocationLatDescription
        , com.google.android.material.textfield.TextInputLayout agriculturalLocationLatTitle
        , com.google.android.material.textfield.TextInputEditText agriculturalLocationLongDescription
        , com.google.android.material.textfield.TextInputLayout agriculturalLocationLongTitle
        , android.widget.LinearLayout agricultureLocationSection
        , android.widget.Button buttonCancel
        , android.widget.Button buttonDone
        , android.widget.Button buttonPrev
        , com.google.android.material.textfield.TextInputEditText commentDescription
        , com.google.android.material.textfield.TextInputLayout commentTitle
        , com.brilelia.eld.view.LocationEditText locationDescription
        , com.google.android.material.textfield.TextInputLayout locationTitle
        , com.google.android.material.textfield.TextInputEditText odometerDescription
        , com.google.android.material.textfield.TextInputLayout odometerTitle
        , android.widget.CheckBox shipmentCheckBox
        , com.google.android.material.textfield.TextInputEditText shipmentIdDescription
        , com.google.android.material.textfield.TextInputLayout shipmentIdTitle
    ) {
        // Zero local fields: no observable field is tracked, so the base class sizes its observer
        // storage at zero.
        super(_bindingComponent, _root, 0);
        // These assignments run after the superclass constructor returns, so code in that
        // constructor cannot see the views.
        this.agriculturalLocationLatDescription = agriculturalLocationLatDescription;
        this.agriculturalLocationLatTitle = agriculturalLocationLatTitle;
        this.agriculturalLocationLongDescription = agriculturalLocationLongDescription;
        this.agriculturalLocationLongTitle = agriculturalLocationLongTitle;
        this.agricultureLocationSection = agricultureLocationSection;
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.buttonPrev = buttonPrev;
        this.commentDescription = commentDescription;
        this.commentTitle = commentTitle;
        this.locationDescription = locationDescription;
        this.locationTitle = locationTitle;
        this.odometerDescription = odometerDescription;
        this.odometerTitle = odometerTitle;
        this.shipmentCheckBox = shipmentCheckBox;
        this.shipmentIdDescription = shipmentIdDescription;
        this.shipmentIdTitle = shipmentIdTitle;
    }
}
