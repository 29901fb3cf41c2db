package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
}
