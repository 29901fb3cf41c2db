/*
 * Holds one RecyclerView as a final field. The constructor passes zero as the count of observable
 * fields to ViewDataBinding, then stores the view.
 */
package com.brilelia.eld.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DispatchTabTwoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dispatchUpcomingJobList;


    public DispatchTabTwoFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.recyclerview.widget.RecyclerView dispatchUpcomingJobList
    ) {
        super(_bindingComponent, _root, 0);
        this.dispatchUpcomingJobList = dispatchUpcomingJobList;
    }
}
