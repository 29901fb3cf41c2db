/*
 * Binds a tab whose FrameLayout root holds a search field, two image buttons around a day
 * dropdown, a job-type dropdown, a refresh button and a RecyclerView. The DataBindingComponent
 * constructor asks mapBindings for a 10-slot array keyed by sViewsWithIds. The private constructor
 * chains to the count constructor with zero observable fields, checks each slot's widget type by
 * casting, clears the root tag and starts dirty. No views are stored in fields, and the dirty flag
 * is the only state.
 */
package com.brilelia.eld.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

public final class DispatchTabFourFragmentBindingImpl extends DispatchTabFourFragmentBinding {

	/**
	 * Ids for slots 1 to 9; slot 0 is the root FrameLayout.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Nonzero means a rebind is pending; all access is under synchronized (this).
	 */
	public long mDirtyFlags;

	public DispatchTabFourFragmentBindingImpl(Object bindingComponent, View root, int localFieldCount

	) {
		super(bindingComponent, root, localFieldCount

		);
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.search_job_tv, 1);

		sViewsWithIds.put(R.id.btn_previous, 2);

		sViewsWithIds.put(R.id.dropdown_menu_day, 3);

		sViewsWithIds.put(R.id.dropdown_menu_day_tv, 4);

		sViewsWithIds.put(R.id.btn_next, 5);

		sViewsWithIds.put(R.id.spinner_job_type, 6);

		sViewsWithIds.put(R.id.spinner_job_type_tv, 7);

		sViewsWithIds.put(R.id.refresh_job_id_btn, 8);

		sViewsWithIds.put(R.id.dispatch_job_and_transfer_list, 9);

	}

	@Override
	public final void executeBindings() {

		synchronized (this) {
			// Nothing is bound, so executing only clears the flag.
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			// Sets the flag to 1 under the lock, then schedules the rebind once the lock is
			// released.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

    /**
     * Binds the views of an inflated layout/fragment_dispatch_tab_4_0: slot 0 is the root, the other slots are the
     * numbered views the layout's tags and ids give.
     */
    public DispatchTabFourFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root plus the nine id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DispatchTabFourFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Resolves to the public (Object, View, int) constructor, since a DataBindingComponent is
        // an Object; the 0 registers no observable local fields.
        this(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the inflated view in that slot has another type,
        // and an empty slot passes through as null.
        ImageButton imageButton5 = (ImageButton) bindings[5];
        ImageButton imageButton2 = (ImageButton) bindings[2];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
        AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) bindings[4];
        Button button8 = (Button) bindings[8];
        TextInputEditText editText1 = (TextInputEditText) bindings[1];
        TextInputLayout inputLayout6 = (TextInputLayout) bindings[6];
        AutoCompleteTextView autoCompleteTextView7 = (AutoCompleteTextView) bindings[7];
        // As with the other count-only constructors, the views are cast here but not handed to
        // the this.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up from the view.
        setRootTag(root);
        // Overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }
}
