/*
 * Abstract holder for four text views of a company card, which a subclass passes in once and this
 * class keeps as public final fields.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTripInfoCompanyBinding extends ViewDataBinding {

	public final TextView tvCompany;
	public final TextView tvCompanyAddress;
	public final TextView tvDOTNumber;
	public final TextView tvNSCNumber;


	public CardTripInfoCompanyBinding(DataBindingComponent bindingComponent, View root,
		TextView tvCompany,
		TextView tvCompanyAddress,
		TextView tvDOTNumber,
		TextView tvNSCNumber

	) {
		// The 0 registers no observable local fields with ViewDataBinding.
		super(bindingComponent, root, 0);

		this.tvCompany = tvCompany;
		this.tvCompanyAddress = tvCompanyAddress;
		this.tvDOTNumber = tvDOTNumber;
		this.tvNSCNumber = tvNSCNumber;
	}
}
