/*
 * Shows a list of LocalEquipment as chips in a RecyclerView and tracks which ones are selected.
 * The selection lives in mSelectedIds, a list passed in by the caller and kept by reference, so
 * the adapter and its owner see the same contents. Binding sets each chip's text, icon and checked
 * look from that list. It also installs a click listener
 * (SearchBoxAdapter$$ExternalSyntheticLambda0, branch 0) that toggles the chip and reports the
 * change to OnItemCheckListener, which decides whether a check is accepted.
 */
package com.brilelia.eld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.brilelia.eld.model.realm.LocalEquipment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SearchBoxAdapter extends RecyclerView.Adapter {
    public final LayoutInflater mInflater;
    public final int mResource;
    public final OnItemCheckListener mListener;
    public final Object mLock = new Object();
    /**
     * Holds the items currently shown; this field and mOriginalValues start as the same list
     * instance passed to the constructor.
     */
    public List mObjects;
    public List mOriginalValues;
    /**
     * Membership is tested with List.contains, so whether a row shows as selected depends on
     * LocalEquipment equality.
     */
    public final List mSelectedIds;

    public SearchBoxAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, OnItemCheckListener onItemCheckListener) {
        // The inflater comes from the layout_inflater system service, and each row is inflated
        // from R.layout.simple_check_box.
        this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.mResource = R.layout.simple_check_box;
        this.mListener = onItemCheckListener;
        this.mObjects = arrayList;
        this.mSelectedIds = arrayList2;
        this.mOriginalValues = arrayList;
        // Groups plates by unit id
        HashMap hashMap = new HashMap();
        // Each unit id maps to a list of its plates, created with room for two. A repeated unit id
        // adds another plate to the same list, and a null unit id is used as a key like any other.
        for (LocalEquipment localEquipment : (List<LocalEquipment>) this.mOriginalValues) {
            String unitId = localEquipment.getUnitId();
            String plate = localEquipment.getPlate();
            ArrayList arrayList3 = (ArrayList) hashMap.get(unitId);
            if (arrayList3 == null) {
                arrayList3 = new ArrayList(2);
                hashMap.put(unitId, arrayList3);
            }
            arrayList3.add(plate);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.mObjects;
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // Ids are simply positions, so an item's id changes when it moves.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchBoxViewHolder searchBoxViewHolder = (SearchBoxViewHolder) viewHolder;
        Chip chip = searchBoxViewHolder.cbEquipmentId;
        SearchBoxAdapter searchBoxAdapter = searchBoxViewHolder.adapter;
        LocalEquipment localEquipment;
        // An out-of-range position binds a placeholder from LocalEquipment.dummyLocalEquipment
        // instead of throwing.
        if (i >= 0 && i < searchBoxAdapter.mObjects.size()) {
            localEquipment = (LocalEquipment) searchBoxAdapter.mObjects.get(i);
        } else {
            localEquipment = LocalEquipment.dummyLocalEquipment("");
        }
        // Entries without a unit id or disabled show their own text unchecked;
        // only the icon is hidden.
        chip.setText(localEquipment.toString());
        if (localEquipment.getUnitId() == null || !localEquipment.getEnabled()) {
            chip.setChipIconVisible(false);
            chip.setChecked(false);
            chip.setChipBackgroundColorResource(android.R.color.transparent);
        } else {
            chip.setChipIconVisible(true);
            // Checked rows get the textHighlight background, which matches what the click handler
            // sets on a check.
            if (searchBoxAdapter.mSelectedIds.contains(localEquipment)) {
                chip.setChecked(true);
                chip.setChipBackgroundColorResource(R.color.textHighlight);
            } else {
                chip.setChecked(false);
                chip.setChipBackgroundColorResource(android.R.color.transparent);
            }
        }
        // A new listener is set on each bind, capturing this holder and the item at this position.
        viewHolder.itemView.setOnClickListener(new SearchBoxAdapter$$ExternalSyntheticLambda0(this, searchBoxViewHolder, (LocalEquipment) this.mObjects.get(i), 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SearchBoxViewHolder(this, this.mInflater.inflate(this.mResource, viewGroup, false));
    }

    /**
     * Empties the selection: the caller's list, which this adapter reads by reference.
     */
    public final void clearCurrentSelectedItems() {
        this.mSelectedIds.clear();
    }

    /**
     * Callbacks for chip toggles. When onItemCheck returns false, the check is refused and the
     * chip is shown unchecked again.
     */
    public interface OnItemCheckListener {
        boolean onItemCheck(LocalEquipment localEquipment);

        void onItemUncheck(LocalEquipment localEquipment);
    }

    public static final class SearchBoxViewHolder extends RecyclerView.ViewHolder {
        public final SearchBoxAdapter adapter;
        public final Chip cbEquipmentId;

        public SearchBoxViewHolder(SearchBoxAdapter searchBoxAdapter, View view) {
            super(view);
            this.adapter = searchBoxAdapter;
            this.cbEquipmentId = (Chip) view.findViewById(R.id.cbEquipmentId);
            // The chip does not take clicks itself, so taps reach the item view, whose listener
            // toggles the chip.
            this.cbEquipmentId.setClickable(false);
        }
    }
}
