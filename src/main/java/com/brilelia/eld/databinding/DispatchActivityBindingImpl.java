/*
 * Fills DispatchActivityBinding from an inflated layout whose root is a FrameLayout, with a
 * LinearLayout container in slot 1 and an optional toolbar in slot 2. The public constructor has
 * mapBindings build a 6-slot array, of which sViewsWithIds names only slots 3 to 5 by id. The
 * private constructor takes the overlay, tabs and pager from those slots, clears the tags of the
 * root and container, and leaves the binding dirty. With no variables or observable fields, the
 * dirty flag is the only state.
 */
package com.brilelia.eld.databinding;

import androidx.appcompat.widget.Toolbar;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilelia.eld.R;

public final class DispatchActivityBindingImpl extends DispatchActivityBinding {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * Nonzero means a rebind is pending; it is guarded by synchronized (this).
	 */
	public long mDirtyFlags;

	public DispatchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout progressOverlay, TabLayout tabLayout, ViewPager2 viewPager

	) {
		super(bindingComponent, root, progressOverlay, tabLayout, viewPager

		);
	}
	static {
		sViewsWithIds = new SparseIntArray();
		// Only slots 3, 4 and 5 are keyed by id; slots 0 to 2 are not listed here.
		sViewsWithIds.put(R.id.tab_layout, 3);

		sViewsWithIds.put(R.id.view_pager, 4);

		sViewsWithIds.put(R.id.progress_overlay, 5);

	}

	@Override
	public final void executeBindings() {

		synchronized (this) {
			// Nothing is bound, so executing only resets the flag to zero.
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
			// Replaces the flag with 1 before the rebind is requested, so hasPendingBindings
			// reports true until executeBindings runs.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

    /**
     * Binds the views of an inflated layout/activity_dispatch: the count passed to mapBindings is
     * the size of the returned array, and each index is the numbered view slot; index 0 is the root.
     */
    public DispatchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root, the container, the toolbar and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DispatchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 5 is the overlay, 3 the tabs and 4 the
        // pager, matching sViewsWithIds.
        this(bindingComponent, root, (FrameLayout) bindings[5], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 2 can be empty, so it is cast only when present; a view there that is not a Toolbar
        // throws ClassCastException.
        Object toolbarView = bindings[2];
        if (toolbarView != null) {
            // the included toolbar layout must be a Toolbar
            Toolbar toolbar = (Toolbar) toolbarView;
        }
        // Tags the root so the binding can be found from the view.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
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
}
