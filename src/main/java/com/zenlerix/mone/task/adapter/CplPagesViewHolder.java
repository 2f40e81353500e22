/*
 * Holds an ItemCplPagesBinding for a RecyclerView row, giving its getRootView() to the ViewHolder
 * as the item view and exposing the binding through getBinding().
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemCplPagesBinding;

public final class CplPagesViewHolder extends RecyclerView.ViewHolder {
    private final ItemCplPagesBinding binding;

    public CplPagesViewHolder(ItemCplPagesBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemCplPagesBinding getBinding() {
        return this.binding;
    }
}
