package com.brilelia.eld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilelia.eld.R;

/**
 * Dispatch activity binding without variables; only the dirty flag is kept.
 */
public final class DispatchActivityBindingImpl extends DispatchActivityBinding {

	/**
	 * Indexes start at 3 here; views are matched by index, so these values must stay as they are
	 * unless the layout tags change to match.
	 */
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	public DispatchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout progressOverlay, TabLayout tabLayout, ViewPager2 viewPager

	) {
		super(bindingComponent, root, progressOverlay, tabLayout, viewPager

		);
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab_layout, 3);

		sViewsWithIds.put(R.id.view_pager, 4);

		sViewsWithIds.put(R.id.progress_overlay, 5);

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
