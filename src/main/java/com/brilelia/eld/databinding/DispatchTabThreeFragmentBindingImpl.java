/*
 * Binds a layout whose only named view is one RecyclerView. The two-argument constructor has
 * mapBindings fill a two-slot array, with the root in slot 0 and the list in slot 1. The private
 * constructor casts slot 1 and passes it up. mDirtyFlags, guarded by synchronizing on this, is set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which changes
 * no view.
 */
package com.brilelia.eld.databinding;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.brilelia.eld.R;

public final class DispatchTabThreeFragmentBindingImpl extends DispatchTabThreeFragmentBinding {

    // Maps view ids to their index in the layout's bound views.
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There is one entry, slot 1, so with the root in slot 0 mapBindings needs two slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dispatch_past_job_list, 1);
    }

public DispatchTabThreeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.recyclerview.widget.RecyclerView dispatchPastJobList) {
    super(bindingComponent, root
        , dispatchPastJobList
    );
}

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Binds the views of an inflated layout/fragment_dispatch_tab_3_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public DispatchTabThreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 here must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DispatchTabThreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);

        // The root FrameLayout's tag is cleared next and setRootTag stores this binding on the
        // root. invalidateAll then replaces -1 with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
