/*
 * Holds a dialog's Spinner, two Buttons and title TextView as final fields. The constructor tells
 * ViewDataBinding there are no observable fields, then stores each view under its parameter's
 * name.
 */
package com.brilelia.eld.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitSleeperDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Spinner breakSelectSpinner;

    @NonNull
    public final android.widget.Button continueBtn;

    @NonNull
    public final android.widget.Button okBtn;

    @NonNull
    public final android.widget.TextView titleTxt;


    public FragmentSplitSleeperDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.Spinner breakSelectSpinner
        , android.widget.Button continueBtn
        , android.widget.Button okBtn
        , android.widget.TextView titleTxt
    ) {
        // Zero local fields to observe, so nothing here triggers rebinds.
        super(_bindingComponent, _root, 0);
        this.breakSelectSpinner = breakSelectSpinner;
        this.continueBtn = continueBtn;
        this.okBtn = okBtn;
        this.titleTxt = titleTxt;
    }
}
