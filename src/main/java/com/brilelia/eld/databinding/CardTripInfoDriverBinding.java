/*
 * Abstract holder for the two hour-cycle text views of a driver card, stored once from the
 * subclass.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTripInfoDriverBinding extends ViewDataBinding {

	public final TextView tvHourCycleCA;
	public final TextView tvHourCycleUS;


	public CardTripInfoDriverBinding(DataBindingComponent bindingComponent, View root,
		TextView tvHourCycleCA,
		TextView tvHourCycleUS

	) {
		// No observable local fields are registered.
		super(bindingComponent, root, 0);

		this.tvHourCycleCA = tvHourCycleCA;
		this.tvHourCycleUS = tvHourCycleUS;
	}
}
