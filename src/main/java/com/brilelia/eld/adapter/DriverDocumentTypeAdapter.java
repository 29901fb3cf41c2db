/*
 * Shows a list of driver document type names, one text row each. A click on a row's text is logged
 * and its adapter position is passed to a ClickListener that each holder keeps weakly.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

public final class DriverDocumentTypeAdapter extends RecyclerView.Adapter {
    public final ClickListener listener;
    /**
     * Stored as given, not copied, so positions follow the caller's list.
     */
    public List<String> localDataSet;

    public DriverDocumentTypeAdapter(List<String> localDataSet, ClickListener listener) {
        this.localDataSet = localDataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_driverdocumenttype, parent, false);
        return new DriverDocumentTypeAdapterViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DriverDocumentTypeAdapterViewHolder) holder).textView.setText(localDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public static final class DriverDocumentTypeAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView textView;

        /**
         * A weak reference, so holders do not keep the listener alive.
         */
        public WeakReference<ClickListener> listenerRef;

        public DriverDocumentTypeAdapterViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            listenerRef = new WeakReference<>(listener);
            textView = itemView.findViewById(R.id.driverDocumentType_textview);
            // Only the text view takes clicks.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Timber.d("Pressed");
            // Passes the adapter position, which can be -1 (NO_POSITION) while the holder is being
            // removed.
            listenerRef.get().onPositionClicked(getAdapterPosition());
        }
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface ClickListener {
        void onPositionClicked(int position);
    }
}
