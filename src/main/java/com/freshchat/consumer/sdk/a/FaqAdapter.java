/*
 * Lists bot FAQ entries as label rows, one per StaticTemplateFragment, and on a tap hands the
 * tapped fragment together with the adapter's fixed sourceId to the OnItemClickListener. Each bind
 * sets the label, attaches a listener holding the fragment itself rather than its position, and
 * hides the divider on the last row.
 */
package com.freshchat.consumer.sdk.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private final List<StaticTemplateFragment> fragments;
    private final OnItemClickListener listener;
    private final String sourceId;

    public FaqAdapter(List<StaticTemplateFragment> fragments, OnItemClickListener listener, String sourceId) {
        this.fragments = fragments;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    private StaticTemplateFragment getFragment(int pos) {
        // Returns null for a null or empty list; bindFaq uses the result without a check, so it
        // relies on RecyclerView binding only positions below getItemCount.
        return CollectionUtils.isNotEmpty(fragments) ? fragments.get(pos) : null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(fragments);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        bindFaq(holder, position);
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
        return new FaqViewHolder(view);
    }

    public void bindFaq(FaqViewHolder holder, int pos) {
        StaticTemplateFragment fragment = getFragment(pos);
        holder.getLabelView().setText(fragment.getLabel());
        holder.itemView.setOnClickListener(new FaqClickListener(fragment));
        // Only the last row loses its divider, so with three entries position 2 hides it while
        // positions 0 and 1 leave it as the layout set it.
        if (pos == fragments.size() - 1) {
            holder.getDividerView().setVisibility(View.GONE);
        }
    }

    public class FaqClickListener implements View.OnClickListener {

        /**
         * Held directly, so a tap reports this fragment even if the list changes without a rebind.
         */
        private final StaticTemplateFragment fragment;

        public FaqClickListener(StaticTemplateFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing when no listener was supplied.
            if (listener != null) {
                listener.onItemClick(view, fragment, sourceId);
            }
        }
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        
        private final TextView labelView;
        private final View dividerView;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.freshchat_label_text);
            dividerView = itemView.findViewById(R.id.freshchat_bot_list_view_divider);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StaticTemplateFragment fragment, String sourceId);
    }
}
