/*
 * Inflates the item_invite_level_rule layout, a LinearLayoutCompat row with four TextViews, and
 * holds the row twice: once as the root and once as rowRoot. inflate finds tvCommRate, tvLevel,
 * tvRefRewards and tvReferrals in that order and throws naming the first one missing.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemInviteLevelRuleBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * The same object as rootView, exposed as a field so callers can reach the row without calling
     * getRoot.
     */
    public final LinearLayoutCompat rowRoot;

    public final TextView tvCommRate;

    public final TextView tvLevel;

    public final TextView tvRefRewards;

    public final TextView tvReferrals;

    public static ItemInviteLevelRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteLevelRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_invite_level_rule
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast before any lookup. A root of the wrong type therefore fails with a
        // ClassCastException ahead of the missing-view checks, unlike the sibling bindings, which
        // cast last.
        LinearLayoutCompat rowRoot = (LinearLayoutCompat) root;
        int i = ViewIds.tvCommRate;
        TextView tvCommRate = (TextView) ViewFinder.findView(i, root);
        if (tvCommRate != null) {
            i = ViewIds.tvLevel;
            TextView tvLevel = (TextView) ViewFinder.findView(i, root);
            if (tvLevel != null) {
                i = ViewIds.tvRefRewards;
                TextView tvRefRewards = (TextView) ViewFinder.findView(i, root);
                if (tvRefRewards != null) {
                    i = ViewIds.tvReferrals;
                    TextView tvReferrals = (TextView) ViewFinder.findView(i, root);
                    if (tvReferrals != null) {
                        // Passing rowRoot for both parameters keeps rootView and rowRoot the same
                        // object.
                        return new ItemInviteLevelRuleBinding(rowRoot, rowRoot,
                                tvCommRate, tvLevel, tvRefRewards, tvReferrals);
                    }
                }
            }
        }
        String err = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }

    /**
     * When this constructor is called directly, nothing checks that rootView and rowRoot are the
     * same view or that any argument is non-null.
     */
    public ItemInviteLevelRuleBinding(LinearLayoutCompat rootView,
                                             LinearLayoutCompat rowRoot, TextView tvCommRate,
                                             TextView tvLevel, TextView tvRefRewards,
                                             TextView tvReferrals) {
        this.rootView = rootView;
        this.rowRoot = rowRoot;
        this.tvCommRate = tvCommRate;
        this.tvLevel = tvLevel;
        this.tvRefRewards = tvRefRewards;
        this.tvReferrals = tvReferrals;
    }

    public final LinearLayoutCompat getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
