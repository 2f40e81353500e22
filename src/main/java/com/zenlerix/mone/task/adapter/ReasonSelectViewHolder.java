/*
 * Holds an ItemReasonSelectBinding for one RecyclerView row: its getRootView() is the item view,
 * and getBinding() lets an adapter read and fill the row.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemReasonSelectBinding;

public final class ReasonSelectViewHolder extends RecyclerView.ViewHolder {
    private final ItemReasonSelectBinding binding;

    public ReasonSelectViewHolder(ItemReasonSelectBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemReasonSelectBinding getBinding() {
        return this.binding;
    }
}
