/*
 * Inflates the item_invite_help layout and binds its LinearLayout root and the required
 * tvHelpTitle TextView. It follows the same shape as the help-layout binding but performs the
 * lookup inside inflate, with no separate bind entry point.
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

public final class ItemInviteHelpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvHelpTitle;

    public static ItemInviteHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_invite_help
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If tvHelpTitle is absent, the exception message carries its resource name and no binding
        // is returned.
        int i = ViewIds.tvHelpTitle;
        TextView tvHelpTitle = (TextView) ViewFinder.findView(i, root);
        if (tvHelpTitle == null) {
            String err = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(err));
        }
        // Cast to LinearLayout. A different root type fails here, after the child has been found.
        return new ItemInviteHelpBinding((LinearLayout) root, tvHelpTitle);
    }

    public ItemInviteHelpBinding(LinearLayout rootView,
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
}
