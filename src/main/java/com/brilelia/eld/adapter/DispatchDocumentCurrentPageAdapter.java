/*
 * Shows each local dispatch document as a single text row holding its UUID. Clicks on that text
 * report the adapter position to a ClickListener, which each view holder keeps only through a weak
 * reference.
 */
package com.brilelia.eld.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DispatchDocumentCurrentPageAdapter extends RecyclerView.Adapter {

    public final ClickListener listener;
    /**
     * Stored as given, so later changes by the caller show up only after the RecyclerView is
     * notified.
     */
    public List<LocalDispatchDocument> localDispatchDocumentList;

    public DispatchDocumentCurrentPageAdapter(List<LocalDispatchDocument> localDispatchDocumentList, ClickListener listener) {
        this.localDispatchDocumentList = localDispatchDocumentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dispatch_doc, parent, false);
        return new DispatchDocumentCurrentPageAdapterViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DispatchDocumentCurrentPageAdapterViewHolder) holder).textView.setText(localDispatchDocumentList.get(position).realmGet$uuid());
    }

    @Override
    public int getItemCount() {
        return localDispatchDocumentList.size();
    }

    public static final class DispatchDocumentCurrentPageAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView textView;

        /**
         * A weak reference, so a holder does not keep the listener alive on its own.
         */
        public WeakReference<ClickListener> listenerRef;

        public DispatchDocumentCurrentPageAdapterViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            listenerRef = new WeakReference<>(listener);
            textView = itemView.findViewById(R.id.docNameTV);
            // Only the text view takes clicks, not the whole row.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be -1 (NO_POSITION) during removal, and it is passed on unchanged.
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
