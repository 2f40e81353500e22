/*
 * Inflates the cpl info item layout and keeps typed references to its LinearLayout root, a status
 * image and two text views for hint and reward. The one-argument inflate delegates with no parent
 * and no attachment. The full inflate looks up the three children in a fixed order and throws,
 * naming the first one that is absent, so a binding returned by inflate has every child reference
 * set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class LayoutCplInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public static LayoutCplInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCplInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false defers
        // attaching to the addView below; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View view = inflater.inflate(LayoutRes.layout_cpl_info_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id being searched, so after a break it names the first child not
        // found; e.g. if imgStatus and tvHint exist but tvReward does not, the message is built
        // from ViewIds.tvReward.
        int id = ViewIds.imgStatus;
        missingId: {
            ImageView imgStatus = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgStatus == null) {
                break missingId;
            }
            id = ViewIds.tvHint;
            TextView tvHint = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvHint == null) {
                break missingId;
            }
            id = ViewIds.tvReward;
            TextView tvReward = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvReward == null) {
                break missingId;
            }
            return new LayoutCplInfoItemBinding((LinearLayout) view,
                                                imgStatus,
                                                tvHint,
                                                tvReward);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LayoutCplInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
                                    @NonNull TextView tvHint, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.tvHint = tvHint;
        this.tvReward = tvReward;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
