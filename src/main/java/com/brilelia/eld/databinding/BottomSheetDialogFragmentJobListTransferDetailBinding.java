/*
 * Abstract base for the job transfer detail sheet binding; it adds no view fields and only
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BottomSheetDialogFragmentJobListTransferDetailBinding extends ViewDataBinding {

    public BottomSheetDialogFragmentJobListTransferDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
