/*
 * Binds LocalTripDefect items to rows of a RecyclerView in one of two modes, chosen once at
 * construction. A null or empty list gives removal mode, in which each row's remove button deletes
 * its item from the shared list. A non-empty list gives fix mode, in which unfixed defects show a
 * fix button that marks the record fixed and italicizes its text. showRemoval is read when each
 * view holder is created, so changing it later does not rewire existing rows.
 */
package com.brilelia.eld.tripInspector;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalTripDefect;

import java.util.ArrayList;

public final class TripDefectAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, not a copy, so removals here change it directly. Every item must
     * be a LocalTripDefect, because onBindViewHolder casts it.
     */
    public final ArrayList defectList;
    public boolean showRemoval = true;


    public TripDefectAdapter(ArrayList defectList) {
        this.defectList = defectList;
        // Example: a list with two defects starts in fix mode; an empty list starts in removal
        // mode and stays in it even after items are added.
        if (defectList != null && defectList.size() > 0) {
            this.showRemoval = false;
        } else {
            this.showRemoval = true;
        }

    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return this.defectList == null ? 0 : this.defectList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TripDefectAdapter.MyViewHolder holder = (TripDefectAdapter.MyViewHolder) viewHolder;
        LocalTripDefect defect = (LocalTripDefect) this.defectList.get(position);
        TextView textView = holder.getInspectionItem();
        View btnFix = holder.getBtnFix();
        textView.setText(defect.toString(false));
        if (showRemoval) {
            // Rows are recycled, so the typeface is reset to normal on every bind. Without it,
            // italic text from a fixed defect would carry over to another row.
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
            btnFix.setVisibility(View.GONE);
        } else {
            if (!defect.realmGet$fixed()) {
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
                // The listener is set again on every bind, so it always captures this row's
                // defect. It updates the record and the views directly, without notifying the
                // adapter.
                btnFix.setOnClickListener(v -> {
                    defect.realmSet$fixed(true);
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                    btnFix.setVisibility(View.GONE);
                });
                btnFix.setVisibility(View.VISIBLE);
            } else {
                // Defects already fixed show in italic with no fix button.
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                btnFix.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_defect, parent, false);
        TripDefectAdapter.MyViewHolder holder = new TripDefectAdapter.MyViewHolder(view);
        return holder;
    }


    public final class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView inspectionItem;
        public final ImageButton removeDefect;
        public final ImageButton btnFix;

        public final TextView getInspectionItem() {
            return this.inspectionItem;
        }

        public final ImageButton getRemoveDefect() {
            return this.removeDefect;
        }

        public final ImageButton getBtnFix() {
            return this.btnFix;
        }

        public MyViewHolder(View view) {
            super(view);
            this.inspectionItem = (TextView) view.findViewById(R.id.defect_string);
            this.removeDefect = (ImageButton) view.findViewById(R.id.remove_defect);
            this.btnFix = (ImageButton) view.findViewById(R.id.btn_fix);
            // In fix mode the remove button is hidden once per holder, and no click listener is
            // attached.
            if (TripDefectAdapter.this.showRemoval) {
                this.removeDefect.setOnClickListener(this);
            } else {
                this.removeDefect.setVisibility(View.GONE);
            }

        }

        @Override
        public final void onClick(View view) {
            if (view.equals(this.removeDefect)) {
                // getAdapterPosition returns -1 while the layout is pending, and the position
                // check below skips that case.
                int position = this.getAdapterPosition();
                ArrayList defects = TripDefectAdapter.this.defectList;
                TripDefectAdapter adapter = TripDefectAdapter.this;
                if (position >= 0 && defects != null) {
                    defects.remove(position);
                    // After the removal, rows from the removed position onward are rebound, so
                    // their positions stay current.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, defects.size());
                }
            }

        }
    }
}
