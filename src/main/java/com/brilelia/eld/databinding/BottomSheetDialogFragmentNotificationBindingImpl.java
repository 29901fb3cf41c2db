/*
 * Binds the notification bottom sheet layout. It maps the root and five id'd views into a six-slot
 * array, passes the views to the base fields by slot, clears the root's tag and registers itself
 * on the root. With no variables, its dirty-flag methods only record whether a rebind was
 * requested.
 */
package com.brilelia.eld.databinding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentNotificationBindingImpl extends BottomSheetDialogFragmentNotificationBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Slot 0 is the root, so ids take 1 to 5, each below the 6 given to mapBindings.
        sViewsWithIds2.put(R.id.title, 1);
        sViewsWithIds.put(R.id.buttonClose, 2);
        sViewsWithIds.put(R.id.firstMsg, 3);
        sViewsWithIds.put(R.id.buttonNegative, 4);
        sViewsWithIds.put(R.id.buttonPositive, 5);
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the flag and lets the base class schedule executeBindings, which only clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public BottomSheetDialogFragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Button buttonClose, Button buttonNegative, Button buttonPositive, TextView firstMsg, TextView title) {
        super(bindingComponent, root, buttonClose, buttonNegative, buttonPositive, firstMsg, title);
    }

    /**
     * Binds the views of an inflated layout/bottom_sheet_dialog_fragment_notification_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 is buttonClose, 4
        // buttonNegative, 5 buttonPositive, 3 firstMsg and 1 title; swapping two Button slots
        // would compile and bind the wrong view.
        this(bindingComponent, root, (Button) bindings[2], (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);

        // Overwritten by invalidateAll below, which also schedules the first bind after setRootTag
        // links the root to this binding.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
