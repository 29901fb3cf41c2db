/*
 * Feeds an autocomplete field with LocalEquipment rows. EquipmentFilter narrows the full list on a
 * worker thread, and publishResults, on the main thread, swaps in the matches and sets exactMatch,
 * isEmpty and the footer text. getCount, getItem and createViewFromResource all read that state to
 * decide whether the last position is the footer. unitIdMap, built once from the starting list,
 * shows a plate only where several pieces of equipment share a unit id. Footer clicks go to
 * Toolbar$4 with case 20, and other rows are made unclickable.
 */
package com.brilelia.eld.driverSetup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brilelia.eld.util.Toolbar$4;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.util.ConnectionSetup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Autocomplete list of equipment; it may add a footer row after the matches holding the footer
 * text, unless there is an exact match or nothing was typed.
 */
public final class EquipmentAutocompleteAdapter extends BaseAdapter implements Filterable {

	/**
	 * When null, no footer row is ever added.
	 */
	public final String footerPrefix;
	/**
	 * Maps each unit id to its plates; for example, two trucks with unit id "12" and plates A and
	 * B give a list of two.
	 */
	public final HashMap unitIdMap;

	public ConnectionSetup mListener;

	public final LayoutInflater mInflater;

	public final int mDropDownResource;

	public final int mResource;

	/**
	 * Held while the filter walks the full list.
	 */
	public final Object mLock = new Object();
	public EquipmentFilter mFilter;
	/**
	 * Starts as the full list, then holds each filter result list.
	 */
	public List mObjects;

	public List mOriginalValues;
	public boolean exactMatch = false;
	/**
	 * Starts true, so no footer appears before the first filtering.
	 */
	public boolean isEmpty = true;
	public String mFooterText;

	public EquipmentAutocompleteAdapter(Context context, ArrayList equipmentList, String footer) {
		mDropDownResource = mResource = R.layout.list_item_equipment;
		mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
		mObjects = equipmentList;
		mOriginalValues = equipmentList;
		mFooterText = footer;
		footerPrefix = footer;
		unitIdMap = new HashMap();
		// Built from the starting list only; filtering never changes the map.
		for (Object object : mOriginalValues) {

			LocalEquipment equipment = (LocalEquipment) object;

			String unitId = equipment.getUnitId();
			String plate = equipment.getPlate();

			ArrayList plateList = (ArrayList) unitIdMap.get(unitId);
			if (plateList == null) {
				plateList = new ArrayList(2);
				unitIdMap.put(unitId, plateList);
			}
			plateList.add(plate);
		}
	}

	public final View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
		View view;
		if (convertView == null) {
			view = mInflater.inflate(resource, parent, false);
		} else {
			view = convertView;
		}
		TextView tvUnitId = view.findViewById(R.id.tv_unit_id);
		TextView tvPlate = view.findViewById(R.id.tv_plate);
		TextView tvHypen = view.findViewById(R.id.tv_hypen);
		// getItem returns a dummy for the footer and for out-of-range positions, so equipment is
		// never null here.
		LocalEquipment equipment = getItem(position);
		if (equipment.getUnitId() != null) {
			tvUnitId.setText(equipment.getUnitId());
		}

		// This footer test must stay the same as the one in getCount and getItem, or rows and the
		// footer would get out of step.
		if ((footerPrefix != null) && !exactMatch && !isEmpty && (position == (getCount() - 1))) {
			view.setOnClickListener(new Toolbar$4(this, 20));
			tvPlate.setVisibility(View.GONE);
			tvHypen.setVisibility(View.GONE);
			return view;
		}
		// Cleared because a recycled view may still carry the footer's listener.
		view.setOnClickListener(null);
		view.setClickable(false);
		// Show the plate only when several equipments share this unit id
		ArrayList list = (ArrayList) unitIdMap.get(equipment.getUnitId());
		// For example, unit "12" with two plates shows its plate and the separator, while a unit
		// listed once shows only its id.
		if (list == null || list.size() <= 1 || equipment.getPlate() == null || equipment.getPlate().isEmpty()) {
			tvPlate.setVisibility(View.GONE);
			tvHypen.setVisibility(View.GONE);
			return view;
		}
		tvPlate.setText(equipment.getPlate());
		tvPlate.setVisibility(View.VISIBLE);
		tvHypen.setVisibility(View.VISIBLE);
		return view;
	}

	@Override
	public final int getCount() {
		if (mObjects != null) {
			int size = mObjects.size();
			// For example, three matches, a prefix set, "1" typed and no exact match give 4.
			if (footerPrefix == null || exactMatch || isEmpty) {
				return size;
			}
			return size + 1;
		} else {
			return 0;
		}
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, mDropDownResource);
	}

	@Override
	public final Filter getFilter() {
		if (mFilter == null) {
			mFilter = new EquipmentFilter();
		}
		return mFilter;
	}

	@Override
	public final LocalEquipment getItem(int position) {
		// The footer row is a dummy built from the current footer text.
		if ((footerPrefix != null) && !exactMatch && !isEmpty && (position == (getCount() - 1))) {
			return LocalEquipment.dummyLocalEquipment(mFooterText);
		}
		return ((position < 0) || (position >= mObjects.size())) ? LocalEquipment.dummyLocalEquipment("") : (LocalEquipment) mObjects.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Positions serve as ids, so ids change whenever filtering changes the list.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, mResource);
	}

	/**
	 * Keeps the equipment whose unit id contains the typed text (any case), and notes whether one
	 * matches it exactly; the footer then offers to add the typed unit id.
	 */
	public final class EquipmentFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or blank constraint counts as empty, and an empty constraint keeps every
			// item.
			String typed = constraint == null ? "" : constraint.toString().trim();
			ArrayList matches = new ArrayList();
			synchronized (mLock) {
				for (Object object : mOriginalValues) {
					String unitId = ((LocalEquipment) object).getUnitId();
					// For example, typing "tr" keeps "TR-10" and "atr5"; a null unit id matches
					// only when nothing is typed.
					if (typed.isEmpty() || (unitId != null && unitId.toLowerCase().contains(typed.toLowerCase()))) {
						matches.add(object);
					}
				}
			}
			results.values = matches;
			results.count = matches.size();
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			String typed = constraint == null ? "" : constraint.toString().trim();
			// Always the ArrayList built in performFiltering.
			mObjects = (List) results.values;
			isEmpty = typed.isEmpty();
			exactMatch = false;
			for (Object object : mObjects) {
				// For example, "tr-10" equals "TR-10" here, which hides the footer; a null unit id
				// never matches.
				if (typed.equalsIgnoreCase(((LocalEquipment) object).getUnitId())) {
					exactMatch = true;
					break;
				}
			}
			if (footerPrefix != null) {
				// For example, prefix "Add" and typed "77" give "Add 77".
				mFooterText = footerPrefix + " " + typed;
			}
			// Redraws the list so the count gains or loses the footer row.
			notifyDataSetChanged();
		}
	}
}
