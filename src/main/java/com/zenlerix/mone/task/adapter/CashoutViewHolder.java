/*
 * Holds an ItemCashoutBinding for a RecyclerView row, with the binding's getRootView() as the item
 * view and getBinding() returning that same binding.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemCashoutBinding;

public final class CashoutViewHolder extends RecyclerView.ViewHolder {
    private final ItemCashoutBinding binding;

    public CashoutViewHolder(ItemCashoutBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemCashoutBinding getBinding() {
        return this.binding;
    }
}
