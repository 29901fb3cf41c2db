package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brilelia.eld.R;

/**
 * Does no binding of its own and only passes each call on to the two included card bindings.
 */
public final class ActivityTripInformationBindingImpl extends ActivityTripInformationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Include table for 11 bound views. Entry 2 is the container holding both cards, and their
        // bound indices 9 and 10 line up with the layouts listed in the same order.
        ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = sIncludes2;
        ((String[][]) sIncludes2.layouts)[2] = new String[]{"card_trip_info_driver", "card_trip_info_company"};
        ((int[][]) sIncludes2.indexes)[2] = new int[]{9, 10};
        ((int[][]) sIncludes2.layoutIds)[2] = new int[]{R.layout.card_trip_info_driver, R.layout.card_trip_info_company};
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change made during
            // execution marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        this.cardTripInfoDriver.executeBindingsInternal();
        this.cardTripInfoCompany.executeBindingsInternal();
    }

    /**
     * True if this binding or either child still has bindings to apply.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardTripInfoDriver.hasPendingBindings()) {
            return true;
        }
        if (this.cardTripInfoCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit for this binding. The children are invalidated as well
            // so the whole tree rebinds.
            this.mDirtyFlags = 4;
        }
        this.cardTripInfoDriver.invalidateAll();
        this.cardTripInfoCompany.invalidateAll();
        requestRebind();
    }

    public ActivityTripInformationBindingImpl(DataBindingComponent bindingComponent, View root, CardTripInfoCompanyBinding cardTripInfoCompany, CardTripInfoDriverBinding cardTripInfoDriver) {
        super(bindingComponent, root, cardTripInfoCompany, cardTripInfoDriver);
    }
}
