/*
 * Renders categories either as grid cells or as list rows, chosen once by gridMode, which also
 * picks the layout and the title alignment. Each bind sets the title, then shows either a
 * one-letter placeholder or an icon loaded through the shared image loader, and attaches a click
 * listener that reports the bound position to the OnCategoryClickListener.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderProvider;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.RtlUtils;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter {

    private final Context context;
    private final List<T> categories;
    private final OnCategoryClickListener listener;
    private final boolean gridMode;
    private final boolean listMode;

    public CategoryAdapter(Context context, List<T> categories, boolean gridMode, OnCategoryClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.categories = categories;
        this.gridMode = gridMode;
        this.listMode = !gridMode;
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder reaching this method must be a CategoryViewHolder; the cast fails
        // otherwise.
        ICategory category = categories.get(position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.getNameView().setText(category.getTitle());
        // Alignment and direction are set only when RTL is supported; grid cells center the title
        // while list rows align it to the view start, both following the locale's text direction.
        if (RtlUtils.isRtlSupported()) {
            if (gridMode) {
                categoryViewHolder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            } else {
                categoryViewHolder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            }
        }

        // The letter placeholder is used only when there is no icon URL but there is a title; for
        // a title such as "billing" it shows "B", uppercased with the context's locale. When both
        // are empty, the icon branch runs with the empty URL.
        if (StringUtils.isEmpty(category.getIconUrl()) &&
                StringUtils.isNotEmpty((CharSequence) category.getTitle())) {
            categoryViewHolder.getIconView().setVisibility(View.GONE);
            categoryViewHolder.getAltTextView().setVisibility(View.VISIBLE);
            categoryViewHolder.getAltTextView().setText(category.getTitle()
                    .substring(0, 1)
                    .toUpperCase(LocaleUtils.getLocale(context)));
        } else {
            categoryViewHolder.getIconView().setVisibility(View.VISIBLE);
            categoryViewHolder.getAltTextView().setVisibility(View.GONE);
            // The icon is requested as a square of the icon-size dimension in pixels; if no image
            // loader is available, the icon view stays visible but nothing is loaded into it.
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
            FreshchatImageLoaderRequest categoryIconRequest = new FreshchatImageLoaderRequest.Builder(category.getIconUrl())
                    .resize(iconSize, iconSize)
                    .build();
            FreshchatImageLoader imageLoader = ImageLoaderProvider.getImageLoader();
            if (imageLoader != null) {
                imageLoader.load(categoryIconRequest, categoryViewHolder.getIconView());
            }
        }

        // The listener keeps the position at bind time, so it reports that position even if the
        // row later moves without being rebound.
        categoryViewHolder.getItemView().setOnClickListener(new CategoryClickListener(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; every holder is a CategoryViewHolder with the grid or list
        // layout.
        int layoutId = gridMode ? R.layout.freshchat_listitem_category_for_grid : R.layout.freshchat_listitem_category;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new CategoryViewHolder(itemView, listMode);
    }

    class CategoryClickListener implements View.OnClickListener {

        private int pos;

        CategoryClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when no listener was supplied.
            if (listener != null) {
                listener.onItemClick(v, pos);
            }
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final TextView nameView;
        private final ImageView iconView;
        private final TextView altTextView;

        public CategoryViewHolder(@NonNull View itemView, boolean isBackgroundRequired) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.freshchat_category_name);
            iconView = itemView.findViewById(R.id.freshchat_category_icon);
            altTextView = itemView.findViewById(R.id.freshchat_category_icon_alt_text);
        }

        public View getItemView() {
            return itemView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getAltTextView() {
            return altTextView;
        }
    }

    public interface OnCategoryClickListener {
        void onItemClick(View v, int pos);
    }
}
