/*
 * Inflates or binds the lock offer layout, whose root is a ConstraintLayout, and exposes eight
 * child views: two images, a LinearLayout, a LinearLayoutCompat coin row, a progress bar and three
 * text views. Unlike the variants that search inside inflate, inflate here only creates and
 * optionally attaches the root, then hands it to bind. Because of that split, bind can also wrap a
 * view inflated elsewhere. bind searches the children in declaration order and throws at the first
 * one it cannot find.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

/**
 * Instances only hold references; all lookup work happens in the static bind.
 */
public final class LayoutLockOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayoutCompat llCoin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvXXX;

    @NonNull
    public static LayoutLockOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLockOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the root can still take layout params from
        // parent without being added when attachToParent is false; a true flag with a null parent
        // fails at addView.
        View view = inflater.inflate(LayoutRes.layout_lock_offer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Delegating keeps a single lookup path, so inflate and bind fail the same way for a
        // layout that lacks a child.
        return bind(view);
    }

    public LayoutLockOfferBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imageView12, @NonNull ImageView imageView4,
                                  @NonNull LinearLayout linearLayout6,
                                  @NonNull LinearLayoutCompat llCoin,
                                  @NonNull ProgressBar progressBar, @NonNull TextView tvAmount,
                                  @NonNull TextView tvCoin, @NonNull TextView tvXXX) {
        this.rootView = rootView;
        this.imageView12 = imageView12;
        this.imageView4 = imageView4;
        this.linearLayout6 = linearLayout6;
        this.llCoin = llCoin;
        this.progressBar = progressBar;
        this.tvAmount = tvAmount;
        this.tvCoin = tvCoin;
        this.tvXXX = tvXXX;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
     * constraint-specific methods without a cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Precondition: view must be the root of this layout and a ConstraintLayout, since it is cast
     * at the end; the children are searched for within it.
     */
    @NonNull
    public static LayoutLockOfferBinding bind(@NonNull View view) {
        // id is updated before each lookup so the throw below reports the child that stopped the
        // search; with imageView12 through llCoin present but progressBar absent, id equals
        // ViewIds.progressBar when the block is left.
        int id = ViewIds.imageView12;
        missingId: {
            ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView12 == null) {
                break missingId;
            }
            id = ViewIds.imageView4;
            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView4 == null) {
                break missingId;
            }
            id = ViewIds.linearLayout6;
            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (linearLayout6 == null) {
                break missingId;
            }
            id = ViewIds.llCoin;
            LinearLayoutCompat llCoin = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
            if (llCoin == null) {
                break missingId;
            }
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.tvAmount;
            TextView tvAmount = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvAmount == null) {
                break missingId;
            }
            id = ViewIds.tvCoin;
            TextView tvCoin = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvCoin == null) {
                break missingId;
            }
            id = ViewIds.tvXXX;
            TextView tvXXX = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvXXX == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned non-null, so every field of the new
            // binding is set.
            return new LayoutLockOfferBinding((ConstraintLayout) view,
                                              imageView12,
                                              imageView4,
                                              linearLayout6,
                                              llCoin,
                                              progressBar,
                                              tvAmount,
                                              tvCoin,
                                              tvXXX);
        }
        // getResourceName turns the numeric id into its resource name for the message; the
        // exception type is NullPointerException, so callers that catch it must use that type.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
