/*
 * Shows message fragments as carousel cards, casting each entry to CarouselCardDefaultFragment and
 * setting its read-only and multi-select flags from the carousel mode before the card view draws
 * it. New lists arrive through updateFragments, which diffs them against the current list, copies
 * them in and lets DiffUtil send fine-grained changes to the RecyclerView. Binds that carry a
 * payload go to updateCard for a partial refresh, while plain binds go through bindCard for a full
 * one. Every card view gets the same click and multi-select listeners when it is created.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.util.CarouselMode;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    private final Context context;
    private final CarouselCardView.CardListener cardListener;
    private final CarouselCardView.MultiSelectCardListener multiSelectListener;
    private List<MessageFragment> fragments;
    private final CarouselMode.CarouselModeValue mode;
    private boolean multiSelect;

    public CarouselAdapter(Context context, List<MessageFragment> fragments,
                           CarouselCardView.CardListener cardListener,
                           CarouselCardView.MultiSelectCardListener multiSelectListener,
                           CarouselMode.CarouselModeValue carouselMode,
                           boolean multiSelect) {
        this.context = context;
        this.fragments = fragments;
        this.cardListener = cardListener;
        this.multiSelectListener = multiSelectListener;
        this.mode = carouselMode;
        this.multiSelect = multiSelect;
    }

    public void bindCard(CarouselViewHolder holder, int position) {
        // Throws ClassCastException if the list holds any other MessageFragment type; the diff
        // callback makes the same cast.
        CarouselCardDefaultFragment cardFragment = (CarouselCardDefaultFragment) fragments.get(position);
        cardFragment.setReadOnly(mode == CarouselMode.CarouselModeValue.CAROUSEL_READ_ONLY);
        cardFragment.setMultiSelect(mode == CarouselMode.CarouselModeValue.CAROUSEL_MULTI_SELECT);
        holder.cardView.bindCard(cardFragment, fragments, position, multiSelect);
    }

    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarouselViewHolder viewHolder = new CarouselViewHolder(new CarouselCardView(context));
        viewHolder.cardView.setListener(cardListener);
        viewHolder.cardView.setMultiSelectCarouselCardListener(multiSelectListener);
        return viewHolder;
    }

    public void updateFragments(List<MessageFragment> newFragments) {
        // The diff must be computed before clear, while fragments still holds the old items; the
        // list is changed in place, so it must be mutable, and the change is seen by whoever
        // passed it to the constructor.
        DiffUtil.DiffResult diffResult = calculateDiff(fragments, newFragments);
        fragments.clear();
        fragments.addAll(newFragments);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(fragments);
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
        bindCard(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindCardWithPayload(holder, position, payloads);
    }

    public void bindCardWithPayload(CarouselViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list means the diff callback marked this card as changed, so only
        // its state is refreshed; an empty one falls back to the base class, which calls the full
        // onBindViewHolder and so bindCard.
        if (!payloads.isEmpty()) {
            CarouselCardDefaultFragment cardFragment = (CarouselCardDefaultFragment) fragments.get(position);
            cardFragment.setReadOnly(mode == CarouselMode.CarouselModeValue.CAROUSEL_READ_ONLY);
            cardFragment.setMultiSelect(mode == CarouselMode.CarouselModeValue.CAROUSEL_MULTI_SELECT);
            holder.cardView.updateCard(cardFragment, fragments, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public DiffUtil.DiffResult calculateDiff(List<MessageFragment> oldList, List<MessageFragment> newList) {
        return DiffUtil.calculateDiff(new FragmentDiffCallback(oldList, newList));
    }

    public class CarouselViewHolder extends RecyclerView.ViewHolder {

        private final CarouselCardView cardView;

        public CarouselViewHolder(CarouselCardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    public static class FragmentDiffCallback extends DiffUtil.Callback {

        private final List<MessageFragment> oldList;
        private final List<MessageFragment> newList;

        public FragmentDiffCallback(List<MessageFragment> oldList, List<MessageFragment> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as equal when both cards have the same selection state, so a flip in
            // isSelected is the only content change this callback detects.
            return Boolean.valueOf(((CarouselCardDefaultFragment) oldList.get(oldItemPosition)).isSelected())
                    .equals(((CarouselCardDefaultFragment) newList.get(newItemPosition)).isSelected());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity uses the fragment's equals, so two cards are the same item whenever equals
            // says so, regardless of selection.
            return ((CarouselCardDefaultFragment) oldList.get(oldItemPosition)).equals((CarouselCardDefaultFragment) newList.get(newItemPosition));
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Always a non-null payload, so every changed item is rebound through
            // bindCardWithPayload with a non-empty list; a card whose selection flips from false
            // to true reaches updateCard instead of bindCard.
            return true;
        }

        @Override
        public int getNewListSize() {
            return CollectionUtils.size(newList);
        }

        @Override
        public int getOldListSize() {
            return CollectionUtils.size(oldList);
        }
    }
}
