/*
 * Shows one row per defect type, with the type's description and a two-button radio group, and
 * keeps each row's choice in the shared checkedIndex list. Binding reads that list to restore the
 * row's check, then attaches a DefectCheckedListener that writes changes back to the same list.
 * Entries are signed one-based positions, and the listener removes the opposite sign before adding
 * the new one.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalTripDefectType;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists defect types, each of which can be marked as either Major or Minor.
 */
public final class CustomDefectAdapter extends RecyclerView.Adapter {

    //Defect types to show
    public List<LocalTripDefectType> defectList = new ArrayList<>();
    //Tracks Checked Defects: position + 1 for Major, its negative for Minor
    public ArrayList checkedIndex = new ArrayList<>();

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defect, parent, false);
        return new CustomDefectAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        CustomDefectAdapterHolder viewHolder = (CustomDefectAdapterHolder) holder;
        TextView tvDefectName = viewHolder.tvDefectName;
        RadioGroup rbGroup = viewHolder.rbGroup;
        tvDefectName.setText(defectList.get(position).realmGet$description());

        // The listener is detached before clearCheck and the restoring check because a recycled
        // holder still carries the listener from its previous row, which would otherwise rewrite
        // checkedIndex while this row is being set up.
        rbGroup.setOnCheckedChangeListener(null);
        rbGroup.clearCheck();
        // Positions are shifted by one so position 0 still has a distinct negative: row 0 is
        // stored as 1 for Major or -1 for Minor, and row 4 as 5 or -5.
        int tempPos = position + 1;
        if (checkedIndex.contains(tempPos)) {
            rbGroup.check(R.id.rb_major);
        } else if (checkedIndex.contains(tempPos * -1)) {
            rbGroup.check(R.id.rb_minor);
        }
        rbGroup.setOnCheckedChangeListener(new DefectCheckedListener(checkedIndex, viewHolder));

    }

    @Override
    public int getItemCount() {
        return defectList.size();
    }

    /**
     * A row's Major/Minor choice, recorded in checkedIndex.
     */
    public static final class DefectCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private final ArrayList checkedIndex;
        private final CustomDefectAdapterHolder viewHolder;

        public DefectCheckedListener(ArrayList checkedIndex, CustomDefectAdapterHolder viewHolder) {
            this.checkedIndex = checkedIndex;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            RadioButton checkedRadioButton = radioGroup.findViewById(i);
            // A cleared group reports no checked id, which gives -1 here and leaves the list
            // unchanged; otherwise child 0 is stored as the negative (Minor) entry and child 1 as
            // the positive (Major) entry.
            int checkedIndex1 = radioGroup.indexOfChild(checkedRadioButton);
            // The position is read when the choice changes, not captured at bind, so it reflects
            // the row's current place in the adapter.
            int index = viewHolder.getAdapterPosition() + 1;

            if (checkedIndex1 >= 0) {
                if (checkedIndex1 == 0) {
                    // Integer.valueOf makes remove drop the matching value rather than the element
                    // at that index.
                    checkedIndex.remove(Integer.valueOf(index));
                    checkedIndex.add(index * -1);
                } else if (checkedIndex1 == 1) {
                    checkedIndex.remove(Integer.valueOf(index * -1));
                    checkedIndex.add(index);
                }
            }

        }
    }

    public static final class CustomDefectAdapterHolder extends RecyclerView.ViewHolder {

        public TextView tvDefectName;

        public RadioGroup rbGroup;

        public CustomDefectAdapterHolder(View itemView) {
            super(itemView);
            tvDefectName = itemView.findViewById(R.id.tv_defect_name);
            rbGroup = itemView.findViewById(R.id.rb_group);
        }
    }
}
