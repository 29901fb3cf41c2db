/*
 * Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter of the chatkit UI library (not
 * served): the messages list's adapter. It keeps the newest message first (the list is drawn
 * bottom-up), picks the holder by sender (senderId = outgoing) and content, and reports long
 * clicks.
 */
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** When false, a long click is handed to the long-click listener instead of selecting. */
    public static boolean isSelectionModeEnabled;

    /** Click listeners for views inside a row, by view id. */
    public SparseArray viewClickListenersArray = new SparseArray();

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Wrapper<MESSAGE>> items = new ArrayList<>();
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        this.onMessageLongClickListener = listener;
    }

    /** Removes every message. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends older messages after the ones shown; with reverse the list is taken oldest first and
     * turned around so that the newest stays at the head.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(ordered);
        }
        // No date headers are put between days here, unlike chatkit's adapter.
        int start = items.size();
        for (MESSAGE message : ordered) {
            items.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(start, ordered.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Wrapper<MESSAGE> wrapper = items.get(position);
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(wrapper.item);
        holder.itemView.setOnLongClickListener(v -> {
            if (isSelectionModeEnabled) {
                wrapper.isSelected = !wrapper.isSelected;
                notifyItemChanged(holder.getAdapterPosition());
                return true;
            }
            if (onMessageLongClickListener != null) {
                onMessageLongClickListener.onMessageLongClick(wrapper.item);
                return true;
            }
            return false;
        });
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /** One row: the message and whether it is selected. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }
}
