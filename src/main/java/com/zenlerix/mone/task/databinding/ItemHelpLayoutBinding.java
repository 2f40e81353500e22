/*
 * Holds the item_help_layout view tree: a LinearLayout root and its single required TextView,
 * tvHelpTitle. inflate creates the tree, optionally adds it to parent, and hands it to bind. bind
 * can also be used directly on an existing view.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemHelpLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvHelpTitle;

    public static ItemHelpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHelpLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_help_layout
                , parent, false);
        // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
        // null together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemHelpLayoutBinding(LinearLayout rootView,
                                        TextView tvHelpTitle) {
        this.rootView = rootView;
        this.tvHelpTitle = tvHelpTitle;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException carrying the resource name of tvHelpTitle when the lookup
     * finds nothing. The root is cast to LinearLayout only after the child has been found.
     */
    public static ItemHelpLayoutBinding bind(View rootView) {
        int i = ViewIds.tvHelpTitle;
        TextView tvHelpTitle = (TextView) ViewFinder.findView(i, rootView);
        if (tvHelpTitle == null) {
            String err = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(err));
        }
        return new ItemHelpLayoutBinding((LinearLayout) rootView, tvHelpTitle);
    }
}
