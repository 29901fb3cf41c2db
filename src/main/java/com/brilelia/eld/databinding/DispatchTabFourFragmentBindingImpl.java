package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilelia.eld.R;

/**
 * Fourth dispatch tab binding with no variables; the dirty flag is its only state.
 */
public final class DispatchTabFourFragmentBindingImpl extends DispatchTabFourFragmentBinding {

	/**
	 * Nine tagged views at indexes 1 to 9, none of them exposed as fields.
	 */
	public static final SparseIntArray sViewsWithIds;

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
