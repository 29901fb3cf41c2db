/*
 * Maps a 19-slot view array for one layout variant into the seventeen view fields of its binding
 * superclass and keeps a single dirty flag. mapBindings fills the array from the root using the id
 * table. The private constructor then casts the slots in the superclass parameter order, tags the
 * root and requests a rebind, and executeBindings only clears the flag.
 */
package com.brilelia.eld.databinding;

import android.widget.TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.R;
import com.brilelia.eld.view.LocationEditText;

public final class BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl extends BottomSheetDialogFragmentSwitchDutySecondBinding  {

    /**
     * View id to slot for mapBindings: eighteen ids at slots 1 to 18, with slot 0 left for the
     * root and R.id.secondTitle first at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondTitle, 1);
        sViewsWithIds.put(R.id.locationTitle, 2);
        sViewsWithIds.put(R.id.locationDescription, 3);
        sViewsWithIds.put(R.id.odometer_title, 4);
        sViewsWithIds.put(R.id.odometerDescription, 5);
        sViewsWithIds.put(R.id.agricultureLocationSection, 6);
        sViewsWithIds.put(R.id.agriculturalLocationLatTitle, 7);
        sViewsWithIds.put(R.id.agriculturalLocationLatDescription, 8);
        sViewsWithIds.put(R.id.agriculturalLocationLongTitle, 9);
        sViewsWithIds.put(R.id.agriculturalLocationLongDescription, 10);
        sViewsWithIds.put(R.id.shipmentId_title, 11);
        sViewsWithIds.put(R.id.shipmentIdDescription, 12);
        sViewsWithIds.put(R.id.shipmentCheckBox, 13);
        sViewsWithIds.put(R.id.comment_title, 14);
        sViewsWithIds.put(R.id.commentDescription, 15);
        sViewsWithIds.put(R.id.button_prev, 16);
        sViewsWithIds.put(R.id.button_cancel, 17);
        sViewsWithIds.put(R.id.button_done, 18);
    }

    /**
     * Passes the found views unchanged to the superclass in its parameter order.
     */
    public BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl(DataBindingComponent bindingComponent, View root,
            TextInputEditText agriculturalLocationLatDescription, TextInputLayout agriculturalLocationLatTitle,
            TextInputEditText agriculturalLocationLongDescription, TextInputLayout agriculturalLocationLongTitle,
            LinearLayout agricultureLocationSection, Button buttonCancel, Button buttonDone, Button buttonPrev,
            TextInputEditText commentDescription, TextInputLayout commentTitle, LocationEditText locationDescription,
            TextInputLayout locationTitle, TextInputEditText odometerDescription, TextInputLayout odometerTitle,
            CheckBox shipmentCheckBox, TextInputEditText shipmentIdDescription, TextInputLayout shipmentIdTitle) {
        super(bindingComponent, root, agriculturalLocationLatDescription, agriculturalLocationLatTitle,
                agriculturalLocationLongDescription, agriculturalLocationLongTitle, agricultureLocationSection,
                buttonCancel, buttonDone, buttonPrev, commentDescription, commentTitle, locationDescription,
                locationTitle, odometerDescription, odometerTitle, shipmentCheckBox, shipmentIdDescription,
                shipmentIdTitle);
    }

    /**
     * Sets bit 0x1 under the lock, then requests a rebind outside it; this also replaces the
     * constructor's -1L.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, read under the lock.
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
     * Clears the flags; no view receives a value here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * 0 means nothing pending; invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    /**
     * Accepts any id and value, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing is observed, so no rebind is requested here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds the views of an inflated layout-port/bottom_sheet_dialog_fragment_switch_duty_second_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root plus eighteen ids; null maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the alphabetical parameter order: locationDescription takes
        // slot 3, which the table gives R.id.locationDescription, and must be a LocationEditText.
        // A slot whose view is absent passes null.
        this(bindingComponent, root, (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (LinearLayout) bindings[6], (Button) bindings[17], (Button) bindings[18], (Button) bindings[16], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (LocationEditText) bindings[3], (TextInputLayout) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (CheckBox) bindings[13], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11]);
        // Slot 1 is only cast into a local; a view there that is not a TextView throws
        // ClassCastException.
        TextView textView1 = (TextView) bindings[1];
        // All bits are set at first; invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared just above, so the root must be a LinearLayout; setRootTag
        // records this binding on it.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings stays true until executeBindings.
        invalidateAll();
    }
}
