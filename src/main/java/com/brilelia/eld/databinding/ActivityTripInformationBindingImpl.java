/*
 * Binds the views of the trip information layout and drives the driver and company card bindings
 * as children of this one. The constructor maps the layout into an array of slots, takes the two
 * card bindings from it and attaches them, then binds several other included views and clears the
 * lookup tags. invalidateAll, executeBindings and hasPendingBindings each handle this binding's
 * own dirty flags first and then both cards, so rebinding the screen also rebinds the cards.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brilelia.eld.R;
import com.brilelia.eld.util.LogUtils;
import com.brilelia.eld.util.Objects;

public final class ActivityTripInformationBindingImpl extends ActivityTripInformationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits for this binding alone, read and written only under the lock on this; a nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = sIncludes2;
        // Index 2 is the slot of the view that holds the includes; names, slot indexes and layout
        // ids line up by position, so card_trip_info_driver goes to slot 9 and
        // card_trip_info_company to slot 10.
        sIncludes2.layouts[2] = new String[]{"card_trip_info_driver", "card_trip_info_company"};
        sIncludes2.indexes[2] = new int[]{9, 10};
        sIncludes2.layoutIds[2] = new int[]{R.layout.card_trip_info_driver, R.layout.card_trip_info_company};
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The lock is released before the cards run, so a card's own locking never nests inside
        // this one.
        executeBindingsOn(this.cardTripInfoDriver);
        executeBindingsOn(this.cardTripInfoCompany);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Cards are checked outside the lock; either card with pending work makes the whole screen
        // pending.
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
            this.mDirtyFlags = 4;
        }
        // Both cards are used without a null check here, so the layout must supply both.
        this.cardTripInfoDriver.invalidateAll();
        this.cardTripInfoCompany.invalidateAll();
        requestRebind();
    }

    public ActivityTripInformationBindingImpl(DataBindingComponent bindingComponent, View root, CardTripInfoCompanyBinding cardTripInfoCompany, CardTripInfoDriverBinding cardTripInfoDriver) {
        super(bindingComponent, root, cardTripInfoCompany, cardTripInfoDriver);
    }

    /**
     * Binds the views of an inflated layout/activity_trip_information. The sIncludes table, not
     * sViewsWithIds, is passed so that the included card layouts come back in slots 9 and 10 as
     * child bindings.
     */
    public ActivityTripInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private ActivityTripInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardTripInfoCompanyBinding) bindings[10], (CardTripInfoDriverBinding) bindings[9]);
        this.mDirtyFlags = -1L;
        // setContainedBinding makes this binding the card's container, so a rebind the card
        // requests is routed through this one.
        if (this.cardTripInfoCompany != null) {
            setContainedBinding(this.cardTripInfoCompany);
        }
        if (this.cardTripInfoDriver != null) {
            setContainedBinding(this.cardTripInfoDriver);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 5, 6, 7 and 8 hold included views without data binding; each non-empty one goes to
        // a static bind call whose result is dropped.
        Object includedView8 = bindings[8];
        if (includedView8 != null) {
            Objects.bind((View) includedView8);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        Object toolbarView = bindings[4];
        if (toolbarView != null) {
            // the included toolbar layout must be a Toolbar
            Toolbar toolbar = (Toolbar) toolbarView;
        }
        ((LinearLayout) bindings[2]).setTag(null);
        Object includedView5 = bindings[5];
        if (includedView5 != null) {
            Objects.bind((View) includedView5);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        Object includedView6 = bindings[6];
        if (includedView6 != null) {
            LogUtils.bind((View) includedView6);
        }
        Object includedView7 = bindings[7];
        if (includedView7 != null) {
            CardTripInfoTrailerBinding.bind((View) includedView7);
        }
        // Stores this binding in the root's tag so the root maps back to it; invalidateAll then
        // replaces the all-bits value set above and schedules the first bind.
        setRootTag(root);
        invalidateAll();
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
