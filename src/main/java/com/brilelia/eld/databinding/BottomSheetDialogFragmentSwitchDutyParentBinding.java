package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the switch-duty parent sheet; it declares no view fields, so callers reach
 * child views through the root.
 */
public abstract class BottomSheetDialogFragmentSwitchDutyParentBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    public BottomSheetDialogFragmentSwitchDutyParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
