/*
 * Binds the new-user reward dialog layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout and five TextViews. The inflate overloads inflate
 * LayoutRes.dialog_new_user_reward and pass the root to bind. bind resolves the seven children
 * through ViewFinder in field order. A null result at any step breaks out of the labeled block and
 * raises a NullPointerException with that id's resource name; otherwise the root is cast and all
 * references are fixed in the final fields.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogNewUserRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgChannel;

    /**
     * Nested RelativeLayout, separate from the root container of the same type.
     */
    @NonNull
    public final RelativeLayout rlNumber;

    @NonNull
    public final TextView tvContinuing;

    @NonNull
    public final TextView tvGreat;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvPrizes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the field order, root first, and each is assigned to its field unchanged.
     */
    public DialogNewUserRewardBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgChannel, @NonNull RelativeLayout rlNumber,
                                      @NonNull TextView tvContinuing, @NonNull TextView tvGreat,
                                      @NonNull TextView tvMon, @NonNull TextView tvPrizes,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgChannel = imgChannel;
        this.rlNumber = rlNumber;
        this.tvContinuing = tvContinuing;
        this.tvGreat = tvGreat;
        this.tvMon = tvMon;
        this.tvPrizes = tvPrizes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, so parent must be
        // non-null whenever it is true.
        View root = inflater.inflate(LayoutRes.dialog_new_user_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserRewardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.imgChannel;
            ImageView imgChannel = (ImageView) ViewFinder.findView(id, rootView);
            if (imgChannel == null) {
                break missingId;
            }

            id = ViewIds.rlNumber;
            RelativeLayout rlNumber = (RelativeLayout) ViewFinder.findView(id, rootView);
            if (rlNumber == null) {
                break missingId;
            }

            id = ViewIds.tvContinuing;
            TextView tvContinuing = (TextView) ViewFinder.findView(id, rootView);
            if (tvContinuing == null) {
                break missingId;
            }

            id = ViewIds.tvGreat;
            TextView tvGreat = (TextView) ViewFinder.findView(id, rootView);
            if (tvGreat == null) {
                break missingId;
            }

            id = ViewIds.tvMon;
            TextView tvMon = (TextView) ViewFinder.findView(id, rootView);
            if (tvMon == null) {
                break missingId;
            }

            id = ViewIds.tvPrizes;
            TextView tvPrizes = (TextView) ViewFinder.findView(id, rootView);
            if (tvPrizes == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups were non-null; the RelativeLayout cast of the
            // root is the last check.
            return new DialogNewUserRewardBinding((RelativeLayout) rootView, imgChannel, rlNumber,
                    tvContinuing, tvGreat, tvMon, tvPrizes, tvTitle);
        }
        // id still holds the value of the failed step, because each step assigns it before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
