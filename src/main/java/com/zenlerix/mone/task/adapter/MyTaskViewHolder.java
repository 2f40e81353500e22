/*
 * Holds an ItemMyTaskLayoutBinding for a RecyclerView row; the constructor parameter is that
 * binding, its getRootView() becomes the item view, and getBinding() returns it.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemMyTaskLayoutBinding;

public final class MyTaskViewHolder extends RecyclerView.ViewHolder {
    private final ItemMyTaskLayoutBinding binding;

    public MyTaskViewHolder(ItemMyTaskLayoutBinding view) {
        super(view.getRootView());
        this.binding = view;
    }

    public final ItemMyTaskLayoutBinding getBinding() {
        return this.binding;
    }
}
