/*
 * Holds the single RecyclerView of a layout binding as a final field. The constructor tells
 * ViewDataBinding there are zero observable fields, then stores the view.
 */
package com.brilelia.eld.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DispatchTabThreeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dispatchPastJobList;


    public DispatchTabThreeFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.recyclerview.widget.RecyclerView dispatchPastJobList
    ) {
        super(_bindingComponent, _root, 0);
        this.dispatchPastJobList = dispatchPastJobList;
    }
}
