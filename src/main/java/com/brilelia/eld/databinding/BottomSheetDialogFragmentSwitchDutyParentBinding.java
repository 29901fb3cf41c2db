/*
 * Base binding type for one layout: a static inflate helper plus a constructor handing its
 * arguments to ViewDataBinding; it exposes no view fields.
 */
package com.brilelia.eld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilelia.eld.R;

public abstract class BottomSheetDialogFragmentSwitchDutyParentBinding extends ViewDataBinding {

    /**
     * DataBindingUtil inflates the layout and returns its binding; with attachToRoot false, root
     * only supplies layout parameters.
     */
    public static BottomSheetDialogFragmentSwitchDutyParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment_switch_duty_parent, root, attachToRoot);
    }

    public BottomSheetDialogFragmentSwitchDutyParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
