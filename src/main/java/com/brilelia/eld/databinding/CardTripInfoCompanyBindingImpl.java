package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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

	/**
	 * Binds the views of an inflated card_trip_info_company: slot 0 is the root card, slot 1 the
	 * table and slots 2 to 5 the four text views.
	 */
	public CardTripInfoCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private CardTripInfoCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
		mDirtyFlags = -1L;
		((CardView) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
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
