/*
 * Inflates the item_cpl_pages layout and holds its root ConstraintLayout and three required child
 * views in one immutable object. The static inflate overloads do all the work. They inflate the
 * layout, optionally attach it, and look up each child by id in a fixed order. They then either
 * construct the binding or throw, naming the first id that was not found. Callers read the public
 * final fields and getRoot, and instances share no state.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemCplPagesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout llContent;

    public final LinearLayout llTaskCount;

    public final TextView tvHintTitle;

    /**
     * Uses no parent and no attachment. With no container to build layout params from, the caller
     * must add the returned root to a parent itself.
     */
    public static ItemCplPagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCplPagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets parent supply layout
        // params while this method decides about attachment. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(
                LayoutRes.item_cpl_pages
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i is reassigned just before each lookup, so on failure it holds the id of the first
        // missing view. For example, if llContent is found but ll_task_count is not, the message
        // names ll_task_count and tvHintTitle is never searched.
        int i = ViewIds.llContent;
        LinearLayout llContent = (LinearLayout) ViewFinder.findView(i, root);
        if (llContent != null) {
            i = ViewIds.ll_task_count;
            LinearLayout llTaskCount = (LinearLayout) ViewFinder.findView(i, root);
            if (llTaskCount != null) {
                i = ViewIds.tvHintTitle;
                TextView tvHintTitle = (TextView) ViewFinder.findView(i, root);
                if (tvHintTitle != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found. A layout whose top element is another type therefore fails here with
                    // a ClassCastException.
                    return new ItemCplPagesBinding((ConstraintLayout) root, llContent, llTaskCount, tvHintTitle);
                }
            }
        }
        String err = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }

    public ItemCplPagesBinding(ConstraintLayout rootView,
                                      LinearLayout llContent, LinearLayout llTaskCount,
                                      TextView tvHintTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llTaskCount = llTaskCount;
        this.tvHintTitle = tvHintTitle;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
