package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.R;

/**
 * Company card binding with no variables; the dirty flag is its only state.
 */
public final class CardTripInfoCompanyBindingImpl extends CardTripInfoCompanyBinding {

	/**
	 * Includes R.id.table at index 1, which has no field in the binding; the text views follow at
	 * indexes 2 to 5.
	 */
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	public CardTripInfoCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvCompany, TextView tvCompanyAddress, TextView tvDOTNumber, TextView tvNSCNumber

	) {
		super(bindingComponent, root, tvCompany, tvCompanyAddress, tvDOTNumber, tvNSCNumber

		);
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.table, 1);

		sViewsWithIds.put(R.id.tvCompany, 2);

		sViewsWithIds.put(R.id.tvCompanyAddress, 3);

		sViewsWithIds.put(R.id.tvDOTNumber, 4);

		sViewsWithIds.put(R.id.tvNSCNumber, 5);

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
