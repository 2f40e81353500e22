/*
 * Inflates or binds the top box reward layout, a LinearLayoutCompat root with a coin image, a
 * reward icon and a reward text view. Unlike the other bindings, llRoot is not looked up: bind
 * casts the root view itself, so rootView and llRoot are the same object. inflate passes the new
 * root to bind, which checks the three children in order and throws, naming the first one that is
 * absent.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class LayoutTopBoxRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgCoin;

    @NonNull
    public final LinearLayoutCompat llRoot;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public static LayoutTopBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated detached; it is added to parent below only when attachToParent is true, so
        // parent may be null only when that flag is false.
        View view = inflater.inflate(LayoutRes.layout_top_box_reward, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LayoutTopBoxRewardBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull ImageView imgCoin,
                                     @NonNull LinearLayoutCompat llRoot,
                                     @NonNull ImageView rewardIcon, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.imgCoin = imgCoin;
        this.llRoot = llRoot;
        this.rewardIcon = rewardIcon;
        this.tvReward = tvReward;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBoxRewardBinding bind(@NonNull View view) {
        // id names the lookup in progress; with imgCoin and rewardIcon present but tvReward
        // absent, the message is built from ViewIds.tvReward.
        int id = ViewIds.imgCoin;
        missingId: {
            ImageView imgCoin = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgCoin == null) {
                break missingId;
            }
            // The root view itself is the llRoot layout
            LinearLayoutCompat llRoot = (LinearLayoutCompat) view;
            // The cast just above runs before rewardIcon and tvReward are checked, so a root of
            // another type fails with ClassCastException even if those children are missing.
            id = ViewIds.rewardIcon;
            ImageView rewardIcon = (ImageView) ViewFinder.findChildViewById(id, view);
            if (rewardIcon == null) {
                break missingId;
            }
            id = ViewIds.tvReward;
            TextView tvReward = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvReward == null) {
                break missingId;
            }
            // llRoot is passed twice, as rootView and as the llRoot field, so getRoot, getRootView
            // and llRoot all return one view.
            return new LayoutTopBoxRewardBinding(llRoot,
                                                 imgCoin,
                                                 llRoot,
                                                 rewardIcon,
                                                 tvReward);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
