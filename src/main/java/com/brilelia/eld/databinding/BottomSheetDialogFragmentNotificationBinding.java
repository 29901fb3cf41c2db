/*
 * Holds the five views of the notification bottom sheet, a title, a message text and close,
 * negative and positive buttons, each set once by the constructor.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class BottomSheetDialogFragmentNotificationBinding extends ViewDataBinding {

    public final Button buttonClose;

    public final Button buttonNegative;

    public final Button buttonPositive;

    public final TextView firstMsg;

    public final TextView title;

    public BottomSheetDialogFragmentNotificationBinding(DataBindingComponent bindingComponent, View root, Button buttonClose, Button buttonNegative, Button buttonPositive, TextView firstMsg, TextView title) {
        // Zero local fields: the layout has no observable data, only views.
        super(bindingComponent, root, 0);
        this.buttonClose = buttonClose;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.firstMsg = firstMsg;
        this.title = title;
    }
}
