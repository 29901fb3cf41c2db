/*
 * Base binding for the trip information screen; it holds the two included card bindings, company
 * and driver, which subclasses fill from the inflated layout.
 */
package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityTripInformationBinding extends ViewDataBinding {

    /**
     * Set only in the constructor; a subclass may pass null, as the port variant does.
     */
    public final CardTripInfoCompanyBinding cardTripInfoCompany;

    public final CardTripInfoDriverBinding cardTripInfoDriver;

    public ActivityTripInformationBinding(DataBindingComponent bindingComponent, View root, CardTripInfoCompanyBinding cardTripInfoCompany, CardTripInfoDriverBinding cardTripInfoDriver) {
        super(bindingComponent, root, 2);
        this.cardTripInfoCompany = cardTripInfoCompany;
        this.cardTripInfoDriver = cardTripInfoDriver;
    }
}
