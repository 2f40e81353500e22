package com.zenlerix.mone.task.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Quick-adapter holder that also keeps the view binding of its item view (set once when the holder is created). */
public class TViewHolder2 extends BaseViewHolder {
    private ViewBinding binding;

    public TViewHolder2(View view) {
        super(view);
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewBinding binding) {
        this.binding = binding;
    }
}
