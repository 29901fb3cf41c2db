package com.brilelia.eld.fragment;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.SearchBoxAdapter;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Chip check listener of the search box when it lists vehicles (the trailer list has its own,
 * limited to two ids): a checked vehicle joins the selection, an unchecked one leaves it with the
 * "vehicle with id ... is removed" toast; the chosen-ids label follows.
 */
public final class VehicleItemCheckListener implements SearchBoxAdapter.OnItemCheckListener {
    public final SearchBoxDialogFragment fragment;

    public VehicleItemCheckListener(SearchBoxDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemCheck(LocalEquipment localEquipment) {
        // The keyboard is hidden only when the fragment still has its activity and the search
        // field exists.
        FragmentActivity activity = fragment.getActivity();
        EditText editText = fragment.etSearchId;
        if (editText != null && activity != null) {
            SwitchboardUtilKt.hideKeyboardFrom(activity, editText);
        }
        // Every check is accepted and returns true. Vehicles have no count limit here.
        fragment.currentSelectedItems.add(localEquipment);
        fragment.selectedItemsUpdated = true;
        SearchBoxDialogFragment.updateIdChosen(fragment.tvIdChosen, fragment.currentSelectedItems);
        return true;
    }

    @Override
    public final void onItemUncheck(LocalEquipment localEquipment) {
        // The chosen-ids label is refreshed before selectedItemRemoved runs, so it already shows
        // the shorter selection.
        fragment.currentSelectedItems.remove(localEquipment);
        fragment.selectedItemsUpdated = true;
        SearchBoxDialogFragment.updateIdChosen(fragment.tvIdChosen, fragment.currentSelectedItems);
        fragment.selectedItemRemoved(localEquipment);
    }
}
