/*
 * Shows defectList in a two-column grid through an AlertsAdapter, and setupLists turns the
 * adapter's selection states into defect reference numbers and descriptions. The caller fills
 * defectList; the adapter is handed that same list object. In adapter.listener a positive value v
 * selects index v-1, and a negative value v selects index -v-1 with its reference number stored
 * negated. setupLists only appends to defects and referenceStrings, so calling it twice duplicates
 * entries.
 */
package com.brilelia.eld.tripInspector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.LocalTripDefectType;

import java.util.AbstractList;
import java.util.ArrayList;

public class CustomDefectFragment extends BaseSwitchboardFragment {
    public AlertsAdapter adapter;
    public AbstractList defectList = new ArrayList<>();
    public final ArrayList<Integer> defects = new ArrayList<>();
    public final ArrayList<String> referenceStrings = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_defect_list, container, false);

        RecyclerView rv = view.findViewById(R.id.defect_list_view);
        adapter = new AlertsAdapter(1);
        adapter.localDataSet = new ArrayList<>();
        adapter.listener = new ArrayList<>();
        // The adapter holds the same list object as defectList, so later additions to defectList
        // are visible to it.
        adapter.localDataSet = defectList;
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return view;
    }

    public final void setupLists() {
        // Before onCreateView the adapter is null, and nothing is collected.
        if (adapter != null) {
            for (int i : (ArrayList<Integer>) adapter.listener) {
                // Example: state 3 gives index 2, and that entry's reference is stored positive. A
                // state of 0 becomes -1 and is skipped.
                if (i >= 0) {
                    // We are subtracting 1 here because 0 state is unselected so 0 is not included in the array
                    i -= 1;
                    if (i >= 0 && i < defectList.size()) {
                        defects.add(((LocalTripDefectType) defectList.get(i)).realmGet$referenceInt());
                        referenceStrings.add(((LocalTripDefectType) defectList.get(i)).realmGet$description());
                    }
                } else {
                    /* In adapter.listener a negative value means the other checked state and its
                        absolute value minus 1 is the index. The reference number is stored negated.
                     */
                    int index = i * -1 - 1;
                    // Example: state -3 gives index 2, and a reference of 5 is stored as -5.
                    // Indexes outside the list are ignored.
                    if (index >= 0 && index < defectList.size()) {
                        defects.add(((LocalTripDefectType) defectList.get(index)).realmGet$referenceInt() * -1);
                        referenceStrings.add(((LocalTripDefectType) defectList.get(index)).realmGet$description());
                    }
                }
            }
        }
    }
}
