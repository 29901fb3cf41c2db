/*
 * Binds a bottom-sheet form laid out for wide screens: text inputs with their layouts, a
 * LinearLayout section holding two coordinate inputs, a checkbox and three buttons. The
 * two-argument constructor asks mapBindings for a 19-slot array keyed by sViewsWithIds. The
 * private constructor then casts those slots, hands them to the superclass, tags the root and
 * marks the binding dirty. With no variables or observable fields, the dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.brilelia.eld.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brilelia.eld.view.LocationEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

public final class BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl extends BottomSheetDialogFragmentSwitchDutySecondBinding {

	/**
	 * Maps each view id of the layout to its slot in the array mapBindings returns; ids fill slots
	 * 1 to 18, and slot 0 holds the root.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Zero means nothing waits to bind, and any other value counts as pending; every read and
	 * write happens inside synchronized (this).
	 */
	public long mDirtyFlags;

	@Override
	public final void executeBindings() {

		synchronized (this) {
			// With no binding expressions to evaluate, executing the bindings only clears the
			// flag, under the same lock that invalidateAll uses to set it.
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			// The check is against zero, not a single bit, so both the -1 the constructor writes
			// and the 1 from invalidateAll count as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			// Assigns 1 rather than OR-ing it in, so any earlier value is replaced.
			mDirtyFlags = 1;
		}
		// Runs after the lock is released, so the flag is already set when the rebind is
		// scheduled.
		requestRebind();
	}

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

	public BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.google.android.material.textfield.TextInputEditText location, com.google.android.material.textfield.TextInputLayout locationLayout, com.google.android.material.textfield.TextInputEditText odometer, com.google.android.material.textfield.TextInputLayout odometerLayout, android.widget.LinearLayout agricultureLocationSection, android.widget.Button buttonPrev, android.widget.Button buttonCancel, android.widget.Button buttonDone, com.google.android.material.textfield.TextInputEditText agriculturalLocationLat, com.google.android.material.textfield.TextInputLayout agriculturalLocationLatLayout, com.brilelia.eld.view.LocationEditText agriculturalLocationLong, com.google.android.material.textfield.TextInputLayout agriculturalLocationLongLayout, com.google.android.material.textfield.TextInputEditText shipmentId, com.google.android.material.textfield.TextInputLayout shipmentIdLayout, android.widget.CheckBox shipmentCheckBox, com.google.android.material.textfield.TextInputEditText comment, com.google.android.material.textfield.TextInputLayout commentLayout) {
		// Only forwards the views; all fields are kept by the superclass.
		super(bindingComponent, root, location, locationLayout, odometer, odometerLayout, agricultureLocationSection, buttonPrev, buttonCancel, buttonDone, agriculturalLocationLat, agriculturalLocationLatLayout, agriculturalLocationLong, agriculturalLocationLongLayout, shipmentId, shipmentIdLayout, shipmentCheckBox, comment, commentLayout

			);
	}

	/**
	 * Every id is reported as handled and the value is dropped.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change ever asks for a rebind.
		return false;
	}

    /**
     * Binds the views of an inflated layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_second_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: the root in slot 0 plus the 18 slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another type, while an
        // empty slot passes through as null.
        this(bindingComponent, root, (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (LinearLayout) bindings[6], (Button) bindings[17], (Button) bindings[18], (Button) bindings[16], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (LocationEditText) bindings[3], (TextInputLayout) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (CheckBox) bindings[13], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11]);
        TextView textView1 = (TextView) bindings[1];
        // Writes -1, which sets every bit; invalidateAll a few lines down overwrites it with 1, so
        // the binding starts pending either way.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }
}
