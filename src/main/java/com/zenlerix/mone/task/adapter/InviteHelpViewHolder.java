/*
 * Keeps an ItemInviteHelpBinding for one RecyclerView row: binding.getRootView() is the item view,
 * and getBinding() hands the binding back to an adapter.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemInviteHelpBinding;

public final class InviteHelpViewHolder extends RecyclerView.ViewHolder {
    private final ItemInviteHelpBinding binding;

    public InviteHelpViewHolder(ItemInviteHelpBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemInviteHelpBinding getBinding() {
        return this.binding;
    }
}
