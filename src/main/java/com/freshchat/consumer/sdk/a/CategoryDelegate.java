/*
 * Gives an AdapterDelegate the number of real category rows, read from the owning
 * ExtendedCategoryAdapter's base count rather than from its delegate-adjusted total.
 */
package com.freshchat.consumer.sdk.a;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.g.ConfigProvider;

class CategoryDelegate extends AdapterDelegate {

    final ExtendedCategoryAdapter owner;

    public CategoryDelegate(ExtendedCategoryAdapter owner, RecyclerView.Adapter ownerAdapter, ConfigProvider configProvider) {
        super(ownerAdapter, configProvider);
        this.owner = owner;
    }

    @Override
    public int getAdapterItemCount() {
        return owner.getBaseItemCount();
    }
}
