/*
 * Keeps an ItemQuestionLayoutBinding for a RecyclerView row, passing binding.getRootView() to the
 * ViewHolder and returning the same binding from getBinding() for an adapter.
 */
package com.zenlerix.mone.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.databinding.ItemQuestionLayoutBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    private final ItemQuestionLayoutBinding binding;

    public QuestionViewHolder(ItemQuestionLayoutBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final ItemQuestionLayoutBinding getBinding() {
        return this.binding;
    }
}
