/*
 * Binds a dialog layout with a ConstraintLayout root and four views with ids. mapBindings fills
 * five slots using sViewsWithIds, and the private constructor casts slots 1 to 4 and passes all of
 * them to the superclass. invalidateAll sets the synchronized dirty flag and requests a rebind;
 * executeBindings only clears it, because setVariable stores nothing and onFieldChange always
 * returns false.
 */
package com.brilelia.eld.databinding;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.brilelia.eld.R;

public final class FragmentSplitSleeperDialogBindingImpl extends FragmentSplitSleeperDialogBinding {

    // Maps view ids to their index in the layout's bound views.
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 hold one id each; with the root at 0, that makes the five slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.break_select_spinner, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
        sViewsWithIds.put(R.id.continue_btn, 4);
    }

public FragmentSplitSleeperDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.Spinner breakSelectSpinner
        , android.widget.Button continueBtn
        , android.widget.Button okBtn
        , android.widget.TextView titleTxt) {
    super(bindingComponent, root
        , breakSelectSpinner
        , continueBtn
        , okBtn
        , titleTxt
    );
}

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so clearing the flag is the whole pass.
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
     * Binds the views of an inflated layout/fragment_split_sleeper_dialog_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public FragmentSplitSleeperDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five is four mapped slots plus the root. A new id in sViewsWithIds needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSplitSleeperDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical by field, so the slots go 2, 4, 3, 1. For example,
        // ok_btn sits in slot 3 and becomes okBtn, while continue_btn in slot 4 becomes
        // continueBtn.
        this(bindingComponent, root, (Spinner) bindings[2], (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1]);

        // The root's tag is cleared and this binding is stored on the root. invalidateAll replaces
        // -1 with 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
