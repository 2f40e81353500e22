/*
 * Binds the loading dialog layout, a ConstraintLayout whose only required child is a Lottie
 * animation view. Inflation goes through LayoutRes.dialog_loading and then bind. bind does a
 * single lookup and, with nothing else to check, throws straight away instead of using the
 * labeled-block pattern of the multi-view bindings.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    public DialogLoadingBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent to get its layout params but is attached only by the
        // addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id = ViewIds.lottieView;
        LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findView(id, rootView);
        if (lottieView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException after the
        // child check has passed.
        return new DialogLoadingBinding((ConstraintLayout) rootView, lottieView);
    }
}
