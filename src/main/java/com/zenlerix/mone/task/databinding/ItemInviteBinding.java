/*
 * Inflates the item_invite layout, an avatar image and five text views under a LinearLayout root,
 * into a holder of final references. inflate looks up the six children in a fixed order, nesting
 * each lookup inside the success of the one before. It builds the binding only when all six are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemInviteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgAva;

    public final TextView tvPrizeCommission;

    public final TextView tvRank;

    public final TextView tvRankCommission;

    public final TextView tvRankName;

    public final TextView tvRefer;

    public static ItemInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_invite
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup order is imgAva, tvPrizeCommission, tvRank, tvRankCommission, tvRankName,
        // tvRefer. If tvRank is missing, the three views after it are never searched and the
        // message names tvRank.
        int i = ViewIds.imgAva;
        ImageView imgAva = (ImageView) ViewFinder.findView(i, root);
        if (imgAva != null) {
            i = ViewIds.tvPrizeCommission;
            TextView tvPrizeCommission = (TextView) ViewFinder.findView(i, root);
            if (tvPrizeCommission != null) {
                i = ViewIds.tvRank;
                TextView tvRank = (TextView) ViewFinder.findView(i, root);
                if (tvRank != null) {
                    i = ViewIds.tvRankCommission;
                    TextView tvRankCommission = (TextView) ViewFinder.findView(i, root);
                    if (tvRankCommission != null) {
                        i = ViewIds.tvRankName;
                        TextView tvRankName = (TextView) ViewFinder.findView(i, root);
                        if (tvRankName != null) {
                            i = ViewIds.tvRefer;
                            TextView tvRefer = (TextView) ViewFinder.findView(i, root);
                            if (tvRefer != null) {
                                // Arguments follow the constructor's order, which puts imgAva
                                // before the root, unlike the other bindings here.
                                return new ItemInviteBinding(imgAva, (LinearLayout) root,
                                        tvPrizeCommission, tvRank, tvRankCommission, tvRankName,
                                        tvRefer);
                            }
                        }
                    }
                }
            }
        }
        String err = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }

    /**
     * Parameter order differs from field order: imgAva comes first and rootView second. Because
     * the two types differ, the compiler rejects a call that swaps them.
     */
    public ItemInviteBinding(ImageView imgAva, LinearLayout rootView,
                                    TextView tvPrizeCommission, TextView tvRank,
                                    TextView tvRankCommission, TextView tvRankName,
                                    TextView tvRefer) {
        this.rootView = rootView;
        this.imgAva = imgAva;
        this.tvPrizeCommission = tvPrizeCommission;
        this.tvRank = tvRank;
        this.tvRankCommission = tvRankCommission;
        this.tvRankName = tvRankName;
        this.tvRefer = tvRefer;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
