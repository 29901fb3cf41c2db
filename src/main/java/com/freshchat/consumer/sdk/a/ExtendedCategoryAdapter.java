/*
 * Adds rows managed by an AdapterDelegate around the category rows of CategoryAdapter, with the
 * delegate deciding the total count, the view type of each position and how non-category rows are
 * created and bound. View type 0 and CategoryViewHolder instances go to the base class and
 * everything else to the delegate, while bindStatus passes a service Status on to the delegate.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.g.ConfigProvider;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class ExtendedCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {

    private final AdapterDelegate delegate;

    public ExtendedCategoryAdapter(Context context, List<T> categories, boolean gridMode, OnCategoryClickListener listener, ConfigProvider configProvider) {
        super(context, categories, gridMode, listener);
        this.delegate = new CategoryDelegate(this, this, configProvider);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            super.onBindViewHolder(holder, position);
        } else {
            delegate.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return delegate.onCreateViewHolder(parent, viewType);
        }
    }

    public void bindStatus(Status status) {
        delegate.setStatus(status);
    }

    int getBaseItemCount() {
        // Calls the base count because getItemCount here returns the delegate's total;
        // CategoryDelegate reads this to learn how many category rows exist.
        return super.getItemCount();
    }
}
