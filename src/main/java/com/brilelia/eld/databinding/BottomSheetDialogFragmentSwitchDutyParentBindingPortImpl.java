package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

/**
 * Portrait-layout binding for the parent sheet; it has the same five indexed views as the default
 * variant.
 */
public final class BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl extends BottomSheetDialogFragmentSwitchDutyParentBinding  {

    /**
     * Maps view ids to layout indexes 1 to 5; these must match the other parent variants so the
     * same views are found in each layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.warning, 2);
        sViewsWithIds.put(R.id.warning_image, 3);
        sViewsWithIds.put(R.id.warning_text, 4);
        sViewsWithIds.put(R.id.switchDutyStatusFragmentContainer, 5);
    }

    public BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
            );
    }

    /**
     * Sets the single dirty bit under the lock, so concurrent readers see a consistent value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock so that requesting a rebind does not hold the flag lock.
        requestRebind();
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

    /**
     * Nothing is bound, so completing a bind just marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * 0 means clean and 0x1 means a rebind is pending.
     */
    public long mDirtyFlags;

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
