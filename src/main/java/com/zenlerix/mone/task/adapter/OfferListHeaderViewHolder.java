/*
 * Wraps an ItemOfferListHeaderBinding as a RecyclerView row, using the binding's getRootView() as
 * the item view so an adapter can reach the header's views through getBinding().
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding;

public final class OfferListHeaderViewHolder extends RecyclerView.ViewHolder {
    private final ItemOfferListHeaderBinding binding;

    public OfferListHeaderViewHolder(ItemOfferListHeaderBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemOfferListHeaderBinding getBinding() {
        return this.binding;
    }
}
