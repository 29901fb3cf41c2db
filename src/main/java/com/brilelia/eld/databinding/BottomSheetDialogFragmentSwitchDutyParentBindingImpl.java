/*
 * Maps a six-slot view array for one layout and keeps a single dirty flag. Slots 1 to 5 are cast
 * into constructor locals and none reaches the superclass, which has no view fields. The
 * constructor then tags the root and requests a rebind that only clears the flag.
 */
package com.brilelia.eld.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentSwitchDutyParentBindingImpl extends BottomSheetDialogFragmentSwitchDutyParentBinding  {

    /**
     * Id-to-slot table for mapBindings: five ids at slots 1 to 5, e.g.
     * R.id.switchDutyStatusFragmentContainer at 5.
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

    public BottomSheetDialogFragmentSwitchDutyParentBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
            );
    }

    /**
     * Sets bit 0x1 under the lock and requests a rebind after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, read under the same lock.
     */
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
     * Clears the flags only; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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

    /**
     * Binds the views of an inflated layout/bottom_sheet_dialog_fragment_switch_duty_parent_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentSwitchDutyParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five table entries; null maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentSwitchDutyParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, as this binding observes no fields.
        this(bindingComponent, root, 0);
        // Each cast checks the view type, e.g. slot 5 must be a FrameLayout or ClassCastException
        // is thrown.
        FrameLayout frameLayout5 = (FrameLayout) bindings[5];
        TextView textView1 = (TextView) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        // Starts with all bits set; invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared just above, so the root must be a LinearLayout; this binding is
        // then recorded on it.
        setRootTag(root);
        invalidateAll();
    }
}
