/*
 * Inflates the item_invite_banner layout and keeps its LinearLayout root and the tvInfo TextView.
 * There is no bind method, so apart from the constructor the only way to get an instance is
 * inflate, which performs the lookup itself.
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

public final class ItemInviteBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvInfo;

    public static ItemInviteBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_invite_banner
                , parent, false);
        // Attaching before the lookup means a missing tvInfo throws with the root already added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int i = ViewIds.tvInfo;
        TextView tvInfo = (TextView) ViewFinder.findView(i, root);
        if (tvInfo == null) {
            String err = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(err));
        }
        // The root cast happens last, so a root that is not a LinearLayout shows up as a
        // ClassCastException only after tvInfo has been found.
        return new ItemInviteBannerBinding((LinearLayout) root, tvInfo);
    }

    public ItemInviteBannerBinding(LinearLayout rootView,
                                          TextView tvInfo) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
