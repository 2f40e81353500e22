/*
 * Binds the image dialog layout, a RelativeLayout holding a close icon and a ViewPager2 named
 * photoView. Unlike the other bindings in this package it has no bind method: the three-argument
 * inflate both inflates LayoutRes.dialog_image and finds the two children itself, so an already
 * inflated view cannot be wrapped. It also exposes the root typed as RelativeLayout through
 * getRootLayout, beside the plain View returned by getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ViewPager2 photoView;

    public DialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
                              @NonNull ViewPager2 photoView) {
        this.rootView = rootView;
        this.close = close;
        this.photoView = photoView;
    }

    /**
     * Returns the same object as getRoot, but typed, so callers can use RelativeLayout methods
     * without a cast.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens before the child lookups, so when a child is missing the root is
        // already inside parent when the exception is thrown; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.close;
            ImageView close = (ImageView) ViewFinder.findView(id, root);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.photo_view;
            ViewPager2 photoView = (ViewPager2) ViewFinder.findView(id, root);
            if (photoView == null) {
                break missingId;
            }

            return new DialogImageBinding((RelativeLayout) root, close, photoView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
