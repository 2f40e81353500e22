/*
 * Ties an ItemCoinHistoryLayoutBinding to one RecyclerView row: the constructor hands
 * binding.getRootView() to the ViewHolder, and getBinding() returns the stored binding for an
 * adapter to fill.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemCoinHistoryLayoutBinding;

public final class CoinHistoryViewHolder extends RecyclerView.ViewHolder {
    private final ItemCoinHistoryLayoutBinding binding;

    public CoinHistoryViewHolder(ItemCoinHistoryLayoutBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemCoinHistoryLayoutBinding getBinding() {
        return this.binding;
    }
}
