/*
 * Keeps an ItemCashoutRecentlyBinding for one RecyclerView row, passing binding.getRootView() up
 * as the item view; an adapter reads and fills the row through getBinding().
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemCashoutRecentlyBinding;

public final class CashoutRecentlyViewHolder extends RecyclerView.ViewHolder {
    private final ItemCashoutRecentlyBinding binding;

    public CashoutRecentlyViewHolder(ItemCashoutRecentlyBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemCashoutRecentlyBinding getBinding() {
        return this.binding;
    }
}
