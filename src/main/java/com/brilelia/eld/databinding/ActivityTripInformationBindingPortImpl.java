/*
 * A second binding for the same trip information screen, built from the root view alone with no
 * binding component. It maps a layout with one slot fewer than the other variant and keeps the
 * driver and company card bindings in its own fields, passing null for the inherited card fields.
 * Its dirty-flag methods mirror the other variant: own flags first, then both cards.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brilelia.eld.R;

import com.brilelia.eld.util.LogUtils;
import com.brilelia.eld.util.Objects;


public final class ActivityTripInformationBindingPortImpl extends ActivityTripInformationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    /**
     * Card bindings from slots 8 and 9; use these rather than the inherited cardTripInfoDriver and
     * cardTripInfoCompany, which this class leaves null.
     */
    public final CardTripInfoDriverBinding mboundView22;
    public final CardTripInfoCompanyBinding mboundView23;

    static {
        ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = sIncludes2;
        sIncludes2.layouts[2] = new String[]{"card_trip_info_driver", "card_trip_info_company"};
        // Same include entry as the other variant, shifted down one slot: driver goes to slot 8,
        // company to slot 9.
        sIncludes2.indexes[2] = new int[]{8, 9};
        sIncludes2.layoutIds[2] = new int[]{R.layout.card_trip_info_driver, R.layout.card_trip_info_company};
    }

    public ActivityTripInformationBindingPortImpl(View root) {
        super(null, root, null, null);
        // All bits set so the binding reads as pending; invalidateAll at the end of the
        // constructor overwrites it.
        this.mDirtyFlags = -1;
        Object[] os = ViewDataBinding.mapBindings(null, root, 10, sIncludes, null);
        ((FrameLayout) os[0]).setTag(null);
        // Slots 4, 5, 6 and 7 hold plain included views; each non-empty one goes to a static bind
        // call whose result is discarded.
        if (os[7] != null) {
            Objects.bind((View) os[7]);
        }
        ((LinearLayout) os[1]).setTag(null);
        // The cast checks that slot 3 holds a Toolbar.
        if (os[3] != null) {
            Toolbar toolbar = (Toolbar) os[3];
        }
        ((LinearLayout) os[2]).setTag(null);
        if (os[4] != null) {
            Objects.bind((View) os[4]);
        }
        this.mboundView22 = (CardTripInfoDriverBinding) os[8];
        CardTripInfoDriverBinding cardTripInfoDriverBinding = this.mboundView22;
        if (cardTripInfoDriverBinding != null) {
            setContainedBinding(cardTripInfoDriverBinding);
        }
        this.mboundView23 = (CardTripInfoCompanyBinding) os[9];
        CardTripInfoCompanyBinding cardTripInfoCompanyBinding = this.mboundView23;
        if (cardTripInfoCompanyBinding != null) {
            setContainedBinding(cardTripInfoCompanyBinding);
        }
        if (os[5] != null) {
            LogUtils.bind((View) os[5]);
        }
        if (os[6] != null) {
            CardTripInfoTrailerBinding.bind((View) os[6]);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Both card fields are dereferenced without a check, so the mapped layout must contain
        // both includes; this runs from the constructor, so a missing card fails construction.
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        requestRebind();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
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
