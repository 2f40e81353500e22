/*
 * Wraps an ItemCashoutHistoryBinding as a RecyclerView row: the binding's getRootView() becomes
 * the item view, and getBinding() gives an adapter the row's views.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemCashoutHistoryBinding;

public final class CashoutHistoryViewHolder extends RecyclerView.ViewHolder {
	private final ItemCashoutHistoryBinding binding;

	public CashoutHistoryViewHolder(ItemCashoutHistoryBinding binding) {
		super(binding.getRootView());
		this.binding = binding;
	}

	public final ItemCashoutHistoryBinding getBinding() {
		return this.binding;
	}
}
