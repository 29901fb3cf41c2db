package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brilelia.eld.R;

/**
 * Driver card binding without variables; the dirty flag is its only state.
 */
public final class CardTripInfoDriverBindingImpl extends CardTripInfoDriverBinding {

	/**
	 * R.id.table takes index 1 without a field; the two hour cycle views use indexes 2 and 3.
	 */
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	public CardTripInfoDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvHourCycleCA, TextView tvHourCycleUS

	) {
		super(bindingComponent, root, tvHourCycleCA, tvHourCycleUS

		);
	}

	/**
	 * Binds the views of an inflated card_trip_info_driver: the driver card maps only 4 slots
	 * (root plus 1 to 3).
	 */
	public CardTripInfoDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private CardTripInfoDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
		mDirtyFlags = -1L;
		((CardView) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.table, 1);

		sViewsWithIds.put(R.id.tvHourCycleCA, 2);

		sViewsWithIds.put(R.id.tvHourCycleUS, 3);

	}

	@Override
	public final void executeBindings() {

		synchronized (this) {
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	/**
	 * The layout declares no binding variables, so every variable id is accepted and ignored.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	/**
	 * No observable fields are bound, so no change needs a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
