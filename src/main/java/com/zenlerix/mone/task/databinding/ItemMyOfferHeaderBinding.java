/*
 * Inflates the item_my_offer_header layout and binds its LinearLayout root and the
 * tvTaskListHeader TextView. Unlike the other holders here, it offers only getRoot, typed as View,
 * with no LinearLayout-typed accessor.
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

public final class ItemMyOfferHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTaskListHeader;

    public static ItemMyOfferHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyOfferHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_my_offer_header
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing tvTaskListHeader ends inflation with a NullPointerException naming that id.
        // When attachToParent was true, the root is already in parent by then.
        int i = ViewIds.tvTaskListHeader;
        TextView tvTaskListHeader = (TextView) ViewFinder.findView(i, root);
        if (tvTaskListHeader == null) {
            String err = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(err));
        }
        return new ItemMyOfferHeaderBinding((LinearLayout) root, tvTaskListHeader);
    }

    public ItemMyOfferHeaderBinding(LinearLayout rootView,
                                           TextView tvTaskListHeader) {
        this.rootView = rootView;
        this.tvTaskListHeader = tvTaskListHeader;
    }

    /**
     * Returns the root LinearLayout as a plain View. Callers that need LinearLayout methods must
     * cast it themselves.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
